package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.eventaccess.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * EventViewerTableModel is a version of an AbstractTableModel.  
 * It maintains a LinkedList of Event records which it can update as the data in 
 * the back end changes. The EventViewerTableModel is responsible for getting out 
 * data for the EventViewer table.
 *
 * @see     javax.swing.table.AbstractTableModel
 */

public class EventViewerTableModel extends AbstractTableModel {

	/** Default vector of the columns to appear in the EventViewer table
	 */
	private Vector _columnNames = null;
	
	/** The LinkedList of the current events which will be represented in the table
	 */
	private LinkedList _events = new LinkedList();
	
	/** The base event from which other events in the table will be correlated with
	 */	
	private Event _baseEvent = null;
	
	/** The maximum number of rows the table will hold
	 */	
	private final static int MAXIMUM_TABLE_SIZE=50;
	
    /**
     * Creates a new EventViewerTableModel for an EventViewer table
     * 
     * @param Vector the default columns to be displated in the table
     */
	public EventViewerTableModel(Vector aColumnNames){
		_columnNames = aColumnNames;
	}
	
	/**
     * set the column names
     * 
     * @param Vector the default columns to be displated in the table
     */
	public void setColumnNames(Vector aColumnNames){
		// A structure change makes the table rebuild its columns from the new names.
		_columnNames = aColumnNames;
		// Notify the any listeners to the model that it has changed its structure
		this.fireTableStructureChanged();
	}	
	
	/**
     * set the base event
     * 
     * @param Event the first displayed event from which the other events in 
     *				the table can be correlated.
     */
	public void setBaseEvent(Event event){
		_baseEvent = event;
	}
	
	
    /**
     * get the number of rows in the table
     */	
	public int getRowCount(){
		return _events.size();
	}
	
	
	/**
     * get the number of columns in the table
     */
	public int getColumnCount(){
		return _columnNames.size();
	}
	
    
    /**
     * get the column name in the table
     * @param int The index of the column
     */
	public String getColumnName(int aColumn){
		return (String)_columnNames.get(aColumn);
	}

    
    /**
     * get the value for a specific row in the table
     * @param int The index of the row
     */	
	public Object getValueAt(int row, int column) {
	    // Cells are chosen by the literal column name, so a name not matched below, or a null
	    // filterable body, yields null.
	    StringBuffer sb = new StringBuffer();
		Object value = null;
		String columnName = null;
		String name = null;
		String val = null;
        long lVal = -1;
        int count = 0;
        
        // Check for valid indexes
	    if (null != _events.get(row) && column < _columnNames.size()){
            // Get the column name of the property sought
		    columnName = (String)_columnNames.get(column);
		
            // Identify the property for the current column
		    if(columnName.equals("Channel Id")){
                // Get out the property
			    value = ((Event)_events.get(row)).getChannelId();
		    }else if(columnName.equals("Event Time")){
                // Get out the property
    			lVal = ((Event)_events.get(row)).getEventTime();
                // Convert the value to a date object
                Date date = new Date(lVal);
                // The event time is taken as milliseconds since the epoch and formatted in the
                // JVM's default time zone.
                value = date.toString();
		    }else if(columnName.equals("Domain Name")){
                // Get out the property
    			value = ((Event)_events.get(row)).getDomainName();
		    }else if(columnName.equals("Type Name")){
                // Get out the property
    			value = ((Event)_events.get(row)).getTypeName();
            }else if(columnName.equals("Event Name")){
                // Get out the property
    			value = ((Event)_events.get(row)).getEventName();
            }else if(columnName.equals("Filterable Body")){
                // Get out the property
                ArrayList values = ((Event)_events.get(row)).getFilterableBody();
                if(values != null){
                    Iterator propVals = values.iterator();
                    // Format the values of the filterable properties in the table
    		        sb.append("[");
                    // Count to keep track of how many properties there are
                    count = 1;
                    // A comma follows every value but the last: values a, b, c give "[a,b,c]" and
                    // an empty list gives "[]".
                    while(propVals.hasNext()){
                        sb.append(propVals.next());
                        if(count < values.size()){
                            //  There are still properties left to deal with, 
                            // add a comma
                            sb.append(",");
                            count++;
                        }
                    }
                    // Close the square brackets
                    sb.append("]");
                    // Return the formatted propery values back
                    value = sb.toString();
                }
		    }

	    }

	    // Return the property value back to the calling object
	    return value;
	}
	
	/**
	 * Get out the filterable properties for a particular row
     *
     * @param row  The index of the  row whose filterable 
	 *             properties should be returned
     * @return ArrayList The filterable properties of the currently 
	 *                   selected row or null if row isn't valid row
	 */
	public ArrayList getFilterableBody(int row){
		ArrayList filterableBody = null;
		// Only the upper bound is checked. Rows at or past the end give null.
		if(row < _events.size()){
			// If it is a valid row get out the filterable properties
		    filterableBody = ((Event)_events.get(row)).getFilterableBody();
        }
		return filterableBody;
	}	
	
