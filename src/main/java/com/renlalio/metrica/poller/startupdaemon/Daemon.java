/*
 * Runs as a remote component that launches Java programs on request and watches them until they
 * end. The constructor registers the object under the name "Daemon", picks a scripts directory and
 * reads counter-property names and benchmark settings; main configures the component and runs it
 * on its own thread. Each startNewProcess call writes a one-line shell or batch script, starts it
 * with output discarded, and records the process and its script at the same index of two vectors.
 * The run loop polls those processes every second, deletes the scripts of finished ones, publishes
 * counts, and ends the JVM once shutdown is requested and no child remains.
 */
package com.renlalio.metrica.poller.startupdaemon;

import com.renlalio.metrica.poller.componentregistry.ComponentRegistryClient;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.JavaVersionInfo;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PortOutOfBoundsException;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AlreadyBoundException;
import java.rmi.RemoteException;
import java.util.Vector;

public class Daemon extends RemoteComponent implements DaemonInterface, Runnable {

  /**
   * Exclusive bounds for the optional admin port in main, so only 1025 through 65535 pass.
   */
  private static final int MIN_VALUE = 1024;
  private static final int MAX_VALUE = 65536;

  private ComponentRegistryClient registryClient;

  /**
   * Index-parallel with processCommandFiles: entry i of each belongs to the same launch, so they
   * are added together and removed at the same index.
   */
  private Vector runningProcesses = new Vector();
  /**
   * An empty value means scripts are created in the current working directory.
   */
  private String tmpDirectory = "";
  private Vector processCommandFiles = new Vector();
  /**
   * Static because main sets it from the second argument before any Daemon exists; every launch
   * puts it after -classpath.
   */
  private static String classpath;
  private String adminHost;
  /**
   * Counts only successful launches, and feeds both the published invocations property and the
   * benchmark port offset.
   */
  private int numInvocations = 0;
  /**
   * Holds a property name, not a value; run publishes the invocation count under it.
   */
  private String invocationsString = null;
  private String subProcessesString = null;
  private String agentName;
  private boolean benchmarkActive = false;
  private String benchmarkJVMArgs = null;
  private int benchmarkPort = 0;

  public Daemon(String adminHost) throws RemoteException {
    super(true);

    this.adminHost = adminHost;

    try {
      // A clash on the name stops the whole process with status 1.
      bindIntoRegistry(adminHost, (byte) 1, "Daemon", this, false, false);
    } catch (AlreadyBoundException abe) {
      System.out.println("Error. Cannot bind using name Daemon. Daemon exiting.");
      System.exit(1);
    }

    try {
      // A failure while reading or creating the directory, or a path that is an existing plain
      // file, falls back to the current directory.
      tmpDirectory = propertyManager.getProperty("admin.tmpDirectory");
      File tmpDir = new File(tmpDirectory);

      if (!tmpDir.exists()) {
        if (!tmpDir.mkdirs()) {
          System.out.println("Error. Cannot create the temporary directory. Using the current directory");
          tmpDirectory = "";
        }
      } else if (!tmpDir.isDirectory()) {
        System.out.println("Error. Cannot use a file as temporary directory. Using the current directory");
        tmpDirectory = "";
      }
    } catch (Exception e) {
      tmpDirectory = "";
    }

    invocationsString = propertyManager.getProperty("properties.daemon.invocations");
    subProcessesString = propertyManager.getProperty("properties.daemon.subProcesses");

    String benchmarkActiveStr = propertyManager.getProperty("benchmark.active");
    String portGroupStr = propertyManager.getProperty("benchmark.portGroup");
    String jvmParameters = propertyManager.getProperty("benchmark.jvmParameters");

    if (benchmarkActiveStr != null) {
      try {
        // Parses as true only for "true" in any letter case; anything else leaves benchmarking
        // off.
        benchmarkActive = (new Boolean(benchmarkActiveStr)).booleanValue();
      } catch (Exception e) {
        benchmarkActive = false;
      }
    }

    try {
      // Base of the JMX port range; a missing or non-numeric value gives 2050.
      benchmarkPort = portGroupStr == null ? 2050 : Integer.parseInt(portGroupStr);
    } catch (Exception e) {
      benchmarkPort = 2050;
    }

    benchmarkJVMArgs = (jvmParameters == null ?
        "-Dcom.sun.management.jmxremote" :
        "-Dcom.sun.management.jmxremote " + jvmParameters);

    state.setState(PollerConstants.COMPONENT_STATE_RUNNING);
    if (Trace.isBitSet(5, 4)) {
      Trace.send(5, 4, "Initialised Daemon");
    }
  }

