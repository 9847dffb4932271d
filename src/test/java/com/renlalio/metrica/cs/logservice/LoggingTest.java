package com.renlalio.metrica.cs.logservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggingTest {

    @BeforeAll
    static void database() {
        TestDatabase.use();
    }

    static void set(String ctx, String name, String value) throws Exception {
        PropertyManager.createProperty(PropertyAttributes.create(name, ctx, name, "ADMIN", value, false), true);
    }

    static String out(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString();
    }

    @Test
    void systemOutLoggerPrintsLinesAtOrAboveItsLevel() throws Exception {
        String ctx = "com.renlalio.metrica.test.log.sysout";
        set(ctx, "logservice_logLevel", "WARNING");
        String printed = out(() -> {
            Logger logger = LogManager.getLogger(ctx);
            logger.log(Log.ERROR, "disk_full", new String[] {"/var", null});
            logger.log(Log.INFO, "dropped_info");
            logger.log(LogMessages.CANNOT_FIND_PROPERTY, new LogMessageParameters("a").add("b"));
        });
        assertTrue(printed.matches("(?s)\\[[^]]+\\] \\[ERROR\\] \\[" + ctx + "\\] \\[disk_full\\]\\[ /var\\| <null>\\| \\].*"), printed);
        assertTrue(printed.contains("[ERROR] [" + ctx + "] [Cannot find property [a,b]]"), printed);
        assertFalse(printed.contains("dropped_info"), printed);
        assertFalse(printed.contains("New logger implementation"), printed);
    }

    @Test
    void fileLoggerWritesTheNamedFile(@TempDir Path dir) throws Exception {
        String ctx = "com.renlalio.metrica.test.log.file";
        Path file = dir.resolve("test.log");
        set(ctx, "logservice_logType", "FILE");
        set(ctx, "logservice_logFilename", file.toString());
        LogManager.getLogger(ctx).log(Log.INFO, "to_file");
        String text = Files.readString(file);
        assertTrue(text.contains("[INFO] [" + ctx + "] [New logger implementation [FILE,INFO]]"), text);
        assertTrue(text.contains("[INFO] [" + ctx + "] [to_file]"), text);
    }

    /** Points the log service at the test database and logs an error of ctx there. */
    static void logToTheDatabase(String ctx) throws Exception {
        Property url = PropertyManager.getProperty("com.renlalio.metrica.cs.logservice", "logservice_logDatabaseURL");
        url.setValue(TestDatabase.URL + ";USER=sa");
        PropertyManager.updateProperty(url);
        set(ctx, "logservice_logType", "DATABASE");
        LogManager.getLogger(ctx).log(Log.ERROR, "disk_full", new String[] {"/var"});
    }

    @Test
    void databaseLoggerWritesRowsOfTheLogTable() throws Exception {
        String ctx = "com.renlalio.metrica.test.log.database";
        logToTheDatabase(ctx);
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             ResultSet rs = c.createStatement().executeQuery("SELECT message_level, message_id, params FROM ls_data_applogs"
                 + " WHERE component_id = '" + ctx + "' ORDER BY id")) {
            assertTrue(rs.next());
            assertEquals("logservice_start", rs.getString(2));
            assertTrue(rs.next());
            assertEquals(LogLevel.ERROR.toShort(), rs.getShort(1));
            assertEquals("disk_full", rs.getString(2));
            assertEquals("<STARTPARAM>/var<ENDPARAM>", rs.getString(3));
        }
    }

    static int sessions() throws Exception {
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /** a database logger that another type replaces closes its database connection */
    @Test
    void aReplacedDatabaseLoggerClosesItsConnection() throws Exception {
        String ctx = "com.renlalio.metrica.test.log.replaced";
        logToTheDatabase(ctx);
        int open = sessions();
        out(() -> {
            try {
                set(ctx, "logservice_logType", "SYSTEM_OUT");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(open - 1, sessions());
    }

    @Test
    void aLoggerAtOffHasNoType() throws Exception {
        String ctx = "com.renlalio.metrica.test.log.off";
        set(ctx, "logservice_logLevel", "OFF");
        assertNull(LogManager.getLogger(ctx).getType());
    }

    @Test
    void missingPropertiesRaiseCannotFindPropertyException() throws Exception {
        // no level anywhere above a context outside the product's tree
        assertThrows(CannotFindPropertyException.class, () -> LogManager.getLogger("org.other"));
        // a file logger without a file name
        String ctx = "com.renlalio.metrica.test.log.nofile";
        set(ctx, "logservice_logType", "FILE");
        assertThrows(CannotFindPropertyException.class, () -> LogManager.getLogger(ctx));
    }
}
