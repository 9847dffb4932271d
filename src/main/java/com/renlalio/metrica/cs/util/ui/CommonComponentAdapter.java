package com.renlalio.metrica.cs.util.ui;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.CommonComponentAdapter
 * 
 * @object_description This class provides an implementation of the
 * CommonComponentListener that provides default no-op methods for each method
 * 
 * 
 */
public abstract class CommonComponentAdapter implements CommonComponentListener
{

    /**
     * Every listener method here is empty. A subclass overrides only the events it cares about,
     * and the other notifications are silently ignored.
     */
    public CommonComponentAdapter()
    {
        super();
    }

    /**
     * Unimplemented method - override for compatibility with your UI
     * implementation
     * 
     * @param isBusy
     * @param component
     */
    public void busyStateChange(boolean isBusy, CommonComponent component)
    {
    }

    /**
     * Unimplemented method - override for compatibility with your UI
     * implementation
     * 
     * @param exception
     * @param displayMessage
     * @param component
     */
    public void exceptionThrown(
        Exception exception,
        String displayMessage,
        CommonComponent component)
    {
    }

    /**
     * Unimplemented method - override for compatibility with your UI
     * implementation
     * 
     * @param message
     * @param component
     */
    public void statusMessageChange(String message, CommonComponent component)
    {
    }

    /**
     * Unimplemented method - override for compatibility with your UI
     * implementation
     * 
     * @param component
     */
    public void stateChange(CommonComponent component)
    {
    }
}
