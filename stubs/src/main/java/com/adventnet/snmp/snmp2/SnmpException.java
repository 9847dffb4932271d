// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpException.
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception {
    private static final String[] ERRORS = {"noError", "tooBig", "noSuchName", "badValue", "readOnly", "genErr",
        "noAccess", "wrongType", "wrongLength", "wrongEncoding", "wrongValue", "noCreation", "inconsistentValue",
        "resourceUnavailable", "commitFailed", "undoFailed", "authorizationError", "notWritable", "inconsistentName"};

    public SnmpException(String message) {
        super(message);
    }

    /** Text of an SNMP PDU error status. */
    public static String exceptionString(byte errstat) {
        return errstat >= 0 && errstat < ERRORS.length ? ERRORS[errstat] : "Unknown error " + errstat;
    }
}
