package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.cb.CBExportReportAction;
import com.renlalio.metrica.reportdesigner.gui.cb.CBPreviewReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.CloseReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.HelpContentsAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.RefreshAction;
import com.renlalio.metrica.reportdesigner.gui.menu.SearchKPIExplorerAction;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;

/**
 *
 * A configuration for a simple report viewer GUI.
 *
 */

public class RDCounterBrowserConfiguration extends RDAdHocConfiguration {

    /**
     * Return the ReportDefinitionPane to use for a ReportDefinition.
     * @param definition the report definition to view
     * @return the pane to use for this configuration
     */
    public ReportDefinitionPane createReportDefinitionPane(ReportDefinition definition) {
        // Counter browser definitions are shown in their own pane type instead of the standard
        // one.
        return new CounterBrowserDefinitionPane(definition);
    }

    /**
     * This follows the standard toolbar without open, save, save as, rename, import, layer and
     * drill-down actions, and uses the counter browser export and preview actions. A null entry
     * separates groups.
     */
    public List getToolBarActions() {
        List actions = new Vector();
        actions.add(NewReportAction.getInstance());
        actions.add(CloseReportAction.getInstance());
        actions.add(null);
        actions.add(SearchKPIExplorerAction.getInstance());
        actions.add(null);
        actions.add(CBExportReportAction.getInstance());
        actions.add(null);
        actions.add(CBPreviewReportAction.getInstance());
        actions.add(RefreshAction.getInstance());
        actions.add(null);
        actions.add(HelpContentsAction.getInstance());

        return actions;
    }

    /**
     * Return the name of the application for the title bar.
     * @return the application name
     */
    public String getAppTitle() {
        return "Metrica KPI Browser"; 
    }

    public String getReportTitle() {
        return "KPI Browser";
    }

    /**
     * Return the name of the help topics file. 
     * @return the help file name
     */
    public String getHelpFile() {
        return "kpi_browser.htm";
    }
    
    /**
     * Build the menu for definition-related items (accelerator keys and such)
     * @return the constructed menu
     */
    protected JMenu buildDefinitionMenu() {
        // Only new, close, export and preview are offered here; open, save, rename and import are
        // left out of this Definition menu.
        JMenu menu =
            new JMenu(TranslatorHelper.getMessage("reportdesigner_definitionitem"));

        menu.setMnemonic('D');
        menu.add(NewReportAction.getInstance());
        menu.add(CloseReportAction.getInstance());
        menu.addSeparator();
        menu.add(CBExportReportAction.getInstance());
        menu.addSeparator();
        menu.add(CBPreviewReportAction.getInstance());

        return menu;
    }

}
