package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.uiweb.util.representation.TableColumn;

/**
 * Basic values handler.
 */
public abstract class AbstractVarHandler extends AbstractHandler
{
    /** uiweb version information string. */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /**
     * Grouping object, contains this column.
     */
    private VarGroup group;

    /**
     * Creates new basic Handler.
     *
     * @param parent owning view
     * @param group grouping object
     * @param name column name
     * @param column display configuration
     */
    protected AbstractVarHandler(View parent, VarGroup group, String name, TableColumn column)
    {
    	super(parent, name, column);
        this.group = group;
    }

    public VarGroup getGroup()
    {
        return group;
    }

    /**
     * Variable handlers may return several values per row and always count as a time series.
     * DataRow therefore makes even a single value a "series" cell.
     */
    public boolean isMultiRow()
    {
        return true;
    }

    public boolean isTimeSeries()
    {
        //testing variable in a series
        return true;
    }
}
