package com.renlalio.metrica.reporting.reportservice.reportserver;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

import com.renlalio.metrica.cs.eventservice.EventServiceController;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryController;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactoryHelper;
import com.renlalio.metrica.cs.schedulingservice.server.SchedulerController;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool;
import com.renlalio.metrica.reporting.reportservice.reportserver.client.TaskReregistrationClient;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.OfflineReportGenerationTask;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ScheduledReportGenerationTask;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.uiweb.cli.CLIReportManager;
import com.renlalio.metrica.reporting.uiweb.WebApplicationTest;
import com.renlalio.metrica.reporting.uiweb.util.DisplayLabelColumnParameter;

/**
 * Scheduled reports: the report server (the bean, in this JVM) registers them with the report task executor (its own
 * program), which registers a task with the scheduler (its own program); each run's result goes to the stores until
 * removed or purged.
 */
class ReportTaskTest {
    private static final List<Process> processes = new ArrayList<>();

    private static String h2;

    private static List<String> settings;

    private static Process start(List<String> settings, String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(List.of("--add-exports", "java.base/com.sun.crypto.provider=ALL-UNNAMED"));
        line.addAll(settings);
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        return process;
    }

    private static void await(Process process, String expected) throws Exception {
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuilder seen = new StringBuilder();
        for (String line; (line = out.readLine()) != null; seen.append(line).append('\n'))
            if (line.contains(expected)) {
                Thread drain = new Thread(() -> out.lines().forEach(l -> { }));
                drain.setDaemon(true);
                drain.start();
                return;
            }
        throw new AssertionError("no '" + expected + "' in:\n" + seen);
    }

