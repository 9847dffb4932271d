/*
 * Gathers flow records keyed by TCP flag set and exports them as one PackedObject per router. add
 * stores each DataTCPFlag from the filtered packet as an AggregateItemTCPFlag. persistData holds
 * the lock on this while it builds one pre-grown buffer per router, writes the flag set and then
 * dtflag.pack for each item, and clears the data. It then wraps each buffer and pushes it to
 * export outside the lock.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataTCPFlag;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorTCPFlag extends SchemeAggregator implements FlowVarIds {

	public static final String AGGREGATION_SCHEME = "TCPFlag";
	public static final int TABID = 14;
	
	public static final int[] KEY_LIST = new int[] {
		18
	};

	public SchemeAggregatorTCPFlag(long interval, ExportQueue export) {
 		super(AGGREGATION_SCHEME, interval, export);
		setMinPackedSize();
	}

	public void add(FlowPacket fp) {
		Iterator data = fp.getTCPFlagIterator(filter);
		// A null iterator leaves the aggregate unchanged.
		if (data == null) return;
		while (data.hasNext()) {
			AggregateItem ai = new AggregateItemTCPFlag((DataTCPFlag) data.next());
			add(ai);
		}
	}

	public void persistData(int start, int duration) {

		if(Trace.isBitSet(3, 24)){
			Debug.trace(
				24, 
				new StringBuffer()
					.append("persistData: Exporting TCPFlag aggregate data, aggregate items: ")
					.append(size()).append(" packed size ").append(minPackedSize)
					.toString());
		}

		// Each router IP gets its own buffer, created and timed on that router's first item.
		HashMap events = new HashMap();
		synchronized (this) {
			PackedObject po = null;
			int i = 0;
			HashMap routerItems = calculateRouterItems();

			Iterator j = values().iterator();

			while (j.hasNext()) {
				try{
					DataTCPFlag dtflag = (DataTCPFlag) ((AggregateItem) j.next()).getData();
					po = (PackedObject) events.get(dtflag.routerIP);
					if (po == null) {
						po = new PackedObject(InetAddress.getByName(dtflag.routerIP));
						events.put(dtflag.routerIP, po);
						po.setPackedStartTime(start);
						po.setPackedDuration(duration);
						po.setEventData();
						int size = ((Integer) routerItems.get(dtflag.routerIP)).intValue();
						int growSize = size * minPackedSize;
						// growSize is the router's item count times minPackedSize. For example, 2
						// items at a minPackedSize of 30 give 60. If routerItems has no count for
						// this router, the unboxing exception skips the item.
						po.growSize(growSize);
					}
					// Unlike the other schemes, flagSet is passed as it is, with no boxing or
					// address conversion.
					ExportTool.addData(po, TABID, 5, dtflag.flagSet, i);
					dtflag.pack(po, TABID, i);
					// The index advances only for rows that were written in full, and it continues
					// across routers.
					i = i + 1;
				}catch(Exception e){
					if (Trace.isBitSet(3, 1))
						Debug.trace(
							1,
							new StringBuffer()
								.append("TCPFlag persistData: Exception - ")
								.append(e.getMessage())
							.toString());
				}
			}
		    // Runs whether or not any items failed.
		    clearData();
		}
		// Wrapping and export happen after the lock is released.
		Iterator k = events.values().iterator();
		while (k.hasNext()) {
			PackedObject p = (PackedObject) k.next();
			p.wrap();
			export.push(p);
		}
	}

    protected final void setMinPackedSize() {
	// A base of 15 plus the packed size of id 5, the only field persistData adds explicitly.
	minPackedSize=15;
	minPackedSize+=PACKED_KEY_SIZES[5];
    } 
}
