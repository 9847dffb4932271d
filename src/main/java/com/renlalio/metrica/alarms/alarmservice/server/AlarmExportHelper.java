package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommand;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommandFactory;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * Exports an alarm kept from a message (MessagingBean) by the export rules of the alarm service's
 * persistence, as the alarm service exports the alarms of its channels: each active rule whose
 * alarm types and specific problems take the alarm sends it to its target, or to each target of
 * its target group.
 */
public class AlarmExportHelper
{
    private static final Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");

    public void exportAlarm(Alarm alarm) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        StructuredEvent event = toEvent(alarm);
        NonEventAlarmData data = new NonEventAlarmData(alarm.getAlarmId(), alarm.getLastUpdateTime(), alarm.getEventSource(),
                                                       alarm.getAck(), alarm.getAckComment(), alarm.getAckUserId());
        AlarmExportRule[] rules;
        AlarmExportTarget[] targets;
        AlarmExportTargetGroup[] groups;
        try
        {
            AlarmServiceDataAccess access = ((AlarmServiceDataAccessHome) EJBHomeFactory.getFactory().lookup(
                "metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess", AlarmServiceDataAccessHome.class)).create();
            rules = access.getAllAlarmExportRules();
            targets = access.getAllAlarmExportTargets();
            groups = access.getAllAlarmExportTargetGroups();
        }
        catch (Exception e)
        {
            throw new MetricaCorbaSystemException("AlarmExportHelper: export rules not read: " + e);
        }
        for (int i = 0; i < rules.length; i++)
        {
            AlarmExportRule rule = rules[i];
            if (!rule.isRuleActive || !inScope(alarm.getEventType(), rule.alarmTypes)
                || !inScope(alarm.getSpecificProblem(), rule.specificProblems))
                continue;
            List ids = new ArrayList();
            if (!"Target_Group_Unavailable".equals(rule.targetGroupID))
            {
                for (int g = 0; g < groups.length; g++)
                    if (groups[g].targetGroupID.equals(rule.targetGroupID))
                        ids.addAll(java.util.Arrays.asList(groups[g].targetIDs));
            }
            else if (!"Target_Unavailable".equals(rule.targetID))
                ids.add(rule.targetID);
            for (int t = 0; t < targets.length; t++)
                if (ids.contains(targets[t].targetID))
                    export(event, rule.localAlarmExportFormat, targets[t], data);
        }
    }

    /* Sends the alarm to one target as the alarm service does; a failure is logged. */
    private void export(StructuredEvent event, AlarmExportFormat format, AlarmExportTarget target, NonEventAlarmData data)
    {
        try
        {
            AlarmExportCommand command = AlarmExportCommandFactory.getInstance().createCommand(target);
            if (target.targetType.equals(AlarmExportTargetType.File) || target.targetType.equals(AlarmExportTargetType.Program))
                command.export(event, format);
            else if (target.targetType.equals(AlarmExportTargetType.Email))
                command.export(event);
            else if (target.targetType.equals(AlarmExportTargetType.SNMPTrap))
                command.export(event, format, data);
            else
                _log.log(AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA, new LogMessageParameters("Target Type " + target.targetType));
        }
        catch (Exception e)
        {
            _log.log(AlarmServiceLog.ERROR_EXPORTING_ALARM, e);
        }
    }

    /* A selection takes a name equal to one of its entries, or any name with "All Selections". */
    private static boolean inScope(String name, String[] selections)
    {
        for (int i = 0; selections != null && i < selections.length; i++)
            if (selections[i].equals(name) || selections[i].equals("All Selections"))
                return true;
        return false;
    }

    /* The alarm as the structured event of an Alarm channel: its fields are the filterable data. */
    private static StructuredEvent toEvent(Alarm alarm)
    {
        String[][] fields = {
            {"ALARM_ID", String.valueOf(alarm.getAlarmId())}, {"NOTIFICATION_IDENTIFIER", alarm.getNotificationId()},
            {"ALARM_SEVERITY", alarm.getSeverity()}, {"MANAGED_OBJECT_CLASS", alarm.getObjectClass()},
            {"MANAGED_OBJECT_INSTANCE", alarm.getObjectName()}, {"EVENT_TYPE", alarm.getEventType()},
            {"PROBABLE_CAUSE", alarm.getProbableCause()}, {"EVENT_TIME", String.valueOf(alarm.getEventTime())},
            {"SPECIFIC_PROBLEM", alarm.getSpecificProblem()}, {"ADDITIONAL_TEXT", alarm.getAdditionalText()},
            {"ALARM_PREDICATE", alarm.getPredicate()}};
        ORB orb = ORB.init();
        List data = new ArrayList();
        for (int i = 0; i < fields.length; i++)
        {
            if (fields[i][1] == null)
                continue;
            Any value = orb.create_any();
            value.insert_string(fields[i][1]);
            data.add(new Property(fields[i][0], value));
        }
        String domain = alarm.getDomainName() == null ? "" : alarm.getDomainName();
        String type = alarm.getEventType() == null ? "" : alarm.getEventType();
        String name = alarm.getSpecificProblem() == null ? "" : alarm.getSpecificProblem();
        return new StructuredEvent(new EventHeader(new FixedEventHeader(new EventType(domain, type), name), new Property[0]),
                                   (Property[]) data.toArray(new Property[data.size()]), orb.create_any());
    }
}
