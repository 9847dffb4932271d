// Stand-in for the application server's JNDI bindings of its JMS service: the topic connection factory and the topics.
package standin.jms;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;

/**
 * "TopicConnectionFactory" connects to the broker of metrica.jms.url; "topic/NAME" is the broker's
 * topic NAME (made on first use). Object messages may carry the program's classes and Java's.
 */
public final class JmsNaming {

    private JmsNaming() {
    }

    /** The JMS object bound to name, or null when name is no JMS name. */
    public static Object lookup(String name) {
        if (name.equals("TopicConnectionFactory")) {
            ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(
                    System.getProperty("metrica.jms.url", "tcp://127.0.0.1:61616"));
            factory.setTrustedPackages(java.util.Arrays.asList("java.lang", "java.util", "com.renlalio.metrica"));
            return factory;
        }
        if (name.startsWith("topic/"))
            return new ActiveMQTopic(name.substring("topic/".length()));
        return null;
    }
}
