package com.renlalio.metrica.cs.viewer;

import static com.renlalio.metrica.cs.viewer.ViewerTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.logaccess.LogAccessFilter;
import com.renlalio.metrica.cs.logaccess.LogMessage;
import com.renlalio.metrica.cs.logaccess.LoggingAccessDBInterface;
import com.renlalio.metrica.cs.logviewer.LogAccessInterface;
import com.renlalio.metrica.cs.logviewer.LogViewerApp;
import com.renlalio.metrica.cs.logviewer.LogViewerFrame;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The log viewer shows the log table after login with translated messages, pages through it
 * and filters it by severity.
 */
class LogViewerTest {

    @Test
    void logsInShowsPagesAndFiltersMessages() throws Exception {
        settings();
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement ps = c.prepareStatement("insert into ls_data_applogs values (?, 'bridge', ?, ?, ?, ?)")) {
            for (int i = 1; i <= 120; i++) {
                ps.setInt(1, 1000 + i);
                ps.setLong(2, System.currentTimeMillis() - 60000);
                ps.setShort(3, (short) (i % 2 == 0 ? 3 : 5)); // ERROR, INFO
                // one row of the log service's own messages: the log viewer's access module refusing a user
                ps.setString(4, i == 119 ? "logaccess_accessDenied" : "mb_debugFindingTopic");
                ps.setString(5, "<STARTPARAM>" + (i == 119 ? "cs_log_viewer" : "t" + i) + "<ENDPARAM>");
                ps.executeUpdate();
            }
        }
        start(() -> LogViewerApp.main(new String[0]));
        login("operator", "operator");

        JTable table = table(waitFor(() -> LogViewerApp.getFrame() != null && LogViewerApp.getFrame().isShowing() ? LogViewerApp.getFrame() : null));
        waitFor(() -> table.getRowCount() == 50);
        assertEquals("Finding Messaging Bridge topic: t120", column(table, "Message").get(0));
        assertEquals("Access denied: the user lacks the capability cs_log_viewer", column(table, "Message").get(1));
        assertEquals("bridge", column(table, "Component Name").get(0));
        assertEquals("ERROR", column(table, "Severity").get(0));

        // the filter dialogs' lines and the exit question are the translation service's texts
        assertTrue(labels().contains("Set component whose log message to be in table"), labels().toString());
        assertFalse(labels().stream().anyMatch(text -> text != null && text.startsWith("logviewer_")), labels().toString());
        assertEquals("Exit the Log Viewer?", LogAccessInterface.getInstance().getlocaleString("logviewer_confirmExit"));

        LogViewerFrame frame = LogViewerApp.getFrame();
        pause(frame.toolBar, frame.statusBar, "Pause On");
        press(frame.toolBar, 1); // Rewind: the block before
        waitFor(() -> "Finding Messaging Bridge topic: t70".equals(column(table, "Message").get(0)));
        press(frame.toolBar, 3); // Forward: the block after
        waitFor(() -> "Finding Messaging Bridge topic: t120".equals(column(table, "Message").get(0)));
        pause(frame.toolBar, frame.statusBar, "Pause Off");

        SwingUtilities.invokeAndWait(() -> {
            try {
                LogAccessInterface.getInstance().setSeverityFilter(new Vector(List.of("INFO")));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        waitFor(() -> table.getRowCount() == 50 && "INFO".equals(column(table, "Severity").get(0)));
        assertEquals(List.of("INFO"), column(table, "Severity").stream().distinct().toList());
        pause(frame.toolBar, frame.statusBar, "Pause On"); // stops the polling before the frame goes
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /** a forward read from the base message gives the first row logged after its time (the view with no row yet) */
    @Test
    void aForwardReadFromTheBaseMessageStartsAtTheFirstRowAfterIt() throws Exception {
        settings();
        LoggingAccessDBInterface db = new LoggingAccessDBInterface();
        long now = System.currentTimeMillis();
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "")) {
            c.createStatement().executeUpdate("insert into ls_data_applogs select coalesce(max(id), 0) + 1, 'earlier', "
                + (now - 1000) + ", 3, 't', '' from ls_data_applogs");
        }
        LogMessage base = db.getBaseMessage(now);
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement ps = c.prepareStatement("insert into ls_data_applogs values (?, 'newcomer', ?, 3, 't', '')")) {
            for (int i = 0; i < 2; i++) {
                ps.setInt(1, base.getRowId() + i);
                ps.setLong(2, now + 1000);
                ps.executeUpdate();
            }
        }
        LogAccessFilter filter = new LogAccessFilter();
        filter.setComponentNames(new Vector(List.of("newcomer")));
        Vector block = db.getMessageBlock(filter, base, LoggingAccessDBInterface.FORWARD_MESSAGE_QUERY);
        assertEquals(2, block.size());
        assertEquals(base.getRowId(), ((LogMessage) block.get(0)).getRowId());
        assertEquals(base.getRowId() - 1, ((LogMessage) db.getMessageBlock(new LogAccessFilter(), base,
            LoggingAccessDBInterface.BACKWARD_MESSAGE_QUERY).lastElement()).getRowId());
    }
}
