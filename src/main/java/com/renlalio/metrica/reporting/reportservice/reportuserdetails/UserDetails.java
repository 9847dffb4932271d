package com.renlalio.metrica.reporting.reportservice.reportuserdetails;

import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.io.Serializable;

/**
 * The user a reporting request is made for, handed to the reporting services with each call.
 */
public interface UserDetails extends Serializable {

    public String getUserId();

    public String getUsername();

    public String getUserSessionId();

    /**
     * @return true if the user holds the capability
     */
    public boolean hasCapability(String capability);

    /**
     * @return the security session the user signed in with, for the services that check it
     */
    public UserDetailsInterface getUserDetailsSession();
}
