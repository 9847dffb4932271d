/*
 * Gathers flow records keyed by source prefix, interface and AS, and exports them grouped by
 * router. add is final and stores each DataPrefix from the filtered packet as an
 * AggregateItemPrefix. persistData creates and pre-grows one PackedObject per router while holding
 * the lock on this. For each item it writes the prefix address, mask, interface and AS, then
 * dpfx.pack, and it clears the stored data afterwards. Wrapping and pushing to export happen after
 * the lock is released. Unlike the address-based schemes, this one makes no DNS lookup.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorSrcPrefix extends SchemeAggregator implements FlowVarIds {

	public static final String AGGREGATION_SCHEME = "SrcPrefix";
	public static final int TABID = 7;

	public static final int[] KEY_LIST = new int[] {
		4, 12, 0
	};

	public SchemeAggregatorSrcPrefix(long interval, ExportQueue export) {
		super(AGGREGATION_SCHEME, interval, export);
		setMinPackedSize();
	}

	public final void add(FlowPacket fp) {
		Iterator data = fp.getSrcPrefixIterator(filter);
		// If the packet yields no iterator for this scheme, nothing is added.
		if (data == null) return;
		while (data.hasNext()) {
			AggregateItem ai = new AggregateItemPrefix((DataPrefix) data.next());
			add(ai);
		}
	}

	public void persistData(int start, int duration) {
		if(Trace.isBitSet(3, 24)){
			Debug.trace(
				24, 
				new StringBuffer()
					.append("persistData: Exporting SrcPrefix aggregate data, aggregate items: ")
					.append(size()).append(" packed size ").append(minPackedSize)
					.toString());
		}

		// The router IP string selects the buffer. The first item for a router creates that buffer
		// and fixes its start time and duration.
		HashMap events = new HashMap();
		synchronized (this) {
			PackedObject po = null;
			int i = 0;
			HashMap routerItems = calculateRouterItems();

			Iterator j = values().iterator();

			while (j.hasNext()) {
				try{
					DataPrefix dpfx = (DataPrefix) ((AggregateItem) j.next()).getData();

					po = (PackedObject) events.get(dpfx.routerIP);
					if (po == null) {
						po = new PackedObject(InetAddress.getByName(dpfx.routerIP));
						events.put(dpfx.routerIP, po);
						po.setPackedStartTime(start);
						po.setPackedDuration(duration);
						po.setEventData();
						int size = ((Integer) routerItems.get(dpfx.routerIP)).intValue();
						// Reserves minPackedSize bytes for each of the router's items in a single
						// call. For instance, 4 items with a minPackedSize of 50 give 200. A
						// missing routerItems entry throws while unboxing, and only that item is
						// skipped.
						int growSize = size * minPackedSize;
						po.growSize(growSize);
					}

					ExportTool.addData(po, TABID, 16, Util.strAddr(dpfx.prefix.address), i);
					// The mask is boxed as a Byte, and the interface and AS below are boxed as
					// Long.
					ExportTool.addData(po, TABID, 17, new Byte(dpfx.prefix.mask), i);
					ExportTool.addData(po, TABID, 9, new Long(dpfx.iface), i);
					ExportTool.addData(po, TABID, 11, new Long(dpfx.as), i);

					dpfx.pack(po, TABID, i);
					// The row index is incremented only after all four fields and pack have
					// succeeded, and it keeps counting across routers.
					i = i + 1;
				}catch(Exception e){
					if (Trace.isBitSet(3, 1))
						Debug.trace(
							1,
							new StringBuffer()
								.append("SrcPrefix persistData: Exception - ")
								.append(e.getMessage())
							.toString());
				}
			}
		    // Runs after the loop whether or not any items failed.
		    clearData();
		}
		// export.push runs outside the lock.
		Iterator k = events.values().iterator();
		while (k.hasNext()) {
			PackedObject p = (PackedObject) k.next();
			p.wrap();
			export.push(p);
		}
	}

    protected final void setMinPackedSize() {
	// 15 plus the packed sizes of ids 16, 17, 9 and 11, matching the four addData calls in
	// persistData.
	minPackedSize=15;
	minPackedSize+=PACKED_KEY_SIZES[16];
	minPackedSize+=PACKED_KEY_SIZES[17];
	minPackedSize+=PACKED_KEY_SIZES[9];
	minPackedSize+=PACKED_KEY_SIZES[11];
    } 
}
