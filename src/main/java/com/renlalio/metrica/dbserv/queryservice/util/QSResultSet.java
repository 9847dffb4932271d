package com.renlalio.metrica.dbserv.queryservice.util;

import java.util.Date;

/**
 * The rows a SELECT gave, held in memory. Rows are numbered from 1, columns from 1.
 */
public interface QSResultSet {

    int getColumnCount();

    int getRowCount();

    /** The name and SQL type of a column. */
    QSResultSetMetaColumn getMetaColumn(int columnIndex);

    Object[] getRowData(int row);

    /** Whether the statement's maximum row count left rows out. */
    boolean isRowCountRestrictedByMaxRows();

    /** When the fetch began. */
    Date getFetchStartDate();

    /** When the last row was fetched. */
    Date getFetchEndDate();

    /** When the rows were fetched. */
    Date getDataEstablishmentDate();
}
