package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

/**
 * The result the query service hands back.
 */
public class QueryResultImpl implements QueryResult, Serializable {

    private final QueryResultType _type;

    private final QSResultSet _resultSet;

    private final boolean _booleanResult;

    public QueryResultImpl(QSResultSet resultSet) {
        _type = QueryResultType.QSRESULTSET;
        _resultSet = resultSet;
        _booleanResult = false;
    }

    public QueryResultImpl(boolean booleanResult) {
        _type = QueryResultType.SUCCESSFAILURE;
        _resultSet = null;
        _booleanResult = booleanResult;
    }

    public QueryResultType getQueryResultType() {
        return _type;
    }

    public boolean hasQSResultSet() {
        return _resultSet != null;
    }

    public QSResultSet getQSResultSet() {
        if (_resultSet == null)
            throw new IllegalStateException("The result has no result set");
        return _resultSet;
    }

    public boolean getBooleanResult() {
        if (!_type.isSuccessFailure())
            throw new IllegalStateException("The result is not a success/failure result");
        return _booleanResult;
    }
}
