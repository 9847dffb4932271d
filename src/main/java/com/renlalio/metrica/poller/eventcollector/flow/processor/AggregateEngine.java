package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregator;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.scheduler.EventTimeable;
import com.renlalio.metrica.poller.eventcollector.scheduler.Scheduler;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Singleton thread that hands flow packets to one aggregate group per period, samples the longest
 * aggregate queue every 500 ms and, as a scheduled object, exports per-router counters every
 * exportPeriod seconds. All state is static; the instance exists only between startEngine and
 * destroyEngine.
 */
public class AggregateEngine extends Thread 
    implements EventTimeable, FlowVarIds
{
    private static final int QUEUE_LENGTH_UPDATE_INTERVAL = 500;    // In milliseconds.
	private static final	int		DEFAULT_NUM_RAW_EXPORTERS = 1;

	private static final	int		DEFAULT_TRAFFIC_EXPORT_PERIOD = 300; // Seconds

    private static AggregateEngine     aggregateEngine   = null;
	/**
	 * Shared with ExportEngine, so aggregators, raw exporters and the router statistics below all
	 * feed the same consumer.
	 */
	private static ExportQueue exportQueue       = ExportEngine.getExportQueue();
	private static Vector      rawExporters      = new Vector();
	private static Vector      aggregators       = new Vector();
	private static Hashtable   aggGroups         = new Hashtable();
	private static Vector      aggSchemes        = new Vector();
	private static Scheduler   scheduler         = new Scheduler();
	private static RawQueue    rawOutQueue       = new RawQueue();
    private static int         numRawExporters   = DEFAULT_NUM_RAW_EXPORTERS;
    private static int         exportPeriod      = DEFAULT_TRAFFIC_EXPORT_PERIOD;
    private static long        maxQueueLength    = 0;
    private volatile boolean   dieSignal         = false;


    private AggregateEngine ()
    {
        // The thread starts as soon as it is built; only startEngine builds it.
        start();
    }

    /**
     * Set the number of Export threads to use.
     *
     * @param count The number of threads.
     */
	public static final void setNumRawExporters(int count)
	{
		// Read only by createAggregators, so a new count takes effect on the next startEngine.
		numRawExporters = count;
	}

    public static final void setTrafficExportPeriod(int period)
    {
        // The timer interval is fixed when startEngine schedules the engine; timerCallback reads
        // this value again on every call for the window it reports.
        exportPeriod = period;
    }

	/**
	 * Return all the aggregate groups.
	 *
	 * @return	A Hashtable of aggregate groups.
	 */
	public static final Hashtable getAggregateGroups()
	{
		return aggGroups;
	}

	/**
	 * Add an aggregate scheme.
	 *
	 */
	public static final void addAggregateScheme(SchemeAggregator simpleModule)
	{
		int 		period = simpleModule.getPeriod();

		// Schemes with the same period share one group, and so one queue, one Aggregator thread
		// and one timer.
		AggregateGroup group = getAggregateGroup(period);

		group.addScheme(simpleModule);
		aggSchemes.add(simpleModule);
	}


    /**
     * Synchronized so two callers with the same period cannot create two groups. A new group is
     * scheduled at once, but its queue only accepts packets after the scheduler calls
     * timerStarted.
     */
    private static final synchronized AggregateGroup getAggregateGroup(
        int period)
    {
		Integer			onMem = new Integer(period);
		AggregateGroup	group = (AggregateGroup) aggGroups.get(onMem);

		if (group == null)
		{
			// Create a new one.
			group = new AggregateGroup(period);
			aggGroups.put(onMem, group);
			group.schedule(scheduler);
		}
        return group;
    }

	/**
	 * Returns a vector of all aggregate schemes.
	 *
	 * @return	A vector of aggregate schemes.
	 */
	public static final Vector getAggregateSchemes()
	{
		return aggSchemes;
	}


	/**
	 * Return the current maximum length of the aggregation queues.
	 *
	 * @return	The current length.
	 */
    public static final long getMaxQueueLength()
    {
        return maxQueueLength;
    }


	/**
	 * Aggregate the given FlowPacket using simple and other aggregation
	 * schemes.
	 *
	 * @param fp 	The FlowPacket to be aggregated.
	 */
	public static final void aggregate(FlowPacket fp)
	{
		// Check for export to RAW queue.
		if (fp.saveRaw())
			rawOutQueue.push(fp);
		

		// Aggregate packet for all aggregation periods.
		for (AggregateGroup group : (Collection<AggregateGroup>) new ArrayList(aggGroups.values()))
			group.aggregate(fp);
	}


	/**
	 * Starts the aggregation process and creates & starts the 
     * daemon threads.
	 */
	public static final void startEngine()
	{
        // Initialise router monitor.
        RouterMonitor.reset();
		// Create the Aggregators.
		createAggregators();

		// Start the engine.
        aggregateEngine = new AggregateEngine();

        // Schedule the export timers.
        scheduler.scheduleObject(aggregateEngine, exportPeriod);

        // Start all timers.
        scheduler.startTimers();
	}


    /**
     * Destroy the aggregate engine.
     */
    public static final void destroyEngine()
    {
        // Clear router monitor
        RouterMonitor.reset();
        // Remove timers.
        scheduler.clear();
        // Stop the processing daemon.
        if (aggregateEngine != null)
        {
            // Groups are dropped here, so the next addAggregateScheme builds fresh ones.
            // Aggregator threads are shut down only by the next createAggregators.
            aggGroups.clear();
            // Only sets a flag; the thread ends after its current sleep, up to 500 ms later.
            aggregateEngine.die();
            aggregateEngine = null;
        }
    }

	/**
	 * Create the aggregators on all the aggregate groups.  Raw exporters
	 * are also recreated.
	 */
	private static final void createAggregators()
	{
		// Aggregators are made only for groups present at this point; a group created later has
		// none until the next startEngine.
		Iterator	groups = aggGroups.values().iterator();
		AggregateGroup	group = null;

		// Shutdown old aggregators.
		Iterator	aggs = aggregators.iterator();
		Aggregator	agg;

		while (aggs.hasNext())
		{
			agg = (Aggregator) aggs.next();
			// Only sets a flag, which the thread checks between packets.
			agg.shutdown();
		}

		aggregators.clear();

		// Create new aggregators.
		while (groups.hasNext())
		{
			group = (AggregateGroup) groups.next();
			// One Aggregator per group. It drains that group's queue, and all of them share the
			// export queue.
			aggregators.add(new Aggregator(group, exportQueue));
		}

		// Drop old exporters.
		rawExporters.clear();

		// Create new exporters.
		for (int i = 0; i < numRawExporters; i ++)
			rawExporters.add(new RawExporter(rawOutQueue, exportQueue));
	}

	/**
	 * Run the periodic tasks.
	 */
	public final void run()
	{
		long 	maxSize = 0;
		long	size = 0;
		AggregateQueue	queue;

		while(!dieSignal)
		{
			// Check queue sizes.
			maxSize = 0;

			Iterator	queues = new ArrayList(aggGroups.values()).iterator();

			while (queues.hasNext())
			{
				queue = ((AggregateGroup) queues.next()).
                    getAggregateQueue();
				size = queue.size();
				if (size > maxSize)
					maxSize = size;
			}

			// The maximum over all groups, not a total: queues of 120 and 40 give 120. With no
			// groups it is 0.
			maxQueueLength = maxSize;

			// Wait for next time.
			try
			{
				// An interrupt is ignored; the loop just checks dieSignal again.
				sleep(QUEUE_LENGTH_UPDATE_INTERVAL);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

    /**
     * Signal this thread to die.
     */
    public final void die()
    {
        dieSignal = true;
    }

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
     * EventTimeable Interface Methods.
     * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */

    /**
     * Signals that this object has been added to a scheduler.
     */
    public void timerStarted (long timestamp)
    {
    }

    /**
     * Timer callback for this objects.
     *
     * @param timestamp the unix time stamp for this event
     */
    public void timerCallback (long timestamp)
    {
        if (Trace.isBitSet (3, 24))
        {
            Debug.trace (24,
                    "AggregateEngine: Exporting flow statistics on " +
                    "each router.");
        }

        ArrayList infos = RouterMonitor.getAllInfos ();
        PackedObject po;

        if (Trace.isBitSet (3, 24))
        {
            Debug.trace (24,
                "AggregateEngine: number of router infos are: " +
                infos.size ());
        }

        for (int i=0; i < infos.size (); i++)
        {
            // A failure for one router is logged and the remaining routers are still exported.
            try
            {
                RouterInfo ri = (RouterInfo) infos.get (i);
                po = new PackedObject (ri.flowSource);
                po.setEventData ();

                if (Trace.isBitSet (3, 24))
                {
                    Debug.trace (24,
                        "AggregateEngine: Exporting data for router " +
                        ri.flowSource);
                }

                // The window ends at the callback time. timestamp is in ms, so 1,000,300,000 with
                // a 300 s period gives start 1,000,000 s and duration 300.
                po.setPackedStartTime ((int)((timestamp / 1000) - exportPeriod));
                po.setPackedDuration (exportPeriod);

                ExportTool.addData (po, 21, 
                    33, new Long (ri.flowVersion));
                ExportTool.addData (po, 21, 
                    34, new Long (ri.flowPacketsProcessed));
                ExportTool.addData (po, 21, 
                    35, new Long (ri.flowPacketsWithError));
                ExportTool.addData (po, 21, 
                    36, new Long (ri.flowRecordsDispatched));
                ExportTool.addData (po, 21, 
                    37, new Long (ri.flowRecordsRecieved));
                ExportTool.addData (po, 21, 
                    38, new Long (ri.flowRecordsMissed));
                ExportTool.addData (po, 21, 
                    29, new Long (ri.flowOctets));

                // Wrap up and push onto export queue.
                po.wrap ();
                // ExportEngine takes it from here to the receive queue.
                exportQueue.push (po);
            }
            catch (Exception e)
            {
                if (Trace.isBitSet (3, 1)) 
                {
                    Debug.trace (1,
                            "RawExporter: exportRawPacket - " +
                            e.getMessage ());
                    Debug.print ("RawExporter", e);
                }
            }
        }
    }
}
