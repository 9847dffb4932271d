package com.renlalio.metrica.alarms.alarmmanager.common;

import java.util.List;

/**
 * An interface to the alarm reporting definition. It contains the list of report mappings.
 */
public interface AlarmReportDefinition
{
    /**
     * Implemented by both the definition and template wrappers, so callers can read report
     * mappings without knowing which kind was parsed.
     */
    public static final String SOURCE_VERSION_INFO = 
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanager/common/AlarmReportDefinition.java " +
        "alarms_r4.79.0.4:aset.000118:1:1 02/17/04 @(#)";

    /**************************************************************************
     * Return the report mappings of the alarm.
     * @return the report mappings of the alarm.
     *************************************************************************/
    List getReportMappings();
}
