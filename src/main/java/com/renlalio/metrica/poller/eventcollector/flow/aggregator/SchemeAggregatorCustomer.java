/*
 * Aggregates per-customer flow data and exports it per router under table 15. add() takes the
 * customer records that pass the filter, drops those with customer id 0, and wraps the rest as
 * aggregate items. persistData holds the object's monitor while it builds one pre-sized
 * PackedObject per router IP, writes customer name, protocol name and layer plus each record's
 * packed data, and clears the items. It then wraps and pushes the objects after releasing the
 * lock.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Customers;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataCustomer;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

public class SchemeAggregatorCustomer extends SchemeAggregator implements FlowVarIds {
	
    public static final String AGGREGATION_SCHEME= "Customer";

    /**
     * Key indices 21 and 16. In the Custom scheme's mapping these write the customer name field
     * and the two protocol fields.
     */
    public static final int[] KEY_LIST= {21, 16};
    /**
     * Table id passed with every field this scheme exports.
     */
    public static final int TABID= 15;
    
	public SchemeAggregatorCustomer(long duration, ExportQueue export) {
		super(AGGREGATION_SCHEME, duration, export);
		this.setMinPackedSize();
	}

	@Override
	public void add(FlowPacket packet) {
		// A null iterator means nothing passed this scheme's filter.
		Iterator<DataCustomer> data= packet.getCustomerIterator(super.filter);
        if (data == null) {
            return;			// nothing for this scheme
        }

        DataCustomer customer;
        while (data.hasNext()) {
        	customer= data.next();
        	// check for 0 (unknown) customer
        	if (customer.customerId != 0) {
        		this.add(new AggregateItemCustomer(customer));
        	}
        }

	}

	@Override
	public void persistData(int startTime, int duration) {
		PackedObject po;
        DataCustomer cData;
        // Item number shared across routers, advanced only after an item's fields are all written.
        int id= 0;
        HashMap<String, PackedObject> packed;
        HashMap<String, Integer> rtrTabCounts;

        if (Trace.isBitSet(3, 24)) Debug.trace(24, "persistData: Exporting Customer aggregate data, aggregate items: "+size()+" packed size "+minPackedSize);

        // The map is built outside the lock. After clearData it is the only reference to the
        // packed data, so the export loop below runs without the monitor.
        packed= new HashMap<String, PackedObject>();
        
        synchronized(this) {
            rtrTabCounts= this.calculateRouterItems();
        	Iterator<AggregateItem> iter= values().iterator();
            while (iter.hasNext()) {
            	try {
            		cData= (DataCustomer)iter.next().getData();
            		po= packed.get(cData.routerIP);
            		//Have we seen this router?
            		if (po == null) {
            			po= new PackedObject(InetAddress.getByName(cData.routerIP));
            			packed.put(cData.routerIP, po);
            			po.setPackedStartTime(startTime);
            			po.setPackedDuration(duration);
            			po.setEventData();
            			// Reserves space for this router's item count times the per-item size,
            			// taken from setMinPackedSize.
            			po.growSize(rtrTabCounts.get(cData.routerIP).intValue() * minPackedSize);
            		}
            		// Field ids 39, 7 and 8 are the same three that setMinPackedSize sums.
            		ExportTool.addData(po, TABID, 39, Customers.getCustomerName(cData.customerId), id);
            		ExportTool.addData(po, TABID, 7, Protocols.getProtocolName(cData.protocolId), id);
            		ExportTool.addData(po, TABID, 8, new Integer(cData.layer), id);
            		cData.pack(po, TABID, id);
            		++id;
            	} catch (Exception e) {
            		if (Trace.isBitSet(3, 1)) Debug.trace(1, "Customer persistData: Exception - "+e.getMessage());
            		Debug.print("SchemeAggregatorCustomer", e);
            	}
            }
            clearData();
        }
        Iterator<PackedObject> iter= packed.values().iterator();
        while (iter.hasNext()) {
            po= iter.next();
            po.wrap();
            export.push(po);
        }
	}
	
	/**
	 * The base 15 plus the sizes of fields 39, 7 and 8.
	 */
	protected final void setMinPackedSize() {
        minPackedSize= 15;
        minPackedSize += PACKED_KEY_SIZES[39];
        minPackedSize += PACKED_KEY_SIZES[7];
		minPackedSize += PACKED_KEY_SIZES[8];
	}

}
