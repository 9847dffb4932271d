/*
 * Shows a list of items with a column of checkboxes beside it and tracks which items are checked.
 * Two JLists share one scroll pane: listCheckBox holds one CheckBoxItem per row in the row header,
 * and listDescription shows the items from model in the viewport, so row i of each refers to the
 * same item. A click on a box or a double-click on an item goes through toggleItem to checkItem,
 * which flips the row's flag, updates checkedItems and notifies item listeners. setListData and
 * removeAllItems replace both lists together so the rows stay aligned.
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
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class ADCCheckList
    extends JComponent
    implements ItemSelectable
{
    /**
     * Checked items in the order they were checked, not list order; checkItem keeps it in step
     * with the CheckBoxItem flags.
     */
    private ArrayList checkedItems = new ArrayList();
    private Vector itemListeners = new Vector();

    public ADCCheckList()
    {
        init();
    }
    
    /**
     * Gives every row a fresh unchecked box; checkedItems is cleared without firing any item
     * events.
     */
    public void setListData(Object[] items)
    {
        model.removeAllElements();
        for (int i = 0; i < items.length; i++)
            model.addElement(items[i]);
        listCheckBox.setListData(buildCheckBoxItems(items.length));
        checkedItems.clear();
    }
    
    public void setListData(Vector vector)
    {
        model.removeAllElements();
        for (int i = 0; i < vector.size(); i++)
            model.addElement(vector.get(i));
        listCheckBox.setListData(buildCheckBoxItems(vector.size()));
        checkedItems.clear();
    }

    
    public Object[] getItems()
    {
        return model.toArray();
    }
        
    /**
     * Returns the list object itself rather than a copy, so changing it leaves it out of step with
     * the checkbox flags.
     */
    public ArrayList getCheckedItems()
    {
        return checkedItems;
    }
    
    /**
     * Scans the rows in list order, so indexes come out ascending even when checkedItems holds the
     * items in another order; the array size relies on checkItem keeping checkedItems at the same
     * count as the checked flags.
     */
    public int[] getCheckedIndexes()
    {
        int count = 0;
        int[] checkedIndexes = new int[checkedItems.size()];
        
        ListModel checkListModel = this.listCheckBox.getModel();
        
        for (int i=0;i<checkListModel.getSize();i++)
            if (((CheckBoxItem)checkListModel.getElementAt(i)).isChecked())
                checkedIndexes[count++] = i;
        return checkedIndexes;
    }

    public Object[] getSelectedObjects()
    {
        return checkedItems.toArray();
    }

    /**
     * indexOf finds the first equal item, so with duplicates only the first is touched; an item
     * not in the list gives -1, which checkItem ignores.
     */
    public void setItemChecked(Object item, boolean checked)
    {
        int index = model.indexOf(item);
        checkItem(index, checked);
    }
    
    /**
     * Only rows that are currently checked are passed on, so each one fires a single DESELECTED
     * event.
     */
    public void uncheckAllItems()
    {
        ListModel checkListModel = this.listCheckBox.getModel();
        for (int i=0;i<checkListModel.getSize();i++)
            if (((CheckBoxItem)checkListModel.getElementAt(i)).isChecked())
                checkItem(i, false);
    }

    /**
     * Clearing first leaves items not in the array unchecked; listeners see all deselections
     * before the selections.
     */
    public void setCheckedItems(Object[] items)
    {
        uncheckAllItems();
        
        for (int i=0;i<items.length;i++)
            setItemChecked(items[i], true);
    }
    
    public void setCheckedIndexes(int[] indexes)
    {
        uncheckAllItems();
        
        for (int i=0;i<indexes.length;i++)
            checkItem(indexes[i], true);
    }
    
    public void setCheckedIndex(int index)
    {
        checkItem(index, true);        
    }

    public void removeAllItems()
    {
        model.removeAllElements();
        this.listCheckBox.setListData(buildCheckBoxItems(0));
        checkedItems.clear();
    }

    public void setCellRenderer(ListCellRenderer renderer)
    {
        this.listDescription.setCellRenderer(renderer);
    }
    
    public void addItemListener(ItemListener l)
    {
        itemListeners.addElement(l);
    }
    
    public void removeItemListener(ItemListener l)
    {
        itemListeners.removeElement(l);
    }
    
    /**
     * One ItemEvent, with the item and SELECTED or DESELECTED, goes to each listener in the order
     * they were added, on the calling thread.
     */
    public void fireItemChanged(Object item, boolean checked)
    {
        if (itemListeners.size() > 0)
        {
            ItemEvent event = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, checked?ItemEvent.SELECTED:ItemEvent.DESELECTED);
            for (int i = 0; i < itemListeners.size(); i++)
            {
                ItemListener l = (ItemListener)itemListeners.get(i);
                l.itemStateChanged(event);
            }
        }
    }

    final JList listDescription = new JList();
    
    /**
     * Reads listDescription's row height on every call, so both lists keep the same row height and
     * their rows line up.
     */
    final JList listCheckBox = new JList()
    {
        public int getFixedCellHeight()
        {
            return listDescription.getFixedCellHeight();
        }
    };
    
    JScrollPane scrollPane = new JScrollPane();
    DefaultListModel model = new DefaultListModel();
    
    private void init()
    {
        listDescription.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listDescription.setModel(model);
        listDescription.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e){
                if (e.getClickCount() != 2)
                    return;
                int index = listDescription.locationToIndex(e.getPoint());
                // locationToIndex returns the nearest row even for a point below the last one, so
                // the bounds check drops clicks outside any row; an empty list gives -1, which
                // toggleItem ignores.
                if (index >= 0 && !listDescription.getCellBounds(index, index).contains(e.getPoint()))
                    return;
                toggleItem(index);                        
            }
        });

        listCheckBox.setCellRenderer(new CheckBoxRenderer());
        listCheckBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Reacts to every click event, so a double-click on a box arrives as two toggles and
        // leaves it as it was.
        listCheckBox.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e){
                int index = listCheckBox.locationToIndex(e.getPoint());
                if (index >= 0 && !listCheckBox.getCellBounds(index, index).contains(e.getPoint()))
                    return;
                toggleItem(index);
            }
        });
        
        // In the row header the boxes scroll vertically with the items but stay put when the items
        // scroll sideways.
        scrollPane.setRowHeaderView(this.listCheckBox);
        scrollPane.setViewportView(this.listDescription);

        // Rows are one pixel shorter than the font's line height: a height of 16 gives 15-pixel
        // rows; the box column is 20 pixels wide.
        int fontSize = this.getFontMetrics(listDescription.getFont()).getHeight();
        listDescription.setFixedCellHeight(fontSize - 1);
        listCheckBox.setFixedCellHeight(listDescription.getFixedCellHeight());
        listCheckBox.setFixedCellWidth(20);
        
        this.setLayout(new GridBagLayout());
        this.add(scrollPane, new GridBagConstraints2(0, 0, 1, 1, 100.0D, 100.0D, 
                                                 GridBagConstraints.NORTH, 
                                                 GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));        
    }
    
    /**
     * Returns early for a negative index or when checking a row that is already checked, so
     * checkedItems gets no duplicate and nothing fires. Unchecking a row that is not checked still
     * repaints, calls remove and fires DESELECTED.
     */
    private void checkItem(int index, boolean checked)
    {
        if (index < 0)
            return;
        CheckBoxItem item = (CheckBoxItem)this.listCheckBox.getModel().getElementAt(index);
        boolean wasChecked = item.isChecked();
        if (checked && wasChecked)
            return;
        item.setChecked(checked);
        listCheckBox.repaint();
        if (checked && !wasChecked)
            checkedItems.add(listDescription.getModel().getElementAt(index));
        else if (!checked)
            checkedItems.remove(listDescription.getModel().getElementAt(index));
        // The event fires after checkedItems is updated, so listeners that call getCheckedItems
        // see the new state.
        fireItemChanged(this.model.getElementAt(index), checked);
    }

    private void toggleItem(int index)
    {
        if (index < 0)
            return;
        checkItem(index, !((CheckBoxItem)this.listCheckBox.getModel().getElementAt(index)).isChecked());
    }
    
    private CheckBoxItem[] buildCheckBoxItems(int itemCount)
    {
        CheckBoxItem[] items = new CheckBoxItem[itemCount];
        for (int i=0;i<itemCount;i++)
            items[i] = new CheckBoxItem();
        return items;
    }

    /**
     * Holds only the checked flag; which item it belongs to is known from its row index alone.
     */
    class CheckBoxItem
    {
        private boolean isChecked = false;
        
        public CheckBoxItem()
        {
        }
        
        public boolean isChecked()
        {
            return isChecked;
        }

        public void setChecked(boolean isChecked)
        {
            this.isChecked = isChecked;
        }

    }
    
    /**
     * A single JCheckBox draws every row: each call copies the row's flag into its selected state
     * and returns the same component, ignoring list selection and focus.
     */
    class CheckBoxRenderer extends JCheckBox implements ListCellRenderer
    {

        public CheckBoxRenderer()
        {
            setBackground(UIManager.getColor("List.textBackground"));
            setForeground(UIManager.getColor("List.textForeground"));
            setText("");
            setHorizontalTextPosition(SwingConstants.LEFT);
        }
        
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            CheckBoxItem item = (CheckBoxItem)value;
            setSelected(item.isChecked());
            return this;
        }

    }


    

}
