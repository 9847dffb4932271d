package com.renlalio.metrica;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** What the tests that start the programs in JVMs of their own share. */
public final class Hosts {

    private Hosts() {
    }

    /**
     * A port of the loopback address that is free now, below the ephemeral ports (32768 up): until the program binds it,
     * no other test's port 0 (H2's auto server, a client's connection) can be handed it.
     */
    public static int freePort() throws IOException {
        for (Random random = new Random();;)
            try (ServerSocket socket = new ServerSocket(20000 + random.nextInt(12000), 1, InetAddress.getLoopbackAddress())) {
                return socket.getLocalPort();
            } catch (BindException taken) {
            }
    }

    /** The start of a command line that runs a class of the tests' class path in a new JVM; the caller adds the rest. */
    public static List<String> java() {
        return new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true",
                "-Dmetrica.cipher.key=" + System.getProperty("metrica.cipher.key"), "-cp", System.getProperty("java.class.path")));
    }
}
