package com.renlalio.metrica.alarms.alarmviewergui.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel2;
import com.renlalio.metrica.alarms.alarmviewergui.helper.SortedTableHeaderRenderer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Will decorate a <em>TableModel</em> in such
 * a way that the values are sorted.
 * The sorting is described by a list
 * of indicies (similar to a mapping).
 */
public class TableSorter implements TableModel
{
    /**
     * Compares values by their toString() text and puts nulls before all other values.
     */
    private final static Comparator DEFAULT_COMPARATOR = new StringComparator();

    private final SortableTableModel sortableTableModel;

    /**
     * This list is guarded by its own lock, apart from the sorter's monitor. Events are sent to a
     * copy outside the lock, so a listener can add or remove listeners during notification.
     */
    private final LinkedList listeners = new LinkedList();

    /**
     * This indicates how the data is currently 
     * sorted.
     * Useful to maintain the sort type when data changes
     * in the underlying model. 
     */
    private int sortedColumnIndex = -1;

    /**
     * As the column positions might change
     * in the underlying <em>SortableTableModel</em>,
     * we also maintain the column name.
     */
    private String sortedColumnName = null;
    
    private boolean ascending = true;

    /** 
     * Maintains a List of which includes an integer 
     * for each row.
     * Each integer represents the row index to be
     * used on the underlying model.
     * The list is reordered to represent how the table 
     * is sorted.
     */
    private List indicies;

    public TableSorter(SortableTableModel sortableTableModel) 
    {
        if (sortableTableModel == null) 
        {
            throw new IllegalArgumentException("sortableTableModel cannot be null");
        }

        this.sortableTableModel = sortableTableModel;

        // Every change in the underlying model rebuilds the index mapping and sends the event on
        // through InternalListener.
        this.sortableTableModel.addTableModelListener(new InternalListener());

        // The mapping starts as identity: view row n is model row n.
        resetIndicies();
    }
    
    public void addTableModelListener(TableModelListener listener) 
    {
        synchronized (listeners) 
        {
            listeners.add(listener);
        }
    }

    public Class getColumnClass(int columnIndex) 
    {
        return sortableTableModel.getColumnClass(columnIndex);
    }

    public int getColumnCount() 
    {
        return sortableTableModel.getColumnCount();
    }

    public String getColumnName(int columnIndex) 
    {
        return sortableTableModel.getColumnName(columnIndex);
    }

    public int getRowCount() 
    {
        return sortableTableModel.getRowCount();
    }
    
    public synchronized Object getValueAt(int rowIndex, int columnIndex) 
    {
        return sortableTableModel.getValueAt(convertRowIndex(rowIndex), columnIndex);
    }

    public synchronized boolean isCellEditable(int rowIndex, int columnIndex) 
    {
        return sortableTableModel.isCellEditable(convertRowIndex(rowIndex), columnIndex);
    }

