package com.renlalio.metrica.cs.viewer;

import static com.renlalio.metrica.cs.viewer.ViewerTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.eventviewer.EventAccessInterface;
import com.renlalio.metrica.cs.eventviewer.EventViewerApp;
import com.renlalio.metrica.cs.eventviewer.EventViewerFrame;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The event viewer shows the event table after login, pages through it and filters it. */
class EventViewerTest {

    @Test
    void logsInShowsPagesAndFiltersEvents() throws Exception {
        settings();
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement ps = c.prepareStatement("insert into es_data_events values (0, ?, ?, 'net', 'link', ?, ?)")) {
            for (int i = 1; i <= 120; i++) {
                ps.setString(1, "NGN/EventChannel");
                ps.setLong(2, System.currentTimeMillis() - 60000);
                ps.setString(3, i % 2 == 0 ? "LinkDown" : "LinkUp");
                ps.setString(4, "<STARTPARAM>n=" + i + "<ENDPARAM>");
                ps.executeUpdate();
            }
        }
        start(() -> EventViewerApp.main(new String[0]));

        login("operator", "wrong");
        click(dialog("Login refused"), "OK");
        login("operator", "operator");

        JTable table = table(waitFor(() -> EventViewerApp.getFrame() != null && EventViewerApp.getFrame().isShowing() ? EventViewerApp.getFrame() : null));
        waitFor(() -> table.getRowCount() == 50);
        assertEquals("[n=120]", column(table, "Filterable Body").get(0));
        assertEquals("NGN/EventChannel", column(table, "Channel Id").get(0));
        assertEquals("LinkDown", column(table, "Event Name").get(0));

        // the filter dialogs' lines and the exit question are the translation service's texts
        assertTrue(labels().contains("Set channels to receive events from"), labels().toString());
        assertFalse(labels().stream().anyMatch(text -> text != null && text.startsWith("eventviewer_")), labels().toString());
        assertEquals("Exit the Event Viewer?", EventAccessInterface.getInstance().getLocaleString("eventviewer_confirmExit"));

        EventViewerFrame frame = EventViewerApp.getFrame();
        pause(frame.toolBar, frame.statusBar, "Pause On");
        press(frame.toolBar, 1); // Rewind: the block before
        waitFor(() -> "[n=70]".equals(column(table, "Filterable Body").get(0)));
        press(frame.toolBar, 3); // Forward: the block after
        waitFor(() -> "[n=120]".equals(column(table, "Filterable Body").get(0)));
        pause(frame.toolBar, frame.statusBar, "Pause Off");

        SwingUtilities.invokeAndWait(() -> {
            try {
                EventAccessInterface.getInstance().setEventNameFilter(new Vector(List.of("LinkDown")));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        waitFor(() -> table.getRowCount() == 50);
        assertEquals(List.of("LinkDown"), column(table, "Event Name").stream().distinct().toList());
        pause(frame.toolBar, frame.statusBar, "Pause On"); // stops the polling before the frame goes
        SwingUtilities.invokeAndWait(frame::dispose);
    }
}