    @BeforeAll
    static void hosts() throws Exception {
        int naming = freePort();
        int notification = freePort();
        h2 = Files.createTempDirectory("tasks").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        settings = List.of("-Dmetrica.db.url=jdbc:informix-h2:" + h2, "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dorg.omg.CORBA.ORBInitialPort=" + naming, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1",
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + naming + "/NameService",
                "-Dmetrica.notification.port=" + notification,
                "-Dorg.omg.CORBA.ORBInitRef.NotificationService=corbaloc::127.0.0.1:" + notification + "/NotificationService");
        for (String setting : settings) {
            String[] pair = setting.substring(2).split("=", 2);
            System.setProperty(pair[0], pair[1]);
        }
        try (Connection c = DriverManager.getConnection("jdbc:h2:" + h2, "sa", ""); Statement s = c.createStatement()) {
            s.execute("INSERT INTO cell_traffic_raw VALUES ('A', TIMESTAMP '2026-12-01 10:00:00', 5), ('B', TIMESTAMP '2026-12-01 11:00:00', 7),"
                    + " ('A', TIMESTAMP '2026-11-30 10:00:00', 9)");
            s.execute("INSERT INTO cell_traffic_day VALUES ('A', TIMESTAMP '2026-12-01 00:00:00', 50), ('B', TIMESTAMP '2026-12-01 00:00:00', 70)");
        }
        for (String[] action : new String[][] {{"-setStyleTemplate", "etc/reportlibrary/styletemplate.xml"}, {"-setReport", "etc/reportlibrary/report.xml"}})
            assertTrue(new CommandLineTool(new String[] {action[0], "-username", "admin", "-password", "admin", "-xml", action[1]})
                .processCommandLine());
        await(start(settings, "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer"), "Ready.");
        await(start(settings, "standin.notification.NotificationServer"), "ready");
        await(start(settings, "-Dorg.omg.CORBA.ORBServerId=1", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                NotificationChannelFactoryController.class.getName(), "-start"), "Notification Channel Factory is running");
        await(start(settings, "-Dorg.omg.CORBA.ORBServerId=1", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                EventServiceController.class.getName(), "-start"), "Event Service is running");
        await(start(settings, "-Dorg.omg.CORBA.ORBServerId=1", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                SchedulerController.class.getName(), "-start"), "sched_scheduler_running");
        await(start(settings, "-Dorg.omg.CORBA.ORBServerId=1", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.commandlinetool.CommandLineTool.class.getName(),
                "server"), "ReportTaskExecutorImpl started");
        // This JVM pushes the summary created events as the summariser does, from a PERSISTENT POA
        System.setProperty("org.omg.CORBA.ORBServerId", "1");
        System.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(freePort()));
        OrbWrapper.create(new String[0]);
        System.clearProperty("org.omg.CORBA.ORBServerId");
        System.clearProperty("com.sun.corba.ee.POA.ORBPersistentServerPort");
        OrbWrapper.instance().activateInNewThread();
    }

    @AfterAll
    static void stop() {
        processes.forEach(Process::destroyForcibly);
    }

    static Collection generatedReports(int task, UserDetails user) throws Exception {
        GeneratedReportStoreManager store = ((GeneratedReportStoreManagerHome) EJBHomeFactory.getFactory()
            .lookup("ejb/GeneratedReportStoreManager", GeneratedReportStoreManagerHome.class)).create();
        return store.queryByParameterStoreId(task, user);
    }

    static String printed(Runnable program) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static String libraryList() {
        return printed(() -> new CommandLineTool(new String[] {"-getGeneratedReportList", "-username", "admin", "-password", "admin",
            "-reportid", "cell_traffic"}).processCommandLine());
    }

    /**
     * The generated reports of the task, once the task executor has stored one (it runs the task in its own JVM, and the
     * container stand-in stores a run's set and its report one after the other, so the set may be read before its report).
     */
    static Collection awaitGeneratedReport(int task, UserDetails user) throws Exception {
        for (int i = 0; i < 120; i++) {
            try {
                if (!generatedReports(task, user).isEmpty())
                    break;
            } catch (ReportServerStoreException stillStoring) {
            }
            Thread.sleep(500);
        }
        return generatedReports(task, user);
    }

    @Test
    void offlineReportIsRunByTheTaskExecutorAndKept() throws Exception {
        UserDetails user = ReportServerTest.user();
        ReportServerRequestHandler server = ReportServerTest.server();
        // the cell column as the web UI's parameter set builder makes it
        ReportParameterDetailsSet parameters = ReportServerTest.cellTraffic("none");
        DisplayLabelColumnParameter cell = new DisplayLabelColumnParameter("cell", new String[0]);
        cell.setMetaAttributeName("cell.gsm.cell_name");
        cell.setSortBy(1);
        parameters.addParameter(cell);
        int task = server.submitOfflineReport(new ReportDetailsImpl("cell_traffic", 1), parameters,
            OfflineReportGenerationTask.class.getName(), "cells offline", user).intValue();

        Collection generated = awaitGeneratedReport(task, user);
        assertEquals(1, generated.size());
        long id = ((GeneratedReportInstance) generated.iterator().next()).getId();
        assertTrue(libraryList().contains("[" + id + ", 'cell_traffic', 'cells offline', '"), libraryList());
        PreparedReport stored = server.getPreparedReport(task, id, user);
        assertEquals(List.of("A=5", "B=7"), ReportServerTest.rows(stored.getGeneratedReport().getReportResultSet(0)));
    }

    /** Pushes the summariser's event that the summary table holds the data from that time on, on the channel it offers it on. */
    static void summaryCreated(StructuredPushSupplierImpl summariser, String table, long earliest) throws Exception {
        Any name = OrbWrapper.instance().getOrb().create_any();
        name.insert_string(table);
        Any time = OrbWrapper.instance().getOrb().create_any();
        time.insert_string(Long.toString(earliest));
        StructuredEvent event = new StructuredEvent(new EventHeader(new FixedEventHeader(new EventType("NGN", "SummaryCreated"), "Summary created"),
            new Property[0]), new Property[] {new Property("TABLE_NAME", name), new Property("earliest time", time)},
            OrbWrapper.instance().getOrb().create_any());
        event.remainder_of_body.insert_string("");
        summariser.pushStructuredEvent(event);
    }

    @Test
    void scheduledReportIsRegisteredWithTheTaskExecutorAndTheSchedulerAndItsRunsAreStoredUntilRemoved() throws Exception {
        StructuredPushSupplierImpl summariser = new StructuredPushSupplierImpl(NotificationChannelFactoryHelper.narrow(
            NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), "metrica/cs/nfservice/server"))
            .createChannel("NGN/SummaryCreatedChannel", ChannelType.Event, new Property[0]));
        summariser.init();
        summariser.connect();
        summariser.getProxyConsumer().offer_change(new EventType[] {new EventType("NGN", "SummaryCreated")}, new EventType[0]);

        UserDetails user = ReportServerTest.user();
        ReportServerRequestHandler server = ReportServerTest.server();
        int task = server.submitScheduledReportWithDate(new ReportDetailsImpl("cell_traffic", 1), ReportServerTest.cellTraffic("none"),
            ScheduledReportGenerationTask.class.getName(), "startdate", "cells daily", user).intValue();
        ScheduledTaskFactory scheduler = ScheduledTaskFactoryHelper.narrow(
            NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), "NGN/scheduler/ScheduledTaskFactory"));
        assertTrue(scheduler.containsTaskUID(new TaskUID(500, task)));

        // the scheduler runs the task when the summariser tells that the raw table holds the first of December
        summaryCreated(summariser, "cell_traffic_raw", ReportServerTest.DEC_1);
        Collection runs = awaitGeneratedReport(task, user);
        assertEquals(1, runs.size());
        long generated = ((GeneratedReportInstance) runs.iterator().next()).getId();
        assertTrue(libraryList().contains("[" + generated + ", 'cell_traffic', 'cells daily', '"), libraryList());
        PreparedReport stored = server.getPreparedReport(task, generated, user);
        assertEquals(List.of("A=5", "B=7"), ReportServerTest.rows(stored.getGeneratedReport().getReportResultSet(0)));

        server.removeTaskResults(task, user);
        assertTrue(generatedReports(task, user).isEmpty());
        server.generateScheduledReportWithDate(task, ReportServerTest.DEC_1, user);
        server.purgeReport("cell_traffic", user);
        assertTrue(generatedReports(task, user).isEmpty());
        assertFalse(scheduler.containsTaskUID(new TaskUID(500, task)));
        assertTrue(printed(() -> TaskReregistrationClient.main(new String[0])).contains("Successfully re-registered scheduled reports"));
    }

    static boolean served(String address) {
        try (java.io.InputStream in = new java.net.URL(address).openStream()) {
            return true;
        } catch (java.io.IOException notYet) {
            return false;
        }
    }

    @Test
    void commandLineReportManagerRunsTheExampleReportThroughTheReportServer() throws Exception {
        // the html output's stylesheet comes from the web application, at the address of the setting domain
        String base = webApplication();
        String address = base.substring("http://".length(), base.indexOf("/metrica_root/"));
        try (Connection c = DriverManager.getConnection("jdbc:h2:" + h2, "sa", ""); Statement s = c.createStatement()) {
            WebApplicationTest.property(s, "com.renlalio.metrica.dbloader.editor", "domain", address);
        }
        for (String format : new String[] {"csv", "html"}) {
            Path dir = Files.createTempDirectory("cli");
            File printed = dir.resolve("printed").toFile(), errorLog = dir.resolve("error.log").toFile();
            List<String> line = Hosts.java();
            line.addAll(List.of("--add-exports", "java.base/com.sun.crypto.provider=ALL-UNNAMED"));
            line.addAll(settings);
            line.addAll(List.of(CLIReportManager.class.getName(), "-generate", "-reportfile", "etc/reportlibrary/report-configuration.xml",
                "-outputdir", dir.toString(), "-outputformat", format, "-error", errorLog.toString(), "-event", dir.resolve("event.log").toString()));
            // as the README starts it: the error stream is the error log
            Process cli = new ProcessBuilder(line).redirectOutput(printed).redirectError(errorLog).start();
            processes.add(cli);
            assertEquals(0, cli.waitFor(), Files.readString(printed.toPath()) + Files.readString(errorLog.toPath()));
            // the report of the configuration's user, cell A (its form's default) on its start date, daily
            File[] written = dir.toFile().listFiles((d, name) -> name.endsWith("." + format));
            assertEquals(1, written.length, Files.readString(printed.toPath()));
            String report = Files.readString(written[0].toPath());
            assertTrue(report.contains(format.equals("csv") ? "\"A\",\"50\"" : "<td class=\"\">A</td><td class=\"\">50.00</td>"), report);
            assertFalse(report.contains(format.equals("csv") ? "\"70\"" : ">70.00<"), report);
        }
    }

    @Test
    void csvGeneratorWritesTheExampleReportAsBulkCsv() throws Exception {
        Path dir = Files.createTempDirectory("csv");
        Process csv = start(settings, "com.renlalio.metrica.reporting.uiweb.util.CSVGenerator", "-reportfile",
            "etc/reportlibrary/report-configuration.xml", "-generate", "-outputdir", dir.toString());
        String out = new String(csv.getInputStream().readAllBytes());
        csv.waitFor();
        File[] written = dir.toFile().listFiles((d, name) -> name.endsWith(".csv"));
        assertEquals(1, written.length, out);
        // the configuration's user, cell A (its form's default) on its start date, daily
        String report = Files.readString(written[0].toPath());
        assertTrue(report.contains("\"A\",\"50\"") && !report.contains("\"70\""), out + report);
    }

    private static String web;

    /** The web application as the README starts it, over the hosts of this class (started once). */
    static String webApplication() throws Exception {
        if (web == null) {
            int port = freePort();
            await(start(settings, "-Dmetrica.web.port=" + port, "org.eclipse.jetty.xml.XmlConfiguration",
                "src/main/resources/jetty/metrica-web.xml"), "ThrottleFilter: init()");
            web = "http://127.0.0.1:" + port + "/metrica_root/";
            for (int i = 0; i < 120 && !served(web + "blank.html"); i++)
                Thread.sleep(500);
        }
        return web;
    }

    @Test
    void offlineReportChosenOnTheParameterFormIsRunByTheTaskExecutorAndListed() throws Exception {
        try (org.htmlunit.WebClient client = WebApplicationTest.signedInWebClient(webApplication())) {
            String answer = WebApplicationTest.submitted(client, web, "cell_traffic", "startdate", "01/12/2026", "cellname", "B",
                "reporttype", "offline", ":tasklabel", "form offline");
            assertTrue(answer.contains("The above off-line task has been successfully submitted."), answer);
        }
        for (int i = 0; i < 120 && !libraryList().contains("'form offline'"); i++)
            Thread.sleep(500);
        assertTrue(libraryList().contains("'cell_traffic', 'form offline', '"), libraryList());
    }

    @Test
    void scheduledReportChosenOnTheParameterFormIsRegistered() throws Exception {
        try (org.htmlunit.WebClient client = WebApplicationTest.signedInWebClient(webApplication())) {
            String answer = WebApplicationTest.submitted(client, web, "cell_traffic", "startdate", "01/12/2026", "cellname", "B",
                "reporttype", "scheduled", ":tasklabel", "form daily");
            assertTrue(answer.contains("The above schedule task has been successfully submitted."), answer);
        }
        String registrations = printed(() -> new CommandLineTool(new String[] {"-getScheduledReportRegistrationList", "-username",
            "admin", "-password", "admin", "-reportid", "cell_traffic"}).processCommandLine());
        assertTrue(registrations.contains("'cell_traffic', 'form daily', "), registrations);
    }
    /**
     * An off-line report requested from the web application (as its form posts it) is listed under its report in the
     * report tree, opens from there in a window of its own, and its task is removed from there.
     */
    @Test
    void offlineReportOfTheWebApplicationIsListedInTheReportTreeOpensAndIsRemoved() throws Exception {
        for (String[] action : new String[][] {{"-addTreeType", "-id", "0", "-label", "Reports"},
                {"-addTechPackType", "-id", "1", "-label", "Standard"}, {"-createBasicCapabilities"},
                {"-addreportinglayer", "-layerxml", "etc/reporttree/layer.xml", "-detailsxml", "etc/reporttree/layer-details.xml"}}) {
            List<String> line = new ArrayList<>(List.of(action[0], "-username", "admin", "-password", "admin"));
            line.addAll(List.of(action).subList(1, action.length));
            new com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool.CommandLineTool(line.toArray(new String[0]))
                .processCommandLine();
        }
        try (WebClient browser = WebApplicationTest.signedInWebClient(webApplication())) {
            browser.getOptions().setThrowExceptionOnScriptError(false);
            browser.setConfirmHandler((page, message) -> true);
            WebApplicationTest.submitted(browser, web, "cell_traffic", "startdate", "01/12/2026", "cellname", "B",
                "dataperiod", "none", "reporttype", "offline", ":tasklabel", "cell B web");
            for (int i = 0; i < 120 && !libraryList().contains("'cell B web'"); i++)
                Thread.sleep(500);

            HtmlPage tree = browser.getPage(web + "ReportTree?action=tree");
            ((HtmlElement) tree.querySelector("img[alt=results]")).click();
            browser.waitForBackgroundJavaScript(5000);
            HtmlElement task = tree.querySelectorAll("li.tasknode").stream().map(HtmlElement.class::cast)
                .filter(folder -> folder.getId().equals("cell B web")).findFirst().orElseThrow(() -> new AssertionError(tree.asXml()));
            ((HtmlElement) task.querySelector("a.tasklevel")).click();
            ((HtmlElement) task.querySelector("a.tasklist")).click();
            browser.waitForBackgroundJavaScript(10000);
            HtmlPage report = (HtmlPage) browser.getTopLevelWindows().stream().map(w -> w.getEnclosedPage())
                .filter(p -> p.getUrl().toString().contains("action=generatedreport")).findFirst().orElseThrow();
            String shown = ((HtmlPage) report.getFrameByName("reportdisplay").getEnclosedPage()).asNormalizedText();
            assertTrue(shown.contains("Dec 1, 2026") && shown.contains("B\t7.00"), shown);

            ((HtmlElement) task.querySelector("li.listnode img[alt=remove]")).click();
            browser.waitForBackgroundJavaScript(5000);
            assertFalse(libraryList().contains("'cell B web'"), libraryList());
        }
    }
}
