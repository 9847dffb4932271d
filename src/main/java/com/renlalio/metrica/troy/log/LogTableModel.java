/*
 * Table model that keeps the latest log events, up to maxSize, in a Vector used as a ring. A
 * sorted array copy of that Vector is what the table reads. addEvent writes into the ring,
 * recopies and re-sorts the whole array with the current column's comparator, then fires a data
 * change. sort switches or flips that comparator and re-sorts the same array. Column indices 0 to
 * 3 mean severity, time, component and message in getValueAt, getColumnClass and the sorters array
 * alike, so sortCol indexes sorters directly. Change listeners are kept apart from the table
 * listeners of AbstractTableModel.
 */
package com.renlalio.metrica.troy.log;

import com.renlalio.metrica.poller.adminstub.LogMessageEvent;
import com.renlalio.metrica.troy.Troy;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

public class LogTableModel extends AbstractTableModel {

    protected EventListenerList changeListeners = new EventListenerList();
    protected ChangeEvent changeEvent = null;
    protected Vector  headingVector= new Vector();
    /**
     * Ring storage. The order inside it does not matter, because rows are always read from
     * sortedEvents.
     */
    protected Vector events;
    /**
     * Starts empty and is replaced by a fresh sorted copy on every addEvent.
     */
    protected Object[] sortedEvents = new Object[0];
    protected String name;
    protected int maxSize;
    /**
     * Once the ring is full, this is the slot holding the oldest event, the next one to overwrite.
     */
    protected int start = 0;
    protected SimpleDateFormat formatter = new SimpleDateFormat("EEE dd/MM/yy kk:mm:ss");
    
    /**
     * The default sort is by time, column 1, ascending.
     */
    protected int sortCol = 1;

    // sorters
    protected final LogComparator[] sorters = { 
        new SeverityComparator(),
        new DateComparator(),
        new ComponentComparator(),
        new MessageComparator(),
    };
     
    public LogTableModel(int maxSize) {
        init();
        this.maxSize = maxSize;
        events = new Vector();
    }

    public void clear() {
        events.clear();
        // Resets start, so the next fill begins again at slot 0.
        sortedEvents = new Object[0];
        start = 0;
    }
     
    private void init() {
        headingVector.addElement(Troy.localeString("lblLogType"));
        headingVector.addElement(Troy.localeString("lblLogReceived"));
        headingVector.addElement(Troy.localeString("lblLogComponent"));
        headingVector.addElement(Troy.localeString("lblLogMessage"));
    }

    public void addEvent(LogMessageEvent lme) {
        
        // log events
        if (events.size()==maxSize) {
            events.set(start, lme);
            // shift one along
            start++;
            start = start % maxSize;
        }
        else {
            events.addElement(lme);
        }
        // Every add copies and sorts the whole ring, at most maxSize events, so the rows stay in
        // the current sort order.
        sortedEvents = events.toArray();
        
        // sort events
        Arrays.sort(sortedEvents, sorters[sortCol]);
        
        fireTableDataChanged();
    }

    public Vector getHeadingVector() {
        return headingVector;
    }
    
    public int getSortedColumn() {
        return sortCol;
    }
    
    public boolean isSortedAscending() {
        return sorters[sortCol].isAscending();
    }
    
    public void sort(int col) {
        // Reusing the sorted column flips its direction; any other column starts ascending. The
        // existing array is sorted again without copying.
        if (col==sortCol) sorters[col].toggle();
        else sorters[col].reset();
        Arrays.sort(sortedEvents, sorters[col]);
        // sortCol changes only after sorting, and getSortedColumn and isSortedAscending read it
        // for the header arrow.
        sortCol = col;
        fireTableDataChanged();
    }
    
    public int getColumnCount() {
        return headingVector.size();
    }

    public int getRowCount() {
        // Matches sortedEvents.length, because addEvent recopies after every change to events.
        return events.size();
    }

    public Object getValueAt(int row, int column) {
        // The row indexes the sorted array, not the ring, so row 0 is the first event in the
        // current sort order.
        LogMessageEvent lme = (LogMessageEvent)sortedEvents[row];
        switch (column) {
            case 0  : return lme.getSeverity();
            // kk is the hour from 1 to 24. The cell is a String, but sorting uses the raw time
            // through DateComparator, not this text.
            case 1  : return formatter.format(lme.getTime());
            case 2  : return lme.getComponent();
            case 3  : return lme.getMessage();
            default : return null;
        }
    }

    @Override
    public String getColumnName(int column) {
        return headingVector.elementAt(column).toString();
    }

    public Class getColumnClass(int columnIndex) {
        switch (columnIndex) {
            // Each class is looked up by name once and cached in a static field. Column 0 is Byte,
            // which SeverityRenderer casts its value to.
            case 0 : return byteClass != null ? byteClass : (byteClass = classForName("java.lang.Byte")); 
            case 1 : return stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")); 
            case 2 : return stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")); 
            case 3 : return stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")); 
            default: return null;
        }
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Left empty because every cell is read-only.
     */
    public void setValueAt(Object value, int row, int column) {

    }

    public void addChangeListener(ChangeListener listener) {
        changeListeners.add(changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")), listener);
        // A new listener is told about the current state at once, before any real change.
        listener.stateChanged(new ChangeEvent(this));
    }

    public void removeChangeListener(ChangeListener listener) {
        changeListeners.remove(changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")), listener);
    }

    protected void fireStateChanged() {
        Object[] listeners = changeListeners.getListenerList();
        // The listener list holds pairs, a class at index i and the listener at i + 1, walked from
        // the end. One ChangeEvent is created on first need and reused after that.
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==(changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")))) {
                if (changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
            }
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error, so callers need no checked exception, and the
            // original exception is kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // cached class lookups
    static Class byteClass;
    static Class stringClass;
    static Class changeListenerClass;

}
