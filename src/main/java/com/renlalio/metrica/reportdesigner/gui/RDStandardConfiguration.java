/*
 * Supplies the full Report Designer setup: toolbar and menus built from shared singleton actions,
 * fixed sizes and confirmation texts, and report lifecycle callbacks that switch those actions on
 * and off. Because JMenu.add takes a Swing Action, each setEnabled call reaches every toolbar
 * button and menu item built from that action. reportOpened, reportCreated and reportImported
 * share enableDefinitionActions. reportOpened then enables Save and Rename only when the layer
 * tree says the report is not read-only. reportClosed either disables everything once no report
 * remains or reselects the last pane and defers to reportTabSelected. The protected build methods
 * are where a subclass can replace single menus.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.menu.AboutAction;
import com.renlalio.metrica.reportdesigner.gui.menu.CloseReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.DrillDownDefineAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ExitAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ExportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.GarbageCollectionAction;
import com.renlalio.metrica.reportdesigner.gui.menu.HelpContentsAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ImportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.LayerManagerAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.OpenReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.OptionListDefineAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreferencesAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreviewParameterAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreviewParameterJBAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreviewReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreviewRepresentationAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreviewRepresentationJBAction;
import com.renlalio.metrica.reportdesigner.gui.menu.RefreshAction;
import com.renlalio.metrica.reportdesigner.gui.menu.RenameReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.SaveReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.SaveReportAsAction;
import com.renlalio.metrica.reportdesigner.gui.menu.SearchKPIExplorerAction;
import com.renlalio.metrica.reportdesigner.gui.parameters.OptionListEditorUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Dimension;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 *
 * The standard configuration for the Report Designer GUI.
 *
 */

public class RDStandardConfiguration implements RDConfiguration {

    /**
     * Built once, when the class is initialized, from two translated messages joined by a line
     * break; getConfirmExitMessage returns this same string.
     */
    public static final String EXIT_MSG =
        TranslatorHelper.getMessage("reportdesigner_msg_confirmexit") + "\n" +
        TranslatorHelper.getMessage("reportdesigner_msg_confirmexit2");

    /**
     * Same pattern as EXIT_MSG, for closing a definition.
     */
    public static final String CLOSE_MSG =
        TranslatorHelper.getMessage("reportdesigner_msg_confirmclose") + "\n" +
        TranslatorHelper.getMessage("reportdesigner_msg_confirmclose2");

    /**
     * getAppWindowSize hands out this one shared Dimension instance, so callers should read it
     * rather than modify it.
     */
    public static final Dimension APP_SIZE = new Dimension(850, 670);

    /**
     * Returned by getWestPaneSize, shared the same way as APP_SIZE.
     */
    public static final Dimension WEST_SIZE = new Dimension(200, 150);
    public static final Dimension KPI_EXPLORER_SIZE = new Dimension(195, 150);

    public RDStandardConfiguration() {}

    /**
     * A new list is built on each call, but its entries are the shared action singletons; the five
     * null entries split the fourteen actions into six groups.
     */
    public List getToolBarActions() {
        List actions = new Vector();
        actions.add(NewReportAction.getInstance());
        actions.add(OpenReportAction.getInstance());
        actions.add(CloseReportAction.getInstance());
        actions.add(null);
        actions.add(SaveReportAction.getInstance());
        actions.add(SaveReportAsAction.getInstance());
        actions.add(RenameReportAction.getInstance());
        actions.add(null);
        actions.add(SearchKPIExplorerAction.getInstance());
        actions.add(null);
        actions.add(ImportReportAction.getInstance());
        actions.add(ExportReportAction.getInstance());
        actions.add(null);
        actions.add(LayerManagerAction.getInstance());
        actions.add(DrillDownDefineAction.getInstance());
        actions.add(PreviewReportAction.getInstance());
        actions.add(RefreshAction.getInstance());
        actions.add(null);
        actions.add(HelpContentsAction.getInstance());

        return actions;
   }

    /**
     * Menus come back in display order; without the debug argument there are six, with it seven,
     * the Debug menu sitting just before Help.
     */
    public List getMenus() {
        List menus = new Vector();
        menus.add(buildAppMenu());
        menus.add(buildViewMenu());
        menus.add(buildDefinitionMenu());
        menus.add(buildSearchMenu());
        menus.add(buildToolsMenu());
        if (ReportDesigner.hasDebugArgument()) {
            menus.add(buildDebugMenu());
        }
        menus.add(buildHelpMenu());

        return menus;
    }

    public ReportDefinitionPane createReportDefinitionPane(ReportDefinition definition) {
        return new StandardReportDefinitionPane(definition);
    }

    public boolean shouldAutoCreateReportDefinition() {
        return false;
    }

    /**
     * Answers true, unlike the definition flag above, which answers false.
     */
    public boolean shouldAutoLoadReportTree() {
        return true;
    }

    public String getConfirmExitMessage() {
        return EXIT_MSG;
    }

