/*
 * Aggregates flow data by destination host and protocol and exports it per router under table 17.
 * add() wraps each record that passes the filter as an aggregate item. persistData holds the
 * object's monitor while it fills one pre-sized PackedObject per router IP with the host address,
 * its DNS lookup, layer, protocol name and the item's packed data, and clears the items. It then
 * wraps and pushes the objects after releasing the lock.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstHostProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorDstHostProtocol extends SchemeAggregator implements FlowVarIds {
    
    public static final String AGGREGATION_SCHEME= "DstHostProtocol";
    
    
    /**
     * Table id passed with every exported field.
     */
    public static final int TABID= 17;
    
    /**
     * Key indices 7 and 16. In the Custom scheme's mapping these write fields 21/23 and 7/8, the
     * same four written here.
     */
    public static final int[] KEY_LIST= {7, 16};    


//////////////////////////////////////////////////////////////////////////////////////
    /**
     * 
     * @param duration
     *          How often the exporter thread should execute
     * @param export
     *          The queue the packed data is pushed to
     */
    public SchemeAggregatorDstHostProtocol(long duration, ExportQueue export) {
        super(AGGREGATION_SCHEME, duration, export);
        this.setMinPackedSize();
    }

//////////////////////////////////////////////////////////////////////////////////////
    public void add(FlowPacket packet) {
        // Null when no record passed this scheme's filter.
        Iterator<DataDstHostProtocol> data= packet.getDstHostProtocolIterator(super.filter);
        if (data == null) {
            return;			// nothing for this scheme
        }

        while (data.hasNext()) {
            this.add(new AggregateItemDstHostProtocol(data.next()));
        }
    }

//////////////////////////////////////////////////////////////////////////////////////
    public void persistData(int startTime, int duration) {
        PackedObject po;
        DataDstHostProtocol dData;
        // Item number shared across routers, advanced only after all of an item's fields are
        // written.
        int id= 0;
        HashMap<String, PackedObject> packed;
        HashMap<String, Integer> rtrTabCounts;

        if (Trace.isBitSet(3, 24)) Debug.trace(24, "persistData: Exporting DstHostProtocol aggregate data, aggregate items: "+size()+" packed size "+minPackedSize);

        packed= new HashMap<String, PackedObject>();
        synchronized(this) {
            // Per-router item counts, used only for growSize below.
            rtrTabCounts= this.calculateRouterItems();
            Iterator<AggregateItem> iter= values().iterator();
            while (iter.hasNext()) {
                try {
                    dData= (DataDstHostProtocol)iter.next().getData();
                    po= packed.get(dData.routerIP);
                    //Have we seen this router?
                    if (po == null) {
                        po= new PackedObject(InetAddress.getByName(dData.routerIP));
                        packed.put(dData.routerIP, po);
                        po.setPackedStartTime(startTime);
                        po.setPackedDuration(duration);
                        po.setEventData();
                        // For example, 25 items with minPackedSize 80 reserves 2000 for this
                        // router.
                        po.growSize(rtrTabCounts.get(dData.routerIP).intValue() * minPackedSize);
                    }
                    // The address is converted to a string once and used for both the raw host
                    // field (21) and the DNS field (23).
                    String host= Util.strAddr(dData.dst);
                    ExportTool.addData(po, TABID, 21, host, id);
                    ExportTool.addData(po, TABID, 23, DNS.lookup(host), id);
                    // Layer (field 8) and protocol name (field 7) are the remaining two fields
                    // summed in setMinPackedSize.
                    ExportTool.addData(po, TABID, 8, new Integer(dData.layer), id);
                    ExportTool.addData(po, TABID, 7, 
                            Protocols.getProtocolName(dData.protocol), id);
                    dData.pack(po, TABID, id);
                    ++id;
                } catch (Exception e) {
                    // The item is skipped with id unchanged. The exception is printed only when
                    // the trace bit is set.
                    if (Trace.isBitSet(3, 1)) Debug.print("DstHostProtocol persistData: ", e);
                }
            }
            // Clears under the lock, so the export loop below works only on the local map.
            clearData();
        }
        // Each router's object is wrapped and queued after the monitor is released.
        Iterator<PackedObject> iter= packed.values().iterator();
        while (iter.hasNext()) {
            po= iter.next();
            po.wrap();
            export.push(po);
        }
    }

//////////////////////////////////////////////////////////////////////////////////////
    protected final void setMinPackedSize() {
        // The base 15 plus the sizes of the four fields written per item: 21, 23, 7 and 8.
        minPackedSize = 15;
        
        minPackedSize+= PACKED_KEY_SIZES[21];
        minPackedSize+= PACKED_KEY_SIZES[23];
        minPackedSize+= PACKED_KEY_SIZES[7];
        minPackedSize+= PACKED_KEY_SIZES[8];
    }

}
