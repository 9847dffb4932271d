/*
 * Aggregates flow data by destination AS and exports it per router under table 2. add() wraps
 * every DstAS record that passes the filter as an aggregate item. persistData holds the object's
 * monitor while it groups items into one pre-sized PackedObject per router IP, writes the AS name
 * and the item's packed data, and clears the items. Only after releasing the lock does it wrap and
 * push each object to the export queue.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstAS;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorDstAS extends SchemeAggregator implements FlowVarIds {
    
    public static final String AGGREGATION_SCHEME= "DstAS";
    
    /**
     * Table id passed with every exported field.
     */
    public static final int TABID= 2;
   
    /**
     * Key index 3. In the Custom scheme's mapping this index writes field 14, the one exported
     * here.
     */
    public static final int[] KEY_LIST= {3};    

//////////////////////////////////////////////////////////////////////////////////////
    /**
     * 
     * @param duration
     *          How often the exporter thread should execute
     * @param export
     *          The queue the packed data is pushed to
     */
    public SchemeAggregatorDstAS(long duration, ExportQueue export) {
        super(AGGREGATION_SCHEME, duration, export);
        this.setMinPackedSize();
    }

//////////////////////////////////////////////////////////////////////////////////////
    public final void add(FlowPacket packet) {
        // Null when no record passed this scheme's filter.
        Iterator<DataDstAS> data= packet.getDstASIterator(super.filter);
        if (data == null) {
            return;			// nothing for this scheme
        }

        while (data.hasNext()) {
            // Unlike the Customer scheme, every record is kept; no id value is dropped here.
            this.add(new AggregateItemDstAS(data.next()));
        }
    }

//////////////////////////////////////////////////////////////////////////////////////
    public void persistData(int startTime, int duration) {
        PackedObject po;
        DataDstAS dData;
        // Item number shared across routers, advanced only after an item is fully written.
        int id= 0;
        HashMap<String, PackedObject> packed;
        HashMap<String, Integer> rtrTabCounts;

        if (Trace.isBitSet(3, 24)) Debug.trace(24, "persistData: Exporting DstAS aggregate data, aggregate items: "+size()+" packed size "+minPackedSize);

        packed= new HashMap<String, PackedObject>();
        
        synchronized(this) {
            // Per-router item counts, read only to pre-size each router's PackedObject.
            rtrTabCounts= this.calculateRouterItems();
            Iterator<AggregateItem> iter= values().iterator();
            while (iter.hasNext()) {
                try {
                    dData= (DataDstAS)iter.next().getData();
                    po= packed.get(dData.routerIP);
                    //Have we seen this router?
                    if (po == null) {
                        po= new PackedObject(InetAddress.getByName(dData.routerIP));
                        packed.put(dData.routerIP, po);
                        po.setPackedStartTime(startTime);
                        po.setPackedDuration(duration);
                        po.setEventData();
                        // For example, 10 items for a router with minPackedSize 40 reserves 400.
                        po.growSize(rtrTabCounts.get(dData.routerIP).intValue() * minPackedSize);
                    }
                    // The AS number is exported as the name returned by AS.getAsName, in field 14.
                    ExportTool.addData(po, TABID, 14, 
                            AS.getAsName(dData.dstAs), id);
                    dData.pack(po, TABID, id);
                    ++id;
                } catch (Exception e) {
                    // The exception is traced only when the trace bit is set, and the item is
                    // skipped with id unchanged.
                    if (Trace.isBitSet(3, 1)) Debug.trace(1, "DstAS persistData: Exception - "+e.getMessage());
                }
            }
            // Clears under the lock. The packed map built above is then the only holder of this
            // interval's data.
            clearData();
        }
        // Wrapping and queueing run after the monitor is released.
        Iterator<PackedObject> iter= packed.values().iterator();
        while (iter.hasNext()) {
            po= iter.next();
            po.wrap();
            export.push(po);
        }
    }

//////////////////////////////////////////////////////////////////////////////////////
    protected final void setMinPackedSize() {
        // The base 15 plus the size of field 14, the single key field written per item.
        minPackedSize = 15;
        minPackedSize += PACKED_KEY_SIZES[14];
    }

}
