package com.renlalio.metrica.cs.viewer;

import static com.renlalio.metrica.cs.viewer.ViewerTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.alarms.alarmviewergui.AckAlarm;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmAgeFilterDialog;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerApp;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerPopupListener;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.stream.IntStream;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JMenuBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The alarm viewer refuses a user without its capability, shows the alarms of the alarm state table (as the
 * alarm service writes them) after login, with its texts from the translation service, and keeps a user's filter.
 */
class AlarmViewerTest {

    @Test
    void logsInAndShowsAlarms() throws Exception {
        settings();
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement ps = c.prepareStatement("insert into as_alarm_state values (0, ?, ?, 'Router', ?, 'QualityOfService',"
                     + " 'thresholdCrossed', 'NGN/AlarmChannel', false, null, null, ?, 'NGN', 'ThresholdAlarm', '<STARTPARAM>EVENT_TIME\"1\"<ENDPARAM>')")) {
            for (int i = 1; i <= 3; i++) {
                ps.setString(1, String.valueOf(i));
                ps.setString(2, i == 3 ? "Critical" : "Major");
                ps.setString(3, "r" + i);
                ps.setLong(4, System.currentTimeMillis() - 1000 * i);
                ps.executeUpdate();
            }
            c.createStatement().executeUpdate("update as_alarm_state set ack = true, ack_userid = 'admin', ack_comment = 'on it' where object_name = 'r1'");
        }
        start(() -> AlarmViewerApp.main(new String[0]));
        // a user without the viewer's capability is refused with the access module's text, and asked again
        login("guest", "guest");
        Dialog refused = dialog("Login refused");
        assertEquals(List.of("The user cannot view the GUI"), find(refused, JLabel.class).stream().map(JLabel::getText)
                .filter(text -> text != null && !text.isEmpty()).toList());
        click(refused, "OK");
        login("operator", "operator");

        // the user acts once the frame is shown (main shows it off the event thread); its menus carry their texts
        JTable table = table(waitFor(() -> AlarmViewerApp.getFrame() != null && AlarmViewerApp.getFrame().isShowing() ? AlarmViewerApp.getFrame() : null));
        JMenuBar menus = AlarmViewerApp.getFrame().getJMenuBar();
        assertEquals(List.of("File", "Options", "Help"), IntStream.range(0, menus.getMenuCount()).mapToObj(i -> menus.getMenu(i).getText()).toList());
        waitFor(() -> table.getRowCount() == 3);
        assertEquals(List.of("r1", "r2", "r3"), column(table, "Object Name"));
        assertEquals(List.of("Router", "Router", "Router"), column(table, "Object Class"));
        assertEquals(List.of(true, false, false), column(table, "Acknowledge"));

        // acknowledging with a comment from the popup of a sorted table selects the row under the pointer
        AlarmViewerApp.getFrame().notifyDlgOnScreen(); // the loads stop, as for a dialog
        Thread.sleep(500);
        TableSorter sorter = (TableSorter) table.getModel();
        int name = table.getColumnModel().getColumnIndex("Object Name");
        SwingUtilities.invokeAndWait(() -> sorter.sortTable(table.convertColumnIndexToModel(name), false));
        assertEquals(List.of("r3", "r2", "r1"), column(table, "Object Name"));
        // the tooltip of a sorted row is its own alarm's acknowledgement: none for r3, admin's for r1
        List<String> tips = IntStream.of(0, 2).mapToObj(row -> ((JComponent) table.prepareRenderer(table.getCellRenderer(row, name), row, name))
                .getToolTipText()).toList();
        assertTrue(tips.get(0) == null && tips.get(1).contains("admin"), tips.toString());
        AlarmViewerPopupListener popup = (AlarmViewerPopupListener) Arrays.stream(table.getMouseListeners())
                .filter(AlarmViewerPopupListener.class::isInstance).findFirst().get();
        Rectangle cell = table.getCellRect(0, name, true);
        popup.mouseReleased(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, cell.x + 1, cell.y + 1, 1, false));
        String ackWithComment = MessageCatalogue.getMesssage(AlarmViewerLog.ACKNOWLEDGE_WITH_COMMENT.getMessageName());
        SwingUtilities.invokeLater(() -> popup.actionPerformed(new ActionEvent(new JMenuItem(ackWithComment), ActionEvent.ACTION_PERFORMED, "")));
        AckAlarm ack = waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof AckAlarm && w.isShowing())
                .map(AckAlarm.class::cast).findFirst().orElse(null));
        assertEquals("r3", table.getValueAt(table.getSelectedRow(), name));
        click(ack, "Cancel");
        SwingUtilities.invokeAndWait(sorter::clearSort);
        AlarmViewerApp.getFrame().notifyDlgDisappear();

        // the age filter applies the row of the selected radio button (the first), though a combo of another row was set
        AlarmAgeFilterDialog age = (AlarmAgeFilterDialog) Arrays.stream(Window.getWindows()).filter(AlarmAgeFilterDialog.class::isInstance)
                .findFirst().get();
        SwingUtilities.invokeLater(() -> age.setVisible(true));
        waitFor(age::isShowing);
        List<JComboBox> combos = find(age, JComboBox.class); // hours of at least, not more than, up to, more than; then minutes
        SwingUtilities.invokeAndWait(() -> combos.get(1).setSelectedItem("1"));
        SwingUtilities.invokeAndWait(() -> combos.get(7).setSelectedItem("5"));
        click(age, "Ok");
        waitFor(() -> table.getRowCount() == 3);

        // a severity filter narrows the table and is kept as the user's filter for the next start
        SwingUtilities.invokeAndWait(() -> AlarmViewerAccessWrapper.getInstance().setSeverityFilter(new Vector(List.of("Critical"))));
        waitFor(() -> table.getRowCount() == 1 && "r3".equals(column(table, "Object Name").get(0)));
        Set saved = waitFor(() -> {
            try {
                Set filter = PropertyManager.getProperties("user.operator.AlarmViewer.severityfilter");
                return filter.isEmpty() ? null : filter;
            } catch (Exception notYet) {
                return null;
            }
        });
        assertEquals("Critical", ((Property) saved.iterator().next()).getName());
        SwingUtilities.invokeAndWait(AlarmViewerApp.getFrame()::dispose);
    }
}
