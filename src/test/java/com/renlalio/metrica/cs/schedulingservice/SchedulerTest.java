package com.renlalio.metrica.cs.schedulingservice;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.StructuredEvent;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.eventservice.EventServiceController;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactory;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryController;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactoryHelper;
import com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable;
import com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome;
import com.renlalio.metrica.cs.schedulingservice.server.EventFactory;
import com.renlalio.metrica.cs.schedulingservice.server.SchedulerController;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.HoldOffPeriod;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.RetryPolicy;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStaticFinals;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskState;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * The scheduler (its own program) runs the period tasks a client adds, keeping their state in the database, and
 * marks a period completed when its NGN/TaskCompletion event arrives through the event hosts.
 */
class SchedulerTest {
    private final List<Process> processes = new ArrayList<>();

    /** Held open for the whole test, so that the programs reach the database through this JVM (AUTO_SERVER). */
    private Connection db;

    /**
     * A task that is ready for each of its two one-minute periods until the state table knows them; a run
     * reports its completion as NGN/TaskCompletion on the scheduler's NGN/TaskCompletionChannel.
     */
    public static class TwoPeriodTask implements PeriodScheduledTask {
        private final TaskUID uid;

        private final long start;

        public TwoPeriodTask(int group, int task, long start) {
            uid = new TaskUID(group, task);
            this.start = start;
        }

        public Set isReadyForReportingPeriod(StateTableSnapShot snapShot) {
            Set<ReportingPeriod> ready = new HashSet<>();
            try {
                for (long s = start; s <= start + 60; s += 60)
                    if (snapShot.getStateForPeriodTaskUID(new PeriodTaskUID(uid, new ReportingPeriod(s, s + 60))) == TaskState.UNREGISTERED)
                        ready.add(new ReportingPeriod(s, s + 60));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return ready;
        }

        public boolean runForReportingPeriod(ReportingPeriod period) {
            System.out.println("ran " + period.getStartTime());
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                    NotificationChannelFactory factory = NotificationChannelFactoryHelper.narrow(
                            NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), SchedulerUtils.getChannelServerNaming()));
                    StructuredPushSupplierImpl supplier = new StructuredPushSupplierImpl(
                            factory.findChannelByName("NGN/TaskCompletionChannel", ChannelType.Event));
                    supplier.init();
                    supplier.connect();
                    StructuredEvent done = EventFactory.createTaskCompletionEvent("NGN", "TwoPeriodTask", uid.getGroupID(), uid.getTaskID(),
                            period.getStartTime(), period.getEndTime(), 1, true);
                    supplier.pushStructuredEvent(done);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            return true;
        }

