package com.renlalio.metrica.cs.messagingbridge;

import java.util.List;

/**
 * Interface class to define containing class is a message consumer.
 */
public interface MessagingConsumer
{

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
	 * Method to subscribe to an connected to an available JMS topic.
	 *
	 * @param    topicName           Application name of JMS topic.
	 * @param    topicType           Type of JMS topic - event, log etc.
	 *
	 * @return                       Error code
	 */
	public short subscribeToTopic(String topicName, String topicType);
	
	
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
