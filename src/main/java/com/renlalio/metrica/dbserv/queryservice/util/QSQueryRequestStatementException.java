package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * A statement of a query session failed.
 */
public class QSQueryRequestStatementException extends QSRequestException {

    private final QueryRequestStatement _statement;

    public QSQueryRequestStatementException(QueryRequestStatement statement, Throwable exception) {
        super(exception.getMessage(), exception);
        _statement = statement;
    }

    public QueryRequestStatement getQueryRequestStatement() {
        return _statement;
    }
}
