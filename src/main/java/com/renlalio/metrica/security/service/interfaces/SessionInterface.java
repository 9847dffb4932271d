package com.renlalio.metrica.security.service.interfaces;

import com.renlalio.metrica.security.service.UserDetailsInterface;

/**
 * A signed-in user's session as the services it is handed to see it.
 */
public interface SessionInterface extends UserDetailsInterface {
}
