/*
 * Opens a properties dialog for the KPI or meta object selected in the explorer, after first
 * loading that entity's on-demand data. The constructor sets the action's name, descriptions and
 * icon, starts the action disabled, and passes KPIGroup to setDisabledNodeType. On each invocation
 * the dialog is created once and reused afterwards, owned by the explorer's frame or dialog when
 * there is one. A worker loads the data in construct(), and finished() then fills in the dialog,
 * sizes it, centres it and shows it.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroup;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.PopulateOnDemandDataException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedSwingWorker;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ImageViewerBank;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.PropertiesDialog;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Pops-up a properties panel.
 */
class DisplayPropertiesAction extends KpiExplorerAction
{
  /**
   * Created on the first invocation and kept after that, so its owner window is fixed by whatever
   * window encloses the explorer at that moment.
   */
  PropertiesDialog propertiesDialog;

  // Constructor
  DisplayPropertiesAction(MetaEntityExplorer kpiExplorer)
  {
    super(kpiExplorer);
    putValue(LONG_DESCRIPTION, MessageIds.DISPLAY_PROPERTIES_DESC);
    putValue(NAME, MessageIds.DISPLAY_PROPERTIES_NAME);
    putValue(SHORT_DESCRIPTION, MessageIds.DISPLAY_PROPERTIES_SHORT_DESC);
    putValue(
       SMALL_ICON, ImageViewerBank.getImageIcon(
          KPIExplorerClientConstants.ICON_PROPERTIES,
          DisplayPropertiesAction.class));
    setEnabled(false);
    setDisabledNodeType(KPIGroup.class);
  }

  public void actionPerformed(ActionEvent e)
  {
    final MetaEntity metaEntity = getExplorer().getSelectedMetaEntity();
    // Only KPIs and meta objects get a dialog; any other selected entity makes the action do
    // nothing.
    if (metaEntity.isKPI() || metaEntity.isMetaObject())
    {
      if (propertiesDialog == null)
      {
        // A JFrame or JDialog parent becomes the dialog's owner; any other kind of window leads to
        // the no-argument PropertiesDialog constructor.
        Window parentWindow = MLEditorComponentUtils.getParentWindow(getExplorer());
        if (parentWindow instanceof JFrame)
        {
          propertiesDialog = new PropertiesDialog((JFrame)parentWindow);
        } else if (parentWindow instanceof JDialog)
        {
          propertiesDialog = new PropertiesDialog((JDialog)parentWindow);
        } else
        {
          propertiesDialog = new PropertiesDialog();
        }
      }
      ExtendedSwingWorker worker = new ExtendedSwingWorker(
         "Getting properties for KPI: " + metaEntity.getDisplayName(),
         getExplorer())
         {
           public Object construct() throws PopulateOnDemandDataException,
              KPIExplorerAccessException
           {
             // For a KPIExplorerKpiWrapper this may fetch data through the remote proxy; the
             // entity itself is returned so that finished() can read it back through get().
             metaEntity.populateOnDemandData();
             return metaEntity;
           }

           public void finished()
           {
             Object obj = this.get();
             // The dialog is shown only when get() yields a MetaEntity; any other result,
             // including null, leaves it hidden.
             if (obj instanceof MetaEntity)
             {
               propertiesDialog.setTitle("Properties for " + ((MetaEntity)obj).getDisplayName());
               propertiesDialog.setProperties(((MetaEntity)obj).getProperties());
               propertiesDialog.pack();
               // pack() comes first so the size used for centring on the owner is already final.
               propertiesDialog.setLocationRelativeTo(propertiesDialog.getParent());
               propertiesDialog.setVisible(true);
             }
           }
         };
      worker.start();
    }
  }
}
