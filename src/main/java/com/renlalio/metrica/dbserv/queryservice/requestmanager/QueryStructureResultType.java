package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import java.io.Serializable;

/**
 * What a query structure's result holds: the query result itself, or a reference to it as the query service keeps it.
 */
public final class QueryStructureResultType implements Serializable {

    public static final QueryStructureResultType QUERYRESULT = new QueryStructureResultType("QUERYRESULT");
    public static final QueryStructureResultType QUERYRESULTREFERENCE = new QueryStructureResultType("QUERYRESULTREFERENCE");

    private final String _id;

    private QueryStructureResultType(String id) {
        _id = id;
    }

    private Object readResolve() {
        return QUERYRESULT._id.equals(_id) ? QUERYRESULT : QUERYRESULTREFERENCE;
    }

    public String toString() {
        return _id;
    }
}
