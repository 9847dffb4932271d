package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A session whose statements all run, in order, on one connection; its result is that of the
 * last statement.
 */
public class EntireQuerySequenceSessionImpl implements QuerySessionRequest, Serializable {

    private QueryRequestDataSourceImpl _dataSource;

    private final List _statements = new ArrayList();

    private final List _resultTypes = new ArrayList();

    public void setDataSource(QueryRequestDataSourceImpl dataSource) {
        _dataSource = dataSource;
    }

    public QueryRequestDataSourceImpl getDataSource() {
        return _dataSource;
    }

    public void addStatement(QueryRequestStatement statement, QueryResultType resultType) {
        _statements.add(statement);
        _resultTypes.add(resultType);
    }

    public List getStatements() {
        return _statements;
    }

    public List getResultTypes() {
        return _resultTypes;
    }

    public String toString() {
        return _statements + " on " + _dataSource;
    }
}
