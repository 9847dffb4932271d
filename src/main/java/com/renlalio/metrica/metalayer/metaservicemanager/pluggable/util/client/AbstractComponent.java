/*
 * A base Swing panel that ties together a session manager, a logger and an AccessModuleProxy,
 * which it initializes with itself during construction. When the superclass holds no session
 * manager, the proxy creates one on demand and it is kept for reuse. Busy events are counted under
 * BUSY_LOCK, so listeners hear only the first busy and the last available transition, and a
 * listener added while busy is told at once. Explicitly set sizes take priority over the
 * superclass sizes.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.ui.CommonComponentBasePanel;
import com.renlalio.metrica.cs.util.ui.CommonComponentListener;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Dimension;

public abstract class AbstractComponent extends CommonComponentBasePanel
{
	/**
	 * Monitor that guards busyCount and listener registration; the zero-length array serves only
	 * as a lock object.
	 */
	public int[] BUSY_LOCK = new int[0];

	/** for tracking busy and available transitions */
	private int busyCount = 0;
	
	private AccessModuleProxy proxy;
	private ExtendedLogger extendedLogger;
	private String componentName;
	private Dimension preferredSize;
	private Dimension minimumSize;

  	public AbstractComponent() 
  	{	
  		super();
  		extendedLogger = new ExtendedLogger((Logger)null);
  		componentName = "AbstractComponent";
  			
	}
  	
	protected AbstractComponent(SessionManagerInterface sessionManager, 
		Logger logger, String optionalMsgSrcText, 
		AccessModuleProxy proxy, String componentName) 
	{
		super(sessionManager, logger);
		this.componentName = componentName;
		extendedLogger = createExtendedLogger(logger);
		this.proxy = proxy;
		// init receives this before any subclass constructor body has run, so subclass fields
		// still hold their default values at that point.
		proxy.init(this, optionalMsgSrcText);
  	}

	private ExtendedLogger createExtendedLogger(Logger logger)
	{
		ExtendedLogger extendedLogger = new ExtendedLogger(logger);	
		String debugInd = System.getProperty("debug");
		// Debug mode turns on when the "debug" system property is set to anything other than
		// "false" (case ignored); for example "true" or "yes" enables it and "FALSE" does not.
		if (debugInd != null && !Boolean.FALSE.toString().equalsIgnoreCase(debugInd))
		{
			extendedLogger.setDebugMode(true);
		}
  		return extendedLogger;
	}

	protected ExtendedLogger getExtendedLogger()
	{
		return this.extendedLogger;
	}

	protected AccessModuleProxy getProxy()
	{
		return proxy;
	}

	public String getComponentName()
	{
		return this.componentName;
	}

	public void setMinimumSize(Dimension d) {
		minimumSize = d;
	}

	public void setPreferredSize(Dimension d) {
		preferredSize = d;
	}

	public Dimension getMinimumSize() {
		if (minimumSize != null)
			return minimumSize;
		return super.getMinimumSize();
	}

	/**
	 * Final, so subclasses cannot bypass a size given through setPreferredSize.
	 */
	public final Dimension getPreferredSize() {
		if (preferredSize != null)
			return preferredSize;
		return super.getPreferredSize();
	}


	public ApplicationSession getApplicationSession()
	{
		ApplicationSession appSession = null;
		
		if (this.getSessionManager() != null)
		{	
			appSession = this.getSessionManager().getSession();
		}
		 
		return appSession;
	}

	public SessionManagerInterface getSessionManager()
	{
		SessionManagerInterface smi = super.getSessionManager();
		if (smi == null)
		{
			// The new manager is stored through setSessionManager, so later calls find it in the
			// superclass and do not create another.
			smi = proxy.createNewSessionManager();		
			setSessionManager(smi);
		}
		return smi;
	}

	private boolean getBusyState() {
		synchronized (BUSY_LOCK) {
			return busyCount > 0;
		}
	}

	public void addCommonComponentListener(CommonComponentListener l) {
		synchronized (BUSY_LOCK) {
			super.addCommonComponentListener(l);
				// The new listener immediately hears busy=true so it does not miss a transition
				// that already happened; holding the lock keeps fireBusyStateChange from
				// interleaving.
				if (getBusyState())
					l.busyStateChange(true, this);
		}
	}

	/**
	 * Sends the event to the CommonComponentListeners
	 * @param isBusy true when becoming busy, false when becoming available
	 * @param optionalMsg an informational message
	 */
	void fireBusyStateChange(boolean isBusy, String optionalMsg) {
		synchronized (BUSY_LOCK) {

			// notify all of the common component listeners
			if ((isBusy && busyCount == 0) || (!isBusy && busyCount == 1)) {
				super.fireBusyStateChange(isBusy);
				super.fireStatusMessageChange(optionalMsg);
			}

			if (isBusy)
				busyCount++;
			else
				busyCount--;
		}
	}

	void doFireExceptionThrown(Exception e, String optionalMsg) {
		super.fireExceptionThrown(e, optionalMsg);
	}

}
