/*
 * Serves trace events to a JTable from a bounded buffer. events is a ring of at most maxSize
 * entries, where start marks the oldest slot once it is full. After every change, sortedEvents is
 * rebuilt as a copy ordered by the comparator for the current sort column, and rows are read from
 * that copy. sort, clear and setBufferSize keep both structures and start consistent before firing
 * a table refresh. toString gives a date-ordered, semicolon-separated export of the buffer.
 */
package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.trace.TraceMessageEvent;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

public class TraceOutputModel extends AbstractTableModel  {    
   /**
    * Change listeners kept apart from the table-model listeners. changeEvent is created on the
    * first fire and then reused.
    */
   protected EventListenerList changeListeners = new EventListenerList();
   protected ChangeEvent       changeEvent     = null;
    
    protected Vector              headingVector    = new Vector();
    /**
     * Events in arrival slots; row order is never read from here directly.
     */
    protected Vector              events			= null;

	/** Sorted events */
    protected Object[]            sortedEvents		= new Object[0];
    protected String              name             = null;
    protected int				  maxSize;
    /**
     * Once events is full, this is the slot of the oldest event, the next one to be overwritten.
     */
    protected int				  start = 0;
    
    protected SimpleDateFormat    formatter	= new SimpleDateFormat("EEE dd/MM/yy kk:mm:ss.S");
    
    /**
     * Starts sorted by Received time, the same index as COMP_DATE.
     */
    protected int                 sortCol		= 1;	/** Current sort column */

	protected Trace				  trace;

	/** Sorters collection */
	protected final TraceComparator [] sorters = {
		new BitComparator(),
		new DateComparator(),		
		new FAComparator(),		
		new HostComparator(),	
		new MessageComparator()
	}; // sorters

	/** Sorter static variable for default sorter */
	private final static int COMP_DATE	= 1;
	
    /** Constructs the model for the given trace, keeping at most size events. */
    public TraceOutputModel(Trace trace,int size) {
        super();
        init();

		this.trace = trace;
		// Capacity of the buffer; the frame passes 500.
		maxSize = size;
		
		events = new Vector();
		
    } // constructor
    
    public void clear() {
    	events.clear();
    	sortedEvents = new Object[0];
    	// Resetting start makes the next fill begin again at slot 0.
    	start = 0;
    	fireTableDataChanged();
    	
    } // clear
    
    public void setBufferSize(int size) {
    	Object [] oldEvents = events.toArray();
    	TraceComparator tsorter = new DateComparator();
    	// Example: 500 buffered events and size 200 give len 200.
    	int len = Math.min(oldEvents.length,size);
    	
    	sortedEvents = new Object[len];
    	
    	maxSize = size;
    	// With 500 events and size 200, len is 200 and start is 0. With size 800, len is 500 and
    	// start is also 0, since the oldest entry stays at index 0 until the buffer fills.
    	start = 0;
    	tsorter.toggle();
    	// A separate DateComparator is used so toggling it leaves sorters[COMP_DATE] untouched.
    	Arrays.sort(oldEvents,tsorter);
    	
    	// Keeps the len entries that sort last under the toggled date order.
    	System.arraycopy(oldEvents,oldEvents.length - len,sortedEvents,0,len);
    	
		events.clear();
		// events is rebuilt in that date order before sortedEvents is re-sorted for the table's
		// current column.
		events.addAll(Arrays.asList(sortedEvents));
    	Arrays.sort(sortedEvents,sorters[sortCol]);
    	
    	fireTableDataChanged();
    } // setBufferSize
    
    private void init() {
        headingVector.addElement("Type");
        headingVector.addElement("Received");
        headingVector.addElement("Area");
        headingVector.addElement("Host");
        headingVector.addElement("Message");
        
    } // init

	/**
	 * Example with maxSize 3: [a,b,c] and start 0, adding d gives [d,b,c] and start 1. Then e
	 * gives [d,e,c] and start 2, and f gives [d,e,f] and start 0 again.
	 */
	public void addEvent(TraceMessageEvent tme) {
		if (events.size() == maxSize) {
			events.set(start,tme);
			start = ++start % maxSize;
		} else {
			events.addElement(tme);
		}
		// The whole buffer is copied and re-sorted for every event, so each call costs n log n for
		// n buffered events.
		sortedEvents = events.toArray();
		Arrays.sort(sortedEvents,sorters[sortCol]);

		fireTableDataChanged();
		
	} // addEvent

	public Vector getHeadingVector() {
		return headingVector;
	} // getHeadingVector


    
	public int getSortedColumn() {
		return sortCol;
	} // getSortedColumn
	

