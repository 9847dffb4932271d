package com.renlalio.metrica.reportdesigner.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.LayerManagementDialog;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDesignerWindows;
import com.renlalio.metrica.reportdesigner.gui.SaveReportDialog;
import com.renlalio.metrica.reportdesigner.gui.drilldown.DrillDownLinkParameterEditorDialog;
import com.renlalio.metrica.reportdesigner.gui.drilldown.DrillDownLinkParameterEditorPanel;
import com.renlalio.metrica.reportdesigner.gui.menu.DrillDownDefineAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ExitAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ExportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ImportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.LayerPropertiesAction;
import com.renlalio.metrica.reportdesigner.gui.menu.OptionListDefineAction;
import com.renlalio.metrica.reportdesigner.gui.parameters.OptionListEditorUtils;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDownParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool.CommandLineTool;
import com.renlalio.metrica.security.service.ApplicationSession;

/**
 * The report designer's tree through its access module (as AccessProxyImpl calls it): the labels of its
 * dialogs and panels, the tree from the report tree service, a new layer and level, a report saved through the library,
 * copied, moved and deleted; in its window, a KPI added to a new definition and its dialogs (a drill-down parameter
 * refused without a value).
 */
class ReportDesignerTreeTest {
    private static ReportDesignerAccess access;

    private static ApplicationSession session;

    @BeforeAll
    static void signIn() throws Exception {
        TestDatabase.use();
        for (String[] args : new String[][] {{"-addTreeType", "-id", "0", "-label", "Reports"},
                {"-addTechPackType", "-id", "1", "-label", "Standard"}})
            assertTrue(new CommandLineTool(asAdmin(args)).processCommandLine());
        access = ((ReportDesignerAccessHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("metrica/rd/ReportDesignerAccess"), ReportDesignerAccessHome.class)).create();
        session = access.login("designer", "designer");
    }

    /** The tool's command line for the action and its options, signed in as admin. */
    private static String[] asAdmin(String[] args) {
        String[] line = new String[args.length + 4];
        line[0] = args[0];
        System.arraycopy(new String[] {"-username", "admin", "-password", "admin"}, 0, line, 1, 4);
        System.arraycopy(args, 1, line, 5, args.length - 1);
        return line;
    }

    private static String tree() throws Exception {
        return describe(access.getReportTreeRoot(session));
    }

    private static String describe(DefaultMutableTreeNode node) {
        StringBuilder text = new StringBuilder(node.toString());
        if (node.getChildCount() > 0) {
            text.append('[');
            for (Object child : Collections.list(node.children()))
                text.append(describe((DefaultMutableTreeNode) child)).append(' ');
            text.setLength(text.length() - 1);
            text.append(']');
        }
        return text.toString();
    }

    @Test
    void createsALayerAndLevelSavesAReportThatTheLibraryListsCopiesMovesAndDeletesIt() throws Exception {
        // the labels of the designer's New Layer / New Level dialog, from the translation service
        Map messages = access.getMessages(Locale.UK);
        assertEquals("Name:", messages.get("reportdesigner_param_item_panel_name"));
        assertEquals("Enter the name of the New Layer", messages.get("reportdesigner_msg_newlayer"));
        // the Open dialog's title, the Close question and the tree's error
        assertEquals("Select a Report Definition", messages.get("reportdesigner_or_definitionselection"));
        assertEquals("Close Report", messages.get("reportdesigner_msg_confirmclose_title"));
        assertEquals("All unsaved changes will be disregarded.", messages.get("reportdesigner_msg_confirmclose2"));
        assertEquals("The report tree could not be loaded.", messages.get("reportdesigner_msg_no_report_tree"));
        access.createLayer("Reports.Standard.Mine", session);
        access.createLevel("Reports.Standard.Mine.Monthly", session);
        access.createLevel("Reports.Standard.Mine.Weekly", session);
        assertEquals("Reports[Standard[Mine[Monthly Weekly]]]", tree());

        String id = access.setReportAs("Reports.Standard.Mine.Monthly.Cell load", definition(), session);
        assertTrue(tree().contains("Monthly[Cell load]"), tree());
        ReportLibraryRequestHandler library = ((ReportLibraryRequestHandlerHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("Metrica/ReportLibraryService/ReportLibraryRequestHandler"),
            ReportLibraryRequestHandlerHome.class)).create();
        assertTrue(library.getReportList().toString().contains(id), library.getReportList().toString());

        access.copyReport(id, "Reports.Standard.Mine.Weekly.Cell load copy", session);
        access.moveReport(id, "Reports.Standard.Mine.Monthly.Cell load", "Reports.Standard.Mine.Weekly.Cell load", session);
        assertEquals("Reports[Standard[Mine[Monthly Weekly[Cell load copy Cell load]]]]", tree());
        access.copyLayer("Reports.Standard.Mine.Weekly", "Reports.Standard.Mine.Monthly.Weekly", session);
        assertEquals("Reports[Standard[Mine[Monthly[Weekly[Cell load copy Cell load]] Weekly[Cell load copy Cell load]]]]", tree());
        assertThrows(MetricaBusinessException.class, () -> access.deleteLevel("Reports.Standard.Mine.Monthly", session));
        access.deleteLayer("Reports.Standard.Mine", session);
        assertEquals("Reports[Standard]", tree());
    }

