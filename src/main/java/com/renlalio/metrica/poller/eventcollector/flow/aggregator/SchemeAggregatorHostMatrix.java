package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds aggregate data packets sorted by AggregateItemHostMatrix key objects.
 */
public class SchemeAggregatorHostMatrix extends SchemeAggregator 
										implements FlowVarIds {
	
	public static final String AGGREGATION_SCHEME = "HostMatrix";
    public final static int TABID = 6;
    public final static int[] KEY_LIST = {6, 7};
    
    /**
     * 
     * @param timePeriod time period that data will be aggregated into
     * before being exported.
     * @param export a reference to the export queue to push objects onto.
     */
	public SchemeAggregatorHostMatrix(long timePeriod, 
									ExportQueue export) {
		// minPackedSize is set right after super, so it is ready before persistData. The method is
		// final, so the constructor call cannot dispatch to a subclass.
		super(AGGREGATION_SCHEME, timePeriod,  export);
		setMinPackedSize();
	}

	/**
	 * Visits raw flow packet, extracting all hostMatrix key sets
	 * and from them building unique hostMatrix aggregate items keys and 
	 * adds them to this aggregation item.
	 * @param fp flow packet to be added to this aggregation scheme.
	 */
	public void add (FlowPacket fp) {
		Iterator<DataHostMatrix> i = fp.getHostMatrixIterator(filter);
		// A null iterator means the packet has no host-matrix entries for this filter, and nothing
		// is added.
		if(i == null) return;
		while(i.hasNext()) add(new AggregateItemHostMatrix(i.next()));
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
			// before this pass has read it.
			rtrItemCounts = calculateRouterItems();
			iter = values().iterator();
			while(iter.hasNext()) {
				try {
					AggregateItem ai = (AggregateItem)iter.next();
					DataHostMatrix matrix = (DataHostMatrix)ai.getData();

					po = pObjHarness.get(matrix.routerIP);
					// The first item of a router creates its PackedObject, sized to minPackedSize
					// times that router's item count. For example, 2 items at 70 reserve 140.
					if(po == null) {
						po = new PackedObject(InetAddress.getByName(matrix.routerIP));
						pObjHarness.put(matrix.routerIP, po);
						po.setPackedStartTime(startTime);
						po.setPackedDuration(duration);
						po.setEventData();
						tmpObj = rtrItemCounts.get(matrix.routerIP);
						int colSize = minPackedSize * ((Integer)tmpObj).intValue();
						po.growSize(colSize);
					}
					
					// Each address is converted once. The same string is written to its column and
					// used as the DNS lookup key.
					String src = Util.strAddr(matrix.src);
					String dst = Util.strAddr(matrix.dst);
					
					ExportTool.addData(po, TABID, 20, src, count);
					// Both DNS lookups run per row while the lock is held.
					ExportTool.addData(po, TABID, 22, DNS.lookup(src), count);
					ExportTool.addData(po, TABID, 21, dst, count);
					ExportTool.addData(po, TABID, 23, DNS.lookup(dst), count);
					matrix.pack(po, TABID, count);
					// count is one sequence over all routers and grows only after a full item is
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
		
		// Wrapping and pushing happen outside the lock. These PackedObjects belong only to this
		// call.
		iter = pObjHarness.values().iterator();
		while(iter.hasNext()) {
			po = (PackedObject) iter.next();
			po.wrap();
			export.push(po);
		}
	}
	
	/**
	 * A base of 15 plus the sizes of columns 20, 22, 21 and 23 that persistData writes. A new
	 * addData column needs its size added here.
	 */
	protected final void setMinPackedSize() {
		minPackedSize = 15;
		minPackedSize += PACKED_KEY_SIZES[20];
		minPackedSize += PACKED_KEY_SIZES[22];
		minPackedSize += PACKED_KEY_SIZES[21];
		minPackedSize += PACKED_KEY_SIZES[23];
	}
}
