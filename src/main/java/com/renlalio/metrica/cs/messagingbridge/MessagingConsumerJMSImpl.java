package com.renlalio.metrica.cs.messagingbridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * JMS consumer that keeps one subscriber per full topic name in _subscriberMap. All topics share
 * one connection and one session.
 */
public class MessagingConsumerJMSImpl
	implements MessagingConsumer
{
    private TopicConnectionFactory _topicConnectionFactory = null;
    private TopicConnection _topicConnection = null;
	private TopicSession _topicSession = null;
    private TopicSubscriber _topicSubscriber = null;
	private Map _subscriberMap = new HashMap();
	private MessageListener _listener = null;
	
    /**
     * Constructor.
     *
     * @param    listener 	Message listener for subscriber.
     */
	public MessagingConsumerJMSImpl(MessageListener listener)
	{
		_listener = listener;
	}


	/**
	 * Method to connect to an available JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       Error code
	 */
	public short connectToTopic(String topicName, String topicType)
	{
		// Return codes: 0 success, 2 naming failure, 3 JMS failure. A repeat connect to the same
		// topic returns 0 and changes nothing.
		short errorCode = 0;
		InitialContext context = null;

		// Only connect if not already connected to topic.
		if (null == getSubscriber(topicName, topicType))
		{
			try
			{
				context = new InitialContext();
			}
			catch(NamingException ne)
			{
				errorCode = 2;
				ne.printStackTrace();
				MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, ne);
			}

			// The factory, connection and session are created on the first connect only. Later
			// topics reuse the same session.
			if (0 == errorCode && null == _topicConnectionFactory)
			{
				try
				{
					_topicConnectionFactory =
						(TopicConnectionFactory)context.lookup("TopicConnectionFactory");
					_topicConnection = _topicConnectionFactory.createTopicConnection();
					// The session is non-transacted with AUTO_ACKNOWLEDGE, so each message is
					// acknowledged once onMessage returns.
					_topicSession = _topicConnection.createTopicSession(false,
																		Session.AUTO_ACKNOWLEDGE);
    			}
				catch(NamingException ne)
				{
					errorCode = 2;
					ne.printStackTrace();
					MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, ne);
    			}
				catch(JMSException jmse)
				{
					errorCode = 3;
					jmse.printStackTrace();
					MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, jmse);
					_topicConnectionFactory = null;
					if (null != _topicConnection)
					{
						try
						{
							_topicConnection.close();
						}
						catch(JMSException closeEx)
						{
							MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, closeEx);
						}
						_topicConnection = null;
					}
    			}
			}

			if (0 == errorCode)
			try
			{
				String topicFullName = getFullTopicName(topicName, topicType);
				Topic topic = (Topic)context.lookup(topicFullName);
				_topicSubscriber = _topicSession.createSubscriber(topic);
				MessageListener listener = null;
				// The subscriber starts with no listener. Messages reach _listener only after
				// subscribeToTopic.
				_topicSubscriber.setMessageListener(listener);
				// The map key is the full name, e.g. name "alarms" with type "event" gives
				// "topic/valvalia.event.alarms".
				_subscriberMap.put(getFullTopicName(topicName, topicType), _topicSubscriber);
			}
			catch(NamingException ne)
			{
				ne.printStackTrace();
				errorCode = 2;
				MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, ne);
			}
			catch(JMSException jmse)
			{
				jmse.printStackTrace();
				errorCode = 3;
				MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, jmse);
			}

			if (null != context)
			{
				try
				{
					context.close();
				}
				catch(NamingException ne)
				{
					MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, ne);
				}
			}
		}

		return errorCode;
	}


	/**
	 * Method to subscribe to an connected to an available JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       Error code
	 */
	public short subscribeToTopic(String topicName, String topicType)
	{
		short errorCode = 0;

		_topicSubscriber = getSubscriber(topicName, topicType);

		if (null == _topicSubscriber)
		{
			// Code 2 here means the topic was never connected.
			errorCode = 2;
		}
		else
		{
   			try
   			{
				// Starting the shared connection begins delivery for every subscriber on it, not
				// just this topic.
				_topicConnection.start();
				_topicSubscriber.setMessageListener(_listener);
			}
   			catch(JMSException jmse)
   			{
				errorCode = 3;
				MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, jmse);
   			}
		}

		return errorCode;
	}


	/**
	 * Method to retrieve list of all connected JMS topics.
	 *
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       List of connected JMS topics
	 */
	public List availableTopics(String topicType)
	{
		List l = new LinkedList();
		Set allKeys = _subscriberMap.keySet();
		Iterator it = allKeys.iterator();
		while (it.hasNext())
		{
			String topicName = (String)it.next();
			// Keys begin with "topic/valvalia." followed by the type, so this lists the full names
			// of the connected topics of that type.
			if (topicName.startsWith(new StringBuffer("topic/valvalia.").append(topicType).toString()))
			{
				l.add(topicName);
			}
		}

		return l;
	}


	/**
	 * Method to disconnect from a JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       Error code
	 */
	public short disconnectFromTopic(String topicName, String topicType)
	{
		short errorCode = 0;

		_topicSubscriber = getSubscriber(topicName, topicType);

		if (null != _topicSubscriber)
		{
   			try
   			{
  				// The entry is removed before close, so the topic is dropped even if close throws.
  				// Code 3 is returned in that case.
  				_subscriberMap.remove(getFullTopicName(topicName, topicType));
				_topicSubscriber.close();
			}
   			catch(JMSException jmse)
   			{
				errorCode = 3;
				MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, jmse);
   			}
		}
		else
		{
			// Code 1 means the topic was not connected.
			errorCode = 1;
		}

		return errorCode;
	}


	/**
	 * Method to return JMS subscriber based on topic name.
	 *
	 * @param	topicName			Application name of JMS topic.
	 * @param	topicType			Type of JMS topic - event, log etc.
	 *
	 * @return						JMS subscriber which matches passed in topic name.
	 */
	public TopicSubscriber getSubscriber(String topicName, String topicType)
	{
		return (TopicSubscriber)_subscriberMap.get(getFullTopicName(topicName, topicType));
	}


	/**
	 * Method to return full Jboss topic name.
	 *
	 * @param	topicName			Application name of JMS topic.
	 * @param	topicType			Type of JMS topic - event, log etc.
	 *
	 * @return						Full Jboss topic name.
	 */
	public String getFullTopicName(String topicName, String topicType)
	{
		// For example, "alarms" with type "event" gives "topic/valvalia.event.alarms".
		return new StringBuffer("topic/valvalia.").append(topicType).append(".")
			.append(topicName).toString();
	}
}
