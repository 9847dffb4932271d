/*
 * Holds a user id, user name and session id as a plain UserDetails value; the setters overwrite
 * fields without checks, and the capability and session queries give fixed answers.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.security.service.UserDetailsInterface;

public class StoresUserDetails implements UserDetails {

    // Setters
    public void setUserId(String pUserId)
    {
        userId = pUserId;
    }
    
    public void setUsername(String pUsername)
    {
        username = pUsername;
    }

    public void setUserSessionId(String pUserSessionId)
    {
        userSessionId = pUserSessionId;
    }

    // instance variables
    private String userId;
    private String username;
    private String userSessionId;

    // cons
    public StoresUserDetails()
    {
        // Id and name start empty but the session id starts null, so getUserSessionId returns null
        // until setUserSessionId is called.
        userId = "";
        username = "";
        userSessionId = null;
    }

    /**
     * The arguments are stored as given, null included, and the session id again starts null.
     */
    public StoresUserDetails(String userId, String username)
    {
        this.userId = userId;
        this.username = username;
        userSessionId = null;
    }

     // methods
    //============
    public String getUserId()  {
        return userId;
    }
    public String getUsername() {
        return username;
    }
    public String getUserSessionId() {
        return userSessionId;
    }
    /**
     * Returns false for every capability string, so any check made through this object denies.
     */
    public boolean hasCapability(String capability) {
        return false;
    }

    public UserDetailsInterface getUserDetailsSession() {
       // Every call throws UnsupportedOperationException, so callers that need a session object
       // cannot get one from this class.
       throw new UnsupportedOperationException("Method getUserDetailsSession() not yet implemented.");
    }

}