	public boolean isSortedAscending() {
		return sorters[sortCol].isAscending();
	} // isSortedAscending

    
    /**
     * The same column flips its direction, and another column is reset to its starting order. Only
     * sortedEvents is reordered; the ring buffer is untouched.
     */
    public void sort(int col) {
	    if(col == sortCol)
			sorters[col].toggle();
	    
	    else
			sorters[col].reset();
		
    	Arrays.sort(sortedEvents,sorters[col]);
		sortCol = col;
		fireTableDataChanged();
		
    } // sort

	
	public TraceMessageEvent getEvent(int index) {
		// Returns null rather than throwing for indexes outside 0 to getRowCount()-1.
		if(index >= 0 && index < getRowCount())
			return (TraceMessageEvent)sortedEvents[index];
		
		else
			return null;
			
	} // getEvent
	
	
	public String toString() {
		String result = "";
		Object [] tmes = events.toArray();
		
		// A fresh, untoggled comparator sorts a copy of the buffer, so the export order ignores
		// the table's current sort.
		Arrays.sort(tmes,new DateComparator());
		
		for(int i = 0 ; i < tmes.length ; i++) {
			TraceMessageEvent tme = (TraceMessageEvent)tmes[i];
			
			// Each event becomes one line: time, severity text, area name, host and message,
			// separated by semicolons.
			result += formatter.format( tme.getTime() ) + ";";
			result += trace.getBitString(tme.getFa().intValue(),tme.getBit().intValue())   	+ ";";
			result += trace.getName(tme.getFa().intValue())      						+ ";";
			result += tme.getHost()     											+ ";";
			result += tme.getMessage()  + "\n";

		}
		
		return result;
		
	} // toString

	
	public int getColumnCount() {
		return headingVector.size();
	}

	public int getRowCount() {
		return events.size();
	}

	/**
	 * Reads from the sorted copy; a column outside 0 to 4 yields null.
	 */
	public Object getValueAt(int row,int col) {
		TraceMessageEvent tme = (TraceMessageEvent)sortedEvents[row];
		
		Object theValue = null;
        switch(col) {
            case 0:
            	// The raw Integer severity, cast by SeverityRenderer.
            	theValue = tme.getBit();
            	break;

            case 1:
            	theValue = formatter.format( tme.getTime() );
            	break;

            case 2:
            	theValue = trace.getName( tme.getFa() );
            	break;

            case 3:
            	theValue = tme.getHost();
            	break;

            case 4:
            	theValue = tme.getMessage();
            	break;
			
        } // switch
		
		return theValue ;
	}
	
	public String getColumnName(int index) {
		return headingVector.elementAt( index ).toString();
	} // getColumnName
    
	/**
	 * Column 0 reports Integer and columns 1 to 4 report String; the Class objects are looked up
	 * once and cached in static fields.
	 */
	public Class getColumnClass(int index) {
        switch(index) {
            case 0: 
            	return integerClass == null 
            		? (integerClass = class$("java.lang.Integer")) 
            		: integerClass;
            
            case 1: 
            	return stringClass == null 
            		? (stringClass  = class$("java.lang.String"))  
            		: stringClass;

            case 2: 
            	return stringClass == null 
            		? (stringClass  = class$("java.lang.String"))  
            		: stringClass;

            case 3: 
            	return stringClass == null 
            		? (stringClass  = class$("java.lang.String"))  
            		: stringClass;

            case 4: 
            	return stringClass == null 
            		? (stringClass  = class$("java.lang.String"))  
            		: stringClass;
            		
        } // switch
				
		return null;
	} // getColumnClass
	
	public boolean isCellEditable(int row, int col) {
		return false;
	}
	
	public void setValueAt(Object aValue, int row, int column) {
	}

	public void addChangeListener(ChangeListener  l) {    
		changeListeners.add(
            changeListenerClass == null 
                ? (changeListenerClass = class$("javax.swing.event.ChangeListener")) 
                : changeListenerClass,
            l
        ); // add
        
        /* Pick up the current value immediately
        */
        l.stateChanged( new ChangeEvent(this) );
        
	} // addChangeListener
    
    
	public void removeChangeListener(ChangeListener l) {    
		changeListeners.remove(
            changeListenerClass == null 
                ? (changeListenerClass = class$("javax.swing.event.ChangeListener"))
                : changeListenerClass,
            l
        ); // remove
	} // removeChangeListener
    
    /** Run each ChangeListener's stateChanged() method */
    protected void fireStateChanged() {
		Object[] listeners = changeListeners.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		//
		for (int i = listeners.length-2; i>=0; i-=2) 
            if (listeners[i]==(changeListenerClass == null 
                ? (changeListenerClass = class$("javax.swing.event.ChangeListener"))
                : changeListenerClass)
            ) { 
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);

                ((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
            } // if
        
	} // fireStateChanged
    

	/** Version string. */
	 public static final String version() {
	 	return "%A%";
	 } // version

        static Class class$(String s) {
        // A missing class becomes NoClassDefFoundError with the original cause attached, and
        // rethrow$ lets any Throwable leave unchecked.
        try { try {  return Class.forName(s); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError().initCause(e); } } catch (Throwable t) { throw rethrow$(t); }
        } // class$

        /** Rethrows any throwable without declaring it */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Casting to the type variable lets a checked throwable be thrown without declaring
            // it; the method never returns normally.
            throw (T) thrown;
        } // rethrow$

        /**
         * Filled on first use by getColumnClass and the change-listener methods.
         */
        static Class integerClass;
        static Class stringClass;
        static Class changeListenerClass;
} // TraceOutputModel
