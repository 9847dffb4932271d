package com.renlalio.metrica.security.service;

import com.renlalio.metrica.security.service.util.CryptString;
import com.renlalio.metrica.security.service.util.UserData;
import com.renlalio.metrica.security.service.util.UserSummaryData;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * The session the service manager opens at login.
 */
public class ApplicationSessionImpl implements InternalApplicationSession, Serializable {

    private final String _userId;
    private String _sessionId = UUID.randomUUID().toString();
    private final String _extra = UUID.randomUUID().toString();
    private String _key;
    /** Set for a session opened without password: usable once its key is proven. */
    private String _application;
    private final Set _capabilities;
    private final Locale _locale;
    private final long _creationTime = System.currentTimeMillis();
    private boolean _valid = true;
    private String _applicationType;
    private UserData _userData;

    ApplicationSessionImpl(String userId, Set capabilities, Locale locale) {
        _userId = userId;
        _capabilities = capabilities;
        _locale = locale;
    }

    public boolean accessible(String capability) throws NoSuchObjectException {
        checkValid();
        return _capabilities.contains(capability);
    }

    public boolean hasCapability(String capability) throws NoSuchObjectException {
        return accessible(capability);
    }

    public long getCreationTime() throws NoSuchObjectException {
        checkValid();
        return _creationTime;
    }

    public Locale getUserLocale() throws NoSuchObjectException {
        checkValid();
        return _locale;
    }

    public String getUserId() throws NoSuchObjectException {
        checkValid();
        return _userId;
    }

    public String getUserSessionId() throws NoSuchObjectException {
        checkValid();
        return _sessionId;
    }

    public UserData getUser() throws NoSuchObjectException {
        checkValid();
        return _userData;
    }

    public UserSummaryData getUserSummary() throws NoSuchObjectException {
        checkValid();
        return new UserSummaryData(_userId, getUser().getEmailAddress());
    }

    public boolean isValid() {
        return _valid;
    }

    public boolean isTerminated() {
        return !_valid;
    }

    /** The sign-in stand-in's sessions have no time limit. */
    public boolean isTimedOut() {
        return false;
    }

    public String getExtra() {
        return _extra;
    }

    public void setKey(String key) {
        _key = key;
    }

    /**
     * Opened for a server application without password: the session works once setKey gives the
     * application's key, the cipher of application name, user name and extra value.
     */
    void requireKey(String application) {
        _application = application;
    }

    /** The user session id and the application, as the sign-in store keeps the session, valid or not. */
    String userSessionId() {
        return _sessionId;
    }

    String applicationType() {
        return _applicationType;
    }

    void invalidate() {
        _valid = false;
    }

    private void checkValid() throws NoSuchObjectException {
        if (!_valid) {
            throw new NoSuchObjectException("The session is logged out");
        }
        if (_application != null && !keyProven()) {
            throw new NoSuchObjectException("The session's key is not proven");
        }
    }

    private boolean keyProven() {
        try {
            return CryptString.crypt(_application + _userId + _extra).equals(_key);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Names the user session (when given) and the application the session is opened for, and the user details it
     * hands out.
     */
    void open(String userSessionId, String applicationType, UserData userData) {
        if (userSessionId != null) {
            _sessionId = userSessionId;
        }
        _applicationType = applicationType;
        _userData = userData;
    }

    public boolean checkAccess(String capability) throws NoSuchObjectException {
        return accessible(capability);
    }

    public java.util.Map getCapabilities() throws NoSuchObjectException {
        checkValid();
        java.util.Map capabilities = new java.util.HashMap();
        for (Object c : _capabilities)
            capabilities.put(c, c);
        return capabilities;
    }

    public String getApplicationType() throws NoSuchObjectException {
        checkValid();
        return _applicationType;
    }

    public SessionStatus getSessionStatus() {
        return new SessionStatus(_valid);
    }

    public void setPotentialOrphan(boolean potentialOrphan) throws NoSuchObjectException {
        checkValid();
    }

    public void touch() throws NoSuchObjectException {
        checkValid();
    }
}
