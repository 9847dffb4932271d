// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpAPI: the thread that owns the sessions.
// The sessions' I/O runs on org.snmp4j's own threads; this one only lives until close().
package com.adventnet.snmp.snmp2;

public class SnmpAPI extends Thread {
    public static final byte GET_REQ_MSG = (byte) 0xa0;
    public static final byte GETNEXT_REQ_MSG = (byte) 0xa1;
    public static final byte GET_RSP_MSG = (byte) 0xa2;
    public static final byte SET_REQ_MSG = (byte) 0xa3;
    public static final byte TRP_REQ_MSG = (byte) 0xa4;
    public static final byte GETBULK_REQ_MSG = (byte) 0xa5;
    public static final byte TRP2_REQ_MSG = (byte) 0xa7;
    public static final int SNMPV1 = 0;
    public static final int SNMPV2C = 1;
    public static final int NO_ERROR = 0;
    public static String ENCODING = "ISO8859_1";

    private boolean closed = false;
    private boolean debug = false;

    public SnmpAPI() {
        setDaemon(true);
        setName("SnmpAPI");
    }

    public void run() {
        synchronized (this) {
            while (!closed) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public synchronized void close() {
        closed = true;
        notifyAll();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean getDebug() {
        return debug;
    }
}
