package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The parameters of a query session, by name.
 */
public class QueryParameterSet implements Serializable {

    private final Map _parameters = new HashMap();

    public void addQueryParameter(QueryParameter parameter) {
        _parameters.put(parameter.getName(), parameter);
    }

    public QueryParameter getQueryParameter(String name) {
        return (QueryParameter) _parameters.get(name);
    }

    public QueryParameter removeQueryParameter(String name) {
        return (QueryParameter) _parameters.remove(name);
    }

    public Set getQueryParameterNameSet() {
        return _parameters.keySet();
    }
}
