package com.renlalio.metrica.dbloader.lcm;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * The Loader Configuration Manager as the README starts it (the JBoss service host stand-in, beside a
 * naming server, each in its own JVM): it lists the example data source of its lc_* tables with its
 * loadmap and event keys, one that its addDataSource adds without them, one that it adds with a loadmap entry and one whose entry is
 * to be rehomed (its column made a rehoming attribute), one with an event key and one whose entry carries a customised flag, and the host's end stops the LCM without errors;
 * on a port that is taken, the LCM's start says so.
 */
class LcmServiceTest {
    private static final List<Process> processes = new ArrayList<>();

    /** The database of the last program started. */
    private static String url;

    /** The output of the last program started, once it holds expected (waits up to 60 s). */
    private static String output(Path dir, String expected) throws Exception {
        Path file = dir.resolve(processes.size() - 1 + ".out");
        for (int i = 0; i < 600; i++, Thread.sleep(100))
            if (Files.readString(file).contains(expected))
                return Files.readString(file);
        throw new AssertionError("no " + expected + " in " + Files.readString(file));
    }

    @AfterAll
    static void stopHosts() {
        processes.forEach(Process::destroyForcibly);
    }

    /** Starts a program in its own JVM with the README's settings (a new database; naming on port naming), its output in dir. */
    private static void start(Path dir, int naming, String... command) throws Exception {
        url = "jdbc:informix-h2:" + Files.createTempDirectory("lcm").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        List<String> line = Hosts.java();
        line.addAll(List.of("-Dmetrica.db.url=" + url, "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-Dorg.omg.CORBA.ORBServerId=1", "-Dorg.omg.CORBA.ORBInitialPort=" + naming,
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + naming + "/NameService"));
        line.addAll(List.of(command));
        processes.add(new ProcessBuilder(line).redirectErrorStream(true).redirectOutput(dir.resolve(processes.size() + ".out").toFile()).start());
    }

    private static void startLcm(Path dir, int naming, int port) throws Exception {
        start(dir, naming, "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + port, "standin.jboss.ServiceHost",
                "valvalia.com.lcm:service=LCM=com.renlalio.metrica.dbloader.lcm.LCMController");
    }

    @Test
    void listsTheDataSourcesAndTheHostStopsCleanly() throws Exception {
        int naming = freePort();
        Path dir = Files.createTempDirectory("lcm-out");
        start(dir, naming, "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer");
        output(dir, "Ready.");
        startLcm(dir, naming, freePort());
        output(dir, "Started valvalia.com.lcm:service=LCM");

        OrbWrapper.create(new String[] {"-ORBInitRef", "NameService=corbaloc::127.0.0.1:" + naming + "/NameService"});
        LCMInterface lcm = LCMInterfaceHelper.narrow(NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(),
                "metrica/dbloader/lcm/LoaderConfigurationManager_" + LCMUtils.getHostName()));
        assertEquals("Running", lcm.status());
        DataSource[] all = lcm.getAllDataSources();
        assertEquals(1, all.length);
        assertEquals(List.of("cell_traffic", "1.0", "gsm", "raw", "NGN/AlarmChannel", "cell_traffic_raw", "cell_name"), List.of(all[0].dataSrcId.id.name,
                all[0].dataSrcId.version, all[0].dataSrcId.techpack.name, all[0].dataSrcId.type, all[0].alarmChannelName.alarmChannelName,
                all[0].loadmapEntries[0].tableName, all[0].eventKeyEntries[0].eventKey));

        // one that its own addDataSource makes has no loadmap row, and is listed with no loadmap entries
        lcm.addDataSource(new DataSource(new DataSourceID(new UniqueID(0, "bsc_counters"), "2.0", new TechpackID("gsm", "1.0"), "vendor", "gsm", "raw"),
                "added", new EventKeyEntry[0], new LoadmapEntry[0], "file", "UTF-8", new EventConfiguration("NGN/EventChannel"), new AlarmConfiguration("NGN/AlarmChannel")));
        assertEquals(List.of("bsc_counters", 0), Arrays.stream(lcm.getAllDataSources()).filter(source -> source.dataSrcId.version.equals("2.0"))
                .map(source -> List.of(source.dataSrcId.id.name, source.loadmapEntries.length)).findFirst().orElseThrow());

