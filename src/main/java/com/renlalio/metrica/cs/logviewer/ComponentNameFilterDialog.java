/*
 * Dialog where the user picks which component names the log view is filtered on, using an
 * available list and a selected list. Opening refreshes the available names from the log access
 * interface, puts the current component name filter into the selected list and removes those names
 * from the available list. OK stores the selected list as the new filter and closes. Closing
 * empties both lists, so every opening starts again from the back-end state.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

/**
 * A filter dialog handling the component name filter.
 *
 * @see LogViewerFilterDialog
 */
public class ComponentNameFilterDialog extends LogViewerFilterDialog {
  private LogAccessInterface _logAccess = null;
  private final static String DIALOG_TITLE = "Component Name Filter - Log Viewer";
  
  /**
   * 
   * @param lai the interface for access to the back-end log data structures.
   * @throws MetricaSystemException if the info string cannot be obtained from the log access interface.
   */
  public ComponentNameFilterDialog(LogAccessInterface lai) throws MetricaSystemException {
    super(DIALOG_TITLE, lai.getlocaleString("logviewer_compFilterInfoStr"));
    // The cast below relies on initModels having created an AvailableComponentNameListModel, which
    // needs the interface to refresh.
    _logAccess = lai;
    ((AvailableComponentNameListModel)super._availableListModel).setLogAccessInterface(lai);
  }
  
  public void setVisible(boolean state) {
    try {
      if (state == true) {
        LogViewerApp.getFrame().notifyDlgOnScreen();
        _availableListModel.refreshList();
        Vector filter = _logAccess.getComponentNameFilter();
        _selectedListModel.addToList(filter);
        // Without this removal a name already in the filter would appear in both lists.
        _availableListModel.removeFromList(filter);
      } else {
        LogViewerApp.getFrame().notifyDlgDisappear();
        _availableListModel.clearList();
        _selectedListModel.clearList();
      }
      
      super.setVisible(state);
    } catch (Exception e) {
      // On failure the base dialog's visibility is not changed, but the frame still hears that the
      // dialog has gone and the error is logged.
      LogViewerApp.getFrame().notifyDlgDisappear();
      LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
    }
  }
  
  public void onOkPressed() {
    try {
      _logAccess.setComponentNameFilter(_selectedListModel.getList());
    } catch (Exception e) {
      LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
    }
    // Reached whether or not the filter was stored, so OK always closes the dialog.
    setVisible(false);
  }
  
  protected void initModels() {
    _availableListModel = new AvailableComponentNameListModel();
    _selectedListModel = new ViewerSelectedListModel();
  } 
}
