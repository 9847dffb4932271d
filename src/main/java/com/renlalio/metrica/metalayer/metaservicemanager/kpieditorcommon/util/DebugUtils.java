/*
 * Times named events: _debugStartTiming returns an opaque token stamped with the current time, and
 * passing that token to _debugStopTiming prints the event name and the elapsed milliseconds to
 * standard output.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

/**
 * The DebugUtils class provides utilities for debug associated tasks.
 */
public class DebugUtils
{
    public static Object _debugStartTiming(String event)
    {
        return new DebugTimingInfo(event);
    }

    public static void _debugStopTiming(Object arg)
    {
        // Only a token returned by _debugStartTiming works here; any other object fails the cast.
        logDebugMessage((DebugTimingInfo)arg);
    }

    public static void logDebugMessage(Object obj)
    {
        System.out.println(obj.toString());
    }

    private static class DebugTimingInfo
    {
        public DebugTimingInfo(String evt)
        {
            event = evt;
        }

        public long getElapsedTime()
        {
            return System.currentTimeMillis() - startTime;
        }

        public String toString()
        {
            return event + ": " + getElapsedTime() + " ms";
        }

        public long startTime = System.currentTimeMillis();
        public String event;
    }
}
