package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

/**
 * This class implements an Dialog which allows the user to filter 
 * events by event type.
 *
 * <p>Two lists are display with <code>AvailableEventTypeListModel</code> and
 * <code>ViewerSelectedListModel</code>. The list represents
 * a subset of all available event types which are selected by the 
 * user for filter criteria. The class maintains these two lists and provide for 
 * moving event types between the two models.
 *
 *<p>Additional a two arrows pointing at the left and right for providing 
 * for moving all items from one to the other list at once. 
 *
 * @see     com.renlalio.metrica.cs.viewer.ViewerSelectedListModel
 * @see     com.renlalio.metrica.cs.eventviewer.AvailableEventTypeListModel
 *
 */
public class EventTypeFilterDialog extends EventViewerFilterDialog  {
    
    /** The interface to access the event service */
    private EventAccessInterface _eventAccess = null;    
    
    /** The dialog title */
    private final static String DIALOG_TITLE = "Event Type Filter - Event Viewer";

    /**
     * Create the dialog with the given title.
     * 
     * @param  eventAccessInt   The Interface to access the event service
     *
     */ 
    public EventTypeFilterDialog(EventAccessInterface eventAccessInt)    
    throws MetricaSystemException {
        // The base constructor calls initModels() and builds the lists before this line returns,
        // so the event access interface can only be handed to the available model afterwards. The
        // cast holds because initModels() here always creates an AvailableEventTypeListModel.
        super(DIALOG_TITLE, eventAccessInt.getLocaleString("eventviewer_eventTypeFilterInfoStr"));
        _eventAccess = eventAccessInt;
    
        // Set the interface for accessing Event services in the available event
        // type model
        ((AvailableEventTypeListModel)_availableListModel).setEventAccessInterface(_eventAccess);      
    } 

    /**
     * Set the visiblilty status of the dialog instead which includes making sure that the initial values
     * for the selected and available type lists are loaded correctly at this point once 
     * the dialog appears. 
     * 
     * @param visible   Set visibility to visible if <code>true</code>, otherwise
     *                  make the dialog invisible.
     */
    public void setVisible(boolean visible) {
  
        try {
            if (visible) {
                // Reset the On-Screen flag to mark that the dialog is currently on screen.
                EventViewerApp.getFrame().notifyDlgOnScreen();

                // Order matters: the available model is reloaded first and the stored filter is
                // then moved across, so each stored type appears only in the selected list.
                _availableListModel.refreshList();
                Vector selectedList = _eventAccess.getEventTypeFilter();
                _selectedListModel.addToList(selectedList);
                _availableListModel.removeFromList(selectedList);
            } else {
                // reset the On-Screen flag to mark that the dialog is not on-screen anymore
                EventViewerApp.getFrame().notifyDlgDisappear();

                // remove all event types from the model
                _availableListModel.clearList();                            
                // Both models are emptied on hide so the next showing starts from the service's
                // stored filter, not from unsaved moves.
                _selectedListModel.clearList();
            }

            // Display or hide the dialog
            super.setVisible(visible);
        } catch (Exception e) {
            // reset the On-Screen flag to mark that the dialog is not on-screen anymore
            EventViewerApp.getFrame().notifyDlgDisappear();
            // If loading fails the dialog's visibility is left unchanged, but the frame is still
            // told the dialog is off screen.
            EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_errorFilter");
        }
    }
    

    public void onOkPressed() {
        try {
            // The list must be read before setVisible(false) clears the models. The dialog closes
            // even when saving fails.
            _eventAccess.setEventTypeFilter(_selectedListModel.getList());
        } catch (Exception e) {
            EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_errorFilter");
        }
        setVisible(false);
    }
    
    /**
     * Runs inside the base constructor, before this class's own field initialisers, so it may only
     * assign the two base-class models.
     */
    protected void initModels() {
        _availableListModel = new AvailableEventTypeListModel();
        _selectedListModel =  new ViewerSelectedListModel();
    }
}
