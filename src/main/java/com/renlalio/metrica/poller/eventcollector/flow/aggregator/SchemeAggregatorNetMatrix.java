/*
 * Collects network-matrix records from flow packets and, once per export period, turns them into
 * one PackedObject per router address for the export queue. add wraps each DataNetMatrix from the
 * packet's filtered iterator in an item held by the inherited store. persistData walks the items
 * while holding the aggregator's monitor and writes six values per item: input and output
 * interface, masked source and destination, and both mask lengths. These are followed by the
 * data's own packed fields, all under one rid. It then clears the store and, outside the lock,
 * wraps and pushes each object. minPackedSize is set in the constructor because persistData sizes
 * buffers from it.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNetMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorNetMatrix extends SchemeAggregator implements FlowVarIds{
    public final static String AGGREGATION_SCHEME="NetMatrix";
    public final static int[] KEY_LIST= {
            12,
            13,
            6,
            7,
            23,
            24
    };
    /**
     * Table id tagging every value written by persistData, including the fields written by the
     * data's pack call.
     */
    public static final int TABID = 20;
    // --------------------------------------------------------------
    // Constructor
    public SchemeAggregatorNetMatrix(long exportPeriod, ExportQueue export){
        super(AGGREGATION_SCHEME,exportPeriod,export);
        setMinPackedSize();
    }
    // --------------------------------------------------------------
    public void add(FlowPacket flow) {
        // The inherited filter chooses which net-matrix records the packet yields.
        Iterator<DataNetMatrix> iter =  flow.getNetMatrixIterator(filter);
        if(iter==null) return; // Aggregation unused
        while(iter.hasNext()) {
            // One item is created per yielded record, and the inherited add(AggregateItem) decides
            // how it is kept.
            AggregateItem item = new AggregateItemNetMatrix(iter.next());
            add(item);
        }
    }
    // --------------------------------------------------------------
   public void persistData(int time, int duration) {
        if (Trace.isBitSet(3, 24))
            Debug.trace(24, "persistData: " +
                    "Exporting NetMatrix aggregate data, " +
                    "aggregate items: " + this.size() +" packed size "+minPackedSize);
        HashMap<String,PackedObject> exportMap = new HashMap<String,PackedObject>();
        synchronized(this) {
            // A single rid runs across all routers, so one router's rows can be numbered with
            // gaps, for example 0 and 2 when another router's item took rid 1.
            int rid = 0;
            // Item counts per router address, read only when a router's object is created, to
            // reserve count times minPackedSize in one growSize call.
            HashMap<String,Integer> routerItems = calculateRouterItems();
            Collection<AggregateItem> collection = this.values();
            Iterator<AggregateItem> iter = collection.iterator();
            while(iter.hasNext()) {
                try {
                    DataNetMatrix aggregate_data = (DataNetMatrix)iter.next().getData();
                    PackedObject pdo = exportMap.get(aggregate_data.routerIP);
                    // A new object is built only for the first item of each router address, so
                    // start time, duration, event flag and size are set once per object.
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
                    // maskedSrc and maskedDst are passed unboxed, while the mask lengths below are
                    // boxed as Long like the interface values.
                    ExportTool.addData(pdo,TABID,
                        40,
                        aggregate_data.maskedSrc,                
                        rid);
                    ExportTool.addData(pdo,TABID,
                        41,
                        aggregate_data.maskedDst,              
                        rid);
                    ExportTool.addData(pdo,TABID,
                        17,
                        new Long(aggregate_data.srcMask),
                        rid);
                    ExportTool.addData(pdo,TABID,
                        19,
                        new Long(aggregate_data.dstMask),
                        rid);
                    // pack writes the data's remaining fields under the same TABID and rid, so
                    // they land in the row the six addData calls started.
                    aggregate_data.pack(pdo, TABID, rid);
                    rid++;
                }
                catch(Exception e) {
                    if (Trace.isBitSet(3, 1))
                        Debug.trace(1, "NetMatrix persistData: Exception - " + e.getMessage());
                }
            }
            // Remove aggregated flow records once packed
            clearData();
        }
        // Pushing happens after the synchronized block, so the export queue is never called while
        // this aggregator's monitor is held.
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
        // The key ids summed here follow the six ExportTool.addData calls in persistData in the
        // same order. With Z standing for the six key sizes together, minPackedSize is 15 plus Z.
        minPackedSize=15;
        minPackedSize+=PACKED_KEY_SIZES[9];
        minPackedSize+=PACKED_KEY_SIZES[10];
        minPackedSize+=PACKED_KEY_SIZES[40];
        minPackedSize+=PACKED_KEY_SIZES[41];
        minPackedSize+=PACKED_KEY_SIZES[17];
        minPackedSize+=PACKED_KEY_SIZES[19];
    }
}// class SchemeAggregatorNetMatrix
