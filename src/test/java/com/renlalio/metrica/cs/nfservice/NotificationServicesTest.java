package com.renlalio.metrica.cs.nfservice;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.PortableServer.POA;

import com.renlalio.metrica.cs.eventservice.EventServiceController;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * The channel factory (039) and the event service (031) run as the README starts them, each in
 * its own JVM, beside a naming server and the notification service, over one H2 file database.
 */
class NotificationServicesTest {
    private static final List<Process> processes = new ArrayList<>();
    private static final List<String> settings = new ArrayList<>();
    private static String dbUrl;

    private static BufferedReader start(String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(settings);
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        return new BufferedReader(new InputStreamReader(process.getInputStream()));
    }

    private static String await(BufferedReader out, String expected) throws Exception {
        String line;
        while ((line = out.readLine()) != null)
            if (line.contains(expected))
                return line;
        throw new AssertionError("program ended before printing " + expected);
    }

    /** Runs a controller command in its own JVM and returns its last line. */
    private static String control(Class<?> controller, String command) throws Exception {
        BufferedReader out = start(controller.getName(), command);
        String line, last = null;
        while ((line = out.readLine()) != null)
            if (!line.isBlank())
                last = line;
        return last;
    }

    @BeforeAll
    static void startHosts() throws Exception {
        int naming = freePort(), notification = freePort();
        dbUrl = "jdbc:h2:" + Files.createTempDirectory("metrica").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        settings.addAll(List.of("-Dmetrica.db.url=" + dbUrl, "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-Dorg.omg.CORBA.ORBServerId=1",
                "-Dorg.omg.CORBA.ORBInitialPort=" + naming,
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + naming + "/NameService",
                "-Dmetrica.notification.port=" + notification,
                "-Dorg.omg.CORBA.ORBInitRef.NotificationService=corbaloc::127.0.0.1:" + notification + "/NotificationService"));
        await(start("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer"), "Ready.");
        await(start("standin.notification.NotificationServer"), "ready");
        // This JVM pushes events as the servers do, from a PERSISTENT POA: its ORB reads these once.
        System.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        System.setProperty("org.omg.CORBA.ORBServerId", "1");
        System.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(freePort()));
        OrbWrapper.create(new String[] {"-ORBInitRef", "NameService=corbaloc::127.0.0.1:" + naming + "/NameService"});
        System.clearProperty("org.omg.CORBA.ORBServerId");
        System.clearProperty("com.sun.corba.ee.POA.ORBPersistentServerPort");
        OrbWrapper.instance().activateInNewThread();
    }

    @AfterAll
    static void stopHosts() {
        processes.forEach(Process::destroyForcibly);
    }

    private static BufferedReader startServer(Class<?> controller) throws Exception {
        return start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(), controller.getName(), "-start");
    }

    private static NotificationChannelFactory factory() throws Exception {
        return NotificationChannelFactoryHelper.narrow(
                NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), "metrica/cs/nfservice/server"));
    }

    @Test
    void channelFactoryServesStartupAndNewChannelsAndStops() throws Exception {
        await(startServer(NotificationChannelFactoryController.class), "Notification Channel Factory is running");
        assertEquals("NFService Running", control(NotificationChannelFactoryController.class, "-status"));

        NotificationChannelFactory factory = factory();
        assertNotNull(factory.findChannelByName("NGN/EventChannel", ChannelType.Event));
        assertNotNull(factory.findChannelByName("NGN/AlarmChannel", ChannelType.Alarm));

        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        POA poa = OrbWrapper.instance().getRootPoa();
        NotificationChannelFactoryListenerProxy proxy = new NotificationChannelFactoryListenerProxy(
                new NotificationChannelFactoryListenerOperations() {
                    public void newChannel(String name) { heard.add("new " + name); }
                    public void deletedChannel(String name) { heard.add("deleted " + name); }
                }, poa);
        NotificationChannelFactoryListener listener =
                NotificationChannelFactoryListenerHelper.narrow(poa.servant_to_reference(proxy));
        factory.addChangeListener(listener, ChannelType.Event);
        EventChannel created = factory.createChannel("Test/NewChannel", ChannelType.Event, new Property[0]);
        assertNotNull(created);
        assertEquals("new Test/NewChannel", heard.poll(10, TimeUnit.SECONDS));
        assertTrue(List.of(factory.getAllChannelNames(ChannelType.Event)).contains("Test/NewChannel"));
        factory.removeChangeListener(listener);

        assertTrue(control(NotificationChannelFactoryController.class, "-restart").contains("not supported"));
        assertEquals("NFService Stopped", control(NotificationChannelFactoryController.class, "-stop"));
        assertEquals("NFService Stopped", control(NotificationChannelFactoryController.class, "-status"));
    }

    @Test
    void eventServiceStoresEventsOfEventChannels() throws Exception {
        await(startServer(NotificationChannelFactoryController.class), "Notification Channel Factory is running");
        await(startServer(EventServiceController.class), "Event Service is running");
        assertEquals("EventService Running", control(EventServiceController.class, "-status"));

        ORB orb = OrbWrapper.instance().getOrb();
        EventChannel channel = factory().findChannelByName("NGN/EventChannel", ChannelType.Event);
        StructuredPushSupplierImpl supplier = new StructuredPushSupplierImpl(channel);
        supplier.init();
        supplier.connect();
        Any value = orb.create_any();
        value.insert_long(42);
        StructuredEvent event = new StructuredEvent(
                new EventHeader(new FixedEventHeader(new EventType("NGN", "DataLoaded"), "Loader run"), new Property[0]),
                new Property[] {new Property("rows", value)}, orb.create_any());
        event.remainder_of_body.insert_string("");
        supplier.pushStructuredEvent(event);

        // events pushed at once on two channels are each stored once, under their own channel
        StructuredPushSupplierImpl other = new StructuredPushSupplierImpl(
                factory().createChannel("Test/SecondChannel", ChannelType.Event, new Property[0]));
        other.init();
        other.connect();
        List<Thread> pushers = new ArrayList<>();
        for (StructuredPushSupplierImpl each : List.of(supplier, other)) {
            Thread pusher = new Thread(() -> {
                for (int i = 0; i < 25; i++) {
                    StructuredEvent burst = new StructuredEvent(new EventHeader(new FixedEventHeader(
                            new EventType("NGN", "Burst"), each == other ? "second" : "first"), new Property[0]),
                            new Property[0], orb.create_any());
                    burst.remainder_of_body.insert_string("");
                    try {
                        each.pushStructuredEvent(burst);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            pushers.add(pusher);
            pusher.start();
        }
        for (Thread pusher : pushers)
            pusher.join();

        try (Connection db = DriverManager.getConnection(dbUrl, "sa", "");
             PreparedStatement select = db.prepareStatement(
                     "SELECT id, channel_id, domain_name, type_name, filterable_body FROM es_data_events WHERE event_name = ?");
             PreparedStatement bursts = db.prepareStatement(
                     "SELECT channel_id, event_name, COUNT(*) FROM es_data_events WHERE type_name = 'Burst' GROUP BY channel_id, event_name ORDER BY 1")) {
            select.setString(1, "Loader run");
            for (int i = 0; i < 100; i++) {
                try (ResultSet row = select.executeQuery()) {
                    if (row.next()) {
                        assertTrue(row.getLong(1) > 0);
                        assertEquals("NGN/EventChannel", row.getString(2));
                        assertEquals("NGN", row.getString(3));
                        assertEquals("DataLoaded", row.getString(4));
                        assertEquals("<STARTPARAM>rows42<ENDPARAM>", row.getString(5));
                        break;
                    }
                }
                assertTrue(i < 99, "no row for the pushed event");
                Thread.sleep(100);
            }
            String stored = "";
            for (int i = 0; i < 100 && !stored.equals("NGN/EventChannel first 25, Test/SecondChannel second 25, "); i++) {
                Thread.sleep(100);
                stored = "";
                try (ResultSet row = bursts.executeQuery()) {
                    while (row.next())
                        stored += row.getString(1) + " " + row.getString(2) + " " + row.getInt(3) + ", ";
                }
            }
            assertEquals("NGN/EventChannel first 25, Test/SecondChannel second 25, ", stored);
        }

        assertEquals("EventService Stopped", control(EventServiceController.class, "-stop"));
        assertEquals("EventService Stopped", control(EventServiceController.class, "-status"));
        assertEquals("NFService Stopped", control(NotificationChannelFactoryController.class, "-stop"));
    }
}
