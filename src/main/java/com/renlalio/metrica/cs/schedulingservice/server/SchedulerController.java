package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactoryHelper;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * The SchedulerController class is the handler for the Scheduler startup,
 * shutdown, and status command line directives.
 *
 */
public class SchedulerController {
  /**
   * The command that shuts down the Scheduler.
   */
  private static final String STOP_COMMAND    = "-stop";
  
  /**
   * The command that currently has no effect (it's supposed to force a restart of the Scheduler,
   * but there's no mechanism currently in place to support restarting the Scheduler cleanly).
   */
  private static final String RESTART_COMMAND = "-restart";
  
  /**
   * The command for status.
   */
  private static final String STATUS_COMMAND  = "-status";
  
  /**
   * The command that will cause the Scheduler startup process to be executed.
   */
  private static final String START_COMMAND   = "-start";

  /**
   * The display for a status query;
   */
  private static final String STATUS_DISPLAY = "SchedulingService ";

  /**
   * The default version of this source file from the repository.
   */
  private static final String SOURCE_VERSION_INFO = 
          "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/SchedulerController.java CS_r4.79.0.3:aset.001094:1:1 02/17/04 @(#)"; 

  /**
   * The ORB parameters.
   */
  private String[] _orbParams;

  /**
   * SchedulerController constructor comment.
   * @param orbArgs java.lang.String[]
   */
  public SchedulerController(String[] orbArgs) {
    // The whole command-line array, including the command switch itself, is what resolveServer
    // later hands to the ORB when creating it.
    _orbParams = orbArgs;
  }
   /**
   * stop method comment.
   * Attempts to automatically shutdown the Scheduler.
   * This process starts with attempting to recognize
   * that the Scheduler itself is running. If it can't reach the Scheduler
   * via the naming service, then it assumes it's already down. If it can reach
   * the Scheduler via the naming service, then it tells it to stop.
   */
  public void stop() 
  {
    ScheduledTaskFactory taskFactory = null;

    SchedulerUtils.getLogger().log(Log.INFO,"sched_scheduler_stopping");

    // Try to resolve the scheduler server, to see if it's up.
    // If it's not, then we can assume it's already stopped and save ourselves
    // the grief of trying to run any more code.
    
    try {
      // Any failure to create the ORB, resolve the name or narrow the reference is taken to mean
      // the Scheduler is already down, so it is reported as stopped without being contacted.
      taskFactory = resolveServer();
    }
    catch (Exception e) {
      System.out.println("");
      System.out.println("SchedulingService Stopped");
      return;
    }
    
    // We were able to get a reference to the server. Tell it to stop
    // and report the result of that request.
    
    try {
      // Only a result of 0 prints the "Stopped" line; any other code is just logged by showResult.
      int stopResult = taskFactory.stop();
      showResult(stopResult);

      if(stopResult == 0) 
      {
        System.out.println("");
        System.out.println("SchedulingService Stopped");
      }
    }
    catch (Exception e) {
      SchedulerUtils.getLogger().log(Log.FATAL,e,"sched_task_factory_stop_exception");
      // A failure while calling the server is reported as code 2, which showResult logs as failed.
      showResult(2);
    }
  }
  /**
   * start method comment.
   */
  public void start() {
    try {
      SchedulerUtils.getLogger().log(Log.INFO,"sched_scheduler_starting");

      // Any status text other than exactly "Stopped" counts as running, so the start is refused
      // and reported with code 1.
      if (!status().equals("Stopped")) {
        SchedulerUtils.getLogger().log(Log.ERROR,"sched_already_running");
        showResult(1); 
        return;
      }
      else
        // If it's not, start it.
        SchedulerMainLine.setupCorbaServicesAndRunScheduler();
    }
    catch (Exception e) {
      // The status query failed, so the Scheduler is assumed down; start it.
      SchedulerMainLine.setupCorbaServicesAndRunScheduler();
    }
    
    // Setup to be able to receive ORB startup requests.
    OrbWrapper.instance().activateInThisThread();
  }
  /**
   * restart method comment.
   */
  public void restart() {
    // Restart does nothing beyond logging; -1 is the code showResult treats as not supported.
    SchedulerUtils.getLogger().log(Log.INFO,"sched_task_factory_command_not_supported");
    showResult(-1);
  }
  /**
   * status method comment.
   */
  public String status() 
    throws Exception
  {
    String status = "";

    try {
      // Exceptions are rethrown unchanged; main and start both treat any exception here as the
      // Scheduler being stopped.
      ScheduledTaskFactory taskFactory = resolveServer();
      status = taskFactory.status();
    }
    catch (Exception e) {
      throw e;
    }
    
    return status;
  }
  /**
   * This method returns a local reference to the Scheduler itself.
   * This method relies on the ORB parameters.
   * @return ScheduledTaskFactory
   */
  private ScheduledTaskFactory resolveServer() {
    // This name must match the one SchedulerMainLine binds in the naming service, or the lookup
    // fails and the Scheduler looks stopped.
    String sourceObjName = "NGN/scheduler/ScheduledTaskFactory";

    // Make sure the ORB exists before looking the Scheduler up in the naming service.
    OrbWrapper.create(_orbParams);
    org.omg.CORBA.Object o = NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(),sourceObjName);
    return  ScheduledTaskFactoryHelper.narrow(o);
  }
  /**
   * Prints the command line usage and exits.
   */
  public static void usage() {
    System.out.println("Usage: SchedulerController <option>");
    System.out.println("");
    System.out.println("  where <option> is one of:");
    System.out.println("");
    System.out.println("  " + START_COMMAND   + "     Start the Scheduler");
    System.out.println("");
    System.out.println("  " + STOP_COMMAND    + "      Shut down the Scheduler");
    System.out.println("");
    System.out.println("  " + RESTART_COMMAND + "   Restart the Scheduler");
    System.out.println("             (This option currently has no effect)");
    System.out.println("");
    System.out.println("  " + STATUS_COMMAND  + "    Show current status");
    System.out.println("");
    System.exit(1);
  }
  /**
   * main method comment.
   * @param args java.lang.String[]
   */
  public static void main(String[] args) {

    // We basically just need one of these arguments (-restart isn't supported).

    if(1 != args.length)
    {
        // usage exits the JVM, so args[0] below is only read when exactly one argument was given.
        usage();
    }
    // Take the appropriate action given the switch.

    if(args[0].equals(START_COMMAND)) {
      new SchedulerController(args).start();
    }
    else if(args[0].equals(STOP_COMMAND)) {
      new SchedulerController(args).stop();
    } 
    else if (args[0].equals(RESTART_COMMAND)) { // note: restart isn't yet supported.

      new SchedulerController(args).restart();
    }
    else if(args[0].equals(STATUS_COMMAND)) {
      String status = null;
      try {

        // note: if the Scheduler is down; calling status will cause an exception.
        // we assume that the exception means that the scheduler is down (stopped).

        status = new SchedulerController(args).status();
      }
      catch (Exception e) {
        status = "Stopped";
      }
      System.out.println("");
      System.out.println(STATUS_DISPLAY + status);
    }
    else
    {
      usage();
    }
  }
  /**
   * ShowResult method comment.
   *
   * Send our results to the log in a way that will make sense to those who're
   * starting or stopping the TaskFactory.
   *
   * @param result Result of operation.
   */

  private void showResult(int result) {
    // Codes are 0 success, 1 errors, 2 failed and -1 not supported; any other value logs nothing.
    switch(result)
    {
      case 0:
        SchedulerUtils.getLogger().log(Log.INFO,"sched_task_factory_command_successful",new String[]{String.valueOf(result) });
        break;
      case 1:
        SchedulerUtils.getLogger().log(Log.INFO,"sched_task_factory_command_errors",new String[]{String.valueOf(result) });
        break;
      case 2:
        SchedulerUtils.getLogger().log(Log.INFO,"sched_task_factory_command_failed",new String[]{String.valueOf(result) });
        break;
      case -1:
        SchedulerUtils.getLogger().log(Log.WARNING,"sched_task_factory_command_not_supported",new String[]{String.valueOf(result) });
        break;
      default:;
    }
  }
}