  /**
   * Synchronized so concurrent remote calls cannot race on file-name probing or on numInvocations.
   * Returns false on any exception, including a null processName, which fails at length(); an
   * empty name just leaves out the -name option.
   */
  public synchronized boolean startNewProcess(String javaOptions,
                                 String className,
                                 String arguments,
                                 String processName) {
    try {
      String osName = System.getProperty("os.name");

      int commandFileNum = 0;
      File commandFile = null;
      File tmpCommandFile = null;
      String commandFileExtension = null;

      String passedName = null;
      Boolean passedBoolean = null;

      if (processName.length() > 0)
        passedName = processName;

      // Windows hosts get a .bat script that is run directly; all other hosts get a .sh script
      // that is run through sh.
      commandFileExtension = (osName.indexOf("Windows") != -1 ? ".bat" : ".sh");

      // Find a valid filename
      while (commandFile == null) {
        // createNewFile creates the file only when it is absent, so the first free number is
        // claimed: with componentStartup0.sh and componentStartup1.sh present, the loop settles on
        // componentStartup2.sh.
        String commandFileName = "componentStartup" + commandFileNum + commandFileExtension;
        tmpCommandFile = (tmpDirectory.length() == 0 ? new File(commandFileName) : new File(tmpDirectory, commandFileName));

        if (!tmpCommandFile.createNewFile())
          commandFileNum++;
        else
          commandFile = tmpCommandFile;
      }

      // If benchmarking set extra JVM params
      if (benchmarkActive) {
        String startTime = String.valueOf(System.currentTimeMillis());
        // Each launch gets its own JMX port: with base 2050 and two earlier successful launches,
        // 2050 + 2 + 1 = 2053. The millisecond start time serves as the benchmark id.
        javaOptions = benchmarkJVMArgs + " -Dbenchmark.id=" + startTime +
            " -Dcom.sun.management.jmxremote.port=" + (benchmarkPort + numInvocations + 1) +
            " " +
            javaOptions;
      }

      FileWriter commandFileWriter = new FileWriter(commandFile);
      StringBuffer commandBuffer = new StringBuffer();

      // Builds one line: java, options, -classpath and the classpath, then the class, its
      // arguments and an optional -name, with no trailing newline.
      commandBuffer.append("java " + javaOptions + " -classpath " + classpath);
      commandBuffer.append(" " + className + " " + arguments);

      if (passedName != null)
        commandBuffer.append(" -name " + passedName);

      if (Trace.isBitSet(5, 16))
        Trace.send(5, 16, "Wrote line " + commandBuffer.toString());

      try {
        commandFileWriter.write(commandBuffer.toString());
      } finally {
        // Closing before execution makes sure the script content is written out before the shell
        // reads it.
        commandFileWriter.close();
      }

      if (Trace.isBitSet(5, 16))
        Trace.send(5, 16, "Wrote command file " + commandFile.getPath());

      String[] command;

      if (osName.indexOf("Windows") != -1) {
        command = new String[1];
        command[0] = commandFile.getPath();
        if (Trace.isBitSet(5, 16))
          Trace.send(5, 16, "Executing command: " + command[0]);
      } else {
        command = new String[2];
        command[0] = "sh";
        command[1] = commandFile.getPath();
        if (Trace.isBitSet(5, 16))
          Trace.send(5, 16, "Executing command: " + command[0] + command[1]);
      }

      // Child output is discarded rather than piped, so no unread pipe can fill up and block the
      // child.
      Process process = new ProcessBuilder(command)
          .redirectOutput(ProcessBuilder.Redirect.DISCARD)
          .redirectError(ProcessBuilder.Redirect.DISCARD)
          .start();
      processCommandFiles.add(commandFile);
      runningProcesses.add(process);
    } catch (Exception e) {
      if (Trace.isBitSet(5, 1))
        Trace.send(5, 1, "Exception in startNewProcess: " + e.getMessage());

      return false;
    }

    // Reached only after a successful start, so a failed launch advances neither the benchmark
    // port nor the published count.
    numInvocations++;
    return true;
  }

