/*
 * Walks the task property records of a snapshot, returning each record value rather than its task
 * ID. It reads from a private copy of the map taken at construction, so later changes to the
 * source map do not reach an iterator that already exists. Every call logs a debug message.
 */
package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.logservice.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class TaskPropertiesTableSnapShotIterator implements Iterator
{
	private Map _recordMap = Collections.synchronizedMap(new HashMap());
	private Iterator _recordIt;


	public TaskPropertiesTableSnapShotIterator(final Map recordMap)
	{
		// The copy fixes the set of entries for this iterator's lifetime.
		_recordMap = (Map)( new HashMap(recordMap) ).clone();
		_recordIt = _recordMap.entrySet().iterator();
	}


  public void remove()
  {
  	SchedulerUtils.getLogger().log(Log.DEBUG, "sched_update_task_properties_table_bean_remove");
  	// Removal is refused because it would only change the private copy.
  	throw new UnsupportedOperationException();
  }


	public boolean hasNext()
	{
		SchedulerUtils.getLogger().log(Log.DEBUG, "sched_update_task_properties_table_bean_has_next");
		return _recordIt.hasNext();
	}


	public Object next()
	{
		SchedulerUtils.getLogger().log(Log.DEBUG, "sched_update_task_properties_table_bean_next");
		// Once the entries are used up, the entry iterator throws NoSuchElementException.
		Map.Entry entry = (Map.Entry)_recordIt.next();
		Integer entryKey = (Integer)entry.getKey();
		return (TaskPropertiesTableRecord)entry.getValue();
	}
}
