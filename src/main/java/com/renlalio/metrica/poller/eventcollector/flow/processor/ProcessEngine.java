package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.util.Vector;

/**
 * Process Engine class.
 *
 * This class manages the receiver channels and keeps count of the
 * flows processed.
 * 
 */
public class ProcessEngine
{
	/** Keep a vector of currently running recv channels. */
    private static	Vector channels = new Vector ();
    private static  long timeStarted = 0;
    private static  long flows = 0;
    private static  long flowRate = 0;

	/**
	 * Constructor.
	 *
	 */
    private ProcessEngine()
    {
        super();
    }


	/**
	 * The channel is registered but not started until startEngine.
	 */
	public static final RecvChannel newChannel(String name, String host, 
		int port, byte type, boolean version, boolean raw)
	throws Exception
	{
		RecvChannel recv = new RecvChannel(name, host, port, type, version, raw);
		channels.add(recv);
		return recv;
	}


    public static final void startEngine()
    {
        // Restarts the rate clock only; the flow count carries on from before.
        timeStarted = System.currentTimeMillis();

        for (RecvChannel recv : (Vector<RecvChannel>) channels)
        {
			recv.startChannel();
			
            if (Trace.isBitSet (3, 17))
            {
			    Debug.trace (17, 
                    "Processor: Started receiver channel " +
                    recv.getChannelName());
            }
        }
    }


    /**
     * Stop the process engine (Pauses receiver channels).
     */
    public static final void stopEngine()
    {
        for (RecvChannel recv : (Vector<RecvChannel>) channels)
        {
			// Only pauses. Channels stay registered, so startEngine can start them again.
			recv.stopChannel();
			
            if (Trace.isBitSet (3, 17))
            {
			    Debug.trace (17, 
                    "Processor: Paused receiver channel " +
                    recv.getName ());
            }
        }
    }

    /**
     * Destroy the process engine and all associated channels.
     */
    public static final void destroyEngine ()
    {
        for (RecvChannel recv : (Vector<RecvChannel>) channels)
        {
			recv.shutdown();
			
            if (Trace.isBitSet (3, 17))
            {
                Debug.trace (17, 
                    "Processor: shutdown receiver channel " +
			        recv.getChannelName());
            }
        }
        // After this, startEngine has nothing to start until newChannel adds channels.
        channels.clear ();
    }

    // Expose Channels to the world.
    public static final Vector getAllChannels ()
    {
        return channels;
    }

    // Update the number of flows processed.
    public static final synchronized void processedFlows (long numFlows)
    {
        // When the total would reach Long.MAX_VALUE, the count and the rate clock restart, and
        // this batch becomes the first in the new total.
        if (numFlows + flows >= Long.MAX_VALUE)
        {
            // Lets not burst at the seams!
            flows = 0;
            timeStarted = System.currentTimeMillis ();
        }

        flows += numFlows;
    }

    // Calculate the flow rates.
    private static final void calculateRates ()
    {
        try
        {
            // Whole minutes only. After 90 s with 3000 flows the rate is 3000; after 150 s it is
            // 1500. Under one minute the raw total is used.
            long minutes = (System.currentTimeMillis () - timeStarted) / (60000);

            if (minutes == 0)
                flowRate = flows;
            else
                flowRate = flows / minutes;
        }
        catch (Exception e)
        {
            // Lets start timing again.
            flowRate = 0;
            timeStarted = System.currentTimeMillis ();
        }
    }

    // Get the number of flows per minute processed.
    public static final synchronized long getFlowRate ()
    {
        calculateRates ();
        return flowRate;
    }

	// Generate a String containing some debugging info about the
	// current state of the ProcessEngine.
	public static final String debugInfo()
	{
		StringBuffer		buffer = new StringBuffer("Engine contains " +
			channels.size() + " channels");

		return buffer.toString();
	}
}
