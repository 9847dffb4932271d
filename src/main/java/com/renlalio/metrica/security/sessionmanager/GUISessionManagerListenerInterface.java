package com.renlalio.metrica.security.sessionmanager;

/**
 * Told by a GUISessionManager when the user's session can no longer be used.
 */
public interface GUISessionManagerListenerInterface
{
    /** The session is gone: the application ends. */
    public void exit();
}
