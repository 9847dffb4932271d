package com.renlalio.metrica.metalayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHome;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtilsConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ChildJCDateValidator;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.LimitedLengthTextField;
import com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows;
import com.renlalio.metrica.security.service.ServiceManagerHome;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

/** The preview component's scoping search finds the network elements of a class in the grouping service. */
class PreviewKpiComponentAccessTest {
    @Test
    void theScopingSearchFindsTheMatchingElements() throws Exception {
        TestDatabase.use();
        try (Connection connection = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement statement = connection.prepareStatement(
                     "MERGE INTO gs_object KEY (object_id, object_class) VALUES (?, ?, ?)")) {
            for (String[] row : new String[][] {{"c1", "London/cell 1"}, {"c2", "London/cell 2"}, {"c3", "Paris/cell 3"}}) {
                statement.setString(1, row[0]);
                statement.setString(2, "preview_cell");
                statement.setString(3, row[1]);
                statement.executeUpdate();
            }
        }
        PreviewKpiComponentAccess access = ((PreviewKpiComponentAccessHome) EJBHomeFactory.getFactory().lookup(
                "metrica/metalayer/metaservicemanager/persistence/PreviewKpiComponentAccess", PreviewKpiComponentAccessHome.class))
                .create(MLEditorComponentUtilsConstants.DEFAULT_LOG_CONTEXT);
        access.setApplicationSession(((ServiceManagerHome) EJBHomeFactory.getFactory()
                .lookup("metrica/security/service/servicemanager", ServiceManagerHome.class)).create()
                .login("operator", "operator", "KPI Explorer Component"));

        ScopingItem[] found = access.getGroupDataValues("London*", "preview_cell");
        assertEquals(2, found.length);
        assertEquals("London/cell 1", found[0].getName());
        assertEquals("c1", found[0].getId());
        assertEquals(1, access.getGroupDataValuesCount("Paris/cell 3", "preview_cell"));
    }

    /** The report designer's KPI parameters: scoping typed for one object stays when another object is chosen. */
    @Test
    void scopingTypedForOneObjectIsKeptWhenAnotherIsChosen() throws Exception {
        TestDatabase.use();
        SessionManagerInterface sessionManager = KPIExplorerComponentTest.designerSessionManager();
        Map<?, ?>[] scoping = new Map<?, ?>[1];
        SwingUtilities.invokeAndWait(() -> {
            PreviewKpiComponent component = new PreviewKpiComponent(sessionManager, null, "com.renlalio.metrica.reportdesigner.access");
            component.init(new String[] {"preview_cell", "preview_router"});
            ReportDesignerWindows.find(component, LimitedLengthTextField.class).get(0).setText("London/cell 1");
            ReportDesignerWindows.find(component, JComboBox.class).stream()
                    .filter(box -> "preview_cell".equals(box.getItemAt(0))).findFirst().get().setSelectedIndex(1);
            scoping[0] = component.getObjectToScopingData();
        });
        assertEquals("London/cell 1", scoping[0].get("preview_cell"));
    }

    /** A date validator made with the date validator's own settings, without its field, reads a date. */
    @Test
    void aDateValidatorMadeWithoutItsFieldReadsADate() throws Exception {
        TestDatabase.use();
        Calendar date = (Calendar) new ChildJCDateValidator(Locale.UK, null, "yyyy-MM-dd", null, false, 0, false, null)
                .parse(Calendar.class, "2026-12-01");
        assertEquals(List.of(2026, Calendar.DECEMBER, 1),
                List.of(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)));
    }

    /** The component, started on the preview's parameter and shown in the frame. */
    private static PreviewKpiComponent shown(PreviewKpiComponent component, JFrame frame) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            component.init(new String[] {"preview_cell"});
            frame.add(component);
            frame.pack();
            frame.setVisible(true);
        });
        return component;
    }

    /** The scoping dialog, opened again with an element chosen, fills its selected table on the event thread. */
    @Test
    void theScopingDialogReloadsTheChosenElementsOnTheEventThread() throws Exception {
        TestDatabase.use();
        SessionManagerInterface sessionManager = KPIExplorerComponentTest.designerSessionManager();
        JFrame frame = new JFrame();
        PreviewKpiComponent component = shown(new PreviewKpiComponent(sessionManager, null, "com.renlalio.metrica.reportdesigner.access"), frame);
        AbstractButton filter = ReportDesignerWindows.button(component, "Filter...");
        JDialog dialog = ReportDesignerWindows.opens(filter::doClick);
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        List<JTable> tables = ReportDesignerWindows.find(dialog, JTable.class);
        SwingUtilities.invokeAndWait(() -> {
            tables.forEach(t -> t.getModel().addTableModelListener(e -> onEventThread.add(SwingUtilities.isEventDispatchThread())));
            dialog.setVisible(false);
        });
        SwingUtilities.invokeAndWait(() -> ReportDesignerWindows.find(component, LimitedLengthTextField.class).get(0).setText("Paris/cell 9"));
        SwingUtilities.invokeLater(filter::doClick);
        ReportDesignerWindows.waitFor(() -> tables.stream().anyMatch(t -> t.getRowCount() > 0 && "Paris/cell 9".equals(t.getValueAt(0, 0))) ? true : null);
        SwingUtilities.invokeAndWait(() -> dialog.setVisible(false));
        SwingUtilities.invokeAndWait(frame::dispose);
        assertFalse(onEventThread.contains(false), onEventThread.toString());
    }

    /** The scoping dialog: a name typed into the blank line of the selected table becomes a row, and a new blank line shows below it. */
    @Test
    void aNameTypedIntoTheBlankLineShowsANewBlankLine() throws Exception {
        TestDatabase.use();
        JFrame frame = new JFrame();
        PreviewKpiComponent component = shown(new PreviewKpiComponent(KPIExplorerComponentTest.designerSessionManager(), null,
                "com.renlalio.metrica.reportdesigner.access"), frame);
        // the dialog is made once: a dialog that an earlier case opened shows again
        SwingUtilities.invokeLater(ReportDesignerWindows.button(component, "Filter...")::doClick);
        JDialog dialog = ReportDesignerWindows.waitFor(() -> Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof JDialog && w.isShowing()).map(w -> (JDialog) w).findFirst().orElse(null));
        JTable selected = ReportDesignerWindows.waitFor(() -> ReportDesignerWindows.find(dialog, JTable.class).stream()
                .filter(t -> t.getRowCount() == 1 && t.isCellEditable(0, 0)).findFirst().orElse(null));
        SwingUtilities.invokeAndWait(() -> {
            selected.editCellAt(0, 0);
            ((JTextField) selected.getEditorComponent()).setText("Paris/cell 9");
            selected.getCellEditor().stopCellEditing();
        });
        int[] shownRows = new int[2];
        SwingUtilities.invokeAndWait(() -> {
            shownRows[0] = selected.getRowCount();
            shownRows[1] = selected.getHeight() / selected.getRowHeight();
            dialog.setVisible(false);
            frame.dispose();
        });
        assertEquals(List.of(2, 2), List.of(shownRows[0], shownRows[1]));
    }
}
