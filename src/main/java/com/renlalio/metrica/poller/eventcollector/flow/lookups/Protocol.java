package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.utils.collections.IntObjectFastMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.Vector;

/**
 * Holds information pertaining to a protocol, its port configuration and 
 * port ranges and provides a mechanism to match a flow packet to 
 * a protocol.
 * 
 * The following configuration section is an example of how to configure multiple
 * configuration types for a layer 7 protocol. If the protocol encompassed many
 * ports within a specific range then a 'ranges' vector could also be added.
 * 
 * <pre>
 * 
 *      // protocol id's or numbers
 *      Vector ids = new Vector();
 *      ids.add(new Integer(6));
 * 
 *      // ports and a corresponding vector
 *      Vector ports = new Vector();
 *      ports.add(new Port(20));
 *      ports.add(new Port(21));
 *      
 *      // example of creating a protocol configuration 
 *      Protocol example = new Protocol(Protocol.LAYER7,"example",ids,ports,new Vector());
 * 
 * </pre>
 * 
 * @see Port
 * @see PortRange
 */
public class Protocol implements Serializable {

    public static final int WILDCARD = -1;
    public static final int LAYER_UNKNOWN = 0;
    public static final int LAYER3 = 3;
    public static final int LAYER4 = 4;
    public static final int LAYER7 = 7;

    // static index offsets for the portRangesA array
    public static final int PORT_START = 0;
    /**
     * Column indexes into each two-element row of portRangesA; testPorts treats both bounds as
     * inclusive.
     */
    public static final int PORT_END = 1;

    // empty or default arrays for representing no 
    // protocol and/or port values
    private static final int[] EMPTY_ARRAY1 = new int[0];
    /**
     * Shared zero-length arrays used before populateArrays runs and when a list is empty, so the
     * test loops simply do not iterate.
     */
    private static final int[][] EMPTY_ARRAY2 = new int[0][];

    // reserved identifier that starts values off at 1 and simply increments
    // everytime a unique protocol is created
    private final static int ID_COUNTER_START = 1;

    // Name value associated to a protocol identifier
    public static final String UNKNOWN_PROTOCOL = "Unknown";

    // network protocol layer names and allowed network layers for classification
    public static final String[] LAYER_NAMES = {
        "", "LAYER1", "LAYER2", "LAYER3", "LAYER4", "LAYER5", "LAYER6", "LAYER7"
    };

    public static final String[] ALLOWED_LAYERS = 
        {
            "LAYER3", "LAYER4", "LAYER7"
    };

    // static map to keep track of assigned protocol id's
    private static int idCounter = ID_COUNTER_START;
    /**
     * Maps each registered id to its name. It is written and read under protocolLock.
     */
    private static IntObjectFastMap protocolMap = new IntObjectFastMap();

    // static storage of configured protocol names per layer
    private static Vector layer3Protocols = new Vector();
    private static Vector layer4Protocols = new Vector();
    private static Vector layer7Protocols = new Vector();
    /**
     * Guards idCounter, protocolMap and the three name lists during registration and clear(). Ids
     * start at 1 and advance only after the name check passes, so a rejected duplicate uses up no
     * id.
     */
    private static Object protocolLock = new Object();

    // protocol id (internal) and layer assigned to the object
    private int protocolId = LAYER_UNKNOWN;
    /**
     * Stays 0 for protocols built with unique set to false, since only registration assigns an id.
     */
    private int protocolLayer = LAYER_UNKNOWN;

    // protocol name
    private String protocolName = null;

    // protocol and port values associated with the protocol
    private transient int[] protocolNumbers = EMPTY_ARRAY1;
    /**
     * Not serialized; populateArrays rebuilds these from the Vectors below. Field initializers do
     * not run on deserialization, so readObject resets them to the empty arrays until
     * populateArrays is called.
     */
    private transient int[] portNumbersA = EMPTY_ARRAY1;
    private transient int[][] portRangesA = EMPTY_ARRAY2;

    // collection arrays
    private Vector portNumbers = null;
    private Vector portRanges = null;
    private Vector protocolIDs = null;

    /**
     * Any id never registered gives "Unknown", including 0 and ids dropped by clear().
     */
    public static final String getProtocolName(int id) {
        String name;
        synchronized (protocolLock) {
            name = (String)protocolMap.get(id);
        }
        return name==null ? UNKNOWN_PROTOCOL : name;
    }

    /** 
     * Gets the protocol name of this object.
     * @return protocol name.
     */
    public final String getName() {
        return protocolName;
    }

