package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.security.service.ServiceManager;

import java.rmi.RemoteException;

import javax.servlet.http.HttpSession;

/**
 *Thread created to validate the user session at regular intervals.
 */

public class SessionValidationThread extends Thread {
	private HttpSession session;
	/**
	 * Flag to indicate if the thread has to continue working after each iteration
	 */
	private volatile boolean validationFlag = true;
	/**
	 * Variable to indicate the interval for validation
	 */
	private int validationInterval = DEFAULT_VALIDATION_INTERVAL * 1000;
	/**
	 * Session attribute name of the Security Service {@link ServiceManager}
	 */
	protected final static String SECURITY_SERVICE_BEAN = "securityservicebean";
	/**
	 * Property context used to look up the validation interval
	 */
	private static final String PROPERTY_CONTEXT = "com.renlalio.metrica.reporting.uiweb";
	private static final String SESSION_VALIDATION_INTERVAL_PROPERTY =
		"reporting_sessionValidationInterval";
	private static final int DEFAULT_VALIDATION_INTERVAL = 30; //value is in seconds
	
	private static final String LOGMESSAGE_INVALID_PROPERTY =
		"The value of the com.renlalio.metrica.reporting.uiweb"
			+ ".reporting_sessionValidationInterval property is not"
			+ " valid. Using internal default value of 30 seconds.";
	
	/**
	 * Constructor
	 */
	public SessionValidationThread(HttpSession session) {
		super();
		this.session = session;	
		Message.out(
				Message.DEBUG,
				"Initialising application session validity thread for http session " 
				+ this.session.getId());
		// Stays "invalid" until run() starts, so the session is not reported valid before checking
		// begins.
		this.session.setAttribute("sessionstatus", "invalid");		
		setValidationInterval();
	}
	public void run() {
		this.session.setAttribute("sessionstatus", "valid");
		// The loop sleeps before the first check. Clearing validationFlag takes effect only after
		// the current sleep ends.
		do{
			try {
				sleep(this.validationInterval);
				
			} catch (InterruptedException e1) {
				// An interrupt does not end the thread. The loop continues to the flag and session
				// check.
				e1.printStackTrace();
			}
		} while(this.validationFlag && this.validSession());		
	}
    /**
     * Validation of the session
     */
	private boolean validSession() {
		Message.out(Message.DEBUG,"Checking Application session validity");
		// Requires a "userDetails" attribute and the security service bean in the session.
		String userSessionId = 
			((WebUserDetails) this.session.getAttribute("userDetails")).getUserSessionId();
		if (this.session != null) {
			ServiceManager securityService =
				(ServiceManager) this.session.getAttribute(SECURITY_SERVICE_BEAN);
			try {
				// A missing user session marks the HTTP session "invalid" and stops the loop. A
				// RemoteException also stops the loop, but leaves the status as it was.
				if(securityService.getUserSession(userSessionId) == null){
					this.session.setAttribute("sessionstatus", "invalid");
					Message.out(
							Message.DEBUG,
							"Application session "
							+ this.session.getAttribute("sessionstatus"));
					return false;
				}				
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
			Message.out(
					Message.DEBUG,
					"Application session "
					+ this.session.getAttribute("sessionstatus"));
			return true;			
		}
		
		return false;
	}
	/**
	 * @return Returns the status of validation flag
	 */	
	public boolean getValidationFlag() {
		return this.validationFlag;
	}
	/**
	 * Sets the validation flag
	 */
	public void setValidationFlag(boolean flag) {
		this.validationFlag = flag;
	}
	//Reads the validation interval property
	private void setValidationInterval() {
		Property prop =
			PropertyHandler.findProperty(PROPERTY_CONTEXT, SESSION_VALIDATION_INTERVAL_PROPERTY);
		Message.out(Message.DEBUG,"property " + SESSION_VALIDATION_INTERVAL_PROPERTY + " retrivied successfully");
		if (prop != null) {
			try {
				int i = Integer.parseInt(prop.getValue());
				Message.out(Message.DEBUG,"property " + SESSION_VALIDATION_INTERVAL_PROPERTY
						+ " = " + i + " seconds.");
				if (i > 0) {
					// The property is in seconds; for example, 45 gives 45,000 ms. Values of 0 or
					// below keep the 30-second default from the field initializer.
					this.validationInterval = i * 1000; //value has to be in milliseconds for sleep method
				}
			} catch (NumberFormatException ex) {
				Message.out(
					new LogMessage(
						LogLevel.WARNING,
						"session validation interval",
						LOGMESSAGE_INVALID_PROPERTY));
			}
		}
		else{
			this.validationInterval = DEFAULT_VALIDATION_INTERVAL * 1000;
		}
		
		Message.out(
			Message.DEBUG,
			"session validation interval is " + this.validationInterval + " milliseconds.");
	}

}
