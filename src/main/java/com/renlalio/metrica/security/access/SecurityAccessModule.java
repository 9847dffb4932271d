package com.renlalio.metrica.security.access;

import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.util.status.OperationStatus;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the security access module (JNDI metrica/security/service/access): the user's own
 * account settings, as the reporting web application uses them.
 */
public interface SecurityAccessModule extends EJBObject {

    /** The number of days a password stays valid (0: passwords do not age). */
    public int getPasswordAgingDays() throws RemoteException;

    /**
     * Changes the password of the session's user from oldPassword to newPassword; the status tells whether
     * it was changed, and why not. passwordAgingDays and clientPublicKey are kept for the callers' form.
     */
    public OperationStatus changeUserPassword(ApplicationSession session, String oldPassword, String newPassword,
                                              int passwordAgingDays, String clientPublicKey)
        throws RemoteException;
}
