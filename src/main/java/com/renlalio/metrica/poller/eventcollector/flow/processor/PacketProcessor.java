package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.flow.packets.CiscoV1_Packet;
import com.renlalio.metrica.poller.eventcollector.flow.packets.CiscoV5_Packet;
import com.renlalio.metrica.poller.eventcollector.flow.packets.CiscoV7_Packet;
import com.renlalio.metrica.poller.eventcollector.flow.packets.CiscoV8_Packet;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.packets.RawPacket;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.net.DatagramPacket;
import java.net.InetAddress;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * Packet Processor class.
 *
 * This class handles the process of decoding raw packets into FlowPackets and
 * processing them into the AggregateEngine.
 * 
 */
public class PacketProcessor
{
    private String name = null;

	/**
	 * Constucter.
	 *
	 */
    public PacketProcessor(String name)
    {
        super();

        this.name = name;


        if (Trace.isBitSet (3, 19))
        {
	        Debug.trace (19,
                "Created new PacketProcessor for channel " + name);
        }
    }

	/**
	 * Process a packet: Determine type and version and call the correct
	 * processing routine.
	 *
	 * @param rp	The RawPacket to process.
	 */
    public void process(RawPacket rp)
    {
		FlowPacket flow = null;

		try
		{
			// Only type 0 is decoded. Any other type leaves flow null and the packet is ignored.
			switch (rp.type)
			{
				// Cisco packet.
				case 0:
					flow = processCiscoPacket(rp.version, rp.packet);
					break;
			}

			if (flow != null)
			{
				// Flows are counted before aggregation, so they are counted even when a disabled
				// aggregate queue later drops the packet.
				ProcessEngine.processedFlows(flow.getFlowCount());

				// Check for raw export.
				flow.saveRaw(rp.saveRaw);

				// Add the packet into the aggregation engine.
				AggregateEngine.aggregate(flow);

                // Update router monitor if enabled.
                if (RouterMonitor.shouldMonitorRouters())
                {
                    RouterRecord rr =
                        RouterMonitor.getRecord (flow.getRouterAddress());
                    // Add packet to stats.
                    long seq = -1;

                    // A packet with no sequence is recorded with -1.
                    if (flow.getFlowSequence() != null)
                        seq = flow.getFlowSequence().longValue();

                    rr.newPacket (rp.version, seq, flow.getFlowCount(),
                        rp.packet.getLength());
                }

			}
		}
		catch (Exception e)
		{
            // Caught here so one bad packet is logged and the caller keeps going.
            if (Trace.isBitSet (3, 1))
            {
				Debug.trace (1, 
                    "PacketProcessor: EXCEPTION in channel " + name + ": " + e);
            }

			e.printStackTrace();
		}
    }


	/**
	 * Process a Cisco NetFlow packet.
	 *
	 * @param packet The packet to process
	 */
	private final FlowPacket processCiscoPacket(short version, 
		DatagramPacket packet)
	{
		FlowPacket			floPac = null;
		InetAddress			address = packet.getAddress();
		byte[]				data = packet.getData();
		int					size = packet.getLength();

		try
		{
			// Only versions 1, 5, 7 and 8 are decoded. Others return null and nothing is logged.
			switch (version)
			{
				// Decode version dependent packet.
				case 1:
					floPac = new CiscoV1_Packet(address, data, size);
					break;

				case 5:
					floPac = new CiscoV5_Packet(address, data, size);
					break;

				case 7:
					floPac = new CiscoV7_Packet(address, data, size);
					break;

				case 8:
					floPac = new CiscoV8_Packet(address, data, size);
					break;

				default:
					return null;
			}
		}
		catch (Exception e)
		{
            // A decode failure is reported remotely with the channel name and message, then null
            // is returned so process skips the packet.
            RemoteComponent.logMessage (PollerConstants.SEVERITY_MAJOR, 5560,
                new String [] {name, e.getMessage() });

            if (Trace.isBitSet (3, 1))
            {
                Debug.trace (1,
                    "PacketProcessor: Error processing Cisco packet " +
                    "from channel " + name + ": " + e);
            }

			Debug.print ("PacketProcessor: ", e);
			floPac = null;
		}

		return floPac;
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
