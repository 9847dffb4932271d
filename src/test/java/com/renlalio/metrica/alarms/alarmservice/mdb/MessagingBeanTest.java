package com.renlalio.metrica.alarms.alarmservice.mdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.jms.MapMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome;
import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommandFactory;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.AlarmExportCommandFailedException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import standin.ejb.MessageDrivenDeployer;

/**
 * The alarm message bean as the service host runs it, fed from the broker's alarm topic (the
 * messaging bridge's "AlarmTopic"): map messages and object messages holding alarms are kept in
 * the alarm state table, updated until a Clear closes them.
 */
class MessagingBeanTest {
    private static BrokerService broker;
    private static TopicConnection connection;
    private static TopicSession session;
    private static TopicPublisher publisher;
    private static Connection db;

    @BeforeAll
    static void startHosts() throws Exception {
        TestDatabase.use();
        broker = new BrokerService();
        broker.setBrokerName("alarmtest");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        System.setProperty("metrica.jms.url", "vm://alarmtest?create=false");
        System.setProperty("valvalia.as.web.http.port", "8080");
        System.setProperty("valvalia.application.host.name", "127.0.0.1");
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName deployer = new ObjectName("jboss.j2ee:service=MessageDriven");
        server.registerMBean(new MessageDrivenDeployer(), deployer);
        for (String step : new String[] {"create", "start"})
            server.invoke(deployer, "jbossInternalLifecycle", new Object[] {step}, new String[] {String.class.getName()});
        InitialContext naming = new InitialContext();
        connection = ((TopicConnectionFactory) naming.lookup("TopicConnectionFactory")).createTopicConnection();
        session = connection.createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
        publisher = session.createPublisher((Topic) naming.lookup("topic/valvalia.alarm.AlarmTopic"));
        db = DriverManager.getConnection(TestDatabase.URL, "sa", "");
    }

    @AfterAll
    static void stopHosts() throws Exception {
        connection.close();
        db.close();
        broker.stop();
    }

    /** An alarm as the messaging bridge publishes it: a map message of strings. */
    private static void send(String id, String object, String severity, long eventTime) throws Exception {
        send(id, object, severity, eventTime, "QualityOfService");
    }

    private static void send(String id, String object, String severity, long eventTime, String type) throws Exception {
        send(id, object, severity, eventTime, type, null);
    }

    private static void send(String id, String object, String severity, long eventTime, String type, String ack) throws Exception {
        MapMessage message = session.createMapMessage();
        if (ack != null) {
            message.setString("ACK", ack);
            message.setString("ACK_USER", "operator");
        }
        message.setString("NOTIFICATION_IDENTIFIER", id);
        message.setString("MANAGED_OBJECT_CLASS", "Router");
        message.setString("MANAGED_OBJECT_INSTANCE", object);
        message.setString("ALARM_SEVERITY", severity);
        message.setString("EVENT_TYPE", type);
        message.setString("PROBABLE_CAUSE", "thresholdCrossed");
        if (eventTime >= 0)
            message.setString("EVENT_TIME", String.valueOf(eventTime));
        message.setString("SPECIFIC_PROBLEM", "cpu");
        publisher.publish(message);
    }

    /** The severities of the rows of an object, oldest first, once the last one is expected (up to 10 s; null: now). */
    private static List<String> rows(String object, String expected) throws Exception {
        List<String> found = new ArrayList<>();
        try (PreparedStatement select = db.prepareStatement(
                "SELECT severity FROM as_alarm_state WHERE object_name = ? ORDER BY alarm_id")) {
            select.setString(1, object);
            for (int i = 0; i < 100; i++) {
                found.clear();
                try (ResultSet row = select.executeQuery()) {
                    while (row.next())
                        found.add(row.getString(1));
                }
                if (expected == null || !found.isEmpty() && found.get(found.size() - 1).equals(expected))
                    break;
                Thread.sleep(100);
            }
        }
        return found;
    }

    @Test
    void alarmsAreKeptUntilCleared() throws Exception {
        send("17", "r1", "Major", 1000);
        send("18", "r2", "Minor", 1000);
        assertEquals(List.of("Major"), rows("r1", "Major"));
        assertEquals(List.of("Minor"), rows("r2", "Minor"));
        send("17", "r1", "Clear", 2000);
        assertEquals(List.of("Clear"), rows("r1", "Clear"));
        assertEquals(List.of("Minor"), rows("r2", "Minor"));
        send("17", "r1", "Critical", 3000);
        assertEquals(List.of("Clear", "Critical"), rows("r1", "Critical"));
    }

