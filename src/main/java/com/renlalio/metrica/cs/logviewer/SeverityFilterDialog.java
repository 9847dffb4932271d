/*
 * Lets the user pick which severities the log access object filters on. Opening the dialog
 * refreshes the available list, copies the current filter into the selected list and drops those
 * entries from the available list; closing it clears both lists. OK stores the selected list as
 * the new filter, then closes the dialog.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

public class SeverityFilterDialog extends LogViewerFilterDialog implements MessageCodes {
	
	private LogAccessInterface _logAccess = null;
	private static final String DIALOG_TITLE = "Severity Filter - Log Viewer";
	
	public SeverityFilterDialog(LogAccessInterface logAccess) throws MetricaSystemException {
		super(DIALOG_TITLE, logAccess.getlocaleString(SEVERITY_FILTER_INFO_STR));
		
		_logAccess = logAccess;
		((AvailableSeverityListModel)_availableListModel).setLogAccessInterface(logAccess);
	}

	public void setVisible(boolean visible) {
		
		try {
			if(visible) {
				LogViewerApp.getFrame().notifyDlgOnScreen();
				_availableListModel.refreshList();
				
				Vector severityFilter = _logAccess.getSeverityFilter();
				_selectedListModel.addToList(severityFilter);
				_availableListModel.removeFromList(severityFilter);
						
			} else {
				LogViewerApp.getFrame().notifyDlgDisappear();
				_availableListModel.clearList();
				_selectedListModel.clearList();
			}
			
			super.setVisible(visible);
			
		} catch(Exception exp) {
			LogViewerApp.getFrame().notifyDlgDisappear();
			LogViewerUtils.getLogger().log(Log.ERROR, exp, EXCEPTION_FILTER);
		}
	}
	
	public void onOkPressed() {
		try {
			_logAccess.setSeverityFilter(_selectedListModel.getList());
		} catch (Exception exp) {
			LogViewerUtils.getLogger().log(Log.ERROR, exp, EXCEPTION_FILTER);
		}
		
		// The dialog closes even if storing the filter failed.
		setVisible(false);
		
	}

	protected void initModels() {
		_availableListModel = new AvailableSeverityListModel();
		_selectedListModel = new ViewerSelectedListModel();
	}
}
