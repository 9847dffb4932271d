package com.renlalio.metrica.security.service.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.MetricaAccessException;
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
    /**
     * @exception MetricaSystemException if the session cannot be read (it is logged out)
     */
    public UserData getUser() {
        try {
            return _session.getUser();
        } catch (RemoteException e) {
            throw new MetricaSystemException(e.getMessage(), e);
        }
    }

    /**
     * @exception MetricaSystemException if the session cannot be read (it is logged out)
     */
    public String getUserSessionId() {
        try {
            return _session.getUserSessionId();
        } catch (RemoteException e) {
            throw new MetricaSystemException(e.getMessage(), e);
        }
    }

    public boolean hasCapability(String capability) throws RemoteException, MetricaAccessException {
        return _session.hasCapability(capability);
    }

    public boolean isValid() {
        try {
            _session.getCreationTime();
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
