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

/**
 * Builds aggregate data packets sorted by AggregateItemPrefix key objects.
 */
public class SchemeAggregatorDstPrefix extends SchemeAggregator 
										implements FlowVarIds {
	
	public static final String AGGREGATION_SCHEME = "DstPrefix";
    public final static int TABID = 8;
    public final static int[] KEY_LIST = {5, 13, 2};
    
    /**
     * 
     * @param timePeriod time period that data will be aggregated into
     * before being exported.
     * @param export a reference to the export queue to push objects onto.
     */
	public SchemeAggregatorDstPrefix(long timePeriod, ExportQueue export) {
		// minPackedSize is set right after super, so it is ready before persistData runs. The
		// method is final, so a subclass override cannot be reached from here.
		super(AGGREGATION_SCHEME, timePeriod, export);
		setMinPackedSize();
	}

	/**
	 * Visits raw flow packet, extracting all prefix key sets
	 * and from them building unique prefix aggregate items keys and 
	 * adds them to this aggregation item.
	 * @param fp flow packet to be added to this aggregation scheme.
	 */
	public void add (FlowPacket fp) {
		Iterator<DataPrefix> i = fp.getDstPrefixIterator(filter);
		// A null iterator means there are no destination-prefix entries for this filter, and
		// nothing is added.
		if(i == null) return;
		while(i.hasNext()) {
			add(new AggregateItemPrefix(i.next()));
		}
	}
	
	/**
	 * Persists aggregate data to a PackedObject(s) in flow record format to the export queue.
	 * @param startTime start time of the flow record event
	 * @param duration duration of the flow record event
	 */
	public void persistData(int startTime, int duration) {
		
		if(Trace.isBitSet(3, 24)) {
			Debug.trace(24, "persistData: Exporting "+AGGREGATION_SCHEME+" aggregate data, aggregate items: " +
					size() + " packed size " + minPackedSize);
		}
		
		PackedObject po = null;
		HashMap<String, PackedObject> pObjHarness = new HashMap<String, PackedObject>();
		HashMap<String,Integer> rtrItemCounts = null;
		Iterator<?> iter = null;
		Object tmpObj;
		int count = 0;
		
		// Clear ai and push all to the export queue
		synchronized (this) {
			// The counts, the iteration and clearData run under one lock, so no item is cleared
			// without being exported first.
			rtrItemCounts = calculateRouterItems();
			iter = values().iterator();
			while(iter.hasNext()) {
				try {
					AggregateItem ai = (AggregateItem)iter.next();
					DataPrefix prefix = (DataPrefix)ai.getData();
					po = pObjHarness.get(prefix.routerIP);
					// One PackedObject per router, made on that router's first item and pre-sized
					// to minPackedSize times its item count. For example, 4 items at 60 reserve
					// 240.
					if(po == null) {
						po = new PackedObject(InetAddress.getByName(prefix.routerIP));
						pObjHarness.put(prefix.routerIP, po);
						po.setPackedStartTime(startTime);
						po.setPackedDuration(duration);
						po.setEventData();
						tmpObj = rtrItemCounts.get(prefix.routerIP);
						int colSize = minPackedSize * ((Integer)tmpObj).intValue();
						po.growSize(colSize);
					}
					// Columns 18, 19, 10 and 12 are written for each row. setMinPackedSize adds
					// exactly these four sizes, so the two must change together.
					ExportTool.addData(po, TABID, 18, Util.strAddr(prefix.prefix.address), count);
					ExportTool.addData(po, TABID, 19, new Byte(prefix.prefix.mask), count);
					ExportTool.addData(po, TABID, 10, new Long(prefix.iface), count);
					ExportTool.addData(po, TABID, 12, new Long(prefix.as), count);
					prefix.pack(po, TABID, count);
					// count runs across all routers and advances only once an item has been fully
					// packed.
					count++;
				}
				catch(Exception e){
					if(Trace.isBitSet(3, 1)){
						Debug.trace(1, AGGREGATION_SCHEME+" persistData: Exception - " + e.getMessage());
					}
				}
			}
			clearData();
		}
		
		// Wrap and push run after the lock is released, because the PackedObjects are local to
		// this call.
		iter = pObjHarness.values().iterator();
		while(iter.hasNext()) {
			po = (PackedObject) iter.next();
			po.wrap();
			export.push(po);
		}
	}

	/**
	 * A base of 15 plus the packed sizes of columns 18, 19, 10 and 12 written in persistData.
	 */
	protected final void setMinPackedSize() {
		minPackedSize = 15;
		minPackedSize += PACKED_KEY_SIZES[18];
		minPackedSize += PACKED_KEY_SIZES[19];
		minPackedSize += PACKED_KEY_SIZES[10];
		minPackedSize += PACKED_KEY_SIZES[12];
	}
}
