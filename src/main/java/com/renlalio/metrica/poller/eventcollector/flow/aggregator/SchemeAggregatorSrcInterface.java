/*
 * Collects per-source-interface records from flow packets and, once per export period, emits one
 * PackedObject per router address to the export queue. add wraps each DataInterface that the
 * packet yields through the inherited filter in an AggregateItemInterface and passes it to the
 * inherited store. persistData, holding the aggregator's monitor, writes each item's interface
 * value boxed as a Long, followed by the data's own packed fields, under one rid. It then clears
 * the store and, after the lock, wraps and pushes each object. minPackedSize, set in the
 * constructor, scales each router's buffer reservation.
 */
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorSrcInterface extends SchemeAggregator implements FlowVarIds{
    public final static String AGGREGATION_SCHEME="SrcInterface";
    public final static int[] KEY_LIST= {12};
    /**
     * Table id sent with each value persistData writes, both in addData and in pack.
     */
    public static final int TABID = 10;
    // --------------------------------------------------------------
    // Constructor
    public SchemeAggregatorSrcInterface(long exportPeriod, ExportQueue export){
        super(AGGREGATION_SCHEME,exportPeriod,export);
        setMinPackedSize();
    }
    // --------------------------------------------------------------
    public void add(FlowPacket flow) {
        // The inherited filter decides which source-interface records are yielded.
        Iterator<DataInterface> iter =  flow.getSrcInterfaceIterator(filter);
        if(iter==null) return; // Aggregation unused
        while(iter.hasNext()) {
            // Every yielded record becomes its own item for the inherited add(AggregateItem).
            AggregateItem item = new AggregateItemInterface(iter.next());
            add(item);
        }
    }
    // --------------------------------------------------------------
    public void persistData(int time, int duration) {
        if (Trace.isBitSet(3, 24))
            Debug.trace(24, "persistData: " +
                    "Exporting SrcInterface aggregate data, " +
                    "aggregate items: " + this.size() +" packed size "+minPackedSize);
        HashMap<String,PackedObject> exportMap = new HashMap<String,PackedObject>();
        synchronized(this) {
            // rid runs across all routers, so with items for routers A, B, A the rows in A's
            // object are 0 and 2.
            int rid = 0;
            // Per-router item counts size each object once when it is created; for example, 6
            // items at a minPackedSize of 20 reserve 120.
            HashMap<String,Integer> routerItems = calculateRouterItems();
            Collection<AggregateItem> collection = this.values();
            Iterator<AggregateItem> iter = collection.iterator();
            while(iter.hasNext()) {
                try {
                    DataInterface aggregate_data = (DataInterface)iter.next().getData();
                    PackedObject pdo = exportMap.get(aggregate_data.routerIP);
                    // Only the first item of a router address builds the object and sets its start
                    // time, duration, event flag and size.
                    if(pdo == null) {
                        InetAddress inetIP = InetAddress.getByName(aggregate_data.routerIP);
                        pdo = new PackedObject(inetIP);
                        exportMap.put(aggregate_data.routerIP,pdo);
                        pdo.setPackedStartTime(time);
                        pdo.setPackedDuration(duration);
                        pdo.setEventData();
                        pdo.growSize(routerItems.get(aggregate_data.routerIP).intValue()*minPackedSize);
                    }
                    ExportTool.addData(pdo,TABID,
                        9,
                        new Long(aggregate_data.iface),rid);
                    aggregate_data.pack(pdo, TABID, rid);
                    rid++;
                }
                catch(Exception e) {
                    if (Trace.isBitSet(3, 1))
                        Debug.trace(1, "SrcInterface persistData: Exception - " + e.getMessage());
                }
            }
            // Remove aggregated flow records once packed
            clearData();
        }
        // Wrapping and pushing happen after the synchronized block, once per router object.
        Collection<PackedObject> packetCollection = exportMap.values();
        Iterator<PackedObject> it =  packetCollection.iterator();
        PackedObject next;
        while(it.hasNext()) {
            next = it.next();
            next.wrap();
            export.push(next);
        }
    }
    // ==========================================================
    // Packed object id size plus the size of each exported key
   protected final  void setMinPackedSize(){
        // Key 9 is the only exported key, matching the one ExportTool.addData call in persistData.
        minPackedSize=15;
        minPackedSize+=PACKED_KEY_SIZES[9];
    }
}
