package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.utils.FastQueue;

/**
 * A FastQueue designed to hold packed data waiting for export.
 *
 */
public class ExportQueue extends FastQueue
{

	/**
	 * Constructor.
	 *
	 */
	public ExportQueue()
	{
	}


	/**
	 * Return the size of the queue.
	 *
	 */
	public final long size()
	{
		// Objects pushed but not yet popped. No size limit is passed to FastQueue here, unlike
		// AggregateQueue.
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