        public TaskUID getTaskUID() { return uid; }
        public List getEvents() { return new ArrayList(); }
        public void handleEvent(StructuredEvent event) { }
        public HoldOffPeriod getHoldOffPeriod() { return new HoldOffPeriod(SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE, 0L); }
        public long getNextEvaluationTime() { return 0; }
        public RetryPolicy getRetryPolicy() { return new RetryPolicy(0, SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE, 0L, 0L); }
        public void taskFailedForReportingPeriod(ReportingPeriod period) { }
        public void startRequestForPeriodTaskUID(PeriodTaskUID id) { }
        public boolean stopRequestForPeriodTaskUID(PeriodTaskUID id) { return true; }
        public boolean isRunningForReportingPeriod(ReportingPeriod period) { return false; }
    }

    private Process start(List<String> settings, String... command) throws Exception {
        List<String> line = Hosts.java();
        line.addAll(settings);
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        return process;
    }

    /** One reader a process: a reader may hold lines past the one it returned, which the next await must see. */
    private final Map<Process, BufferedReader> outputs = new HashMap<>();

    private String await(Process process, String expected) throws Exception {
        BufferedReader out = outputs.computeIfAbsent(process, p -> new BufferedReader(new InputStreamReader(p.getInputStream())));
        StringBuilder seen = new StringBuilder();
        for (String line; (line = out.readLine()) != null; seen.append(line).append('\n'))
            if (line.contains(expected))
                return line;
        throw new AssertionError("no '" + expected + "' in:\n" + seen);
    }

    private String states() throws Exception {
        StringBuilder rows = new StringBuilder();
        try (ResultSet row = db.createStatement().executeQuery("SELECT group_id, task_id, start_time, task_status FROM sched_state ORDER BY start_time")) {
            while (row.next())
                rows.append(row.getInt(1)).append('/').append(row.getInt(2)).append(' ').append(row.getLong(3)).append(' ').append(row.getInt(4)).append('\n');
        }
        return rows.toString();
    }

    @AfterEach
    void stop() throws Exception {
        processes.forEach(Process::destroyForcibly);
        if (db != null)
            db.close();
    }

    @Test
    void addedTaskRunsForItsReadyPeriodsAndCompletesByItsEvent() throws Exception {
        int naming = freePort();
        int notification = freePort();
        String url = "jdbc:h2:" + Files.createTempDirectory("sched").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        String nameService = "NameService=corbaloc::127.0.0.1:" + naming + "/NameService";
        List<String> settings = List.of("-Dmetrica.db.url=" + url, "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dorg.omg.CORBA.ORBInitialPort=" + naming, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1",
                "-Dorg.omg.CORBA.ORBInitRef." + nameService, "-Dorg.omg.CORBA.ORBServerId=1", "-Dmetrica.notification.port=" + notification,
                "-Dorg.omg.CORBA.ORBInitRef.NotificationService=corbaloc::127.0.0.1:" + notification + "/NotificationService");
        db = DriverManager.getConnection(url, "sa", "");
        await(start(settings, "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer"), "Ready.");
        await(start(settings, "standin.notification.NotificationServer"), "ready");
        await(start(settings, "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                NotificationChannelFactoryController.class.getName(), "-start"), "Notification Channel Factory is running");
        await(start(settings, "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                EventServiceController.class.getName(), "-start"), "Event Service is running");
        Process scheduler = start(settings, "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                SchedulerController.class.getName(), "-start");
        await(scheduler, "sched_scheduler_running");

        ORB orb = ORB.init(new String[] {"-ORBInitRef", nameService}, new Properties());
        try {
            ScheduledTaskFactory factory = ScheduledTaskFactoryHelper.narrow(NamingServiceWrapper.resolve(orb, "NGN/scheduler/ScheduledTaskFactory"));
            factory.addPeriodScheduledTask(7, 1, new TwoPeriodTask(7, 1, 1765753200));
            assertEquals(Set.of("ran 1765753200", "ran 1765753260"), Set.of(await(scheduler, "ran "), await(scheduler, "ran ")));
            String completed = "7/1 1765753200 3\n7/1 1765753260 3\n";
            for (int tries = 0; tries < 100 && !states().equals(completed); tries++)
                Thread.sleep(100);
            assertEquals(completed, states());
            assertEquals(2, factory.snapShotForGroup(7).size());

            factory.removePeriodScheduledTask(7, 1);
            assertFalse(factory.containsTaskUID(new TaskUID(7, 1)));
            assertEquals("", states());
        } finally {
            orb.destroy();
        }
        assertEquals("SchedulingService Running", await(start(settings, SchedulerController.class.getName(), "-status"), "SchedulingService"));
        assertEquals("SchedulingService Stopped", await(start(settings, SchedulerController.class.getName(), "-stop"), "SchedulingService"));
        assertTrue(scheduler.waitFor(30, TimeUnit.SECONDS));
    }

    @Test
    void onlyRunningPeriodsOfTheGroupCountAsRunning() throws Exception {
        TestDatabase.use();
        UpdateStateTable table = ((UpdateStateTableHome) EJBHomeFactory.getFactory()
                .lookup("metrica/cs/schedulingservice/persistence/UpdateStateTable", UpdateStateTableHome.class)).create();
        table.clearForGroupID(7);
        table.clearForGroupID(8);
        PeriodTaskUID[] uids = {
            new PeriodTaskUID(new TaskUID(7, 1), new ReportingPeriod(0, 60)),
            new PeriodTaskUID(new TaskUID(7, 1), new ReportingPeriod(60, 120)),
            new PeriodTaskUID(new TaskUID(7, 2), new ReportingPeriod(0, 60)),
            new PeriodTaskUID(new TaskUID(8, 1), new ReportingPeriod(0, 60))};
        for (PeriodTaskUID uid : uids)
            table.queueTask(uid, 0);
        table.taskStarted(uids[0], 10);
        table.taskStarted(uids[1], 10);
        table.taskStarted(uids[3], 10);
        assertEquals(2, table.currentNumberRunningInGroup(7));
        table.taskCompleted(uids[0], true, 20);
        assertEquals(1, table.currentNumberRunningInGroup(7));
        assertEquals(1, table.currentNumberRunningInGroup(8));
    }
}
