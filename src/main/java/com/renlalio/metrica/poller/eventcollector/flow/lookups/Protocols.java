package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.util.ArrayList;
import java.util.Vector;

/**
 * This collection class contains various <i>Protocol</i> lists for each
 * given layer. An additional protocol type is added named <b>Other</b> for each layer.
 * This allows each layer (3,4,7) to be categorized and not left blank.
 * When flow packets are processed to determine what protocol the packet is 
 * classified with, anything not mapped to a specific value, will be updated 
 * with the 'Other' protocol value.
 * 
 */
public class Protocols {
    /**
     * Returned when the layer is not 3, 4 or 7, or when its support flag is off. Registered ids
     * start at 1, so this id normally maps to "Unknown".
     */
    public static final int NO_PROTOCOL_VALUE = 0;

    /**
     * Plain ArrayLists: add and clear are not synchronized against lookups.
     */
    private static ArrayList layer3Protocols = new ArrayList();
    private static ArrayList layer4Protocols = new ArrayList();
    private static ArrayList layer7Protocols = new ArrayList();

    private static Protocol layer3OtherProt = null;
    private static Protocol layer4OtherProt = null;
    private static Protocol layer7OtherProt = null;

    /**
     * When a layer's flag is false, its lookup returns NO_PROTOCOL_VALUE instead of the Other id.
     */
    public static boolean layer3SupportOn = true;
    public static boolean layer4SupportOn = true;
    public static boolean layer7SupportOn = true;

    static {
        // If no protocol was registered before this class loads, the Other protocols get ids 1, 2
        // and 3 in this order.
        createInitialProtocols();
    }

    /**
     * Creates the <i>others</i> protocols which encompass any protocols
     * not automatically assigned to an actual pre-existing protocol.
     */
    private static final void createInitialProtocols() {
        try {
            // Null Vectors pass validation. populateArrays is not called, and would throw on them,
            // so these objects are used only for their ids.
            layer3OtherProt = new Protocol(
                Protocol.LAYER3,"NetworkOther",null,null,null);

            layer4OtherProt = new Protocol(
                Protocol.LAYER4,"TransportOther",null,null,null);

            layer7OtherProt = new Protocol(
                Protocol.LAYER7,"ApplicationOther",null,null,null);
        }
        catch (Exception e) {
            //TODO: should log issue
            e.printStackTrace();
            // Reached if registration fails, for instance when one of these names is already
            // registered at its layer.
            System.exit(1);
        }
    }

    /**
     * Clears the internal lists.
     */
    public static final void clear() {
        // Must run before createInitialProtocols, which would otherwise fail on the
        // still-registered Other names and exit the JVM.
        Protocol.clear();
        layer3Protocols.clear();
        layer4Protocols.clear();
        layer7Protocols.clear();
        createInitialProtocols();
    }

    /**
     * Adds a <i>Vector</i> of protocols.
     * @param protocols The <i>Protocol</i> objects.
     * @throws ProtocolException
     */
    public static final void add(Vector protocols) throws ProtocolException {
        // Stops at the first invalid layer; protocols added before it stay added.
        for (int i = 0; i < protocols.size(); i++)
            add((Protocol)protocols.get(i));
    }

    /**
     * Adds a single protocol.
     * @param p A <i>Protocol</i> object.
     * @throws ProtocolException
     */
    public static final void add(Protocol p) throws ProtocolException {
        // There is no duplicate check, so the same object added twice is scanned twice. Its arrays
        // must already be populated or it never matches.
        switch (p.getLayer()) {
            case Protocol.LAYER3:
                layer3Protocols.add(p);
                break;
            case Protocol.LAYER4:
                layer4Protocols.add(p);
                break;
            case Protocol.LAYER7:
                layer7Protocols.add(p);
                break;
            default:
                // the object's constructor does not validate the layer
                // on creation, so an unsupported layer is rejected here.
                throw new ProtocolException("Invalid layer");
        }
    }

    /**
     * Returns the matched protocol name from the argument id. If no matching
     * protocol name is found an "Unknown" string is returned.
     */
    public static final String getProtocolName(int id) {
        return Protocol.getProtocolName(id);
    }

