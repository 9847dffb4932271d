package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.util.HashMap;
import java.util.Iterator;

/**
 *  Base class for aggregation schemes that implement the <CODE>Map</CODE> interface.
 *  Sub-classes should extend this class and manage the aggregation operations.
 *  The aggregator contains methods for creating and persisting aggregation schemes.
 *  To add a new aggregation scheme, simply create a new aggregator class that 
 *  extends this class, a new aggregation item class that implements the AggregateItem 
 *  interface and a new data structure class containing methods specific to the 
 *  scheme and extending the <code>Data</code> class.
 */
public abstract class SchemeAggregator extends HashMap implements AggregatorConstants {
    
	private static final int INITIAL_HASH_CAPACITY = 100;       // Initial hash map size

	private static final short NO_AGEING = 0;                   // No time-related ageing of data

	/**
	 * Static, so these settings apply to every scheme at once.
	 */
	private static boolean keepAggregateEntries = false;        // Flag indicating whether aggregate entries are kept or cleared
	private static boolean ageAggregateEntries = false;         // Flag indicating whether aggregate entries are 'aged'

	protected String schemeName = null;                         
	protected long starttime = 0L;                              // Start time of current aggregation period (seconds)
	protected long endtime = 0L;                                // End time of current aggregation period (seconds)
	protected long interval = 0L;                               // Interval for aggregation
	protected boolean initialised = false;                      // <code>true</code> if aggregator has been initialised
	protected ExportQueue export = null;                        // Queue of packed aggregation data
	protected FlowFilter filter = null;                         // Filter to remove unwanted flows
	protected int minPackedSize = 0;                            // Minimum size of single packed aggregation item
             
	/**
	 * Allow flows to be kept after aggregation and optionally
	 * to age the data from old flows.
	 * @param keepAggregateMasks <code>true</code> to keep entries
	 * @param dataAgeStart       The age to start ageing data (0 == no ageing)
	 */
	public static void keepAggEntries(boolean keepAggregateMasks, short dataAgeStart) {
		keepAggregateEntries = keepAggregateMasks;

		// A value of 0 turns ageing off. Any other value is stored in the static
		// Data.dataAgeStart, shared by all data.
		if (dataAgeStart != NO_AGEING) {
			ageAggregateEntries = true;
			Data.dataAgeStart = dataAgeStart;
		}
		else
			ageAggregateEntries = false;
	}

	/**
	 * Constructor
	 * @param schemeName	The aggregation scheme name
	 * @param interval		The aggreagtion period in seconds
	 * @param export		The export queue to use for packed data
	 */
	public SchemeAggregator(String schemeName, long interval, ExportQueue export) {
		// Each item is used as both key and value. A lookup with an equal new item therefore
		// returns the stored entry.
		super(INITIAL_HASH_CAPACITY);

		this.schemeName = schemeName;
		this.interval = interval;
		this.export = export;

		if (Trace.isBitSet(3, 17))
			Debug.trace(17, "SchemeAggregator: created new " + schemeName + 
								   " aggregation scheme with aggregation period " + interval);
	}

	/**
	 * Returns the name of the aggregation scheme
	 * @return		The scheme name
	 */
	public String getName() {
		return schemeName;
	}

	/**
	 * Returns the period of the aggregation scheme
	 * @return		The scheme aggregation period
	 */
	public int getPeriod() {
		// Interval values above Integer.MAX_VALUE are truncated by this cast.
		return (int)interval;
	}

	/**
	 * Sets the filter for flows collected for this aggregator
	 * @param filter	The filter
	 */
	public void setFilter(FlowFilter filter) {
		this.filter = filter;
	}

	/**
	 * Adds the given item to the aggregator incrementing the corresponding counters
	 * if the item already exists
	 * @param item	The item to be added
	 */
	public void add(AggregateItem item) {

		Data data = item.getData();

		// Items with no router IP are dropped, because persisting groups output by router IP.
		if (data.routerIP == null) {

			if (Trace.isBitSet(3, 2))
				Debug.trace(2, "SchemeAggregator: NULL source router for SchemeItem");

			return;
		}

		// The get and the put must act as one step. Otherwise two equal items could both be put
		// and one item's counters lost. persistData locks the same object.
		synchronized (this) {
			AggregateItem link = (AggregateItem)get(item);
			// The first item becomes the stored entry. Later equal items add their counters into
			// it.
			if (link == null)
				put(item, item);
			else
				link.add(item);
		}
	}

	/**
	 * Method to create AggregateItems from packet and add them into
	 * the current aggregator
	 * This method must be implemented in sub-classes and should extract 
	 * the required flow data from the FlowPacket object and create the 
	 * appropriate aggregation item, adding this into the aggregator.
	 * @param fp	The flow packet
	 * @see FlowPacket
	 */
	public abstract void add(FlowPacket fp);

	/**  
	 * Determine the minimum size of a single packed aggregation 
	 * item so that packed objects can be sized appropriately 
	 * (to save internal resizing)
	 */
	protected abstract void setMinPackedSize();

	/**
	 * Set the start and end times for persisting data
	 * @param time	The current time in msecs
	 */
	protected void evaluateTimes(long time) {
		// On the first call the window ends now, in seconds. For example, 1,000,500 ms with
		// interval 300 gives end 1000 and start 700.
		if (!initialised) {
			endtime = time / 1000L;
			starttime = endtime - interval;
			initialised = true;
		}
		else {
			// Later windows follow one another with no gap (1000 to 1300, and so on), whatever
			// time the method is actually called.
			starttime = endtime;
			endtime = starttime + interval;
		}
	}

	/**
	 * Method to export the aggregated data
	 * This method must be implemented in sub-classes and should 
	 * iterate through the contents of the aggregator creating 
	 * PackedObject instances of the correct size for output
	 * via the export queue. Multiple PackedObjects will need to
	 * be created if the data items are associated with more than
	 * one router.
	 * @param startTime	The start time of the aggregation period
	 * @param duration	The duration of the aggregation period
	 */
	public abstract void persistData(int startTime, int duration);
        
	/**
	 * Method to calculate the number of aggregation items 
	 * associated with each router
	 * @return	Map containing the number of items for each router
	 */
	protected HashMap calculateRouterItems() {

		// Counts are keyed by router IP and used to presize each router's packed object.
		// persistData calls this while holding the lock on this.
		HashMap routerItems = new HashMap();

        for (Iterator it = values().iterator(); it.hasNext(); ) {
        	AggregateItem sitem = (AggregateItem)it.next();
    		Data data = sitem.getData();

    		String routerIP = data.routerIP;
    		Integer rtr = (Integer)routerItems.get(routerIP);
    		int value = (rtr == null ? 0 : rtr.intValue());
    		value++;

    		routerItems.put(routerIP, new Integer(value));
        }

        return routerItems;
	}

	/**
	 * Clears the data in the current aggregation period as
	 * dependent on the aggregator flags
	 * @see #keepAggEntries
	 */
	protected void clearData() {

		// Without keepAggEntries everything is removed. Otherwise each entry's reset decides, and
		// entries for which it returns true are removed.
		if (!keepAggregateEntries)
			clear();
		else {
	        for (Iterator it = values().iterator() ; it.hasNext() ; ) {
	        	// Removal goes through the iterator, which avoids ConcurrentModificationException
	        	// during the loop.
	        	if (((AggregateItem)it.next()).getData().reset(ageAggregateEntries))
	        		it.remove();
	        }
		}
	}
	
    /**
     *  Returns the module version string
     */
    public static final String version() {
        return "%A%";
    }
}
