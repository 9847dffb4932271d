package com.renlalio.metrica.cs.selfreportingservice;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.cs.selfreportingservice.client.SelfReportingServiceManager;
import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceController;

/**
 * The self-reporting server (its own program) stores the notifications that
 * SelfReportingServiceManager.report sends it, found through JNDI and the naming service.
 */
class SelfReportingServiceTest {
    private final List<Process> processes = new ArrayList<>();

    private final List<String> settings = new ArrayList<>();

    /** Held open for the whole test, so that the programs reach the database through this JVM (AUTO_SERVER). */
    private Connection db;

    private Process start(String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(settings);
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        return process;
    }

    private static String await(Process process, String expected) throws Exception {
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuilder seen = new StringBuilder();
        for (String line; (line = out.readLine()) != null; seen.append(line).append('\n'))
            if (line.contains(expected))
                return line;
        throw new AssertionError("no '" + expected + "' in:\n" + seen);
    }

    /** The measures with their characteristic and counters (waits up to 10 s for the expected text). */
    private String stored(String expected) throws Exception {
        String text = "";
        for (int tries = 0; tries < 100 && !text.equals(expected); tries++, Thread.sleep(100)) {
            StringBuilder rows = new StringBuilder();
            try (ResultSet row = db.createStatement().executeQuery("SELECT m.name, m.type, c.value, d.data, d.counter FROM sr_measure m "
                         + "LEFT JOIN sr_measure_characteristics c ON c.measure_id = m.measure_id "
                         + "JOIN sr_measure_data d ON d.measure_id = m.measure_id ORDER BY m.name")) {
                while (row.next())
                    rows.append(row.getString(1)).append(' ').append(row.getString(2)).append(' ').append(row.getString(3))
                        .append(row.getString(4).replaceAll("^\\w+ accumulation", "")).append(row.getString(5).replaceAll("^\\w+ accumulation", "")).append('\n');
            }
            text = rows.toString();
        }
        return text;
    }

    @AfterEach
    void stop() throws Exception {
        processes.forEach(Process::destroyForcibly);
        if (db != null)
            db.close();
        for (String setting : settings)
            System.clearProperty(setting.substring(2, setting.indexOf('=')));
    }

    @Test
    void reportedNotificationsAreStoredAndCounted() throws Exception {
        int naming = freePort();
        String url = "jdbc:h2:" + Files.createTempDirectory("sr").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        settings.addAll(List.of("-Dmetrica.db.url=" + url, "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dorg.omg.CORBA.ORBInitialPort=" + naming, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1",
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + naming + "/NameService"));
        for (String setting : settings)
            System.setProperty(setting.substring(2, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
        db = DriverManager.getConnection(url, "sa", "");
        await(start("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer"), "Ready.");
        Process server = start("-Dorg.omg.CORBA.ORBServerId=1", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                "-Duser.timezone=UTC", SelfReportingServiceController.class.getName(), "-start");
        await(server, "Self Reporting Service is running");

        HashMap<String, String> characteristics = new HashMap<>();
        characteristics.put("unit", "alarms");
        long time = 1765753200;
        MeasureNotification[] notifications = {
            new SampleMeasureNotification("AlarmService", "alarmsReceived", "host1", characteristics, time, "3"),
            new SampleMeasureNotification("AlarmService", "alarmsReceived", "host1", characteristics, time + 10, "4"),
            new IntervalMeasureNotification("AlarmService", "outage", "host1", new HashMap<>(), time - 1200, time, "60")};
        // The second report is sent once the first is stored.
        SelfReportingServiceManager.report(notifications);
        String first = "alarmsReceived sample alarms 1765753200-1765754100=7.0 1765753200-1765754100=2.0\n"
                + "outage interval null 1765751400-1765752300=15.0 1765752300-1765753200=45.0 1765751400-1765752300=0.25 1765752300-1765753200=0.75\n";
        assertEquals(first, stored(first));
        SelfReportingServiceManager.report(notifications);
        String second = "alarmsReceived sample alarms 1765753200-1765754100=14.0 1765753200-1765754100=4.0\n"
                + "outage interval null 1765751400-1765752300=30.0 1765752300-1765753200=90.0 1765751400-1765752300=0.5 1765752300-1765753200=1.5\n";
        assertEquals(second, stored(second));

        assertEquals("SelfReportingService Running", await(start(SelfReportingServiceController.class.getName(), "-status"), "SelfReportingService"));
        assertEquals("SelfReportingService Stopped", await(start(SelfReportingServiceController.class.getName(), "-stop"), "SelfReportingService"));
        assertTrue(server.waitFor(30, TimeUnit.SECONDS));
    }
}
