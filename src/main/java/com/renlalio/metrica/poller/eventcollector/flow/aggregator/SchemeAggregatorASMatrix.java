package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataASMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.ExportTool;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Class implementing aggregation based on source and 
 * destination AS and their corresponding interfaces
 * @see SchemeAggregator
 */
public class SchemeAggregatorASMatrix extends SchemeAggregator implements FlowVarIds {

	public static final String AGGREGATION_SCHEME = "ASMatrix";		// Scheme ID
	public static final int TABID = 3;          	 	// AS MATRIX TAB ID
	/**
	 * Data elements used by this scheme: AS lookups for both ends, plus input and output
	 * interfaces.
	 */
	public static final int[] KEY_LIST = {KEY_SRC_ASN_LOOKUP, KEY_DST_ASN_LOOKUP,
										  KEY_IN_IF, KEY_OUT_IF};	// Data element lookup list

	/**
	 * Constructor
	 * @param aggregationPeriod The period for this scheme data to be aggregated
	 * @param queue				The queue that packed data should be pushed to
	 */
	public SchemeAggregatorASMatrix(long aggregationPeriod, ExportQueue queue) {
		super(AGGREGATION_SCHEME, aggregationPeriod, queue);

		// Called once here, so minPackedSize is fixed before any persistData call.
		setMinPackedSize();
	}

	/**
	 * Adds AS matrix aggregation items to the scheme for 
	 * the rules defined by the filter
	 * @param fp		The flow packet
	 * @see SchemeAggregatorASMatrix
	 */
	public final void add(FlowPacket fp) {
		// A null iterator means nothing is added for this packet.
		for (Iterator iter = fp.getASMatrixIterator(filter) ; iter != null && iter.hasNext() ; )
			add(new AggregateItemASMatrix((DataASMatrix)iter.next()));
	}

	/**
	 * @see SchemeAggregator#persistData
	 */
    public void persistData(int startTime, int duration) {

		if (Trace.isBitSet(3, 24))
			Debug.trace(24, "persistData: Exporting AsMatrix aggregate data, aggregate items: " + 
						 size() + " packed size " + minPackedSize);

		// One PackedObject per router IP, built under the lock and pushed after it is released.
		HashMap possMap = new HashMap();

		synchronized (this) {

			// recno keeps counting across all routers rather than restarting for each one.
			int recno = 0;
			HashMap routerItems = calculateRouterItems();

	        for (Iterator it = values().iterator() ; it.hasNext() ; ) {

	        	try {
	            	// An item that throws is logged and skipped, and recno does not advance for
	            	// it.
	            	DataASMatrix data = (DataASMatrix)((AggregateItem)it.next()).getData();

	    			PackedObject pobj = (PackedObject)possMap.get(data.routerIP);

	              	if (pobj == null) {
        					// getByName may throw UnknownHostException, which is caught below like
        					// any other failure for this item.
        					pobj = new PackedObject(InetAddress.getByName(data.routerIP));
        					possMap.put(data.routerIP, pobj);

        					pobj.setPackedStartTime(startTime);
        					pobj.setPackedDuration(duration);
        					pobj.setEventData();

        					// Presized from this router's item count. For example, 10 items with
        					// minPackedSize 60 reserve 600.
        					pobj.growSize(((Integer)routerItems.get(data.routerIP)).intValue() * minPackedSize);
        			}

   				    // Field ids 13, 14, 9 and 10 must match the PACKED_KEY_SIZES indexes in
   				    // setMinPackedSize.
   				    ExportTool.addData(pobj, TABID, 13, AS.getAsName(data.srcAs), recno);
   					ExportTool.addData(pobj, TABID, 14, AS.getAsName(data.dstAs), recno);
   					ExportTool.addData(pobj, TABID, 9, new Long(data.input), recno);
   					ExportTool.addData(pobj, TABID, 10, new Long(data.output), recno);
   					data.pack(pobj, TABID, recno);

    		        recno++;
	        	}
 		 	    catch (Exception e1) {

			   		if (Trace.isBitSet(3, 1))
			   			Debug.trace(1, "AsMatrix persistData: Exception - " + e1.getMessage());

			   		e1.printStackTrace();
			   }
		 	}

	        // Runs inside the lock, so no item can arrive between export and clearing and be lost.
	        clearData();
		}

        // Wrapping and pushing happen outside the lock, so add() calls are not held up by the
        // queue.
        for (Iterator it = possMap.values().iterator() ; it.hasNext() ; ) {

        	PackedObject pobj = (PackedObject)it.next();
        	pobj.wrap();
			export.push(pobj);
        }
    }

    /**
     * Method to calculate deterministic minimum packed size
     * @see SchemeAggregator#setMinPackedSize
     */
    protected final void setMinPackedSize() {
    	
    	// Base size plus the four field sizes written for each record in persistData.
    	minPackedSize = 15;

    	// Sizes of the source AS, destination AS, input and output interface fields
    	minPackedSize += PACKED_KEY_SIZES[13] + 
						 PACKED_KEY_SIZES[14] + 
						 PACKED_KEY_SIZES[9] + 
						 PACKED_KEY_SIZES[10];
    }
}
