package com.renlalio.metrica.cs.logservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.logservice.cmdlinetool.LogServiceCommandLineToolApp;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

class LogUnloadTest {

    @Test
    void unloadPrintsTheLogRowsOfTheRangeWithTheirTranslatedTexts() throws Exception {
        TestDatabase.use();
        Property url = PropertyManager.getProperty("com.renlalio.metrica.cs.logservice", "logservice_logDatabaseURL");
        url.setValue(TestDatabase.URL + ";USER=sa");
        PropertyManager.updateProperty(url);

        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement insert = c.prepareStatement("INSERT INTO ls_data_applogs VALUES (?, 'messagingbridge', ?, 5, ?, ?)")) {
            Object[][] rows = {
                {1, noon.getTimeInMillis(), "mb_debugFindingTopic", "<STARTPARAM>alarms<ENDPARAM>"},
                {2, noon.getTimeInMillis() - 24L * 3600 * 1000, "mb_initialised", null},
                {3, noon.getTimeInMillis() + 60000, "mb_noSuchMessage", null},
                // the row a DATABASE logger writes when it starts: the log service's own message
                {4, noon.getTimeInMillis() + 120000, "logservice_start", "<STARTPARAM>DATABASE<ENDPARAM><STARTPARAM>INFO<ENDPARAM>"},
                // a row the event viewer's access module writes
                {5, noon.getTimeInMillis() + 180000, "eventaccess_operationStart", "<STARTPARAM>login()<ENDPARAM>"}};
            for (Object[] row : rows) {
                for (int i = 0; i < row.length; i++)
                    insert.setObject(i + 1, row[i]);
                insert.executeUpdate();
            }
        }

        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            LogServiceCommandLineToolApp.main(new String[] {"-unload", "-startdate", today, "-starttime", "00:00",
                "-enddate", today, "-endtime", "23:59"});
        } finally {
            System.setOut(console);
        }
        String out = printed.toString();
        assertTrue(out.contains("[Message Id: mb_debugFindingTopic][Message: Finding Messaging Bridge topic: alarms]"
            + "[Params: alarms ][Component: messagingbridge]"), out);
        assertTrue(out.contains("[Message: Cannot translate message. Message id mb_noSuchMessage is not in the message catalogue]"), out);
        assertTrue(out.contains("[Message Id: logservice_start][Message: New logger implementation [DATABASE,INFO]]"), out);
        assertTrue(out.contains("[Message Id: eventaccess_operationStart][Message: Start of operation: login()]"), out);
        assertFalse(out.contains("mb_initialised"), "yesterday's row is out of the range: " + out);
    }
}
