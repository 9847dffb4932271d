/*
 * Extends RDStandardConfiguration with its own toolbar action list, menu list and definition menu.
 * For start-up it auto-creates a report definition and does not auto-load the report tree. Window
 * sizes and the other menu builders come from the superclass.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.menu.CloseReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.DrillDownDefineAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ExportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.HelpContentsAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ImportReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.NewReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.PreviewReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.RefreshAction;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Dimension;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;

public class RDAdHocConfiguration extends RDStandardConfiguration {

  /**
   * Translated once when the class is initialised, so a later language change is not reflected.
   */
  public final static String CLOSE_MSG =
          TranslatorHelper.getMessage("reportdesigner_msg_confirmclose");

  public List getToolBarActions() {
    // Each null sits between two groups of actions, splitting the list into four groups; the code
    // that reads the list decides how a null is shown.
    List actions = new Vector<>();
    actions.add(NewReportAction.getInstance());
    actions.add(CloseReportAction.getInstance());
    actions.add(null);
    actions.add(ImportReportAction.getInstance());
    actions.add(ExportReportAction.getInstance());
    actions.add(null);
    actions.add(DrillDownDefineAction.getInstance());
    actions.add(PreviewReportAction.getInstance());
    actions.add(RefreshAction.getInstance());
    actions.add(null);
    actions.add(HelpContentsAction.getInstance());

    return actions;
  }

  public List getMenus() {
    List menus = new Vector<>();

    // apps
    menus.add(buildAppMenu());

    // view menu
    menus.add(buildViewMenu());

    // Menus are returned in this order: app, view, definition, search, debug when enabled, help.
    menus.add(buildDefinitionMenu());
    menus.add(buildSearchMenu());
    // debug menu only when started with the debug argument
    if (ReportDesigner.hasDebugArgument()) {
      menus.add(buildDebugMenu());
    }
    menus.add(buildHelpMenu());

    return menus;
  }

  public boolean shouldAutoCreateReportDefinition(){
    return true;
  }
  
  public boolean shouldAutoLoadReportTree(){
    return false;
  }

  public String getConfirmExitMessage() {
    return null;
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
   * Holds the same actions as the toolbar's first two groups plus Preview, without drill-down,
   * refresh or help; 'D' is its keyboard mnemonic.
   */
  protected JMenu buildDefinitionMenu() {

    JMenu definitionMenu = new JMenu(TranslatorHelper.getMessage("reportdesigner_definitionitem"));

    definitionMenu.setMnemonic('D');

    // New Report...
    definitionMenu.add(NewReportAction.getInstance());
    // Close...
    definitionMenu.add(CloseReportAction.getInstance());
    definitionMenu.addSeparator();

    // Import..
    definitionMenu.add(ImportReportAction.getInstance());
    // Export..
    definitionMenu.add(ExportReportAction.getInstance());
    definitionMenu.addSeparator();

    // Preview Report...
    definitionMenu.add(PreviewReportAction.getInstance());

    return (definitionMenu);
  }
}
