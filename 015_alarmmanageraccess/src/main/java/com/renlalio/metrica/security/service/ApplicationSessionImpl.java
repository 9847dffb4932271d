package com.renlalio.metrica.security.service;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.util.Locale;
import java.util.Set;

/**
 * The session the service manager opens at login.
 */
public class ApplicationSessionImpl implements ApplicationSession, Serializable {

    private final Set _capabilities;
    private final Locale _locale;
    private final long _creationTime = System.currentTimeMillis();
    private boolean _valid = true;

    ApplicationSessionImpl(Set capabilities, Locale locale) {
        _capabilities = capabilities;
        _locale = locale;
    }

    public boolean accessible(String capability) throws NoSuchObjectException {
        checkValid();
        return _capabilities.contains(capability);
    }

    public long getCreationTime() throws NoSuchObjectException {
        checkValid();
        return _creationTime;
    }

    public Locale getUserLocale() throws NoSuchObjectException {
        checkValid();
        return _locale;
    }

    void invalidate() {
        _valid = false;
    }

    private void checkValid() throws NoSuchObjectException {
        if (!_valid) {
            throw new NoSuchObjectException("The session is logged out");
        }
    }
}