    /**
     * Returns the protocol identifier.
     * @return int protocol id of this object.
     */
    public final int getId() {
        return protocolId;
    }

    /**
     * Returns the layer assigned to this object.
     * @return int protocol layer of this object.
     */
    public final int getLayer() {
        return protocolLayer;
    }

    /** 
     * Tests this object with another.
     * @param p The protocol object. 
     * @return True if the name of the parameter is equal to the name of this object.
     * False otherwise.
     */
    public final boolean equals(Protocol p) {
        // This overloads rather than overrides Object.equals, so collections do not use it. It
        // compares names ignoring case, unlike the case-sensitive name check in the constructor. A
        // null argument, or a null name on the argument, throws NullPointerException.
        return p.getName().equalsIgnoreCase(protocolName);
    }

    /**
     * Must be called after the object is created. Sorts and initializes the 
     * port arrays. 
     */
    public final void populateArrays() {
        // All three Vectors must be non-null, or addPorts and the loop below throw
        // NullPointerException. Call again after changing the Vectors, since matching only reads
        // the arrays.
        addPorts(portNumbers, portRanges);
        protocolNumbers = new int[protocolIDs.size()];
        for (int i = 0; i < protocolIDs.size(); i++) {
            // Each element must be an Integer; anything else throws ClassCastException.
            protocolNumbers[i] = ((Integer)protocolIDs.get(i)).intValue();
        }
    }

    /**
     * Rejects duplicate ports, overlapping ranges and ports inside ranges before any state
     * changes. A null Vector skips its checks. Each pair is compared in both orders, so the cost
     * grows with the square of the list size.
     */
    private void validatePorts(Vector portNumbers, Vector portRanges)
            throws ProtocolException {

        // Make sure there are no duplicate port configurations first
        if (portNumbers != null) {
            for (int i = 0; i < portNumbers.size(); i++) {
                for (int j = 0; j < portNumbers.size(); j++) {
                    if (i != j) {
                        if (((Port)portNumbers.get(i)).equals(
                                portNumbers.get(j)))
                        {
                            throw new ProtocolException(
                                "Duplicate port configuration"
                            );
                        }
                    }
                }
            }
        }

        // Make sure no range configurations overlap each other
        if (portRanges != null) {
            for (int i = 0; i < portRanges.size(); i++) {
                for (int j = 0; j < portRanges.size(); j++) {
                    if (i != j) {
                        if (((PortRange)portRanges.get(i)).overlaps(
                                portRanges.get(j)))
                        {
                            throw new ProtocolException(
                                "Port range overlaps other range(s)"
                            );
                        }
                    }
                }
            }
        }

        // Make sure no port configuration overlaps a range
        if (portNumbers != null && portRanges != null) {
            for (int i = 0; i < portRanges.size(); i++) {
                for (int j = 0; j < portNumbers.size(); j++) {
                    if (((PortRange)portRanges.get(i)).overlaps(
                            portNumbers.get(j)))
                    {
                        throw new ProtocolException(
                            "Port range overlaps port configurations"
                        );
                    }
                }
            }
        }
    }

    /**
     * Empty constructor for creating default under protocols.
     */
    public Protocol() {
    }

    /**
     * Creates a specific instance of a protocol to be matched against flow 
     * packets.
     * @param layer Network layer of the protocol.
     * @param name Name of the protocol.
     * @param protocolIds Vector of Integer type protocol values.
     * @param portNums Vector of Port type port values.
     * @param portRgs Vector of PortRange type port ranges.
     * @throws ProtocolException if there are errors validating the protocol
     * configuration.
     */
    public Protocol(int layer, String name, Vector protocolIds, Vector portNums,
            Vector portRgs) throws ProtocolException {

        // register it as a unique entry
        this(layer, name, protocolIds, portNums, portRgs, true);
    }

