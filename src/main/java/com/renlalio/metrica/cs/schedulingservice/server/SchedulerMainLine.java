package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.Policy;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

/**
 * The public startup entry point for the Scheduler.
 * This launcher provides a simple way for starting the Scheduler; the
 * controller can make reference to this class for its startup functions.
 * 
 */

public class SchedulerMainLine {
  /**
   * The default version of this source file from the repository.
   */
  public static final String SOURCE_VERSION_INFO
  = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/SchedulerMainLine.java CS_r4.79.0.3:aset.001097:1:1 02/17/04 @(#)";

   /**
   * This stores any local command line parameters that have been passed to the program
   * on startup.
   */
  private static java.lang.String[] localArgs;
  /**
   * This method creates, registers and exports the Scheduler service to the ORB using the namingservice.
   * Using the output of this method, ORB clients (other than this one) can obtain a reference
   * to the ScheduledTaskFactory needed to send commands, such as starting and stopping, to 
   * the scheduler.
   */
  public static void setupCorbaServicesAndRunScheduler() 
  {
    // Any startup failure is logged and ends the process with status 1, so callers run the ORB
    // thread only once startup has completed.
    try {
      SchedulerUtils.getLogger().log(Log.INFO,"sched_scheduler_starting");
      /* initialiaze the object request broker (ORB)*/
      OrbWrapper.create(localArgs);
      POA rootPoa = OrbWrapper.instance().getRootPoa();

      /* identify the policies and create the POA for ScheduledTaskFactory:
      * a PERSISTENT lifespan with USER_ID object id assignment.
      */
      Policy[] policy = new Policy[2];
      // A PERSISTENT lifespan with USER_ID assignment gives the object a fixed id, so references
      // to it can stay valid across server restarts.
      policy[0] = rootPoa.create_lifespan_policy (LifespanPolicyValue.PERSISTENT);
      policy[1] = rootPoa.create_id_assignment_policy (IdAssignmentPolicyValue.USER_ID);

      // The new POA shares the root POA's manager, so activating that manager below starts request
      // dispatch for both. Creating a second POA with this name under the root POA in the same
      // process fails.
      POA poa = rootPoa.create_POA("NGN/scheduler/ScheduledTaskFactory_poa",
      rootPoa.the_POAManager(),policy);
      /* Associate the servant with the ID. */
 
      ScheduledTaskFactoryImpl taskFactory = new ScheduledTaskFactoryImpl("NGN/scheduler/ScheduledTaskFactory");
      // The object id is the service name in the platform default charset; it must be the same on
      // every run for persistent references to keep resolving.
      poa.activate_object_with_id("NGN/scheduler/ScheduledTaskFactory".getBytes(),taskFactory);
      org.omg.CORBA.Object o = poa.servant_to_reference(taskFactory);

      /* Tell the name service which obj this is */
      SchedulerUtils.getLogger().log(Log.INFO,"sched_binding_to_naming_service_during_startup");
      // rebind replaces any existing binding under this name, so an entry left by an earlier run
      // is overwritten. The name must match SchedulerController.resolveServer.
      NamingServiceWrapper.rebind(OrbWrapper.instance().getOrb(),o,"NGN/scheduler/ScheduledTaskFactory");

      /* activate the POA manager */
      rootPoa.the_POAManager().activate();

      SchedulerUtils.getLogger().log(Log.INFO,"sched_scheduler_running");
    } 
    catch(Exception e) {
      // This is the startup... there's not a whole lot that we can do if we can't get the server started.
      SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_exception_during_scheduler_startup");
      System.exit(1);
    }
  }
  /**
   * This is where we actually startup the Scheduler.
   * Basically, this is the main function: it can be invoked to start the
   * scheduler.
   * @param args arguments to the server
   */
  public static void main(String[] args) 
  {
    // Get the arguments into a static location for later use by other procedures.

    localArgs = args;
    
    // Let the magic begin

    setupCorbaServicesAndRunScheduler();

    // By taking over the thread, the scheduler remains active indefinitely.

    OrbWrapper.instance().activateInThisThread();
  }
}
