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
}