    /**
     * Creates an instance of a protocol, optionally without having to uniquely id it.
     */
    public Protocol(int layer, String name, Vector protocolIds, Vector portNums,
            Vector portRgs, boolean unique) throws ProtocolException {

        // Runs first so a rejected configuration sets no fields and leaves the static name lists
        // and id counter untouched.
        validatePorts(portNums, portRgs);

        this.protocolName = name;
        this.protocolLayer = layer;
        // The caller's Vectors are kept, not copied. populateArrays later sorts them in place, so
        // the caller sees them reordered.
        protocolIDs = protocolIds;
        portNumbers = portNums;
        portRanges = portRgs;

        // see if we should register it as a unique entry
        if (!unique)
            return;

        // synchronize the configuration of the protocol 
        synchronized (protocolLock) {

            //
            // save it and keep a set handy so no other protocols of the
            // same layer have the same name.
            //
            switch (this.protocolLayer) {
                // A layer other than 3, 4 or 7 skips the duplicate-name check yet still receives
                // an id and a map entry.
                case LAYER3:
                    // Vector.contains uses String equality, so names differing only in case are
                    // both accepted.
                    if (layer3Protocols.contains(this.protocolName)) {
                        // throw exception showing there are duplicate protocol
                        throw new ProtocolException(
                            "Layer 3 protocol " + this.protocolName
                                + " already exists.");

                    }
                    else {
                        layer3Protocols.add(this.protocolName);
                    }
                    break;

                case LAYER4:
                    if (layer4Protocols.contains(this.protocolName)) {
                        // throw exception showing there are duplicate protocol
                        throw new ProtocolException(
                            "Layer 4 protocol " + this.protocolName
                                + " already exists.");

                    }
                    else {
                        layer4Protocols.add(this.protocolName);
                    }
                    break;

                case LAYER7:
                    if (layer7Protocols.contains(this.protocolName)) {
                        // throw exception showing there are duplicate protocol
                        throw new ProtocolException(
                            "Layer 7 protocol " + this.protocolName
                                + " already exists.");

                    }
                    else {
                        layer7Protocols.add(this.protocolName);
                    }
                    break;
            }

            // identify self AFTER thoroughly checking out if we are 
            // qualified to be in contention.
            this.protocolId = idCounter++;

            // save mapping between self for future lookups by id
            protocolMap.put(this.protocolId,this.protocolName);
        }
    }

    /**
     * Inserts the port numbers and ranges into fixed arrays.
     * @param portnumbers The numbers associated to this protocol.
     * @param portRange   The range comprising this protocol.
     */
    private final void addPorts(Vector portnumbers, Vector portRange) {
        // Sorts the stored Vectors in place; elements must be mutually comparable or
        // ClassCastException is thrown. Order does not affect match results, since the tests scan
        // every entry.
        Collections.sort(portnumbers);
        Collections.sort(portRange);

        // Take the collection of port configs and create fixed values.
        if (portnumbers.size() > 0) {
            portNumbersA = new int[portnumbers.size()];

            for (int i = 0; i < portnumbers.size(); i++) {
                portNumbersA[i] = ((Port)portnumbers.get(i)).getPortNumber();
            }
        }
        else {
            portNumbersA = EMPTY_ARRAY1;
        }

        // Take the collection of port ranges and copy them to a 
        // fixed array for faster processing.
        if (portRange.size() > 0) {
            // One row per range, holding the start and end; for example a range 6000 to 6010
            // becomes {6000, 6010}.
            portRangesA = new int[portRange.size()][2];

            for (int i = 0; i < portRange.size(); i++) {
                portRangesA[i][PORT_START] = (
                    (PortRange)portRange.get(i)).getStart();

                portRangesA[i][PORT_END] = (
                    (PortRange)portRange.get(i)).getEnd();
            }
        }
        else {
            portRangesA = EMPTY_ARRAY2;
        }
    }

    /**
	 * Tests if the argument <i>Flow</i> packet matches this protocol
	 * object.
	 * @param f A flow packet.
	 * @return True if the flow packet argument matches this protocol.
	 */
    public final boolean matches(Flow f) {
        // Any exception, such as a null field in the record, yields false rather than propagating.
        // Layers other than 3, 4 and 7 never match.
        try {
            switch (this.protocolLayer) {

                case LAYER7:
                    if (!testProtocol(f.getProto().intValue()))
                        return false;
                    else
                        return testPorts(
                            f.getSrcPort().intValue(),
                            f.getDstPort().intValue()
                        );

                // Layers 3 and 4 compare only the protocol number; ports are ignored.
                case LAYER3:
                    return testProtocol(f.getProto().intValue());

                case LAYER4:
                    return testProtocol(f.getProto().intValue());

            }
        }
        catch (Exception ex) {
            // dont really care why but we failed, 
            // something was invalid with the record
        }

        return false;
    }

