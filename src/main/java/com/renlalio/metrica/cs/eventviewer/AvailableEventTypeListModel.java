package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerAvailableListModel;

import java.util.Vector;

public class AvailableEventTypeListModel extends ViewerAvailableListModel {

    private EventAccessInterface _eventAccess = null;

    /**
     * Must be called before any refresh of the list. Passing null puts the model back into the
     * state where refreshing throws.
     */
    public void setEventAccessInterface(EventAccessInterface eai) {

        _eventAccess = eai;

    }


    /**
     * Obtains the available event types from the event access module.
     *
     * @return a <code>Vector</code> value
     * @exception Exception if no event access module is set or an error occurs
     */
    protected Vector refreshAvailableList() throws Exception {

        // With no access module set, the refresh throws a MetricaSystemException instead of
        // returning an empty type list.
        if (_eventAccess != null) {
            return _eventAccess.getAvailableEventTypes();
        }
        else {
            throw new MetricaSystemException("No event access module available to obtain event types from ");
        }

    }

}