  /**
   * Set by _exit on an RMI thread and read by the run thread; volatile makes the change visible
   * across the two.
   */
  private volatile boolean shutdownRequested = false;

  /**
   * Does not stop any children: run keeps polling until every child has ended and only then exits
   * the JVM.
   */
  public boolean _exit() throws RemoteException {
    state.setState(PollerConstants.COMPONENT_STATE_EXITING);
    shutdownRequested = true;

    return true;
  }

  /**
   * Keeps polling while children remain, even after shutdown is requested; an exception ends the
   * loop and is only traced, without exiting.
   */
  public void run() {
    try {
      while (!shutdownRequested || runningProcesses.size() > 0) {
        state.updateRuntimeProperties();
        state.setProperty(invocationsString, numInvocations + "");
        state.setProperty(subProcessesString, runningProcesses.size() + "");

        for (int i = 0; i < runningProcesses.size(); i++) {
          Process currentProcess = (Process) runningProcesses.elementAt(i);

          try {
            // exitValue throws IllegalThreadStateException while the child is still running; the
            // empty catch below leaves it for the next pass.
            int exitValue = currentProcess.exitValue();
            // Removing the script at the same index as the process keeps the two vectors aligned.
            File commandFile = (File) processCommandFiles.remove(i);

            if (Trace.isBitSet(5, 16))
              Trace.send(5, 16, "The process executed by running command file " + commandFile.getPath() + " has terminated with exit value " + exitValue + ". the command file will now be deleted");

            commandFile.delete();
            runningProcesses.remove(i);
            currentProcess.destroy();
          } catch (IllegalThreadStateException e) {
          }
        }

        Thread.currentThread().sleep(1000);
      }

      System.exit(0);

    } catch (Exception e) {
      if (Trace.isBitSet(5, 1))
        Trace.send(5, 1, "Exception in run(): " + e.getMessage());
    }
  }

  public static void main(String args[]) {
    String adminHost = null;
    int adminPort = 0;

    // Fewer than two arguments prints the usage line and ends with status 0.
    if (args.length < 2) {
      System.out.println("Useage : Daemon <admin host> <classpath> <admin port>");
      System.exit(0);
    }

    if (args.length > 0) {
      // A first argument that contains "version" in any case prints version details instead of
      // starting the daemon.
      if (args[0].toLowerCase().indexOf("version") != -1) {
        IPVersionInfo.printVersionInfo("Daemon");
        return;
      }
    }

    JavaVersionInfo apiVersion = new JavaVersionInfo(System.getProperties().getProperty("java.version"));
    JavaVersionInfo vmVersion = new JavaVersionInfo(System.getProperties().getProperty("java.vm.version"));

    if (!apiVersion.versionCompatible()) {
      System.out.println("Warning: Java API version " + apiVersion.toString() + " not supported. " + JavaVersionInfo.getCompatibilityMessage());
    }

    if (!vmVersion.versionCompatible()) {
      System.out.println("Warning: Java VM version " + vmVersion.toString() + " not supported. " + JavaVersionInfo.getCompatibilityMessage());
    }

    classpath = args[1];

    // Resolve the admin host
    try {
      adminHost = new String(args.length == 0 ? InetAddress.getLocalHost().getHostName() : args[0]);
    } catch (UnknownHostException uhe) {
    }

    // Check for the optional port
    try {
      if (args.length >= 3) {
        // Only 1025 to 65535 pass; for example, "1024" or a non-number prints the message and
        // leaves 0 for configure.
        adminPort = new Integer(args[2]).intValue();
        if (adminPort <= MIN_VALUE || adminPort >= MAX_VALUE)
          throw new PortOutOfBoundsException();
      }
    } catch (Exception e) {
      System.out.println(args[2] + " is an invalid port number. Using default port instead.");
      adminPort = 0;
    }


    try {
      // Runs before the Daemon is built, because the constructor binds into the registry and reads
      // properties.
      RemoteComponent.configure(adminHost, adminPort);
      Daemon daemon = new Daemon(args[0]);
      Thread daemonThread = new Thread(daemon);
      daemonThread.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
