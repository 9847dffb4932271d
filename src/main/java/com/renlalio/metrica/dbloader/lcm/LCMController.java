/*
 * Runs the Loader Configuration Manager CORBA server as a managed service. startService creates
 * the ORB, activates an LCMInterfaceImpl servant in its own persistent POA, binds it in the naming
 * service under the JNDI name from LCMUtils and starts a thread to serve requests. getStatus and
 * stopService find the running server again through that naming binding rather than holding a
 * reference, and treat an unbound name or a stale binding as a stopped server. The POA is kept in
 * a static field that startService sets and stopService destroys.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.jboss.system.ServiceMBeanSupport;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

public class LCMController extends ServiceMBeanSupport implements LCMControllerMBean {
  // //////////////////////////////////////////
  // MEMBER VARIABLE DECLARATIONS
  // //////////////////////////////////////////
  /**
   * <code>SOURCE_VERSION_INFO</code> is the SCCS version control information.
   */
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * <code>_orbParams</code> used to initialise the ORB.
   */
  private String[] _orbParams = null;

  /**
   * <code>_poaLcm</code> is the POA for the main server interface.
   */
  private static POA _poaLcm = null;

  public LCMController() {
    _orbParams = new String[0];
  }

  public void startService() {
    // Starting is refused unless the naming lookup reports "Stopped"; an already bound, answering
    // server is logged and reported with code 1, completed with errors.
    if (!getStatus().equals("Stopped")) {
      LCMUtils.logger.log(LCMLog.LCM_ALREADY_EXISTS);
      printResult(1);
      return;
    }

    LCMInterfaceImpl lcmServant = null;
    String lcmHostname = null;
    String lcmJndiName = null;
    boolean poaCreated = false;

    try {
      LCMUtils.logger.log(LCMLog.CREATING_LCM_SERVER);
      lcmJndiName = LCMUtils.getJndiName();
      lcmHostname = LCMUtils.getHostName();

      // ////////////////////////////////
      // Create servant and register it.
      // ////////////////////////////////
      try {
        // Create the LCM servant.
        LCMUtils.logger.log(LCMLog.CREATING_LCM_SERVER_SERVANT);
        // The status check above answers "Stopped" when the ORB cannot be made; this reports why.
        OrbWrapper.create(_orbParams);

        // The single PERSISTENT lifespan policy makes the references this POA hands out persistent
        // rather than tied to this one POA instance, which suits a reference published in the
        // naming service.
        Policy[] policies = new Policy[1];
        policies[0] = OrbWrapper.instance().getRootPoa().create_lifespan_policy(
            LifespanPolicyValue.PERSISTENT);

        _poaLcm = OrbWrapper.instance().getRootPoa().create_POA(LCMConstants.LCM_SERVER_POA,
            OrbWrapper.instance().getRootPoa().the_POAManager(), policies);
        // Set right after the POA exists, so the outer handler destroys it on any later failure
        // but never tries to destroy a POA this call did not create.
        poaCreated = true;
        lcmServant = new LCMInterfaceImpl();

        // Activate it.
        _poaLcm.activate_object(lcmServant);
        // The child POA shares the root POA's manager, so requests to the servant are held until
        // this manager is activated.
        OrbWrapper.instance().getRootPoa().the_POAManager().activate();

        LCMUtils.logger.log(LCMLog.CREATED_LCM_SERVER_SERVANT);
      } catch (Exception e) {
        LCMUtils.logger.log(LCMLog.LCM_SERVER_SERVANT_NOT_CREATED, new LogMessageParameters(
            lcmHostname));
        throw e;
      }

      // Register to naming service
      try {
        LCMUtils.logger.log(LCMLog.REGISTERING_LCM);

        // check if the lcm is already in the naming service
        org.omg.CORBA.Object lcmObj = null;
        try {
          lcmObj = NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), lcmJndiName);
        } catch (MetricaSystemException notFoundEx) {
          // not bound yet
        }
        // An existing binding is only warned about; the rebind below replaces it with the new
        // servant's reference.
        if (lcmObj != null) {
          LCMUtils.logger.log(LCMLog.LCM_ALREADY_BOUND_WARNING, new LogMessageParameters(
              lcmHostname));
        }

        // put it into the naming service
        boolean isRegistered = NamingServiceWrapper.rebind(OrbWrapper.instance().getOrb(),
            _poaLcm.servant_to_reference(lcmServant), lcmJndiName);
        // A false result from rebind is turned into an exception so that it reaches the outer
        // handler and the POA is torn down.
        if (!isRegistered) {
          LCMUtils.logger.log(LCMLog.LCM_NOT_REGISTERED);
          throw new MetricaSystemException("Error registering LCM with naming service");
        }
        LCMUtils.logger.log(LCMLog.REGISTERED_LCM, new LogMessageParameters(lcmJndiName));
      } catch (Exception e) {
        LCMUtils.logger.log(LCMLog.LCM_NOT_REGISTERED);
        throw e;
      }

      LCMUtils.logger.log(LCMLog.CREATED_LCM_SERVER);
      LCMUtils.logger.log(LCMLog.LCM_RUNNING, new LogMessageParameters(lcmHostname));

      // Handle incoming CORBA
      OrbRunner o = new OrbRunner(OrbWrapper.instance().getOrb());
      // The ORB runs on its own thread, started only after registration succeeded, so startService
      // returns while requests keep being served.
      o.start();
    } catch (Exception e) {
      // Failures are logged but not rethrown, so the service call returns normally; destroy(true,
      // false) etherealizes the servants and does not wait for requests in progress.
      if (poaCreated) {
        try {
          _poaLcm.destroy(true, false);
        } catch (Exception destroyEx) {
          // already gone
        }
        _poaLcm = null;
      }
      if (null != LCMUtils.logger) {
        LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, e);
      } else {
        e.printStackTrace();
      }
    }

  }

  /**
   * Status comes from a remote status() call on the server found in the naming service; a missing
   * binding or any exception yields "Stopped".
   */
  public String getStatus() {
    String status;
    try {
      LCMInterface lcm = resolveServer();
      try {
        if (lcm != null) {
          status = lcm.status();
        } else {
          status = "Stopped";
        }
      } catch (OBJECT_NOT_EXIST ex) {
        // OBJECT_NOT_EXIST means the name is still bound to a server that no longer exists, so the
        // stale binding is removed before reporting "Stopped".
        NamingServiceWrapper.unbind(OrbWrapper.instance().getOrb(), LCMUtils.getJndiName());
        status = "Stopped";
      }
    } catch (Exception e) {
      status = "Stopped";
    }
    return status;
  }

  public void restart() {
    // Restart is not implemented; report the operation as not supported
    LCMUtils.logger.log(LCMLog.LCM_RESTARTING);
    printResult(-1);
  }

  /**
   * The result code goes to printResult: for example, no bound server gives 0 and a success
   * message, while an exception gives 2 and a failure message logged before the exception itself.
   */
  public void stopService() {
    int result = -1;
    try {
      LCMInterface lcm = resolveServer();
      try {
        if (lcm == null) {
          result = 0; // Consider this a sucessful stop
        } else {
          // The server's own stop result is reported as is, and the local POA is then destroyed
          // without etherealizing or waiting.
          result = lcm.stop();
          _poaLcm.destroy(false, false);
        }
      } catch (OBJECT_NOT_EXIST ex) {
        NamingServiceWrapper.unbind(OrbWrapper.instance().getOrb(), LCMUtils.getJndiName());
        result = 0;
      }
      printResult(result);
    } catch (Exception e) {
      if (null != LCMUtils.logger) {
        printResult(2);
        LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, e);
      } else {
        System.out.println("ERROR: Failed to stop server");
        e.printStackTrace();
      }
    }

  }

  /**
   * When active is true the topic is set for the alarm id first, then reconfigureAllLoaders runs
   * whether or not active is set; only MetricaCorbaSystemException is caught and logged.
   */
  public void reconfigureLoaders(String alarmid, String topicName, boolean active) {

    LCMPushConsumer reconfig = new LCMPushConsumer();
    try {
      if (active) {
        LoaderRulesetManager ruleset = new LoaderRulesetManager();
        ruleset.setTopicName(alarmid, topicName);
      }
      reconfig.reconfigureAllLoaders();
    } catch (MetricaCorbaSystemException ex) {
      LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ex);
    }

  }

  // ///////////////////////////////////
  // INTERNAL METHOD IMPLEMENTATION
  // ///////////////////////////////////
  /**
   * <code>getName</code> is the name of this service.
   * 
   * @return is the name of this service.
   */
  public String getName() {
    return "LCM Service";
  }

  /**
   * Resolve server.
   * 
   * @return the lcm interface
   * @throws MetricaCorbaSystemException
   */
  private LCMInterface resolveServer() throws MetricaCorbaSystemException {
    // Exceptions from reading the JNDI name or creating the ORB propagate to the caller, while a
    // failed name lookup is logged and gives null, which callers read as a stopped server.
    String lcmJndiName = null;
    LCMInterface lcm;
    try {
      lcmJndiName = LCMUtils.getJndiName();
      OrbWrapper.create(_orbParams);

      // resolve
      lcm = null;
    } catch (MetricaSystemException ex) {
      throw ex;
    }

    try {
      lcm = LCMInterfaceHelper.narrow(NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(),
          lcmJndiName));
    } catch (MetricaSystemException notFoundEx) {
      LCMUtils.logger.log(LCMLog.LCM_NOT_FOUND, new LogMessageParameters(lcmJndiName));
      lcm = null;
    }

    return lcm;
  }

  /**
   * <code>printResult</code> logs the result of the operation.
   * 
   * @param resultCode
   *          is the operation result code.
   */
  private void printResult(int resultCode) {
    // Codes map to messages as -1 not supported, 0 success, 1 completed with errors and 2 failed;
    // any other code logs nothing.
    switch (resultCode) {
    case -1:
      LCMUtils.logger.log(LCMLog.OPERATION_NOT_SUPPORTED, new LogMessageParameters(resultCode));
      break;
    case 0:
      LCMUtils.logger.log(LCMLog.COMMAND_COMPLETED_SUCCESSFULLY, new LogMessageParameters(
          resultCode));
      break;
    case 1:
      LCMUtils.logger.log(LCMLog.COMMAND_COMPLETED_WITH_ERRORS, new LogMessageParameters(
          resultCode));
      break;
    case 2:
      LCMUtils.logger.log(LCMLog.COMMAND_FAILED, new LogMessageParameters(resultCode));
      break;
    default:
      // No message to display
      break;
    }
  }

  /**
   * <code>getStatusDisplay</code> gets the status display message.
   * 
   * @return the status display string.
   */
  private static String getStatusDisplay() {
    Property prop = PropertyManager.getProperty(LCMConstants.LCM_CONTEXT_NAME,
        LCMConstants.LCM_STATUS_DISPLAY);
    if (null == prop) {
      LCMUtils.logger.log(LCMLog.PROPERTY_NOT_FOUND, new LogMessageParameters(
          LCMConstants.LCM_STATUS_DISPLAY));
      return LCMConstants.DEFAULT_STATUS_DISPLAY;
    } else {
      return prop.getValue();
    }
  }

  /**
   * OrbRunner. To launch the Orb into it own thread
   */
  public class OrbRunner extends Thread {
    private ORB _orb = null;

    public OrbRunner(ORB orb) {
      _orb = orb;
    }

    /**
     * ORB.run blocks this thread until the ORB is shut down.
     */
    public void run() {
      _orb.run();
    }

  }

}
