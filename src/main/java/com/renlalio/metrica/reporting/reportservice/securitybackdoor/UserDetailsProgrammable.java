/*
 * Wraps a user id and an application session as the reporting UserDetails view. The two-argument
 * constructor fixes both values. getUserDetailsSession hands back the session itself, and
 * capability checks are forwarded to it.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.InternalApplicationSession;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;

public final class UserDetailsProgrammable implements UserDetails {

    public final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/securitybackdoor/UserDetailsProgrammable.java reporting_r4.79.0.4:cset.000824:3:3 09/09/04 @(#)";

    private String        userId;
    private InternalApplicationSession   appSession;

    /**
     * Leaves both fields null, so getUserId and getUserDetailsSession return null for an instance
     * built this way.
     */
    public UserDetailsProgrammable(){
    }

    public UserDetailsProgrammable(String userId, InternalApplicationSession aSession)
    {
        this.userId     = userId;
        this.appSession = aSession;
    }

    public String getUserId() {
        return userId;
    }

    public UserDetailsInterface getUserDetailsSession() {
        return appSession;
    }

    public boolean hasCapability(String aCapability) {

        // MetricaAccessException and RemoteException are both swallowed. A check that fails or
        // cannot reach the session yields false, the same answer as a denied capability, so
        // callers cannot tell these cases apart.
        try {
            return appSession.hasCapability(aCapability);
        }catch(MetricaAccessException mae){
        }catch(RemoteException       re) {
        }

        return false;
    }

    // until these are implemented throw an exception
    public String getUserSessionId() {
        throw new UnsupportedOperationException("Method getUserSessionId() not yet implemented.");
    }

    public String getUsername() {
        throw new UnsupportedOperationException("Method getUsername() not yet implemented.");
    }

}
