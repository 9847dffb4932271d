package com.renlalio.metrica.reporting.reportservice.reportuserdetails;

import com.renlalio.metrica.security.service.ApplicationSession;

/**
 * User details of a user who signed in through the security service.
 */
public interface UserDetailsWithAppSession extends UserDetails {

    public ApplicationSession getApplicationSession();
}
