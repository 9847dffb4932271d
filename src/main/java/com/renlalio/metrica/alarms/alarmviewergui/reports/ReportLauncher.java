/*
 * Turns the selected alarm into a map of twelve named string parameters and hands it, with the
 * report mapping and the current session id, to the launcher obtained from the factory. The
 * notification id is placed directly as text. The other eleven values are each pulled out of the
 * alarm's filterable body under the same name used as the map key. Launch failures are not handled
 * here; they reach the caller as AlarmReportLauncherException.
 */
package com.renlalio.metrica.alarms.alarmviewergui.reports;

import com.renlalio.metrica.alarms.alarmreports.AlarmReportLauncherException;
import com.renlalio.metrica.alarms.alarmreports.AlarmReportMapping;
import com.renlalio.metrica.alarms.alarmreports.AlarmReportServicesFactory;
import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for taking an Alarm Report Mapping and an Alarm (both selected by the user) and launching the report by
 * calling the AlarmReportLauncher API. It does this by creating the parameter/value map based on the Alarm and passing
 * in a map that is populated with values depending on the alarm details and selected Alarm Report Mapping.
 */
class ReportLauncher {
    public static final String SOURCE_VERSION_INFO = "@(#) " +
        "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/reports/ReportLauncher.java " +
        "alarms_r4.79.0.4:cset.000428:2:2 05/24/04 @(#)";

    /**
     * The map is built before the launcher is fetched. The session id is read from the singleton
     * at the moment of launch, and any AlarmReportLauncherException propagates unchanged.
     */
    void launchReport(AlarmReportMapping reportMapping, Alarm alarm) throws AlarmReportLauncherException {
        Map parameterValueMap = createParameterValueMap(alarm);

        AlarmReportServicesFactory.getAlarmReportLauncher().launchReport(reportMapping, parameterValueMap,
            AlarmViewerAccessWrapper.getInstance().getSessionId());
    }

    /**
     * A new map is built on every call, so nothing carries over between launches. Keys are
     * parameter names and values are strings.
     */
    private Map createParameterValueMap(Alarm alarm) {
        Map parameterValueMap = new HashMap();

        // The body is read once and reused for every lookup. Each lookup passes the same name as
        // its map key, so the two must be kept in step when adding parameters.
        String filterableBody = alarm.getFilterableBody();

        // The id is stored as decimal text; an id of 42 becomes "42".
        parameterValueMap.put("NOTIFICATION_ID", Integer.toString(alarm.getAlarmNotificationId()));
        parameterValueMap.put("SPECIFIC_PROBLEM", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "SPECIFIC_PROBLEM"));
        parameterValueMap.put("MANAGED_OBJECT_CLASS", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "MANAGED_OBJECT_CLASS"));
        parameterValueMap.put("MANAGED_OBJECT_INSTANCE", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "MANAGED_OBJECT_INSTANCE"));
        parameterValueMap.put("EVENT_TYPE", AlarmViewerUtils.convertFilterableBodyToParameter(filterableBody,
            "EVENT_TYPE"));
        parameterValueMap.put("EVENT_TIME", AlarmViewerUtils.convertFilterableBodyToParameter(filterableBody,
            "EVENT_TIME"));
        parameterValueMap.put("PROBABLE_CAUSE", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "PROBABLE_CAUSE"));
        parameterValueMap.put("TREND_INDICATION", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "TREND_INDICATION"));
        parameterValueMap.put("MONITORED_ATTRIBUTE", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "MONITORED_ATTRIBUTE"));
        parameterValueMap.put("ADDITIONAL_TEXT", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "ADDITIONAL_TEXT"));
        parameterValueMap.put("ALARM_SEVERITY", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "ALARM_SEVERITY"));
        parameterValueMap.put("ALARM_PREDICATE", AlarmViewerUtils.convertFilterableBodyToParameter(
            filterableBody, "ALARM_PREDICATE"));

        return parameterValueMap;
    }
}
