/*
 * Runs the persister component: it registers with the administrator's registry, reads its settings
 * from properties and checks the configured file formatter class, then takes collector connection
 * requests over RMI. connectToCollector hands each request to the ConnectionMonitor thread. That
 * thread opens a socket from a local port range and wraps it in a DataWriter, which it adds to the
 * shared dataWriters vector. The main thread's run loop checks that vector every five seconds,
 * publishing each writer's data rate and removing inactive writers, until _exit or a DataWriter
 * error sets shutdownSignalReceived. The constructor must finish before run is called, because it
 * fills the static DataWriter settings and starts the monitor.
 */
package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.ComponentRMISocketFactory;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.rmi.AlreadyBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

/**
 * The dataWriters vector is filled by the ConnectionMonitor thread and read and pruned by run on
 * the main thread; its size is the load reported to callers.
 */
public class Persister
extends RemoteComponent
implements PersisterInterface {
    /**
    * A string containing the host this agent is on
    */
    private String hostname;

    /**
     * ConnectionMonitor serializes connections to the collector
     */
    private ConnectionMonitor connectionMonitor;

    /**
     * Tracks dataWriters for different collectors as they come and go
     */
    private Vector dataWriters;

    /**
     * True once this class receives the _exit() cmd from admin
     */
    private volatile boolean shutdownSignalReceived = false;

    /**
     * The data directory string
     */
    private String dataDirectory;

    /**
     * The incomplete file extension string
     */
    private String fileIncompleteExtension;

    /**
     * The complete file extension
     */
    private String fileCompleteExtension;

    /**
     * The new file period
     */
    private int newDataFilePeriod;

    /**
     * The fully qualified name of the class used to write files
     */
    private String fileFormat = null;

    /**
     * The class used to format files
     */
    private Class fileFormatterClass = null;

    /**
     * The time zone reported by the administrator
     */
    private TimeZone timeZone = TimeZone.getDefault();

    /**
     * The name of the property that will report the data rate the persister
     * is currently handling.
     */
    private String dataRateString = null;

    /**
     * True if an error occurred and must be written in the eventlog
     */
    private boolean errorOccurred = false;

    /**
     * Throws RemoteException when the host name cannot be read, when the data directory is missing
     * or not writable, or when the formatter class is absent or does not implement
     * FileFormatterInterface; a missing or non-numeric persister.newDataFilePeriod throws
     * NumberFormatException instead.
     */
    public Persister(String sAdmHost, String instanceName)
            throws RemoteException {
        // portPicker is read before the superclass constructor runs, so it must be a static field;
        // the same object is handed to both socket factories and later to the ConnectionMonitor.
        super(true, portPicker, new ComponentRMISocketFactory(portPicker, "Persister"),
                new AdministratorRMISocketFactory(portPicker, "Persister"));

        String componentName = "Persister";
        boolean multi = false;
        // Example: instance name "east" registers as "Persister-east" with multi false, while no
        // name registers plain "Persister" with multi true.
        if (instanceName != null) {
            componentName += "-" + instanceName;
        } else {
            multi = true;
        }

        try {
            hostname = InetAddress.getLocalHost().getHostName();
        } catch(Exception e) {
            throw new RemoteException("Could not get local host name: " +
                                      e.getMessage());
        }

        dataWriters = new Vector();

        // An AlreadyBoundException is swallowed, so construction carries on even when the name is
        // already bound.
        try {
            // component type 4 is the persister
            super.bindIntoRegistry(sAdmHost,(byte) 4,componentName,this,multi,false);
        } catch (AlreadyBoundException e) {
            // ignored
        }

        // look up the time zone and convert to TimeZone object
        String timeZoneString = propertyManager.getProperty("admin.timeZone");
        // With no property the JVM default zone stays in place; an unknown zone ID makes
        // TimeZone.getTimeZone fall back to GMT.
        if (timeZoneString != null) {
            timeZone = TimeZone.getTimeZone(timeZoneString);
        }

        // get data dir and related properties
        dataRateString = propertyManager.getProperty("properties.persister.dataRate");
        dataDirectory = propertyManager.getProperty("persister.dataDirectory");
        File dataDir = new File(dataDirectory);
        // Checked before the other persister properties are read, so the persister never starts
        // without a writable target; the failure is logged, traced and thrown.
        if (!dataDir.isDirectory() || !dataDir.canWrite()) {
            logMessage(PollerConstants.SEVERITY_CRITICAL, 6508, new String[] {dataDirectory});
            if (Trace.isBitSet(4, 1)) {
                Trace.send(4, 1,
                        "Error! Directory " + dataDirectory + " is either non-existent or is write-protected:" +
                        " Cannot create the Persister.");
            }
            throw new RemoteException("Error! Directory " + dataDirectory + " is either non-existent or is write-protected:" +
                                      " Cannot create the Persister.");
        }
        fileIncompleteExtension = propertyManager.getProperty("persister.fileIncompleteExtension");
        fileCompleteExtension = propertyManager.getProperty("persister.fileCompleteExtension");
        // Has no fallback value: a missing or non-numeric property ends construction here.
        newDataFilePeriod = Integer.parseInt(propertyManager.getProperty("persister.newDataFilePeriod"));

        // Each flag goes through new Boolean(String), which is true only for "true" in any letter
        // case, so a missing property gives false; these setters are static and apply to every
        // DataWriter in this JVM.
        DataWriter.alignToCollectorPeriod(new Boolean(propertyManager.getProperty("persister.alignToCollectorPeriod")));
        DataWriter.useCollectorDirectories(new Boolean(propertyManager.getProperty("persister.useCollectorDirectories")));
        DataWriter.useTableFiles(new Boolean(propertyManager.getProperty("persister.useTableFiles")));
        DataWriter.useTableDirectories(new Boolean(propertyManager.getProperty("persister.useTableDirectories")));
        DataWriter.useAgentFiles(new Boolean(propertyManager.getProperty("persister.useAgentFiles")));
        // Only the first character of persister.delimiter is used.
        DataWriter.setDelimiter(propertyManager.getProperty("persister.delimiter").charAt(0));
        DataWriter.setIgnoreNullValues(new Boolean(propertyManager.getProperty("persister.discardNullValues")));
        DataWriter.setNullValueString(propertyManager.getProperty("persister.nullValueString"));
        DataWriter.setHourBoundarySplitting(new Boolean(propertyManager.getProperty("persister.splitDataAtHourBoundaries")));
        DataWriter.setoutputDateFormat(propertyManager.getProperty("persister.outputDateFormat"));
        DataWriter.setHourAlignment(new Boolean(propertyManager.getProperty("collector.alignedToHour")));
        // Stays 10 when the property is missing or not an integer, because any parse exception is
        // swallowed.
        int saaservicesfrequency = 10;
        try {
            saaservicesfrequency = Integer.parseInt(propertyManager.getProperty("persister.saaServicesOutputFrequency"));
        } catch (Exception e) {}
        DataWriter.setSaaServicesFrequency(saaservicesfrequency);

        // DataWriters use the IDManager and AgentManager to resolve IDs
        DataWriter.setIDManager(idManager);
        DataWriter.setAgentManager(agentManager);

        // get file formatter and use Java's Reflection API to validate it

        // verify that this is the right class
        fileFormat = propertyManager.getProperty("persister.fileFormatter");

        // forName loads the formatter by name, and isAssignableFrom then accepts it only if it is
        // FileFormatterInterface itself or implements or extends it.
        boolean foundInterface = false;
        Class requiredClass1 = null;
        Class requiredClass2 = null;
        try {
            requiredClass1 = Class.forName("com.renlalio.metrica.poller.persister.FileFormatterInterface");
            requiredClass2 = Class.forName(fileFormat);
            fileFormatterClass = requiredClass2;
            foundInterface = requiredClass1.isAssignableFrom(fileFormatterClass);
        } catch (ClassNotFoundException cnfe) {
            logMessage(PollerConstants.SEVERITY_CRITICAL, 6503, new String[] {fileFormat});
            if (Trace.isBitSet(4, 1)) {
                Trace.send(4, 1,
                           "File Formatter Class "+
                           fileFormat+" cannot be found. " +
                           "Cannot create the Persister.");
            }
            throw new RemoteException("Error! File Formatter Class "+
                                      fileFormat+" cannot be found. " +
                                      "Cannot create the Persister.");
        }

        if (!foundInterface) {
            logMessage(PollerConstants.SEVERITY_CRITICAL, 6504, new String[] {fileFormat});
                        if (Trace.isBitSet(4, 1)) {
                            Trace.send(4, 1,
                                       "File Formatter Class "+
                                       fileFormat+" does not implement the interface "+
                                       "com.renlalio.metrica.poller.persister."+
                                       "FileFormatterInterface. Cannot create the Persister.");
                        }
                        throw new RemoteException("Error! File Formatter Class "+
                                                  fileFormat+" does not implement "+
                                                  "the required interface "+
                                                  "com.renlalio.metrica.poller.persister."+
                                                  "FileFormatterInterface. Cannot create the Persister.");
        }


        // when using a CSV formatter, force table files on
        if (fileFormatterClass.getName().indexOf("CsvFileFormatter") != -1) {
            // The check is a substring match on the class name, so any formatter whose name
            // contains CsvFileFormatter overrides the persister.useTableFiles value set earlier.
            DataWriter.useTableFiles(true);
        }


        // monitor connections form collectors
        connectionMonitor = new ConnectionMonitor(portPicker);
        // Started only after every value it reads when building DataWriters (directory, formatter
        // class, extensions, period, time zone) is in place.
        connectionMonitor.start();

        state.setState(PollerConstants.COMPONENT_STATE_RUNNING);
        if (Trace.isBitSet(4, 4)) {
            Trace.send(4, 4,
                       "New persister created and bound to host " + sAdmHost);
        }
    }

    /**
    * The main run method loops until it receives the shutdown signal ("shutdownSignalReceived == true").
    * then it will clean up and exit
    */
    public void run() {
        // Runs on the caller's thread, since main calls it directly, and returns only after the
        // shutdown cleanup below.
        state.setState(PollerConstants.COMPONENT_STATE_RUNNING);

        while (!shutdownSignalReceived) {
            state.updateRuntimeProperties();
            try {
                for (int i = 0;i < dataWriters.size(); i++) {
                    // isInError is a static flag shared by all writers, so one writer's error
                    // stops the whole persister; errorOccurred makes the shutdown path log message
                    // 1207.
                    if(DataWriter.isInError()) {
                        shutdownSignalReceived = true;
                        errorOccurred = true;
                        break;
                    }
                    DataWriter dataWriter = (DataWriter) dataWriters.elementAt(i);
                    // Example: with three writers where index 1 is inactive, it is removed, i
                    // drops to 0, and the loop increment revisits index 1, which now holds the
                    // former third writer.
                    if (!dataWriter.isActive()) {
                        dataWriter.exit();
                        dataWriters.remove(dataWriter);
                        i--;
                        // The key is dataRateString, a space and the collector name, the same key
                        // set for active writers, so a gone collector leaves no rate behind.
                        state.unsetProperty(dataRateString+" "+dataWriter.getCollectorName());
                        if (Trace.isBitSet(4, 3)) {
                            Trace.send(4, 3,
                                       "The DataWriter connected to Collector " +
                                       dataWriter.getCollectorName() + " has failed.");
                        }
                        System.gc();
                    }else{
                        state.setProperty(dataRateString+" "+dataWriter.getCollectorName(),
                                                     ""+dataWriter.getDataRate());
                    }
                }
                // let's take it easy and slow down a bit the main thread ...
                Thread.currentThread().sleep(5000);
            } catch (InterruptedException ie) { }
        }

        // shutting down, clean up our dataWriters
        for (int i=0;i<dataWriters.size();i++) {
            // Every writer's exit is tried even if an earlier one throws, because exceptions are
            // swallowed per writer.
            DataWriter dataWriter = (DataWriter) dataWriters.elementAt(i);
            try {
                dataWriter.exit();
            } catch (Exception e) { }
        }

        // write error in the eventlog if needed
        if(errorOccurred) {
            logMessage(PollerConstants.SEVERITY_INFORMATION,1207,null);
        }

        // remove ourselves from the registry
        try { registryClient.unbind(); } catch (Exception e) {}
    }

    /**
     * Returns the hostname of this Persister
     * @return the hostname
     */
    public String getHost() throws RemoteException {
        return hostname;
    }


    public int getLoad() throws RemoteException {
        // Counts every writer in the vector, including inactive ones that the next run pass has
        // not yet removed.
        return dataWriters.size();
    }


    /**
     * synchronized lets only one RMI caller at a time wait in requestConnection; the call returns
     * once the request is queued, not once the connection is made.
     */
    public synchronized void connectToCollector(
        InetAddress collectorHost, int collectorPort, long delay)
        throws RemoteException {

        // Once any DataWriter reports an error, new requests are dropped without notice, because
        // run stops on that same flag.
        if (DataWriter.isInError()) {
            return;
        }

        // The delay becomes an absolute time: a delay of 2000 ms at time T passes T - 2000, which
        // the monitor gives the new DataWriter as timeDiff.
        connectionMonitor.requestConnection(collectorHost, collectorPort, System.currentTimeMillis() - delay);
    }

    /**
    * This signals us to clean up and exit
    */
    public boolean _exit() throws RemoteException {

        // The state is set first and then the flag; run sees the flag on its next pass, up to five
        // seconds later, and does the cleanup.
        state.setState(PollerConstants.COMPONENT_STATE_EXITING);
        shutdownSignalReceived = true;
        return true;
    }

    /**
     * Returns the version string
     */
    public static final String version() {
      return "%A%";
    }

    public static void main(String argv[]) {
        //Admin parameters
        String host = null;
        int port = 0;
        int i;
        String instanceName = null;

        try {
            // Only argv[0] is required; it serves as the administrator host for both configure and
            // the Persister constructor.
            if (argv.length<1) {
                System.out.println("Usage: Persister <Admin host> <Admin port>");
                System.exit(1);
            }

            // print version details if required
            if ((argv.length>0) && argv[0].toLowerCase().indexOf("version") !=-1) {
                IPVersionInfo.printVersionInfo("Persister");
                System.exit(0);
            }

            //Set Admin host
            host = new String(argv.length == 0 ? InetAddress.getLocalHost()
                                               .getHostName() : argv[0]);

            //Set Admin port if it is suplied
            try {
                // A non-numeric second argument prints a warning and leaves port at 0.
                if(argv.length>=2)
                    port = (Integer.valueOf(argv[1])).intValue();
            } catch (Exception excpetion) {
                System.out.println(argv[1]+" is an invalid port number. Using default port instead.");
                port=0;
            }
            // See if the instanceName is given (for multiples Persisters)
            for (i=0; i < argv.length-1; i++)
               if ((new String(argv[i])).equals("-name"))
                  instanceName = argv[i+1];

            //Initialise the socket settings
            RemoteComponent.configure(host,port);

            // instanceName is the argument after any "-name" in argv, the last such pair winning;
            // run then blocks here until shutdown.
            Persister persister = new Persister(argv[0],instanceName);
            persister.run();

        } catch (Exception e) {
            // Any startup failure, including the constructor's RemoteException, is printed and
            // then falls through to exit code 0.
            e.printStackTrace();
        }

        // Needed to end the JVM, because the ConnectionMonitor thread loops forever and would
        // otherwise keep it alive.
        System.exit(0);
    }

   /**
    * ConnectionMonitor class serializes connection requests.
    */
    class ConnectionMonitor extends Thread {
        PortPicker portPicker = null;

        /**
         * These fields are volatile because the RMI thread writes them and the monitor thread
         * reads them; haveRequest guards the other three and is cleared by run once a request is
         * handled or fails, which releases any waiting caller.
         */
        volatile boolean haveRequest = false;
        volatile InetAddress requestAddress = null;
        volatile int requestPort = 0;
        volatile long requestTimeDiff = 0;

        /**
         * Constructor
         */
        ConnectionMonitor(PortPicker portPicker) {
            this.portPicker = portPicker;
        }

        /**
         * Run method
         */
        public void run() {
            // Checks every 500 ms for a pending request and never exits; each request is handled
            // fully, socket and DataWriter, before the next is accepted.
            Socket dataSocket = null;
            long timeDiff = 0;
            while (true) {
                // get new conn request. has to respond if there.
                if (haveRequest) {
                    try {
                        // Copied while haveRequest is still set, so requestConnection keeps
                        // waiting and cannot overwrite these fields meanwhile.
                        timeDiff = requestTimeDiff;
                        dataSocket = connect();
                    } catch (IOException e) {
                        if (Trace.isBitSet(4, 1)) {
                            Trace.send(4, 1,
                                "The persister cannot connect to Collector");
                        }
                        // A failed connect is logged and the flag is cleared so waiting callers
                        // can proceed; continue skips the DataWriter step.
                        logMessage(PollerConstants.SEVERITY_MAJOR, 6501, null);
                        haveRequest = false;
                        continue;
                    }

                    if (Trace.isBitSet(4, 4)) {
                        Trace.send(4, 4,
                                   "Connection request handled on port: " +
                                   dataSocket.getLocalPort() +
                                   " from " +
                                   dataSocket.getInetAddress());
                    }

                    // The ObjectInputStream constructor reads the stream header, so this blocks
                    // until the collector has written one; any failure closes the socket, logs
                    // message 6502 and adds no writer.
                    try {
                        // add the dataWriter
                        dataWriters.add(new DataWriter(
                                            new ObjectInputStream(dataSocket.getInputStream()),
                                            new ObjectOutputStream(dataSocket.getOutputStream()),
                                            dataDirectory,
                                            fileFormatterClass ,
                                            fileIncompleteExtension,
                                            fileCompleteExtension,
                                            newDataFilePeriod,
                                            timeZone,
                                            timeDiff));
                    } catch (Exception e) {
                        try { dataSocket.close(); } catch (IOException ioe) { }
                        haveRequest = false;
                        if (Trace.isBitSet(4, 1)) {
                            Trace.send(4, 1,
                                       "Error initialising the DataWriter " + e);
                        }
                        logMessage(PollerConstants.SEVERITY_MAJOR, 6502, null);
                    }

                    // request handled - release the haveRequest lock
                    haveRequest = false;
                }
                // no request (short wait)
                else {
                    try {
                        sleep(500);
                    } catch (Exception e) { }
                }
            }
        }

        /**
         * Notify monitor of a new request
         */
        public void requestConnection(InetAddress dataAddress, int dataPort, long delay) {
            // if there is a pending request, wait in 500 ms increments for it to complete
            while (haveRequest == true) {
                // Waits in 500 ms steps while an earlier request is pending; with the synchronized
                // connectToCollector, only one request is pending at a time.
                if (Trace.isBitSet(4, 19)) {
                    Trace.send(4, 19,
                                "Waiting for another connection to finish...");
                }
                try {
                    Thread.currentThread().sleep(500);
                } catch (Exception e) { }
            }
            // ok, go for it!
            requestAddress = dataAddress;
            requestPort = dataPort;
            requestTimeDiff = delay;
            // Set last, so the monitor never sees the flag before the address, port and time it
            // guards.
            haveRequest = true;
        }

        /**
         * Connect to the collector at the requested address and port
         */
        private Socket connect() throws IOException {
            Iterator it;
            int port;
            Socket dataSocket = null;
            try {
                // over all ports in range
                it = portPicker.iterator();
                // Each attempt binds to the local host address with the next port from portPicker
                // and returns the first socket that connects; a port that fails for any reason is
                // skipped.
                InetAddress localHost = InetAddress.getLocalHost();
                while (it.hasNext()) {
                    port = 0;
                    try {
                        port = ((Integer) it.next()).intValue();
                        if (Trace.isBitSet(4, 19)) {
                            Trace.send(4, 19,
                                    "trying port " + port);
                            Trace.send(4, 19,
                                    "connecting to "+requestAddress+":"+requestPort);
                        }
                        dataSocket =
                            new Socket(requestAddress, requestPort, localHost, port);
                        return dataSocket;
                    } catch (Exception e) {
                        // ignore and try the next port
                    }
                }
                // no port in the range could be used
                throw new IOException("Cannot establish socket inside " +
                                      "range " +
                                      portPicker);
            } catch (Exception e) {
                // Also wraps the range-exhausted IOException thrown above, so every failure
                // reaches the caller as this message with the inner message in parentheses.
                throw new IOException("Exception connecting to the collector. (" +
                                      e.getMessage() + ")");
            }
        }

    }
}
