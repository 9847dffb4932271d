package com.renlalio.metrica.reportdesigner.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelListener;

import com.renlalio.metrica.reportdesigner.gui.menu.ExportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewReportAction;
import com.renlalio.metrica.reportdesigner.gui.util.JTextFieldLimit;
import com.renlalio.metrica.reportdesigner.gui.util.SelectDatePanel;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import org.junit.jupiter.api.Test;

/** -dummy: the designer works offline, its labels from the shipped messages file under subsystem.dir. */
class ReportDesignerDummyTest {

    @Test
    void opensItsWindowWithTheLabelsOfTheMessagesFile() throws Exception {
        System.setProperty("subsystem.dir", "etc/reportdesigner");
        ReportDesignerWindows.start("-dummy");
        JFrame frame = (JFrame) ReportDesignerWindows.window("Metrica Report Designer");
        JMenuBar bar = ReportDesignerWindows.waitFor(() -> ReportDesignerWindows.find(frame.getContentPane(), JMenuBar.class)
                .stream().findFirst().orElse(null));
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < bar.getMenuCount(); i++)
            menus.add(bar.getMenu(i).getText());
        assertEquals(List.of("Application", "View", "Definition", "Search", "Tools", "Help"), menus);
        assertEquals("Name:", TranslatorHelper.getMessage("reportdesigner_param_item_panel_name")); // New Layer / New Level
        assertEquals("Report Data", TranslatorHelper.getMessage("reportdesigner_repdata_title")); // a definition's panels
        assertEquals("Details <<", TranslatorHelper.getMessage("reportdesigner_hide_details")); // an error's Details
        assertTrue(ReportDesigner.hasDummyArgument());
        // a stored procedure looked up loads the list on the executor's thread; the trees' shared model changes on the event thread
        List<Boolean> onEventThread = new ArrayList<>();
        StoredProcedureManager.getTreeModel().addTreeModelListener((TreeModelListener) Proxy.newProxyInstance(null,
            new Class<?>[] {TreeModelListener.class}, (proxy, method, args) -> onEventThread.add(SwingUtilities.isEventDispatchThread())));
        assertEquals("SP Test 1", StoredProcedureManager.getSPinfo("SP Test 1").getName());
        assertEquals(List.of(true), onEventThread);

        // Definition > New, then Export to a file chosen: its style file holds the definition's style XML
        SwingUtilities.invokeAndWait(() -> NewReportAction.getInstance().actionPerformed(null));
        ReportDesignerWindows.waitFor(() -> MainFrame.getInstance().getSelectedReportDefinitionPane());
        File chosen = Files.createTempDirectory("export").resolve("cells.xml").toFile();
        JDialog dialog = ReportDesignerWindows.opens(() -> ExportReportAction.getInstance().actionPerformed(null));
        if (ReportDesignerWindows.find(dialog, JFileChooser.class).isEmpty()) { // no start date yet: export all the same
            JDialog warning = dialog;
            dialog = ReportDesignerWindows.opens(() -> ReportDesignerWindows.button(warning, "Yes").doClick());
        }
        JFileChooser chooser = ReportDesignerWindows.find(dialog, JFileChooser.class).get(0);
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(chosen);
            chooser.approveSelection();
        });
        File descriptor = new File(chosen.getParent(), "cells-report.xml");
        ReportDesignerWindows.waitFor(() -> descriptor.length() > 0 ? true : null);
        assertEquals("<report-style></report-style>", Files.readString(new File(chosen.getParent(), "cells-style.xml").toPath()));
    }

    /** A date parameter's property (day, month and year lists): the day picked is the date's, and a day the new month lacks becomes the 1st. */
    @Test
    void aDatePropertyTakesTheDayPicked() {
        SelectDatePanel panel = new SelectDatePanel(new GregorianCalendar(2026, Calendar.JANUARY, 10));
        ((JComboBox<?>) panel.getComponent(1)).setSelectedIndex(30);
        assertEquals(31, panel.getDate().get(Calendar.DAY_OF_MONTH));
        ((JComboBox<?>) panel.getComponent(2)).setSelectedIndex(Calendar.FEBRUARY);
        assertEquals(List.of(Calendar.FEBRUARY, 1), List.of(panel.getDate().get(Calendar.MONTH), panel.getDate().get(Calendar.DAY_OF_MONTH)));
    }

    /** A number field of at most 100: digits typed one at a time stop where the number would pass it. */
    @Test
    void aNumberFieldTakesNoDigitThatPassesItsMaximum() {
        JTextField field = new JTextField(new JTextFieldLimit(5, true, 100), "", 5);
        for (char digit : "999".toCharArray())
            field.replaceSelection(String.valueOf(digit));
        assertEquals("99", field.getText());
    }
}
