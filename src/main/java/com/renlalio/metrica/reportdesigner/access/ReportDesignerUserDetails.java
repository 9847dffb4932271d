/*
 * Adapts an ApplicationSession to the report service's user-details interface for the report
 * designer. Each accessor forwards one call to the wrapped session. A RemoteException is logged at
 * error level and rethrown as an unchecked MetricaSystemException carrying only the remote
 * message. hasCapability is the one exception to this: it answers false when the session denies
 * access.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reportdesigner.access.util.Log;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetailsWithAppSession;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * User details backed by an ApplicationSession, for use by
 * the ReportDesigner.
 */
public class ReportDesignerUserDetails implements
        UserDetailsWithAppSession, Serializable {

   
    /**
     * The single source for every accessor; a null session passed to the constructor makes each
     * call except the two session getters throw NullPointerException.
     */
    private ApplicationSession as;

    public ReportDesignerUserDetails(ApplicationSession as) {
        this.as = as;
    }

    
    /**
     * ApplicationSession#getUser().getRoles()
     * 
     * @return Collection
     */
    public Collection getRoles() {
        try {
            return as.getUser().getRoles();
        } catch (RemoteException exc) {
            Log.log(Log.ERROR, exc, "reportdesigner_exception");
            // Wrapping in an unchecked exception keeps RemoteException out of the interface
            // signatures; the stack of the remote failure is kept only in the log entry above.
            throw new MetricaSystemException(exc.getMessage());
        }
    }
    
    /**
     * ApplicationSession#getUserId()
     * 
     * @return String
     */
    public String getUserId() {
        try {
            return as.getUserId();
        } catch (RemoteException exc) {
            Log.log(Log.ERROR, exc, "reportdesigner_exception");
            throw new MetricaSystemException(exc.getMessage());
        }
    }
    
    /**
     * ApplicationSession#getUserSessionId()
     * 
     * @return String
     */
    public String getUserSessionId() {
        try {
            return as.getUserSessionId();
        } catch (RemoteException exc) {
            Log.log(Log.ERROR, exc, "reportdesigner_exception");
            throw new MetricaSystemException(exc.getMessage());
        }
    }
    
    /**
     * ApplicationSession#getUser().getName()
     * 
     * @return String
     */
    public String getUsername() {
        try {
            return as.getUser().getName();
        } catch (RemoteException exc) {
            Log.log(Log.ERROR, exc, "reportdesigner_exception");
            throw new MetricaSystemException(exc.getMessage());
        }
    }

    /**
     * ApplicationSession
     * 
     * @return ApplicationSession
     */
    public ApplicationSession getApplicationSession() {
        return as;
    }
    

    public UserDetailsInterface getUserDetailsSession() {
        // Returns the same object as getApplicationSession, which works because ApplicationSession
        // is assignable to UserDetailsInterface.
        return as;
    }
     

    /**
     * ApplicationSession#hasCapability(String capability)
     * 
     * @return boolean
     */
    public boolean hasCapability(String capability) {
        try {
            return as.hasCapability(capability);
        } catch (MetricaAccessException exc) {
            // A MetricaAccessException counts as "no capability": it is logged at audit level and
            // answered with false, so an access denial never reaches the caller as an error.
            Log.log(Log.AUDIT, exc, "reportdesigner_exception");
            return false;
        } catch (RemoteException exc) {
            Log.log(Log.ERROR, exc, "reportdesigner_exception");
            throw new MetricaSystemException(exc.getMessage());
        }
    }

}