        // one with a loadmap entry: its default rehoming attributes read the database's column catalogue (user_tab_columns)
        lcm.addDataSource(new DataSource(new DataSourceID(new UniqueID(0, "cell_counters"), "3.0", new TechpackID("gsm", "1.0"), "vendor", "gsm", "raw"),
                "with a loadmap", new EventKeyEntry[0], new LoadmapEntry[] {new LoadmapEntry("cell", "cell_traffic_raw", "tch_request", "tch_request", "int",
                1, 0, "false", "0", "none", "sum", true, "tch_request", "")}, "file", "UTF-8", new EventConfiguration("NGN/EventChannel"), new AlarmConfiguration("NGN/AlarmChannel")));
        assertEquals(List.of("cell_counters", "cell_traffic_raw", "tch_request"), Arrays.stream(lcm.getAllDataSources()).filter(source -> source.dataSrcId.version.equals("3.0"))
                .map(source -> List.of(source.dataSrcId.id.name, source.loadmapEntries[0].tableName, source.loadmapEntries[0].columnName)).findFirst().orElseThrow());

        // one whose loadmap entry is to be rehomed: that column becomes a rehoming attribute (a MERGE over a query of the entry's names)
        lcm.addDataSource(new DataSource(new DataSourceID(new UniqueID(0, "cell_rehomed"), "4.0", new TechpackID("gsm", "1.0"), "vendor", "gsm", "raw"),
                "rehomed", new EventKeyEntry[0], new LoadmapEntry[] {new LoadmapEntry("cell", "cell_traffic_raw", "cell_name", "cell_name", "string",
                1, 0, "true", "", "none", "sum", true, "cell_name", "")}, "file", "UTF-8", new EventConfiguration("NGN/EventChannel"), new AlarmConfiguration("NGN/AlarmChannel")));
        try (Connection db = DriverManager.getConnection(url, "sa", "");
                ResultSet row = db.createStatement().executeQuery("SELECT column_name FROM lc_rehoming_attributes WHERE table_name = 'cell_traffic_raw'")) {
            assertTrue(row.next());
            assertEquals("cell_name", row.getString(1));
        }

        // one with an event key: the key is stored in the new data source's ruleset, and listed with it
        lcm.addDataSource(new DataSource(new DataSourceID(new UniqueID(0, "cell_events"), "5.0", new TechpackID("gsm", "1.0"), "vendor", "gsm", "raw"),
                "with an event key", new EventKeyEntry[] {new EventKeyEntry("cell", "cell_name", "QualityOfService", "cell", "NGN")}, new LoadmapEntry[0],
                "file", "UTF-8", new EventConfiguration("NGN/EventChannel"), new AlarmConfiguration("NGN/AlarmChannel")));
        assertEquals(List.of("cell_events", "cell_name"), Arrays.stream(lcm.getAllDataSources()).filter(source -> source.dataSrcId.version.equals("5.0"))
                .map(source -> List.of(source.dataSrcId.id.name, source.eventKeyEntries[0].eventKey)).findFirst().orElseThrow());

        // one whose loadmap entry carries a customised flag: the flag is stored with the entry
        lcm.addDataSource(new DataSource(new DataSourceID(new UniqueID(0, "cell_customised"), "6.0", new TechpackID("gsm", "1.0"), "vendor", "gsm", "raw"),
                "customised", new EventKeyEntry[0], new LoadmapEntry[] {new LoadmapEntry("cell", "cell_traffic_raw", "tch_request", "tch_request", "int",
                1, 0, "false", "0", "none", "sum", true, "tch_request", "N")}, "file", "UTF-8", new EventConfiguration("NGN/EventChannel"), new AlarmConfiguration("NGN/AlarmChannel")));
        assertEquals(List.of("cell_customised", "N"), Arrays.stream(lcm.getAllDataSources()).filter(source -> source.dataSrcId.version.equals("6.0"))
                .map(source -> List.of(source.dataSrcId.id.name, source.loadmapEntries[0].customisedFlag)).findFirst().orElseThrow());

        processes.get(processes.size() - 1).destroy(); // the host's end stops the service
        assertTrue(output(dir, "Exit code").contains("Exit code 0: Command completed successfully"));
    }

    @Test
    void aPortThatIsTakenIsNamedWhenTheLcmStarts() throws Exception {
        try (ServerSocket taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Path dir = Files.createTempDirectory("lcm-out");
            startLcm(dir, freePort(), taken.getLocalPort());
            assertTrue(output(dir, "Started valvalia.com.lcm:service=LCM").contains("Unable to create IIOP listener on the specified host 127.0.0.1"));
        }
    }
}
