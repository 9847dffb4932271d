/*
 * Pads or truncates strings to a fixed column width for plain-text tables, one method padding on
 * the left and one on the right. Both reject a null string or a width below 1 with
 * MetricaBusinessException and hold no state.
 */
package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Employ this class to align text in textual tables
 */
public class TextFormatter {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/TextFormatter.java DBservices_r4.79.0.3:cset.009846:3:3 03/21/02 @(#)";

    public String getRightJustifiedFixedWidthField( String inputStr, int columnWidth ) throws MetricaBusinessException {
       String outputStr = inputStr;

       if( null == inputStr )
          throw new MetricaBusinessException("The string to be formatted cannot be null.");

       if( columnWidth <= 0 )
          throw new MetricaBusinessException("The width of the field must be a positive non-zero integer.");

       int strLen = inputStr.length();

       // Truncation keeps the leftmost characters even when right-justifying: "abcdef" at width 4
       // gives "abcd", while "42" at width 5 gets three leading spaces to give "   42". A string
       // of exactly the width is returned unchanged.
       if( strLen > columnWidth )
          outputStr = inputStr.substring(0, columnWidth );
       else if( strLen < columnWidth ) {
          int padCount = (columnWidth - strLen);
          StringBuffer b1 = new StringBuffer();
          for( int i=0; i<padCount; i++ )
             b1.append( ' ' );
          b1.append( inputStr );

          outputStr = b1.toString();
       }

       return( outputStr );
    }

    public String getLeftJustifiedFixedWidthField( String inputStr, int columnWidth ) throws MetricaBusinessException {
       String outputStr = inputStr;

       if( null == inputStr )
          throw new MetricaBusinessException("The string to be formatted cannot be null.");

       if( columnWidth <= 0 )
          throw new MetricaBusinessException("The width of the field must be a positive non-zero integer.");

       int strLen = inputStr.length();

       // "42" at width 5 becomes "42   " with three trailing spaces, and longer strings are cut to
       // their first columnWidth characters.
       if( strLen > columnWidth )
          outputStr = inputStr.substring(0, columnWidth );
       else if( strLen < columnWidth ) {
          int padCount = (columnWidth - strLen);
          StringBuffer b1 = new StringBuffer();
          b1.append( inputStr );
          for( int i=0; i<padCount; i++ )
             b1.append( ' ' );

          outputStr = b1.toString();
       }

       return( outputStr );
    }


}
