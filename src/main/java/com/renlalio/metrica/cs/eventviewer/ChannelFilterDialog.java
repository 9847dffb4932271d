package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

public class ChannelFilterDialog extends EventViewerFilterDialog {

    private EventAccessInterface _eventAccess = null;
    private final static String  DIALOG_TITLE = "Channel Filter - Event Viewer";

    /**
     * Creates a new <code>ChannelFilterDialog</code> instance.
     *
     * @param eai an <code>EventAccessInterface</code> value
     * @exception MetricaSystemException if an error occurs
     */
    public ChannelFilterDialog(EventAccessInterface eai) throws MetricaSystemException {
        // eai is used here before it is stored, so a null argument fails at this call.
        super(DIALOG_TITLE,eai.getLocaleString("eventviewer_channelFilterInfoStr"));
        // The cast that follows only holds if initModels has already created the available model
        // as an AvailableChannelListModel.
        _eventAccess = eai;
        ((AvailableChannelListModel)_availableListModel).setEventAccessInterface(eai);
    }


    /**
     * Sets the value of visible
     *
     * @param newVisibility Value to assign to visible
     */
    public void setVisible(boolean newVisibility) {
        try {
            if (newVisibility) {
                //Set interface to disabled state while filter is being edited (disable interface)
                EventViewerApp.getFrame().notifyDlgOnScreen();
                // Order matters: reload all channels, copy the current filter into the selected
                // list, then remove those channels from the available list so none shows in both.
                _availableListModel.refreshList();
                // set selected list to existing channel filter
                Vector existingChannelFilters = _eventAccess.getChannelFilter();
                _selectedListModel.addToList(existingChannelFilters);
                // remove existing channel filters from available list
                _availableListModel.removeFromList(existingChannelFilters);
            }
            else {
                //Set interface to enabled state while filter is not being edited (enable interface)
                EventViewerApp.getFrame().notifyDlgDisappear();
                // Both lists are emptied on close so the next opening starts from fresh data
                // rather than adding to old contents.
                _availableListModel.clearList();
                _selectedListModel.clearList();
            }
            // This is skipped if any step above throws, so a failed opening leaves the dialog
            // hidden.
            super.setVisible(newVisibility);
        }
        catch (Exception e) {
            //Set interface to enabled state while filter is not being edited (enable interface)
            EventViewerApp.getFrame().notifyDlgDisappear();
            EventViewerUtils.getLogger().log(Log.ERROR,e,"eventviewer_errorFilter");
        }
    }


    /**
     * Applies the selected channels as the channel filter and closes the dialog.
     *
     */
    public void onOkPressed() {
        try {
            // A failure here is only logged, and the dialog closes either way.
            _eventAccess.setChannelFilter(_selectedListModel.getList());
        }
        catch (Exception e) {
            EventViewerUtils.getLogger().log(Log.ERROR,e,"eventviewer_errorFilter");
        }
        setVisible(false);
    }

    protected void initModels() {

        _availableListModel = new AvailableChannelListModel();
        _selectedListModel = new ViewerSelectedListModel();

    }

}
