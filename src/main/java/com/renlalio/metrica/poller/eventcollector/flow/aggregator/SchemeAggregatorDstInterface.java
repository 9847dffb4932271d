package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterface;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds aggregate data packets sorted by AggregateItemInterface key objects.  
 *
 */
public class SchemeAggregatorDstInterface extends SchemeAggregator 
											 implements FlowVarIds {
	
	public static final String AGGREGATION_SCHEME = "DstInterface";
    public final static int TABID = 11;
    public final static int[] KEY_LIST = {13};
    
    /**
     * 
     * @param timePeriod time period that data will be aggregated into
     * before being exported.
     * @param export a reference to the export queue to push objects onto.
     */
	public SchemeAggregatorDstInterface(long timePeriod, 
										ExportQueue export) {
		// minPackedSize is set right after super, so it is in place before any persistData call.
		// setMinPackedSize is final, so this constructor call can never reach a subclass override.
		super(AGGREGATION_SCHEME, timePeriod,  export);
		setMinPackedSize();
	}

	/**
	 * Visits raw flow packet, extracting all DstIface interface key sets
	 * and from them building unique DstIface aggregate items keys and 
	 * adds them to this aggregation item.
	 * @param fp flow packet to be added to this aggregation scheme.
	 */
	public void add (FlowPacket fp) {
		Iterator<DataInterface> i = fp.getDstInterfaceIterator(filter);
		// A null iterator means the packet gives no destination-interface entries under this
		// filter, and nothing is added.
		if(i == null) return;
		while(i.hasNext()) add(new AggregateItemInterface(i.next()));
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
			// The router counts, the iteration and clearData all run under one lock, so no item is
			// cleared without this pass having seen it.
			rtrItemCounts = calculateRouterItems();
			iter = values().iterator();
			while(iter.hasNext()) {
				try {
					AggregateItem ai = (AggregateItem)iter.next();
					DataInterface iface = (DataInterface)ai.getData();
					po = pObjHarness.get(iface.routerIP);
					// Each router address gets one PackedObject, created on its first item and
					// pre-sized to minPackedSize times that router's item count. For example, 3
					// items at a minPackedSize of 40 reserve 120.
					if(po == null) {
						po = new PackedObject(InetAddress.getByName(iface.routerIP));
						pObjHarness.put(iface.routerIP, po);
						po.setPackedStartTime(startTime);
						po.setPackedDuration(duration);
						po.setEventData();
						tmpObj = rtrItemCounts.get(iface.routerIP);
						int colSize = minPackedSize * ((Integer)tmpObj).intValue();
						po.growSize(colSize);
					}
					ExportTool.addData(po, TABID, 10, new Long(iface.iface), count);
					iface.pack(po, TABID, count);
					// count is one sequence across all routers and advances only after an item is
					// fully packed.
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
		
		// Wrap and push run after the lock is released, because the PackedObjects belong to this
		// call alone.
		iter = pObjHarness.values().iterator();
		while(iter.hasNext()) {
			po = (PackedObject) iter.next();
			po.wrap();
			export.push(po);
		}
	}
	
	/**
	 * A fixed base of 15 plus the packed size of each column that persistData writes through
	 * addData. A new addData column needs its size added here, or the pre-sized buffer comes up
	 * short.
	 */
	protected final void setMinPackedSize() {
		minPackedSize = 15;
		minPackedSize += PACKED_KEY_SIZES[10];
	}
}
