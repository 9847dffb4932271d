/*
 * Subclass of AcknowledgeAlarm that adds only a version string; its main builds one, which opens
 * the modal acknowledgement dialog.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

public class AckAlarm 
extends AcknowledgeAlarm
{
    public final static String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AckAlarm.java alarms_r4.79.0.4:aset.000354:1:1 02/17/04 @(#)";

    public static void main(String[] args) 
    {
        AckAlarm aA = new AckAlarm (); 
    }

}
