package com.renlalio.metrica.cs.util.ui;

import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.util.List;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.CommonComponent
 * 
 * @object_description This interface represents a CS UI element. 
 */
public interface CommonComponent
{
    /**
     * Add an Common Component listener to this component
     * 
     * @param commonComponentChangeListenerIn
     *            the listener to add
     */
    public void addCommonComponentListener(CommonComponentListener commonComponentChangeListenerIn);

    /**
     * Remove an Common Component listener from this componnet
     * 
     * @param commonComponentChangeListener
     *            the listener to remove
     */
     public void removeCommonComponentListener(CommonComponentListener commonComponentChangeListener);
    
     /**
     * Set the system logger.
     * 
     * @param logger the logger to use
     */
    public void setLogger(Logger logger);

    /**
     * CommonComponentBasePanel stores the value as given, including null, and getSessionManager
     * returns it unchanged.
     */
    public void setSessionManager(SessionManagerInterface sessionManager);

    /**
     * On a CommonComponentBasePanel built with the no-argument constructor, this returns null
     * until setSessionManager is called.
     */
    public SessionManagerInterface getSessionManager();

    
    /**
     * Validate the UI values.
     *
     * @return the list of invalid values notifications 
     */
    public List validateValues();

    /**
     * Call this to notify the UI that you are finished using it. This will allow
     * the UI element to free up resources that were being used.
     * 
     * @throws MetricaBusinessException
     */
    public void finished() throws MetricaBusinessException;

    

    /**
     * Returns the top-level help page that should be used for this component
     * and it's sub-elements.
     * 
     * @return URL should be of the form: file:///path/file.html
     */
    public String getHelpUrl();
}
