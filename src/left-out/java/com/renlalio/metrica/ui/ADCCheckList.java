/*
 * Shows a scrollable list of items with a narrow parallel list of check boxes as its row header,
 * keeping the two lists index-aligned: model holds the items and listCheckBox holds one check flag
 * per row. Every check change goes through checkItem, which updates the flag, maintains the list
 * of checked items and notifies ItemListeners. A double click on an item or a single click on its
 * box toggles it. As an ItemSelectable, it reports the checked items as its selected objects.
 */
package com.renlalio.metrica.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public class ADCCheckList extends JComponent implements ItemSelectable {
  /**
   * Checked items in the order they were checked, kept alongside the per-row flags.
   */
  private ArrayList checkedItems = new ArrayList();
  private Vector itemListeners = new Vector();

  public ADCCheckList() {
    init();
  }

  public void setListData(Object[] data) {
    // Rebuilds both lists with matching lengths and drops all checks without notifying listeners.
    model.removeAllElements();

    for (int i = 0; i < data.length; i++) {
      model.addElement(data[i]);
    }
    listCheckBox.setListData(buildCheckBoxItems(data.length));
    checkedItems.clear();
  }

  public void setListData(Vector data) {
    model.removeAllElements();

    for (int i = 0; i < data.size(); i++) {
      model.addElement(data.get(i));
    }
    listCheckBox.setListData(buildCheckBoxItems(data.size()));
    checkedItems.clear();
  }

  public Object[] getItems() {
    return model.toArray();
  }

  public ArrayList getCheckedItems() {
    // Returns the live list, not a copy.
    return checkedItems;
  }

  public int[] getCheckedIndexes() {
    int[] indexes = new int[checkedItems.size()];
    int count = 0;
    ListModel model = listCheckBox.getModel();
    // Walks the flags in row order, so indexes come back ascending.
    for (int i = 0; i < model.getSize(); i++) {
      CheckBoxItem item = (CheckBoxItem)model.getElementAt(i);
      if (item.isChecked()) {
        indexes[count++] = i;
      }
    }
    return indexes;
  }

  public Object[] getSelectedObjects() {
    return checkedItems.toArray();
  }

  public void setItemChecked(Object item, boolean checked) {
    // An item not in the model gives index -1, which checkItem ignores; with duplicates, the first
    // match is used.
    checkItem(model.indexOf(item), checked);
  }

  public void uncheckAllItems() {
    // Each unchecked row fires its own DESELECTED event.
    ListModel model = listCheckBox.getModel();
    for (int i = 0; i < model.getSize(); i++) {
      CheckBoxItem item = (CheckBoxItem)model.getElementAt(i);
      if (item.isChecked()) {
        checkItem(i, false);
      }
    }
  }

  public void setCheckedItems(Object[] items) {
    uncheckAllItems();
    for (int i = 0; i < items.length; i++) {
      setItemChecked(items[i], true);
    }
  }

  public void setCheckedIndexes(int[] indexes) {
    uncheckAllItems();
    for (int i = 0; i < indexes.length; i++) {
      checkItem(indexes[i], true);
    }
  }

  public void setCheckedIndex(int index) {
    checkItem(index, true);
  }

  public void removeAllItems() {
    model.removeAllElements();
    listCheckBox.setListData(buildCheckBoxItems(0));
    checkedItems.clear();
  }

  public void setCellRenderer(ListCellRenderer renderer) {
    listDescription.setCellRenderer(renderer);
  }

  public void addItemListener(ItemListener listener) {
    itemListeners.addElement(listener);
  }

  public void removeItemListener(ItemListener listener) {
    itemListeners.removeElement(listener);
  }

  public void fireItemChanged(Object item, boolean state) {
    if (itemListeners.size() > 0) {
      // ITEM_FIRST has the same value as ITEM_STATE_CHANGED, the usual id for item events.
      ItemEvent e = new ItemEvent(this, ItemEvent.ITEM_FIRST, item, ((state) ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
      for (int i = 0; i < itemListeners.size(); i++) {
        ((ItemListener)itemListeners.get(i)).itemStateChanged(e);
      }
    }
  }

  final JList listDescription = new JList();
  final JList listCheckBox = new JList() {
    // Always follows the description list's row height so the check boxes stay aligned with their
    // items.
    public int getFixedCellHeight() {
      return listDescription.getFixedCellHeight();
    }
  };
  JScrollPane scrollPane = new JScrollPane();
  DefaultListModel model = new DefaultListModel();

  private void init() {
    listDescription.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    listDescription.setModel(model);
    listDescription.addMouseListener(new MouseAdapter() {

      public void mouseClicked(MouseEvent me) {

        if (me.getClickCount() != 2)
          return;
        int selectedIndex = listDescription.locationToIndex(me.getPoint());
        // locationToIndex returns the nearest row even for clicks below the last one, so clicks
        // outside that row's bounds are ignored.
        if (selectedIndex >= 0 && !listDescription.getCellBounds(selectedIndex, selectedIndex).contains(me.getPoint()))
          return;
        toggleItem(selectedIndex);
      }
    });
    listCheckBox.setCellRenderer(new CheckBoxRenderer());
    listCheckBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    listCheckBox.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent me) {
        int selectedIndex = listCheckBox.locationToIndex(me.getPoint());
        if (selectedIndex >= 0 && !listCheckBox.getCellBounds(selectedIndex, selectedIndex).contains(me.getPoint()))
          return;
        toggleItem(selectedIndex);
      }
    });
    scrollPane.setRowHeaderView(listCheckBox);
    scrollPane.setViewportView(listDescription);
    int height = getFontMetrics(listDescription.getFont()).getHeight();
    // Rows are one pixel shorter than the font height.
    listDescription.setFixedCellHeight(height - 1);
    listCheckBox.setFixedCellHeight(listDescription.getFixedCellHeight());
    listCheckBox.setFixedCellWidth(20);
    setLayout(new GridBagLayout());

    add(scrollPane,
        new GridBagConstraints2(0, 0, 1, 1, 100.0, 100.0
                                , GridBagConstraints.NORTH, GridBagConstraints.BOTH
                                , new Insets(0, 0, 0, 0), 1, 1));
  }

  private void checkItem(int index, boolean checked) {
    if (index < 0)
      return;
    CheckBoxItem item = (CheckBoxItem)listCheckBox.getModel().getElementAt(index);
    boolean wasChecked = item.isChecked();
    // Checking an already checked item returns early, so checkedItems gets no duplicate and no
    // event fires; unchecking has no such check and always fires DESELECTED.
    if (checked && wasChecked)
      return;
    item.setChecked(checked);
    listCheckBox.repaint();

    if (checked) {
      if (!wasChecked)
        checkedItems.add(listDescription.getModel().getElementAt(index));
    }
    else {
      // Removes the first element equal to the item, if present.
      checkedItems.remove(listDescription.getModel().getElementAt(index));
    }
    fireItemChanged(model.getElementAt(index), checked);
  }

  private void toggleItem(int index) {
    if (index < 0)
      return;
    CheckBoxItem item = (CheckBoxItem)listCheckBox.getModel().getElementAt(index);
    checkItem(index, !item.isChecked());
  }

  private CheckBoxItem[] buildCheckBoxItems(int totalItems) {
    CheckBoxItem[] checkboxItems = new CheckBoxItem[totalItems];
    for (int counter = 0; counter < totalItems; counter++) {
      checkboxItems[counter] = new CheckBoxItem();
    }
    return checkboxItems;
  }

// ----------------------------------------------------------------------
//  Internal Classes
// ----------------------------------------------------------------------

  class CheckBoxItem {
    private boolean isChecked = false;

    public CheckBoxItem() {
    }

    public boolean isChecked() {
      return isChecked;
    }

    public void setChecked(boolean value) {
      this.isChecked = value;
    }
  }

  class CheckBoxRenderer extends JCheckBox implements ListCellRenderer {

    public CheckBoxRenderer() {
      // One check box is stamped for every row, its state taken from that row's CheckBoxItem; the
      // list's own selection flag is ignored.
      setBackground(UIManager.getColor("List.textBackground"));
      setForeground(UIManager.getColor("List.textForeground"));
      setText("");
      setHorizontalTextPosition(CheckBoxRenderer.LEFT);
    }

    public Component getListCellRendererComponent(JList listBox, Object obj, int currentindex,
                                                  boolean isChecked, boolean hasFocus) {
      setSelected(((CheckBoxItem)obj).isChecked());
      return this;
    }
  }
}
