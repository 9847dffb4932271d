package com.renlalio.metrica.tools.flowrecorder;

import java.net.InetAddress;

/**
 * Process-wide mutable settings. The settings panel writes them and ForwardActivity reads them
 * when it is constructed.
 */
public class DefaultConfig {

    public static int sourcePort = 7777;
    public static String targetHost;
    public static int targetPort = 8888;
    public static int sendSockets = 1;
    public static int sendMultipler = 1;
    public static int packetRate = 2;
    public static boolean replayRealtime = false;
    public static boolean replayContinuous = true;

    static {
        // Falls back to "localhost" if the local address cannot be resolved.
        try {
            targetHost = InetAddress.getLocalHost().getHostAddress();
        } catch (Exception ex) {
            targetHost = "localhost";
        }
    }

}
