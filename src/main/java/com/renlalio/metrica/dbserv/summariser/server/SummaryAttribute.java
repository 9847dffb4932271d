/*
 * Converts the auto-recalculate flag between SummaryControlData and the single-character database
 * string stored under the column name in ATTRIBUTENAME. getMappedAttributeValue turns the flag
 * into that string for writing, and setConfiguration parses it back into a SummConfig when
 * loading.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

public class SummaryAttribute implements MappedAttribute {

    public SummaryAttribute() {
    }

    public Object getMappedAttributeValue(SummaryControlData data){
        return UpdateBooleanConfigurationAttribute.convertbooleanToDBString(data.IsAutoRecalculateOn()  );
    }

    public String getDBName() {
        return ATTRIBUTENAME;
    }

    public static void setConfiguration(SummConfig summconfig, String attribute) throws MetricaBusinessException
    {
        // Only a string of exactly one character is accepted. Any other length is logged and
        // thrown as a MetricaBusinessException, and a null string fails at length() with a
        // NullPointerException.
        if(_expectedLength != attribute.length())
        {
            String exceptionMessage = "The String " + attribute +
              " is incorrect length, it should be " + Integer.toString(_expectedLength);
            MetricaBusinessException exception = new MetricaBusinessException(exceptionMessage);
            SummariserLoggerUtil.getLogger().log (LogMessages.SUMMARYATTRIBUTE_STRING_ERROR2,
              new LogMessageParameters()
                .add (attribute)
                .add (exception.getMessage()));
            throw exception;
        }

        // Only the first character is converted; for a one-character string that is the whole
        // value.
        summconfig.autorecalculate = UpdateBooleanConfigurationAttribute.convertDBStringToboolean(attribute.substring(0,1));
    }

    private static int _expectedLength = 1;
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";
    public static final String ATTRIBUTENAME = "summaryattribute";
}
