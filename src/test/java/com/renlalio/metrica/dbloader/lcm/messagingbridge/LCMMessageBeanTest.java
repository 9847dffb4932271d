package com.renlalio.metrica.dbloader.lcm.messagingbridge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.jms.MapMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;
import org.jboss.mx.util.MBeanServerLocator;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.dbloader.lcm.LCMController;

import standin.ejb.MessageDrivenDeployer;

/**
 * The LCM's reconfiguration of its loaders as the README runs it: the LCM and the message-driven beans in one service host, a broker;
 * the reconfiguration message of LCMMessageBeanClient makes the LCM set the alarm's topic as the
 * alarm channel of its ruleset's data source; a message without the reconfiguration keys, or for
 * an alarm definition that is not active, changes nothing.
 */
class LCMMessageBeanTest {
    private static BrokerService broker;

    @AfterAll
    static void stopBroker() throws Exception {
        broker.stop();
    }

    private static String channel(Connection db, int datasource, String expected) throws Exception {
        try (PreparedStatement select = db.prepareStatement("SELECT alarm_channel_name FROM lc_datasource WHERE datasource_id = ?")) {
            select.setInt(1, datasource);
            String found = null;
            for (int i = 0; i < 100; i++) {
                try (ResultSet row = select.executeQuery()) {
                    row.next();
                    found = row.getString(1);
                }
                if (String.valueOf(found).equals(expected))
                    break;
                Thread.sleep(100);
            }
            return found;
        }
    }

    private static void define(Connection db, int id) throws Exception {
        try (PreparedStatement datasource = db.prepareStatement("INSERT INTO lc_datasource (datasource_id, datasource_name, datasource_version, techpack_name, techpack_version) VALUES (?, ?, '1', 'core', '1')");
             PreparedStatement ruleset = db.prepareStatement("INSERT INTO lc_ruleset (ruleset_id, datasource_id) VALUES (?, ?)");
             PreparedStatement alarm = db.prepareStatement("INSERT INTO lc_alarm_definitions (ruleset_id, alarm_id, enabled) VALUES (?, ?, TRUE)")) {
            datasource.setInt(1, 100 + id); // the seeded example data source is 1
            datasource.setString(2, "source" + id);
            datasource.executeUpdate();
            ruleset.setInt(1, 10 + id);
            ruleset.setInt(2, 100 + id);
            ruleset.executeUpdate();
            alarm.setInt(1, 10 + id);
            alarm.setInt(2, id);
            alarm.executeUpdate();
        }
    }

    @Test
    void reconfigurationMessageReachesTheRunningLcm() throws Exception {
        TestDatabase.use();
        broker = new BrokerService();
        broker.setBrokerName("lcmtest");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        System.setProperty("metrica.jms.url", "vm://lcmtest?create=false");
        System.setProperty("valvalia.as.web.http.port", "8080");
        System.setProperty("valvalia.application.host.name", "127.0.0.1");

        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        MBeanServerLocator.setJBoss(server);
        server.registerMBean(new LCMController(), new ObjectName("valvalia.com.lcm:service=LCM"));
        ObjectName deployer = new ObjectName("jboss.j2ee:service=MessageDriven");
        server.registerMBean(new MessageDrivenDeployer(), deployer);
        for (String step : new String[] {"create", "start"})
            server.invoke(deployer, "jbossInternalLifecycle", new Object[] {step}, new String[] {String.class.getName()});

        try (Connection db = DriverManager.getConnection(TestDatabase.URL, "sa", "")) {
            define(db, 1);
            define(db, 2);
            LCMMessageBeanClient.main(new String[0]);
            assertEquals("bean test topic", channel(db, 101, "bean test topic"));

            InitialContext naming = new InitialContext();
            TopicConnection connection = ((TopicConnectionFactory) naming.lookup("TopicConnectionFactory")).createTopicConnection();
            TopicSession session = connection.createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
            Topic topic = (Topic) naming.lookup("topic/valvalia.event.EventTopic");
            MapMessage unmarked = session.createMapMessage();
            unmarked.setString("Alarm Definition Identity", "2");
            unmarked.setString("Alarm Definition Status", "Active");
            unmarked.setString("Alarm Topic Name", "unmarked topic");
            MapMessage inactive = session.createMapMessage();
            for (String key : new String[] {"System Reconfiguration", "Alarm Service", "Alarm Definition Change"})
                inactive.setString(key, " ");
            inactive.setString("Alarm Definition Identity", "2");
            inactive.setString("Alarm Definition Status", "Inactive");
            inactive.setString("Alarm Topic Name", "inactive topic");
            MapMessage last = session.createMapMessage();
            for (String key : new String[] {"System Reconfiguration", "Alarm Service", "Alarm Definition Change"})
                last.setString(key, " ");
            last.setString("Alarm Definition Identity", "1");
            last.setString("Alarm Definition Status", "Active");
            last.setString("Alarm Topic Name", "last topic");
            session.createPublisher(topic).publish(unmarked);
            session.createPublisher(topic).publish(inactive);
            session.createPublisher(topic).publish(last);
            connection.close();
            // the bean takes its messages in order: once the last one is applied, the others were handled
            assertEquals("last topic", channel(db, 101, "last topic"));
            assertEquals(null, channel(db, 102, "null"));
        }
    }
}
