/*
 * Keeps the task property records of one group, keyed by Integer task ID, in a serializable map.
 * Callers fill it through addEntry and read it by ID lookup, size or iteration. iterator() hands
 * the map to a separate iterator class, which walks its own copy of the entries as they stood at
 * that call. toString lists the group ID and then one row per stored task ID.
 */
package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.logservice.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TaskPropertiesTableSnapShot implements Serializable
{
	public final static String SOURCE_VERSION_INFO = 
		"@(#) " +
		"CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/TaskPropertiesTableSnapShot.java " +
		"CS_r4.79.0.3:aset.001119:1:1 " +
		"02/17/04 " +
		"@(#)";
		
	private int _groupID;
	/**
	 * Raw map from Integer task ID to TaskPropertiesTableRecord; the casts in the readers hold
	 * because addEntry is the only shown writer and its parameters are typed.
	 */
	private Map _recordMap = new HashMap();
	

	public TaskPropertiesTableSnapShot( int groupID )
	{	
		_groupID = groupID;
	}


	public TaskPropertiesTableRecord getRecordForTaskID( Integer taskID ) 
	{ 
		// taskID must not be null, because intValue() is called for the debug message before the
		// lookup runs; an ID with no stored record returns null.
		SchedulerUtils.getLogger().log(Log.DEBUG, "sched_update_task_properties_table_bean_get_record_task_uid_=_%s", new String[] { String.valueOf(taskID.intValue()) });
		return (TaskPropertiesTableRecord)_recordMap.get(taskID); 
	}
	
	
	public void addEntry(final Integer taskID, final TaskPropertiesTableRecord record)
	{
		// A repeated taskID replaces the earlier record, so size() counts distinct IDs.
		_recordMap.put(taskID, record);
	}
	
	
	public int size()
	{
		return _recordMap.size();	
	}
	
	
	public Iterator iterator()
	{
		return new TaskPropertiesTableSnapShotIterator(_recordMap);
	}
	
	
	public String toString()
	{		
		final StringBuffer sb = new StringBuffer();
		
		sb.append("#### Task Properties Table : groupID : ").append(_groupID).append(" ###").append("\n");
		
		sb.append("taskID").append("\t\t\t").append("\n");
		sb.append("---------------------------------\n");
		
		Integer key = null;
		TaskPropertiesTableRecord taskPropRecord = null;
		Map.Entry entry = null;
		
		for (Iterator entryIt = _recordMap.entrySet().iterator(); entryIt.hasNext(); )
		{
			entry = (Map.Entry)entryIt.next();
			key = (Integer)entry.getKey();
			taskPropRecord = (TaskPropertiesTableRecord)entry.getValue();
			// Each row shows only the task ID; rows follow HashMap order, not sorted order.
			sb.append(key).append("\t\t").append("\n");
		}
		
		return sb.toString();
	}



}