    @Test
    void copiesAReportWithItsStyleMappings() throws Exception {
        assertTrue(new com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool(
            asAdmin(new String[] {"-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml"})).processCommandLine());
        access.createLayer("Reports.Standard.Styled", session);
        access.createLevel("Reports.Standard.Styled.Daily", session);
        ReportDefinitionXml styled = definition();
        styled.setStyleMappings(new HashMap(Map.of("chart", "bars")));
        styled.setStyleId("plain");
        String id = access.setReportAs("Reports.Standard.Styled.Daily.Cell load", styled, session);
        String copy = access.copyReport(id, "Reports.Standard.Styled.Daily.Cell load copy", session);
        assertEquals(1, access.getReport(id).getStyleMappings().size());
        assertEquals(access.getReport(id).getStyleMappings(), access.getReport(copy).getStyleMappings());
        access.deleteLayer("Reports.Standard.Styled", session);
    }

    /** The library's example report cell_traffic. */
    private static ReportDefinitionXml definition() throws Exception {
        ReportDefinitionXml definition = new ReportDefinitionXml();
        definition.setParameterXml(Files.readString(Path.of("etc/reportlibrary/report-parameter.xml")));
        definition.setRepresentationXml(Files.readString(Path.of("etc/reportlibrary/report-representation.xml")));
        definition.setStyleMappings(new HashMap());
        return definition;
    }

