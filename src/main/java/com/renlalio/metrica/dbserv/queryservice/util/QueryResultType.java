package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

/**
 * The kind of result a statement of a query session is asked to give: its rows (QSRESULTSET) or
 * whether it ran (SUCCESSFAILURE).
 */
public final class QueryResultType implements Serializable {

    public static final QueryResultType QSRESULTSET = new QueryResultType("QSRESULTSET");
    public static final QueryResultType SUCCESSFAILURE = new QueryResultType("SUCCESSFAILURE");

    private final String _id;

    private QueryResultType(String id) {
        _id = id;
    }

    private Object readResolve() {
        return QSRESULTSET._id.equals(_id) ? QSRESULTSET : SUCCESSFAILURE._id.equals(_id) ? SUCCESSFAILURE : this;
    }

    public String getId() {
        return _id;
    }

    public boolean isSuccessFailure() {
        return this == SUCCESSFAILURE;
    }

    public String toString() {
        return _id;
    }
}
