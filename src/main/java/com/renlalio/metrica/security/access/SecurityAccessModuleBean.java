package com.renlalio.metrica.security.access;

import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.ServiceManagerBean;
import com.renlalio.metrica.security.service.util.status.OperationStatus;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The security access module bean over the sign-in's users (ServiceManagerBean): a password is changed
 * when the session is valid and the old password is the user's.
 */
public class SecurityAccessModuleBean implements SessionBean {

    public void setSessionContext(SessionContext sessionContext) {
    }

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public int getPasswordAgingDays() {
        return 0;
    }

    public OperationStatus changeUserPassword(ApplicationSession session, String oldPassword, String newPassword,
                                              int passwordAgingDays, String clientPublicKey)
        throws RemoteException {
        if (session == null || !session.isValid())
            return new OperationStatus(OperationStatus.FAILED, "The session is not valid");
        if (newPassword == null || newPassword.length() == 0)
            return new OperationStatus(OperationStatus.FAILED, "The new password is empty");
        try {
            if (!ServiceManagerBean.changePassword(session.getUserId(), oldPassword, newPassword))
                return new OperationStatus(OperationStatus.FAILED, "The old password is wrong");
        } catch (com.renlalio.metrica.security.service.MetricaLoginException e) {
            return new OperationStatus(OperationStatus.FAILED, e.getMessage());
        }
        return new OperationStatus(OperationStatus.SUCCEEDED, null);
    }
}