    public void removeTableModelListener(TableModelListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public synchronized void setValueAt(Object value, int rowIndex, int columnIndex) {
        sortableTableModel.setValueAt(value, convertRowIndex(rowIndex), columnIndex);
    }

    /**
     * Returns the underlying <em>SortableTableModel</em>
     * that is decorated by this <em>TableSorter</em>.
     * <p>
     * This is mainly to provide scope to alter the 
     * underlying model.
     */
    public SortableTableModel getModel()
    {
        return sortableTableModel;
    }
    
    /**
     * Clears the current sort.
     * No sort order was given to the underlying model.
     */
    public synchronized void clearSort()
    {
        if(isSorted())
        {
            clearSortingVariables();
            resetIndicies();

            fireTableChanged();
        }
    }    

    public synchronized void sortTable(int columnIndex, boolean sortAscending)
    {
        sortTable(columnIndex, sortAscending, true);
    }    
    
    private synchronized void sortTable(int columnIndex, boolean sortAscending, boolean fireTableChangedEvent)
    {
        // Rejects a column outside 0..getColumnCount()-1 before any state is touched.
        if (columnIndex < 0 || columnIndex >= getColumnCount()) 
        {
            throw new ArrayIndexOutOfBoundsException("Cannot sort by column " + columnIndex + ".");
        }
               
        // Create an IndexComparator to perform the actual sort
        Comparator comparator = sortableTableModel.getComparator(columnIndex);
        if (comparator == null) 
        {
            comparator = DEFAULT_COMPARATOR;
        }
        IndexComparator indexComparator = new IndexComparator(comparator, columnIndex, sortAscending);
        
        // Collections.sort is stable, so rows with equal keys keep their order from the previous
        // sort or from model order.
        Collections.sort(indicies, indexComparator);

        this.sortedColumnIndex  = columnIndex;
        // The name is kept so the sort can follow a column that moves to a new index in the model.
        this.sortedColumnName = getColumnName(columnIndex);
        this.ascending = sortAscending;

        if (fireTableChangedEvent) fireTableChanged();
    }
    
    /** 
     * Method will convert view-indexed rows,
     *   to model-indexed rows (the sorted, underlying model).
     */        
    public synchronized int convertRowIndex(int viewIndex)
    {
        // Turns a view row into a model row. With indicies [2,0,1], view row 0 shows model row 2;
        // an index past the list throws IndexOutOfBoundsException.
        return ((Integer)indicies.get(viewIndex)).intValue();
    }
        
    public boolean isSorted()
    {
        // The sort state rests only on the column index; -1 means unsorted.
        return getSortedColumnIndex() > -1;
    }
    
    public int getSortedColumnIndex()
    {
        return sortedColumnIndex;
    }
    
    public boolean isSortAscending()
    {
        return ascending;
    }
    
    private synchronized void resetIndicies()
    {
        // Rebuilds the identity mapping from the current row count, which drops any sort order
        // until sortTable runs again.
        indicies = new ArrayList(getRowCount());
        for (int row = 0; row < getRowCount(); row++)
        {
            indicies.add(new Integer(row));
        }
    }    
    
    private void fireTableChanged() {
        fireTableChanged(new TableModelEvent(this));
    }

    private void fireTableChanged(TableModelEvent tableModelEvent) {
        TableModelListener[] listeners = null;
        synchronized (this.listeners) {
            listeners = (TableModelListener[])this.listeners.toArray(new TableModelListener[this.listeners.size()]);
        }
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].tableChanged(tableModelEvent);
        }
    }

    private void clearSortingVariables()
    {
        sortedColumnIndex = -1;
        sortedColumnName = null;
        // After clearing, isSortAscending reports false until the next sort.
        ascending = false;
    }    
    
    private class InternalListener implements TableModelListener
    {
        /**
         * The mapping is rebuilt first so re-sorting runs on the current row count; the model's
         * own event is then forwarded, or replaced by a whole-table event while sorted.
         */
        public void tableChanged(TableModelEvent tableModelEvent) 
        {
            // update the indicies
            resetIndicies();
            
            // attempts to keep the sort by the column 
            // with the same name as the column 
            // currently being sorted by.
            if(isSorted())
            {
                boolean isSorted = false;
                for (int i = 0; !isSorted && i < getColumnCount(); i++)
                {
                    if (sortedColumnName.equals(getColumnName(i)))
                    {                                                
                        isSorted = true;

                        // No event is fired here, so listeners get only the one event fired
                        // below.
                        sortTable(i, ascending, false);
                    }
                }
                
                if(!isSorted)
                {
                    // The sorted column's name no longer exists, so the table is left unsorted.
                    clearSortingVariables();
                }
            }

            if (isSorted() && tableModelEvent.getFirstRow() != TableModelEvent.HEADER_ROW)
            {
                fireTableChanged();
            }
            else
            {
                fireTableChanged(tableModelEvent);
            }
        }
    }
    
    private static class StringComparator implements Comparator
    {
        public int compare(Object a, Object b)
        {
            if (a == b) return 0;
            if (a == null) return -1;
            if (b == null) return 1;
            return a.toString().compareTo(b.toString());
        }
    }
    
    /**
     * Sorts model row indices by the values those rows hold in one column of the underlying model.
     */
    private class IndexComparator implements Comparator
    {
        private final Comparator comparator;
        
        private final int columnIndex;
        
        private final boolean ascending;
        
        public IndexComparator(Comparator comparator, int columnIndex, boolean ascending)
        {
            if (comparator == null) throw new IllegalArgumentException("comparator cannot be null");
            
            this.comparator = comparator;
            this.columnIndex = columnIndex;           
            this.ascending = ascending;
        }
                
        public int compare(Object o1, Object o2)
        {
            int index1 = ((Integer)o1).intValue();
            int index2 = ((Integer)o2).intValue();
                        
            Object obj1 = TableSorter.this.sortableTableModel.getValueAt(index1, columnIndex);
            Object obj2 = TableSorter.this.sortableTableModel.getValueAt(index2, columnIndex);

            int result = 0; 
            
            if (ascending)
            {
                result = comparator.compare(obj1, obj2);
            } 
            else
            {
                // Descending order swaps the arguments, so with the default comparator nulls come
                // last.
                result = comparator.compare(obj2, obj1);                
            }

            return result;            
        }
    }

    /**
     * Makes the table sort on every column: a click on a column header sorts by it (again:
     * reversed, a third time: unsorted) and clears the details table.
     */
    public void addMouseListenerToHeaderInTable(final JTable table,
            final AlarmViewerTableModel tableModel, final AlarmViewerTableModel2 detailsTableModel)
    {
        final TableSorter sorter = this;
        // Column selection is turned off so that a header click is read only as a sort request.
        table.setColumnSelectionAllowed( false );
        MouseAdapter listMouseListener = new MouseAdapter() 
        {
            boolean ascending = true;
        
           // Any header click, even one that does not sort, clears the details table, because the
           // selected row may move after a sort.
           public void mouseClicked(MouseEvent e) 
           {
              //clear the details panel
              detailsTableModel.clearTable();
                
              TableColumnModel columnModel = table.getColumnModel();
              // A click beyond the last column gives -1. convertColumnIndexToModel passes -1
              // through unchanged, so the check below ignores such clicks.
              int viewColumn = columnModel.getColumnIndexAtX( e.getX() );
              int convertedProtocolColumn = table.convertColumnIndexToModel( viewColumn );
        
              // make sure single click, not double, on a valid column
              
              if( e.getClickCount() == 1 && convertedProtocolColumn != -1 ) 
              {
                   SortableTableModel stm = sorter.getModel();

                   // Repeated clicks on one column cycle through three states. The first click
                   // sorts in the column's default direction, the second reverses it, and the
                   // third clears sorting. For example, if the default is ascending, the clicks
                   // give ascending, then descending, then unsorted.
                   if( convertedProtocolColumn == sorter.getSortedColumnIndex() ) 
                   {
                       if( sorter.isSortAscending() == 
                           stm.isDefaultAscendingOrder( convertedProtocolColumn ) ) 
                       {
                           sorter.sortTable(convertedProtocolColumn, !sorter.isSortAscending() );
                       }
                       else 
                       {
                           sorter.clearSort();
                       }
                   }
                   else 
                   {
                       // A click on a different column always starts at that column's default
                       // direction, replacing the previous sort.
                       sorter.sortTable( convertedProtocolColumn, 
                               stm.isDefaultAscendingOrder( convertedProtocolColumn ) );
                   }
              }
           }
        };
        
        JTableHeader th = table.getTableHeader();
        th.addMouseListener( listMouseListener );
        // The sorted header renderer replaces the default for every column. Only the ACK column
        // header is left as the column set it.
        th.setDefaultRenderer( new SortedTableHeaderRenderer() );
    }
}
