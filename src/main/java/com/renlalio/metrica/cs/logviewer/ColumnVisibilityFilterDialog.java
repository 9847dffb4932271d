/*
 * Dialog where the user picks which log columns are shown, using an available list and a selected
 * list. Opening fills the available list from the log access interface, loads the current
 * visibility filter into the selected list and takes those names out of the available list. OK
 * writes the selected list back as the new filter and closes. Closing clears both lists, so each
 * opening rebuilds them from the back end.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

/**
 * A filter dialog handling column visibility.
 *
 * @see LogViewerFilterDialog
 */
public class ColumnVisibilityFilterDialog extends LogViewerFilterDialog {
  private LogAccessInterface _logAccess = null;
  private final static String DIALOG_TITLE = "Column Visibility Filter - Log Viewer";

  /**
   * 
   * @param lai the interface for access to the back-end log data structures.
   * @throws MetricaSystemException if the info string cannot be obtained from the log access interface.
   */
  public ColumnVisibilityFilterDialog(LogAccessInterface lai) throws MetricaSystemException {
    super(DIALOG_TITLE, lai.getlocaleString("logviewer_colFilterInfoStr"));
    // The cast below works only because initModels creates an AvailableColumnListModel, which
    // needs the interface before it can refresh.
    _logAccess = lai;
    ((AvailableColumnListModel)super._availableListModel).setLogAccessInterface(lai);
  }
  
  public void setVisible(boolean state) {
    try {
      if (state) {
        LogViewerApp.getFrame().notifyDlgOnScreen();
        _availableListModel.refreshList();
        Vector filter = _logAccess.getColumnVisibilityFilter();
        _selectedListModel.addToList(filter);
        // Removing the already selected names keeps each column in just one of the two lists.
        _availableListModel.removeFromList(filter);
      } else {
        LogViewerApp.getFrame().notifyDlgDisappear();
        _availableListModel.clearList();
        _selectedListModel.clearList();
      }
      super.setVisible(state);
    } catch (Exception e) {
      LogViewerApp.getFrame().notifyDlgDisappear();
      LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
    }
  }  
  
  public void onOkPressed() {
    try {
      _logAccess.setColumnVisibilityFilter(_selectedListModel.getList());
    } catch (Exception e) {
      LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
    }
    // Runs even when saving the filter failed, so the dialog always closes.
    setVisible(false);
  }
  
  protected void initModels() {
    _availableListModel = new AvailableColumnListModel();
    _selectedListModel = new ViewerSelectedListModel();
  }
}
