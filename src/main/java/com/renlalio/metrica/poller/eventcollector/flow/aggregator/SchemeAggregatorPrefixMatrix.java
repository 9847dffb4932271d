/*
 * Collects prefix-matrix records from flow packets and exports them once per period as one
 * PackedObject per router address. add wraps each DataPrefixMatrix the packet yields through the
 * inherited filter in an item for the inherited store. persistData, while holding the aggregator's
 * monitor, writes one row per item with four source-side values and four destination-side values:
 * prefix address, mask, interface and AS. It then appends the data's own packed fields, clears the
 * store, and afterwards wraps and pushes each router's object. The per-row size from
 * setMinPackedSize, set at construction, drives each object's buffer reservation.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefixMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorPrefixMatrix extends SchemeAggregator implements FlowVarIds{
    public final static String AGGREGATION_SCHEME="PrefixMatrix";
    public final static int[] KEY_LIST= {
            4,
            12,
            0,
            5,
            13,
            2
            };
    /**
     * Table id written with every value of this scheme, both in the eight addData calls and in
     * pack.
     */
    public static final int TABID = 9;
    // --------------------------------------------------------------
    // Constructor
    public SchemeAggregatorPrefixMatrix(long exportPeriod, ExportQueue export){
        super(AGGREGATION_SCHEME, exportPeriod, export);
        setMinPackedSize();
    }
    // --------------------------------------------------------------
    public void add(FlowPacket flow) {
        // The inherited filter controls which prefix-matrix records this packet yields.
        Iterator<DataPrefixMatrix> iter = flow.getPrefixMatrixIterator(filter);
        if(iter==null) return; // Aggregation unused
        while(iter.hasNext()) {
            // Every yielded record is wrapped in its own item before reaching the inherited
            // add(AggregateItem).
            AggregateItem item = new AggregateItemPrefixMatrix(iter.next());
            add(item);
        }
    }
    // --------------------------------------------------------------
   public void persistData(int time, int duration) {
        if (Trace.isBitSet(3, 24))
            Debug.trace(24, "persistData: " +
                    "Exporting PrefixMatrix aggregate data, " +
                    "aggregate items: " + this.size() + " packed size " + minPackedSize);
        HashMap<String,PackedObject> exportMap = new HashMap<String,PackedObject>();
        synchronized(this) {
            // rid counts items over all routers, not per router. With items for routers A, B, A,
            // router A's object gets rows 0 and 2.
            int rid = 0;
            // Counts per router address let each router's object reserve its whole size once; for
            // example, 5 items at a minPackedSize of 60 grow it by 300.
            HashMap<String,Integer> routerItems = calculateRouterItems();
            Collection<AggregateItem> collection = this.values();
            Iterator<AggregateItem> iter = collection.iterator();
            while(iter.hasNext()) {
                try {
                    DataPrefixMatrix aggregate_data = (DataPrefixMatrix)iter.next().getData();
                    PackedObject pdo = exportMap.get(aggregate_data.routerIP);
                    // Only the first item of a router address builds and initialises its object;
                    // later items of the same address fetch it from exportMap.
                    if(pdo == null) {
                        InetAddress inetIP = InetAddress.getByName(aggregate_data.routerIP);
                        pdo = new PackedObject(inetIP);
                        exportMap.put(aggregate_data.routerIP,pdo);
                        pdo.setPackedStartTime(time);
                        pdo.setPackedDuration(duration);
                        pdo.setEventData();
                        pdo.growSize(routerItems.get(aggregate_data.routerIP).intValue()*minPackedSize);
                    }
                    // The prefix address is written as the result of Util.strAddr, while the mask
                    // is boxed as a Byte and the interface and AS as Long.
                    ExportTool.addData(pdo,TABID,
                        16,
                        Util.strAddr(aggregate_data.srcPrefix.address),rid);
                    ExportTool.addData(pdo,TABID,
                        17,
                        new Byte(aggregate_data.srcPrefix.mask),rid);
                    ExportTool.addData(pdo,TABID,
                        9,
                        new Long(aggregate_data.srcIface),rid);
                    ExportTool.addData(pdo,TABID,
                        11,
                        new Long(aggregate_data.srcAs),rid);
                    // ===========
                    ExportTool.addData(pdo,TABID,
                        18,
                        Util.strAddr(aggregate_data.dstPrefix.address),rid);
                    ExportTool.addData(pdo,TABID,
                        19,
                        new Byte(aggregate_data.dstPrefix.mask),rid);
                    ExportTool.addData(pdo,TABID,
                        10,
                        new Long(aggregate_data.dstIface),rid);
                    ExportTool.addData(pdo,TABID,
                        12,
                        new Long(aggregate_data.dstAs),rid);
                    // pack adds the data's remaining fields to the same row, using the same TABID
                    // and rid.
                    aggregate_data.pack(pdo, TABID, rid);
                    rid++;
                }
                catch(Exception e) {
                    if (Trace.isBitSet(3, 1))
                        Debug.trace(1, "PrefixMatrix persistData: Exception - " + e.getMessage());
                }
            }
            // Remove aggregated flow records once packed
            clearData();
        }
        // Wrapping and pushing are done after the lock is released, and each object is wrapped
        // once, after all of its rows are in.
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
    protected final  void setMinPackedSize() {
        // The eight key ids summed here are the same eight written by ExportTool.addData in
        // persistData. A key written there must also be added here so that growSize reserves room
        // for it.
        minPackedSize= 15;
        minPackedSize+=PACKED_KEY_SIZES[16];
        minPackedSize+=PACKED_KEY_SIZES[17];
        minPackedSize+=PACKED_KEY_SIZES[9];
        minPackedSize+=PACKED_KEY_SIZES[11];
        minPackedSize+=PACKED_KEY_SIZES[18];
        minPackedSize+=PACKED_KEY_SIZES[19];
        minPackedSize+=PACKED_KEY_SIZES[10];
        minPackedSize+=PACKED_KEY_SIZES[12];
    }
} // class SchemeAggregatorPrefixMatrix
