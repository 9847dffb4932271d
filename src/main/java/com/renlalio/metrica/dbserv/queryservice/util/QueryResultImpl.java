package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;
import java.util.Date;

/**
 * The result the query service hands back.
 */
public class QueryResultImpl implements QueryResult, Serializable {

    private final QueryResultType _type;

    private final QSResultSet _resultSet;

    private final boolean _booleanResult;

    /** The statement's update count, -1 if it gave none. */
    private final int _updateCount;

    private final Date _resultDate = new Date();

    public QueryResultImpl(QSResultSet resultSet) {
        _type = QueryResultType.QSRESULTSET;
        _resultSet = resultSet;
        _booleanResult = false;
        _updateCount = -1;
    }

    public QueryResultImpl(boolean booleanResult, int updateCount) {
        _type = QueryResultType.SUCCESSFAILURE;
        _resultSet = null;
        _booleanResult = booleanResult;
        _updateCount = updateCount;
    }

    public QueryResultType getQueryResultType() {
        return _type;
    }

    public QueryResultType whatTypeWasRequested() {
        return _type;
    }

    public boolean derivedFromResultSet() {
        return _resultSet != null;
    }

    public boolean hasQSResultSet() {
        return _resultSet != null;
    }

    public QSResultSet getQSResultSet() {
        if (_resultSet == null)
            throw new IllegalStateException("The result has no result set");
        return _resultSet;
    }

    public boolean hasQSResultSetSize() {
        return _resultSet != null;
    }

    public long getQSResultSetSize() {
        return getQSResultSet().getRowCount();
    }

    public boolean getBooleanResult() {
        if (!_type.isSuccessFailure())
            throw new IllegalStateException("The result is not a success/failure result");
        return _booleanResult;
    }

    public boolean derivedFromUpdateCount() {
        return _updateCount >= 0;
    }

    public boolean hasUpdateCount() {
        return _updateCount >= 0;
    }

    public int getUpdateCount() {
        if (_updateCount < 0)
            throw new IllegalStateException("The statement gave no update count");
        return _updateCount;
    }

    public Object getResultObject() {
        return _resultSet != null ? (Object) _resultSet : Boolean.valueOf(_booleanResult);
    }

    public QueryResult getPortableFormat() {
        return this;
    }

    public boolean hasResultSetId() {
        return false;
    }

    public ResultSetId getResultSetId() {
        throw new IllegalStateException("The result is not kept by the query service");
    }

    public boolean getSuccessFailure() {
        return _type.isSuccessFailure() ? _booleanResult : true;
    }

    public Date getQueryResultDate() {
        return _resultDate;
    }

    public Date getResultEstablishmentDate() {
        return _resultSet != null ? _resultSet.getDataEstablishmentDate() : _resultDate;
    }
}
