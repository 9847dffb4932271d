package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * How a statement is run: the most rows it gives (0: no limit).
 */
public interface QueryRequestStatementSettings {

    void setMaxRows(int maxRows);

    int getMaxRows();
}