    @Test
    void addsAKpiToANewDefinitionWithTheTimeAttributeOfItsObject(@TempDir Path folder) throws Exception {
        assertTrue(new com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool.CommandLineTool(
            asAdmin(new String[] {"-setStyleTemplate", "-xml", "etc/reportlibrary/styletemplate.xml"})).processCommandLine());
        // a report in the tree for a drill-down to link to
        access.createLayer("Reports.Standard.Links", session);
        access.createLevel("Reports.Standard.Links.Daily", session);
        access.setReportAs("Reports.Standard.Links.Daily.Cell traffic", definition(), session);
        ReportDesignerWindows.start();
        ReportDesignerWindows.login("designer", "designer");
        JFrame frame = (JFrame) ReportDesignerWindows.window("Metrica Report Designer");
        JMenuItem definitionNew = ReportDesignerWindows.waitFor(() -> ReportDesignerWindows.find(frame.getContentPane(), JMenu.class)
            .stream().filter(menu -> "Definition".equals(menu.getText()))
            .flatMap(menu -> ReportDesignerWindows.find(menu.getPopupMenu(), JMenuItem.class).stream())
            .filter(item -> "New".equals(item.getText()) && item.isEnabled()).findFirst().orElse(null));
        SwingUtilities.invokeAndWait(definitionNew::doClick);
        // tch_request, and the period of its object cell, the virtual time attribute that needs no components
        ReportDesignerWindows.addKpi(frame, "Traffic", "cell", "gsm", "tch_request");
        ReportDesignerWindows.awaitListed(frame, "tch_request", "period");
        // the definition's panels (summary period, primary object, report data, parameters, properties, visual
        // components, styles; the KPI's time aggregation none) show texts, not message ids
        assertEquals(List.of(), ReportDesignerWindows.rawKeys(frame));

        // Tools > Drill Downs..., Add New Definition and its OK with no name
        JDialog drillDowns = ReportDesignerWindows.opens(() -> DrillDownDefineAction.getInstance().actionPerformed(null));
        JDialog editor = ReportDesignerWindows.opens(ReportDesignerWindows.button(drillDowns, "Add New Definition")::doClick);
        JDialog noName = ReportDesignerWindows.opens(ReportDesignerWindows.button(editor, "OK")::doClick);
        assertEquals(List.of(), ReportDesignerWindows.rawKeys(noName)); // read while it shows: a closed message empties
        SwingUtilities.invokeLater(ReportDesignerWindows.button(noName, "OK")::doClick);
        // the report picked in its tree, its first parameter's Edit, and OK on an empty constant value: a warning, and
        // the Edit Parameter dialog stays open
        JTree reports = ReportDesignerWindows.find(editor, JTree.class).get(0);
        DefaultMutableTreeNode report = Collections.list(((DefaultMutableTreeNode) reports.getModel().getRoot())
            .depthFirstEnumeration()).stream().map(DefaultMutableTreeNode.class::cast)
            .filter(node -> node.getUserObject() instanceof ReportDefinitionDetails).findFirst().orElseThrow();
        SwingUtilities.invokeAndWait(() -> reports.setSelectionPath(new TreePath(report.getPath())));
        SwingUtilities.invokeAndWait(() -> ReportDesignerWindows.find(editor, JList.class).get(0).setSelectedIndex(0));
        JDialog parameter = ReportDesignerWindows.opens(ReportDesignerWindows.button(editor, "Edit")::doClick);
        SwingUtilities.invokeAndWait(() -> {
            ReportDesignerWindows.find(parameter, JComboBox.class).get(0).setSelectedIndex(0); // Constant Value
            ReportDesignerWindows.find(parameter, JTextField.class).stream().filter(JTextField::isEditable)
                .forEach(field -> field.setText(""));
        });
        JDialog warning = ReportDesignerWindows.opens(ReportDesignerWindows.button(parameter, "OK")::doClick);
        assertEquals("Incomplete Parameter Definition", warning.getTitle());
        assertTrue(ReportDesignerWindows.find(warning, JLabel.class).stream().anyMatch(l -> "Enter a constant value.".equals(l.getText())));
        SwingUtilities.invokeAndWait(ReportDesignerWindows.button(warning, "OK")::doClick);
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(parameter.isShowing());
        SwingUtilities.invokeLater(ReportDesignerWindows.button(parameter, "Cancel")::doClick);
        SwingUtilities.invokeLater(ReportDesignerWindows.button(editor, "Cancel")::doClick);
        SwingUtilities.invokeLater(ReportDesignerWindows.button(drillDowns, "Close")::doClick);
        // a link parameter added (the editor panel in add mode): its id and constant value are kept
        ReportDefinition shown = MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition();
        RDDrillDownParameter added = shown.getReportRepresentation().createDrillDown("Cell traffic").addParameter("");
        SwingUtilities.invokeAndWait(() -> {
            DrillDownLinkParameterEditorPanel panel = new DrillDownLinkParameterEditorPanel(DrillDownLinkParameterEditorDialog.DIALOG_TYPE_ADD, added, shown, null);
            ReportDesignerWindows.find(panel, JComboBox.class).get(0).setSelectedIndex(0); // Constant Value
            ReportDesignerWindows.find(panel, JTextField.class).forEach(field -> field.setText("cell"));
            assertTrue(panel.validParameterDefinition() && panel.commitParameterDefinition());
        });
        assertEquals(List.of("cell", "cell"), List.of(added.getId(), added.getValue()));
        // Tools > Option Lists... while no column uses the common aggregation, then with tch_request on it: Add sum2,
        // the column's values edited (OK) and Close keep "none" beside sum2, a value for each in the column's list
        JDialog noList = ReportDesignerWindows.opens(() -> OptionListDefineAction.getInstance().actionPerformed(null));
        assertEquals(List.of(), ReportDesignerWindows.rawKeys(noList));
        SwingUtilities.invokeLater(ReportDesignerWindows.button(noList, "OK")::doClick);
        RDReportParameterControl parameters = MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportParameter();
        SwingUtilities.invokeAndWait(() -> {
            for (Object column : List.copyOf(parameters.getMetaParameters())) {
                String id = ((RDMetaParameter) column).getId();
                if (parameters.getMetaAttribute(id) != null && parameters.getAvailableTimeAggregations(id).contains(Constants.COMMON))
                    parameters.setTimeAggregation(id, Constants.COMMON);
            }
        });
        JDialog optionLists = ReportDesignerWindows.opens(() -> OptionListDefineAction.getInstance().actionPerformed(null));
        JDialog addOption = ReportDesignerWindows.opens(ReportDesignerWindows.button(optionLists, "Add")::doClick);
        SwingUtilities.invokeAndWait(() -> ReportDesignerWindows.find(addOption, JTextField.class).get(0).setText("sum2"));
        SwingUtilities.invokeLater(ReportDesignerWindows.button(addOption, "OK")::doClick);
        SwingUtilities.invokeAndWait(() -> ReportDesignerWindows.find(optionLists, JList.class).get(1).setSelectedIndex(0));
        JDialog columnValues = ReportDesignerWindows.opens(ReportDesignerWindows.find(optionLists, JButton.class).stream()
            .filter(button -> "Edit Column".equals(button.getActionCommand())).findFirst().orElseThrow()::doClick);
        SwingUtilities.invokeLater(ReportDesignerWindows.button(columnValues, "OK")::doClick);
        SwingUtilities.invokeLater(ReportDesignerWindows.button(optionLists, "Close")::doClick);
        SwingUtilities.invokeAndWait(() -> { });
        var choice = parameters.getOptionList(OptionListEditorUtils.getUserFacingOptionListId());
        assertEquals(List.of("none", "sum2"), choice.getOptionTextValues());
        assertEquals(List.of("", "sum2"), List.copyOf(choice.getOptionIds()));
        for (Object column : OptionListEditorUtils.getOptionListColumnIds())
            assertEquals(List.of("", ""), List.copyOf(parameters.getOptionList(OptionListEditorUtils.getMultipleOptionListId((String) column)).getOptionIds()));
        // the Layer Manager's Properties... (of the tree's root, as none is selected)
        JDialog layerProperties = ReportDesignerWindows.opens(() -> new LayerPropertiesAction().actionPerformed(null));
        SwingUtilities.invokeLater(ReportDesignerWindows.button(layerProperties, "OK")::doClick);
        // a selected node of the layer trees is drawn on the selection colour, not in white on the tree's white
        JTree layers = MainFrame.getInstance().getLayerTree();
        assertNotNull(layers.getCellRenderer().getTreeCellRendererComponent(layers, layers.getModel().getRoot(), true,
            false, false, 0, true).getBackground());
        // Definition > Save As... with the tree's root collapsed still shows its dialog
        SwingUtilities.invokeAndWait(() -> layers.collapsePath(new TreePath(layers.getModel().getRoot())));
        JDialog saveAs = ReportDesignerWindows.opens(() -> SaveReportDialog.showDialog(MainFrame.getInstance()
            .getSelectedReportDefinitionPane().getReportDefinition()));
        SwingUtilities.invokeLater(ReportDesignerWindows.button(saveAs, "Cancel")::doClick);
        // Definition > Export... into a folder: its files are named after the report's parts
        JFileChooser chooser = exportChooser();
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(folder.resolve("cell").toFile());
            chooser.approveSelection();
        });
        ReportDesignerWindows.waitFor(() -> Files.exists(folder.resolve("cell-report.xml")) ? true : null);
        try (Stream<Path> files = Files.list(folder)) {
            assertEquals(List.of("cell-parameter.xml", "cell-report.xml", "cell-representation.xml", "cell-style.xml"),
                files.map(file -> file.getFileName().toString()).sorted().toList());
        }
        // Definition > Import... of that descriptor opens the definition from the files it names beside it
        int open = MainFrame.getInstance().getOpenReportCount();
        JFileChooser importer = ReportDesignerWindows.find(ReportDesignerWindows.opens(() -> ImportReportAction.getInstance()
            .actionPerformed(null)), JFileChooser.class).get(0);
        SwingUtilities.invokeLater(() -> {
            importer.setSelectedFile(folder.resolve("cell-report.xml").toFile());
            importer.approveSelection();
        });
        ReportDesignerWindows.waitFor(() -> MainFrame.getInstance().getOpenReportCount() > open ? true : null);
        // into a missing folder: the error, its Details shown
        JFileChooser again = exportChooser();
        JDialog error = ReportDesignerWindows.opens(() -> {
            again.setSelectedFile(folder.resolve("missing/cell").toFile());
            again.approveSelection();
        });
        SwingUtilities.invokeAndWait(ReportDesignerWindows.button(error, "Details >>")::doClick);
        SwingUtilities.invokeLater(ReportDesignerWindows.button(error, "OK")::doClick);
        // Tools > Layer Manager... closed with the window's close control takes its listeners off the layer tree
        int treeListeners = MainFrame.getInstance().getLayerTree().getMouseListeners().length;
        JDialog manager = ReportDesignerWindows.opens(LayerManagementDialog::showDialog);
        SwingUtilities.invokeAndWait(() -> manager.dispatchEvent(new WindowEvent(manager, WindowEvent.WINDOW_CLOSING)));
        assertEquals(treeListeners, MainFrame.getInstance().getLayerTree().getMouseListeners().length);
        // Application > Exit with a definition open asks first
        JDialog exit = ReportDesignerWindows.opens(() -> ExitAction.getInstance().actionPerformed(null));
        assertEquals(List.of(), ReportDesignerWindows.rawKeys(exit));
        SwingUtilities.invokeLater(ReportDesignerWindows.button(exit, "No")::doClick);
        assertEquals(List.of(), Stream.of(drillDowns, editor, optionLists, addOption, columnValues, layerProperties, error)
            .flatMap(dialog -> ReportDesignerWindows.rawKeys(dialog).stream()).toList());
        access.deleteLayer("Reports.Standard.Links", session);
    }

    private static JFileChooser exportChooser() throws InterruptedException {
        return ReportDesignerWindows.find(ReportDesignerWindows.opens(() -> ExportReportAction.getInstance().actionPerformed(null)),
            JFileChooser.class).get(0);
    }
}
