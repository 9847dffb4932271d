package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.ProxySupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.CosNotifyComm.StructuredPushConsumerHelper;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.AdapterNonExistent;

/**
 *  This is a base class for the notification service push consumer
 */

public class StructuredPushConsumerImpl extends StructuredPushConsumerPOA
{

  private EventChannel _channel;
  private POA _poa;
  private POA _defaultPOA;
  private ORB _orb;
  private ProxySupplier _proxy;
  private boolean _isInitialised = false;
  private static final String DEFAULT_POA_NAME = "Consumer_poa";

  /**
   * StructuredPushConsumerImpl constructor
   * @param EventChannel
   * @throws MetricaBusinessException
   * @throws MetricaSystemException
   */
  public StructuredPushConsumerImpl(EventChannel eventChannel)
          throws MetricaBusinessException, MetricaSystemException
  {
    // This constructor finds or creates its own POA; the one below takes the POA from the caller.
    if (null == eventChannel)
    {
      throw new MetricaBusinessException("Invalid parameter");
    }
    _channel = eventChannel;

    //initialise the ORB
    _orb = com.renlalio.metrica.cs.util.corba.OrbWrapper.instance().getOrb();
    if (null == _orb)
    {
      throw new MetricaSystemException("ORB not initialised");
    }

    //find or create the consumer poa
    _poa = this._default_POA();
    if (null == _poa)
    {
      throw new MetricaSystemException("No default POA found");
    }
  }

  /**
   * StructuredPushConsumerImpl constructor
   * @param EventChannel
   * @param POA
   * @throws MetricaBusinessException
   * @throws MetricaSystemException
   */
  public StructuredPushConsumerImpl(EventChannel eventChannel, POA poa)
    throws MetricaBusinessException, MetricaSystemException
{
  if (null == eventChannel || null == poa)
  {
    throw new MetricaBusinessException("Invalid parameter");
  }
  _channel = eventChannel;
  _poa = poa;

  //initialise the ORB
  _orb = com.renlalio.metrica.cs.util.corba.OrbWrapper.instance().getOrb();
  if (null == _orb)
  {
    throw new MetricaSystemException("ORB not initialised");
  }
}

  /**
   *returns the ProxySupplier
   * @return ProxySupplier
   */
  public org.omg.CosNotifyChannelAdmin.ProxySupplier getProxySupplier()
  {
    return _proxy;
  }

  /**
   *initialise this consumer. Activates the object.
   * @throws MetricaSystemException
   */
  public void init()
          throws MetricaSystemException
  {
    try
    {
      //activate this consumer on the POA
      _poa.activate_object(this);
      // Set only after activation succeeds; connect refuses to run until then.
      _isInitialised = true;
    }
    catch (Exception e)
    {
      // Any activation failure, such as activating the same servant twice, is rethrown with its
      // cause kept.
      throw new MetricaSystemException(e.getMessage(), e);
    }
  }

  /**
   *connect this consumer
   * @throws MetricaSystemException
   */
  public void connect()
          throws MetricaSystemException
  {
    // This remote call comes before the initialisation check and outside the try, so a CORBA
    // system exception from it reaches the caller unwrapped.
    ConsumerAdmin consumerAdmin = _channel.default_consumer_admin();
    ClientType clientType = ClientType.STRUCTURED_EVENT;
    // Receives the id assigned to the new proxy; the value is not kept.
    org.omg.CORBA.IntHolder supplierAdminID = new org.omg.CORBA.IntHolder();

    if (false == _isInitialised)
    {
      throw new MetricaSystemException("Consumer not initialised before conection");
    }

    try
    {
      //obtain a new proxy push supplier
      _proxy = consumerAdmin.obtain_notification_push_supplier(clientType, supplierAdminID);

      //connect this consumer to the proxy push supplier
      StructuredProxyPushSupplier proxyPushSupplier = StructuredProxyPushSupplierHelper.narrow(_proxy);

      // servant_to_reference needs this servant to be active on _poa already, which is why init
      // must run first.
      proxyPushSupplier.connect_structured_push_consumer(
                      StructuredPushConsumerHelper.narrow(_poa.servant_to_reference(this)));
    }
    catch (Exception e)
    {
      throw new MetricaSystemException(e.getMessage(), e);
    }
  }

  /**
   * No-op defaults for the push consumer operations; subclasses override the ones they need.
   */
  public void push_structured_event(StructuredEvent eventtype)
          throws Disconnected {}

  public void offer_change(EventType eventtype[], EventType eventtype_0[])
          throws InvalidEventType {}

  public void disconnect_structured_push_consumer() {}


  /**
   *finds the consumer POA, creating it if it does not exist
   * @return POA the consumer POA, or null on failure
   */
  public POA _default_POA()
  {
    POA createdPOA = null;
    POA defaultPOA = null;

    try
    {
      defaultPOA = OrbWrapper.instance().getRootPoa();
      try
      {
        // With activate_it set to false, only an existing child is returned; AdapterNonExistent
        // just means the POA has not been created yet (the GlassFish ORB throws
        // IllegalMonitorStateException instead).
        createdPOA = defaultPOA.find_POA(DEFAULT_POA_NAME, false);
      }
      catch (AdapterNonExistent | IllegalMonitorStateException anEx)
      {
        createdPOA = null;
      }

      // check to see if we need to create a new POA
      if (null == createdPOA)
      {
        Policy[] policies = new Policy[1];
        // A PERSISTENT lifespan lets object references outlive a restart of the POA; all other
        // policies stay at their defaults.
        policies[0] = defaultPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
        createdPOA =
                defaultPOA.create_POA(DEFAULT_POA_NAME, defaultPOA.the_POAManager(), policies);
        defaultPOA.the_POAManager().activate();
      }
    }
    catch (Exception e)
    {
      // Any failure prints the stack trace and ends in null; the one-argument constructor turns
      // that null into MetricaSystemException.
      e.printStackTrace();
      createdPOA = null;
    }
    return createdPOA;
  }
}
