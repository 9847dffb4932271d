package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.NetworkFilterType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Filter Tab
 */
public class NetworkFilterTab extends JPanel
{
  private JButton _addButton = null;
  private JButton _deleteButton = null;
  private JTable _networkElementTable = null;
  private NetworkElementTableModel _networkElementTableModel = null;
  private boolean _editable = true;
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * The cap is enforced only through the enabled state of the Add button.
   */
  private static final int MAX_NETWORK_ELEMENTS = 10;
  
  /**
   * Constructor
   */
  public NetworkFilterTab()
  {
    GridBagLayout g = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();

    setLayout(g);

    gc.gridx = 0;
    gc.gridy = 0;
    gc.weightx = 1.0;
    gc.weighty = 1.0;
    gc.insets = new Insets(25, 25, 25, 25);
    gc.anchor = GridBagConstraints.NORTH;
    gc.fill = GridBagConstraints.BOTH;

    JPanel tabPane = buildTabPane();
    g.setConstraints(tabPane, gc);
    add(tabPane);
   
    UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpNetworkFilterTab");
  }

  public void setVisible (boolean visible)
  {
    super.setVisible(visible);
    if(visible == true)
    {
      // Moves focus to the Add button each time the tab is shown.
      _addButton.grabFocus();
    }
  }  
  
  public void setEditable(boolean editable)
  {
    // The enabler holds no state, so a new instance decides the same way as the registered one.
    // Even when editable is true, Add stays disabled at the cap.
    _editable = editable;
    new AddButtonEnabler().setEnabledButton(editable);

    // Delete follows editable directly, regardless of row count or selection.
    _deleteButton.setEnabled(editable);
  }

  /**
   * Checks whether the tab has changed
   *@param networkFilter The network filter to compare.
   */
  public boolean hasChanged(NetworkFilterType networkFilter)
  {
    // Order is ignored. An original [x, y] against table rows [y, x] reports no change.
    List origNetworkElements = networkFilter.getNetworkElementName();

    // A different row count means a change, without comparing any names.
    if(origNetworkElements.size()
      != _networkElementTableModel.getRowCount())
      return true;

    Iterator it = origNetworkElements.iterator();
    boolean[] matched = new boolean[_networkElementTableModel.getRowCount()];
    //Go through values in original and see if they are 
    //found in new object
    while(it.hasNext())
    {
      // Entries must be Strings, or this cast throws ClassCastException.
      String origNetworkElement = (String)it.next();
      String newNetworkElement = null;

      boolean found = false;
      for (int i=0; i < _networkElementTableModel.getRowCount(); i++)
      {
        newNetworkElement = 
          (String)_networkElementTableModel.getElementAt(i);
          if (!matched[i] && origNetworkElement.equals(newNetworkElement))
          {
            found = true;
            matched[i] = true;
            break;
          }
      }
      
      //If cant find new value then return true
      if (!found)
        return true;
    }

    //Everything checks out as not being different
    return false;
  }

  /**
   * Un load the Tab.  Sets data.
   *@param networkFilter The element to unload into
   *@exception InvalidValueException if there was a problem.
   */
  public void unload(NetworkFilterType networkFilter)
    throws InvalidValueException
  {
    //Valid data for this tab
    List networkElements = networkFilter.getNetworkElementName();
        
    //Save contents to data structure
    networkElements.clear();

    // Replaces the list's contents with the table rows, in table order.
    for (int i=0; i < _networkElementTableModel.getRowCount(); i++)
    {
      networkElements.add((String)_networkElementTableModel.getElementAt(i));
    }
  }

  /**
   * Load the Tab.  Gets data from element and inserts in fields.
   *@param networkFilter The element to load from
   */
  public void load(NetworkFilterType networkFilter)
  {
    //Now load gui components with config values
    List networkElements = networkFilter.getNetworkElementName();
    _networkElementTableModel.resetElements(networkElements.toArray());
  }
  
  /**
   * Builds the whole tab:  the table as well as the buttons below it
   */
  private JPanel buildTabPane()
  {
    //Build and add table pane
    JScrollPane tablePane = buildTablePane();
    //Build and add button pane
    JPanel buttonPane = buildButtonPane();

    JPanel tabPane = new JPanel(new BorderLayout());
    tabPane.add(tablePane, BorderLayout.CENTER);
    tabPane.add(buttonPane, BorderLayout.SOUTH);

    //Make final sizing decisions
    tablePane.setPreferredSize(new Dimension(60, 100));
     
    return tabPane;
  }

