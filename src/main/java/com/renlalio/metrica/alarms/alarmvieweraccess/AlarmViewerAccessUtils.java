package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 * Shared by the alarm viewer access classes: the logger of their property context.
 */
public class AlarmViewerAccessUtils
{
    public static Logger logger = LogManager.getLogger(AlarmViewerAccessConstants.ALARM_VIEWER_ACCESS_CONTEXT);
}
