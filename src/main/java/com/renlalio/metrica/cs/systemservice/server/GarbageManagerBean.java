package com.renlalio.metrica.cs.systemservice.server;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean behind GarbageManager and GarbageManagerHome: collectGarbage runs the garbage
 * collector of the server JVM the bean lives in.
 */
public class GarbageManagerBean implements SessionBean {
    private SessionContext sessionContext;

    public void setSessionContext(SessionContext sc) {
        sessionContext = sc;
    }

    public void ejbCreate() throws CreateException {
    }

    public void collectGarbage() {
        System.gc();
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
