/*
 * Extracts the last segment of a separated name.
 */
package com.renlalio.metrica.dbserv.utils;

public class StringHelper {


    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/StringHelper.java DBservices_r4.79.0.3:cset.009846:3:3 03/21/02 @(#)";

    /**
     * For com.a.Util with '.', the result is Util. Without a separator, lastIndexOf gives -1, so
     * the whole string returns.
     */
    public static String getBaseName( String fqn, char sepChar ) {
        return( fqn.substring( fqn.lastIndexOf(sepChar)+1 ) );
    }



} // END StringHelper
