package com.renlalio.metrica.dbserv.queryservice.util;

import java.util.Date;

/**
 * The rows a SELECT gave, held in memory. Rows are numbered from 1.
 */
public interface QSResultSet {

    int getColumnCount();

    int getRowCount();

    Object[] getRowData(int row);

    /** Whether the statement's maximum row count left rows out. */
    boolean isRowCountRestrictedByMaxRows();

    /** When the rows were fetched. */
    Date getDataEstablishmentDate();
}
