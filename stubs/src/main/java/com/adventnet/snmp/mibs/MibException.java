// Stand-in for AdventNet com.adventnet.snmp.mibs.MibException (not served).
package com.adventnet.snmp.mibs;

public class MibException extends Exception {
    public MibException(String message) {
        super(message);
    }
}
