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

/**
 * Builds aggregate data packets sorted by AggregateItemNode key objects.  
 *
 */
public class SchemeAggregatorDstNode extends SchemeAggregator 
										implements FlowVarIds {
	
	public static final String AGGREGATION_SCHEME = "DstNode";
    public final static int TABID = 5;
    public final static int[] KEY_LIST = {7};
    
    /**
     * 
     * @param timePeriod time period that data will be aggregated into
     * before being exported.
     * @param export a reference to the export queue to push objects onto.
     */
	public SchemeAggregatorDstNode(long timePeriod, 
									ExportQueue export) {
		// minPackedSize is set right after super, so it is ready before any persistData call.
		// Because the method is final, a subclass cannot override what the constructor calls.
		super(AGGREGATION_SCHEME, timePeriod, export);
		setMinPackedSize();
	}

	/**
	 * Visits raw flow packet, extracting all node key sets
	 * and from them building unique node aggregate items keys and 
	 * adds them to this aggregation item.
	 * @param fp flow packet to be added to this aggregation scheme.
	 */
	public void add(FlowPacket fp) {
		Iterator<DataNode> i = fp.getDstNodeIterator(filter);
		// A null iterator means there are no destination-node entries for this filter, so the
		// packet adds nothing.
		if(i == null) return;
		while(i.hasNext()) add(new AggregateItemNode(i.next()));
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
		
		// Clear ai and push po's to the export queue
		synchronized (this) {
			// The router counts, the snapshot of values and clearData share one lock, so no item
			// is cleared unseen.
			rtrItemCounts = calculateRouterItems();
			iter = values().iterator();
			while(iter.hasNext()) {
				try {
					AggregateItem ai = (AggregateItem)iter.next();
					DataNode node = (DataNode)ai.getData();
					
					po = pObjHarness.get(node.routerIP);
					// The first item of a router creates its PackedObject, sized to minPackedSize
					// times that router's item count. For example, 5 items at 50 reserve 250.
					if(po == null) {
						po = new PackedObject(InetAddress.getByName(node.routerIP));
						pObjHarness.put(node.routerIP, po);
						po.setPackedStartTime(startTime);
						po.setPackedDuration(duration);
						po.setEventData();
						tmpObj = rtrItemCounts.get(node.routerIP);
						int colSize = (minPackedSize * ((Integer)tmpObj).intValue());
						po.growSize(colSize);
					}
					// The address string fills column 21 and is also the key for the DNS name in
					// column 23. Each lookup runs while the lock is held.
					String ip = Util.strAddr(node.ip);
					ExportTool.addData(po, TABID, 21, ip, count);
					ExportTool.addData(po, TABID, 23, DNS.lookup(ip), count);
					node.pack(po, TABID, count);
					// count spans all routers and grows only after a whole item is packed.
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
		
		// Wrapping and pushing happen outside the lock. These PackedObjects are local to this
		// call.
		iter = pObjHarness.values().iterator();
		while(iter.hasNext()) {
			po = (PackedObject) iter.next();
			po.wrap();
			export.push(po);
		}
	}
	
	/**
	 * A base of 15 plus the sizes of columns 21 and 23, the ones persistData adds beyond pack().
	 * This list must track those addData calls.
	 */
	protected final void setMinPackedSize() {
		minPackedSize = 15;
		minPackedSize += PACKED_KEY_SIZES[21];
		minPackedSize += PACKED_KEY_SIZES[23];
	}
}
