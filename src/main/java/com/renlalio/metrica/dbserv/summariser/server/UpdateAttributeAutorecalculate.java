/*
 * Handler for the boolean autorecalculate attribute. Parsing and storing into SummaryControlData
 * come unchanged from UpdateBooleanConfigurationAttribute. This class supplies the attribute name,
 * reports the attribute as mapped, and returns a new SummaryAttribute on each call as its mapped
 * form.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class UpdateAttributeAutorecalculate extends UpdateBooleanConfigurationAttribute
{
    public final static String SOURCE_VERSION_INFO =
            "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";

    public final static String AUTORECALCULATE = "autorecalculate";
    private final static boolean _isMapped = true;

    /**
     * Delegates only, so a change to boolean parsing belongs in the superclass.
     */
    public void updateAttributeValue(String attributeValue, SummaryControlData controlData) throws MetricaBusinessException
    {
        super.updateAttributeValue(attributeValue, controlData);
    }

    public String getAttributeName()
    {
        return AUTORECALCULATE;
    }

    public boolean IsMapped()
    {
        return _isMapped;
    }

    public MappedAttribute getMappedAttribute()
    {
        return new SummaryAttribute();
    }
}
