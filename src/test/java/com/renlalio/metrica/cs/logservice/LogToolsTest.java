package com.renlalio.metrica.cs.logservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.Hosts;
import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.logservice.cmdlinetool.LogServiceCommandLineToolApp;
import com.renlalio.metrica.cs.logservice.cmdlinetool.utils.CommandLineArgsParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogToolsTest {

    @BeforeAll
    static void database() {
        TestDatabase.use();
    }

    @Test
    void commandLineToolLogsTheMessageAndPrintsHelpAndVersion() {
        String printed = LoggingTest.out(() -> LogServiceCommandLineToolApp.main(new String[] {"-log", "hello there"}));
        assertTrue(printed.contains("[INFO] [com.renlalio.metrica] [hello there]"), printed);
        assertTrue(LoggingTest.out(() -> LogServiceCommandLineToolApp.main(new String[] {"-help"})).contains("USAGE::"));
        assertTrue(LoggingTest.out(() -> LogServiceCommandLineToolApp.main(new String[] {"-version"})).contains("VERSION::"));
    }

    @Test
    void commandLineArgumentsKeepTheGivenDatesContextAndOptionalFile() {
        CommandLineArgsParser dates = new CommandLineArgsParser(new String[] {"-unload", "-startdate", "28/01/2024",
            "-starttime", "10:00", "-enddate", "03/02/2024", "-endtime", "11:30"});
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 28, 10, 0).getTimeInMillis(), dates.getStartTime());
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 3, 11, 30).getTimeInMillis(), dates.getEndTime());
        assertNull(new CommandLineArgsParser(new String[] {"-unload", "-starttime", "10:00", "-endtime", "11:30"}).getFile());
        assertFalse(new CommandLineArgsParser(new String[] {"-log", "hi", "context", "com.renlalio.metrica.cs"}).isDefaultContext());
    }

    /**
     * Log tools started while another program has the file database open and its server is not up yet (as while it
     * starts), and so racing for the database's lock when it ends: H2 refuses the losers at once, the server lets
     * each in.
     */
    @Test
    void commandLineToolsStartedAtOnceEachOpenTheDatabase(@TempDir Path dir) throws Exception {
        String url = dir.resolve("metrica") + ";MODE=Oracle;NON_KEYWORDS=VALUE;";
        List<Process> tools = new ArrayList<>();
        try (Connection other = DriverManager.getConnection("jdbc:h2:" + url + "INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'", "sa", "")) {
            for (int i = 0; i < 3; i++) {
                List<String> line = Hosts.java();
                line.addAll(List.of("-Dmetrica.db.url=jdbc:informix-h2:" + url + "AUTO_SERVER=TRUE", "-Dmetrica.db.user=sa",
                    "-Dmetrica.db.password=", LogServiceCommandLineToolApp.class.getName(), "-log", "tool " + i));
                tools.add(new ProcessBuilder(line).redirectErrorStream(true).start());
            }
            Thread.sleep(8000);
        }
        for (int i = 0; i < 3; i++) {
            String printed = new String(tools.get(i).getInputStream().readAllBytes());
            assertTrue(printed.contains("[INFO] [com.renlalio.metrica] [tool " + i + "]"), printed);
        }
    }

    @Test
    void englishIxdGeneratorWritesOneLinePerMessage(@TempDir Path dir) throws Exception {
        EnglishIXDGenerator.main(new String[] {"logservice", LogMessages.class.getName(), dir.toString()});
        String ixd = Files.readString(dir.resolve("logservice_messages_en_gb.ixd"));
        assertEquals(LogMessages.getLogMessages().size(), ixd.split("\n").length);
        assertTrue(ixd.contains("logservice_start|New logger implementation [%s,%s]|\n"), ixd);
    }
}
