package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixDstPort;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds aggregate data packets sorted by AggregateItemHostMatrixDstPort key objects.
 */
public class SchemeAggregatorHostMatrixDstPort extends SchemeAggregator 
										implements FlowVarIds {
	
	public static final String AGGREGATION_SCHEME = "HostMatrixDstPort";
    public final static int TABID = 18;
    public final static int[] KEY_LIST = {6, 7, 11};
    
    /**
     * 
     * @param timePeriod time period that data will be aggregated into
     * before being exported.
     * @param export a reference to the export queue to push objects onto.
     */
	public SchemeAggregatorHostMatrixDstPort(long timePeriod, 
									ExportQueue export) {
		// minPackedSize is set right after super, so it is ready before persistData runs. The
		// method is final, so no subclass override is reached from the constructor.
		super(AGGREGATION_SCHEME, timePeriod,  export);
		setMinPackedSize();
	}

	/**
	 * Visits raw flow packet, extracting all hostMatrixDstPort key sets
	 * and from them building unique hostMatrixDstPort aggregate items keys and 
	 * adds them to this aggregation item.
	 * @param fp flow packet to be added to this aggregation scheme.
	 */
	public void add (FlowPacket fp) {
		Iterator<DataHostMatrixDstPort> i = fp.getHostMatrixDstPortIterator(filter);
		// A null iterator means there are no host-matrix destination-port entries for this filter,
		// and the packet adds nothing.
		if(i == null) return;
		while(i.hasNext()) {
			add(new AggregateItemHostMatrixDstPort(i.next()));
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
			// The counts, the iteration and clearData all run under one lock, so no item is
			// cleared unseen.
			rtrItemCounts = calculateRouterItems();
			iter = values().iterator();
			while(iter.hasNext()) {
				try {
					AggregateItem ai = (AggregateItem)iter.next();
					DataHostMatrixDstPort matrixDstPort = (DataHostMatrixDstPort)ai.getData();

					po = pObjHarness.get(matrixDstPort.routerIP);
					// One PackedObject per router, made on that router's first item and pre-sized
					// to minPackedSize times its item count. For example, 6 items at 80 reserve
					// 480.
					if(po == null) {
						po = new PackedObject(InetAddress.getByName(matrixDstPort.routerIP));
						pObjHarness.put(matrixDstPort.routerIP, po);
						po.setPackedStartTime(startTime);
						po.setPackedDuration(duration);
						po.setEventData();
						tmpObj = rtrItemCounts.get(matrixDstPort.routerIP);
						int colSize = minPackedSize * ((Integer)tmpObj).intValue();
						po.growSize(colSize);
					}
					
					// Each address string is built once and reused as its DNS lookup key.
					String src = Util.strAddr(matrixDstPort.src);
					String dst = Util.strAddr(matrixDstPort.dst);
					
					ExportTool.addData(po, TABID, 20, src, count);
					// The DNS lookups run per row while the lock is held.
					ExportTool.addData(po, TABID, 22, DNS.lookup(src), count);
					ExportTool.addData(po, TABID, 21, dst, count);
					ExportTool.addData(po, TABID, 23, DNS.lookup(dst), count);
					// Column 27 is the fifth per-row column, and setMinPackedSize counts it too.
					ExportTool.addData(po, TABID, 27, matrixDstPort.port, count);
					matrixDstPort.pack(po, TABID, count);
					// count spans all routers and advances only after the whole item is packed.
					count++;
				}
				catch(Exception e){
					if(Trace.isBitSet(3, 1)){
						Debug.trace(1, "HostMatrix persistData: Exception - " + e.getMessage());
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
	 * A base of 15 plus the sizes of columns 20, 22, 21, 23 and 27, matching the addData calls in
	 * persistData.
	 */
	protected final void setMinPackedSize() {
		minPackedSize = 15;
		minPackedSize += PACKED_KEY_SIZES[20];
		minPackedSize += PACKED_KEY_SIZES[22];
		minPackedSize += PACKED_KEY_SIZES[21];
		minPackedSize += PACKED_KEY_SIZES[23];
		minPackedSize += PACKED_KEY_SIZES[27];
	}
}
