package com.renlalio.metrica.alarms.alarmmanager.common;

import com.renlalio.metrica.alarms.alarmxml.AlarmDefinition;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;

/**
 * The AlarmReportDefinitionFactory is a factory of reporting definitions (either
 * alarm definitions or alarm templates) to simplify the parsing of the XML input and
 * return the result as a single alarm interface.
 */
public class AlarmReportDefinitionFactory
{

    public static final String SOURCE_VERSION_INFO = 
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanager/common/AlarmReportDefinitionFactory.java " +
        "alarms_r4.79.0.4:aset.000119:1:1 02/17/04 @(#)";

    /**
     * Private, so the class is used only through its static method.
     */
    private AlarmReportDefinitionFactory()
    {
    }
    
    /**************************************************************************
     * Return an instance of a class that implemented the AlarmReportDefinition interface.
     * @param xml the XML source of the alarm definition.
     * @return an instance of the AlarmReportDefinition interface.
     * @throws IllegalArgumentException if an invalid xml alarm definition was provided.
     *************************************************************************/
    public static AlarmReportDefinition getInstance(String xml)
    {
        // the result of unmarshalling the input could be either an AlarmTemplate
        // or an AlarmDefinition.
        Object result = XMLUtilities.unmarshall(xml);
        
        AlarmReportDefinition definition = null;

        // The unmarshalled root type decides which wrapper is returned.
        if (result instanceof AlarmTemplate)
        {
            definition = new AlarmTemplateWrapper((AlarmTemplate) result);
        }
        else if (result instanceof AlarmDefinition)
        {
            definition = new AlarmDefinitionWrapper((AlarmDefinition) result);
        }
        else
        {
            // Any other result, including null, ends up here. The message includes the full XML
            // input.
            throw new IllegalArgumentException("The XML input is not an alarm template or " +
                    "alarm definition:\n" + xml);
        }
        
        return definition;
    }
}
