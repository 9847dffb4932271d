package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Rows read from a JDBC result set.
 */
public class QSResultSetImpl implements QSResultSet, Serializable {

    private final int _columnCount;

    private final List _rows;

    private final boolean _restricted;

    private final Date _fetchDate;

    /**
     * @param rows Object[] per row
     */
    public QSResultSetImpl(int columnCount, List rows, boolean restricted, Date fetchDate) {
        _columnCount = columnCount;
        _rows = rows;
        _restricted = restricted;
        _fetchDate = fetchDate;
    }

    public int getColumnCount() {
        return _columnCount;
    }

    public int getRowCount() {
        return _rows.size();
    }

    public Object[] getRowData(int row) {
        return (Object[]) _rows.get(row - 1);
    }

    public boolean isRowCountRestrictedByMaxRows() {
        return _restricted;
    }

    public Date getDataEstablishmentDate() {
        return _fetchDate;
    }
}