    public String getConfirmCloseReportDefinitionMessage() {
        return CLOSE_MSG;
    }

    public Dimension getAppWindowSize() {
        return APP_SIZE;
    }

    public Dimension getWestPaneSize() {
        return WEST_SIZE;
    }

    /**
     * Enables the shared definition actions, then enables Save and Rename only when the layer tree
     * reports the definition's fully qualified name as not read-only; for a read-only report they
     * keep whatever state they already had.
     */
    public void reportOpened(ReportDefinition reportDef) {
        enableDefinitionActions();

        boolean readOnly = MainFrame.getInstance().getLayerTree().isReportReadOnly(reportDef.getFullyQualifiedName());
        if (!readOnly) {
            SaveReportAction.getInstance().setEnabled(true);
            RenameReportAction.getInstance().setEnabled(true);
        }

    }

    /**
     * New definitions get the shared actions, but Save and Rename are left unchanged by this
     * method.
     */
    public void reportCreated(ReportDefinition reportDef) {
        enableDefinitionActions();
    }

    /**
     * Same effect as reportCreated.
     */
    public void reportImported(ReportDefinition reportDef) {
        enableDefinitionActions();
    }

    /**
     * Enables Save and Rename with no read-only check, unlike reportOpened and reportTabSelected.
     */
    public void reportSaved(ReportDefinition reportDef) {
        SaveReportAction.getInstance().setEnabled(true);
        RenameReportAction.getInstance().setEnabled(true);
    }
    
    /**
     * Shared by the opened, created and imported callbacks; it enables twelve actions and leaves
     * Save and Rename to its callers.
     */
    protected void enableDefinitionActions() {
    
        SaveReportAsAction.getInstance().setEnabled(true);
        PreviewReportAction.getInstance().setEnabled(true);
        ExportReportAction.getInstance().setEnabled(true);
        CloseReportAction.getInstance().setEnabled(true);
        DrillDownDefineAction.getInstance().setEnabled(true);
        // Option list editing is the one action here whose state depends on OptionListEditorUtils
        // instead of being forced on.
        OptionListDefineAction.getInstance().setEnabled(OptionListEditorUtils.enableOptionListEditorMenuItem());
        RefreshAction.getInstance().setEnabled(true);
        PreviewParameterAction.getInstance().setEnabled(true);
        PreviewRepresentationAction.getInstance().setEnabled(true);
        PreviewParameterJBAction.getInstance().setEnabled(true);
        PreviewRepresentationJBAction.getInstance().setEnabled(true);
        SearchKPIExplorerAction.getInstance().setEnabled(true);    
    }

    /**
     * When the designer is empty the fourteen report actions are disabled, while New, Open,
     * Import, Layer Manager, Garbage Collection, Preferences, Exit, Help and About are not
     * touched.
     */
    public void reportClosed(ReportDefinition reportDef) {
        if (MainFrame.getInstance().isReportDesignerEmpty()) {
            SaveReportAction.getInstance().setEnabled(false);
            SaveReportAsAction.getInstance().setEnabled(false);
            RenameReportAction.getInstance().setEnabled(false);
            PreviewReportAction.getInstance().setEnabled(false);
            ExportReportAction.getInstance().setEnabled(false);
            CloseReportAction.getInstance().setEnabled(false);
            DrillDownDefineAction.getInstance().setEnabled(false);
            OptionListDefineAction.getInstance().setEnabled(false);
            RefreshAction.getInstance().setEnabled(false);
            PreviewParameterAction.getInstance().setEnabled(false);
            PreviewRepresentationAction.getInstance().setEnabled(false);
            PreviewParameterJBAction.getInstance().setEnabled(false);
            PreviewRepresentationJBAction.getInstance().setEnabled(false);
            SearchKPIExplorerAction.getInstance().setEnabled(false);
        } else {
            MainFrame mainFrame = MainFrame.getInstance();
            List list = mainFrame.getAllReportDefinitionPanes();
            // Assumes at least one pane remains whenever the designer is not empty; with panes A,
            // B and C left, C, the last in the list, becomes selected.
            ReportDefinitionPane selectedReportDefinitionPane = (ReportDefinitionPane) list.get(list.size() - 1);
            mainFrame.setSelectedReportDefinitionPane(selectedReportDefinitionPane);
            // Reuses the tab-selection logic so Save, Rename and the search explorer match the
            // newly selected pane.
            reportTabSelected(selectedReportDefinitionPane.getReportDefinition());
        }

    }

