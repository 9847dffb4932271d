package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.alarms.alarmviewergui.utils.SortableTableModel;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * The AlarmViewerTableModel enables us to keep our data model 
 * separate from our view.
 * <p> This class also contains the logic for changing the data model in response
 * to user actions such as acknowledging or clearing alarms, and for merging
 * polled alarms into the model.
 * 
 */
public class AlarmViewerTableModel extends AbstractTableModel 
	implements SortableTableModel  {

	/**
	 * Maintains the column names for this table model.
     */
	private Vector _columnNames = null;
	
	/**
	 * The underlying alarms model containing a list of alarms.
	 */
	private LinkedList _alarms = new LinkedList();
		
	/**
	 * Instance of the AlarmViewerAccessWrapper class that is a wrapper around the crucial services
	 * that are used by this table model external to the Alarm Viewer 
	 * @see AlarmViewerAccessWrapper
	 */
	private AlarmViewerAccessWrapper _wrapper = null;
	
	/**
	 * The details table model; never assigned in this class.
	 */
	private AlarmViewerTableModel2 _detailsTable = null;
	
	/**
	 * The latest alarm to have come through the poll. 
	 */
	private Alarm _latestAlarm = createInitialAlarm();
	
	/**
	 * The oldest alarm to have come through poll
	 */
	private Alarm _oldestAlarm = createInitialAlarm();
	
	/**
	 * This must match the "Clear" text in the alarm's ALARM_SEVERITY parameter, which is also the
	 * lowest entry in SEVERITY_ORDER.
	 */
	private final String SEV_CLEAR = "Clear";

	/**
	 * Source version information string.
	 */
	public final static String SOURCE_VERSION_INFO = 
		"@(#) "
		+ "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerTableModel.java"
		+ " alarms_r4.79.0.4:cset.001815:20:20 08/09/07 @(#)";
	
	/**
	 * Maximum number of alarms in this table model
	 */
	private int _maximumTableSize = 50;
		
	
	/**
	 * Comparator for dates
	 */
	private static final Comparator DATE_COMPARATOR = new DateComparator();
	
	/**
	 * Comparator for integers
	 */
	private static final Comparator INTEGER_COMPARATOR = new IntegerComparator();
		
	/**
	 * Comparator for severities
	 */
	private static final Comparator SEVERITY_COMPARATOR = new SeverityComparator();
	
	/**
	 * Constructor that creates an AlarmTableModel consisting of the passed in column names and a wrapper to the
	 * Alarm Subsystem interface.
	 * @param columnNames - a vector that contains the column names.
	 * @param wrapper - an AlarmViewerAccessWrapper which contains the services to call the Alarm Subsystem.
	 */
	public AlarmViewerTableModel(Vector columnNames, AlarmViewerAccessWrapper wrapper) {
		_wrapper = wrapper;
		_columnNames = columnNames;
		// The table limit comes from the wrapper's polling size filter. This replaces the field's
		// default of 50.
		_maximumTableSize = _wrapper.getPollingSizeFilter();
	}


	/**
	 * Sets the column names on this table, plus causes a fire of the new names
	 * to the users of this object (screen controller)
	 * @param columnNames - a vector that contains a list of column names.
	 */
	public synchronized void setColumnNames (Vector columnNames) {
		_columnNames = columnNames;
		fireTableStructureChanged();
	}
	
	/**
	 * Sets the maximum size of the table and clears it
	 * @param maximumTableSize - an Integer object that contains the maximum size.
	 */
	public synchronized void setMaximumTableSize(Integer maximumTableSize) {
		// Clearing the table guarantees the list is not above the new maximum, which the trimming
		// in the update methods depends on. A null Integer throws NullPointerException on
		// unboxing.
		_maximumTableSize = maximumTableSize;
		clearTable();
		fireTableDataChanged();
	}
	
	/** 
	 * Sets the value of a cell in the Table Model. The alarm at <i>row</i> is
	 * replaced if <i>value</i> is an Alarm; otherwise the existing alarm is kept.
	 * 
	 * @param value A value to be assigned at the intersection given by <i>row</i> and 
	 * 				<i>column</i>.
	 * @param row   the row number (0-indexed)
	 * @param column The index of the column. It is the column index (0-indexed).
	 */
	public synchronized void setValueAt(Object value, int row, int column) {
		
		// The alarm is removed and a new one inserted at the same index, so every other row keeps
		// its position. If value is not an Alarm, the original alarm is put back unchanged.
		Alarm alarm = (Alarm) _alarms.get(row);
		_alarms.remove(alarm);
		
		if(value instanceof Alarm ) {
			alarm = (Alarm) value;
		}
		_alarms.add(row , alarm);
        fireTableCellUpdated(row, column);
        fireTableDataChanged();
    }
    
	/**
	 * Sets the Acknowledgement field in the Alarm object given by 
	 * the row param and column param. 
	 * It Accepts a userid and consults the wrapper.
	 * If the wrapper throws an exception it
	 * leaves the data model untouched.
	 * @param alarmId -      The alarm id of the alarm object.
	 * 
	 * @param ackUserId -    contains the acknowlegment field for the Alarm Object.
	 * 
	 * @param acknowledged - is a boolean representing if an alarm is acknowledged or not.
	 * 
	 * @param row    - the row number (0-indexed)
	 * 
	 * @param column - The index of the column. It is the column index (0-indexed).
	 */
	  
	public void setAlarmAcknowledgement(int alarmId, String ackUserId, boolean acknowledged, int row, int column) {
		boolean success = false;
		java.util.Date now = new java.util.Date(System.currentTimeMillis());
		// The stored and transmitted acknowledgement comment is just the current date text.
		String ackComment = now.toString();
		
		// Create a new Alarm in case we want to change it.
		Alarm oldAlarm = (Alarm) _alarms.get(row);
		Alarm newAlarm = new Alarm (
		oldAlarm.getAlarmId(),
		oldAlarm.getAlarmNotificationId(),
		oldAlarm.getAlarmTime(),
		oldAlarm.getAlarmName(),
		oldAlarm.getDomainName(),
		oldAlarm.getTypeName(),
		oldAlarm.getChannelId(),
		acknowledged,
		ackComment,
		ackUserId,
		oldAlarm.getObjectClass(),
		oldAlarm.getObjectName(),
		oldAlarm.getAlarmSeverity(),
		oldAlarm.getFilterableBody()
		);
		
		// The local model is changed only after the remote acknowledgement returns. Each exception
		// type goes to its wrapper handler and the row is left as it was.
		try {
			_wrapper.acknowledgeAlarmWithComment(alarmId, ackComment, ackUserId);
			success = true;
		} catch (MetricaSessionException mse) {
			_wrapper.handleMetricaSessionException(mse);
		} catch (MetricaBusinessException mbe) {
			_wrapper.handleMetricaBusinessException(mbe);
		} catch (RemoteException re) {
			_wrapper.handleRemoteException(re);
		}
		
		if (success) {
			replaceAlarm(oldAlarm, newAlarm, column);
		}
		return;
	}
	/**
	 * Sets the Acknowledgement field in the Alarm object given by 
	 * the row param and column param. 
	 * Accepts a userId and a comment and  consults the wrapper.
	 * If the wrapper throws an exception it
	 * leaves the data model untouched.
	 * @param alarmId -      The alarm id of the alarm object.
	 * @param ackUserId -    contains the acknowlegment field for the Alarm Object.
	 * @param ackComment -   is a string representing the comment.
	 * @param acknowledged - is a boolean representing if an alarm is acknowledged or not.
	 * @param row -          the row number (0-indexed)
	 * @param column    -    The index of the column. It is the column index (0-indexed).
	 */

	public void setAlarmAcknowledgementWithComment(int alarmId, String ackUserId, String ackComment, boolean acknowledged, int row, int column) {
		boolean success = false;
		java.util.Date now = new java.util.Date(System.currentTimeMillis());
		// The same "<date> : <comment>" text is sent to the server and kept on the local alarm, so
		// both hold the date prefix.
		String ackTime = new StringBuffer().append(now.toString()).append(" : ").append(ackComment).toString();
		
		// Create a new Alarm in case we want to change it.
		Alarm oldAlarm = (Alarm) _alarms.get(row);
		Alarm newAlarm = new Alarm (
		oldAlarm.getAlarmId(),
		oldAlarm.getAlarmNotificationId(),
		oldAlarm.getAlarmTime(),
		oldAlarm.getAlarmName(),
		oldAlarm.getDomainName(),
		oldAlarm.getTypeName(),
		oldAlarm.getChannelId(),
		acknowledged,
		ackTime,
		ackUserId,
		oldAlarm.getObjectClass(),
		oldAlarm.getObjectName(),
		oldAlarm.getAlarmSeverity(),
		oldAlarm.getFilterableBody()
		);
		
		try {
			_wrapper.acknowledgeAlarmWithComment(alarmId, ackTime, ackUserId);
			success = true;
		} catch (MetricaSessionException mse) {
			_wrapper.handleMetricaSessionException(mse);
		} catch (MetricaBusinessException mbe) {
			_wrapper.handleMetricaBusinessException(mbe);
		} catch (RemoteException re) {
			_wrapper.handleRemoteException(re);
		}
		
		if (success) {
			replaceAlarm(oldAlarm, newAlarm, column);
		}
		return;
	}

	/**
	 * Puts newAlarm in the row that now holds oldAlarm; rows may have moved during the remote
	 * acknowledgement, and nothing changes when oldAlarm has gone from the table.
	 */
	private synchronized void replaceAlarm(Alarm oldAlarm, Alarm newAlarm, int column) {
		int currentRow = _alarms.indexOf(oldAlarm);
		if (currentRow >= 0) {
			setValueAt(newAlarm, currentRow, column);
		}
	}

	/**
	 * Sets the alarmId in the Alarm object given by the row param and 
	 * column param. It accepts a new AlarmId and updates only the local model.
	 * @param alarmId
	 * @param row
	 * @param column
	 */
	public void setAlarmId(int alarmId, int row, int column) {
		//Simulate the case where the value in a given Cell is changed
		Alarm alarmB = (Alarm) _alarms.get(row);
		// Only the local model changes; no server call is made. The acknowledgement comment is
		// replaced with a fixed text.
		setValueAt(new Alarm(alarmId,
						 			alarmB.getAlarmNotificationId(), 
						 			alarmB.getAlarmTime(),
						 			alarmB.getAlarmName(),
						 			alarmB.getDomainName(),
						 			alarmB.getTypeName(),
						 			alarmB.getChannelId(),
						 			alarmB.isAck(),
						 			"Somethings",
						 			alarmB.getAckUserId(),
						 			alarmB.getObjectClass(),
						 			alarmB.getObjectName(),
						 			alarmB.getAlarmSeverity(),
						 			alarmB.getFilterableBody()), row, column);
		return;
	}
	
	/** 
	 * Sets the alarm time and a test channel id on the alarm given by the row and 
	 * column param.
	 * @param time
	 * @param row
	 * @param column
	 * 
	 */
	public void setAlarmValues(long time, int row, int column) {
		//Simulate the case where the value in a given Cell is changed
		Alarm alarmB = (Alarm) _alarms.get(row);
		// Besides the time, this also overwrites the channel id and the acknowledgement comment
		// with fixed text, and it touches only the local model.
		setValueAt(new Alarm(alarmB.getAlarmId(),
						 			alarmB.getAlarmNotificationId(), 
						 			time,
						 			alarmB.getAlarmName(),
						 			alarmB.getDomainName(),
						 			alarmB.getTypeName(),
						 			"metrica/alarmservice_test/TestAlarmChannel123432",
						 			alarmB.isAck(),
						 			"Somethings",
						 			alarmB.getAckUserId(),
						 			alarmB.getObjectClass(),
						 			alarmB.getObjectName(),
						 			alarmB.getAlarmSeverity(),
						 			alarmB.getFilterableBody()), row, column);
				return;
	}
	
	/**
	 * Returns the number of columns in this table model.
	 * 
	 * @return the number of columns
	 */
	 public synchronized int getColumnCount() {
		return _columnNames.size();
	}

	/**
     * Returns true if the cell is editable, in this case the Acknowledge column 
     * @param rowIndex the row to query (0-indexed)
     *
     * @param columnIndex the column to query (0-indexed)
     *
     * @return true if the cell is editable
	 *
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
    	int acknowledgeColumnNumber = 0;

    	boolean editable = false;
    	// Only column index 0 is editable, whatever its name, so this relies on Acknowledge being
    	// the first column.
    	if(columnIndex == acknowledgeColumnNumber) {
    		editable = true;
    	}
    	return editable;
    }

    	
	/**
	 * Returns the name of the column at index <i>columnIndex</i>.
	 * 
	 * @param columnIndex the column to query (0-indexed)
	 * 
	 * @return the name of the column
	 */
	public synchronized String getColumnName(int columnIndex) {
		return (String) _columnNames.get(columnIndex);
	}
	
	/**
	 * Returns false for the Column Names where the sort default is descending 
	 * @return boolean
	 */
	public boolean isDefaultAscendingOrder(int columnIndex) {
		String name = getColumnName(columnIndex);	
		boolean defaultAscending = true;
		if ( "Alarm Time".equals(name) ||
			 "Event Time".equals(name) ||
			 "Perceived Severity".equals(name)){
			// Time and severity columns sort descending first. With SeverityComparator this puts
			// Critical at the top.
			defaultAscending = false;
		}
		return defaultAscending;
	}
	
	/**
	 * Returns the specialist comparator for that column if it is present
	 * @return Comparator which will be used by the SortableTableModel 
	 */
	public Comparator getComparator(int columnIndex) {
		String name = getColumnName(columnIndex);	
		Comparator specComparator = null;
		if ( "Alarm Time".equals(name) 
			 || "Event Time".equals(name) ){
			// Each comparator has to match the type getValueAt returns for its column: Date for
			// the time columns, the severity String for Perceived Severity, and Integer for the id
			// columns. Other columns get null.
			specComparator = DATE_COMPARATOR;
		} else if ("Perceived Severity".equals(name)) {
			specComparator = SEVERITY_COMPARATOR;
		} else if ("Alarm Id".equals(name) || 
				   "Notification Identifier".equals(name)) {
			specComparator = INTEGER_COMPARATOR;
		}
		
		return specComparator;
	}
		
	/**
	 * Returns the value of the cell at <i>columnIndex</i> in the row
	 * <i>rowIndex</i>.
	 * 
	 * @param rowIndex the row from which to retreive the value (0-indexed)
	 * @param columnIndex the column from which to retrieve the value (0-indexed)
	 * 
	 * @return the object value of the cell denoted by rowIndex and columnIndex.
	 * 
	 * @throws ArrayIndexOutOfBoundsException - if index is invalid
	 */
	
	public synchronized Object getValueAt(
			int rowIndex,
			int columnIndex) {

		Object dataToReturn = "";
		String columnOfData = "";
		// Rows past the end, unknown column headers and filterable-body columns on an alarm with
		// no body all yield an empty string rather than null.
		if( rowIndex >= _alarms.size() )
			return "";
		Alarm alarmToDisplay = (Alarm) _alarms.get(rowIndex);
		String columnHeader = (String) _columnNames.get(columnIndex);
		
		if( columnHeader.equals("Acknowledge") ) {
			dataToReturn = new Boolean(alarmToDisplay.isAck());
		} else if ( columnHeader.equals("Object Class") ) {
			dataToReturn = alarmToDisplay.getObjectClass();
		} else if (columnHeader.equals("Alarm Time")) {
			// Alarm time is already in milliseconds and is passed straight to Date.
			dataToReturn = new Date(alarmToDisplay.getAlarmTime());
		} else if (columnHeader.equals("Perceived Severity")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				dataToReturn = AlarmViewerUtils.convertFilterableBodyToParameter(
						alarmToDisplay.getFilterableBody(),
						"ALARM_SEVERITY");
			}
		} else if (columnHeader.equals("Notification Identifier")) {
			dataToReturn = new Integer(alarmToDisplay.getAlarmNotificationId());
		} else if (columnHeader.equals("Alarm Id")) {
			dataToReturn = new Integer(alarmToDisplay.getAlarmId());
		} else if (columnHeader.equals("Alarm Type")) {
			dataToReturn = alarmToDisplay.getTypeName();
		} else if (columnHeader.equals("Object Name")) {
			dataToReturn = alarmToDisplay.getObjectName();
		} else if (columnHeader.equals("Probable Cause")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				dataToReturn = AlarmViewerUtils.convertFilterableBodyToParameter(
						alarmToDisplay.getFilterableBody(),
						"PROBABLE_CAUSE");
			}
		}  else if (columnHeader.equals("Event Time")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				// EVENT_TIME is held in seconds
				long rawDate = Long.parseLong(
						AlarmViewerUtils.convertFilterableBodyToParameter(
								alarmToDisplay.getFilterableBody(),
								"EVENT_TIME"));
				dataToReturn = new Date(rawDate * 1000);
			}
		} else if (columnHeader.equals("Specific Problem")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				dataToReturn = AlarmViewerUtils.convertFilterableBodyToParameter(
						alarmToDisplay.getFilterableBody(),
						"SPECIFIC_PROBLEM");
			}
		} else if (columnHeader.equals("Monitored Attribute")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				dataToReturn = AlarmViewerUtils.convertFilterableBodyToParameter(
						alarmToDisplay.getFilterableBody(),
						"MONITORED_ATTRIBUTE");
			}
		} else if (columnHeader.equals("Additional Text")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				dataToReturn = AlarmViewerUtils.convertFilterableBodyToParameter(
						alarmToDisplay.getFilterableBody(),
						"ADDITIONAL_TEXT");
			}
		} else if (columnHeader.equals("Alarm Predicate")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				dataToReturn = AlarmViewerUtils.convertFilterableBodyToParameter(
						alarmToDisplay.getFilterableBody(),
						"ALARM_PREDICATE");
			}
		} else if (columnHeader.equals("Trend Indication")) {
			if (alarmToDisplay.getFilterableBody() != null) {
				dataToReturn = AlarmViewerUtils.convertFilterableBodyToParameter(
						alarmToDisplay.getFilterableBody(),
						"TREND_INDICATION");
			}
		} else if (columnHeader.equals("Type Name")) {
			// Type Name and Alarm Type both show the alarm's type name.
			dataToReturn = alarmToDisplay.getTypeName();
		} else if (columnHeader.equals("Domain Name")) {
			dataToReturn = alarmToDisplay.getDomainName();
		}
		return dataToReturn;
		}
	
	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public synchronized int getRowCount() {
		return _alarms.size();
	}
	
	/**
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	
	public synchronized Class getColumnClass(int columnIndex) {
		// The class comes from row 0. With no rows, getValueAt returns "", so every column reports
		// String until alarms arrive.
		return getValueAt(0, columnIndex).getClass();
	}
	
	/**
	 * Retrieves the filterable body using the indicated row index.
	 * 
	 * @param rowIndex the row index
	 * @return the filterable body in string form
	 */	
	public String getFilterableBody (int rowIndex) {
		String filterableBody = null;
		if (rowIndex < _alarms.size()) {
			filterableBody = ((Alarm) _alarms.get(rowIndex)).getFilterableBody();
		}
		return filterableBody;
	}
	
	/**
	 * Used to return the filterable body of an alarm based on an alarm id.
	 * Uses a bit of a brute force approach, so that should the list become
	 * considerably large, it may not be very efficient.
	 * 
	 * @param alarmId The alarm Identification
	 * @return The Filterable body of the alarm.
	 */
	public String getFilterableBodyFromAlarmId(int alarmId) {
		String filterableBody = null;
		Alarm alarm = null;
		for (Iterator i = _alarms.iterator(); i.hasNext();) {
			alarm = (Alarm) i.next();
			// The loop does not stop at a match, so if several rows share the id the last one
			// wins. The result is null if none match.
			if (alarmId == alarm.getAlarmId()) {
				filterableBody = alarm.getFilterableBody();
			}
		}	
		return filterableBody;
	}
	
		
	/**
	 * Builds the acknowledgement text (user and comment) of the alarm at the given row.
	 * @param rowIndex the row index
	 * @return the acknowledgement text, or null if the alarm is not acknowledged by a user
	 */
	     
	    public String getAlarmAcknowledgement(int rowIndex) {
	    	Alarm alarm = null;
	    	String acknowledgement = null;
	    	String userName = null;
	    	String commentText = null;
	    	String ackComments = null;
	    	String userText = null;
	    	if(rowIndex < _alarms.size() && rowIndex >=0) {
	    		
	    		alarm = (Alarm) _alarms.get(rowIndex);

	    		if(alarm.isAck()) {
	    			userName = alarm.getAckUserId();
	    			// Text is built only for acknowledged alarms with a non-blank user id. The
	    			// comment is added on a new line only when it is not blank, giving "<ack
	    			// label> : <user> \n<comment label> : <comment>".
	    			if(userName != null && !userName.trim().equals("")) {
	    				userText = MessageCatalogue.getMesssage(AlarmViewerLog.ACKNOWLEDGED_BY_USER.getMessageName());
	    				acknowledgement =  new StringBuffer().append(userText).append(" : ").append(userName).toString();
	    				ackComments = ((Alarm) _alarms.get(rowIndex)).getAckComment();
	    				if(ackComments != null && !ackComments.trim().equals("")) {
	    					userText = MessageCatalogue.getMesssage(AlarmViewerLog.COMMENT.getMessageName());
	    					commentText = new StringBuffer().append(userText).append(" : ").append(ackComments.trim()).toString();
	    					acknowledgement =  new StringBuffer().append(acknowledgement).append(" \n").append(commentText).toString();
	    				}
	    			}
	    		}
	    	}
	    	return acknowledgement;
	    }

	/**
	 * @param rowIndex the row index
	 * @return the alarm id at the row, or 0 if the row is beyond the list
	 */
	public int getAlarmId(int rowIndex) {
		int alarmId = 0;
		// Only the upper bound is checked; a negative row makes LinkedList.get throw
		// IndexOutOfBoundsException.
		if (rowIndex < _alarms.size()) {
			alarmId= ((Alarm) _alarms.get(rowIndex)).getAlarmId();
		}
		return alarmId;
	}

	/**
	 * @param rowIndex the row index
	 * @return the alarm at the row, or null if the row is out of range
	 */
	public Alarm getAlarm(int rowIndex) {
		Alarm alarm = null;
		if (rowIndex < _alarms.size() && rowIndex >= 0) {
			alarm= (Alarm) _alarms.get(rowIndex);
		}
		return alarm;
	}
	
	/**
	 * @param rowIndex the row index
	 * @return the alarm severity at the row, or null if the row is beyond the list
	 */
	public String getAlarmSeverity(int rowIndex) {
		String severity = null;
		if (rowIndex < _alarms.size()) {
			severity= ((Alarm) _alarms.get(rowIndex)).getAlarmSeverity();
		}
		return severity;
	}
	
	/**
	 * @param rowIndex the row index
	 * @return the notification id at the row, or 0 if the row is beyond the list
	 */
	public int getAlarmNotificationId(int rowIndex) {
		int notificationId = 0;
		if (rowIndex < _alarms.size()) {
			notificationId= ((Alarm) _alarms.get(rowIndex)).getAlarmNotificationId();
		}
		return notificationId;
	}
	
	/**
	 * @return _latestAlarm - the latest alarm polled
	 */
	public synchronized Alarm getLatestAlarm() {
		return _latestAlarm;
	}
	
	/**
	 * @return _oldestAlarm - the oldest alarm polled
	 */
	public synchronized Alarm getOldestAlarm() {
		return _oldestAlarm;
	}

	public int getSizeofAlarmsList() {
		return _alarms.size();
	}
	
	/**
	 * Appends a vector of polled alarms to the end of the current list,
	 * dropping alarms from the front once the maximum table size is exceeded.
	 * @param alarmVector - expected to be a vector of alarms
	 */
	public synchronized void updateOldestAlarms(Vector alarmVector ) {
		cacheOldestAndLatestAlarms(alarmVector);
		//remove the duplicate alarms from the last poll, if there are any
		Vector replicaAlarms = new Vector();
		// Alarm ids already in the table are removed first, so a re-polled alarm is replaced by
		// its new copy instead of appearing twice.
		for(int i=0; i <_alarms.size(); i++) {
			Alarm alarmOnTable = (Alarm) _alarms.get(i);
			for (int z= 0; z < alarmVector.size(); z++) {
				Alarm alarmPolled = (Alarm) alarmVector.get(z);
				if(alarmOnTable.getAlarmId() == alarmPolled.getAlarmId()) {
					replicaAlarms.add(alarmOnTable);
				}
			}
		}
		for (Iterator i = replicaAlarms.iterator();i.hasNext();) {
			Alarm alarmToRemove = (Alarm) i.next();
			_alarms.remove(alarmToRemove);
		}
		
		int indexOfNewLocation = -1; 	
		if (alarmVector != null &&  alarmVector.size() > 0 ) {
			if( (alarmVector.size() + _alarms.size()) <= _maximumTableSize) {
				// Polled alarms go in from the last vector element to the first, so the first
				// element ends at the very end of the table. With the table [A, B] and a poll [x,
				// y, z] the result is [A, B, z, y, x].
				for (int i = (alarmVector.size()); i > 0; i--) {
					_alarms.addLast(alarmVector.get(i - 1));
				}
			} else {
				for (int i = (alarmVector.size()); i > 0; i--) {
					_alarms.addLast(alarmVector.get(i - 1));
					// Only one alarm is trimmed per insertion, which holds the size at the maximum
					// only if the list was not above it on entry; setMaximumTableSize clears the
					// table, which keeps that true. With a maximum of 4, [A, B] plus [x, y, z]
					// becomes [B, z, y, x].
					if(_alarms.size() == _maximumTableSize +1) {
						_alarms.removeFirst();
					}
				}
			}
			fireTableDataChanged();
		}
	}
	
	/**
	 * Adds a vector of Alarms to the front of our current list of alarms,
	 * dropping alarms from the end once the maximum table size is exceeded.
	 * @param alarmVector - expected to be a vector of alarms
	 */
	public synchronized void updateLatestAlarms(Vector alarmVector) {
		cacheOldestAndLatestAlarms(alarmVector);
		//remove the duplicate alarms from the last poll, if there are any
		Vector replicaAlarms = new Vector();
		for(int i=0; i < _alarms.size(); i++) {
			Alarm alarmOnTable = (Alarm) _alarms.get(i);
			for (int z= 0; z < alarmVector.size(); z++) {
				Alarm alarmPolled = (Alarm) alarmVector.get(z);
				if(alarmOnTable.getAlarmId() == alarmPolled.getAlarmId()) {
					replicaAlarms.add(alarmOnTable);
				}
			}
		}
		for (Iterator i = replicaAlarms.iterator();i.hasNext();) {
			Alarm alarmToRemove = (Alarm) i.next();
			_alarms.remove(alarmToRemove);
		}
		
		int indexOfNewLocation = -1; 	
		if (alarmVector != null &&  alarmVector.size() > 0 ) {
			if( (alarmVector.size() + _alarms.size()) <= _maximumTableSize) {
				// Each polled alarm is pushed to the front in vector order, so the last element of
				// the poll ends up in row 0. With the table [A, B] and a poll [x, y, z] the result
				// is [z, y, x, A, B].
				for (int i = 0; i < alarmVector.size(); i++) {
					_alarms.addFirst(alarmVector.get(i));
				}
			} else {
				for (int i = 0; i < alarmVector.size(); i++) {
					_alarms.addFirst(alarmVector.get(i));
					// Trimming from the end drops the alarms furthest from the newly added ones.
					// With a maximum of 4, the example above loses B.
					if(_alarms.size() == _maximumTableSize +1) {
						_alarms.removeLast();
					}
				}
			}
			fireTableDataChanged();
		}
	}
	
	public synchronized void clearTable() {
		_alarms.clear();
		// The oldest and latest markers go back to placeholders so that they do not refer to
		// alarms no longer shown.
		_latestAlarm =  createInitialAlarm();
		_oldestAlarm =  createInitialAlarm(); 
		fireTableDataChanged();
	}
	
	public void clearAlarm(int [] alarmIndexToClear) {
		Vector clearedAlarms = new Vector();
		// Indexes are resolved to alarms before anything is removed, and removal is by object
		// afterwards, so earlier removals cannot shift later indexes.
		for (int j=0; j < alarmIndexToClear.length; j++) {
			Alarm alarmDetails;
			synchronized (this) {
				alarmDetails = (Alarm) _alarms.get(alarmIndexToClear[j]);
			}
			try { 
				_wrapper.clearAlarm(alarmDetails);
				// An alarm is added here only if the wrapper call returned normally. Any failure
				// is passed to the wrapper's handlers, and that alarm stays in the table.
				clearedAlarms.add(alarmDetails);	
			} catch (MetricaAccessException mae) {
				_wrapper.handleMetricaAccessException(mae);
			} catch (MetricaSessionException mse) {
				_wrapper.handleMetricaSessionException(mse);
			} catch (MetricaBusinessException mbe) {
				_wrapper.handleMetricaBusinessException(mbe);
			} catch (RemoteException re) {
				_wrapper.handleRemoteException(re);
			}
		}
		int numberOfAlarmsCleared = clearedAlarms.size();
		if(numberOfAlarmsCleared > 0) {
			for(int k=0; k<numberOfAlarmsCleared; k++) {
				synchronized (this) {
					_alarms.remove(clearedAlarms.get(k));
				}
			}	
			// The details table is cleared and listeners notified only when at least one alarm was
			// actually cleared.
			_wrapper.clearDetailsTable();
			fireTableDataChanged();
		}	
	}
	
	public synchronized void checkAndRemoveAlarms(Vector processedAlarms) {
		Vector alarmsToRemove = new Vector();
		for(Iterator j=_alarms.iterator(); j.hasNext(); ) {
			Alarm alarmDetails = (Alarm) j.next();
			for(Iterator i=processedAlarms.iterator(); i.hasNext(); ) {
				Alarm processedAlarm = (Alarm) i.next();
				// Matching is on object name, object class and type name, not on alarm id. Every
				// table row that matches any processed alarm is removed.
				if(alarmDetails.getObjectName().equals(processedAlarm.getObjectName()) &&
				   alarmDetails.getObjectClass().equals(processedAlarm.getObjectClass()) &&
			       alarmDetails.getTypeName().equals(processedAlarm.getTypeName())) {
					alarmsToRemove.add(alarmDetails);
			   	}
			
			}
		}
		int numberOfAlarmsCleared = alarmsToRemove.size();
			for(int k=0; k<numberOfAlarmsCleared; k++) {
				_alarms.remove(alarmsToRemove.get(k));
			}	
			// Listeners are notified even when nothing was removed.
			fireTableDataChanged();
		
	}

	public void reallocateIndexesOnTableModel(int [] sourceIndexes) {
		int size = _alarms.size();
		Vector readjusted = new Vector();
		// sourceIndexes gives, for each new position, the old row to put there. All rows are read
		// before any are written, so overlapping moves do not overwrite each other. [2, 0, 1]
		// applied to [A, B, C] gives [C, A, B]. Rows past the length of sourceIndexes keep their
		// place.
		for (int i = 0; i< sourceIndexes.length; i++) {
			readjusted.add((Alarm) _alarms.get(sourceIndexes[i]));
		}
		for(int j=0;j<readjusted.size(); j++) {
			_alarms.set(j, readjusted.get(j));
		}
		fireTableDataChanged();
		
	}
	 	/**
	 * Removes the alarms whose severity is Clear from the given list.
	 * @param alarmVector the list of alarms, modified in place
	 * @return Vector of alarms without the clear alarms
	 */
	private Vector clearAlarmsList(Vector alarmVector) {
		Alarm alarm = null;
		for(int i=0; i<alarmVector.size(); i++) {
			alarm = (Alarm) alarmVector.get(i);
			String severity = AlarmViewerUtils.convertFilterableBodyToParameter(
					                            alarm.getFilterableBody(),
												"ALARM_SEVERITY");
			if(severity.equals(SEV_CLEAR)) {
				// The vector passed in is modified in place, and the same instance is returned.
				alarmVector.remove(alarm);
			}
		}
		return alarmVector;
	}

	/**
	 * Caches the oldest and the latest alarm polled, so that on the 
	 * polling rate initiation or during the refresh, we can speed up the
	 * transaction significantlly.
	 * @param alarmVector containing a list of the current poll 
	 */
	private void cacheOldestAndLatestAlarms(Vector alarmVector) {
		if (!alarmVector.isEmpty()) {
			// Treats the poll vector as ordered oldest first, latest last. An empty poll leaves
			// the previously cached alarms in place.
			_oldestAlarm = (Alarm) alarmVector.firstElement();
			_latestAlarm = (Alarm) alarmVector.lastElement();
		}
	}

	/**
	 * used to create an initial alarm data structure, this was needed as table model's
	 * are passed off to the target adapter's and synchronous call back could result 
	 * in a null pointers as there is a possibility that no alarms would have been polled
	 * @return Alarm a skeleton alarm data structure
	 */
	private static Alarm createInitialAlarm() {
		// The placeholder has ids of -1 and the current time, so getLatestAlarm and getOldestAlarm
		// never return null before the first poll.
		Alarm tempalarm = new Alarm(
				-1,
				-1, 
	 			System.currentTimeMillis(),
	 			null,
	 			null,
	 			null,
	 			null,
	 			false,
	 			null,
	 			null,
	 			null,
	 			null,
	 			null,
	 			null);
		return tempalarm;
	}		
	
	//--------------------------------------------------------------------
	// Comparators
	//--------------------------------------------------------------------

	/**
	 * Comparator for severity sorting
	 */
	private static class SeverityComparator implements Comparator {

		private final static String [] SEVERITY_ORDER = {
			"Clear",
			"Indeterminate",
			"Warning",
			"Minor",
			"Major",
			"Critical",
		};
		
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object o1, Object o2) {
			// Severities are ranked by their position in SEVERITY_ORDER, so Critical (5) against
			// Minor (3) gives 2. An unknown severity ranks -1, below Clear, so unknown against
			// Warning gives -3. Two unknown values fall back to string order.
			int v1 = toValue((String) o1);
			int v2 = toValue((String) o2);
			// Two unknown severities are compared by their string values; either side may also be
			// the "" that getValueAt returns when there is no filterable body.
			if (v1 == -1 && v2 == -1) { //If they are not reconginised just use string value.
				return ((String) o1).compareTo((String) o2);
			}
			return v1 - v2;
		}
		
		/**
		 * Get the numerical severity value from our list.
		 * Return '-1' if the severity is unknown.
		 */
		private int toValue(String severity) {
			
			for (int j = 0; j < SEVERITY_ORDER.length; j++) {
				if (SEVERITY_ORDER[j].equals(severity)) {
					return j;
				}
			}
			
			return -1;
		}
		
	}
	
	/**
	 * Comparator for integer based sorting.
	 */
	private static class IntegerComparator implements Comparator {
		
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object o1, Object o2) {
			return ((Integer) o1).compareTo((Integer) o2);
		}	
		
	}

	
	/**
	 * Comparator for date sorting
	 */
	private static class DateComparator implements Comparator{
	
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object o1, Object o2) {
			if (!(o1 instanceof Date) || !(o2 instanceof Date)) {
				return (o1 instanceof Date ? 1 : 0) - (o2 instanceof Date ? 1 : 0);
			}
			return ((Date) o1).compareTo((Date) o2);
		}	

	}
}
