package com.renlalio.metrica.reporting.uiweb.util.table.data;

/**
 * Data handler.
 *
 */
public interface SimpleData
{
    /** uiweb version information string. */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    Object getValue();
    /**
     * False marks a cell without data. Such cells are shown empty and left out of the column
     * constants.
     */
    boolean getPresence();
    String getSimpleValue();
}
