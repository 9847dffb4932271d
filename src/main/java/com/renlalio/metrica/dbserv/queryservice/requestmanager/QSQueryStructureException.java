package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import com.renlalio.metrica.dbserv.queryservice.util.QSRequestException;

/**
 * A query structure could not produce its result; getException gives the cause.
 */
public class QSQueryStructureException extends QSRequestException {

    public QSQueryStructureException(String message, Throwable exception) {
        super(message, exception);
    }
}
