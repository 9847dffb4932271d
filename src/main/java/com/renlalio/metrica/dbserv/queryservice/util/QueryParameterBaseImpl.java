package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

public class QueryParameterBaseImpl implements QueryParameter, Serializable {

    private final String _name;

    private final Object _value;

    private final int _sqlType;

    private final int _sqlScale;

    public QueryParameterBaseImpl(String name, Object value, int sqlType, int sqlScale) {
        _name = name;
        _value = value;
        _sqlType = sqlType;
        _sqlScale = sqlScale;
    }

    public String getName() {
        return _name;
    }

    public Object getObject() {
        return _value;
    }

    public int getSQLType() {
        return _sqlType;
    }

    public int getSQLScale() {
        return _sqlScale;
    }
}
