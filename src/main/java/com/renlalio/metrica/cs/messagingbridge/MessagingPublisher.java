package com.renlalio.metrica.cs.messagingbridge;

import java.util.List;
import java.util.Map;

/**
 * Interface class to define containing class is a message publisher.
 */
public interface MessagingPublisher
{

	/**
	 * Method to create a JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 * @param    topicArgs           Key/value topic argument pairs.
	 *
	 * @return                       Error code
	 */
	public short createTopic(String topicName, String topicType, Map topicArgs);


	/**
	 * Method to connect to an available JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       Error code
	 */
	public short connectToTopic(String topicName, String topicType);
	
	
	/**
	 * Method to publish to a connected JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 * @param    messageNVPairs      Key/value pairs of JMS message body parts.
	 * @param    qosNVPairs          Key/value pairs of JMS message header parts.
	 *
	 * @return                       Error code
	 */
	public short publishToTopic(String topicName, String topicType, Map messageNVPairs, Map qosNVPairs);
	
	
	/**
	 * Method to retrieve list of all connected JMS topics.
	 *
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       List of connected JMS topics
	 */
	public List availableTopics(String topicType);


	/**
	 * Method to disconnect from a JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       Error code
	 */
	public short disconnectFromTopic(String topicName, String topicType);
}