    /**
	 * Tests if the argument protocol and port values match this protocol
	 * object.
	 * @param proto Protocol number.
	 * @param srcp Source port.
	 * @param dstp Destination port.
	 * @return True if the values match this protocol.
	 */
    public final boolean matches(int proto, int srcp, int dstp) {
        try {
            switch (this.protocolLayer) {

                case LAYER7:
                    if (!testProtocol(proto))
                        return false;
                    else
                        return testPorts(srcp, dstp);

                case LAYER3:
                    return testProtocol(proto);

                case LAYER4:
                    return testProtocol(proto);

            }
        }
        catch (Exception ex) {
            // dont really care why but we failed, 
            // something was invalid with the record
        }

        return false;

    }

    /**
	 * Tests whether this protocol contains the parameter protocol.
	 * @param proto Integer value representing a protocol.
	 * @return True if the protocol id is associated with this protocol.
	 */
    private final boolean testProtocol(int proto) {
        // An object whose populateArrays has not run has no protocol numbers and so never matches.
        for (int i = protocolNumbers.length - 1; i >= 0; i--) {
            if (protocolNumbers[i] == proto)
                return true;
        }

        return false;
    }

    /**
	 * Tests whether the specified TCP ports fall within the configured 
	 * port range values.
	 * @param srcp Source TCP port.
	 * @param dstp Destination TCP port.
	 * @return True is either the source or destination port is consistent with
	 * the configuration of this protocol object.
	 */
    private final boolean testPorts(int srcp, int dstp) {

        // see if we have any match for a single port configuration
        if (portNumbersA != null) {
            // A single port match on either side is enough; with ports {20, 21}, source 21 and
            // destination 50000 match.
            for (int i = portNumbersA.length - 1; i >= 0; i--) {
                if ((srcp == portNumbersA[i]) || (dstp == portNumbersA[i]))
                    return true;
            }
        }

        // test port range for a match
        if (portRangesA != null) {
            for (int i = portRangesA.length - 1; i >= 0; i--) {
                /*
                 * If EITHER the source or the destination port falls
                 * between ANY range values it is a match
                 */
                if ((srcp >= portRangesA[i][PORT_START])
                    && (srcp <= portRangesA[i][PORT_END]))
                {
                    return true;
                }

                if ((dstp >= portRangesA[i][PORT_START])
                    && (dstp <= portRangesA[i][PORT_END]))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Restarts ids at 1, so ids handed out after this can equal ids still held by existing
     * objects. The name lists are replaced, so every name may be registered again.
     */
    public static final void clear() {
        synchronized (protocolLock) {
            protocolMap.clear();
            idCounter = ID_COUNTER_START;
            layer3Protocols = new Vector();
            layer4Protocols = new Vector();
            layer7Protocols = new Vector();
        }
    }

    /**
	 * Returns the ports associated with this protocol.
	 * @return Vector The port configuration.
	 */
    public final Vector getPortNumbers() {
        // Returns the stored Vector itself; changes made through it reach matching only after
        // populateArrays runs again.
        return portNumbers;
    }

    /**
	 * Returns the port ranges associated with this protocol
	 * @return Vector The port range configuration
	 */
    public final Vector getPortRanges() {
        return portRanges;
    }

    /**
	 * Returns the protocol values associated with this protocol.
	 * @return Vector The protocol id's
	 */
    public final Vector getProtocolNumbers() {
        return protocolIDs;
    }

    /**
	 * Returns a formatted string representing the protocol object. 
	 * @return An output string
	 */
    public final String toString() {
        StringBuffer contents = new StringBuffer();

        contents.append(new StringBuffer().append("PROTOCOL: layer=").append(
            protocolLayer).toString());

        contents.append(new StringBuffer().append(" name=").append(
            protocolName).toString());

        contents.append(new StringBuffer().append(" id=").append(
            protocolId).toString());

        if (protocolNumbers.length > 0) {
            contents.append(new StringBuffer().append(" protocol-ids[0]=").append(
                protocolNumbers[0]).toString());
        }

        contents.append(new StringBuffer().append(" port count=").append(
            portNumbersA.length).toString());

        contents.append(new StringBuffer().append(" range count=").append(
            portRangesA.length).toString());

        return contents.toString();
    }

    /**
     * Re-adds the id-to-name entry under protocolLock, without checking the per-layer name lists
     * and without advancing idCounter. The transient arrays still need populateArrays.
     */
    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {

        // read in class
        s.defaultReadObject();

        protocolNumbers = EMPTY_ARRAY1;
        portNumbersA = EMPTY_ARRAY1;
        portRangesA = EMPTY_ARRAY2;

        // map protocol id with protocol name
        synchronized (protocolLock) {
            protocolMap.put(protocolId,protocolName);
        }
    }

}
