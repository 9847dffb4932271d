package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
* A class for router statistics collection
*/
public class RouterRecord
{
	private static final short NO_VERSION      = -1;


    private InetAddress address;
    private long        flowSequence,
    					packets,
    					octets,
    					missed,
    					badPackets,
                        dispatchedFlows,
                        receivedFlows;
    private short       version;
    private boolean     reportedDiffVers;

    public RouterRecord(InetAddress address)
    {
        this.address = address;

        version = NO_VERSION;
        reportedDiffVers = false;
        // Any real first sequence is below MAX_VALUE, so the first packet counts as dispatched
        // with nothing missed.
        flowSequence = Long.MAX_VALUE;

        resetCounters();
    }

    private final void resetCounters()
    {
    	// Version, flowSequence and reportedDiffVers are kept, so gap tracking continues across
    	// reads.
    	missed = packets = badPackets = dispatchedFlows = receivedFlows = octets = 0;
    }

	/**
	* Notifies of a new packet.
	* @param version The flow version (1, 5, 6, 7, etc).
	* @param sequence The flow sequence.
	* @param flowCount The number of flows
	* @param size The packet size (bytes)
	*/
    public final synchronized void newPacket(short version, long sequence, long flowCount, int size)
    {
        if (Trace.isBitSet(3, 17))
            Debug.trace(17,
			      	    "RouterRecord: newPacket(" + version + ", " + sequence + ", " + flowCount + ")");

        // Increment receive stats.
		packets++;
		receivedFlows += flowCount;
		octets += size;

		// -1 means no sequence. This returns early, so such packets never set or compare the
		// version.
		if (sequence == -1L)
		{
			// No sequence available
			dispatchedFlows += flowCount;
			return;
		} else {
	        // Increment dispatched stats.
	        if (sequence < flowSequence)
				dispatchedFlows += flowCount;
	        else if (flowSequence != sequence)
	        {
	            // Gap example: expected 100, got 130 with 10 flows gives missed +30, dispatched
	            // +40, and next expected 140.
	            missed          += sequence - flowSequence;
	            dispatchedFlows += (sequence - flowSequence) + flowCount;
	        } else
	            dispatchedFlows += flowCount;

	        // Update the current sequence value.
	        flowSequence = sequence + flowCount;
		}

        // If we haven't seen a version, record the given one.
        if (this.version == NO_VERSION)
            this.version = version;

        // Logged once per record; reset only when RouterMonitor.reset drops the record. The first
        // version seen is kept.
        if (this.version != version && reportedDiffVers == false)
        {
            // More than one version has been encountered. Log only once per router
    		reportedDiffVers = true;
			RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 5564, new String[]{address.toString()});
	        if (Trace.isBitSet(3, 2))
		        Debug.trace(2,
							"RouterRecord: More than one flow version is being exported by router " +
                            address + " (versions " + version + " and " + this.version + ")");
        }

    }

	public final synchronized void badPacket(int size)
    {
		// Bad packets add to octets but not to packets.
		octets += size;
		badPackets++;
	}

	public final synchronized RouterInfo getRouterInfo()
	{
		RouterInfo info = new RouterInfo();

	    info.flowSource = address;
        info.flowVersion = version;
		info.flowPacketsProcessed = packets;
		info.flowPacketsWithError = badPackets;
		info.flowRecordsDispatched = dispatchedFlows;
		info.flowRecordsRecieved = receivedFlows;
		info.flowRecordsMissed = missed;
		info.flowOctets = octets;

		// Reading clears the counters, so each RouterInfo covers only the time since the last
		// read.
		resetCounters();

		return info;
	}
}
