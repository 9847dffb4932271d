package com.renlalio.metrica.security.sessionmanager;

/**
 * The session manager that a client component is given to reach the user's session.
 */
public interface SessionManagerInterface
{
}
