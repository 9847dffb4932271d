/*
 * Contract for configuration attribute handlers: apply a text value to SummaryControlData, give
 * the attribute name, and say whether it is mapped and to which MappedAttribute.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public abstract class UpdateConfigurationAttribute
{

    public abstract void updateAttributeValue(String attributeValue, SummaryControlData controlData)
            throws MetricaBusinessException;

    public abstract String getAttributeName();

    public abstract boolean IsMapped();

    public abstract MappedAttribute getMappedAttribute();

}
