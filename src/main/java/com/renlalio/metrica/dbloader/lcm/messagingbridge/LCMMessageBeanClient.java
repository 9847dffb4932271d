package com.renlalio.metrica.dbloader.lcm.messagingbridge;

import javax.jms.MapMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * The <code>LCMMessageBeanClient</code> class is a simple client used for
 * testing the <code>LCMMessageBean</code> class.
 */
public class LCMMessageBeanClient
{
	/**
	 * This is the  main method of the LCM Message Bean Client
	 * It sets up the name space context and sends a message onto the
	 * event topic.
	 * @param arg
	 */
	public static void main(String []arg)
	{
		try
		{
			Context topicContext                  = new InitialContext();
			TopicConnectionFactory topicFactory   = (TopicConnectionFactory)topicContext.lookup("TopicConnectionFactory");
			TopicConnection topicConnection       = topicFactory.createTopicConnection();
			try
			{
			// Non-transacted session with automatic acknowledgement; each publish is sent on its
			// own.
			TopicSession session                  = topicConnection.createTopicSession(false,javax.jms.Session.AUTO_ACKNOWLEDGE);
			Topic topic                           = (Topic)topicContext.lookup("topic/valvalia.event.EventTopic");
			TopicPublisher pub                    = session.createPublisher(topic);
	    	MapMessage message                    = session.createMapMessage();
	    	// A single space is used because the receiver only checks that these keys are
	    	// non-null.
	    	String NO_VALUE                       = " ";
	    	
			message.setString("System Reconfiguration", NO_VALUE);
			message.setString("Alarm Service", NO_VALUE);
			message.setString("Alarm Definition Change", NO_VALUE);
			message.setString("Alarm Definition Identity","1");
			message.setString("Alarm Definition Status","Active");
			message.setString("Alarm Topic Name", "bean test topic");
			
			pub.publish(topic,message);
			
			// The connection is never started; start() governs delivery to consumers only, so
			// publishing works without it.
			session.close();
			}
			finally
			{
				// Closing the connection also closes its session.
				topicConnection.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
