package com.renlalio.metrica.alarms.alarmservice.server;

/**
 * An Alarm carrying only ID, timestamp, message, severity flag and acknowledgement details, for
 * alarms not raised by an event.
 */
public class NonEventAlarmData extends Alarm {

    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/"
        + "NonEventAlarmData.java alarms_r4.79.0.4:cset.000436:2:2 05/25/04 @(#)";

    /**
     * Construct an alarm object for alarms not created by events
     * @param alarmId           Alarm ID
     * @param timeStamp         event timestamp
     * @param alarmMessage      Message to send to loader
     * @param severityChanged   Severity for loader
     * @param acknowledge       Ack
     * @param acknowledgeBy     Ack By
     */
    public NonEventAlarmData(int alarmId, long timeStamp, String alarmMessage,
                                boolean severityChanged, String acknowledge,
                                String acknowledgeBy) {

        // Fields the loader does not use are filled with -1 for the ruleset ID and empty strings
        // elsewhere.
        super(  alarmId,
                -1, // rulesetId not needed for non events,
                timeStamp,
                "", // hostname,
                "", // not needed site,
                "", // not needed source,
                alarmMessage,
                severityChanged, // severity changed
                acknowledge,
                acknowledgeBy,
                "", // not needed when writing to loader
                "", // not needed when writing to loader
                "", // not needed when writing to loader
                ""); // not needed when writing to loader.
    }
}
