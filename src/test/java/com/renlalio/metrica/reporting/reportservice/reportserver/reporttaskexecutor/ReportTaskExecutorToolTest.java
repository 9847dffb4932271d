package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.commandlinetool.CommandLineTool;

/** The report task executor's command-line tool starts the server, which its controller then finds, stops and sees stopped. */
class ReportTaskExecutorToolTest {
    private final List<Process> processes = new ArrayList<>();

    private Process start(List<String> settings, String... command) throws Exception {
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

    @AfterEach
    void stop() {
        processes.forEach(Process::destroyForcibly);
    }

    @Test
    void serverStartsAndTheControllerSeesItRunning() throws Exception {
        int naming = freePort();
        String url = "jdbc:h2:" + Files.createTempDirectory("rte").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        List<String> settings = List.of("-Dmetrica.db.url=" + url, "-Dmetrica.db.user=sa", "-Dmetrica.db.password=",
                "-Dorg.omg.CORBA.ORBInitialPort=" + naming, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1",
                "-Dorg.omg.CORBA.ORBInitRef.NameService=corbaloc::127.0.0.1:" + naming + "/NameService");
        await(start(settings, "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer"), "Ready.");
        Process server = start(settings, "-Dorg.omg.CORBA.ORBServerId=1", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(),
                CommandLineTool.class.getName(), "server");
        await(server, "ReportTaskExecutorImpl started");

        assertEquals("Report Task Executor status: Running",
                await(start(settings, CommandLineTool.class.getName(), "controller", "-status"), "Report Task Executor status"));
        start(settings, CommandLineTool.class.getName(), "controller", "-stop").waitFor(60, TimeUnit.SECONDS);
        assertTrue(server.waitFor(30, TimeUnit.SECONDS));
        // the ORB retries the gone server's port for a minute by default
        assertEquals("Report Task Executor status: Stopped", await(start(settings, "-Dcom.sun.corba.ee.transport.ORBTCPConnectTimeouts=100:1000:50",
                CommandLineTool.class.getName(), "controller", "-status"), "Report Task Executor status"));
    }

    /** The server's slot semaphore and task ids, which are not public. */
    private static Constructor<?> semaphore, taskId;
    private static Method acquire, release;

    @BeforeAll
    static void reachTheSemaphore() throws Exception {
        String server = "com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.";
        semaphore = Class.forName(server + "TaskRunnerSemaphore").getDeclaredConstructor();
        taskId = Class.forName(server + "TaskID").getDeclaredConstructor(int.class);
        acquire = semaphore.getDeclaringClass().getDeclaredMethod("acquire", taskId.getDeclaringClass());
        release = semaphore.getDeclaringClass().getDeclaredMethod("release", taskId.getDeclaringClass());
        for (java.lang.reflect.AccessibleObject member : List.of(semaphore, taskId, acquire, release))
            member.setAccessible(true);
    }

    /** A task's second run waits while its first holds a slot; woken meanwhile, it waits on, runs, and the task's next run gets a slot too. */
    @Test
    void aTaskWokenWhileItWaitsForASlotIsNotRefusedLater() throws Exception {
        Object slots = semaphore.newInstance(), task = taskId.newInstance(1), other = taskId.newInstance(2);
        assertEquals(true, acquire.invoke(slots, task));
        FutureTask<Object> secondRun = new FutureTask<>(() -> acquire.invoke(slots, task));
        Thread waiting = new Thread(secondRun);
        waiting.start();
        while (waiting.getState() != Thread.State.WAITING)
            Thread.sleep(10);
        // another task's slot, taken and given back, wakes it: its task still holds a slot, so it waits again
        assertEquals(true, acquire.invoke(slots, other));
        release.invoke(slots, other);
        Thread.sleep(300);
        release.invoke(slots, task);
        assertEquals(true, secondRun.get(10, TimeUnit.SECONDS));
        release.invoke(slots, task);
        assertEquals(true, acquire.invoke(slots, task));
    }

    /** A slot given back while a task's second run waits before another task: the other task, which can run, gets it. */
    @Test
    void aFreedSlotGoesToAWaitingTaskThatCanRun() throws Exception {
        Object slots = semaphore.newInstance();
        for (int id = 1; id <= 3; id++) // the three slots a server has
            assertEquals(true, acquire.invoke(slots, taskId.newInstance(id)));
        List<FutureTask<Object>> waiting = new ArrayList<>();
        for (int id : new int[] {1, 4}) {
            Object waiter = taskId.newInstance(id);
            FutureTask<Object> run = new FutureTask<>(() -> acquire.invoke(slots, waiter));
            Thread thread = new Thread(run);
            thread.start();
            while (thread.getState() != Thread.State.WAITING)
                Thread.sleep(10);
            waiting.add(run);
        }
        release.invoke(slots, taskId.newInstance(2));
        assertEquals(true, waiting.get(1).get(10, TimeUnit.SECONDS));
        release.invoke(slots, taskId.newInstance(1));
        assertEquals(true, waiting.get(0).get(10, TimeUnit.SECONDS));
    }
}
