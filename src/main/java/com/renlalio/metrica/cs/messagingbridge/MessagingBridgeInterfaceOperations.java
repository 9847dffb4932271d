/*
 * Declares the topic operations that both the skeleton and the tie dispatch to. Each topic
 * operation returns a short result code. status, stop and restart, which the skeleton also
 * dispatches, are inherited through SystemManagerOperations.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.sysmanager.SystemManagerOperations;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

public interface MessagingBridgeInterfaceOperations extends SystemManagerOperations
{
  short createTopic(String topicName, TopicType topicType, NVPair[] qualityOfService) throws MetricaCorbaSystemException;
  short connectToTopic(String topicName, TopicType topicType) throws MetricaCorbaSystemException;
  short disconectFromTopic(String topicName, TopicType topicType) throws MetricaCorbaSystemException;
  short publishToTopic(String topicName, TopicType topicType, NVPair[] message, NVPair[] qualityOfService) throws MetricaCorbaSystemException;
  String[] availableTopics(TopicType topicType) throws MetricaCorbaSystemException;
} // interface MessagingBridgeInterfaceOperations
