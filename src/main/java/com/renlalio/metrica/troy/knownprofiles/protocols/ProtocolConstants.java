package com.renlalio.metrica.troy.knownprofiles.protocols;

/**
 * The IP protocol numbers (0 to 255) offered for a known protocol, and how each is shown: the
 * number, with the protocol's name where it is a well-known one.
 */
public class ProtocolConstants {
    public static final int MAX_PROTOCOL = 256;

    private static final String[] NAMES = new String[MAX_PROTOCOL];

    static {
        NAMES[1] = "ICMP";
        NAMES[2] = "IGMP";
        NAMES[6] = "TCP";
        NAMES[8] = "EGP";
        NAMES[9] = "IGP";
        NAMES[17] = "UDP";
        NAMES[41] = "IPv6";
        NAMES[46] = "RSVP";
        NAMES[47] = "GRE";
        NAMES[50] = "ESP";
        NAMES[51] = "AH";
        NAMES[58] = "IPv6-ICMP";
        NAMES[88] = "EIGRP";
        NAMES[89] = "OSPF";
        NAMES[103] = "PIM";
        NAMES[112] = "VRRP";
        NAMES[132] = "SCTP";
    }

    public static String getProtocol(Integer protocol) {
        int p = protocol.intValue();
        String name = (p >= 0 && p < MAX_PROTOCOL) ? NAMES[p] : null;
        return name == null ? protocol.toString() : protocol + " (" + name + ")";
    }
}
