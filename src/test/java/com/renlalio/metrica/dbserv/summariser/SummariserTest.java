package com.renlalio.metrica.dbserv.summariser;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.renlalio.metrica.cs.eventservice.EventServiceController;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryController;
import com.renlalio.metrica.cs.schedulingservice.server.SchedulerController;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.Spradmin;
import com.renlalio.metrica.dbserv.summariser.admin.SummariserAdminController;
import com.renlalio.metrica.dbserv.summariser.server.PersistantPeriodStatus;
import com.renlalio.metrica.dbserv.summariser.server.SummConfig;
import com.renlalio.metrica.dbserv.summariser.server.SummaryConfigTableWrapper;
import com.renlalio.metrica.dbserv.summariser.server.SummaryControlData;
import com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodResultSetHandler;
import com.renlalio.metrica.dbserv.summariser.server.SummaryServerApp;
import com.renlalio.metrica.dbserv.summariser.server.SummaryUtils;
import com.renlalio.metrica.dbserv.summariser.server.XMLProcessor;
import com.renlalio.metrica.dbserv.summariser.ui.SummariserUIController;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

/**
 * The summariser server (064) started as the README starts it, after the naming service, the
 * notification service, the channel factory, the event service and the scheduling service, each in
 * its own JVM over one H2 file database; its stored routines registered through the SP registry
 * (the summary routine with Spradmin); the UI (065) and admin (063) tools run in this JVM.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SummariserTest {
    static final String SUM = "CREATE FUNCTION sum_cell_traffic_day(start_time utime, end_time utime, out_ts utime)"
            + " RETURNING INTEGER, INTEGER;\n"
            + "  DEFINE nrows, exitcode INTEGER;\n"
            + "  DELETE FROM cell_traffic_day WHERE period_start BETWEEN DATEADD(SECOND, start_time, TIMESTAMP '1970-01-01 00:00:00')\n"
            + "    AND DATEADD(SECOND, end_time, TIMESTAMP '1970-01-01 00:00:00');\n"
            + "  INSERT INTO cell_traffic_day (cell_name, period_start, tch_request)\n"
            + "    SELECT cell_name, DATEADD(SECOND, start_time, TIMESTAMP '1970-01-01 00:00:00'), SUM(tch_request) FROM cell_traffic_raw\n"
            + "    WHERE period_start BETWEEN DATEADD(SECOND, start_time, TIMESTAMP '1970-01-01 00:00:00')\n"
            + "      AND DATEADD(SECOND, end_time, TIMESTAMP '1970-01-01 00:00:00') GROUP BY cell_name;\n"
            + "  LET nrows = (SELECT COUNT(*) FROM cell_traffic_day\n"
            + "    WHERE period_start = DATEADD(SECOND, start_time, TIMESTAMP '1970-01-01 00:00:00'));\n"
            + "  LET exitcode = CASE WHEN nrows > 0 THEN 1 ELSE 0 END;\n"
            + "  RETURN exitcode, nrows;\n"
            + "END FUNCTION;\n";
    static final String NEXT_TIME = "CREATE FUNCTION daily_CalculateNextTime(in_time utime) RETURNING utime;\n"
            + "  DEFINE next_time utime;\n  LET next_time = (in_time / 86400 + 1) * 86400;\n  RETURN next_time;\nEND FUNCTION;\n";
    static final String PERIOD = "CREATE FUNCTION daily_CalculatePeriod(in_time utime, allow_single BOOLEAN) RETURNING utime, utime, BOOLEAN;\n"
            + "  DEFINE start_time, end_time utime;\n  DEFINE valid BOOLEAN;\n"
            + "  LET start_time, end_time, valid = in_time / 86400 * 86400, in_time / 86400 * 86400 + 86399, 't';\n"
            + "  RETURN start_time, end_time, valid;\nEND FUNCTION;\n";
    static final String PDQ = "CREATE FUNCTION dbservPDQTemplate() RETURNING INTEGER;\n  DEFINE pdq INTEGER;\n"
            + "  SET PDQPRIORITY SPR_subst(PDQ);\n  LET pdq = SPR_subst(PDQ);\n  RETURN pdq;\nEND FUNCTION;\n";
    static final String EXPLAIN = "CREATE FUNCTION dbservExplainTemplate() RETURNING BOOLEAN;\n  DEFINE explain BOOLEAN;\n"
            + "  LET explain = SPR_subst(Explain);\n  RETURN explain;\nEND FUNCTION;\n";
    /** 1 December 2026 01:00 UTC: a time in the day whose raw rows are summed. */
    static final long DAY_TIME = 1796086800L;

    private static final List<Process> processes = new ArrayList<>();
    private static final java.util.Map<Process, Path> logs = new java.util.HashMap<>();
    private static final List<String> settings = new ArrayList<>();
    private static String dbUrl;
    private static Path dir;
    private static Process server;
    private static Process spradminCreate;

    private static Process start(String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(settings);
        line.addAll(List.of(command));
        File log = dir.resolve(processes.size() + ".log").toFile();
        Process process = new ProcessBuilder(line).redirectErrorStream(true).redirectOutput(log).start();
        processes.add(process);
        logs.put(process, log.toPath());
        return process;
    }

    private static void await(Process process, String expected) throws Exception {
        for (int i = 0; i < 600; i++) {
            if (Files.readString(logs.get(process), java.nio.charset.StandardCharsets.ISO_8859_1).contains(expected))
                return;
            if (!process.isAlive())
                break;
            Thread.sleep(100);
        }
        throw new AssertionError("program did not print " + expected + ": " + logs.get(process));
    }

    private static Process startServer(Class<?> main, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(), main.getName()));
        command.addAll(List.of(args));
        return start(command.toArray(new String[0]));
    }

    /** Starts a program in its own JVM. */
    private static Process launch(Class<?> main, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(main.getName()));
        command.addAll(List.of(args));
        return start(command.toArray(new String[0]));
    }

    /** The exit code of a program run to its end. */
    private static int exitCode(Process process) throws Exception {
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return process.exitValue();
    }

    @BeforeAll
    static void startHosts() throws Exception {
        int naming = freePort(), notification = freePort();
        dir = Files.createTempDirectory("summariser");
        dbUrl = "jdbc:h2:" + dir.resolve("metrica") + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        String nameService = "corbaloc::127.0.0.1:" + naming + "/NameService";
        settings.addAll(List.of("-Dmetrica.db.url=jdbc:informix-h2:" + dbUrl.substring("jdbc:h2:".length()), "-Dmetrica.db.user=sa",
                "-Dmetrica.db.password=", "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-Dorg.omg.CORBA.ORBServerId=1",
                "-Dorg.omg.CORBA.ORBClass=standin.corba.BindingORB", "-Dorg.omg.CORBA.ORBInitialPort=" + naming,
                "-Dorg.omg.CORBA.ORBInitRef.NameService=" + nameService, "-Dmetrica.notification.port=" + notification,
                "-Dorg.omg.CORBA.ORBInitRef.NotificationService=corbaloc::127.0.0.1:" + notification + "/NotificationService"));
        System.setProperty("metrica.db.url", "jdbc:informix-h2:" + dbUrl.substring("jdbc:h2:".length()));
        System.setProperty("metrica.db.user", "sa");
        System.setProperty("metrica.db.password", "");

        // the schema is made and the routines registered before the hosts open the database
        SPRegistryService registry = ((SPRegistryServiceHome) EJBHomeFactory.getFactory()
                .lookup("metrica/dbserv/spregistry/SPRegistryService", SPRegistryServiceHome.class)).create();
        registry.registerStoredProcedure("daily_CalculateNextTime", "summariser", "MetricaPerformance", false, "function", NEXT_TIME, (String) null);
        registry.registerStoredProcedure("daily_CalculatePeriod", "summariser", "MetricaPerformance", false, "function", PERIOD, (String) null);
        registry.registerStoredProcedure("dbservPDQTemplate", "summariser", "MetricaPerformance", true, "function", PDQ, (String) null);
        registry.registerStoredProcedure("dbservExplainTemplate", "summariser", "MetricaPerformance", true, "function", EXPLAIN, (String) null);
        try (Connection db = DriverManager.getConnection(dbUrl, "sa", "");
             PreparedStatement raw = db.prepareStatement("INSERT INTO cell_traffic_raw VALUES (?, ?, ?)")) {
            Object[][] rows = {{"c1", "2026-12-01 01:00:00", 10}, {"c1", "2026-12-01 13:00:00", 5},
                    {"c2", "2026-12-01 02:00:00", 7}, {"c2", "2026-12-02 02:00:00", 100}};
            for (Object[] row : rows) {
                raw.setString(1, (String) row[0]);
                raw.setTimestamp(2, java.sql.Timestamp.valueOf((String) row[1]));
                raw.setInt(3, (Integer) row[2]);
                raw.executeUpdate();
            }
        }
        Files.writeString(dir.resolve("sum.sql"), SUM);
        spradminCreate = launch(Spradmin.class, "-create", "-name", "sum_cell_traffic_day", "-category", "summariser",
                "-datasource", "MetricaPerformance", "-function", "-file", dir.resolve("sum.sql").toString());

        Process names = start("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer");
        Process notifications = start("standin.notification.NotificationServer");
        await(names, "Ready.");
        await(notifications, "ready");
        await(startServer(NotificationChannelFactoryController.class, "-start"), "Notification Channel Factory is running");
        // the scheduler finds its task completion channel through the event service
        await(startServer(EventServiceController.class, "-start"), "Event Service is running");
        await(startServer(SchedulerController.class, "-start"), "sched_scheduler_running");
        OrbWrapper.create(new String[] {"-ORBInitRef", "NameService=" + nameService});
        System.setOut(new PrintStream(printed, true));
    }

    @AfterAll
    static void stopHosts() {
        processes.forEach(Process::destroyForcibly);
    }

    /** What this JVM prints (the tools keep System.out once they have it). */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /** A UI command as SummariserUIController.main runs it (init, then run); what it prints. */
    private static String ui(String... args) throws Exception {
        SummariserUIController controller = new SummariserUIController(args);
        Method init = SummariserUIController.class.getDeclaredMethod("init");
        init.setAccessible(true);
        printed.reset();
        try {
            init.invoke(controller);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
        controller.run();
        return printed.toString();
    }

    private static String admin(String command) throws Exception {
        printed.reset();
        new SummariserAdminController(new String[] {command}).run();
        return printed.toString();
    }

    private static boolean routineKept(String name) throws SQLException {
        try (Connection db = DriverManager.getConnection(dbUrl, "sa", "");
             PreparedStatement ps = db.prepareStatement("SELECT COUNT(*) FROM sysprocedures WHERE procname = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1) > 0;
            }
        }
    }

    @Test
    @Order(1)
    void spradminCreatesAFunctionInTheDatabaseAndTheServerStarts() throws Exception {
        assertEquals(0, exitCode(spradminCreate));
        assertTrue(routineKept("sum_cell_traffic_day"));
        assertTrue(routineKept("spr_sum_cell_traffic_day_summariser_1"));

        server = startServer(SummaryServerApp.class);
        await(server, "summa_summariserStarted1");
        assertTrue(admin("-status").contains("Running"));
    }

    @Test
    @Order(2)
    void aLoadedSummaryRunsThroughTheSchedulerIntoItsDayTable() throws Exception {
        String empty = dir.resolve("empty.xml").toString();
        assertTrue(ui("-save", empty).contains("saved"));
        String xml = Files.readString(Path.of(empty));
        String summary = "  <summaryconfig summaryid=\"%s\" summarytable=\"cell_traffic_day\" metalayerdefined=\"%s\" spname=\"%s\""
                + " spowner=\"%s\" spdatasource=\"%s\" userdescription=\"%s\" enabled=\"true\" holdoffperiod=\"0\""
                + " nexttime=\"1893456000\" summaryset=\"traffic\" retrytimeout=\"600\" numberofretries=\"1\" retrydelay=\"60\""
                + " summarydelay=\"0\">\n    <dependenttable name=\"cell_traffic_raw\"/>\n  </summaryconfig>\n";
        Path config = dir.resolve("config.xml");
        Files.writeString(config, xml.substring(0, xml.indexOf("<summariserconfig>")) + "<summariserconfig>\n  <summaryset name=\"traffic\"/>\n"
                + String.format(summary, "cell_day", "true", "", "", "", "Cell traffic per day")
                + String.format(summary, "cell_day_manual", "false", "sum_cell_traffic_day", "summariser", "MetricaPerformance", "By hand")
                + "</summariserconfig>\n");

        assertTrue(ui("-load", config.toString()).contains("has been loaded"));
        String all = ui("-listall");
        assertTrue(all.contains("cell_day ") && all.contains("cell_day_manual"), all);
        assertTrue(ui("-listsets").contains("traffic"));
        assertTrue(ui("-resume").contains("resumed"));
        assertTrue(ui("-startsummary", "cell_day", "-time", String.valueOf(DAY_TIME)).contains("requested to run"));

        try (Connection db = DriverManager.getConnection(dbUrl, "sa", "");
             PreparedStatement period = db.prepareStatement("SELECT status FROM summariser_periods WHERE summaryid = ? AND startTime = ?");
             PreparedStatement sums = db.prepareStatement("SELECT cell_name, tch_request FROM cell_traffic_day ORDER BY cell_name");
             PreparedStatement event = db.prepareStatement("SELECT filterable_body FROM es_data_events WHERE type_name = ?")) {
            period.setString(1, "cell_day");
            period.setLong(2, DAY_TIME - 3600);
            int status = 0;
            for (int i = 0; i < 120 && status != PersistantPeriodStatus.COMPLETED_SUCCESSFULLY; i++) {
                Thread.sleep(250);
                try (ResultSet rs = period.executeQuery()) {
                    status = rs.next() ? rs.getInt(1) : 0;
                }
            }
            assertEquals(PersistantPeriodStatus.COMPLETED_SUCCESSFULLY, status, "the period's row in summariser_periods");
            try (ResultSet rs = sums.executeQuery()) {
                assertTrue(rs.next());
                assertEquals("c1", rs.getString(1));
                assertEquals(15, rs.getInt(2));
                assertTrue(rs.next());
                assertEquals("c2", rs.getString(1));
                assertEquals(7, rs.getInt(2));
                assertFalse(rs.next());
            }
            event.setString(1, "SummaryCreated");
            boolean pushed = false;
            for (int i = 0; i < 120 && !pushed; i++) {
                try (ResultSet rs = event.executeQuery()) {
                    pushed = rs.next() && rs.getString(1).contains("TABLE_NAMEcell_traffic_day");
                }
                if (!pushed)
                    Thread.sleep(250);
            }
            assertTrue(pushed, "the summary created event");
        }
        assertTrue(ui("-summarystatus", "cell_day").contains("01-Dec-2026 00:00:00"));
        String periods = ui("-periodstatus");
        for (int i = 0; i < 40 && !periods.contains("SUCCESS:"); i++) {
            Thread.sleep(250);
            periods = ui("-periodstatus");
        }
        assertTrue(periods.contains("SUCCESS:"), periods);
    }

    @Test
    @Order(3)
    void summariesAreDisabledSuspendedAndSavedAndAnUnknownOneIsRefused() throws Exception {
        ui("-disable", "cell_day");
        assertTrue(ui("-listall").lines().anyMatch(l -> l.matches("cell_day .*traffic +false .*")));
        ui("-enable", "cell_day");
        assertTrue(ui("-listall").lines().anyMatch(l -> l.matches("cell_day .*traffic +true .*")));

        assertTrue(ui("-suspend").contains("suspended"));
        MetricaBusinessException suspended = assertThrows(MetricaBusinessException.class, () -> ui("-startsummary", "cell_day"));
        assertTrue(suspended.getMessage().contains("suspended"), suspended.getMessage());

        Path saved = dir.resolve("saved.xml");
        ui("-save", saved.toString());
        String xml = Files.readString(saved);
        assertTrue(xml.contains("summaryid=\"cell_day\"") && xml.contains("summaryid=\"cell_day_manual\""), xml);

        // a summary table that the meta layer does not hold is refused, and the loaded configuration stays
        Path other = dir.resolve("other.xml");
        Files.writeString(other, xml.replace("summarytable=\"cell_traffic_day\"", "summarytable=\"no_such_table\""));
        MetricaBusinessException notInMetaLayer = assertThrows(MetricaBusinessException.class, () -> ui("-load", other.toString(), "-replace"));
        assertTrue(notInMetaLayer.getMessage().contains("no_such_table"), notInMetaLayer.getMessage());
        assertTrue(ui("-listall").contains("cell_day_manual"));
        ui("-resume");

        MetricaBusinessException unknown = assertThrows(MetricaBusinessException.class, () -> ui("-startsummary", "nosuch"));
        assertTrue(unknown.getMessage().contains("summary does not exist"), unknown.getMessage());

    }

    @Test
    @Order(4)
    void theAdminToolStopsTheServerAndSpradminDropsTheFunction() throws Exception {
        assertTrue(admin("-stop").contains("shutdown"));
        assertTrue(server.waitFor(30, TimeUnit.SECONDS));
        assertTrue(admin("-status").contains("Stopped"));

        assertEquals(0, exitCode(launch(Spradmin.class, "-drop", "-name", "sum_cell_traffic_day", "-category", "summariser",
                "-datasource", "MetricaPerformance", "-function")));
        assertFalse(routineKept("sum_cell_traffic_day"));
        assertFalse(routineKept("spr_sum_cell_traffic_day_summariser_1"));
    }

    /** A summary as the server holds it, in the set "traffic", made from cell_traffic_raw. */
    private static SummaryControlData summary(String id, String description) {
        return new SummaryControlData(new SummConfig(1, id, false, id + "_table", "sum_" + id, "summariser", "MetricaPerformance",
                new String[] {"cell_traffic_raw"}, description, true, 0, 1893456000L, "traffic", 600, 1, 60, 0, true));
    }

    @Test
    @Order(5)
    void aDependencyLoopBelowTheCheckedSummaryIsRefused() throws Exception {
        java.util.Map<String, SummaryControlData> summaries = new java.util.LinkedHashMap<>();
        for (String id : new String[] {"start", "a", "b"})
            summaries.put(id, summary(id, ""));
        summaries.get("start").addDependentSummaryID(0, "a");
        summaries.get("a").addDependentSummaryID(0, "b");
        summaries.get("b").addDependentSummaryID(0, "a");
        assertThrows(MetricaBusinessException.class, () -> new SummaryUtils().checkForDependencyLoopsInConfiguration(summaries));
    }

    @Test
    @Order(6)
    void aSavedConfigurationLoadsBackWithItsTextAndSetNames() throws Exception {
        TimeUtil.setDisplayModeToUTC(); // as in the server, after the UI commands of this JVM
        XMLProcessor xml = new XMLProcessor();
        String saved = xml.configDataToXML(java.util.Map.of("cell_day", summary("cell_day", "Cells & \"sites\" <day>")));
        assertEquals("Cells & \"sites\" <day>", ((SummaryControlData) xml.xmlToConfigData(saved).get("cell_day")).getUserDescription());
        // a set name written in capitals on both elements is read as the lower-case name
        SummaryControlData traffic = (SummaryControlData) xml.xmlToConfigData(saved.replace("\"traffic\"", "\" Traffic\"")).get("cell_day");
        assertEquals("traffic", traffic.getSummarySet());
    }

    @Test
    @Order(7)
    void aSummaryRowWithABadAttributeFailsTheLoad() throws Exception {
        try (Connection db = DriverManager.getConnection(dbUrl, "sa", "")) {
            db.createStatement().execute("INSERT INTO summariser_config (summaryid, dependenttables, nexttime, earlieststarttime,"
                + " latestEndTime, summaryattribute) VALUES ('bad', '', 0, 0, 0, 'tt')");
        }
        assertThrows(MetricaBusinessException.class, SummaryConfigTableWrapper::getAllSummaryConfigInfo);
    }

    @Test
    @Order(8)
    void aReadErrorOfThePeriodsFailsTheirLoad() throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:"); ResultSet rs = db.createStatement().executeQuery("SELECT 'a' summaryid")) {
            assertThrows(MetricaSystemException.class, () -> new SummaryPeriodResultSetHandler().handleSelectResultSet(rs, new java.util.HashMap()));
        }
    }
}