	/**
     * Get the most recent event in the table
     * @return Event The event stored in the first row of 
	 *				 the events list if there is one, if not
	 *				 return the base event.
     */
	public Event getLatestEvent(){
		Event latestEvent = null;
		// Row 0 holds the latest event and the last row the oldest. With no rows both lookups fall
		// back to the base event, which may be null.
		if(_events.size() > 0)
			latestEvent = (Event)_events.getFirst();
		else
			latestEvent = _baseEvent;
		return latestEvent;
	}
	
	/**
     * Get the oldest event in the table
     * @return Event The event stored in the last row of 
	 *				 the events list if there is one, if not
	 *				 return the base event.
     */
	public Event getOldestEvent(){
		Event oldestEvent = null;
		if(_events.size() > 0)
			oldestEvent = (Event)_events.getLast();
		else
			oldestEvent = _baseEvent;
		return oldestEvent;
	}
	
	
    /**
     * Take the vector of found events and append the events to the 
	 * end of the events list.  If the table maximum has been reached then
	 * events are removed from the top of the list.
     * @param Vector the Vector of events, all of which will be added
	 *				 to the end of the LinkedList
     */
	public void updateOldestEvents(Vector foundEvents){
	    // A null or empty vector changes nothing and fires no event.
	    int eventCount = -1;
        // Check we don't have a null vector
		if(foundEvents != null && foundEvents.size() > 0){
			// If the number of events in the table plus the number of found
			// events is less than the maximum size the table can be, we
			// forgo removing any old events and just append the new ones
		    if((foundEvents.size() + _events.size()) <= MAXIMUM_TABLE_SIZE){
			    // Appending walks the vector from its last element to its first, so the vector's
			    // first element ends as the bottom row.
			    eventCount = foundEvents.size(); 
		        while(eventCount > 0){
		        	_events.addLast(foundEvents.get(eventCount - 1));
			        eventCount --;
		        }
		        // If replacing events we need to keep the current size of the table
		    }else{
		        eventCount = foundEvents.size();
		        while(eventCount > 0){
        	      	_events.addLast(foundEvents.get(eventCount - 1));
			        // Each append grows the table by one from at most 50, so the size reaches 51
			        // exactly when over the limit and one head row is dropped. Example: 45 rows
			        // plus 10 found: appends 6 to 10 each drop a head row, leaving 50 rows with
			        // the 5 newest gone.
			        if(_events.size() == (MAXIMUM_TABLE_SIZE + 1))
				        _events.removeFirst();
        	      	eventCount --;
				}
			}
		// Listeners are notified once per batch, not per event.
		fireTableDataChanged();	
        }
	}
	
    /**
     * Take the Vector of found events and add the
     * events to the events LinkedList.  If the table maximum has
     * been reached then the oldest events are removed and the latest ones added
     * to the top of the list.
     * @param Vector the Vector of events, all of which will be added
	 *				 to the top of the LinkedList
     */
	public void updateLatestEvents(Vector foundEvents){
	    // A null or empty vector changes nothing and fires no event.
	    int eventCount = -1;
        // Check we don't have a null vector
		if(foundEvents != null && foundEvents.size() > 0){
			// If the number of events in the table plus the number of found
			// events is less than the maximum size the table can be, we
			// forgo removing any old events and just append the new ones
		    if((foundEvents.size() + _events.size()) <= MAXIMUM_TABLE_SIZE){
			    // Each element is pushed on top in turn, so the vector's last element becomes row
			    // 0. As in updateOldestEvents, the vector is shown in reverse order.
			    for(eventCount = 0; eventCount < foundEvents.size(); eventCount ++){
			      	_events.addFirst(foundEvents.get(eventCount));
          		} 
        	// If replacing events we need to keep the current size of the table
		    }else{
		        for(eventCount = 0; eventCount < foundEvents.size(); eventCount ++){
    	        	_events.addFirst(foundEvents.get(eventCount));
		            // Here overflow drops the bottom, oldest row instead. Example: 48 rows plus 5
		            // found leaves 50 rows without the 3 oldest.
		            if(_events.size() == (MAXIMUM_TABLE_SIZE + 1))
			           _events.removeLast();
        		}
        	}
			// Notify the listeners that the data has been changed
			fireTableDataChanged();	
        }
	}

	/**
     * Clear the complete table contents, and reset the table
	 *
     */	
	public void clearTable(){
		_events.clear();
		fireTableDataChanged();	
	}

}
