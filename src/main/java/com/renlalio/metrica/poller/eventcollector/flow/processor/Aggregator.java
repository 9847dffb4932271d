package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregator;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.util.Iterator;
import java.util.Vector;

/**
 * Aggregator class.
 *
 * This thread is spawned by the 'AggregateEngine' to handle the task
 * of aggregating data into the various aggregation schemes.
 * 
 */
public class Aggregator extends Thread
{
	private Vector schemes = null;
	private AggregateGroup group = null;
	private AggregateQueue queue = null;
	private ExportQueue export = null;
	private volatile boolean terminated = false;

	/**
	 * Constructor.
	 *
	 */
	public Aggregator(AggregateGroup group, ExportQueue export)
	{
		super();

		this.group = group;
		this.queue = group.getAggregateQueue();
		this.export = export;
		// This is the group's own vector, not a copy, so schemes added to the group later are used
		// from the next packet on.
		this.schemes = group.getAggregateSchemes();
	
		// Daemon, so it does not keep the JVM alive. The constructor starts it.
		this.setPriority(Thread.MAX_PRIORITY);
		this.setDaemon(true);

		this.start();
	}


	/**
	 * Having been told to shutdown the Aggregator thread will tidy up
	 * and die.
	 */
	public final void shutdown()
	{
		// Checked only between packets.
		this.terminated = true;
	}


	/**
	 * Take packets off the aggregate queue and pass each one to every
	 * aggregate scheme of the group.
	 */
    public void run()
    {
		FlowPacket fp = null;
		SchemeAggregator simple = null;

        while (!this.terminated)
        {
			try
			{
				fp = (FlowPacket) queue.popBlock();

                if (Trace.isBitSet (3, 20))
                {
    				Debug.trace (20,
                        "Aggregator: Received flow packet from " +
                        fp.getRouterIP() + " to be aggregated, " +
                        "queue size: " + queue.size());
                }

				// Iterate through aggregate schemes allowing them
				// to do work on this packet.
				// Iterate over a snapshot so schemes added or removed meanwhile
				// take effect from the next packet on.
				Iterator schemeList = ((Vector) schemes.clone()).iterator();

				while (schemeList.hasNext())
				{
					simple = (SchemeAggregator) schemeList.next();
					// Each packet goes to every scheme in insertion order. An exception from one
					// scheme skips the rest for that packet; it is logged and the loop carries on.
					simple.add(fp);
				}
			}
			catch (Exception e)
			{
                if (Trace.isBitSet (3, 1))
                {
				    Debug.trace (1, 
                        "Aggregator: EXCEPTION: " + e);
                }

				Debug.print ("Aggregator", e);
			}
        }
    }
}
