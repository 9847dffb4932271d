/*
 * Publishes name-value maps to JMS topics found by JNDI name, and keeps one open publisher for
 * each connected topic. A caller must call connectToTopic before publishToTopic or
 * disconnectFromTopic for the same name and type, because those two look the publisher up in
 * _publisherMap and return a code when it is absent. All publishers come from one topic session,
 * which the first connect to succeed in opening it creates and which then stays open. The methods
 * that return short report 0 for success, 2 for a naming failure or a publish to an unconnected
 * topic, 3 for a JMS failure, and 1 when disconnecting a topic that is not connected.
 */
package com.renlalio.metrica.cs.messagingbridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class MessagingPublisherJMSImpl implements MessagingPublisher {

    private TopicConnectionFactory _topicConnectionFactory = null;
    private TopicConnection _topicConnection = null;
    /**
     * Shared by every publisher and used by publishToTopic to build messages; it stays null until
     * a connect succeeds in opening it.
     */
    private TopicSession _topicSession = null;
    /**
     * Each method overwrites this with the publisher it is working on, so it carries nothing
     * between calls that the map does not already hold.
     */
    private TopicPublisher topicPublisher = null;

    /**
     * Keys are full names from getFullTopicName and values are the TopicPublisher for that topic;
     * a topic counts as connected exactly when its key is present.
     */
    private Map _publisherMap = new HashMap();

    public MessagingPublisherJMSImpl() {}

    public short createTopic(String topicName, String topicType, Map qosNVPairs)
    {
       short errorCode = 0;

       //Topics are not created dynamically; this is a no-op

       return errorCode;
    }

    public short connectToTopic(String topicName, String topicType)
    {
	    short errorCode = 0;
        InitialContext context = null;

        // When the topic is already connected, nothing is looked up and 0 is returned, so a
        // repeated connect leaves the existing publisher in place.
        if( null == getPublisher(topicName, topicType)) {
            try {
                context = new InitialContext();
            } catch (javax.naming.NamingException ne) {
                errorCode = 2;
                MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,ne);
            }
            // Without a context nothing can be looked up, so the naming error code 2 is returned
            // at once.
            if ( null == context ) {
                return errorCode;
            }

            //Look up the topic connection factory by name and open the shared session
            if ( null == _topicSession ) {
                // The session is created only once; if any step fails, it stays null and the next
                // connect tries again, while errorCode is set so the topic lookup below is
                // skipped.
                try {
                    _topicConnectionFactory =
                    (TopicConnectionFactory) context.lookup("TopicConnectionFactory");

                    _topicConnection = _topicConnectionFactory.createTopicConnection();
                    _topicSession =
                        _topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
                } catch (NamingException ne) {
                    errorCode = 2;
                    MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,ne);
                } catch (JMSException jmse) {
                  errorCode = 3;
                  MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,jmse);
                }
            }

            //Look up the topic by name and register a publisher for it
            if ( 0 == errorCode ) try {
                // The same full name serves as the JNDI lookup and as the map key, so getPublisher
                // finds this entry later.
                String topicFullName = getFullTopicName(topicName,topicType);
                Topic topic = (Topic) context.lookup(topicFullName);
                topicPublisher = _topicSession.createPublisher(topic);
                _publisherMap.put(getFullTopicName(topicName,topicType), topicPublisher);
            } catch (javax.naming.NamingException ne) {
                 errorCode = 2;
                 MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,ne);
            }  catch (javax.jms.JMSException jmse) {
                 errorCode = 3;
                 MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,jmse);
            }
            // The context is closed whether or not the lookups succeeded; a failure here is only
            // logged and leaves the returned code unchanged.
            try {
                context.close();
            } catch (javax.naming.NamingException ne) {
                 MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,ne);
            }
        }
        return errorCode;
    }

    public short publishToTopic(
        String topicName,
        String topicType,
        Map messageNVPairs,
        Map qosNVPairs) {
           
        short errorCode = 0;

        topicPublisher = getPublisher(topicName,topicType);
        // An unconnected topic yields 2 without touching the session.
        if (null == topicPublisher) errorCode = 2;
        else try {
                MapMessage message = _topicSession.createMapMessage();
 
                //Copy the QoS pairs into string properties of the message
                Set es = qosNVPairs.entrySet();
                Iterator it = es.iterator();

                while (it.hasNext()) {

                    Map.Entry e =(Map.Entry) it.next();
                    // Keys must be Strings and values non-null, because each value is turned into
                    // text with toString.
                    message.setStringProperty((String)e.getKey(), e.getValue().toString());
                }
 
                //Copy the name-value pairs into the body of the map message
                es = messageNVPairs.entrySet();
                it = es.iterator();
                  
                while (it.hasNext()) {
                    Map.Entry e =(Map.Entry) it.next();
                    // A null body value is stored as a null string entry rather than skipped, so
                    // the key still appears in the message.
                    if ( null == e.getValue()) {
                        message.setString((String)e.getKey(), null);
                    } else {
                        message.setString((String)e.getKey(),e.getValue().toString());
                    }
                }
          
               // The message is sent with the publisher's default delivery settings; the QoS pairs
               // travel only as message properties.
               topicPublisher.publish(message);
            } catch (JMSException jmse) {
               errorCode = 3;
		       MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,jmse);
            }    
        return errorCode;
    }

    /**
     * Matches on a prefix of the full name, so the result holds full names. For example, type "Al"
     * also matches "topic/valvalia.Alarm.x". The list is empty when no topic of that type is
     * connected.
     */
    public List availableTopics(String topicType)
    {
        List l = new LinkedList();
        
        Set allKeys = _publisherMap.keySet();
        Iterator it = allKeys.iterator();
        String topicName = null;
        while (it.hasNext())
        {
           topicName = (String) it.next();
           if (topicName.startsWith(("topic/valvalia." + topicType)))
               l.add(topicName);
        }
        return l;
    }

    public short disconnectFromTopic(String topicName, String topicType) {

        short errorCode = 0;

        topicPublisher = getPublisher(topicName,topicType);
	    if (null != topicPublisher) {
          try {
              // The entry is removed before close, so even when close throws and 3 is returned,
              // the topic no longer counts as connected; the shared session and connection stay
              // open.
              _publisherMap.remove(getFullTopicName(topicName,topicType));
              topicPublisher.close();
          } catch (JMSException jmse) {
            errorCode = 3;
    		MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION,jmse);
          }
        } else
          errorCode = 1;
       
        return errorCode;
    }

    private TopicPublisher getPublisher(String topicName, String topicType)
    {
        // Returns null when the pair was never connected or has since been disconnected.
        return (TopicPublisher) _publisherMap.get(getFullTopicName(topicName,topicType));
    }

    /**
     * For example, name "linkDown" with type "Alarm" gives "topic/valvalia.Alarm.linkDown". The
     * same string serves as the JNDI name and as the map key.
     */
    private String getFullTopicName(String topicName, String topicType)
    {
        return ("topic/valvalia." + topicType + "." + topicName);
    }

}
