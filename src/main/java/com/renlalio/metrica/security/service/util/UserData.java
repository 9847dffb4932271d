package com.renlalio.metrica.security.service.util;

import java.io.Serializable;
import java.util.Collection;

/**
 * The signed-in user as a session describes it.
 */
public class UserData implements Serializable {

    private final String _name;

    private final Collection _roles;

    public UserData(String name, Collection roles) {
        _name = name;
        _roles = roles;
    }

    public String getName() {
        return _name;
    }

    /** The sign-in knows each user by name, so the name is also the user's id. */
    public String getId() {
        return _name;
    }

    /** The names of the user's roles. */
    public Collection getRoles() {
        return _roles;
    }

    private String _emailAddress;
    private String _additionalInformation;
    private boolean _superUser;
    private boolean _blocked;
    private java.util.Date _lastLoginDate = new java.util.Date();
    private java.util.Date _lastPasswordChangeDate = new java.util.Date();
    private Collection _capability = new java.util.ArrayList();

    /** The user's details as the security service's settings give them. */
    public UserData(String name, Collection roles, Collection capability, String emailAddress,
                    String additionalInformation, boolean superUser, boolean blocked,
                    java.util.Date lastLoginDate, java.util.Date lastPasswordChangeDate) {
        this(name, roles);
        _capability = capability;
        _emailAddress = emailAddress;
        _additionalInformation = additionalInformation;
        _superUser = superUser;
        _blocked = blocked;
        _lastLoginDate = lastLoginDate;
        _lastPasswordChangeDate = lastPasswordChangeDate;
    }

    public String getEmailAddress() {
        return _emailAddress;
    }

    public String getAdditionalInformation() {
        return _additionalInformation;
    }

    public boolean isSuperUser() {
        return _superUser;
    }

    public boolean isBlocked() {
        return _blocked;
    }

    public java.util.Date getLastLoginDate() {
        return _lastLoginDate;
    }

    public java.util.Date getLastPasswordChangeDate() {
        return _lastPasswordChangeDate;
    }

    public Collection getCapability() {
        return _capability;
    }
}
