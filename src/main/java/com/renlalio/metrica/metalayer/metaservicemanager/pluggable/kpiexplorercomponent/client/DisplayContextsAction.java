/*
 * Opens a modal dialog that lists the contexts of the KPI selected in the explorer. On first use,
 * a single ContextsDialog is created, parented to the frame or dialog that holds the explorer, and
 * later calls reuse it. Each call loads the KPI's on-demand data through a worker, then sets the
 * dialog's title and contexts, sizes it and shows it. Selections that are not KPIs do nothing.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroup;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.PopulateOnDemandDataException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedSwingWorker;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ImageViewerBank;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;

class DisplayContextsAction extends KpiExplorerAction {
  
  ContextsDialog contextsDialog;

  DisplayContextsAction(MetaEntityExplorer explorer) {
    super(explorer);
    this.putValue(javax.swing.Action.LONG_DESCRIPTION, MessageIds.DISPLAY_CONTEXTS_DESC);
    this.putValue(javax.swing.Action.NAME, MessageIds.DISPLAY_CONTEXTS_NAME);
    this.putValue(javax.swing.Action.SHORT_DESCRIPTION, MessageIds.DISPLAY_CONTEXTS_SHORT_DESC);
    this.putValue(javax.swing.Action.SMALL_ICON, ImageViewerBank.getImageIcon("Properties16.gif",
                                                                              DisplayContextsAction.class));
    // The action starts disabled, and KPIGroup.class is passed to the base class as the node type
    // for which it stays disabled.
    this.setEnabled(false);
    this.setDisabledNodeType(KPIGroup.class);
  }


  /** 
   * Contextual Properties Management
   */
  public void actionPerformed(ActionEvent event) {
    final MetaEntity selectedMetaEntity = getExplorer().getSelectedMetaEntity();
    if (selectedMetaEntity.isKPI()) {
      // The dialog is built only once, so its parent window and proxy are the ones in place at the
      // first call.
      if (contextsDialog == null) {
        Window parent = MLEditorComponentUtils.getParentWindow(getExplorer());
        if (parent instanceof JFrame) {
          contextsDialog = new ContextsDialog((JFrame)parent, getExplorer().getKpiExplorerComponentAccessProxy());
        }
        else if (parent instanceof JDialog) {
          contextsDialog = new ContextsDialog((JDialog)parent, getExplorer().getKpiExplorerComponentAccessProxy());
        }
        else {
          contextsDialog = new ContextsDialog();
        }
      }
      // construct runs populateOnDemandData and returns the same entity, and finished then applies
      // that loaded data to the dialog.
      new ExtendedSwingWorker("Getting contexts for KPI: " + selectedMetaEntity.getDisplayName(),getExplorer()) {
          @Override   
              public Object construct() throws PopulateOnDemandDataException, KPIExplorerAccessException {
                selectedMetaEntity.populateOnDemandData();
                return selectedMetaEntity;
              }
              
          @Override
              public void finished() {
                Object result = get();
              // Only a KPI result fills and shows the dialog; any other result leaves it hidden.
              if (result instanceof KPI) {
                contextsDialog.setTitle("Contexts for " + selectedMetaEntity.getDisplayName());
                contextsDialog.setContexts(((KPI)result).getExpressions());
                // pack runs before setLocationRelativeTo so that the dialog's final size is known
                // when it is placed over its parent.
                contextsDialog.pack();
                contextsDialog.setLocationRelativeTo(contextsDialog.getParent());
                contextsDialog.setVisible(true);
              }
              }
          }.start();      
    }
  }


}
