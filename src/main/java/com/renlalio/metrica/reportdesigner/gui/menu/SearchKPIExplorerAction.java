/*
 * Opens a search dialog over the current KPI explorer. setExplorer swaps the explorer, moves one
 * change listener from the old explorer to the new one, and points an existing dialog at the new
 * explorer. The action is enabled only while an explorer is set and its core tab is selected, and
 * this state is recomputed on every change event. The dialog is built on first use and reused.
 * synchronized getInstance hands out one shared action.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.search.MetaEntityExplorerSearchDialog;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Menu action for searching the KPI explorer.
 */
public class SearchKPIExplorerAction extends MenuAction {

  private static SearchKPIExplorerAction instance;
  private KPIExplorerChangeListener changeListener;
  /**
   * Null until setExplorer is called; while it is null, actionPerformed throws
   * IllegalStateException.
   */
  private KPIExplorer explorer;
  /**
   * Built from whichever explorer is set at the first actionPerformed, which is why setExplorer
   * must retarget it later.
   */
  private MetaEntityExplorerSearchDialog searchDialog;

  private SearchKPIExplorerAction() {
    changeListener = new KPIExplorerChangeListener();
    explorer = null;
    searchDialog = null;
    setName(TranslatorHelper.getMessage("reportdesigner_search_searchtree"));
    setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Search16.gif"));
    setToolTipText(TranslatorHelper.getMessage("reportdesigner_search_searchtree_tooltip"));
    setEnabled(false);
  }

  public void setExplorer(final KPIExplorer explorer) {
    // Passing the explorer that is already set does nothing, so the listener is never added twice
    // to the same explorer.
    if (this.explorer != explorer) {
      if (this.explorer != null) {
        // Detaches from the old explorer so its tab changes no longer toggle this action.
        this.explorer.removeChangeListener(changeListener);
      }

      this.explorer = explorer;

      if (this.explorer != null) {
        this.explorer.addChangeListener(changeListener);
      }

      if (searchDialog != null) {
        searchDialog.setMetaEntityExplorer(this.explorer);
      }

      // The new explorer, or null, may differ in core tab selection, so the enabled flag is
      // recomputed at once.
      setEnabledState();
    }
  }

  /**
   * {@inheritDoc}
   */
  public synchronized void actionPerformed(final ActionEvent ae) {
    if (explorer == null) {
      throw new IllegalStateException("Cannot perform action when explorer is not set.");
    }

    if (searchDialog == null) {
      searchDialog = explorer.createSearchDialog(MainFrame.getInstance(), false);
    }
    // Later invocations skip creation and only re-pack and show the same dialog.
    searchDialog.pack();
    searchDialog.show();
  }

  public static synchronized SearchKPIExplorerAction getInstance() {
    if (instance == null) {
      instance = new SearchKPIExplorerAction();
    }
    return (instance);
  }

  private void setEnabledState() {
    // Example: an explorer is set but a tab other than the core tab is selected, so the second
    // test fails and the action is disabled.
    setEnabled((explorer != null) && (explorer.isCoreTabSelected()));
  }

  /**
   * One instance serves every explorer, so removeChangeListener gets the same object that
   * addChangeListener registered. Being an inner class lets it call setEnabledState.
   */
  private class KPIExplorerChangeListener implements ChangeListener {
    /**
     * {@inheritDoc}
     */
    public void stateChanged(final ChangeEvent e) {
      setEnabledState();
    }
  }

}
