/*
 * Collects per-source-AS records from flow packets and, each export period, emits one PackedObject
 * per router address. add wraps each DataSrcAS that the packet yields through the inherited filter
 * in an item kept by the inherited store. persistData, under the aggregator's monitor, writes each
 * item's source AS as the name from AS.getAsName, followed by the data's own packed fields, with
 * one rid per item. It then clears the store and, outside the lock, wraps and pushes each object.
 * The constructor sets minPackedSize, which persistData multiplies by each router's item count to
 * size that router's buffer.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcAS;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorSrcAS extends SchemeAggregator implements FlowVarIds{
    public final static String AGGREGATION_SCHEME="SrcAS";
    public final static int[] KEY_LIST= {
            1
    };
    /**
     * Table id given with every value written for this scheme, in addData and in pack alike.
     */
    public static final int TABID = 1;
    // --------------------------------------------------------------
    // Constructor
    public SchemeAggregatorSrcAS(long exportPeriod, ExportQueue export){
        super(AGGREGATION_SCHEME,exportPeriod,export);
        setMinPackedSize();
    }
    // --------------------------------------------------------------
    public void add(FlowPacket flow) {
        // The inherited filter chooses the source-AS records this packet yields.
        Iterator<DataSrcAS> iter =  flow.getSrcASIterator(filter);
        if(iter==null) return; // Aggregation unused
        while(iter.hasNext()) {
            // One item per yielded record, passed on to the inherited add(AggregateItem).
            AggregateItem item = new AggregateItemSrcAS(iter.next());
            add(item);
        }
    }
    // --------------------------------------------------------------
    public void persistData(int time, int duration) {
        if (Trace.isBitSet(3, 24))
            Debug.trace(24, "persistData: " +
                    "Exporting SrcAS aggregate data, " +
                    "aggregate items: " + this.size() +" packed size "+minPackedSize);
        HashMap<String,PackedObject> exportMap = new HashMap<String,PackedObject>();
        synchronized(this) {
            // rid increases once per successfully packed item across all routers, so a router's
            // rows are numbered in iteration order with possible gaps.
            int rid = 0;
            // For example, a router with 2 items and a minPackedSize of 25 has 50 reserved when
            // its object is created.
            HashMap<String,Integer> routerItems = calculateRouterItems();
            Collection<AggregateItem> collection = this.values();
            Iterator<AggregateItem> iter = collection.iterator();
            while(iter.hasNext()) {
                try {
                    DataSrcAS aggregate_data = (DataSrcAS)iter.next().getData();
                    PackedObject pdo = exportMap.get(aggregate_data.routerIP);
                    // The first item for an address creates and initialises its object; every
                    // later item for that address reuses it.
                    if(pdo == null) {
                        InetAddress inetIP = InetAddress.getByName(aggregate_data.routerIP);
                        pdo = new PackedObject(inetIP);
                        exportMap.put(aggregate_data.routerIP,pdo);
                        pdo.setPackedStartTime(time);
                        pdo.setPackedDuration(duration);
                        pdo.setEventData();
                        pdo.growSize(routerItems.get(aggregate_data.routerIP).intValue()*minPackedSize);
                    }
                    // The AS number is exported as the name AS.getAsName returns for it.
                    ExportTool.addData(pdo,TABID,
                    13,
                            AS.getAsName(aggregate_data.srcAs),rid);
                    aggregate_data.pack(pdo, TABID, rid);
                    rid++;
                }
                catch(Exception e) {
                    if (Trace.isBitSet(3, 1))
                        Debug.trace(1, "SrcAS persistData: Exception - " + e.getMessage());
                }
            }
            // Remove aggregated flow records once packed
            clearData();
        }
        // Each collected object is wrapped once and pushed after the lock is released.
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
        // Only key 13 is added, matching the single ExportTool.addData call in persistData.
        minPackedSize = 15;
        minPackedSize+= PACKED_KEY_SIZES[13];
    }
}
