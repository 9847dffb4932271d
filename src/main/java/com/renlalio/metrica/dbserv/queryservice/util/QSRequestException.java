package com.renlalio.metrica.dbserv.queryservice.util;

import java.rmi.RemoteException;

/**
 * A query session failed; getException gives the cause (e.g. the SQLException). A remote
 * exception, so it reaches the callers of the request handler as it is.
 */
public class QSRequestException extends RemoteException {

    public QSRequestException(String message, Throwable exception) {
        super(message, exception);
    }

    public Throwable getException() {
        return detail;
    }
}
