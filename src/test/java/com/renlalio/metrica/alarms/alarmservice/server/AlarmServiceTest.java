package com.renlalio.metrica.alarms.alarmservice.server;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryController;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceController;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * The alarm service as the README starts it, in its own JVM beside a naming server, the
 * notification service and the channel factory: an alarm pushed on the alarm channel becomes a row
 * of the alarm state table, acknowledged through the service, updated until a Clear clears it; the next one makes a new row.
 */
class AlarmServiceTest {
    private static final List<Process> processes = new ArrayList<>();
    private static final List<String> settings = new ArrayList<>();

    private static BufferedReader start(String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(settings);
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

    private static String control(String command) throws Exception {
        BufferedReader out = start(AlarmServiceController.class.getName(), command);
        String line, last = null;
        while ((line = out.readLine()) != null)
            if (!line.isBlank())
                last = line;
        return last;
    }

    @AfterAll
    static void stopHosts() {
        processes.forEach(Process::destroyForcibly);
    }

    private static Property field(ORB orb, String name, String value) {
        Any any = orb.create_any();
        any.insert_string(value);
        return new Property(name, any);
    }

    private static StructuredEvent alarm(ORB orb, String severity) {
        StructuredEvent event = new StructuredEvent(
                new EventHeader(new FixedEventHeader(new EventType("NGN", "ThresholdAlarm"), "cpu"), new Property[0]),
                new Property[] {field(orb, "MANAGED_OBJECT_CLASS", "Router"), field(orb, "MANAGED_OBJECT_INSTANCE", "r1"),
                    field(orb, "ALARM_ID", "17"), field(orb, "ALARM_SEVERITY", severity),
                    field(orb, "EVENT_TYPE", "QualityOfService"), field(orb, "PROBABLE_CAUSE", "thresholdCrossed"),
                    field(orb, "SPECIFIC_PROBLEM", "cpu")},
                orb.create_any());
        event.remainder_of_body.insert_string("");
        return event;
    }

    /** The alarm's severities in the state table, waiting up to 10 s for expected to be among them. */
    private static List<String> severities(String url, String expected) throws Exception {
        List<String> found = new ArrayList<>();
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             PreparedStatement select = db.prepareStatement(
                     "SELECT severity FROM as_alarm_state WHERE notification_identifier = ? ORDER BY alarm_id")) {
            select.setString(1, "17");
            for (int i = 0; i < 100 && !found.contains(expected); i++) {
                Thread.sleep(100);
                found.clear();
                try (ResultSet rows = select.executeQuery()) {
                    while (rows.next())
                        found.add(rows.getString(1));
                }
            }
        }
        return found;
    }

    @Test
    void alarmServiceKeepsAlarmStateAndStops() throws Exception {
        int naming = freePort(), notification = freePort();
        String url = "jdbc:h2:" + Files.createTempDirectory("alarms").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        settings.addAll(List.of("-Dmetrica.db.url=jdbc:informix-h2:" + url.substring("jdbc:h2:".length()),
                "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-Dorg.omg.CORBA.ORBServerId=1",
                "-Dorg.omg.CORBA.ORBInitialPort=" + naming,
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + naming + "/NameService",
                "-Dmetrica.notification.port=" + notification,
                "-Dorg.omg.CORBA.ORBInitRef.NotificationService=corbaloc::127.0.0.1:" + notification + "/NotificationService"));
        await(start("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer"), "Ready.");
        await(start("standin.notification.NotificationServer"), "ready");
        await(start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                NotificationChannelFactoryController.class.getName(), "-start"), "Notification Channel Factory is running");
        await(start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                SelfReportingServiceController.class.getName(), "-start"), "Self Reporting Service is running");
        await(start("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                AlarmServiceController.class.getName(), "-start"), "Alarm Service is running");
        assertEquals("AlarmService Running", control("-status"));

        System.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        System.setProperty("org.omg.CORBA.ORBServerId", "1");
        System.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(freePort()));
        OrbWrapper.create(new String[] {"-ORBInitRef", "NameService=corbaloc::127.0.0.1:" + naming + "/NameService"});
        System.clearProperty("org.omg.CORBA.ORBServerId");
        System.clearProperty("com.sun.corba.ee.POA.ORBPersistentServerPort");
        OrbWrapper.instance().activateInNewThread();
        ORB orb = OrbWrapper.instance().getOrb();
        StructuredPushSupplierImpl supplier = new StructuredPushSupplierImpl(NotificationChannelFactoryHelper.narrow(
                NamingServiceWrapper.resolve(orb, "metrica/cs/nfservice/server")).findChannelByName("NGN/AlarmChannel", ChannelType.Alarm));
        supplier.init();
        supplier.connect();

        StructuredEvent keyless = alarm(orb, "Major");
        keyless.filterable_data = new Property[] {keyless.filterable_data[2]};
        supplier.pushStructuredEvent(keyless); // logged and dropped; the service stays on the channel
        supplier.pushStructuredEvent(alarm(orb, "Major"));
        assertEquals(List.of("Major"), severities(url, "Major"));
        supplier.pushStructuredEvent(alarm(orb, "Critical"));
        assertEquals(List.of("Critical"), severities(url, "Critical"));
        AlarmServiceInterface service = AlarmServiceInterfaceHelper.narrow(
                NamingServiceWrapper.resolve(orb, "metrica/alarms/alarmservice/server"));
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             ResultSet row = db.createStatement().executeQuery("SELECT alarm_id FROM as_alarm_state")) {
            row.next();
            service.acknowledgeAlarmWithComment(row.getInt(1), "seen it", "operator");
        }
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             ResultSet row = db.createStatement().executeQuery("SELECT ack, ack_userid, ack_comment FROM as_alarm_state")) {
            row.next();
            assertEquals(List.of(true, "operator", "seen it"), List.of(row.getBoolean(1), row.getString(2), row.getString(3)));
        }
        supplier.pushStructuredEvent(alarm(orb, "Clear"));
        assertEquals(List.of("Clear"), severities(url, "Clear"));
        supplier.pushStructuredEvent(alarm(orb, "Minor"));
        assertEquals(List.of("Clear", "Minor"), severities(url, "Minor"));
        try (Connection db = DriverManager.getConnection(url, "sa", "");
             ResultSet row = db.createStatement().executeQuery("SELECT filterable_body FROM as_alarm_state ORDER BY alarm_id DESC")) {
            row.next();
            assertTrue(row.getString(1).contains("<STARTPARAM>ALARM_SEVERITY\"Minor\"<ENDPARAM><STARTPARAM>EVENT_TYPE\"QualityOfService\""
                    + "<ENDPARAM>"), row.getString(1));
        }
        List<String> characteristics = new ArrayList<>();
        try (Connection db = DriverManager.getConnection(url, "sa", "")) {
            for (int i = 0; i < 100 && characteristics.size() < 2; i++, Thread.sleep(100)) {
                characteristics.clear();
                try (ResultSet rows = db.createStatement().executeQuery("SELECT c.value FROM sr_measure m JOIN sr_measure_characteristics c"
                        + " ON c.measure_id = m.measure_id WHERE m.name = 'alarm creation count' AND c.name = 'specific problem'")) {
                    while (rows.next())
                        characteristics.add(rows.getString(1));
                }
            }
        }
        assertEquals(List.of("cpu", "cpu"), characteristics, "the specific problem of both alarms, read from their bodies");

        assertTrue(control("-restart").contains("not supported"));
        assertEquals("AlarmService Stopped", control("-stop"));
        assertEquals("AlarmService Stopped", control("-status"));
    }
}
