package com.renlalio.metrica.security.service.util;

import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;

/**
 * Client-side holder of an ApplicationSession.
 */
public class ApplicationSessionData {

    private final ApplicationSession _session;

    public ApplicationSessionData(ApplicationSession session) {
        _session = session;
    }

    public ApplicationSession getApplicationSession() {
        return _session;
    }

    /**
     * @return false once the session is logged out or cannot be reached
     */
    public boolean isValid() {
        try {
            _session.getCreationTime();
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
