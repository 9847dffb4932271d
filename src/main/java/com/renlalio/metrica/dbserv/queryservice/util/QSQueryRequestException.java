package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * A query failed; getQueryRequest gives the query, getException the cause.
 */
public class QSQueryRequestException extends QSRequestException {

    private final QueryRequest _request;

    public QSQueryRequestException(QueryRequest request, Throwable exception) {
        super(exception.getMessage(), exception);
        _request = request;
    }

    public QueryRequest getQueryRequest() {
        return _request;
    }
}
