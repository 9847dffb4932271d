/*
 * Runs as its own thread, started by the constructor, that takes flow packets off the raw queue
 * and, for each packet marked for raw saving, builds one packed event per flow record and pushes
 * it onto the export queue. Each event carries packet-level values (type, router uptime, a
 * per-flow sequence number) and per-flow fields under fixed slot numbers, with both addresses
 * resolved through DNS. shutdown only sets a flag that is checked after each pop, so a thread
 * waiting on the queue leaves the loop once the next packet arrives.
 */
package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.util.Collection;
import java.util.Iterator;

/**
* A class for raw export of NetFlow packets
* (pass flows as is to Engines, without aggregation and in Cflowd format)
*/
public class RawExporter
    extends Thread
    implements FlowVarIds
{
    private RawQueue    queue     = null;
    private ExportQueue export    = null;
    /**
     * Volatile so that a shutdown call from another thread is seen by the run loop.
     */
    private volatile boolean terminated = false;

	/**
	* Creates a new exporter instance for the supplied queues and starts it.
	* @param queue The queue to read flow packets from.
	* @param export The queue to push exported objects to.
	*/
    public RawExporter(RawQueue queue, ExportQueue export)
    {
        this.queue  = queue;
        this.export = export;

        // Both queue fields are set before the thread starts, so run never sees them unset.
        start();
    }

    /**
    * Terminates this thread
    */
    public final void shutdown()
    {
    	terminated = true;
    }

    public void run()
    {
        FlowPacket   packet;

		while (!terminated)
        {
            packet = (FlowPacket)queue.popBlock();
            // Packets not marked for raw saving are taken off the queue and dropped here.
            if (packet.saveRaw())
            {
                if (Trace.isBitSet(3, 24))
                    Debug.trace(20, "RawExporter: Received flow packet from " + packet.getRouterIP() + " to export in raw format");

                exportRawPacket(packet);
            }
		}

    }


    private final void exportRawPacket(FlowPacket packet)
    {
        Flow       	flow;
        PackedObject pckdObj;
		Iterator 	i;

        Long		uptime;
        long		seq;
        Collection 	flows = packet.getFlows();

        // Without a flow sequence, fall back to the number of flows.
        if (packet.getFlowSequence() == null)
            seq  = flows.size();
        else
            seq  = packet.getFlowSequence().longValue();
        // Boxed once and shared by every flow of the packet.
        uptime = new Long(packet.getRouterUptime().longValue());

		// The sequence counts down per flow: with sequence 100 and three flows, they get 100, 99
		// and 98. It is decremented even when a flow fails, so later flows keep their numbers.
		for(i = flows.iterator(); i.hasNext(); seq--)
        {
            try
			{
				pckdObj = new PackedObject(packet.getRouterAddress());
				pckdObj.setEventData();

				flow = (Flow) i.next();
				pckdObj.setPackedStartTime((int) packet.getRouterDateTime());
				// Example: start 1000 and end 3500 give (3500-1000)/100 = 25.
				pckdObj.setPackedDuration((flow.getEndTime().intValue()-flow.getStartTime().intValue())/100);

				ExportTool.addData(pckdObj, 0, 0,  packet.getType());
				ExportTool.addData(pckdObj, 0, 1,  uptime);
				ExportTool.addData(pckdObj, 0, 2,  new Long(seq));

	            // Flow basics
				ExportTool.addData(pckdObj, 0, 3,  flow.getTOS());
				ExportTool.addData(pckdObj, 0, 4,  flow.getTCPFlags());
				ExportTool.addData(pckdObj, 0, 6,  flow.getProto());

				// Flow routing info
				ExportTool.addData(pckdObj, 0, 9,  flow.getInIf());
				ExportTool.addData(pckdObj, 0, 10, flow.getOutIf());
				ExportTool.addData(pckdObj, 0, 11, flow.getSrcAS());
				ExportTool.addData(pckdObj, 0, 12, flow.getDstAS());
				ExportTool.addData(pckdObj, 0, 16, flow.getSrcPrefix());
				// The mask slot is filled only when the prefix exists, otherwise it gets null.
				ExportTool.addData(pckdObj, 0, 17, (flow.getSrcPrefix() != null) ? new Byte(flow.getSrcPrefix().mask) : null);
				ExportTool.addData(pckdObj, 0, 18, flow.getDstPrefix());
				ExportTool.addData(pckdObj, 0, 19, (flow.getDstPrefix() != null) ? new Byte(flow.getDstPrefix().mask) : null);
				ExportTool.addData(pckdObj, 0, 15, flow.getNextHop());

				// Flows addresses info
				ExportTool.addData(pckdObj, 0, 20, flow.getSrcAddr());
				ExportTool.addData(pckdObj, 0, 21, flow.getDstAddr());
				// Null is passed to the lookup when the flow has no address.
				ExportTool.addData(pckdObj, 0, 22, DNS.lookup(((flow.getSrcAddr() != null) ? flow.getSrcAddr().toString() : null)));
				ExportTool.addData(pckdObj, 0, 23, DNS.lookup(((flow.getDstAddr() != null) ? flow.getDstAddr().toString() : null)));
				ExportTool.addData(pckdObj, 0, 24, flow.getSrcPort());
				ExportTool.addData(pckdObj, 0, 25, flow.getDstPort());
				ExportTool.addData(pckdObj, 0, 28, flow.getPackets());
				ExportTool.addData(pckdObj, 0, 29, flow.getOctets());

				// The object is wrapped before being pushed onto the export queue.
				pckdObj.wrap();
				export.push(pckdObj);

			} catch (Exception xc)
			{
				// An error skips only the current flow, and it is reported only when this trace
				// bit is set.
				if (Trace.isBitSet(3, 1))
				{
		            Debug.trace(2, "RawExporter: exportRawPacket - " + xc.getMessage());
		            Debug.print("RawExporter", xc);
				}
			}
        }
    }

}
