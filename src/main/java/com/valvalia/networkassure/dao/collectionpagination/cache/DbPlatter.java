/*
 * Holds one session's result objects in a ten-slot RingBuffer keyed by query ID. get, put and
 * cleanUp synchronize on the platter. Expiry is checked on each read and in bulk by cleanUp, which
 * the cache service's sweep drives. closeDown is cleanUp(true), which closes every entry and
 * empties the buffer.
 */
package com.valvalia.networkassure.dao.collectionpagination.cache;

import com.valvalia.networkassure.dao.collectionpagination.iface.DaoPageIface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DbPlatter 
{
	
	private  static Log log = LogFactory.getLog(DbPlatter.class);
	
	private String sessionKey;
	
	/**
	 * Capacity 10. An eleventh distinct key evicts the oldest key, and the evicted object is not
	 * closed.
	 */
	private RingBuffer ringBuffer = new RingBuffer(10);
	
	public DbPlatter(String sessionKey)
	{
		this.sessionKey = sessionKey;
	}
	

	
	public synchronized DaoPageIface get(Object key) 
	{
		DaoPageIface daoPageIface = (DaoPageIface)ringBuffer.get(key);
		
		// An expired entry is closed and removed so later reads miss, and the caller gets null.
		if(daoPageIface != null && daoPageIface.isExpired())
		{
			if (log.isDebugEnabled()) log.debug("Expired : " + daoPageIface.getQueryID());
			daoPageIface.closeDown();
			daoPageIface = null;
			ringBuffer.remove(key);
		}
		
		notifyAll();
		return daoPageIface;
	}
	
	public synchronized void put(Object key, DaoPageIface daoPageIface) 
	{
		ringBuffer.put(key, daoPageIface);
		notifyAll();
	}
	
	/**
	 * Unsynchronized; counts the buffer's key list.
	 */
	public int size() 
	{
		return ringBuffer.size();
	}
	
	
	
	
	

	
	/**
	 * Keys to drop are gathered during the loop and removed afterwards, because removing through
	 * the buffer while iterating its live key set would break the iteration.
	 */
	public synchronized void cleanUp(boolean shutDown)
	{
		List removeListUserObjects = new ArrayList();
		
		
		
		for(Iterator it = ringBuffer.keySet().iterator(); it.hasNext(); ) {
			
			Object userObjTmp = null;
			
			Object keyUserObj =  it.next();
			
			
			
			userObjTmp = ringBuffer.get(keyUserObj);
			
			
				if(userObjTmp != null)
				{
					
					DaoPageIface value = (DaoPageIface)userObjTmp;
					
					
					
					// shutDown forces removal of every entry, expired or not.
					if(shutDown == true || value.isExpired() == true )
				{
					removeListUserObjects.add(keyUserObj);
					value.closeDown();
					value = null;
				}
			}
			
		}
		
		
		int size = removeListUserObjects.size();
		if (size > 0)
		{
			// remove the expired result sets
			for(int t = 0; t<size; t++)
			{
				if (log.isDebugEnabled()) log.debug("Query Object with key " + removeListUserObjects.get(t)+" has expired, it has been removed");
				
				Object obj = ringBuffer.get(removeListUserObjects.get(t));
				
			obj = null;
			
			ringBuffer.remove(removeListUserObjects.get(t));
			}
			
			removeListUserObjects.clear();
		}
		notifyAll();
		
	}
	
	
	public void closeDown()
	{
		if (log.isDebugEnabled()) log.debug("Closing down session objects for session : " + this.sessionKey);
		cleanUp(true);
	}
	
	
	
	protected void finalize() throws Throwable 
	{
		closeDown();
		
	}


	
	
	
}
