/*
 * Collects per-protocol records from flow packets and, each export period, emits one PackedObject
 * per router address to the export queue. add wraps each DataProtocol that the packet yields
 * through the inherited filter in an item for the inherited store. persistData locks the
 * aggregator and writes, per item, the protocol's name from Protocols.getProtocolName and its
 * layer, followed by the data's own packed fields under one rid. It then clears the store and,
 * after releasing the lock, wraps and pushes every object. setMinPackedSize runs in the
 * constructor so that buffer sizing in persistData has its value.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorProtocol extends SchemeAggregator implements FlowVarIds{
    public final static String AGGREGATION_SCHEME="Protocol";
    public final static int[] KEY_LIST= {
            16
    };
    /**
     * Table id attached to every value this scheme exports, including those written by pack.
     */
    public static final int TABID = 13;
    // --------------------------------------------------------------
    // Constructor
    public SchemeAggregatorProtocol(long exportPeriod, ExportQueue export){
        super(AGGREGATION_SCHEME,exportPeriod,export);
        setMinPackedSize();
    }
    // --------------------------------------------------------------
    public void add(FlowPacket flow) {
        // Which protocol records are yielded depends on the inherited filter.
        Iterator<DataProtocol> iter =  flow.getProtocolIterator(filter);
        if(iter==null) return; // Aggregation unused
        while(iter.hasNext()) {
            // Each record becomes one item, and the inherited add(AggregateItem) decides how it is
            // stored.
            AggregateItem item = new AggregateItemProtocol(iter.next());
            add(item);
        }
    }
    // --------------------------------------------------------------
    public void persistData(int time, int duration) {
        if (Trace.isBitSet(3, 24))
            Debug.trace(24, "persistData: " +
                    "Exporting Protocol aggregate data, " +
                    "aggregate items: " + this.size() +" packed size "+minPackedSize);
        HashMap<String,PackedObject> exportMap = new HashMap<String,PackedObject>();
        synchronized(this) {
            // rid numbers items across all routers in iteration order, so one router's rows can
            // skip numbers that other routers used.
            int rid = 0;
            // Item counts per router address size each new object once: with 4 items and a
            // minPackedSize of 30, growSize gets 120.
            HashMap<String,Integer> routerItems = calculateRouterItems();
            Collection<AggregateItem> collection = this.values();
            Iterator<AggregateItem> iter = collection.iterator();
            while(iter.hasNext()) {
                try {
                    DataProtocol aggregate_data = (DataProtocol)iter.next().getData();
                    PackedObject pdo = exportMap.get(aggregate_data.routerIP);
                    // Object creation and its start time, duration, event flag and size are done
                    // only for the first item seen for each address.
                    if(pdo == null) {
                        InetAddress inetIP = InetAddress.getByName(aggregate_data.routerIP);
                        pdo = new PackedObject(inetIP);
                        exportMap.put(aggregate_data.routerIP,pdo);
                        pdo.setPackedStartTime(time);
                        pdo.setPackedDuration(duration);
                        pdo.setEventData();
                        pdo.growSize(routerItems.get(aggregate_data.routerIP).intValue()*minPackedSize);
                    }
                    // The protocol number is exported as the name Protocols.getProtocolName
                    // returns, not as the raw number, while the layer is boxed as an Integer.
                    ExportTool.addData(pdo,TABID,
                            7,
                            Protocols.getProtocolName(aggregate_data.protocol),rid);
                    ExportTool.addData(pdo,TABID,
                        8,new Integer(aggregate_data.layer),rid);
                    aggregate_data.pack(pdo, TABID, rid);
                    rid++;
                }
                catch(Exception e) {
                    if (Trace.isBitSet(3, 1))
                        Debug.trace(1, "Protocol persistData: Exception - " + e.getMessage());
                }
            }
            // Remove aggregated flow records once packed
            clearData();
        }
        // Objects leave for the export queue only after the synchronized block, each wrapped once
        // with all of its rows present.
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
        // Key ids 7 and 8 here match the two ExportTool.addData calls in persistData; adding an
        // exported key there needs a matching line here.
        minPackedSize=15;
        minPackedSize+=PACKED_KEY_SIZES[7];
        minPackedSize+=PACKED_KEY_SIZES[8];
    }
}
