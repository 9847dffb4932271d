package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

/**
 * 
 *  Default Proxy for NotificationChannelFactoryListener.
 *  
 */
public class NotificationChannelFactoryListenerProxy extends NotificationChannelFactoryListenerPOA
 {
  private NotificationChannelFactoryListenerOperations _listenerDelegate;
  private POA _poa;
  private ORB _orb;
  private static final String DEFAULT_POA_NAME = "NFChannelListener_poa";

  /**
   * Creates an instance of NotificationChannelFactoryListenerProxy.  Note that the POA object will be
   * created using the default implementation.
   * 
   * @param proxyDelegate the delegate object that this proxy should delegate to.
   */
  public NotificationChannelFactoryListenerProxy(
    NotificationChannelFactoryListenerOperations proxyDelegate)
    throws MetricaSystemException, MetricaBusinessException {
    // The delegate is checked before the ORB lookup, so a null argument is reported as a business
    // error.
    if (null == proxyDelegate) {
      throw new MetricaBusinessException("Invalid parameter");
    }
    _listenerDelegate = proxyDelegate;

    _orb = OrbWrapper.instance().getOrb();

    if (null == _orb) {
      throw new MetricaSystemException("ORB not initialised");
    }
    // This runs the overridden _default_POA below, which may create and activate the named POA
    // during construction. Null means some step failed.
    _poa = _default_POA();
    if (null == _poa) {
      throw new MetricaSystemException("No default POA found");
    }
  }
  
  /**
   * Creates an instance of NotificationChannelFactoryListenerProxy using the given POA.
   * 
   * @param proxyDelegate the delegate object that this proxy should delegate to.
   * @param poa the POA object that will manage this object
   */
  public NotificationChannelFactoryListenerProxy(
    NotificationChannelFactoryListenerOperations proxyDelegate, POA poa)
    throws MetricaSystemException, MetricaBusinessException {
    if ((null == proxyDelegate) || (null == poa)) {
      throw new MetricaBusinessException("Invalid parameter");
    }
    _listenerDelegate = proxyDelegate;
    _poa = poa;

    _orb = OrbWrapper.instance().getOrb();

    if (null == _orb) {
      throw new MetricaSystemException("ORB not initialised");
    }
  }

  /**
   * Delegates this call to it's delegator instance
   * 
   * @see           com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerOperations#newChannel(String)
   */
  public void newChannel(String id) {
    _listenerDelegate.newChannel(id);
  }

  /**
   * Delegates this call to it's delegator instance
   * 
   * @see           com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerOperations#deletedChannel(String)
   */
  public void deletedChannel(String id) {
    _listenerDelegate.deletedChannel(id);
  }

  /**
   * The default POA to use if one is not provided by client. If it does not
   * exist yet, a POA will be created and its manager activated.
   * @return POA default POA, or null if it could not be obtained
   */
  public POA _default_POA() {
    POA rootPOA = null;
    POA defaultPOA = null;
    try {
      rootPOA = OrbWrapper.instance().getRootPoa();
    /*
     * Attempt to find the POA otherwise create a new one.
     */
      try {
        // With activate_it false, a missing POA throws AdapterNonExistent instead of invoking an
        // adapter activator (the GlassFish ORB throws IllegalMonitorStateException instead).
        defaultPOA = rootPOA.find_POA(DEFAULT_POA_NAME, false);
      } catch (org.omg.PortableServer.POAPackage.AdapterNonExistent | IllegalMonitorStateException anex) {
        defaultPOA = null;
      }
      if (null == defaultPOA) {
        Policy[] policies = new Policy[1];
        // Only a TRANSIENT lifespan policy is set, so references from this POA do not outlive it.
        policies[0] = rootPOA.create_lifespan_policy(LifespanPolicyValue.TRANSIENT);
        defaultPOA = rootPOA.create_POA(DEFAULT_POA_NAME, rootPOA.the_POAManager(), policies);
        // The new POA shares the root POA manager, so activating it also lets the root POA process
        // requests.
        rootPOA.the_POAManager().activate();
      }
    } catch (Exception ex) {
      // Any failure, including one in the root POA lookup, makes the result null.
      defaultPOA = null;
    }
    return defaultPOA;
  }


}
