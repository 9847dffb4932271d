/*
 * Dialog for choosing which event names the viewer shows, built on EventViewerFilterDialog, which
 * holds the available and selected list models. Opening fills the available list from the server
 * and moves the current filter into the selected list. OK sends the selected list back to
 * EventAccessInterface as the new event-name filter.
 */
package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

public class EventNameFilterDialog extends EventViewerFilterDialog {

    private  EventAccessInterface _eventAccess = null;
    private final static String DIALOG_TITLE = "Event Name Filter - Event Viewer";

    public EventNameFilterDialog(EventAccessInterface eai) 
			throws MetricaSystemException {

        // The title is a fixed string, while the info text is looked up through the access
        // interface.
        super(DIALOG_TITLE, eai.getLocaleString(
	    "eventviewer_eventNameFilterInfoStr"));

        // The available model needs the access interface before setVisible calls refreshList on
        // it.
        _eventAccess = eai;
	((AvailableEventNameListModel) _availableListModel)
	    .setEventAccessInterface(_eventAccess);
    }

    //~ Methods ////////////////////////////////////////////////////////////////

    /**
     * shows this dialog with the current filter, or hides it and clears the lists
     */
    public void setVisible(boolean visible) {

    	try {

	    if (visible) {

		EventViewerApp.getFrame().notifyDlgOnScreen();
		_availableListModel.refreshList();
		// When no name filter is set, this returns the cached available names, so all of them
		// start out selected.
		Vector currentFilter = _eventAccess.getEventNameFilter();
		_selectedListModel.addToList(currentFilter);
		// Names already in the filter are removed from the available side so that no name appears
		// in both lists.
		_availableListModel.removeFromList(currentFilter);

	    } else {

		EventViewerApp.getFrame().notifyDlgDisappear();
		_availableListModel.clearList();
		_selectedListModel.clearList();
	    }

	    super.setVisible(visible);

    	} catch (Exception e) {
	
	    // On any failure the frame is told the dialog has gone and the error is logged;
	    // super.setVisible is not reached.
	    EventViewerApp.getFrame().notifyDlgDisappear();
            EventViewerUtils.getLogger().log( Log.ERROR,e,"eventviewer_errorFilter");
	}
    }

    public void onOkPressed() {

    	try {

            // Errors are only logged, and the dialog is hidden whether or not the filter was
            // applied.
            _eventAccess.setEventNameFilter(_selectedListModel.getList());

    	} catch (Exception e) {
	
	    EventViewerUtils.getLogger().log( Log.ERROR,e,"eventviewer_errorFilter");
	}

        setVisible(false);
    }

    protected void initModels() {

	// The cast in the constructor relies on this available model type.
	_availableListModel = new AvailableEventNameListModel();
	_selectedListModel = new ViewerSelectedListModel();
    }


}
