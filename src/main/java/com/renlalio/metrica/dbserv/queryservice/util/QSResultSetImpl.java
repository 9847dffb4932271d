package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Rows read from a JDBC result set.
 */
public class QSResultSetImpl implements QSResultSet, Serializable {

    private final List _metaColumns;

    private final List _rows;

    private final boolean _restricted;

    private final Date _fetchStartDate;

    private final Date _fetchEndDate;

    /** metaColumns holds a QSResultSetMetaColumn per column, rows an Object[] per row. */
    public QSResultSetImpl(List metaColumns, List rows, boolean restricted, Date fetchStartDate, Date fetchEndDate) {
        _metaColumns = metaColumns;
        _rows = rows;
        _restricted = restricted;
        _fetchStartDate = fetchStartDate;
        _fetchEndDate = fetchEndDate;
    }

    public int getColumnCount() {
        return _metaColumns.size();
    }

    public int getRowCount() {
        return _rows.size();
    }

    public QSResultSetMetaColumn getMetaColumn(int columnIndex) {
        return (QSResultSetMetaColumn) _metaColumns.get(columnIndex - 1);
    }

    public Object[] getRowData(int row) {
        return (Object[]) _rows.get(row - 1);
    }

    public boolean isRowCountRestrictedByMaxRows() {
        return _restricted;
    }

    public Date getFetchStartDate() {
        return _fetchStartDate;
    }

    public Date getFetchEndDate() {
        return _fetchEndDate;
    }

    public Date getDataEstablishmentDate() {
        return _fetchStartDate;
    }
}
