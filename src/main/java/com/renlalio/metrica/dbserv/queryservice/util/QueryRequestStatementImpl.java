package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

public class QueryRequestStatementImpl implements QueryRequestStatement, Serializable {

    private final QueryType _queryType;

    private final String _sql;

    private String[] _parameterSequence;

    private QueryRequestStatementSettings _settings;

    public QueryRequestStatementImpl(QueryType queryType, String sql) {
        _queryType = queryType;
        _sql = sql;
    }

    public QueryType getQueryType() {
        return _queryType;
    }

    public String getSQL() {
        return _sql;
    }

    public void setParameterSequence(String[] parameterNames) {
        _parameterSequence = parameterNames;
    }

    public String[] getParameterSequence() {
        return _parameterSequence;
    }

    public void setStatementSettings(QueryRequestStatementSettings settings) {
        _settings = settings;
    }

    public QueryRequestStatementSettings getStatementSettings() {
        return _settings;
    }

    public String toString() {
        return _queryType + " " + _sql;
    }
}
