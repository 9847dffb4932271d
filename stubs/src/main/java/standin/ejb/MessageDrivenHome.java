// Stand-in for the EJB 2.x container's message-driven bean support: the bean is made, given its MessageDrivenContext and fed each message of its topic.
package standin.ejb;

import java.lang.reflect.Proxy;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.MessageListener;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.naming.NamingException;

/**
 * One bean instance per deployment, on its own session, so its messages reach onMessage one at a
 * time, in order. A failure of onMessage is printed and the message counts as delivered.
 */
final class MessageDrivenHome {
    private final String name;
    private final Object bean;
    private final TopicConnection connection;

    MessageDrivenHome(String name, String destination, Class<?> beanClass) throws Exception {
        this.name = name;
        bean = beanClass.getDeclaredConstructor().newInstance();
        ((MessageDrivenBean) bean).setMessageDrivenContext(context());
        beanClass.getMethod("ejbCreate").invoke(bean);
        Container container = Container.getInstance();
        TopicConnectionFactory factory = (TopicConnectionFactory) container.lookup("TopicConnectionFactory");
        Object topic = container.lookup(destination);
        if (!(topic instanceof Topic))
            throw new NamingException(name + ": destination " + destination + " is no topic");
        connection = factory.createTopicConnection();
        TopicSession session = connection.createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
        session.createSubscriber((Topic) topic).setMessageListener(message -> {
            try {
                ((MessageListener) bean).onMessage(message);
            } catch (RuntimeException e) {
                System.err.println(name + ": onMessage failed: " + e);
                e.printStackTrace();
            }
        });
        connection.start();
    }

    /** Stops the delivery and removes the bean. */
    void stop() throws Exception {
        connection.close();
        ((MessageDrivenBean) bean).ejbRemove();
    }

    private MessageDrivenContext context() {
        boolean[] rollbackOnly = {false};
        return (MessageDrivenContext) Proxy.newProxyInstance(MessageDrivenHome.class.getClassLoader(),
                new Class<?>[] {MessageDrivenContext.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setRollbackOnly":
                            rollbackOnly[0] = true;
                            return null;
                        case "getRollbackOnly":
                            return rollbackOnly[0];
                        case "equals":
                        case "hashCode":
                        case "toString":
                            return SessionHome.objectMethod(proxy, method, args, name + " context");
                        default:
                            throw new IllegalStateException(method.getName() + " is not offered to a message-driven bean");
                    }
                });
    }
}
