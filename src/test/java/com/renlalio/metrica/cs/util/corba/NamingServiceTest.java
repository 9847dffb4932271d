package com.renlalio.metrica.cs.util.corba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;

import com.renlalio.metrica.cs.sysmanager.SystemManagerPOA;
import com.renlalio.metrica.cs.sysmanager.SystemManagerStatus;
import com.renlalio.metrica.cs.sysmanager._SystemManagerStub;

/** A name bound by one program through NamingServiceWrapper is resolved by another program. */
class NamingServiceTest {
    private final List<Process> processes = new ArrayList<>();

    /** The binding program: serves a SystemManager and binds it under args[2]. */
    public static void main(String[] args) throws Exception {
        OrbWrapper orb = OrbWrapper.create(new String[] {args[0], args[1]});
        SystemManagerStatus status = new SystemManagerStatus();
        status.setRunning();
        SystemManagerPOA servant = new SystemManagerPOA() {
            public int stop() { return 0; }
            public int restart() { return 0; }
            public String status() { return status.getStatus(); }
        };
        NamingServiceWrapper.bind(orb.getOrb(), orb.getRootPoa().servant_to_reference(servant), args[2]);
        System.out.println("bound");
        orb.activateInThisThread();
    }

    private BufferedReader start(String... command) throws Exception {
        List<String> line = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1",
                "-cp", System.getProperty("java.class.path")));
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        return new BufferedReader(new InputStreamReader(process.getInputStream()));
    }

    private static void await(BufferedReader out, String expected) throws Exception {
        String line;
        while ((line = out.readLine()) != null)
            if (line.contains(expected))
                return;
        throw new AssertionError("program ended before printing " + expected);
    }

    @AfterEach
    void stop() {
        processes.forEach(Process::destroyForcibly);
    }

    @Test
    void nameBoundByOneProgramIsResolvedByAnother() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        await(start("-Dorg.omg.CORBA.ORBInitialPort=" + port, "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer"), "Ready.");
        String initRef = "NameService=corbaloc::127.0.0.1:" + port + "/NameService";
        await(start(NamingServiceTest.class.getName(), "-ORBInitRef", initRef, "metrica.ctx/test.ctx/SystemManager"), "bound");

        ORB orb = ORB.init(new String[] {"-ORBInitRef", initRef}, new Properties());
        try {
            org.omg.CORBA.Object found = NamingServiceWrapper.resolve(orb, "metrica.ctx/test.ctx/SystemManager");
            _SystemManagerStub manager = new _SystemManagerStub();
            manager._set_delegate(((org.omg.CORBA.portable.ObjectImpl) found)._get_delegate());
            assertEquals("Running", manager.status());
        } finally {
            orb.destroy();
        }
    }

    @Test
    void aServerWhosePortIsTakenEndsWithTheOrbsFailure() throws Exception {
        try (ServerSocket taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            await(start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + taken.getLocalPort(), "-Dorg.omg.CORBA.ORBServerId=1",
                    NamingServiceTest.class.getName(), "-ORBInitRef", "NameService=corbaloc::127.0.0.1:1/NameService", "test.ctx/SystemManager"),
                    "Unable to create IIOP listener on the specified host 127.0.0.1");
        }
    }
}
