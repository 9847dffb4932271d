/*
 * Groups flows by a configurable set of keys and exports the totals per router. The constructor
 * turns a list of key indices (0–21) into a boolean mask. add() uses that mask to turn each flow
 * that passes the filter into DataCustom items, and hands each one to the inherited add.
 * persistData runs while holding the object's monitor. It gives each router IP one PackedObject,
 * writes every selected key to a field id through a fixed index-to-field mapping, and appends the
 * item's own packed data. It then wraps and pushes every object to the export queue and clears the
 * items. setMinPackedSize uses the same mapping to work out the per-item size used to pre-size
 * each object.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Customers;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataCustom;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Prefix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class SchemeAggregatorCustom extends SchemeAggregator implements FlowVarIds, AggregatorConstants {
	
	/**
	 * One slot per key index 0..21. A true slot marks a key that items are built from and exported
	 * by. Both switches below read it.
	 */
	private boolean[] keyMask= new boolean[22];
	/**
	 * Table id passed to every ExportTool.addData and pack call for this scheme.
	 */
	private int tableId= 0;
	
	/**
	 * initKeys must run before setMinPackedSize, because the size is summed over the mask.
	 */
	public SchemeAggregatorCustom(String scheme, long duration, ExportQueue export, int tableId, Vector keys) {
		super(scheme, duration, export);
		this.tableId= tableId;
		this.initKeys(keys);
		this.setMinPackedSize();
	}
	
	/**
	 * Clears the mask, then sets a slot for each entry. Each entry must be a Byte (otherwise
	 * ClassCastException) and lie in 0..21 (otherwise ArrayIndexOutOfBoundsException). Duplicate
	 * entries set the same slot twice and have no further effect. An empty vector leaves every
	 * slot false, so items carry no key fields and minPackedSize stays 15.
	 */
	private final void initKeys(Vector keys) {
        for (int i= keyMask.length-1; i >= 0; --i) {
            keyMask[i]= false;
        }
        for (int i= keys.size()-1; i >= 0; --i) {
            keyMask[((Byte) keys.get(i)).byteValue()]= true;
        }
	}
	
	/**
	 * Filters out a flow packet and makes a customized DataStructure out of it and iterates through
	 * each of the element of this Data Structure.
	 * 
	 * @param packet
	 * 			the FlowPacket from which the individual flow is retrieved and packed into
	 * 			CustomData structure for further operations
	 * 
	 * @see FlowPacket
	 * @see DataCustom
	 */
    public void add(FlowPacket packet) {
        // A null iterator means no flow in the packet passed this scheme's filter.
        Iterator iter= packet.getFlows(super.filter);
        
        if (iter == null) {
            return;			// nothing for this scheme
        }

        Flow data= null;
        DataCustom[] custom= null;

        while (iter.hasNext()) {
            data= (Flow)iter.next();
            // The mask decides which key fields each DataCustom holds. The returned array can
            // contain null slots, which the loop skips.
            custom= DataCustom.getCustomData(data, keyMask);
            for (int i= 0; i < custom.length; ++i) {
                if (custom[i] != null) {
                    this.add(new AggregateItemCustom(keyMask, custom[i]));
                }
            }
        }
    }
    
    /**
     * This method packs and exports the customized data structure to the next level
     * 
     * @param startTime
     * 			the startTime to be packed
     * @param duration
     * 			the duration to be packed
     */
	@Override
	public void persistData(int startTime, int duration) {
		// Running item number shared across all routers. It is advanced only after an item has
		// been fully written, so every field of one item carries the same id.
		int id= 0;
        HashMap<String, PackedObject> packed= null;
        HashMap<String, Integer> rtrTabCounts= null;
        PackedObject po= null;
        DataCustom data= null;
        int mskIx= 0;

        if (Trace.isBitSet(3, 24)) Debug.trace(24, "persistData: Custom scheme "+schemeName+" aggregate items: "+size()+" packed size "+minPackedSize);

        // The whole collect, export and clear sequence runs under this object's monitor. No other
        // block synchronized on this aggregator can run between reading the items and clearData.
        synchronized (this) {
            packed= new HashMap<String, PackedObject>();
            // Per-router item counts, used only to pre-size each router's PackedObject.
            rtrTabCounts= this.calculateRouterItems();
            for (Iterator<AggregateItem> r= values().iterator(); r.hasNext(); ) {
                try {
                	data= (DataCustom)r.next().getData();
                    // The first item seen for a router creates its PackedObject, stamps the start
                    // time and duration, and marks it as event data. Later items for that router
                    // append to the same object.
                    po= packed.get(data.routerIP);
    
                    if (po == null) {
                        po= new PackedObject(InetAddress.getByName(data.routerIP));
                        packed.put(data.routerIP, po);
                        po.setPackedStartTime(startTime);
                        po.setPackedDuration(duration);
                        po.setEventData();
                        // Reserves room for every item of this router up front. For example, 40
                        // items with minPackedSize 60 gives growSize(2400).
                        po.growSize(rtrTabCounts.get(data.routerIP).intValue() * minPackedSize);
                    }
                    // Only export the key data that is actually used
                    for (mskIx= 0; mskIx < keyMask.length; ++mskIx) {
                    	if (!keyMask[mskIx]) {continue;}
                        // mskIx is the key index, the third argument the exported field id
                        switch (mskIx) {
                        case 0:
                            ExportTool.addData(po, tableId, 11, (Long)data.keys[mskIx], id);
                            break;
                        case 1:
                            ExportTool.addData(po, tableId, 13, AS.getAsName((Integer)data.keys[mskIx]), id);
                            break;
                        case 2:
                        	ExportTool.addData(po, tableId, 12, (Long)data.keys[mskIx], id);
                            break;
                        case 3:
                        	ExportTool.addData(po, tableId, 14, AS.getAsName((Integer)data.keys[mskIx]), id);
                            break;
                        case 4:
                            // A prefix key exports two fields: the address as a string and the
                            // mask length as a Byte.
                            Prefix pref= (Prefix)data.keys[mskIx];
                            ExportTool.addData(po, tableId, 16, Util.strAddr(pref.address), id);
                            ExportTool.addData(po, tableId, 17, new Byte(pref.mask), id);
                            break;
                        case 5:
                            pref= (Prefix)data.keys[mskIx];
                            ExportTool.addData(po, tableId, 18, Util.strAddr(pref.address), id);
                            ExportTool.addData(po, tableId, 19, new Byte(pref.mask), id);
                            break;
                            
                        case 6:
                        	// A host key exports its string form and the DNS.lookup result of that
                        	// string as two separate fields.
                        	ExportTool.addData(po, tableId, 20, data.keys[mskIx].toString(), id);
                        	ExportTool.addData(po, tableId, 22, DNS.lookup(data.keys[mskIx].toString()), id);
                            break;
                        case 7:
                        	ExportTool.addData(po, tableId, 21, data.keys[mskIx].toString(), id);
                        	ExportTool.addData(po, tableId, 23, DNS.lookup(data.keys[mskIx].toString()), id);
                        	break;
                        	
                        case 8:
                            ExportTool.addData(po, tableId, 24, (Long)data.keys[mskIx], id);
                            break;
                        case 9:
                        	ExportTool.addData(po, tableId, 26, (String)data.keys[mskIx], id);
                        	break;
                        case 10:
                            ExportTool.addData(po, tableId, 25, (Long)data.keys[mskIx], id);
                            break;
                        case 11:
                        	ExportTool.addData(po, tableId, 27, (String)data.keys[mskIx], id);
                        	break;
                            
                        case 12:
                            ExportTool.addData(po, tableId, 9, (Long)data.keys[mskIx], id);
                            break;
                        case 13:
                            ExportTool.addData(po, tableId, 10, (Long)data.keys[mskIx], id);
                            break;
                            
                        case 14:
                        	ExportTool.addData(po, tableId, 3, (Long)data.keys[mskIx], id);
                            break;
                        case 15:
                        	ExportTool.addData(po, tableId, 6, (Long)data.keys[mskIx], id);
                        	break;
                        	
                        case 16:
                        	// The protocol key exports the protocol name plus the item's protLayer
                        	// as a second field.
                        	ExportTool.addData(po, tableId, 7, Protocols.getProtocolName((Integer)data.keys[mskIx]), id);
                            ExportTool.addData(po, tableId, 8, new Integer(data.protLayer), id);
                            break;
                            
                        case 17:
                        	ExportTool.addData(po, tableId, 4, (Byte)data.keys[mskIx], id);
                        	break;
                        case 18:
                        	ExportTool.addData(po, tableId, 5, (String)data.keys[mskIx], id);
                        	break;
                            
                        case 19:
                        	ExportTool.addData(po, tableId, 15, data.keys[mskIx].toString(), id);
                        	break;
                        	
                        case 20:
                        	ExportTool.addData(po, tableId, 32, data.keys[mskIx].toString(), id);
                        	break;
                        case 21:
                        	ExportTool.addData(po, tableId, 39, Customers.getCustomerName((Integer) data.keys[mskIx]), id);
                        	break;
                        default:
                        	break;
                        }
                    }
                    // Export the variable data associated with the aggregate item
                    data.pack(po, tableId, id);
                    ++id;
                } catch (Exception e) {
                	if (Trace.isBitSet(3, 1)) Debug.trace(1, "Custom persistData: Exception - "+e.getMessage());
                	Debug.print("Custom persistData", e);
                }
            }
            if (Trace.isBitSet(3, 24)) Debug.trace(24, "persistData: Custom scheme "+schemeName+" exporting packed objects router count: "+packed.size());

            // Each router's object is wrapped and queued only after all items have been written
            // into it.
            Iterator<PackedObject> iter= packed.values().iterator();
            while (iter.hasNext()) {
                po= iter.next();
                po.wrap();
                export.push(po);
            }

            // Empties the collected items, so the next interval starts from nothing.
            clearData();
        }
	}
	
	/**
	 * The base 15 plus one PACKED_KEY_SIZES entry for each field a selected key writes, using the
	 * same index-to-field mapping as persistData. For example, a mask of {4, 16} gives 15 +
	 * sizes[16] + sizes[17] + sizes[7] + sizes[8].
	 */
	protected final void setMinPackedSize() {
        minPackedSize= 15;

        for (int i = 0; i < keyMask.length; i++) {
            if (keyMask[i]) {
                switch (i) {
                case 0:
                    minPackedSize+= PACKED_KEY_SIZES[11];
                    break;
                case 1:
                    minPackedSize+= PACKED_KEY_SIZES[13];
                    break;
                case 2:
                    minPackedSize+= PACKED_KEY_SIZES[12];
                    break;
                case 3:
                    minPackedSize+= PACKED_KEY_SIZES[14];
                    break;
                case 4:
                    minPackedSize+= PACKED_KEY_SIZES[16];
                    minPackedSize+= PACKED_KEY_SIZES[17];
                    break;
                case 5:
                    minPackedSize+= PACKED_KEY_SIZES[18];
                    minPackedSize+= PACKED_KEY_SIZES[19];
                    break;
                case 6:
                    minPackedSize+= PACKED_KEY_SIZES[20];
                    minPackedSize+= PACKED_KEY_SIZES[22];
                    break;
                case 7:
                    minPackedSize+= PACKED_KEY_SIZES[21];
                    minPackedSize+= PACKED_KEY_SIZES[23];
                    break;

                case 8:
                    minPackedSize+= PACKED_KEY_SIZES[24];
                    break;
                case 9:
                	minPackedSize+= PACKED_KEY_SIZES[26];
                	break;
                case 10:
                    minPackedSize+= PACKED_KEY_SIZES[25];
                    break;
                case 11:
                	minPackedSize+= PACKED_KEY_SIZES[27];
                	break;
                    
                case 12:
                    minPackedSize+= PACKED_KEY_SIZES[9];
                    break;
                case 13:
                    minPackedSize+= PACKED_KEY_SIZES[10];
                    break;
                    
                case 14:
                	minPackedSize+= PACKED_KEY_SIZES[3];
                    break;
                case 15:
                	minPackedSize+= PACKED_KEY_SIZES[6];
                	break;
                	
                case 16:
                    minPackedSize+= PACKED_KEY_SIZES[7];
                    minPackedSize+= PACKED_KEY_SIZES[8];
                    break;
                    
                case 17:
                	minPackedSize+= PACKED_KEY_SIZES[4];
                	break;
                case 18:
                	minPackedSize+= PACKED_KEY_SIZES[5];
                	break;
                    
                case 19:
                	minPackedSize+= PACKED_KEY_SIZES[15];
                	break;
                	
                case 20:
                	minPackedSize+= PACKED_KEY_SIZES[32];
                	break;
                case 21:
                	minPackedSize+= PACKED_KEY_SIZES[39];
                	break;
                default:
                	break;
                }
            }
        }
	}
}
