package com.renlalio.metrica.security.sessionmanager;

import com.renlalio.metrica.security.service.ApplicationSession;

/**
 * The session manager that a client component is given to reach the user's session.
 */
public interface SessionManagerInterface
{
    /** The user's current session. */
    public ApplicationSession getSession();

    /** Whether the current session can still be used. */
    public boolean isSessionValid();
}
