/*
 * Gathers flow records keyed by source address, input and type-of-service value, and exports them
 * as one PackedObject per router. add wraps each DataSrcPrecedence that the filter passes into an
 * AggregateItemSrcPrecedence. persistData holds the lock on this while it builds and grows one
 * buffer per router, writes four explicit fields plus dprec.pack for each item, and clears the
 * data. After the lock is released it wraps every buffer and pushes it to export. minPackedSize
 * has to be set by the constructor before any persist, because buffer growth is computed from it.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcPrecedence;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorSrcPrecedence extends SchemeAggregator implements FlowVarIds {

	public static final String AGGREGATION_SCHEME = "SrcPrecedence";

	public static final int TABID = 16;

	public static final int[] KEY_LIST = new int[] {
		6, 12, 14
	};

	public SchemeAggregatorSrcPrecedence(long interval, ExportQueue export) {
		super(AGGREGATION_SCHEME, interval, export);
		setMinPackedSize();
	}

	public void add(FlowPacket fp) {
		Iterator data = fp.getSrcPrecedenceIterator(filter);
		// No iterator means nothing is added for this packet.
		if (data == null) return;
		while (data.hasNext()) {
			AggregateItem ai = new AggregateItemSrcPrecedence((DataSrcPrecedence) data.next());
			add(ai);
		}
	}

	public void persistData(int start, int duration) {

		if(Trace.isBitSet(3, 24)){
			Debug.trace(
				24, 
				new StringBuffer()
					.append("persistData: Exporting SrcPrecedence aggregate data, aggregate items: ")
					.append(size()).append(" packed size ").append(minPackedSize)
					.toString());
		}

		// Maps each router IP string to the single buffer that collects all of that router's rows
		// for this interval.
		HashMap events = new HashMap();
		synchronized (this) {
			PackedObject po = null;
			int i = 0;
			HashMap routerItems = calculateRouterItems();

			Iterator j = values().iterator();

			while (j.hasNext()) {
				try{
					DataSrcPrecedence dprec = (DataSrcPrecedence) ((AggregateItem) j.next()).getData();
					po = (PackedObject) events.get(dprec.routerIP);
					if (po == null) {
						po = new PackedObject(InetAddress.getByName(dprec.routerIP));
						events.put(dprec.routerIP, po);
						po.setPackedStartTime(start);
						po.setPackedDuration(duration);
						po.setEventData();
						int size = ((Integer) routerItems.get(dprec.routerIP)).intValue();
						// One growth per router covers all of its items. For example, 5 items at a
						// minPackedSize of 60 reserve 300. A router that has no count in
						// routerItems causes an unboxing exception, and that item is skipped.
						int growSize = size * minPackedSize;
						po.growSize(growSize);
					}

					String strAddr = Util.strAddr(dprec.src);
					ExportTool.addData(po, TABID, 20, strAddr, i);
					ExportTool.addData(po, TABID, 22, DNS.lookup(strAddr), i);
					// input and tos are boxed as Long for addData, in the same way SrcPrefix boxes
					// its interface and AS fields.
					ExportTool.addData(po, TABID, 9, new Long(dprec.input), i);
					ExportTool.addData(po, TABID, 3, new Long(dprec.tos), i);
					dprec.pack(po, TABID, i);
					// The index moves on only when the whole row was written. It is not reset when
					// the router changes.
					i = i + 1;
				}catch(Exception e){
					if (Trace.isBitSet(3, 1))
						Debug.print("SrcPrecedence persistData()", e);
				}
			}
		    clearData();
		}
		// Each buffer is wrapped before it is pushed, and this happens after leaving the
		// synchronized block.
		Iterator k = events.values().iterator();
		while (k.hasNext()) {
			PackedObject p = (PackedObject) k.next();
			p.wrap();
			export.push(p);
		}
	}

    protected final void setMinPackedSize() {
	// The base of 15 plus one packed size for each field persistData writes explicitly: 20, 22, 9
	// and 3. Keep this list in step with those addData calls.
	minPackedSize=15;
	minPackedSize+=PACKED_KEY_SIZES[20];
	minPackedSize+=PACKED_KEY_SIZES[22];
	minPackedSize+=PACKED_KEY_SIZES[9];
	minPackedSize+=PACKED_KEY_SIZES[3];
    } 
}
