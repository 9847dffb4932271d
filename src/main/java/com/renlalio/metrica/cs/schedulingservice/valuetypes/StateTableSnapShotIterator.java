package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class iterates over the state table records of a copy
 * of a snapshot's record map.
 */
class StateTableSnapShotIterator implements Iterator {

  /*-------------------------------------------------------------------------------
   * Class Definition
   *------------------------------------------------------------------------------*/
       
  /**
   * The local data references
   */  
  private Map    _recordMap       = Collections.synchronizedMap(new HashMap());
  /**
   * Iterates over the entry set of a private copy; next returns only the StateTableRecord value.
   */
  private Iterator _recordIt;
  
  
  /*------------------------------------------------------------------------
   * Constructors
   *-----------------------------------------------------------------------*/

  /**
   * StateTableSnapShotIterator constructor
   * 
   * @param recordMap The map of PeriodTaskUID to StateTableRecord to iterate over
   */
  public StateTableSnapShotIterator(Map recordMap) {
    
    //Create a copy of the map and iterate over the copy
    _recordMap = (Map) new HashMap(recordMap).clone();
    // The copy is taken once. Entries added to or removed from the snapshot later are not seen,
    // but the record objects are shared, so setter changes are.
    _recordIt = _recordMap.entrySet().iterator();
       
  }

  
  /*------------------------------------------------------------------------
   * Iterator methods
   *-----------------------------------------------------------------------*/
  
  //inherit doc from super class
  public void remove() {
    
    // Removal is refused; removing from the copy would not change the snapshot.
    throw new UnsupportedOperationException();
    
  }
  
  
  //inherit doc from super class
  public boolean hasNext() {
    
    return _recordIt.hasNext();
    
  }
  
  
  //inherit doc from super class
  public Object next() {
 
    // A value of another type throws ClassCastException. Calling next after the end throws
    // NoSuchElementException from the underlying iterator.
    return ((StateTableRecord)((Map.Entry    )_recordIt.next()).getValue());
    
  }
  
  
}
