/*
 * Lets any MessagingBridgeInterfaceOperations object be exposed over CORBA without extending the
 * skeleton: each method passes its arguments and result straight through, exceptions included. A
 * POA given to the constructor becomes the default POA for activation, and the delegate can be
 * swapped at run time.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Tie servant that forwards each operation to a delegate implementing the same operations.
 */
public class MessagingBridgeInterfacePOATie
  extends com.renlalio.metrica.cs.messagingbridge.MessagingBridgeInterfacePOA
{
  /**
   * Set by both constructors and read on every forwarded call, so a replacement through the setter
   * applies to the calls that follow.
   */
  private MessagingBridgeInterfaceOperations _delegate;

  /**
   * Null when the one-argument constructor is used; _default_POA then falls back to the inherited
   * default, which is normally the ORB's root POA.
   */
  private POA _poa;
  public MessagingBridgeInterfacePOATie( MessagingBridgeInterfaceOperations delegate )
  {
    _delegate = delegate;
  }
  public MessagingBridgeInterfacePOATie( MessagingBridgeInterfaceOperations delegate, POA poa )
  {
    _delegate = delegate;
    _poa = poa;
  }
  public MessagingBridgeInterface _this()
  {
    return MessagingBridgeInterfaceHelper.narrow(_this_object());
  }
  public MessagingBridgeInterface _this(ORB orb)
  {
    return MessagingBridgeInterfaceHelper.narrow(_this_object(orb));
  }
  public MessagingBridgeInterfaceOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(MessagingBridgeInterfaceOperations delegate)
  {
    _delegate = delegate;
  }
  /**
   * The stored POA is checked on each call, so activation uses it whenever one was supplied at
   * construction.
   */
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public short createTopic(String topicName, TopicType topicType, NVPair[] qualityOfService) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.createTopic(topicName, topicType, qualityOfService);
  }

  public String status()
  {
    return _delegate.status();
  }

  public short publishToTopic(String topicName, TopicType topicType, NVPair[] message, NVPair[] qualityOfService) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.publishToTopic(topicName, topicType, message, qualityOfService);
  }

  public short disconectFromTopic(String topicName, TopicType topicType) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.disconectFromTopic(topicName, topicType);
  }

  public int stop()
  {
    return _delegate.stop();
  }

  public String[] availableTopics(TopicType topicType) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.availableTopics(topicType);
  }

  public int restart()
  {
    return _delegate.restart();
  }

  public short connectToTopic(String topicName, TopicType topicType) throws MetricaCorbaSystemException {
    return _delegate.connectToTopic(topicName, topicType);
  }
}