    /** Alarms of the objects, one each, for an object message: the notification id and severity (null: none) of each. */
    private static ArrayList<Alarm> alarms(String id, String severity, String... objects) {
        ArrayList<Alarm> alarms = new ArrayList<>();
        for (String object : objects) {
            Alarm alarm = new Alarm();
            alarm.setNotificationId(id);
            alarm.setObjectClass("Router");
            alarm.setObjectName(object);
            alarm.setSeverity(severity);
            alarm.setEventType("QualityOfService");
            alarm.setEventTime(1000);
            alarm.setAdditionalText(" ");
            alarms.add(alarm);
        }
        return alarms;
    }

    @Test
    void objectMessageAlarmsAreKept() throws Exception {
        publisher.publish(session.createObjectMessage(alarms("30", "Warning", "o1", "o2")));
        assertEquals(List.of("Warning"), rows("o2", "Warning"));
        assertEquals(List.of("Warning"), rows("o1", "Warning"));
    }

    @Test
    void anAlarmThatFailsLeavesTheRestOfItsListKept() throws Exception {
        ArrayList<Alarm> alarms = alarms("31", null, "l1", "l2");
        alarms.get(1).setSeverity("Minor");   // the first has no severity and fails
        publisher.publish(session.createObjectMessage(alarms));
        assertEquals(List.of("Minor"), rows("l2", "Minor"));
    }

    @Test
    void olderInvalidAndUnknownClearAlarmsChangeNothing() throws Exception {
        send("40", "s1", "Major", 5000);
        assertEquals(List.of("Major"), rows("s1", "Major"));
        send("40", "s1", "Critical", 4000);   // older than the kept alarm
        send("40", "s1", "Minor", -1);        // no EVENT_TIME: not a valid alarm
        send("41", "s2", "Clear", 5000);      // clears no alarm
        send("40", "s1", "Warning", 6000);    // taken in order, after the three above
        assertEquals(List.of("Warning"), rows("s1", "Warning"));
        assertEquals(List.of(), rows("s2", null));
    }

    @Test
    void activeAlarmsAreExportedByTheExportRules() throws Exception {
        Path file = Files.createTempDirectory("export").resolve("alarms.txt");
        AlarmServiceDataAccess access = ((AlarmServiceDataAccessHome) EJBHomeFactory.getFactory().lookup(
                "metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess", AlarmServiceDataAccessHome.class)).create();
        access.createAlarmExportTarget(new AlarmExportTarget("equipment file", AlarmExportTargetType.File, file.toString()));
        access.createAlarmExportRule(new AlarmExportRule("equipment", true, "equipment file", "Target_Group_Unavailable",
                AlarmExportFormat.NameValueFormat, new String[] {"Equipment"}, new String[] {"All Selections"}));
        send("50", "e1", "Major", 1000, "Equipment");
        send("51", "e2", "Major", 1000, "Environment");
        send("50", "e1", "Clear", 2000, "Equipment");
        send("50", "e1", "Minor", 3000, "Equipment");
        assertEquals(List.of("Clear", "Minor"), rows("e1", "Minor"));
        List<String> lines = List.of();
        for (int i = 0; i < 100 && lines.size() < 2; i++, Thread.sleep(100))
            lines = Files.exists(file) ? Files.readAllLines(file) : List.of();
        assertEquals(2, lines.size(), String.valueOf(lines));
        assertEquals(List.of(true, true), List.of(lines.get(0).contains("Major"), lines.get(1).contains("Minor")), String.valueOf(lines));
    }

    @Test
    void anAlarmThatCannotBeWrittenToItsFileTargetFailsItsExport() {
        StructuredEvent alarm = new StructuredEvent(new EventHeader(new FixedEventHeader(new EventType("NGN", "ThresholdAlarm"), "cpu"),
                new Property[0]), new Property[0], ORB.init().create_any());
        assertThrows(AlarmExportCommandFailedException.class, () -> AlarmExportCommandFactory.getInstance().createCommand(
                new AlarmExportTarget("full disk", AlarmExportTargetType.File, "/dev/full")).export(alarm, AlarmExportFormat.NameValueFormat));
    }

    @Test
    void acknowledgementIsKeptByLaterAlarms() throws Exception {
        send("60", "a1", "Major", 1000, "QualityOfService", "t");
        send("60", "a1", "Critical", 2000);
        assertEquals(List.of("Critical"), rows("a1", "Critical"));
        try (PreparedStatement select = db.prepareStatement("SELECT ack, ack_userid FROM as_alarm_state WHERE object_name = ?")) {
            select.setString(1, "a1");
            try (ResultSet row = select.executeQuery()) {
                row.next();
                assertEquals(List.of(true, "operator"), List.of(row.getBoolean(1), row.getString(2)));
            }
        }
    }
}