    /**
     * Recomputes Save and Rename for the given definition and points the search action at the KPI
     * tree of whichever pane the main frame has selected.
     */
    public void reportTabSelected(ReportDefinition reportDef) {
        // without a layer tree or definition, saving and renaming stay disabled
        boolean readOnly = true;
        LayerTree layerTree = MainFrame.getInstance().getLayerTree();
        if (layerTree != null && reportDef != null) {
            readOnly = layerTree.isReportReadOnly(reportDef.getFullyQualifiedName());
        }
        SaveReportAction.getInstance().setEnabled(!readOnly);
        RenameReportAction.getInstance().setEnabled(!readOnly);
        // The pane comes from the main frame, not from reportDef; reportClosed selects the pane
        // before calling here so both agree.
        ReportDefinitionPane pane = MainFrame.getInstance().getSelectedReportDefinitionPane();
        if (pane != null) {
            SearchKPIExplorerAction.getInstance().setExplorer(pane.getKPITreeForReport());
        }
                
        

    }

    public String getAppTitle() {
        return "Metrica Report Designer";
    }

    public String getReportTitle() {
        return "New Definition";
    }

    public String getHelpFile() {
        return "report.htm";
    }

    /**
     * The menu and its Exit item carry component names, the item taking the name reported by
     * ExitAction, so they can be located by name.
     */
    protected JMenu buildAppMenu() {
        JMenu menu = new JMenu();
        menu.setText(TranslatorHelper.getMessage("reportdesigner_appitem"));
        menu.setName("file_menu");
        menu.setMnemonic('F');
        menu.add(PreferencesAction.getInstance());
        menu.addSeparator();
        ExitAction exitAction = ExitAction.getInstance();
		// JMenu.add returns the item it created from the action, which is why the name is set on
		// the returned item.
		JMenuItem exitItem = menu.add(exitAction);
		exitItem.setName(exitAction.getName());
        return menu;
    }

    protected JMenu buildViewMenu() {
        JMenu menu = new JMenu();
        menu.setText(TranslatorHelper.getMessage("reportdesigner_viewitem"));
        menu.setMnemonic('V');
        menu.add(RefreshAction.getInstance());
        return menu;
    }
    
    /**
     * Holds only the KPI explorer search action, which reportTabSelected retargets to the selected
     * pane.
     */
    protected JMenu buildSearchMenu() {
    
        JMenu menu =
                new JMenu(TranslatorHelper.getMessage("reportdesigner_search_searchtree"));
        
        menu.setMnemonic('S');
        menu.add(SearchKPIExplorerAction.getInstance());
        return menu;
    }

    /**
     * Build the menu for definition-related items (accelerator keys and such)
     * @return the constructed menu
     */
    protected JMenu buildDefinitionMenu() {
        // Separators follow Close, Rename and Export.
        JMenu menu = 
        	new JMenu(TranslatorHelper.getMessage("reportdesigner_definitionitem"));
        menu.setMnemonic('D');
        menu.add(NewReportAction.getInstance());
        menu.add(OpenReportAction.getInstance());
        menu.add(CloseReportAction.getInstance());
        menu.addSeparator();
        menu.add(SaveReportAction.getInstance());
        menu.add(SaveReportAsAction.getInstance());
        menu.add(RenameReportAction.getInstance());
        menu.addSeparator();
        menu.add(ImportReportAction.getInstance());
        menu.add(ExportReportAction.getInstance());
        menu.addSeparator(); 
        menu.add(PreviewReportAction.getInstance());
        return menu;
    }

    /**
     * Build the menu for tools-related items (accelerator keys and such)
     * @return the constructed menu
     */
    protected JMenu buildToolsMenu() {
        // Option list editing sits here, so its menu item follows the state set from
        // OptionListEditorUtils.
        JMenu menu = new JMenu();
        menu.setText(TranslatorHelper.getMessage("reportdesigner_tools"));
        menu.setMnemonic('T');
    	menu.add(LayerManagerAction.getInstance());
        menu.addSeparator();
        menu.add(DrillDownDefineAction.getInstance());
        menu.addSeparator();
        menu.add(OptionListDefineAction.getInstance());
        return menu;
    }

    /**
     * Build the menu for debug-related items, if debug mode is on
     * (accelerator keys and such)
     * @return the constructed menu
     */
    protected JMenu buildDebugMenu() {
        // Only built when getMenus sees the debug argument; its title is a literal rather than a
        // translated message, and the mnemonic is b.
        JMenu menu = new JMenu("Debug");
        menu.setMnemonic('b');
        menu.add(PreviewParameterAction.getInstance());
        menu.add(PreviewRepresentationAction.getInstance());
        menu.addSeparator();
        menu.add(PreviewParameterJBAction.getInstance());
        menu.add(PreviewRepresentationJBAction.getInstance());
        menu.addSeparator();
        menu.add(GarbageCollectionAction.getInstance());
        return menu;
    }

    /**
     * Build the menu for help-related items (accelerator keys and such)
     * @return the constructed menu
     */
    protected JMenu buildHelpMenu() {
        // Help Contents uses the same singleton as the last toolbar entry.
        JMenu menu = new JMenu();
        menu.setText(TranslatorHelper.getMessage("reportdesigner_helpitem"));
        menu.setMnemonic('H');
        menu.add(HelpContentsAction.getInstance());
        menu.addSeparator();
        menu.add(AboutAction.getInstance());
        return menu;
    }

}
