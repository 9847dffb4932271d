package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

public class QueryRequestStatementSettingsImpl implements QueryRequestStatementSettings, Serializable {

    private int _maxRows;

    public void setMaxRows(int maxRows) {
        _maxRows = maxRows;
    }

    public int getMaxRows() {
        return _maxRows;
    }
}
