package com.renlalio.metrica.external.snmpservice.server;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceController;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterface;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterfaceHelper;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactory;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryController;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.sun.net.httpserver.HttpServer;

/**
 * The SNMP service (067) as the README starts it, in its own JVM beside a naming server, the
 * notification service, the channel factory and the alarm service, reading its MIB from a web
 * server: events on "SNMP Trap Channel" reach the manager they name as v1 or v2c traps, an alarm whose
 * export rule names an SNMP target arrives as a trap (with the priority of its severity), and the
 * controller reports, refuses to restart and stops the service. The manager is an snmp4j listener of the test.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SNMPServiceTest {
    private static final String ALARM_OBJECTS = "1.3.6.1.4.1.32473.1.1.";
    private static final List<Process> processes = new ArrayList<>();
    private static final List<String> settings = new ArrayList<>();
    private static final BlockingQueue<CommandResponderEvent> traps = new LinkedBlockingQueue<>();
    /** What the hosts print after they are up. */
    private static final List<String> output = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer web;
    private static Snmp manager;
    private static int managerPort;
    private static ORB orb;
    private static StructuredPushSupplierImpl trapChannel;
    private static Process service;

    private static BufferedReader start(String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(settings);
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        return new BufferedReader(new InputStreamReader(process.getInputStream()));
    }

    /** Reads the host's output up to the expected line, then drains the rest into output so that it never blocks. */
    private static void await(BufferedReader out, String expected) throws Exception {
        String line;
        while ((line = out.readLine()) != null)
            if (line.contains(expected)) {
                Thread drain = new Thread(() -> out.lines().forEach(output::add));
                drain.setDaemon(true);
                drain.start();
                return;
            }
        throw new AssertionError("program ended before printing " + expected);
    }

    /** Runs an SNMPServiceController command in its own JVM and returns its last line. */
    private static String control(String command) throws Exception {
        BufferedReader out = start(SNMPServiceController.class.getName(), command);
        String line, last = null;
        while ((line = out.readLine()) != null)
            if (!line.isBlank())
                last = line;
        return last;
    }

    @BeforeAll
    static void startHosts() throws Exception {
        // The MIB comes from the web server of the README, here one serving the shipped webroot.
        web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        web.createContext("/", exchange -> {
            try (InputStream in = SNMPServiceTest.class.getResourceAsStream("/webroot" + exchange.getRequestURI().getPath().replaceAll("/+", "/"))) {
                byte[] body = in == null ? new byte[0] : in.readAllBytes();
                exchange.sendResponseHeaders(in == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        web.start();
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getLoopbackAddress(), 0));
        manager = new Snmp(transport);
        manager.addCommandResponder(traps::add);
        manager.listen();
        managerPort = transport.getListenAddress().getPort();

        int namingPort = freePort(), notification = freePort();
        String url = "jdbc:h2:" + Files.createTempDirectory("snmpservice").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             PreparedStatement domain = db.prepareStatement("UPDATE propertyservice_property SET value = ? WHERE property_name = ?")) {
            domain.setString(1, "127.0.0.1:" + web.getAddress().getPort());
            domain.setString(2, "snmpservice_domain");
            assertEquals(1, domain.executeUpdate());
        }
        settings.addAll(List.of("-Dmetrica.db.url=jdbc:informix-h2:" + url.substring("jdbc:h2:".length()),
                "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-Dorg.omg.CORBA.ORBServerId=1",
                "-Dorg.omg.CORBA.ORBInitialPort=" + namingPort,
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + namingPort + "/NameService",
                "-Dmetrica.notification.port=" + notification,
                "-Dorg.omg.CORBA.ORBInitRef.NotificationService=corbaloc::127.0.0.1:" + notification + "/NotificationService"));
        BufferedReader naming = start("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer");
        await(start("standin.notification.NotificationServer"), "ready");
        await(naming, "Ready.");
        await(start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                NotificationChannelFactoryController.class.getName(), "-start"), "Notification Channel Factory is running");
        // The MIB loader hands the MIB an Applet, which a headless JVM refuses to make.
        await(start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(), "-Djava.awt.headless=false",
                SNMPServiceController.class.getName(), "-start"), "SNMP Service is running");
        service = processes.get(processes.size() - 1);
        await(start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                AlarmServiceController.class.getName(), "-start"), "Alarm Service is running");

        System.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        System.setProperty("org.omg.CORBA.ORBServerId", "1");
        System.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(freePort()));
        OrbWrapper.create(new String[] {"-ORBInitRef", "NameService=corbaloc::127.0.0.1:" + namingPort + "/NameService"});
        System.clearProperty("org.omg.CORBA.ORBServerId");
        System.clearProperty("com.sun.corba.ee.POA.ORBPersistentServerPort");
        OrbWrapper.instance().activateInNewThread();
        orb = OrbWrapper.instance().getOrb();
        trapChannel = new StructuredPushSupplierImpl(factory().findChannelByName("SNMP Trap Channel", ChannelType.Event));
        trapChannel.init();
        trapChannel.connect();
    }

    @AfterAll
    static void stopHosts() throws Exception {
        processes.forEach(Process::destroyForcibly);
        if (manager != null)
            manager.close();
        if (web != null)
            web.stop(0);
    }

    private static NotificationChannelFactory factory() throws Exception {
        return NotificationChannelFactoryHelper.narrow(NamingServiceWrapper.resolve(orb, "metrica/cs/nfservice/server"));
    }

    private static Property field(String name, String value) {
        Any any = orb.create_any();
        any.insert_string(value);
        return new Property(name, any);
    }

    /** The metricaAlarmTrap event for a manager on this host: its fields, then the trap's variables. */
    private static StructuredEvent trapEvent(String version, Map<String, String> variables) {
        List<Property> data = new ArrayList<>(List.of(field("managerAddress", "127.0.0.1"),
                field("managerPort", String.valueOf(managerPort)), field("snmpVersion", version)));
        variables.forEach((name, value) -> data.add(field(name, value)));
        Any priority = orb.create_any();
        priority.insert_short((short) 50);
        return new StructuredEvent(new EventHeader(new FixedEventHeader(new EventType("NGN", "SNMP Trap"), "metricaAlarmTrap"),
                new Property[] {new Property("Priority", priority)}), data.toArray(new Property[0]), orb.create_any());
    }

    private static Map<String, String> variables(String severity) {
        Map<String, String> v = new LinkedHashMap<>();
        String[][] values = {{"additionalText", "cpu load high"}, {"alarmID", "7"}, {"eventTime", "15-12-2026,02:40:00 UTC"},
            {"eventType", "qualityOfServiceAlarm"}, {"managedObjectClass", "Router"}, {"managedObjectInstance", "r1"},
            {"monitoredAttribute", "cpu_load"}, {"notificationIdentifier", "17"}, {"perceivedSeverity", severity},
            {"probableCause", "thresholdCrossed"}, {"specificProblem", "CPU"}, {"thresholdInformation", "cpu_load > 90"},
            {"trendIndication", "moreSevere"}, {"acknowledgeStatus", "notAcknowledged"}, {"acknowledgeText", ""}, {"acknowledgedBy", ""}};
        for (String[] value : values)
            v.put(value[0], value[1]);
        return v;
    }

    private static String value(PDU pdu, String oid) {
        for (VariableBinding binding : pdu.getVariableBindings())
            if (binding.getOid().equals(new OID(oid)))
                return binding.getVariable().toString();
        return null;
    }

    private static CommandResponderEvent nextTrap() throws Exception {
        CommandResponderEvent trap = traps.poll(15, TimeUnit.SECONDS);
        assertNotNull(trap, "no trap arrived");
        return trap;
    }

    @Test
    @Order(1)
    void eventsOnTheTrapChannelArriveAsTrapsOfTheirVersion() throws Exception {
        trapChannel.pushStructuredEvent(trapEvent("2c", variables("major")));
        CommandResponderEvent v2c = nextTrap();
        assertEquals(MPv2c.ID, v2c.getMessageProcessingModel());
        assertEquals("metrica_ro", new String(v2c.getSecurityName()));
        PDU pdu = v2c.getPDU();
        assertEquals(PDU.TRAP, pdu.getType());
        assertEquals(new OID("1.3.6.1.2.1.1.3.0"), pdu.get(0).getOid());
        assertEquals("1.3.6.1.4.1.32473.1.1", value(pdu, "1.3.6.1.6.3.1.1.4.1.0"));
        assertEquals("cpu load high", value(pdu, ALARM_OBJECTS + "1"));
        assertEquals("7", value(pdu, ALARM_OBJECTS + "2"));
        assertEquals("2", value(pdu, ALARM_OBJECTS + "4"));   // qualityOfServiceAlarm
        assertEquals("4", value(pdu, ALARM_OBJECTS + "9"));   // major
        assertEquals(18, pdu.size());

        trapChannel.pushStructuredEvent(trapEvent("1", variables("critical")));
        CommandResponderEvent v1 = nextTrap();
        assertEquals(MPv1.ID, v1.getMessageProcessingModel());
        PDUv1 trap = (PDUv1) v1.getPDU();
        assertEquals(PDU.V1TRAP, trap.getType());
        assertEquals(new OID("1.3.6.1.4.1.32473.1"), trap.getEnterprise());
        assertEquals(PDUv1.ENTERPRISE_SPECIFIC, trap.getGenericTrap());
        assertEquals(1, trap.getSpecificTrap());
        assertEquals("3", value(trap, ALARM_OBJECTS + "9"));  // critical
        assertEquals(16, trap.size());
    }

    @Test
    @Order(2)
    void eventsTheMibOrTheVersionRefuseSendNothing() throws Exception {
        Map<String, String> missing = variables("minor");
        missing.remove("probableCause");
        trapChannel.pushStructuredEvent(trapEvent("2c", missing));
        trapChannel.pushStructuredEvent(trapEvent("2c", variables("severe")));
        trapChannel.pushStructuredEvent(trapEvent("3", variables("minor")));
        trapChannel.pushStructuredEvent(trapEvent("2c", variables("warning")));
        assertEquals("6", value(nextTrap().getPDU(), ALARM_OBJECTS + "9"));
        assertNull(traps.poll(1, TimeUnit.SECONDS));
    }

    @Test
    @Order(3)
    void alarmWhoseExportRuleNamesAnSnmpTargetArrivesAsTrap() throws Exception {
        AlarmServiceInterface service = AlarmServiceInterfaceHelper.narrow(
                NamingServiceWrapper.resolve(orb, "metrica/alarms/alarmservice/server"));
        service.createAlarmExportTarget(new AlarmExportTarget("manager", AlarmExportTargetType.SNMPTrap,
                "<STARTPARAM>IPADDR\"127.0.0.1\"<ENDPARAM><STARTPARAM>PORTNUM\"" + managerPort
                + "\"<ENDPARAM><STARTPARAM>SNMPVERSION\"SNMP v2c\"<ENDPARAM>"));
        service.createAlarmExportRule(new AlarmExportRule("toManager", true, "manager", "Target_Group_Unavailable",
                AlarmExportFormat.NameValueFormat, new String[] {"All Selections"}, new String[] {"All Selections"}));

        StructuredPushSupplierImpl alarms = new StructuredPushSupplierImpl(factory().findChannelByName("NGN/AlarmChannel", ChannelType.Alarm));
        alarms.init();
        alarms.connect();
        alarms.pushStructuredEvent(alarm("Minor"));
        PDU pdu = nextTrap().getPDU();
        // the priority of its severity is the alarm service's setting: the export finds it
        for (int i = 0; i < 50 && !List.copyOf(output).toString().contains("Alarm Exported"); i++)
            Thread.sleep(100);
        assertEquals(List.of(), List.copyOf(output).stream().filter(line -> line.contains("snmppriorities")).toList());
        assertEquals(PDU.TRAP, pdu.getType());
        assertEquals("fan stopped", value(pdu, ALARM_OBJECTS + "1"));
        assertEquals("4", value(pdu, ALARM_OBJECTS + "4"));   // equipmentAlarm
        assertEquals("17", value(pdu, ALARM_OBJECTS + "8"));
        assertEquals("5", value(pdu, ALARM_OBJECTS + "9"));   // minor
        assertEquals("Fan", value(pdu, ALARM_OBJECTS + "11"));
        assertEquals("2", value(pdu, ALARM_OBJECTS + "13"));  // noChange
        assertEquals("2", value(pdu, ALARM_OBJECTS + "14"));  // notAcknowledged

        // An update of the active alarm is exported with the acknowledgement that the alarm service keeps for it.
        alarms.pushStructuredEvent(alarm("Major"));
        pdu = nextTrap().getPDU();
        assertEquals("4", value(pdu, ALARM_OBJECTS + "9"));   // major
        assertEquals("2", value(pdu, ALARM_OBJECTS + "14"));
    }

    private static StructuredEvent alarm(String severity) {
        StructuredEvent alarm = new StructuredEvent(
                new EventHeader(new FixedEventHeader(new EventType("NGN", "ThresholdAlarm"), "cpu"), new Property[0]),
                new Property[] {field("MANAGED_OBJECT_CLASS", "Router"), field("MANAGED_OBJECT_INSTANCE", "r1"),
                    field("ALARM_ID", "17"), field("ALARM_SEVERITY", severity), field("EVENT_TYPE", "Equipment"),
                    field("PROBABLE_CAUSE", "powerProblem"), field("ADDITIONAL_TEXT", "fan stopped"),
                    field("EVENT_TIME", String.valueOf(System.currentTimeMillis() / 1000)), field("MONITORED_ATTRIBUTE", "fan"),
                    field("SPECIFIC_PROBLEM", "Fan"), field("ALARM_PREDICATE", "fan == 0"), field("TREND_INDICATION", "No Change")},
                orb.create_any());
        alarm.remainder_of_body.insert_string("");
        return alarm;
    }

    @Test
    @Order(4)
    void controllerReportsRefusesRestartAndStops() throws Exception {
        assertEquals("SNMPService Running", control("-status"));
        assertTrue(control("-restart").contains("not supported"));
        assertEquals("SNMPService Stopped", control("-stop"));
        assertTrue(service.waitFor(10, TimeUnit.SECONDS), "the service's JVM did not end");
    }
}
