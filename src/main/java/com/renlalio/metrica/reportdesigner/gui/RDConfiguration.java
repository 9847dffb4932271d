/*
 * Declares what the Report Designer window takes from its setup: toolbar and menu contents,
 * startup flags, confirmation texts, sizes, titles and help file, a pane factory per definition,
 * and callbacks fired as reports open, close, save or change tab.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Dimension;
import java.util.List;

/**
 * A configuration for the Report Designer GUI.
 *
 */

public interface RDConfiguration {
    /**
     * Implementations shown put null entries between groups of actions.
     */
    public List getToolBarActions();
    public List getMenus();
    public boolean shouldAutoCreateReportDefinition();
    public boolean shouldAutoLoadReportTree();
    public String getConfirmExitMessage();
    public String getConfirmCloseReportDefinitionMessage();
    public Dimension getAppWindowSize();
    public Dimension getWestPaneSize();
    public void reportOpened(ReportDefinition reportDef);
    public void reportCreated(ReportDefinition reportDef);
    public void reportClosed(ReportDefinition reportDef);
    public void reportSaved(ReportDefinition reportDef);
    public void reportImported(ReportDefinition reportDef);
    public void reportTabSelected(ReportDefinition reportDef);
    public ReportDefinitionPane createReportDefinitionPane(ReportDefinition reportDef);
    public String getAppTitle();
    public String getReportTitle();
    public String getHelpFile();
}
