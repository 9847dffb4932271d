package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixHop;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds aggregate data packets sorted by AggregateItemHostMatrixHop key objects.
 */
public class SchemeAggregatorHostMatrixHop extends SchemeAggregator 
										implements FlowVarIds {
	
	public static final String AGGREGATION_SCHEME = "HostMatrixHop";
    public final static int TABID = 19;
    public final static int[] KEY_LIST = {6, 7, 12, 13, 19};
    
    /**
     * 
     * @param timePeriod time period that data will be aggregated into
     * before being exported.
     * @param export a reference to the export queue to push objects onto.
     */
	public SchemeAggregatorHostMatrixHop(long timePeriod, 
									ExportQueue export) {
		// minPackedSize is set right after super, so it is ready before persistData. The method is
		// final, so the constructor cannot call a subclass override.
		super(AGGREGATION_SCHEME, timePeriod,  export);
		setMinPackedSize();
	}

	/**
	 * Visits raw flow packet, extracting all hostMatrixHop key sets
	 * and from them building unique hostMatrixHop aggregate items keys and 
	 * adds them to this aggregation item.
	 * @param fp flow packet to be added to this aggregation scheme.
	 */
	public void add (FlowPacket fp) {
		Iterator<DataHostMatrixHop> i = fp.getHostMatrixHopIterator(filter);
		// A null iterator means the packet has no host-matrix hop entries for this filter, and
		// nothing is added.
		if(i == null) return;
		while(i.hasNext()) {
			add(new AggregateItemHostMatrixHop(i.next()));
		}
	}
	
	/**
	 * Persists aggregate data to a PackedObject in flow record format to the export queue.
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
			// The router counts, the snapshot and clearData share one lock, so no item is cleared
			// that this pass did not export.
			rtrItemCounts = calculateRouterItems();
			iter = values().iterator();
			while(iter.hasNext()) {
				try {
					AggregateItem ai = (AggregateItem)iter.next();
					DataHostMatrixHop matrixHop = (DataHostMatrixHop)ai.getData();

					po = pObjHarness.get(matrixHop.routerIP);
					// The first item of a router creates its PackedObject, sized to minPackedSize
					// times that router's item count. For example, 3 items at 90 reserve 270.
					if(po == null) {
						po = new PackedObject(InetAddress.getByName(matrixHop.routerIP));
						pObjHarness.put(matrixHop.routerIP, po);
						po.setPackedStartTime(startTime);
						po.setPackedDuration(duration);
						po.setEventData();
						tmpObj = rtrItemCounts.get(matrixHop.routerIP);
						int colSize = minPackedSize * ((Integer)tmpObj).intValue();
						po.growSize(colSize);
					}
					
					// Each address string is built once and serves both as a column value and as
					// the DNS lookup key.
					String src = Util.strAddr(matrixHop.src);
					String dst = Util.strAddr(matrixHop.dst);
					
					ExportTool.addData(po, TABID, 20, src, count);
					// Both DNS lookups run per row while the lock is held.
					ExportTool.addData(po, TABID, 22, DNS.lookup(src), count);
					ExportTool.addData(po, TABID, 21, dst, count);
					ExportTool.addData(po, TABID, 23, DNS.lookup(dst), count);
					ExportTool.addData(po, TABID, 9, new Long(matrixHop.input), count);
					ExportTool.addData(po, TABID, 10, new Long(matrixHop.output), count);
					// The next hop is written as an address string in column 15.
					ExportTool.addData(po, TABID, 15, Util.strAddr(matrixHop.nextHop), count);
					matrixHop.pack(po, TABID, count);
					// count is one sequence across all routers and advances only after a full item
					// is packed.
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
		
		// Wrapping and pushing happen outside the lock. These PackedObjects belong to this call
		// alone.
		iter = pObjHarness.values().iterator();
		while(iter.hasNext()) {
			po = (PackedObject) iter.next();
			po.wrap();
			export.push(po);
		}
	}
	
	/**
	 * A base of 15 plus the sizes of the seven columns persistData writes: 20, 22, 21, 23, 9, 10
	 * and 15. This list must change along with those addData calls.
	 */
	protected final void setMinPackedSize() {
		minPackedSize = 15;
		minPackedSize += PACKED_KEY_SIZES[20];
		minPackedSize += PACKED_KEY_SIZES[22];
		minPackedSize += PACKED_KEY_SIZES[21];
		minPackedSize += PACKED_KEY_SIZES[23];
		minPackedSize += PACKED_KEY_SIZES[9];
		minPackedSize += PACKED_KEY_SIZES[10];
		minPackedSize += PACKED_KEY_SIZES[15];
	}
}
