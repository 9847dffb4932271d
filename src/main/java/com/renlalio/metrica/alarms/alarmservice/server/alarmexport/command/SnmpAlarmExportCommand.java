/*
 * Exports one alarm as an SNMP trap by pushing a structured event onto the notification channel
 * named "SNMP Trap Channel". export reads the IP address, port and SNMP version from the target's
 * output location. It has SnmpFormatter build a field map, then maps that map's perceivedSeverity
 * to a numeric priority. Priorities come from the snmppriorities properties, read once into a
 * static map that all instances share. Failures while sending are only logged, so export throws
 * only when the severity has no priority.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.alarms.alarmservice.server.EventUtils;
import com.renlalio.metrica.alarms.alarmservice.server.NonEventAlarmData;
import com.renlalio.metrica.alarms.alarmservice.server.PropertyNotFoundException;
import com.renlalio.metrica.alarms.alarmservice.server.ProxyPushConsumerWrapper;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.AlarmExportCommandFailedException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.InvalidAlarmTargetException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter.SnmpFormatter;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.snmp.SnmpTargetParser;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

public class SnmpAlarmExportCommand extends AlarmExportCommand {

    public  static final String SOURCE_VERSION_INFO = 
            "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/command/SnmpAlarmExportCommand.java alarms_r4.79.0.4:cset.000844:12:12 11/04/04 @(#)";
    /**
     * Maps a severity name (the text after the last underscore of a property name) to its Short
     * priority; it stays null until the first getPriority call, then is filled once and reused by
     * every instance.
     */
    private static Map PRIORITY_MAP = null;
    /**
     * The text after each entry's last underscore becomes a map key, so severities must arrive as
     * "warning", "minor", "major", "critical", "indeterminate" or "cleared".
     */
    private static final String[] SNMP_PRIORITY_PROPERTY_NAMES = { "alarmservice_warning",
                                                                           "alarmservice_minor",
                                                                           "alarmservice_major",
                                                                           "alarmservice_critical",
                                                                           "alarmservice_indeterminate",
                                                                           "alarmservice_cleared" };
    private static EventUtils _eventUtils = null;
    
    /**
     * Ctor. 
     * @param currentTarget
     */
    protected SnmpAlarmExportCommand(AlarmExportTarget currentTarget) {
        super(currentTarget);
    }

    public boolean isTargetValid(AlarmExportTarget target) throws InvalidAlarmTargetException {
        // Validation is delegated to SnmpTargetParser on the raw output location string.
        return SnmpTargetParser.isValid(target.outputLocation);
    }
    
    public void export(StructuredEvent currentEvent,
                       AlarmExportFormat format,
            NonEventAlarmData nonEventAlarmData) throws AlarmExportCommandFailedException {

        String targetString = getTarget().outputLocation;
        getLogger().log(AlarmServiceLog.EXPORTING_ALARM, new LogMessageParameters("SNMP Target -> " + targetString));
        
        SnmpFormatter formatter = new SnmpFormatter();
        
        // Each parse call extracts one named parameter from the same target string; IPADDR is
        // extracted inline within the formatter call below.
        String port = SnmpTargetParser.parse(targetString, "PORTNUM");
        String snmpVersion= SnmpTargetParser.parse(targetString, "SNMPVERSION");
        Map snmpMap = formatter.formatAlarm
                                (currentEvent,
                                 nonEventAlarmData,
                                 SnmpTargetParser
                                .parse(targetString, "IPADDR"),
                                port,
                                snmpVersion);

        /*
         *  The perceived severity selects the alarmservice_<severity> priority property
         */
        String perceivedSeverity = (String)snmpMap.get("perceivedSeverity");
        Short priority = getPriority(perceivedSeverity);
        
        // The lookup is an exact, case-sensitive map match, so a missing perceivedSeverity or any
        // value outside the six keys ends here.
        if (null == priority) {
            throw new AlarmExportCommandFailedException("Error in SNMP export, could not get a priority for severity " + perceivedSeverity);
        }

        // Send the snmp trap notification
        this.SendSNMPNotification(snmpMap, priority.shortValue());

        // This is logged even when the send was skipped or failed, because SendSNMPNotification
        // only logs its own errors.
        getLogger().log(AlarmServiceLog.EXPORTED_ALARM);
    }

    
    private Short getPriority(String perceivedSeverity) {

        //get the priorities for the snmp trap
        //the priority values are read once from the snmppriorities properties using
        //AlarmServiceUtils.getProperty and cached by severity name.
        if (null == PRIORITY_MAP) {
            Short priority = null;
            String prioritystr = null;
            // The map is built locally and assigned to PRIORITY_MAP only after all six entries are
            // in, so the static field is never seen half filled.
            Map priorityMap = new HashMap();

            for (int i = 0; i < SNMP_PRIORITY_PROPERTY_NAMES.length; i++) {
                try {
                    prioritystr = AlarmServiceUtils.getProperty(SNMP_PRIORITY_PROPERTY_NAMES[i], "com.renlalio.metrica.alarms.alarmservice.snmppriorities");
                    priority = new Short(prioritystr);
                    // For example, "alarmservice_critical" gives the key "critical", with the
                    // property's value parsed as a Short.
                    priorityMap.put(SNMP_PRIORITY_PROPERTY_NAMES[i].substring(SNMP_PRIORITY_PROPERTY_NAMES[i].lastIndexOf("_") + 1), priority);
                }
                catch (PropertyNotFoundException e) {
                    //If requested property was not found, setup map with default value.
                    getLogger().log(AlarmServiceLog.SNMP_PRIORITY_PROPERTY_NOT_FOUND, new LogMessageParameters().add(SNMP_PRIORITY_PROPERTY_NAMES[i]).add((short) 50));
                    // A missing property gives that severity a priority of 50, so every key is
                    // present once the map is built.
                    priorityMap.put(SNMP_PRIORITY_PROPERTY_NAMES[i].substring(SNMP_PRIORITY_PROPERTY_NAMES[i].lastIndexOf("_") + 1), new Short((short) 50));
                }
            }

            PRIORITY_MAP = priorityMap;
        }

        return (Short) PRIORITY_MAP.get(perceivedSeverity);
    }

    private void SendSNMPNotification (Map snmpMap, short priority)  {
        try {
            // The map's entries become the event's filterable body properties.
            Property[] msgBody =  AlarmServiceUtils.convertMaptoFilterableBodyString(snmpMap);
            
            ProxyPushConsumerWrapper proxyConsumer = ProxyPushConsumerWrapper.GetInstance("SNMP Trap Channel", ChannelType.Event);
            // When the channel is not found, the alarm is dropped with a log entry and no
            // exception reaches export.
            if (null != proxyConsumer) {
                // The priority travels as a separate CORBA short property named "Priority", not in
                // the message body.
                proxyConsumer.sendSystemNotificationEvent ("NGN", 
                                                           "SNMP Trap", 
                                                           "metricaAlarmTrap",
                                                           msgBody,
                                                           new Property[] {new Property("Priority", AlarmServiceUtils.createCorbaShort(priority))});
            }
            else
                getLogger().log(AlarmServiceLog.CHANNEL_NOT_FOUND, new LogMessageParameters("SNMP Trap Channel"));

        } catch(MetricaBusinessException e){
            //Log and continue
            getLogger().log(AlarmServiceLog.UNABLE_TO_SEND_SNMP_NOTIFICATION1, new LogMessageParameters("SNMP Trap Channel"));
        } catch (Exception e) {
            //Log and continue
            getLogger().log(AlarmServiceLog.UNABLE_TO_SEND_SNMP_NOTIFICATION1, new LogMessageParameters("SNMP Trap Channel"));
            // Any other exception is logged twice, once as a send failure and once with the
            // exception as recoverable, and is then swallowed.
            getLogger().log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
        }
    }
}
