/*
 * Adapts a security-service ApplicationSession to the user-details interface, delegating each call
 * to the wrapped session. Each remote failure is rethrown as the unchecked MetricaSystemException,
 * so callers need not handle RemoteException.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetailsWithAppSession;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * 
 * Adapter for the ApplicationSession from the Security Service to the User Details
 * Interface
 * 
 */
public class AlarmManagerUserDetails implements UserDetailsWithAppSession, Serializable {

	/**
	 * The wrapped session, set once in the constructor and exposed unchanged through both session
	 * getters.
	 */
	private ApplicationSession as;

	public AlarmManagerUserDetails(ApplicationSession as) {
		this.as = as;
	}

	public Collection getRoles() {
		try {
			// Roles come from the session's user object rather than from the session itself, so
			// this makes two remote calls.
			return as.getUser().getRoles();
		} catch (RemoteException re) {
			throw new MetricaSystemException(re.getMessage(), re);
		}
	}

	public String getUserId() {
		try {
			return as.getUserId();
		} catch (RemoteException re) {
			throw new MetricaSystemException(re.getMessage(), re);
		}
	}

	public String getUserSessionId() {
		try {
			return as.getUserSessionId();
		} catch (RemoteException re) {
			throw new MetricaSystemException(re.getMessage());
		}
	}

	public String getUsername() {
		try {
			return as.getUser().getName();
		} catch (RemoteException re) {
			throw new MetricaSystemException(re.getMessage());
		}
	}

	public ApplicationSession getApplicationSession() {
		return as;
	}

	/**
	 * Returns the same object as getApplicationSession, typed as the narrower user-details
	 * interface.
	 */
	public UserDetailsInterface getUserDetailsSession() {
		return as;
	}

	/**
	 * An access exception from the session is treated as "capability not held" and yields false,
	 * while a remote failure still throws.
	 */
	public boolean hasCapability(String cap) {
		try {
			return as.hasCapability(cap);
		} catch (MetricaAccessException mae) {
			return false;
		} catch (RemoteException re) {
			throw new MetricaSystemException(re.getMessage());
		}
	}
}
