/*
 * Checked exception that the data stores throw, carrying only a message built from the underlying
 * I/O, SQL or naming failure.
 */
package com.renlalio.metrica.reporting.util.datastore;

/**
 * An exception class for data manipulation
 */
public class DataStoreException extends Exception
{
    public static final String SOURCE_VERSION_INFO =
	"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/util/datastore/DataStoreException.java reporting_r4.79.0.4:aset.002378:1:1 03/15/04 @(#)";
        
    /**
     * Callers pass text such as an exception's toString() or an SQL error code with its message.
     */
    public DataStoreException (String s)
    {
	super(s);
    }
    
    public DataStoreException ()
    {
	super ();
    }
}
