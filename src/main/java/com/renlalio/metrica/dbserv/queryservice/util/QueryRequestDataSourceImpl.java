package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

/**
 * The data source a query session runs against, by name.
 */
public class QueryRequestDataSourceImpl implements Serializable {

    private final String _name;

    public QueryRequestDataSourceImpl(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public String toString() {
        return _name;
    }
}
