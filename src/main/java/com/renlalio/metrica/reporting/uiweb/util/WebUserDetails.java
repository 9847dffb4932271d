/*
 * Holds a web user's identity strings and an optional ApplicationSession, which backs both the
 * session-based user details and capability checks. Callers fill it through either constructor and
 * the setters. Capability questions go to the stored session; with no session the answer is false,
 * and checked failures from the session come back as unchecked exceptions.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetailsWithAppSession;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class WebUserDetails
        implements UserDetailsWithAppSession {

    private String userId;
    private String username;
    private String userEmailAddress;
    private ApplicationSession appSession;
    private String userSessionId;

    /**
     * Identity fields start as empty strings rather than null; the session id and application
     * session stay null until set.
     */
    public WebUserDetails() {
        userId = "";
        username = "";
        userEmailAddress = "";
        userSessionId = null;
    }


    /**
     * No application session is attached here, so hasCapability returns false until
     * setApplicationSession is called.
     */
    public WebUserDetails(String userId, String username, String userEmailAddress) {
        this.userId = userId;
        this.username = username;
        this.userEmailAddress = userEmailAddress;
        userSessionId = null;

    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    public void setApplicationSession(ApplicationSession appSession) {
        this.appSession = appSession;
    }


    public String getUserId() {
        return userId;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public String getUsername() {
        return username;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    /**
     * Returns the stored session as a UserDetailsInterface, or null when none has been set.
     */
    public UserDetailsInterface getUserDetailsSession() {
        if (appSession != null) {
            return appSession;
        }
        else return null;
    }

    public ApplicationSession getApplicationSession() {
        return appSession;
    }

    /**
     * A missing session denies every capability instead of throwing.
     */
    public boolean hasCapability(String capability) {
        try {
            if (appSession != null) {
                return appSession.hasCapability(capability);
            }
            else {
                return false;
            }
        }
        catch (RemoteException rex) {
            // Wrapping the checked RemoteException in an unchecked EJBException keeps this
            // method's signature free of throws clauses.
            throw new EJBException(rex);
        }
        catch (MetricaAccessException mex) {
            //Wrap in a System Exception for metrica
            throw new MetricaSystemException("Capability Test Error: " + capability, mex);
        }
    }

}
