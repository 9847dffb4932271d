package com.renlalio.metrica.cs.util.ui;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.InvalidValueNotification
 * 
 * @object_description Notification about an invalid value, with a user-displayable message.
 */
public interface InvalidValueNotification
{
    /**
     * This is the text shown to the user about the invalid value.
     */
    public String getDisplayMessage();
}
