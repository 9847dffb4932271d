package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.logservice.Log;

import java.util.Comparator;
import java.util.Map;

/**
 * Compares two map entries whose values are <code>StateTableRecord</code>
 * instances by the time to which each task is queued.  An entry with an
 * earlier queued time is ordered after one with a later queued time.
 */
class StateTableRecordQueuedTimeComparator implements Comparator {

  /*------------------------------------------------------------------------
   * Methods
   *-----------------------------------------------------------------------*/
  
  
  //Inherit doc from super class
  public int compare(Object stateEntry1, Object stateEntry2) {
    
    Map.Entry    entry1;
    Map.Entry    entry2;
    
    StateTableRecord   state1;
    StateTableRecord   state2;
        
    entry1 = (Map.Entry) stateEntry1;
    entry2 = (Map.Entry) stateEntry2;
    
    if(entry1.getValue()    instanceof  StateTableRecord &&
       entry2.getValue()    instanceof  StateTableRecord ) {
       
      state1 = (StateTableRecord) entry1.getValue();
      state2 = (StateTableRecord) entry2.getValue();
      
      // The sense is reversed: the earlier queuedUntil returns 1. With 100 against 200 the result
      // is 1, so the record queued at 200 sorts first.
      if(state1.getQueuedUntil() < state2.getQueuedUntil()) { 
        return 1;
      } else if (state1.getQueuedUntil().longValue() == state2.getQueuedUntil().longValue()) {
        return 0;
      } else {
        return -1;
      }
      
    } else {
      
      // Entries of mismatched value types compare as 0, so the sort decides their relative order.
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_time_comparator_error");
      
      // Values of any other type are treated as equal
      return 0;
    }
    
  }

    
  
}
