package com.renlalio.metrica.reporting.util.datastore;

/**
 * An interface for basic data manipulation
 */
public interface DataStore
{
    /**
     * Bracketed by @(#) markers so the SCCS what utility can find this identification string in
     * source and class files.
     */
    public static final String SOURCE_VERSION_INFO =
	"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/util/datastore/DataStore.java reporting_r4.79.0.4:aset.002377:1:1 03/15/04 @(#)";

    /**
     * Read data from a Data Store
     *
     * @param query the value used to query the data store
     * @return return the data retrived from the data store
     * @exception DataStoreException if an error occurs
     */
    public Object load(Object query) throws DataStoreException;

    /**
     * Store data to a Data Store
     *
     * @param target the target of storage operation
     * @param data the data to store
     * @exception DataStoreException if an error occurs
     */
    public void store(Object target, Object data)
	throws DataStoreException;
}
