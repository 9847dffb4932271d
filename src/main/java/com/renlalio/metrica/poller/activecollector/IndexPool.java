package com.renlalio.metrica.poller.activecollector;

import java.util.Hashtable;

/**
 * Hands out blocks of ping indexes per agent address.
 */
public class IndexPool
{
	/**
	 * Size of each block handed to an agent.
	 */
	public static final int NUM_PING_INDEXES = 4;
	
	
	private static int pingIndexSeed = 1;
	private static Hashtable pingIndexMarkers = null;
	
	private static boolean initialised = false;
	
	/**
	 * Static use only.
	 */
	public IndexPool() throws InstantiationException
	{
		// If called then throw exception
		throw new InstantiationException("This class con not be instantiated.");
	}
	
	private static final void init()
	{
		pingIndexMarkers = new Hashtable();
		initialised = true;
	}
	
	/**
	 * Discards all agent markers, so every agent restarts from the new seed.
	 */
	public static final void setIndexSeed(int pingIndexSeed)
	{
		init();
		IndexPool.pingIndexSeed = pingIndexSeed;
	}
	
	/**
	 * Gets the base index for the next set of indexes for the given agent. The first
	 * call for an agent returns the seed; each call advances the agent's base by
	 * NUM_PING_INDEXES.
	 * @return int Base number to add VBIndex value onto
	 */
	public static final int getIndexSet(String agentAddress)
	{
		if(!initialised) init();
		
		// With seed 1, an agent's first call returns 1 and stores 5; its next call returns 5.
		// Different agents can receive the same base.
		Integer preferredOSI = (Integer)pingIndexMarkers.remove(agentAddress);
		if (preferredOSI == null)
			preferredOSI = new Integer(IndexPool.pingIndexSeed);
		
		Integer updatedOSI = new Integer(preferredOSI.intValue() + NUM_PING_INDEXES);
		pingIndexMarkers.put(agentAddress, updatedOSI);
		return preferredOSI.intValue();
	}
	
	
	/**
	 * Gets the number of indexes in each set handed out for an Agent
	 * @return int This number is 4.
	 * @see com.renlalio.metrica.poller.activecollector.IndexPool#getIndexSet
	 */
	public static final int getNumIndexesPerSet()
	{
		return NUM_PING_INDEXES;
	}
}
