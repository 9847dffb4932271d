/*
 * Works on a document held as a string, treating the text from its first '[' through its first ']'
 * as the inline DTD so it can be found, copied out, removed and put back.
 */
package com.renlalio.metrica.dbserv.utils;

public class DTDHelper {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/DTDHelper.java DBservices_r4.79.0.3:cset.009846:2:2 03/21/02 @(#)";

    public static int findStartInlineDTD( String doc ) {
        return( doc.indexOf('[') );
    }

    public static String  getInlineDTD( String doc ) {
        return( doc.substring( doc.indexOf('['), doc.indexOf(']')+1 ) );
    }

    /**
     * Expects a '[' before the first ']'. Passing the removed text and the index from
     * findStartInlineDTD to insertDTD restores the original string.
     */
    public static String  removeInlineDTD( String doc ) {
        int    iStart = doc.indexOf('[');
        int    iEnd   = doc.indexOf(']');
        StringBuffer buf = new StringBuffer(doc);
        buf.delete( iStart, iEnd+1 );
        return( buf.toString() );
    }

    public static String  insertDTD( String doc, String DTD, int iStart ) {
        int    i = iStart;
        StringBuffer buf = new StringBuffer(doc);
        buf.insert( i, DTD );
        return( buf.toString() );
    }

}