    /**
     * Searches for a protocol based on the argument values.
     * @param layer Protocol layer code.
     * @param FP  Flow packet data.
     * @return Protocol id.
     */
    public static final int lookup(int layer, Flow FP) {
        int retval = NO_PROTOCOL_VALUE;

        switch (layer)
        {
            case Protocol.LAYER7:
                retval = getLayer7Protocol(FP);
                break;
            case Protocol.LAYER4:
                retval = getLayer4Protocol(FP);
                break;
            case Protocol.LAYER3:
                retval = getLayer3Protocol(FP);
                break;
            default:
                break;
        }

        if (Trace.isBitSet(3, 27))
            Debug.trace(
                27, 
                    new StringBuffer().
                    append("Protocol lookup of flow layer: ").append(layer).
                    append(" protocol: ").append( FP.getProto()).
                    append(" src: ").append(FP.getSrcPort()).
                    append(" dst: ").append(FP.getDstPort()).
                    append(" matched: ").append(getProtocolName(retval)).
                    toString());
        return retval;
    }

    /**
     * Locates a configured layer 3 protocol.
     * @param FP Packet data.
     * @return Protocol id.
     */
    private static final int getLayer3Protocol(Flow FP) {
        if (!layer3SupportOn)
            return NO_PROTOCOL_VALUE;

		/*
		 * go to the collection of configured layer 3 protocols and compare
		 * against the event. If we don't find a match we update the protocol
		 * field (if its configured) with the OTHER protocol entry.
		 */
        int eventTCPPort = FP.getProto().intValue();				// protocol number
        // A null field in the Flow throws here, outside the exception handling in
        // Protocol.matches.
        int srcPort = FP.getSrcPort().intValue();				// src TCP port
        int dstPort = FP.getDstPort().intValue();				// dst TCP port
        Protocol p = null;

        // Scans from the most recently added entry, so when two protocols match, the later one
        // wins.
        for (int i = layer3Protocols.size() - 1; i >= 0; i--) {

            p = (Protocol)layer3Protocols.get(i);

            if (p.matches(eventTCPPort,srcPort,dstPort)) {
                // A protocol built with unique set to false returns id 0, the same as
                // NO_PROTOCOL_VALUE.
                return p.getId();
            }
        }

        // if we get here its not ours... so return the 'OTHER' protocol entry.

        return layer3OtherProt.getId();
    }

    /**
     * Locates a configured layer 4 protocol.
     * @param FP Packet data.
     * @return Protocol id.
     */
    private static final int getLayer4Protocol(Flow FP) {
        if (!layer4SupportOn)
            return NO_PROTOCOL_VALUE;

        int eventTCPPort = FP.getProto().intValue();		// protocol number
        int srcPort = FP.getSrcPort().intValue();				// src TCP port
        int dstPort = FP.getDstPort().intValue();				// dst TCP port
        Protocol p = null;

		/*
		 * go to the collection of configured layer 4 protocols and compare
		 * against the event. If we don't find a match we update the protocol
		 * field (if its configured) with the OTHER protocol entry.
		 */

        for (int i = layer4Protocols.size() - 1; i >= 0; i--) {
            p = (Protocol)layer4Protocols.get(i);

            if (p.matches(eventTCPPort,srcPort,dstPort))
                return p.getId();
        }

        // if we get here its not ours... so return the 'OTHER' protocol entry.

        return layer4OtherProt.getId();
    }

    /**
     * Locates a configured layer seven protocol.
     * @param FP Packet data.
     * @return Protocol id.
     */
    private static final int getLayer7Protocol(Flow FP) {
        if (!layer7SupportOn)
            return NO_PROTOCOL_VALUE;

        int eventTCPPort = FP.getProto().intValue();				// protocol number
        int srcPort = FP.getSrcPort().intValue();				// src TCP port
        int dstPort = FP.getDstPort().intValue();				// dst TCP port
        Protocol p = null;

		/*
		 * go to the collection of configured layer 7 protocols and compare
		 * against the event. If we don't find a match we update the protocol
		 * field (if its configured) with the OTHER protocol entry.
		 */

        for (int i = layer7Protocols.size() - 1; i >= 0; i--) {
            p = (Protocol)layer7Protocols.get(i);

            if (p.matches(eventTCPPort,srcPort,dstPort))
                return p.getId();
        }

        // if we get here its not ours... so return the 'OTHER' protocol entry.

        return layer7OtherProt.getId();
    }
}
