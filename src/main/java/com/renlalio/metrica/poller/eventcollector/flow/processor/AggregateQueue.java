package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.FastQueue;

/**
 * A FastQueue designed to hold aggregate traffic data.
 *
 * This class also provides a maximum limit on the size of the queue and
 * a block on pop methods.
 *
 */
public class AggregateQueue extends FastQueue
{
	private static final int DEFAULT_QUEUE_SIZE = 20000;
	private static final int MAX_QUEUE_OVERHEAD_FACTOR = 10;
	/**
	 * Shared by all queues and read only in the constructor, so setQueueLimit affects only queues
	 * made afterwards.
	 */
	private static int maxQueueEntries = DEFAULT_QUEUE_SIZE;
	private Object		enableLock = new Object();
	private volatile boolean		enableValue = false;

	/**
	 * Set the limit on the size of the aggregate 
	 * queue to <code>limit</code> * 
	 * <code>MAX_QUEUE_OVERHEAD_FACTOR</code> if this value is less than
	 * <code>DEFAULT_QUEUE_SIZE</code> then <code>DEFAULT_QUEUE_SIZE</code>
	 * will be used.  If however this value is greater than 
	 * <code>DEFAULT_QUEUE_SIZE</code> then the new queue limit
	 * will be used.
	 */
	public static void setQueueLimit(int limit)
	{
		// A limit of 5000 gives 50000 entries; a limit of 1000 gives 10000, which is raised to the
		// 20000 floor.
		maxQueueEntries = limit * MAX_QUEUE_OVERHEAD_FACTOR;

		if (maxQueueEntries < DEFAULT_QUEUE_SIZE)
			maxQueueEntries = DEFAULT_QUEUE_SIZE;
	}

	/**
	 * Constructor.
	 *
	 */
	public AggregateQueue()
	{
		super(maxQueueEntries);
	}


    /**
     * Enable queuing.
     */
    public final void enable()
    {
		synchronized (enableLock)
		{
        	enableValue = true;
		}
    }

    /**
     * Disable queuing.
     */
    public final void disable()
    {
		synchronized (enableLock)
		{
        	enableValue = false;
		}
    }

    /**
     * Add a packet to the queue.
     *
     * @param buf   The flow packet.
     */
    public final void push(FlowPacket buf)
    {
		// While disabled the packet is dropped and only traced.
		if (enableValue)
        	super.push(buf);
		else if (Trace.isBitSet (3, 20))
        {
			Debug.trace (20,
                "AggregateQueue: Discarding packet from " +
                buf.getRouterIP());
        }
    }


	/**
	 * Return the size of the queue.
	 *
	 */
	public final long size()
	{
		// Entries pushed but not yet popped.
		return (getPushed() - getPopped());
	}

    /**
     * Retrieve the version of this class.
     *
     * @return the RCS version ID
     */
    public static final String version()
    {
        return ("%A%");
    }
}
