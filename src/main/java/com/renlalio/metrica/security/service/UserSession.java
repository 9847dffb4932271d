package com.renlalio.metrica.security.service;

import com.renlalio.metrica.security.service.util.UserData;

import java.io.Serializable;
import java.util.Collection;

/** A user's sign-in: his details and the application sessions opened with it. */
public class UserSession implements Serializable {

    private final UserData userData;

    private final Collection applicationSessions;

    public UserSession(UserData userData, Collection applicationSessions) {
        this.userData = userData;
        this.applicationSessions = applicationSessions;
    }

    public UserData getUserData() {
        return userData;
    }

    public Collection getApplicationSessions() {
        return applicationSessions;
    }
}
