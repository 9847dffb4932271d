package com.renlalio.metrica.alarms.alarmservice.server;

/**
 * Conversions of the alarm service's message fields.
 */
public class AlarmServiceHelper
{
    /**
     * "true" or the database's acknowledged value "t", in any case, is true; anything else,
     * null included, is false.
     */
    public static boolean stringToBoolean(String value)
    {
        return "true".equalsIgnoreCase(value) || AlarmManager.ACK_TRUE.equalsIgnoreCase(value);
    }
}
