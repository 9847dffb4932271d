package com.renlalio.metrica.cs.logservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.logservice.cmdlinetool.LogServiceCommandLineToolApp;

import java.nio.file.Files;
import java.nio.file.Path;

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
    void englishIxdGeneratorWritesOneLinePerMessage(@TempDir Path dir) throws Exception {
        EnglishIXDGenerator.main(new String[] {"logservice", LogMessages.class.getName(), dir.toString()});
        String ixd = Files.readString(dir.resolve("logservice_messages_en_gb.ixd"));
        assertEquals(LogMessages.getLogMessages().size(), ixd.split("\n").length);
        assertTrue(ixd.contains("logservice_start|New logger implementation [%s,%s]|\n"), ixd);
    }
}
