package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

/**
 * The kind of SQL statement a query request carries.
 */
public final class QueryType implements Serializable {

    public static final QueryType SELECT = new QueryType("SELECT");
    public static final QueryType CREATE = new QueryType("CREATE");
    public static final QueryType DROP = new QueryType("DROP");

    private final String _id;

    private QueryType(String id) {
        _id = id;
    }

    private Object readResolve() {
        QueryType[] types = {SELECT, CREATE, DROP};
        for (int i = 0; i < types.length; i++)
            if (types[i]._id.equals(_id))
                return types[i];
        return this;
    }

    public String toString() {
        return _id;
    }
}
