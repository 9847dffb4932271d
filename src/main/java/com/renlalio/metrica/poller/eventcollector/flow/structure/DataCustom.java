package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.aggregator.AggregatorConstants;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Customers;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Ports;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.TCP;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;

/**
 * Data bucket used for aggregating data for given customer model
 *
 */

public class DataCustom extends Data implements AggregatorConstants {
	
	
	/**
	 * Data varying boolean flags array
	 */
	
	public boolean[] keyMask;
	
	/**
	 * Layer of data base object
	 */
	
	public int protLayer;

	/**
	 * The other values of data key
	 */
	
	public Object[] keys;
	
	
	/**
	 * Builds data buckets for the flow.<br>
	 * If the protocol key is set, one bucket per enabled protocol
	 * layer (3, 4, 7) is built, otherwise a single one.
	 * Buckets whose selected keys can not be all set stay null.
	 * @param flow {@link Flow} data source of initing data
	 * @param keyMask boolean[] with key mask
	 * @return DataCustom[] with the built buckets
	 */

	public static final DataCustom[] getCustomData(Flow flow, 
			boolean[] keyMask)  {
		
		// Index 16 is the protocol key, whose value depends on the layer. One flow then gives up
		// to three buckets, in slots 0, 1 and 2 for layers 3, 4 and 7.
		if (keyMask[16]) {
			
			// Slots for disabled layers, or for layers where a selected key is missing, stay null,
			// so callers must skip nulls.
			DataCustom[] dc = new DataCustom[] { null, null, null };
			
			if (Protocols.layer3SupportOn) {
				try {
						dc[0] = new DataCustom(flow, keyMask, 3);
				} catch (Exception e) { }
			}
			if (Protocols.layer4SupportOn) {
				try {
						dc[1] = new DataCustom(flow, keyMask, 4);
				} catch (Exception e) { }
			}
			if (Protocols.layer7SupportOn) {
				try {
						dc[2] = new DataCustom(flow, keyMask, 7);
				} catch (Exception e) { }
			}
			
			return dc;
			
		}
		
		// Here layer is 0 and never read, since only case 16 uses it.
		DataCustom[] dc = new DataCustom[] {null};
		try {
			// A missing key throws, leaving dc[0] null instead of holding a partial bucket.
			dc[0] = new DataCustom(flow, keyMask, 0);
		} catch (Exception e) {}
		
		return dc;
		
	}
	
	private DataCustom(Flow flow, 
			boolean[] keyMask, int layer) throws Exception {
		
		// Each bucket starts as one flow with that flow's packet and octet counts.
		super(flow.getRouterIP(), flow.getRouterKey(), 1, 
				flow.getPackets(), flow.getOctets());
		// One slot per key index, 0 to 21.
		this.keys = new Object[22];
		this.protLayer = 0;
		this.keyMask = null;
		// The mask array is shared, not copied, so later changes to it change which keys this
		// bucket reports.
		this.keyMask = keyMask;
		// Any selected key whose value stays null aborts construction, so a bucket always has
		// every selected key set.
		for (int i = keyMask.length - 1; i >= 0; i--) {
			if (this.keyMask[i]) {
				setKeyValue((byte)i, flow, layer);
				if (this.keys[i] == null) {
					throw new Exception();
				}
			}
		}
		
	}
	
	/*
	 * Fills the key at the given position from the flow.
	 */
	
	private final void setKeyValue(byte pos, Flow flow, int layer) {
		
			switch (pos) {
				case 0: keys[0] = flow.getSrcAS();
						break;
				// AS keys 1 and 3 stay null when the flow has no AS, which drops the bucket.
				case 1: keys[1] = (flow.getSrcAS() != null) ? 
						new Integer(
								AS.lookup((byte) 2, flow.getSrcAS().intValue())) : 
									null;
						break;
				case 2: keys[2] = flow.getDstAS();
						break;
				case 3: keys[3] = (flow.getDstAS() != null) ? 
						new Integer(
								AS.lookup((byte) 1, flow.getDstAS().intValue())) : 
									null;
						break;
				case 4: keys[4] = flow.getSrcPrefix();
						break;
				case 5: keys[5] = flow.getDstPrefix();
						break;
				case 6: keys[6] = flow.getSrcAddr();
						break;
				case 7: keys[7] = flow.getDstAddr();
						break;
				case 8: keys[8] = flow.getSrcPort();
						break;
				case 9: keys[9] = Ports.lookup(flow.getSrcPort().intValue());
						break;
				case 10: keys[10] = flow.getDstPort();
						 break;
				case 11: keys[11] = Ports.lookup(flow.getDstPort().intValue());
						 break;
				case 12: keys[12] = flow.getInIf();
						 break;
				case 13: keys[13] = flow.getOutIf();
						 break;
				case 14: keys[14] = flow.getTOS();
						 break;
				case 15: keys[15] = flow.getProto();
						 break;
				case 16: this.keys[16] = new Integer(
								Protocols.lookup(layer, flow));
						 this.protLayer = layer;
						 break;
				case 17: keys[17] = flow.getTCPFlags();
						 break;
				case 18: keys[18] = TCP.lookup(flow.getTCPFlags());
						 break;
				case 19: keys[19] = flow.getNextHop();
						 break;
				case 20: keys[20] = flow.getActiveTime();
						 break;
				case 21: int custId = Customers.lookup(flow);
						 // A customer id of 0 counts as no match, so the key is null and the
						 // bucket is dropped.
						 keys[21] = (custId != 0) ?
									new Integer(custId) :
									null;
			}
			
	}
	
}
