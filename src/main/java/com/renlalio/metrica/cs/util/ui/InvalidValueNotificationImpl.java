/*
 * Carries one user-facing message for a failed value check and returns it unchanged. A null
 * message is stored as given.
 */
package com.renlalio.metrica.cs.util.ui;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.InvalidValueNotificationImpl
 * 
 * @object_description Simple InvalidValueNotification holding a display message.
 */
public class InvalidValueNotificationImpl implements InvalidValueNotification
{
    /**
     * Assigned only in the constructor, so each instance always reports the same message.
     */
    private String displayMessage;
    
    public InvalidValueNotificationImpl(String displayMessage)
    {
        this.displayMessage= displayMessage;
    }

    public String getDisplayMessage()
    {
        return displayMessage;
    }
}
