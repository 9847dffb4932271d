package com.renlalio.metrica.cs.util.ui;

import java.util.EventListener;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.CommonComponentListener
 * 
 * @object_description Listens to change events in a CS UI Element
 */
public interface CommonComponentListener extends EventListener
{
    /**
     * An exception has occurred
     * 
     * @param exception the related exception
     * @param displayMessage a user-displayable message
     * @param component a reference to the component that called this event
     */
    public void exceptionThrown(Exception exception, String displayMessage, CommonComponent component);

    /**
     * Busy status has changed for the component
     * 
     * @param busyState true indicates busy
     * @param component a reference to the component that called this event
     */
    public void busyStateChange(boolean busyState, CommonComponent component);

    /**
     * The status message has changed and should be updated
     * 
     * @param newStatusMessage the user-displayable message
     * @param component a reference to the component that called this event
     */
    public void statusMessageChange(String newStatusMessage, CommonComponent component);

    /**
     * The state has changed
     * 
     * @param component a reference to the component that called this event
     */
    public void stateChange(CommonComponent component);
}
