/*
 * Maps autonomous system numbers from flows to small integer group ids, and maps those ids back to
 * group names. generateASConfig builds a number-to-id table for each direction from the configured
 * groups. lookup consults the all-direction table first and, for source or destination, falls back
 * to that direction's table. When the table consulted last is absent, ids are handed out on demand
 * per AS number and named by its decimal value. One counter and one id-to-name map serve both
 * schemes, so clear resets them together.
 */
package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.RangeNumber;
import com.renlalio.metrica.poller.eventcollector.flow.config.SingleNumber;
import com.renlalio.metrica.utils.collections.IntIntFastMap;
import com.renlalio.metrica.utils.collections.IntObjectFastMap;
import com.renlalio.metrica.utils.collections.ObjectIntFastMap;

import java.util.Iterator;
import java.util.Vector;

public class AS 
{
    /**
     * The three type codes select which table generateASConfig fills and which path lookup takes;
     * any other byte throws IllegalArgumentException.
     */
    public static final byte AS_ALL 				= 0;
    public static final byte AS_DESTINATION	    = 1;
    public static final byte AS_SOURCE 			= 2;
    
    /**
     * Ids start at 1 because 0 is the not-found result of findAS and of both lookup methods.
     */
    private static final int ID_COUNTER_START 	= 1;
    
    private static String otherASValue      	= "Other";
    private static IntIntFastMap allASList      	= null;
    private static IntIntFastMap dstASList      	= null;
    private static IntIntFastMap srcASList      	= null;
    /**
     * Holds the names of configured group ids and also of ids assigned automatically by findAS.
     */
    private static IntObjectFastMap predefinedIdToNameMap = new IntObjectFastMap();
    /**
     * Keyed by AS number; the value is the id assigned on demand for that number.
     */
    private static IntIntFastMap automaticIdToNameMap = new IntIntFastMap();
    private static int idCounter 				= ID_COUNTER_START;	
    
    private AS() {}
    
    /**
     * Ids that were never assigned, including 0, come back as "Other".
     */
    public static final String getAsName(int id) {
    	String name = (String) predefinedIdToNameMap.get(id);
    	if (name == null)
    		return otherASValue;
    	else
    		return name;
    }
    
    public static final int lookup(int asNum)
    {
    	return findAS(allASList, asNum, true);
    }

    /**
     * For AS_DESTINATION and AS_SOURCE the all table is tried without automatic numbering. When
     * that table is absent or has no entry, the direction's own table decides, and if that table
     * is absent too, the number gets an automatic id.
     */
    public static final int lookup(byte type, int asNum) {
    	switch (type)
    	{
    		case AS_ALL:
    			return findAS(allASList, asNum, true);

    		case AS_DESTINATION:
    		{
    			int id = 0;
    			
    			// first try to find the destination AS in the all list
            	id = findAS(allASList, asNum, false);

            	// if nothing is found in the allASlist try with the dst AS list
            	if (id == 0)
            		id = findAS(dstASList, asNum, true);
            		
            	return id;
    		}
            	
    		case AS_SOURCE: {
            	int id = 0;
            	
            	// first try to find the source AS in the all list
            	id = findAS(allASList, asNum, false);
            	
            	// if nothing is found in the allASlist try with the src AS list
            	if(id == 0)
            		id = findAS(srcASList, asNum, true);

            	return id;
    		}
    		
    	}
    	
    	throw new IllegalArgumentException("Invalid AS type: " + type);
    }
    
