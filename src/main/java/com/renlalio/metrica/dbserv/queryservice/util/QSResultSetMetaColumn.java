package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

/**
 * A column of a QSResultSet: its name and its java.sql.Types type, as the statement's result gave them.
 */
public class QSResultSetMetaColumn implements Serializable {

    private final String _name;

    private final int _sqlType;

    public QSResultSetMetaColumn(String name, int sqlType) {
        _name = name;
        _sqlType = sqlType;
    }

    public String getName() {
        return _name;
    }

    public int getSQLType() {
        return _sqlType;
    }
}
