package com.renlalio.metrica.cs.messagingbridge;

import static com.renlalio.metrica.Hosts.freePort;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.Hosts;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.jms.MapMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * The messaging bridge as the README starts it (the service host stand-in, beside a naming server
 * and a broker): a CORBA client creates and connects a topic, publishes two messages of name/value
 * pairs, which a JMS subscriber of the topic receives (ALARM_ID renamed, QoS pairs as properties);
 * a topic not connected takes nothing; the topic is listed; stop unbinds the bridge.
 */
class MessagingBridgeTest {
    private static final List<Process> processes = new ArrayList<>();
    private static BrokerService broker;

    private static void start(String expected, String... command) throws Exception {
        List<String> line = Hosts.java();
        for (String key : new String[] {"metrica.db.url", "metrica.db.user", "metrica.db.password", "metrica.jms.url",
                                        "org.omg.CORBA.ORBInitialPort", "org.omg.CORBA.ORBInitRef.NameService",
                                        "com.sun.corba.ee.ORBServerHost", "org.omg.CORBA.ORBServerId"})
            line.add("-D" + key + "=" + System.getProperty(key));
        line.addAll(List.of(command));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        processes.add(process);
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String text;
        while ((text = out.readLine()) != null)
            if (text.contains(expected))
                return;
        throw new AssertionError("program ended before printing " + expected);
    }

    @AfterAll
    static void stopHosts() throws Exception {
        processes.forEach(Process::destroyForcibly);
        broker.stop();
    }

    private static NVPair pair(ORB orb, String name, String value) {
        Any any = orb.create_any();
        any.insert_string(value);
        return new NVPair(name, any);
    }

    @Test
    void bridgePublishesToJmsTopicsAndStops() throws Exception {
        int naming = freePort(), jms = freePort();
        String url = "jdbc:h2:" + Files.createTempDirectory("bridge").resolve("metrica")
                + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";
        System.setProperty("metrica.db.url", "jdbc:informix-h2:" + url.substring("jdbc:h2:".length()));
        System.setProperty("metrica.db.user", "sa");
        System.setProperty("metrica.db.password", "");
        System.setProperty("metrica.jms.url", "tcp://127.0.0.1:" + jms);
        System.setProperty("org.omg.CORBA.ORBInitialPort", String.valueOf(naming));
        System.setProperty("org.omg.CORBA.ORBInitRef.NameService", "corbaloc::127.0.0.1:" + naming + "/NameService");
        System.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        System.setProperty("org.omg.CORBA.ORBServerId", "1");
        broker = new BrokerService();
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.addConnector("tcp://127.0.0.1:" + jms);
        broker.start();
        start("Ready.", "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer");
        start("Started", "-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort(), "standin.jboss.ServiceHost",
              "metrica.cs:service=MessagingBridgeService=" + MessagingBridgeService.class.getName());

        System.clearProperty("org.omg.CORBA.ORBServerId");
        ORB orb = OrbWrapper.create(new String[0]).getOrb();
        MessagingBridgeInterface bridge = MessagingBridgeInterfaceHelper.narrow(
                NamingServiceWrapper.resolve(orb, "metrica/cs/messagingbridge/server"));
        assertEquals("Running", bridge.status());

        InitialContext context = new InitialContext();
        TopicConnection connection = ((TopicConnectionFactory) context.lookup("TopicConnectionFactory")).createTopicConnection();
        TopicSession session = connection.createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
        TopicSubscriber subscriber = session.createSubscriber((Topic) context.lookup("topic/valvalia.event.news"));
        connection.start();

        assertEquals(0, bridge.createTopic("news", TopicType.Event, new NVPair[0]));
        assertEquals(2, bridge.publishToTopic("news", TopicType.Event, new NVPair[] {pair(orb, "headline", "early")}, new NVPair[0]));
        assertEquals(0, bridge.connectToTopic("news", TopicType.Event));
        assertEquals(0, bridge.publishToTopic("news", TopicType.Event,
                new NVPair[] {pair(orb, "headline", "first"), pair(orb, "ALARM_ID", "17")}, new NVPair[] {pair(orb, "priority", "high")}));
        assertEquals(0, bridge.publishToTopic("news", TopicType.Event, new NVPair[] {pair(orb, "headline", "second")}, new NVPair[0]));
        MapMessage first = (MapMessage) subscriber.receive(10000);
        MapMessage second = (MapMessage) subscriber.receive(10000);
        assertEquals(List.of("first", "17", "high", "second"), List.of(first.getString("headline"),
                first.getString("NOTIFICATION_IDENTIFIER"), first.getStringProperty("priority"), second.getString("headline")));
        assertEquals(null, first.getString("ALARM_ID"));
        connection.close();

        assertArrayEquals(new String[] {"topic/valvalia.event.news"}, bridge.availableTopics(TopicType.Event));
        assertArrayEquals(new String[0], bridge.availableTopics(TopicType.Alarm));
        assertEquals(1, bridge.disconectFromTopic("other", TopicType.Event));

        // stop answers, unbinds the bridge and then ends its host
        assertEquals(0, bridge.stop());
        assertTrue(processes.get(1).waitFor(10, TimeUnit.SECONDS));
        assertThrows(MetricaSystemException.class, () -> NamingServiceWrapper.resolve(orb, "metrica/cs/messagingbridge/server"));
    }
}