    /**
     * Returns the id stored for asNum, or 0. With asList null and ensureStoredForLaterListCreation
     * true, an id is created the first time a number is seen: with the counter at 5, AS 65001 gets
     * id 5 and the name "65001", and later calls return 5.
     */
    private static final int findAS(IntIntFastMap asList, int asNum, boolean ensureStoredForLaterListCreation) {
    	int id = 0;
    	
    	if (asList == null)
    	{
    		if (!ensureStoredForLaterListCreation)
    			return 0;
    		
    		// automatic numbering scheme: ids are assigned on demand and named by the AS number
    		id = automaticIdToNameMap.get(asNum);
    		
    		if (id == 0) // new entry: update maps (needs to be in a synch block)
    		{
    			// The map is checked again under the lock so two threads seeing the same new
    			// number cannot take two counter values for it.
    			synchronized(AS.class)
				{
    				id = automaticIdToNameMap.get(asNum);
    				if (id == 0)
    				{
    					id = idCounter ++;
    					automaticIdToNameMap.put(asNum, id);
    					predefinedIdToNameMap.put(id, Integer.toString(asNum));
    				}
				}
    		}
    	}
    	else
    	{
	    	id = asList.get(asNum);
    	}
    	
    	return id;
    }
    
    /**
     * The new table replaces the old one in a single assignment; a null table, from a bad or empty
     * configuration, switches that direction to automatic numbering.
     */
    public static final void generateASConfig(byte type, Vector asnGroup) {
    	switch (type)
    	{
    		case AS_ALL:
    			allASList = createASList(asnGroup);
    			return;
    			
    		case AS_DESTINATION:
    			dstASList = createASList(asnGroup);
    			return;

    		case AS_SOURCE:
    			srcASList = createASList(asnGroup);
    			return;
    	}
    	
    	throw new IllegalArgumentException("Invalid AS type: " + type);
    }

    public static final synchronized void clear()
    {
        allASList = null;
        dstASList = null;    	
        srcASList = null;    	
    	idCounter = ID_COUNTER_START;
    	predefinedIdToNameMap.clear();
    	automaticIdToNameMap.clear();
    }  
    
   /**
    * Gives each group name one id for this call and maps every listed number to it, with ranges
    * inclusive. With the counter at 1, group "Transit" holding 100 and the range 200 to 202 maps
    * 100, 200, 201 and 202 to id 1, named "Transit". Any item that is neither a single number nor
    * a range, and any exception, yields null.
    */
   private static final synchronized IntIntFastMap createASList(Vector asnGroup)
    {
	   ObjectIntFastMap nameToIntMap = new ObjectIntFastMap();
       IntIntFastMap newList = new IntIntFastMap();
       
       try {
           Iterator asnIter = asnGroup.iterator();

           while (asnIter.hasNext())
               {
                   ASNGroup group = (ASNGroup) asnIter.next();
                   String asnName = group.getName();

                   Iterator itemIter = group.getASNs().iterator();
                   while (itemIter.hasNext())
                   {
                       Object obj = itemIter.next();
                       
                       if ( obj instanceof SingleNumber )
                       {
                           SingleNumber value = (SingleNumber) obj;
                           int id = nameToIntMap.getInt(asnName);
                           
                           if ( id == 0 ) // new entry
                           {
                               id = idCounter ++;
                               nameToIntMap.put(asnName, id);
                               predefinedIdToNameMap.put(id, asnName);
                           }
                           
                           newList.put((int) value.getValue(), id);
                       }
                       else if ( obj instanceof RangeNumber )
                       {
                           RangeNumber range = (RangeNumber) obj; 
                           int start = (int) range.getStart();
                           int end   = (int) range.getEnd();
                           
                           int id = nameToIntMap.getInt(asnName);
                           
                           if ( id == 0 ) // new entry
                           {
                               id = idCounter ++;
                               nameToIntMap.put(asnName, id);
                               predefinedIdToNameMap.put(id, asnName);
                           }

                           for ( int i = start; i <= end; i ++ )
                               newList.put(i, id);
                       }
                       else {
                           throw new Exception("AS: Invalid configuration object");
                       }
                   }
               }
       } catch (Exception ex) {
           return null;
       }
       
       if (newList.size() > 0 )
    	   return newList;
       else
    	   return null;
    }  
}
