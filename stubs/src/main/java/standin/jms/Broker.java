// Stand-in for the application server's JMS service: an ActiveMQ broker on 127.0.0.1, port metrica.jms.port.
package standin.jms;

import org.apache.activemq.broker.BrokerService;

/**
 * The JMS host of the messaging bridge and the message-driven beans: topics are made on first use
 * and messages are not kept across restarts.
 */
public class Broker {

    public static void main(String[] args) throws Exception {
        BrokerService broker = new BrokerService();
        broker.setBrokerName("metrica");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.addConnector("tcp://127.0.0.1:" + System.getProperty("metrica.jms.port", "61616"));
        broker.start();
        System.out.println("JMS broker running on 127.0.0.1:" + System.getProperty("metrica.jms.port", "61616"));
        broker.waitUntilStopped();
    }
}
