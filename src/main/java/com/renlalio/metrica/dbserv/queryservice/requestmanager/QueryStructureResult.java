package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;

import java.io.Serializable;

/**
 * The result of running a query structure: the query result, or (QUERYRESULTREFERENCE) the reference to the result
 * the query service keeps, with the result itself too when it was asked for.
 */
public class QueryStructureResult implements Serializable {

    private final QueryStructureResultType _type;

    private final QueryResult _queryResult;

    private final QueryResultReference _reference;

    QueryStructureResult(QueryResult queryResult, QueryResultReference reference) {
        _type = reference == null ? QueryStructureResultType.QUERYRESULT : QueryStructureResultType.QUERYRESULTREFERENCE;
        _queryResult = queryResult;
        _reference = reference;
    }

    public QueryStructureResultType getQueryStructureResultType() {
        return _type;
    }

    public QueryResult getQueryResult() {
        return _queryResult;
    }

    public QueryResultReference getQueryResultReference() {
        return _reference;
    }
}
