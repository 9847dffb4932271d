/*
 * A bounded map that evicts the oldest key when full. The map holds the values and the list keeps
 * key order; remove updates both so they stay in step.
 */
package com.valvalia.networkassure.dao.collectionpagination.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RingBuffer 
{

	
	private  static Log log = LogFactory.getLog(RingBuffer.class);
	
	private int capacity;
	
	private List listOfKeys = new ArrayList();
	
	
	private volatile Map  resultsObjsHashMap = new HashMap();
	
	
	
	public RingBuffer(int capacity)
	{
		this.capacity = capacity;
		this.listOfKeys = Collections.synchronizedList(this.listOfKeys);
		
		this.resultsObjsHashMap = Collections.synchronizedMap(this.resultsObjsHashMap);
	}
	
	
	
	public void remove(Object key)
	{
		this.resultsObjsHashMap.remove(key);
		this.listOfKeys.remove(key);
	}
	
	public Object get(Object key)
	{
		return this.resultsObjsHashMap.get(key);
	}
	
	/**
	 * Removing the key first means re-putting a key moves it to the end without triggering
	 * eviction. With capacity 10 and k1..k10 stored, putting k3 gives k1,k2,k4..k10,k3; putting
	 * k11 then finds size 10 and evicts k1. The method always returns null.
	 */
	public Object put(Object key, Object value)
	{
		Object returnObject = null;
		this.listOfKeys.remove(key);
		if(this.listOfKeys.size() == this.capacity)
		{
			// we've hit the top
			if (log.isDebugEnabled()) log.debug("We've hit capacity, removing: " + this.listOfKeys.get(0));
			remove(this.listOfKeys.get(0));
		}
		
		this.resultsObjsHashMap.put(key, value);
		this.listOfKeys.add(key);
		
		
		return returnObject;
	}
	
	
	public int size ()
	{
		return this.listOfKeys.size();
	}
	
	/**
	 * A live view of the synchronized map, so removing from the buffer while iterating this view
	 * fails.
	 */
	public Set keySet()
	{
		return this.resultsObjsHashMap.keySet();
		
	}
	
	
	
	

	
	
	
}
