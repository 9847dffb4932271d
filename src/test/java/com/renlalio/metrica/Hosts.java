package com.renlalio.metrica;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** What the tests that start the programs in JVMs of their own share. */
public final class Hosts {

    private Hosts() {
    }

    /** A port of the loopback address that is free now. */
    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** The start of a command line that runs a class of the tests' class path in a new JVM; the caller adds the rest. */
    public static List<String> java() {
        return new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true",
                "-Dmetrica.cipher.key=" + System.getProperty("metrica.cipher.key"), "-cp", System.getProperty("java.class.path")));
    }
}
