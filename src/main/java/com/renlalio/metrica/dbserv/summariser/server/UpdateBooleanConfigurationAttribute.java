/*
 * Base for boolean configuration attributes: updateAttributeValue parses the text with
 * DbUtilities.ConvertStringToBoolean, keeps the result and hands this handler and the value to
 * SummaryControlData.setBoolean. The static helpers convert between booleans and the database
 * strings "t" and "f".
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

public abstract class UpdateBooleanConfigurationAttribute extends UpdateConfigurationAttribute
{
    public final static String MAPPEDTRUE = "t";
    public final static String MAPPEDFALSE = "f";

    /**
     * Null until updateAttributeValue has run, so getAttributeValue returns null before then.
     */
    protected Boolean _configurationAttribute;

    public void updateAttributeValue(String attributeValue, SummaryControlData controlData)
            throws MetricaBusinessException
    {
        _configurationAttribute = DbUtilities.ConvertStringToBoolean(attributeValue);
        controlData.setBoolean(this, _configurationAttribute);
    }

    public static String convertbooleanToDBString(boolean boolValue)
    {
        return boolValue == true ? MAPPEDTRUE : MAPPEDFALSE;
    }

    public static boolean convertDBStringToboolean(String booleanString)
            throws MetricaBusinessException
    {
        // Matching ignores case, so "T" and "F" are accepted. Any other text, empty included, is
        // logged and thrown as MetricaBusinessException; a null argument fails here with
        // NullPointerException.
        String lowerCaseString = booleanString.toLowerCase();

        if (lowerCaseString.equals(MAPPEDTRUE))
        {
            return true;
        }

        if (lowerCaseString.equals(MAPPEDFALSE))
        {
            return false;
        }

        MetricaBusinessException e = new MetricaBusinessException("Unable to convert the value \'"+booleanString+"\' to a boolean value.");
        SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION,  e);

        throw e;
    }

    public Boolean getAttributeValue() throws MetricaBusinessException
    {
        return _configurationAttribute;
    }
}
