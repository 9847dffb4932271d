/*
 * Keeps paged query results for each session in one shared singleton. Each session maps to a
 * DbPlatter that holds up to ten result objects keyed by query ID. putCache stores results and
 * getCache reads them; DbPlatter closes and drops an expired entry when it is read. A daemon
 * thread started by the constructor sweeps every ten seconds, closing expired entries and dropping
 * sessions whose platter has become empty. A second map records the latest top-level query string
 * for each session, and all public methods and the sweep synchronize on the singleton.
 */
package com.valvalia.networkassure.dao.collectionpagination.cache;

import com.valvalia.networkassure.dao.collectionpagination.iface.DaoPageIface;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DaoPageCacheService {
	
	public static final String FAILED_LOADED_TABLES = "FAILED_LOADED_TABLES";
	
	
	public static final String BLOCKS_AVAILABILITY_OVER_TIME = "BLOCKS_AVAILABLE_OVER_TIME";
	
	public static final String ENTITY_AVAILABILITY_OVER_TIME = "ENTITY_AVAILABLE_OVER_TIME";
	
	
	/**
	 * Created when the class loads, so loading the class also starts the sweep thread.
	 */
	public static DaoPageCacheService  INSTANCE = new DaoPageCacheService();
	
	
	/**
	 * Session ID to DbPlatter; the constructor wraps it in a synchronized map.
	 */
	private  volatile Map cacheHashMap = new HashMap();
	
	/**
	 * Session ID to the last query string given; the sweep does not touch it, so an entry stays
	 * until it is overwritten.
	 */
	private  volatile Map currentTopLevelQueries = new HashMap();
	
	private Thread threadCleanerUpper;
	
	/**
	 * Cleared only by finalize, which lets the loop finish after its current sleep.
	 */
	private boolean threadIsRuning = true;
	
	
	
	private  static Log log = LogFactory.getLog(DaoPageCacheService.class);
	
	
	
	
	private DaoPageCacheService() {
		this.cacheHashMap = Collections.synchronizedMap(this.cacheHashMap);
		
		startTimedCleanUp();
	}
	
	
	/**
	 * The object is keyed by its own query ID, so storing the same ID again replaces the old
	 * object and makes it the newest; the eleventh distinct ID in a session evicts the oldest one.
	 */
	public synchronized void putCache(String sessionID, DaoPageIface object)
	{
		DbPlatter dbPlatter = (DbPlatter)this.cacheHashMap.get(sessionID);
		
		if (dbPlatter == null)
		{
			dbPlatter = new DbPlatter(sessionID);
		}
		
		dbPlatter.put(object.getQueryID(), object);
		
		// Needed when the platter was just created; for an existing platter it re-stores the same
		// value.
		this.cacheHashMap.put(sessionID, dbPlatter);
		
		notifyAll();
	}

	

	

	public synchronized  void putTopLevelQuery(String sessionID, String query)
	{
		this.currentTopLevelQueries.put(sessionID, query);
		notifyAll();
	}
	
	
	/**
	 * Returns null when nothing has been recorded for the session.
	 */
	public synchronized  String getTopLevelQuery(String sessionID)
	{
	
		String returnVal = (String)this.currentTopLevelQueries.get(sessionID);
		
		notifyAll();
		
		return returnVal;
	
		
		
	}
	
	
	
	/**
	 * Returns null when the session is unknown, the query ID is absent, or DbPlatter.get finds the
	 * entry expired and removes it.
	 */
	public synchronized DaoPageIface getCache(String sessionID, String queryID) 
	{
		DaoPageIface obj = null;
		
		DbPlatter dbPlatter = (DbPlatter)this.cacheHashMap.get(sessionID);
		
		if (dbPlatter != null)
		{
			obj = dbPlatter.get(queryID);
		}
		
		notifyAll();
		return obj;
		
		
		
		
	}
	
	
	
	private void startTimedCleanUp(){
		// The loop runs until threadIsRuning is cleared. A sweep that throws is logged and the
		// next one runs after the sleep; an interrupt during the sleep ends the thread for good.
		this.threadCleanerUpper = new Thread(new Runnable(){
			// 10000 ms gives a sweep about every ten seconds.
			int milliSecondSleepTime = 10000;
			public void run(){
				try{
					while (threadIsRuning == true)
					{
						if(threadIsRuning == true)
						{
						try{
							cleanChache(false);
						}
						catch(Exception e){
							e.printStackTrace();
							log.error(e);
						}
						
						// wake up the thread every milliSecondSleepTime
						Thread.sleep(milliSecondSleepTime);
						}
					}
				}
				catch(Exception e){
					e.printStackTrace();
					log.error(e);
				}
			}
		});
		this.threadCleanerUpper.setPriority(Thread.MIN_PRIORITY);
		// As a daemon, the sweeper does not keep the JVM alive.
		this.threadCleanerUpper.setDaemon(true);
		this.threadCleanerUpper.start();
	}
	
	protected void finalize() throws Throwable 
	{
//		 stop the clean up thread
		this.threadIsRuning = false;
		
		cleanChache(true);
	}
	
	/**
	 * With shutDown true, every entry is closed whether or not it has expired. Sessions are
	 * collected first and removed after the loop, so the key set is not changed while it is being
	 * iterated. For example, a platter with three entries where two expire keeps one and stays; if
	 * all three expire, its size is 0 and the session is removed.
	 */
	private synchronized void cleanChache(boolean shutDown) throws SQLException
	{
		if (log.isDebugEnabled()) log.debug("Scanning for expired objects in the "+getClass().getName());
		Set keySet = this.cacheHashMap.keySet();
		Iterator keys = keySet.iterator();
		List removeListSessionObjects = new ArrayList();
		
		
		while (keys.hasNext())
		{
			
			Object key =  keys.next();
			
			
			Object objTmp = cacheHashMap.get(key);
			
			if(objTmp != null)
			{
				DbPlatter dbPlatter = (DbPlatter)objTmp;
				
				// cleans up the internal session objects
				dbPlatter.cleanUp(shutDown);
				
				int size = dbPlatter.size();
				
				if (size == 0)
				{
					if (log.isDebugEnabled()) log.debug("Removing connection for session : " + key.toString());
					// The platter is already empty, so closeDown runs cleanUp over no entries.
					dbPlatter.closeDown();
					removeListSessionObjects.add(key);
				}
				
			}
			
		
		}
		
		// remove the emptied sessions from the cache
		int size = removeListSessionObjects.size();
		if (size > 0)
		{
		for(int t = 0; t<size; t++)
		{
			Object obj = this.cacheHashMap.get(removeListSessionObjects.get(t));
			
			obj = null;
			
			this.cacheHashMap.remove(removeListSessionObjects.get(t));
		}
			
			removeListSessionObjects.clear();
		}
	}
	

}
