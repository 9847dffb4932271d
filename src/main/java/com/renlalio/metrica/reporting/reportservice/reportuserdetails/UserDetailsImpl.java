package com.renlalio.metrica.reporting.reportservice.reportuserdetails;

import com.renlalio.metrica.security.service.UserDetailsInterface;

/**
 * User details with no signed-in user behind them: empty id and name, no session, and no
 * capability.
 */
public class UserDetailsImpl implements UserDetails {

    public UserDetailsImpl() {
    }

    public String getUserId() {
        return "";
    }

    public String getUsername() {
        return "";
    }

    public String getUserSessionId() {
        return null;
    }

    public boolean hasCapability(String capability) {
        return false;
    }

    public UserDetailsInterface getUserDetailsSession() {
        return null;
    }
}
