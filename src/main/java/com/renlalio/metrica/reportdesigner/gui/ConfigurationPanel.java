/*
 * Lays out a JList or JTree of ConfigurationItems on the left and the property panel of the
 * selected item on the right. The constructor registers this panel as the selection listener of
 * the list or tree. For a list it also registers as a data listener of the list's model. Selection
 * events and model changes both end in updatePropertyPanel, which swaps the right-hand panel and
 * records the item in _selectedItem. checkListSelection compares against that recorded item to
 * tell whether a model change really altered what is shown.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.table.TableColumnPropertiesBean;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 *  Panel showing a list or tree of configuration items next to the
 *  property panel of the selected item.
 */
public class ConfigurationPanel
  extends JPanel
  implements ListSelectionListener,
             ListDataListener ,
             TreeSelectionListener,
             Refreshable{
  private JPanel _listPanel;
  private JComponent _component;

  private JPanel _propertyPanel;
  /**
   * Weight of the list side as given at construction; the property side always gets weight 1.0.
   */
  protected double _resizeWeight;
  /**
   * Item whose panel is on show, or null; checkListSelection compares it by identity, not equals.
   */
  private ConfigurationItem _selectedItem;

  public ConfigurationPanel(JComponent component)
  {
    // A null toolbar resolves to the JToolBar overload, so this gives the list side a weight of 1.
    this(component, null);
  }

  public ConfigurationPanel(JComponent component, double resizeWeight)
  {
    this(component, null, resizeWeight);
  }

  public ConfigurationPanel(JComponent component, JToolBar toolBar)
  {
    this(component, toolBar, 1);
  }

  /**
   * Creates new instance of ConfigurationPanel
   * @param component - component for left side of panel
   * @param toolBar - visual component's tool bar. May be null
   * @param resizeWeight - controlling space distribution of left side 
   * components when panel is resized.
   */
  public ConfigurationPanel(JComponent component, JToolBar toolBar, double resizeWeight)
  {
    _listPanel = new JPanel();
    _propertyPanel = new PropertyPanel();
    _selectedItem = null;
    _resizeWeight = 1;

    _resizeWeight = resizeWeight;

    // Only JList and JTree are accepted. For a list, the current model is watched too, so adding
    // or removing items can move the selection through checkListSelection.
    if(component instanceof JList)
    {
      JList list = (JList)component;
      list.addListSelectionListener(this);

      ListModel listModel = list.getModel();
      listModel.addListDataListener(this);
    }
    else if(component instanceof JTree)
    {
      JTree tree = (JTree)component;
      tree.addTreeSelectionListener(this);
    }
    else
    {
      throw new IllegalArgumentException("This component only supports" +
                                         " JLists and JTrees");
    }

    _component = component;

    setLayout(new GridBagLayout());
    // initSizes zeroes preferred and minimum sizes, so GridBagLayout splits the width purely by
    // weight. With resizeWeight 1 each side gets half; with 0.5 the list gets a third and the
    // properties two thirds.
    initSizes(_propertyPanel);
    add(_propertyPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.BOTH,
                                               new Insets(5, 10, 10, 10),
                                               0, 0));

    _listPanel.setLayout(new BorderLayout());
    initSizes(_listPanel);

    JScrollPane pane = new JScrollPane(component,
                                       JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                       JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    UtilFactory.nameComponent(pane, "JScrollPane_scrollPane");
    _listPanel.add(pane, BorderLayout.CENTER);
    if (null != toolBar)
    {
      _listPanel.add(toolBar, BorderLayout.NORTH);
    }

    add(_listPanel, new GridBagConstraints(0, 0, 1, 1, resizeWeight, 1.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(10, 10, 10, 10),
                                           0, 0));

    UtilFactory.nameComponent(this, this.getClass().getName());
  }

  public void valueChanged(ListSelectionEvent e)
  {
    JList source = (JList)e.getSource();

    ConfigurationItem selectedItem = (ConfigurationItem)source.
                                     getSelectedValue();
    // On the first selection of a TableColumnPropertiesBean its panel is built twice and the
    // bean's flag is then cleared, so the second build happens only once per bean.
    updatePropertyPanel(selectedItem);

    if (selectedItem instanceof TableColumnPropertiesBean)
    {
      TableColumnPropertiesBean tcp =
          (TableColumnPropertiesBean)selectedItem;
      if (tcp.isFirstTimeSelected())
      {
        updatePropertyPanel(selectedItem);
        tcp.setFirstTimeSelected(false);
      }
    }
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    JTree source = (JTree)e.getSource();
    TreePath path = source.getSelectionPath();
    Object selectedItem = null;

    if (path != null)
    {
      selectedItem = source.getSelectionPath().getLastPathComponent();

      // return if not a configuration item
      if(!(selectedItem instanceof ConfigurationItem))
      {
        // A selected node that is not a ConfigurationItem leaves the current panel and
        // _selectedItem unchanged.
        return;
      }
    }

    // A null path, meaning the selection was cleared, passes null here, which shows an empty
    // PropertyPanel.
    updatePropertyPanel((ConfigurationItem)selectedItem);

    if(selectedItem instanceof TableColumnPropertiesBean)
    {
      TableColumnPropertiesBean tcp =
          (TableColumnPropertiesBean)selectedItem;
      if(tcp.isFirstTimeSelected())
      {
        updatePropertyPanel((ConfigurationItem)selectedItem);
        tcp.setFirstTimeSelected(false);
      }
    }
  }

  public JComponent getComponent() { return _component; }

  private void updatePropertyPanel(ConfigurationItem selectedItem)
  {
    // The old panel is removed before the new one is added to the same grid cell (1, 0); adding
    // without removing would put two components in that cell.
    remove(_propertyPanel);
    repaint();

    _selectedItem = selectedItem;

    if (null != selectedItem)
    {
      // An item without its own panel gets a fresh empty PropertyPanel. A non-null panel must be a
      // PropertyPanel, because it is cast to call update().
      _propertyPanel = selectedItem.getPanel();
      if (_propertyPanel == null)
      {
        _propertyPanel = new PropertyPanel();
      }
      else
      {
        if(selectedItem instanceof MetaAttributeBean)
        {
          // refresh the properties in case something changed for the on screen
          // metaattribute before the repaint
          ((MetaAttributeBean)(selectedItem)).refreshProperties();
        }
        ((PropertyPanel)_propertyPanel).update();
      }
    }
    else
    {
      _propertyPanel = new PropertyPanel();
    }

    initSizes(_propertyPanel);
    add(_propertyPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.BOTH,
                                               new Insets(5, 10, 10, 10),
                                               0, 0));
    // Validating the parent lays out the new panel; this needs the panel to sit inside a container
    // by the time a selection arrives.
    getParent().validate();
    repaint();
  }

  public void intervalAdded(ListDataEvent e)
  {
    checkListSelection();
  }

  public void intervalRemoved(ListDataEvent e)
  {
    checkListSelection();
  }

  public void contentsChanged(ListDataEvent e)
  {
    checkListSelection();
  }

  /**
   * Keeps a non-empty list selected and clamps a stale index. For example, if the model shrinks
   * from 5 to 3 items while index 4 was selected, index 2 gets selected; no selection on a
   * non-empty model selects index 0. Those setSelectedIndex calls fire valueChanged, which updates
   * the panel. Only the in-range branch calls updatePropertyPanel directly, and only when the item
   * at that index is a different object.
   */
  protected void checkListSelection()
  {
    // The cast holds because only the JList branch of the constructor registers this panel as a
    // ListDataListener.
    JList list = (JList)_component;
    ListModel model = list.getModel();
    ConfigurationItem selectedItem = null;

    int selectedIndex = list.getSelectedIndex();
    int size = model.getSize();
    int lastIndex = size - 1;

    // Update list selection if needed
    if(size > 0)
    {
      if(selectedIndex == -1)
      {
        list.setSelectedIndex(0);
      }
      else if(selectedIndex > lastIndex)
      {
        list.setSelectedIndex(lastIndex);
      }
      else
      {
        // Check to see if list selection has actually changed
        selectedItem = (ConfigurationItem)model.getElementAt(selectedIndex);

        if(selectedItem != _selectedItem)
        {
          updatePropertyPanel(selectedItem);
        }
      }
    }
    else
    {
      // All items removed from list
      list.clearSelection();
    }
  }

  /**
   * Zero preferred and minimum sizes let either side shrink freely, and the large maximum lets it
   * grow, so only the weights decide the split.
   */
  private void initSizes(JComponent component)
  {
    Dimension size = new Dimension(0, 0);
    int maxDim = 32767;

    component.setPreferredSize(size);
    component.setMinimumSize(size);
    component.setMaximumSize(new Dimension(maxDim, maxDim));
  }

  public void refresh()
  {
    // Refreshes the wrapped component only when it implements Refreshable; otherwise this does
    // nothing.
    if (_component instanceof Refreshable)
    {
      ((Refreshable)_component).refresh();
    }
  }
}
