package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;

import java.text.Format;

/**
 * Interface for values handler.
 *
 */
public interface Handler
{
    /** uiweb version information string. */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
     * Returns name of the values column.
     *
     * @return name column name
     */
    public String getName();

    /**
     * Fetches column value from a row of a query result.
     *
     * @param row row of a query result
     */
    public void process(ReportResultRow row);

    /**
     * Retrieves format for values in this column. May return <code>null</code> for
     * columns without formatter.
     *
     * @return column formatter
     */
    public Format getFormat();

    /**
     * Retrieves object name attached to this column.
     *
     * @return object name for this column
     */
    public String getObject();

    /**
     * Returnes number of values in this column of the current row.
     *
     * @return number of values in this column
     */
    public int getValueCount();

    /**
     * Retrieves value from this column of the current row. Indexing of values starts with 0.
     *
     * @param index index of the value
     * @return column value
     */
    public Object getValue(int index);

    /**
     * Retrieves value from this column of the current row in a text representation.
     * Indexing of values starts with 0.
     *
     * @param index index of the value
     * @return column value
     */
    public String getSimpleValue(int index);

    /**
     * Gets data from this column of the current row. Indexing of values starts with 0.
     *
     * @param index index of the data object
     * @return simple data
     */
    public SimpleData getData(int index);

    /**
     * Specifies whether data handling function is allowed to return more than one value per row.
     *
     * @return <code>true</code> for multiple values per row
     */
    public boolean isMultiRow();

    /**
     * Tells DataRow how to arrange this column. When true, even a single value becomes a "series"
     * cell spread over the table rows of the data row. When false, a single value is a "flat" cell
     * repeated on each of those rows. Any handler with more than one value is always treated as a
     * series, and one with none gives an empty cell either way.
     */
    public boolean isTimeSeries();

    /**
     * Forces new traversal of values in the data set.
     */
    public void reset();
}
