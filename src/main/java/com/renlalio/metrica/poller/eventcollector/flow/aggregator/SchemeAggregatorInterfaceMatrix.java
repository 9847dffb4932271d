/*
 * Collects interface-matrix records from flow packets and, once per export period, turns them into
 * one PackedObject per router address for the export queue. add wraps each DataInterfaceMatrix
 * from the packet's filtered iterator in an item and hands it to the inherited store. persistData
 * reads those items while holding the aggregator's monitor and writes each item's input and output
 * values plus its own packed fields as one numbered row. It then empties the store and pushes the
 * finished objects. The constructor runs setMinPackedSize first because persistData sizes each
 * object's buffer from minPackedSize.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterfaceMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorInterfaceMatrix extends SchemeAggregator implements FlowVarIds{
    public final static String AGGREGATION_SCHEME="InterfaceMatrix";
    /**
     * Table id passed with every value this scheme writes, both through ExportTool.addData and to
     * the data's own pack call.
     */
    public static final int TABID = 12;
    public final static int[] KEY_LIST= {
            12,
            13
    };
    // --------------------------------------------------------------
    // Constructor
    public SchemeAggregatorInterfaceMatrix(long exportPeriod, ExportQueue export){
        super(AGGREGATION_SCHEME,exportPeriod,export);
        setMinPackedSize();
    }
    // --------------------------------------------------------------
    public void add(FlowPacket flow) {
        // The filter inherited from SchemeAggregator decides which interface-matrix records the
        // packet yields.
        Iterator<DataInterfaceMatrix> iter =  flow.getInterfaceMatrixIterator(filter);
        if(iter==null) return; // Aggregation unused
        while(iter.hasNext()) {
            // Each record becomes its own item, and the inherited add(AggregateItem) decides how
            // it is stored.
            AggregateItem item = new AggregateItemInterfaceMatrix(iter.next());
            add(item);
        }
    }
    // --------------------------------------------------------------
    public void persistData(int time, int duration) {
        if (Trace.isBitSet(3, 24))
            Debug.trace(24, "persistData: " +
                    "Exporting InterfaceMatrix aggregate data, " +
                    "aggregate items: " + this.size() +" packed size "+minPackedSize);
        HashMap<String,PackedObject> exportMap = new HashMap<String,PackedObject>();
        synchronized(this) {
            // rid is one counter shared by all routers, so rows inside one object need not be
            // contiguous: items for routers A, B, A get rids 0, 1, 2, and A's object holds rows 0
            // and 2.
            int rid = 0;
            // Per-router item counts are taken before the loop so that each router's buffer is
            // grown once, to count times minPackedSize; for example, 3 items at a minPackedSize of
            // 40 reserve 120.
            HashMap<String,Integer> routerItems = calculateRouterItems();
            Collection<AggregateItem> collection = this.values();
            Iterator<AggregateItem> iter = collection.iterator();
            while(iter.hasNext()) {
                try {
                    DataInterfaceMatrix aggregate_data = (DataInterfaceMatrix)iter.next().getData();
                    PackedObject pdo = exportMap.get(aggregate_data.routerIP);
                    // The first item seen for a router address creates its object, stamps the
                    // period's start time and duration on it, and sizes it. Later items for the
                    // same address reuse that object from exportMap.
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
                        new Long(aggregate_data.input),
                        rid);
                    ExportTool.addData(pdo,TABID,
                        10,
                        new Long(aggregate_data.output),
                        rid);

                    aggregate_data.pack(pdo, TABID, rid);
                    rid++;
                }
                catch(Exception e) {
                    if (Trace.isBitSet(3, 1))
                        Debug.trace(1, "InterfaceMatrix persistData: Exception - " + e.getMessage());
                }
            }
            // Remove aggregated flow records once packed
            clearData();
        }
        // Objects are wrapped and pushed after the synchronized block ends, so the queue handoff
        // happens outside the aggregator's monitor. Each object is wrapped once, after all of its
        // rows have been added.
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
        // The key ids summed here match the two ExportTool.addData calls in persistData (9 and
        // 10). A key added there but not here leaves growSize reserving less than the rows write.
        minPackedSize=15;
        minPackedSize+=PACKED_KEY_SIZES[9];
        minPackedSize+=PACKED_KEY_SIZES[10];
    }
} // class SchemeAggregatorInterfaceMatrix
