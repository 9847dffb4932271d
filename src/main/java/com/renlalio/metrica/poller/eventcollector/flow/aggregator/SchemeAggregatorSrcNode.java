/*
 * Gathers per-source-node flow records and, when an interval is persisted, turns them into one
 * PackedObject per router for the export queue. add takes the DataNode items that the inherited
 * filter lets through from a FlowPacket and stores each one as an AggregateItemNode. persistData
 * reads every stored item while holding the lock on this. It sizes each router's buffer from
 * calculateRouterItems and minPackedSize, appends one row per item, and clears the data. Only
 * after the lock is released does it wrap and push each buffer. The constructor sets minPackedSize
 * because persistData depends on it for buffer growth.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNode;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorSrcNode extends SchemeAggregator implements FlowVarIds {

	public static final String AGGREGATION_SCHEME = "SrcNode";
	public static final int TABID = 4;
	
	public static final int[] KEY_LIST = new int[] {
		6
	};

	public SchemeAggregatorSrcNode(long interval, ExportQueue export) {
 		super(AGGREGATION_SCHEME, interval, export);
		setMinPackedSize();
	}

	public void add(FlowPacket fp) {
		Iterator data = fp.getSrcNodeIterator(filter);
		// A null iterator counts as no data, and nothing is added.
		if (data == null) return;
		while (data.hasNext()) {
			AggregateItem ai = new AggregateItemNode((DataNode) data.next());
			add(ai);
		}
	}

	public void persistData(int start, int duration) {

		if(Trace.isBitSet(3, 24)){
			Debug.trace(
				24, 
				new StringBuffer()
					.append("persistData: Exporting SrcNode aggregate data, aggregate items: ")
					.append(size()).append(" packed size ").append(minPackedSize)
					.toString());
		}

		// Keyed by the router IP string. Each router gets one PackedObject, created when its first
		// item is seen.
		HashMap events = new HashMap();
		synchronized (this) {
			PackedObject po = null;
			int i = 0;
			HashMap routerItems = calculateRouterItems();

			Iterator j = values().iterator();

			while (j.hasNext()) {
				try{
					DataNode dnode = (DataNode) ((AggregateItem) j.next()).getData();
					po = (PackedObject) events.get(dnode.routerIP);
					if (po == null) {
						po = new PackedObject(InetAddress.getByName(dnode.routerIP));
						events.put(dnode.routerIP, po);
						po.setPackedStartTime(start);
						po.setPackedDuration(duration);
						po.setEventData();
						int size = ((Integer) routerItems.get(dnode.routerIP)).intValue();
						// The buffer is grown once for all of this router's items. For example, 3
						// items with a minPackedSize of 40 give a growSize of 120. If the router
						// is missing from routerItems, unboxing throws and the catch below skips
						// that item.
						int growSize = size * minPackedSize;
						po.growSize(growSize);
					}
					String strAddr = Util.strAddr(dnode.ip);
					ExportTool.addData(po, TABID, 20, strAddr, i);
					ExportTool.addData(po, TABID, 22, DNS.lookup(strAddr), i);
					dnode.pack(po, TABID, i);
					// The row index advances only after every addData and pack call for the item
					// has succeeded. It keeps counting across all routers instead of restarting
					// for each buffer.
					i = i + 1;
				}catch(Exception e){
					if (Trace.isBitSet(3, 1))
						Debug.trace(
							1,
							new StringBuffer()
								.append("SrcNode persistData: Exception - ")
								.append(e.getMessage())
							.toString());
				}
			}
		    clearData();
		}
		// Wrapping and pushing happen outside the lock, so export.push runs without holding this
		// aggregator's monitor.
		Iterator k = events.values().iterator();
		while (k.hasNext()) {
			PackedObject p = (PackedObject) k.next();
			p.wrap();
			export.push(p);
		}
	}

    protected final void setMinPackedSize() {
	// A base of 15 plus the packed sizes of ids 20 and 22, the two fields persistData adds to each
	// row. Any field added there needs a matching line here.
	minPackedSize=15;
	minPackedSize+=PACKED_KEY_SIZES[20];
	minPackedSize+=PACKED_KEY_SIZES[22];
    } 
}
