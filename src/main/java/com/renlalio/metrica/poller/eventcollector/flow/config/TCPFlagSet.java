/*
 * Holds a set of TCP flags packed into one byte, where each flag code indexes setBits to pick its
 * bit: code 0 maps to 32 and code 5 to 1. A set can be built from a Vector of TCPFlag objects,
 * from a name and a raw byte, or from the raw byte alone, in which case the name is built from the
 * bits that are set. getTCPFlags and getFlagsAsStrings decode the byte by testing each of the six
 * bits in code order. Equality looks only at the flag byte, never at the name.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;
import java.util.Vector;

/**
 * Representation of a set of TCP flags as a bit set.
 *
 */
public class TCPFlagSet implements Serializable {
    /** Bit values of the flags, indexed by flag code. */
    private static final byte[] setBits = {32, 16, 8, 4, 2, 1};

    private String name = null;
    private byte flags = 0;
    
    public TCPFlagSet(String name, Vector flags) {
        this.name = name;
        for (int i=0;i<flags.size();i++) {
            TCPFlag flag = (TCPFlag) flags.get(i);
            // Flag values must lie in 0..5 to index setBits; for example, codes 0 and 4 give 32 |
            // 2 = 34.
            byte b = setBits[flag.getValue()];
            this.flags |= (byte) (b & 0xFF);
        }
    }
    
    public TCPFlagSet(String name,byte flags) {
        this.name = name;
        this.flags = flags;
    }
    
    public TCPFlagSet(byte flags) {
        this.flags = flags;
        StringBuffer b = new StringBuffer();
        // Walks codes from 5 down to 0, so the name lists flags from the lowest bit to the
        // highest, and trim drops the trailing space.
        for (int i=setBits.length-1;i>=0;i--) {
            // The masked value equals setBits[i] only when that single bit is set in the byte.
            if (setBits[i] == (setBits[i] & this.flags)) b.append(TCPFlag.getFlagName(i)).append(" ");
        }
        this.name = b.toString().trim();
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final byte getValue() {
        return flags;
    }
    
    public Vector getTCPFlags() {
        Vector flags = new Vector();
        for (byte i=0;i<setBits.length;i++) {
            if (setBits[i] == (setBits[i] & this.flags)) flags.add(new TCPFlag(i));
        }
        return flags;
    }

    public final String toString() {
        // Yields "name [value]", with the byte printed as a signed decimal.
        return new StringBuffer().append(this.name).append(" [").append(this.flags).append("]").toString();
    }
    
    public final boolean equals(TCPFlagSet flags) {
        return flags.flags == this.flags;
    }
    
    public final boolean equals(byte flags) {
        return flags == this.flags;
    }
    
    /**
     * Any argument that is not a TCPFlagSet, including null, returns false.
     */
    public final boolean equals(Object o) throws ClassCastException {
        return (o instanceof TCPFlagSet) && this.equals((TCPFlagSet) o);
    }
    
    public final Vector getFlagsAsStrings() {
        Vector flags = new Vector();
        for (int i=0;i<setBits.length;i++) {
            if (setBits[i] == (setBits[i] & this.flags)) flags.add(TCPFlag.getFlagName(i));
        }
        return flags;
    }

    public static final String version() {return "%A%";}
}