  /**
   * Builds the scroll pane containing the table
   */
  private JScrollPane buildTablePane()
  {
    //Table Pane
    _networkElementTableModel = new NetworkElementTableModel();
    // Registered before any data is loaded, so every model change re-evaluates the Add button.
    _networkElementTableModel.addTableModelListener(new AddButtonEnabler());
    _networkElementTable = new JTable(_networkElementTableModel);
    // Allows several rows to be deleted at once.
    _networkElementTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    
    //Put the Table in to the JScrollPane
    JScrollPane tableScrollPane = new JScrollPane(_networkElementTable, 
      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    Color color = Color.lightGray;
    tableScrollPane.setBorder(BorderFactory.createLineBorder(color, 1));

    return tableScrollPane;
  }

  /**
   * Put the buttons in this Tab below the network element table
   */
  private JPanel buildButtonPane()
  {
    //Add button
    //Limit to be 10 network elements, grey out when == 10
    _addButton = new JButton(UtilFactory.getMessage
      (AlarmManagerGUILog.ADD.getMessageName()));
    _addButton.addActionListener(new OnAdd());
    _addButton.setToolTipText(UtilFactory.getMessage
      (AlarmManagerGUILog.NETWORK_FILTER_TAB_ADD_BUTTON.getMessageName()));

    //Delete button
    _deleteButton = new JButton(UtilFactory.getMessage
     (AlarmManagerGUILog.DELETE.getMessageName()));
    _deleteButton.addActionListener(new OnDelete());
    _deleteButton.setToolTipText(UtilFactory.getMessage
      (AlarmManagerGUILog.NETWORK_FILTER_TAB_DELETE_BUTTON.getMessageName()));
    
    //Button pane Hold the buttons
    JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPane.add(_addButton);
    buttonPane.add(_deleteButton);

    return buttonPane;
  }

  /**
   * Listener for when the Add Button is pressed.
   * This class brings up the dialog.
   */
  private class OnAdd implements ActionListener
  {
    AddNetworkElementDlg _dlg = null;
    
    /**
     * Bring up the modal dialog (which only allows Alarm Manager
     * to be used after it gets closed).
     *@param e The action event
     */
    public void actionPerformed(ActionEvent e)
    {
      //Lazy instantiate dialog
      //Dialog is reused
      if (_dlg == null)
        _dlg = new AddNetworkElementDlg(_networkElementTableModel);

      _dlg.setVisible(true);
    }
  }

  /**
   * Action listener for when the Delete button is pressed.
   * Removes the selected network elements from the table.
   */
  private class OnDelete implements ActionListener
  {
    /**
     * When the delete action is chosen, delete is performed
     *@param e The action event.
     */
    public void actionPerformed(ActionEvent e)
    {
      //Check if anything is to be deleted
      if (_networkElementTable.getSelectedRowCount() != 0)
      {
        // Rows are turned into objects before anything is removed, because removal shifts later
        // indices. For example, with rows 1 and 3 selected, removing row 1 first would move row 3
        // to index 2.
        int [] selectionRows = _networkElementTable.getSelectedRows();
        Object [] networkElements = new Object[selectionRows.length];
        for(int i = 0; i < selectionRows.length; i++)
        {
          //Add object pointed to by selectionRow
          networkElements[i] = _networkElementTableModel.getElementAt(selectionRows[i]);
        }
        _networkElementTableModel.removeElements(networkElements);
       }
    }
  }  

  /**
   * Checks to see if the number of entries has reached 10.
   * If it has then disable the add button, otherwise enable it
   */
  private class AddButtonEnabler implements TableModelListener
  {
    public AddButtonEnabler()
    {
    }

    /**
     * Determine whether buttons should be enabled or disabled, and perform
     * appropriate action
     *@param enableButtons Whether to enable or disable buttons
     */
    public void setEnabledButton(boolean enableButtons)
    {
      if(enableButtons == true)
      {
        // With 9 rows Add is enabled. At 10 or more it is disabled.
        if(_networkElementTableModel.getRowCount() < MAX_NETWORK_ELEMENTS)
          _addButton.setEnabled(true);
        else
          _addButton.setEnabled(false);
      }
      else
        _addButton.setEnabled(enableButtons);
    }

    /**
     * This method is called when the table data changes
     * @param e The table model event
     */
    public void tableChanged(TableModelEvent e)
	  {
      // Recomputes the Add state from the row count on every table change, while editable.
      setEnabledButton(_editable);
	  }
  }
}
