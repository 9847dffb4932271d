package com.renlalio.metrica.security.service;

/**
 * The session of a server application that works for a user (ServiceManager.login(application,
 * user)): the application proves it with a key made from the session's extra value.
 */
public interface InternalApplicationSession extends ApplicationSession {

    /**
     * @return the secret value of this session that the application's key is made from
     */
    public String getExtra();

    /**
     * Keeps the application's key for this session.
     */
    public void setKey(String key);
}
