package com.renlalio.metrica.poller.eventcollector;

import com.renlalio.metrica.poller.persister.PersisterInterface;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.utils.Message;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.FastQueue;
import com.renlalio.metrica.utils.VariableType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * The receive queue has two functions. It buffers PackedObjects coming from
 * a TableHandler, and it manages connections between the collector and the
 * Persister. It manages its own buffering to the Persister, i.e. if the
 * PackedObjects coming in cannot be sent to the Persister it will buffer
 * them to a local file. It creates more local files as they are needed.
 */
public class RecvQueue extends FastQueue implements Runnable {

/****************************************************************************
 * Protected Variables
 ***************************************************************************/

    /**
     * Single instance of the RecvQueue
     */
    private static RecvQueue recvQueue = null;

/****************************************************************************
 * Local Variables
 ***************************************************************************/

    /**
     * The name of the Agent that this Recv Queue is servicing
     */
    private String collectorName = null;

    /**
     * The base name of the file to which data will be written in the case
     * of a disconnect from the Persister. The actual filenames are this
     * name plus a unique index
     */
    private String baseLocalFilename = null;

    /**
     * The name of the actual file to which data will be written
     */
    private String localFilename = null;

    /**
     * The actual file to which data will be written
     */
    private File localFile = null;

    /**
     * The data dictionary file associated with the localFile
     */
    private File localDDFile = null;

    /**
     * An stream to which PackedObjects should be written.
     */
    private ObjectOutputStream localOutStream = null;

    /**
     * An stream to which PackedObjects should be written.
     */
    private ObjectOutputStream remoteOutStream = null;

    /**
     * A stream from which messages from the Persister are read.
     */
    private ObjectInputStream remoteInStream = null;

    /**
     * The host to which we connect
     */
    private String host = null;

    /**
     * The port on which we last successfully connected
     */
    private int port = 0;

    /**
     * The maximum number of objects to write per file
     */
    private int maxObjs = 0;

    /**
     * A count of objects written
     */
    private int objectsWritten = 0;

    /**
     * A list of Tables (may be more than 1 in the case of combined Tables)
     */
    private String[] tableNames = null;

    /**
     * The contents of the tables (is array if more than one combined Table)
     */
    private String[][] tableContents = null;

    /**
     * The types of the variables (is array if more than one combined Table)
     */
    private VariableType[][] tableVarsTypes = null;

    /**
     * A list of Variable Names (names of first instances)
     */
    private String[] variableNames = null;

    /**
     * The Status of the unpegged variables (is array if more than one
     * combined Table)
     */
    private boolean[][] unpeggedVarStatus = null;

    /**
     * The MIB index of this table (is array if more than one combined Table)
     */
    private String[][] mibIndexes = null;

    /**
     * The selected MIB index of this table
     * (is array if more than one combined Table)
     */
    private String[][] mibIndexesSel = null;

    /**
     * The MIB index types of this table
     * (is array if more than one combined Table)
     */
    private byte[][] mibIndexesType = null;

    /**
     * Number of objects pushed when the run loop last took an object
     */
    private long lastPushed = 0;

    /**
     * Causes the run() method to just throw objects away.
     */
    private boolean junkData = false;

    /**
     * Maximum number of milliseconds to wait while connecting to the
     * persister
     */
    private static final int CONNECTION_TIMEOUT = 6000;

    /**
     * Maximum number of attempts in connecting to the persister
     */
    private static final int CONNECTION_ATTEMPTS = 2;

    /**
     * The persister with which we are connected
     */
    private PersisterInterface persister = null;

    /**
     * A utility class which processes emergency files
     */
    private EmergencyFileProcessor emgFileProc = new EmergencyFileProcessor();

    /**
     * Directory where emergency files were to be stored
     */
    private String backupDir = null;

    /**
     * Whether old emergency files may still exist in the backup directory
     */
    private boolean oldEmgFilesExist = true;

    /**
     * Profiles passed to the Persister together with the table information
     */
     private DataWriterProfile currentDWProfile = null;
     private FilterProfile currentFilterProfile = null;
     private IDProfile currentIDProfile = null;
     /**
      * Not set by setTableInfo; passTableInfo creates a default instance the first time one is
      * needed.
      */
     private SAAServicesProfile currentSAAServicesProfile = null;

    /**
     * Synchronization mechanism for connecting or reseting the
     * persister connection
     */
    private Object connectToPersisterLock = new Object();

    /**
     * Guards writing to and closing of the remote Persister stream
     */
    private Object resetRemotePersisterLock = new Object();

/****************************************************************************
 * Static and Constructor Methods                                           *
 ****************************************************************************/

    /**
     * Single method for creating the one existing instance of the
     * Recv Queue.
     *
     * @param collectorName The name of the TableHandler for which we queue
     * @param baseLocalFilename The base name of the file to which objects
     *        are written if Persister is unavailable. This can change
     */
    public static RecvQueue createInstance(String collectorName,
                                           String baseLocalFilename,
                                           String backupDirectory,
                                           int maxObjs)
    throws FileNotFoundException, IOException {
        // Only the first call builds the queue and starts its thread. Later calls return that
        // instance and ignore their arguments.
        if(recvQueue == null) {
            recvQueue = new RecvQueue(collectorName, baseLocalFilename,
                                      backupDirectory, maxObjs);
            (new Thread(recvQueue)).start();
        }
        return recvQueue;

    }

    /**
     * Returns the single instance of the receive queue
     *
     * @return A pointer to the receive queue
     */
    public static RecvQueue getInstance() {
        // Returns null until createInstance has been called.
        return recvQueue;
    }

    /**
     * Constructs a RecvQueue that obtains its objects from the
     * collectorName TableHandler and passes them either to the Persister
     * or to a local file.
     *
     * @param collectorName The name of the TableHandler for which we queue
     * @param baseLocalFilename The base name of the file to which objects
     *        are written if Persister is unavailable. This can change
     */
    private RecvQueue(String collectorName,
                      String baseLocalFilename,
                      String backupDirectory,
                      int maxObjs)
    throws IOException, FileNotFoundException {

        this.collectorName = collectorName;
        this.baseLocalFilename = baseLocalFilename;
        // A separator is appended so that backupDir can be put directly in front of file names.
        this.backupDir = backupDirectory + File.separatorChar;
        this.maxObjs = maxObjs;
        // A maxObjs of 0 means the default of 1000 objects per file.
        if (this.maxObjs == 0)
            this.maxObjs = 1000;

        // The processor thread starts here but stays idle until a file is handed to it.
        emgFileProc.start();

        if(Trace.isBitSet(3, 24)) {
            Trace.send(3,
                       24, "Initialised the " +
                       "ReceiveQueue for " + collectorName + " using " +
                       "temporary local file " + baseLocalFilename);
        }
    }

/****************************************************************************
 * Remote Component Based Methods                                           *
 ****************************************************************************/

    /**
     * Closes the connection to the Persister and the local emergency file
     */
    public void reset() {

        // Setting junkData makes the run loop drop popped objects until setTableInfo supplies new
        // table information. Both streams are dropped even if closing fails.
        tableNames = null;
        tableContents = null;
        variableNames = null;
        tableVarsTypes = null;
        unpeggedVarStatus = null;
        mibIndexes = null;
        mibIndexesSel = null;
        mibIndexesType = null;
        junkData = true;

        try {
            if(remoteOutStream != null) {
                remoteOutStream.close();
            }
        } catch(IOException e) {
            if(Trace.isBitSet(3, 24)) {
                Trace.send(3, 24,
                           "ReceiveQueue for " + collectorName +
                           "could not close the Persister" + " connection");
            }
            remoteOutStream = null;
        }
        try {
            if(localOutStream != null) {
                localOutStream.close();
            }
        } catch(IOException e) {
        }

        localOutStream = null;
        remoteOutStream = null;
        tableVarsTypes = null;
        mibIndexes = null;
        mibIndexesSel = null;
        mibIndexesType = null;
    }

    /**
     * Closes a connection to the remote Persister.
     */
    public void resetRemotePersister() {
        // Unlike reset, this leaves junkData unchanged, so objects go to a local emergency file
        // until a new connection is made. Because the table fields are cleared, emergency files
        // opened before the next setTableInfo get no data dictionary.
        tableNames = null;
        tableContents = null;
        variableNames = null;
        tableVarsTypes = null;
        unpeggedVarStatus = null;
        mibIndexes = null;
        mibIndexesSel = null;
        mibIndexesType = null;

        try {
            if(remoteOutStream != null) {
            	// The close runs under the same lock as the run loop's writes, so it cannot cut a
            	// message in half.
            	synchronized (resetRemotePersisterLock) {
            		remoteOutStream.close();
                    remoteOutStream = null;				
				}
            }
        } catch(IOException e) {
            if(Trace.isBitSet(3, 24)) {
                Trace.send(3, 24,
                           "ReceiveQueue for " + collectorName +
                           "could not close the Persister" + " connection");
            }
            remoteOutStream = null;
        }
    }
    /**
     * Returns the port that the Receive Queue is using to communicate.
     *
     * @return Returns the port that the Receive Queue is using to communicate
     */
    public int getPersisterPort() {
        return port;
    }

    /**
     * Returns True if successfully connected to the persister, False if not.
     *
     * @param host The host the connect to
     * @param persister The Persister instance to connect to
     */
    public boolean connectToPersister(String host,
                                      PersisterInterface persister) {
        synchronized(connectToPersisterLock) {
            ServerSocket ss = null;
            try {
                this.host = host;
                this.persister = persister;
                Socket s = null;
                
                // Create the server socket
                ss = new ServerSocket(0);
                // The connection is made in reverse. A server socket on a free port (port 0 lets
                // the system choose) is opened, and the Persister is asked to connect back to it.
                ss.setSoTimeout(CONNECTION_TIMEOUT);
                if(Trace.isBitSet(3,
                                  17)) {
                    Trace.send(3,
                               17,
                               "Informing persister to contact us on port" +
                               ss.getLocalPort());
                }
                persister.connectToCollector(InetAddress.getLocalHost(),
                                             ss.getLocalPort(),
                                             System.currentTimeMillis());
                boolean connectedOK = false;
                // accept() waits at most CONNECTION_TIMEOUT per attempt, so with 6000 ms and 2
                // attempts a Persister that never calls back costs about 12 seconds. Any exception
                // other than a timeout gives up at once.
                int i = 0;
                // Wait for the persister to connect back to us
                while((i < CONNECTION_ATTEMPTS) && (!connectedOK)) {
                    try {
                        s = ss.accept();
                        connectedOK = true;
                    } catch (InterruptedIOException e) {
                        if(Trace.isBitSet(3,
                                          1)) {
                            Trace.send(3,
                                       1,
                                       "Timed out waiting for Persister " +
                                       "to connect to Collector (attempt " +
                                       (i + 1) + ").");
                        }
                    } catch (Exception e) {
                        if(Trace.isBitSet(3,
                                          1)) {
                            Trace.send(3,
                                       1,
                                       "Exception in connectToPersister" +
                                       " while connecting: " + e.getMessage());
                        }
                        RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,
                                                   5506,
                                                   new String[] {host,
                                                   "" + port});
                        return false;
                    }
                    i++;
                }
                if(!connectedOK) {
                    RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,
                                               5506,
                                               new String[] {host,
                                               "" + port});
                    if(Trace.isBitSet(3, 24)) {
                        Trace.send(3,
                                   24,
                                   "Cannot connect to persister on "
                                   + host + " after " + CONNECTION_ATTEMPTS +
                                   " attempts");
                    }
                    return false;
                }
                if(Trace.isBitSet(3,
                                  17)) {
                    Trace.send(3,
                               17,
                               "Connected to persister!");
                }
                // port records the remote port of the accepted socket, not the listening port
                // passed to the Persister. The failure log messages above still report the
                // previous value, which is 0 before any connection.
                port = s.getPort();
                // The output stream is created before the input stream because the
                // ObjectInputStream constructor blocks until it has read the peer's stream header.
                // Building the output first sends our header, so both ends can proceed.
                remoteOutStream = new ObjectOutputStream(s.getOutputStream());
                remoteInStream = new ObjectInputStream(s.getInputStream());
                // The collector name is always sent first. The table information follows only if
                // every table field has been set; otherwise setTableInfo sends it later on this
                // connection.
                if((remoteOutStream != null) && (remoteInStream != null)) {
                    try {
                        remoteOutStream.writeObject(collectorName);
                        // reset() clears the stream's record of objects already written. An object
                        // written again is then sent in full with its current contents, and the
                        // record does not grow for the life of the connection.
                        remoteOutStream.reset();
                    } catch (IOException e) {
                        remoteOutStream = null;
                        remoteInStream = null;
                        try {
                            s.close();
                        } catch (IOException e2) {
                        }
                        return false;
                    }
                    // Next write details of the table to it
                    if((tableNames != null) && (tableContents != null) &&
                       (variableNames != null) && (unpeggedVarStatus != null) &&
                       (tableVarsTypes != null) && (mibIndexes != null) &&
                       (mibIndexesSel != null) && (mibIndexesType != null)) {
                        passTableInfo();
                    }
                    if(Trace.isBitSet(3,
                                      24)) {
                        Trace.send(3,
                                   24,
                                   "RecvQueue for " + collectorName +
                                   " connected to Persister on " +
                                   host + ":" + port);
                    }
                    // A new connection may allow files written during an outage to be resent, so
                    // the run loop is told to scan the backup directory again.
                    oldEmgFilesExist = true;
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                if(Trace.isBitSet(3,
                                  1)) {
                    Trace.send(3,
                               1,
                               "Exception in connectToPersister: " + e.getMessage());
                }
                RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,
                                           5506,
                                           new String[] {host,
                                           "" + port});
                return false;
            } finally {
                if (ss != null) {
                    try {
                        ss.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Pass information about this table down to the Persister.
     *
     * @param tableNames The table names
     * @param tableContents The contents of the table
     * @param variableNames The table's column names
     * @param unpeggedVarStatus A Boolean array indicating if the columns
     *        are unpegged or not
     * @param currentDWProfile The data writer currently to write to
     * @param currentIDProfile The ID profile
     * @param currentFilterProfile The filter to use
     * @param varsTypes The types of the vars
     * @param mibIndexes The MIB Index (some tables have none)
     * @param mibIndexesSel The selected MIB Index
     * @param mibIndexesType The MIB Index type (some tables have none)
     */
    public void setTableInfo(String[] tableNames,
                             String[][] tableContents,
                             String[] variableNames,
                             boolean[][] unpeggedVarStatus,
                             DataWriterProfile currentDWProfile,
                             FilterProfile currentFilterProfile,
                             IDProfile currentIDProfile,
                             VariableType[][] varsTypes,
                             String[][] mibIndexes,
                             String[][] mibIndexesSel,
                             byte[][] mibIndexesType) {

        // It is useful to record the information about the table
        // here so that it can be passed down to a new Persister
        // instance
        this.tableNames = tableNames;
        // The fields are kept so that connectToPersister can resend them on a new connection, and
        // handleNewEmergencyFile can write them as a data dictionary.
        this.tableContents = tableContents;
        this.variableNames = variableNames;
        this.unpeggedVarStatus = unpeggedVarStatus;
        this.currentDWProfile = currentDWProfile;
        this.currentFilterProfile = currentFilterProfile;
        this.currentIDProfile = currentIDProfile;
        this.tableVarsTypes = varsTypes;
        this.mibIndexes = mibIndexes;
        this.mibIndexesSel = mibIndexesSel;
        this.mibIndexesType = mibIndexesType;

        if(Trace.isBitSet(3,
                          24)) {
            Trace.send(3,
                       24,
                       "RecvQueue for " + collectorName +
                       " passed table informaton to Persister on "
                       + host + ":" + port);
        }
        try {
            passTableInfo();
            if(Trace.isBitSet(3,
                              24)) {
                Trace.send(3,
                           24,
                           "RecvQueue for " + collectorName +
                           " passed table informaton to Persister on "
                           + host + ":" + port);
            }
        } catch(Exception e) {
            if(Trace.isBitSet(3,
                              1)) {
                Trace.send(3,
                           1,
                           "Exception in setTableInfo: " + e.getMessage());
            }
            RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,
                                       5506,
                                       new String[] {host,
                                       "" + port});
        }
        // junkData is cleared even if sending failed, so the run loop resumes handling objects.
        junkData = false;
    }

    /**
     * Pass information about this table down to the Persister.
     */
    private void passTableInfo() throws IOException {
        if(remoteOutStream != null) {
            try {
                // Flush the outstream
                remoteOutStream.flush();

                // Send the profile data
                if(Trace.isBitSet(3,
                                  4)) {
                    Trace.send(3,
                               4,
                               "Sending profile data");
                }
                // Any reader of this stream must take the items in this sequence: the eight table
                // arrays, then the data writer, filter, ID and SAA services profiles.
                remoteOutStream.writeObject(tableNames);
                remoteOutStream.writeObject(tableContents);
                remoteOutStream.writeObject(variableNames);
                remoteOutStream.writeObject(unpeggedVarStatus);
                remoteOutStream.writeObject(tableVarsTypes);
                remoteOutStream.writeObject(mibIndexes);
                remoteOutStream.writeObject(mibIndexesSel);
                remoteOutStream.writeObject(mibIndexesType);
                remoteOutStream.reset();

                // Missing profiles are replaced by default instances, and these are kept in the
                // fields. Later calls and the data dictionary then reuse the same defaults.
                if(currentDWProfile == null) {
                    currentDWProfile = new DataWriterProfile();
                }
                if(currentFilterProfile == null) {
                    currentFilterProfile = new FilterProfile();
                }
                remoteOutStream.writeObject(currentDWProfile);
                remoteOutStream.writeObject(currentFilterProfile);
                
                // if the currentIDProfile is null, set it to a default
                if(currentIDProfile == null) {
                    currentIDProfile = new IDProfile();
                }
                // if the currentSAAservicesProfile is null, set it to a default
                if(currentSAAServicesProfile == null) {
                    currentSAAServicesProfile = new SAAServicesProfile();
                }
                remoteOutStream.writeObject(currentIDProfile);
                remoteOutStream.writeObject(currentSAAServicesProfile);
            
            } catch (IOException e) {
                // A write failure is only traced here and not rethrown, so callers cannot tell
                // whether the table information arrived.
                Trace.send(3,
                           1,
                           "Exception sending profile object: "
                           + e.toString());
            }
        }
    }

    /**
     * Returns true if no objects have been pushed into our FastQueue since
     * the run loop last took an object, and every pushed object has been
     * popped.
     *
     * @return True if the queue has been idle, False if not.
     */
    public boolean isIdle() {
        // True only when nothing was pushed since the run loop last began waiting, and the pushed
        // and popped counts agree.
        long pushed = super.getPushed();
        if ((lastPushed == pushed) && (lastPushed == super.getPopped())) {
            return true;
        } else {
            return false;
        }
    }


/****************************************************************************
 * Local Methods                                                            *
 ****************************************************************************/

    /**
     * Indefinitely waits for objects to apear in this queue, reads them
     * and then passes them to the remoteOutStream that this queue operates,
     * if it can, or to a local file if it cannot.
     */
    public void run() {

        while (true) {

            // lastPushed is taken before blocking, so isIdle can tell whether anything arrived
            // after the loop last went to wait for an object.
            lastPushed = super.getPushed();
            PackedObject object = (PackedObject)popBlock();

            // Objects popped while junkData is set are dropped. reset() and local-file failures
            // set it; only setTableInfo clears it.
            if (junkData) {
                continue;
            }

            // While the Persister is reachable, an old file is handed to the emergency processor,
            // or the open local file is handed over for resending. Handing over the open file also
            // closes it, so new objects go straight to the Persister. Both happen only while the
            // processor is idle, since it handles one file at a time.
            if (remoteOutStream != null) {
                if ((localOutStream == null) &&
                        oldEmgFilesExist &&
                        (emgFileProc.isIdle())) {
                    handleExistingEmergencyFiles();
                }

                if ((localOutStream != null) && (emgFileProc.isIdle())) {
                    emgFileProc.processEmergencyFile();
               }
    
               // The lock keeps resetRemotePersister from closing the stream in the middle of a
               // message. On a write failure the stream is dropped, and the same object falls
               // through to the local-file branch below.
               synchronized(resetRemotePersisterLock ) {
                   if (remoteOutStream != null) {
                   try {
                       Message.writeMessage((byte) 1,
                                            remoteOutStream);
                       object.writeObject(remoteOutStream);
                       remoteOutStream.reset();
                   } catch (IOException e) {
                       try {
                           remoteOutStream.close();
                       } catch (Exception e2) {
                           if(Trace.isBitSet(3,
                                           24)) {
                           Trace.send(3,
                                      24,
                                      "Exception in run(): " + e2.getMessage());
                           }
                       }
                       remoteOutStream = null;
                   }
                   }
               }
            }

            if (remoteOutStream == null) {
                if (localOutStream == null) {
                    handleNewEmergencyFile();
                }

                if (localOutStream != null) {
                    try{
                        object.writeObject(localOutStream);
                        localOutStream.reset();
                        // objectsWritten counts objects in the current file and restarts at zero
                        // when that file is closed. The next object then opens a file with a fresh
                        // index.
                        if (++objectsWritten >= maxObjs) {
                            objectsWritten = 0;
                            localOutStream.close();
                            localOutStream = null;
                        }
                     } catch (Exception e) {
                         if(Trace.isBitSet(3,
                                           1)) {
                             Trace.send(3,
                                        1,
                                        "Exception in run(): " + e.getMessage());
                         }
                         // After a local write failure, further objects are dropped and the error
                         // flag stays set.
                         junkData = true;
                         this.errorOccurred = true;
                         try {
                             localOutStream.close();
                         } catch (Exception e2) {
                         }
                         localOutStream = null;
                         RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL,
                                                    1402, null);
                    }
                }
            }
        }
    }

    /**
     * Opens a new emergency file (and its data dictionary, if the table
     * information is known) and writes the file's creation time into it.
     */
    private void handleNewEmergencyFile() {
        int i = 0;
        FileOutputStream flocalOutStream = null;
        FileOutputStream fDDOutStream = null;
        localFile = null;
        boolean datadictionary = false;

        // The data dictionary is written only when these four fields are set. The other table
        // fields may be written as null.
        if (tableNames != null && tableContents != null && variableNames != null && unpeggedVarStatus != null) {
            datadictionary = true;
        }
        // createNewFile creates a file only if it does not already exist, so the first unused
        // index is taken. For base name "rq", if "rq.0" and "rq.1" exist, the new file is "rq.2"
        // and its dictionary is "rq.2_dd". At most 1000 indices are tried.
        while (localFile == null && i < 1000) {
            try {
                localFilename =
                        baseLocalFilename + "." + i;
                String localDDFilename = localFilename + "_dd";

                localFile = new File(backupDir + localFilename);
                localDDFile = new File(backupDir + localDDFilename);

                // if file has been created before then it is not sutaible
                if (!localFile.createNewFile()) {
                    i++;
                    localFile = null;
                }
                else {
                    // An existing data dictionary file is accepted, because opening it with
                    // FileOutputStream below truncates it.
                    if (datadictionary && !(localDDFile.createNewFile())) {
                        // an existing data dictionary file is overwritten below
                    }
                }

            } catch (Exception e) {
                if(Trace.isBitSet(3,
                                  1)) {
                    Trace.send(3,
                               1,
                               "Exception in creating new emergency file " +
                               localFile.getPath() + ": " + e.getMessage());
                }
                File directory = new File(backupDir);
                if(directory.isDirectory() && directory.canWrite()) {
                    // Something has gone wrong with creating differen files
                    RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL,
                                               1402, null);
                } else {
                    // Cannot write to backup directory
                    RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL,
                                               5520, new String[]
                                               {directory.getAbsolutePath()});
                }
                junkData = true;
                // This is regarded as a fatal error, i.e. propagate it to
                // whoever needs to know
                errorOccurred = true;
                return;
            }
        }

        try {
            flocalOutStream = new FileOutputStream(localFile.getPath());
            localOutStream =
                    new ObjectOutputStream(flocalOutStream);
            long timeMillis = System.currentTimeMillis();
            // The creation time is the first item in every emergency file. sendEmgFileToPersister
            // reads it back with readLong before any object.
            localOutStream.writeLong(timeMillis);

            if (datadictionary) {
                fDDOutStream = new FileOutputStream(localDDFile.getPath());
                ObjectOutputStream dDOutStream = new ObjectOutputStream(fDDOutStream);
                dDOutStream.writeObject(tableNames);
                dDOutStream.writeObject(tableContents);
                dDOutStream.writeObject(variableNames);
                dDOutStream.writeObject(unpeggedVarStatus);
                dDOutStream.writeObject(tableVarsTypes);
                dDOutStream.writeObject(mibIndexes);
                dDOutStream.writeObject(mibIndexesSel);
                dDOutStream.writeObject(mibIndexesType);

                // The dictionary holds only the data writer and filter profiles, not the ID or SAA
                // services profiles. newConnectionToPersister reads back exactly this sequence.
                if (currentDWProfile == null) {
                    currentDWProfile = new DataWriterProfile();
                }

                if (currentFilterProfile == null) {
                    currentFilterProfile = new FilterProfile();
                }
                
                dDOutStream.writeObject(currentDWProfile);
                dDOutStream.writeObject(currentFilterProfile);
                
                dDOutStream.close();
            }
            if(Trace.isBitSet(3,
                              24)) {
                Trace.send(3,
                           24,
                           "RecvQueue for " + collectorName +
                           " opened local file: " + localFilename +
                           "at time: " + timeMillis);
           }
        } catch (IOException e) {
            if(Trace.isBitSet(3,
                              1)) {
                Trace.send(3,
                           1,
                           "Exception in writing the data dictionary for a new emergency file " +
                           localFile.getPath() + ": " + e.getMessage());
            }
            RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL,
                    1402, null);
            // Partial files are deleted, so the directory scan cannot later offer a file that
            // lacks its creation time or its dictionary.
            try {
                if (flocalOutStream != null) {
                    flocalOutStream.close();
                    flocalOutStream = null;
                }
                if (localFile.exists()) {
                    localFile.delete();
                    if(Trace.isBitSet(3,
                                      24)) {
                        Trace.send(3,
                                   24,
                                   "Deleting incomplete local file " +
                                   localFile.getPath());
                    }
                }
                if (fDDOutStream != null) {
                    fDDOutStream.close();
                    fDDOutStream = null;
                }
                if (localDDFile.exists()) {
                    localDDFile.delete();
                    if(Trace.isBitSet(3,
                                      24)) {
                        Trace.send(3,
                                   24,
                                   "Deleting incomplete data dictionary file " +
                                   localDDFile.getPath());
                    }
                }
            } catch (Exception ee) {
                if(Trace.isBitSet(3,
                                  1)) {
                    Trace.send(3,
                               1,
                               "Error while deleting either local file or local file data dictionary"
                               );
                }
            }
            this.errorOccurred = true;
            junkData = true;
            localOutStream = null;
            return;
        } catch (Exception e) {
            if(Trace.isBitSet(3,
                              1)) {
                Trace.send(3,
                           1,
                           "Exception in writing the data dictionary for a new emergency file " +
                           localFile.getPath() + ": " + e.getMessage());
            }
            localOutStream = null;
        }
    }

    /**
     * If there are any old emergency files and we are not working with any
     * new ones, we try and process the old ones.
     */
    private void handleExistingEmergencyFiles() {
        int count = 0;
        String dir = null;
        String[] list = null;

        try {
            dir = backupDir;
            File fdir = new File(dir);
            list = fdir.list();

            int i;
            // Only names that start with the base name are considered. Those ending in "dd" or
            // "bad" are dictionaries or rejected files: for base "rq", "rq.3" is a candidate while
            // "rq.3_dd" and "rq.3_bad" are skipped. At most one candidate is handed over per call;
            // the rest wait for later calls.
            for (i = 0; i < list.length; ++i) {
                // if file begins with correct EmergencyProcessor's file prefix
                if (list[i].startsWith(baseLocalFilename)) {
                    // and the file neather data dictionary nor bad emergency file
                    if (!(list[i].endsWith("dd") || list[i].endsWith("bad"))) {
                        if (Trace.isBitSet(3, 24)) {
                        Trace.send(3, 24,
                                   "RecvQueue for " + collectorName +
                                   " : found an old emergency file " +
                                   list[i]);
                        }
                        count ++;
                        if (emgFileProc.isIdle()) {
                            emgFileProc.processOldEmergencyFile(list[i]);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if(Trace.isBitSet(3,
                              24)) {
                Trace.send(3,
                           24,
                           "Exception in handleExistingEmergencyFiles: " +
                              e.getMessage());
            }
        }
        // The flag is cleared only when no candidate was seen. While the processor is busy the
        // count is still nonzero, so the scan repeats on later objects. If the directory cannot be
        // listed, list is null, the loop throws before counting, and the flag is cleared as well.
        if (count == 0) {
            oldEmgFilesExist = false;
        }
    }

    private boolean errorOccurred = false;

    /**
     * The flag is set on emergency-file failures and is never cleared in this class.
     */
    public boolean isInError() {
        return errorOccurred;
    }

/****************************************************************************
 * INNER CLASS (used locally)
 ****************************************************************************/

    public class EmergencyFileProcessor
        extends Thread {

        /**
         * An stream to which PackedObjects should be written.
         */
        private ObjectOutputStream emgRemoteOutStream = null;

        /**
         * A stream from which messages from the Persister are read.
         */
        private ObjectInputStream emgRemoteInStream = null;

        /**
         * A stream from which the data dictionary of an old emergency
         * file is read.
         */
        private ObjectInputStream emgLocalDDInStream = null;


        /**
         * A stream from which the PackedObjects of the emergency file
         * are read.
         */
        private ObjectInputStream emgLocalInStream = null;

        /**
         * True when the file being sent was found in the backup directory, so its own data
         * dictionary must be loaded. False for the file the run loop was writing.
         */
        private boolean oldEmg = false;

        private File emgLocalFile = null;
        private File emgLocalDDFile = null;
        private String filename = null;

        private int emgPort = 0;

        /**
         * STATE_RUNNING is set on the outer run loop's thread through the process methods. This
         * thread clears it once a file has been sent.
         */
        private static final int STATE_IDLE = 0;
        private static final int STATE_RUNNING = 1;

        private volatile int state = STATE_IDLE;

        public boolean isRunning() {
            return state == STATE_RUNNING;
        }

        public boolean isIdle() {
            return state == STATE_IDLE;
        }

        public void processEmergencyFile() {
            // This resends the file currently being written. It is opened for reading before the
            // writer is closed. Its dictionary is not read, because the current table fields
            // already describe it.
            if (state == STATE_RUNNING) {
                return;
            }

            oldEmg = false;

            filename = RecvQueue.this.localFilename;
            try {
                emgLocalInStream = new ObjectInputStream(new
                        FileInputStream(RecvQueue.this.localFile.getPath()));
            } catch(Exception e) {

                if(Trace.isBitSet(3,
                                  24)) {
                    Trace.send(3,
                               24,
                               "Exception opening old emergency files " +
                               filename + " : " + e.getMessage());
                }
                return;

            }
            emgLocalDDInStream = null;

            emgLocalFile = RecvQueue.this.localFile;
            emgLocalDDFile = RecvQueue.this.localDDFile;

            // If no second connection can be made, the local file stays open and the attempt is
            // repeated with the next object.
            if (!newConnectionToPersister()) {
                try {
                    emgLocalInStream.close();
                } catch (Exception e) {
                }
                return;
            }

            // Closing the writer flushes the last objects into the file. Clearing it lets the run
            // loop send new objects to the Persister, or open a new file if the connection drops.
            try {
                RecvQueue.this.localOutStream.close();
            } catch (Exception e) {

            }
            RecvQueue.this.localOutStream = null;
            RecvQueue.this.objectsWritten = 0;
            state = STATE_RUNNING;
        }

        public void processOldEmergencyFile(String filename) {

            if (state == STATE_RUNNING) {
                return;
            }

            oldEmg = true;

            this.filename = filename;
            emgLocalFile = new File(RecvQueue.this.backupDir, filename);
            String localFilenamePath = emgLocalFile.getPath();
            String localDDFilenamePath = localFilenamePath + "_dd";
            emgLocalDDFile = new File(localDDFilenamePath);
            // Without its dictionary an old file cannot be described to the Persister. It is
            // therefore renamed with a "_bad" suffix, which the directory scan skips from then on.
            if (!emgLocalDDFile.exists()) {
                // Data dictionary is missing, we cannot process the emergency file
                if(Trace.isBitSet(3,
                                  24)) {
                    Trace.send(3,
                               24,
                               "Old emergency file " + filename +
                               " not processed. The data dictionary is missing.");
                }
                emgLocalFile.renameTo(new File(RecvQueue.this.backupDir,
                        filename + "_bad"));
                return;
            }

            try {
                emgLocalInStream = new ObjectInputStream(new
                        FileInputStream(localFilenamePath));
                emgLocalDDInStream = new ObjectInputStream(new
                        FileInputStream(localDDFilenamePath));
            } catch(Exception e) {

                if(Trace.isBitSet(3,
                                  24)) {
                    Trace.send(3,
                               24,
                               "Exception opening old emergency files " +
                               filename + " : " + e.getMessage());
                }
                if (emgLocalInStream != null) {
                    try {
                        emgLocalInStream.close();
                    } catch (Exception e2) {
                    }
                }
                emgLocalInStream = null;
                emgLocalDDInStream = null;
            }
            // If either file cannot be opened, the processor stays idle and the file remains for a
            // later scan.
            if (emgLocalInStream == null || emgLocalDDInStream == null) {
                return;
            }

            if (!newConnectionToPersister()) {
                try {
                    emgLocalInStream.close();
                } catch (Exception e) {
                }
                try {
                    emgLocalDDInStream.close();
                } catch (Exception e) {
                }
                return;
            }

            state = STATE_RUNNING;
        }

        private boolean newConnectionToPersister() {

            synchronized (RecvQueue.this.connectToPersisterLock) {

                // connectToPersister stores its new socket streams and port in the shared fields,
                // and it sends whatever table information the shared fields hold. The live
                // connection is saved first and put back after the call, so the main run loop
                // keeps its own stream while this processor keeps the new one. For an old file the
                // table fields are swapped the same way, so the Persister receives that file's own
                // data dictionary rather than the current one.
                String[] tableNames = null;
                String[][] tableContents = null;
                String[] variableNames = null;
                boolean[][] unpeggedVarStatus = null;
                DataWriterProfile dwProfile = null;
                FilterProfile filterProfile = null;
                VariableType[][] tableVarsTypes = null;
                String[][] mibIndexes = null;
                boolean ddRead = true;
                String[][] mibIndexesSel = null;
                byte[][] mibIndexesType = null;

                // store old connection port and streams
                int storedPort = RecvQueue.this.port;
                ObjectOutputStream storedRemoteOutStream = RecvQueue.this.remoteOutStream;
                ObjectInputStream storedRemoteInStream = RecvQueue.this.remoteInStream;

                if (oldEmg) {
                    // get old DD
                    tableNames = RecvQueue.this.tableNames;
                    tableContents = RecvQueue.this.tableContents;
                    variableNames = RecvQueue.this.variableNames;
                    unpeggedVarStatus = RecvQueue.this.unpeggedVarStatus;
                    dwProfile = RecvQueue.this.currentDWProfile;
                    filterProfile = RecvQueue.this.currentFilterProfile;
                    tableVarsTypes = RecvQueue.this.tableVarsTypes;
                    mibIndexes = RecvQueue.this.mibIndexes;
                    mibIndexesSel = RecvQueue.this.mibIndexesSel;
                    mibIndexesType = RecvQueue.this.mibIndexesType;
                    // These reads must follow the order in which handleNewEmergencyFile writes the
                    // data dictionary: the eight table arrays, then the data writer and filter
                    // profiles. If a read fails, the file is renamed with the suffix _bad and no
                    // connection is made; the fields are put back below.
                    try {
                        // load the data dictionary of the old emergency file
                        RecvQueue.this.tableNames = (String[])emgLocalDDInStream.readObject();
                        RecvQueue.this.tableContents = (String[][])emgLocalDDInStream.readObject();
                        RecvQueue.this.variableNames = (String[])emgLocalDDInStream.readObject();
                        RecvQueue.this.unpeggedVarStatus = (boolean[][])emgLocalDDInStream.readObject();
                        RecvQueue.this.tableVarsTypes = (VariableType[][]) emgLocalDDInStream.readObject();
                        RecvQueue.this.mibIndexes = (String[][]) emgLocalDDInStream.readObject();
                        RecvQueue.this.mibIndexesSel = (String[][])emgLocalDDInStream.readObject();
                        RecvQueue.this.mibIndexesType = (byte[][])emgLocalDDInStream.readObject();
                        RecvQueue.this.currentDWProfile = (DataWriterProfile)emgLocalDDInStream.readObject();
                        RecvQueue.this.currentFilterProfile = (FilterProfile)emgLocalDDInStream.readObject();
                        emgLocalDDInStream.close();
                    } catch (Exception e) {

                        if(Trace.isBitSet(3,
                                          1)) {
                            Trace.send(3,
                                       1,
                                       "Exception while readind the data dictionary for the emergency file"
                                       + e.getMessage());
                        }
                        ddRead = false;
                        try {
                            emgLocalInStream.close();
                            emgLocalDDInStream.close();
                        } catch (Exception e1) {
                        }
                        emgLocalFile.renameTo(new File(RecvQueue.this.backupDir,
                                filename + "_bad"));
                    }
                }

                // connect
                boolean ret = ddRead && RecvQueue.this.connectToPersister(RecvQueue.this.host,
                    RecvQueue.this.persister);

                // The emergency streams are taken before the shared fields are put back. They are
                // used only when ret is true, because both callers leave the processor idle
                // otherwise.
                emgPort = RecvQueue.this.port;
                emgRemoteOutStream = RecvQueue.this.remoteOutStream;
                emgRemoteInStream = RecvQueue.this.remoteInStream;

                // restore old connection port and streams
                RecvQueue.this.port = storedPort;
                RecvQueue.this.remoteOutStream = storedRemoteOutStream;
                RecvQueue.this.remoteInStream = storedRemoteInStream;

                // The table fields are restored whether or not the connection succeeded, so the
                // collector's own table information is never left replaced by an old file's
                // dictionary.
                if (oldEmg) {
                    //restore table info
                    RecvQueue.this.tableNames = tableNames;
                    RecvQueue.this.tableContents = tableContents;
                    RecvQueue.this.variableNames = variableNames;
                    RecvQueue.this.unpeggedVarStatus = unpeggedVarStatus;
                    RecvQueue.this.currentDWProfile = dwProfile;
                    RecvQueue.this.currentFilterProfile = filterProfile;
                    RecvQueue.this.tableVarsTypes = tableVarsTypes;
                    RecvQueue.this.mibIndexes = mibIndexes;
                    RecvQueue.this.mibIndexesSel = mibIndexesSel;
                    RecvQueue.this.mibIndexesType = mibIndexesType;
                }
                return ret;
            }
        }

        /**
         * Only the emergency connection is closed; the main connection in the outer fields is
         * untouched.
         */
        private void resetConnection() {
            try {
                if(emgRemoteOutStream != null) {
                    emgRemoteOutStream.close();
                }
            } catch(IOException e) {
                if(Trace.isBitSet(3, 24)) {
                    Trace.send(3, 24,
                               "ReceiveQueue for " + collectorName +
                               "could not close the Persister" + " connection");
                }
            }
        }

        private void sendEmgFileToPersister() {
            int counter = 0;

            try {
             	if(Trace.isBitSet(3,
	                              24)) {
	                Trace.send(3,
	                           24,
	                           "RecvQueue for " + collectorName +
	                           " checking local file  " + filename + " for polled data");
	            }

	            RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 5005 , null);

                // Tell the persister the creation time of the local file
                Message.writeMessage((byte) 2, emgRemoteOutStream);
                // The transfer sequence is: message type 2 with the file's creation time, then
                // each object as message type 1, then message type 3 with the count, then a wait
                // for a reply.
                long creationTime = emgLocalInStream.readLong();
                emgRemoteOutStream.writeLong(creationTime);
                if(Trace.isBitSet(3,
                                  24)) {
                    Trace.send(3,
                               24,
                               "RecvQueue for " + collectorName +
                               " informing datawriter the local file's creation time: " +
                               creationTime);
                }

                // Send objects until reading the local file fails
                while(true){
                    // This loop has no normal exit. Reading past the last object, or any failed
                    // write, throws, and the catch block below performs the closing steps.
                    PackedObject tmpPO = new PackedObject();
                    tmpPO.readObject(emgLocalInStream);
                    Message.writeMessage((byte) 1,
                                         emgRemoteOutStream);
                    tmpPO.writeObject(emgRemoteOutStream);
                    emgRemoteOutStream.reset();
                    counter++;
                }

            } catch (Exception e) {

                if(Trace.isBitSet(3,
                                  24)) {
                    Trace.send(3,
                               24,
                               "RecvQueue for " + collectorName +
                               " finished sending " + counter +
                               " objects from local file " + filename +
                               " to the connected Persister");
                }
                RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 5006,
                    new String[]{"" + counter});

                // Finished sending - close the local file and tell
                // the persister how many objects were sent
                try {
                    emgLocalInStream.close();

                    Message.writeMessage((byte) 3,
                                         emgRemoteOutStream);
                    emgRemoteOutStream.writeInt(counter);
                    emgRemoteOutStream.reset();

                    //wait for the ack
                    byte ack = 0;
                    // Only a reply of 4 deletes the file and its dictionary. Any other nonzero
                    // reply, or a failed read, ends the wait and leaves both files, so the
                    // directory scan can offer them again after the next connection.
                    while (ack == 0) {
                        try {
                            ack = Message.readMessage(
                                    emgRemoteInStream);
                        } catch (Exception e1) {
                            if(Trace.isBitSet(3,
                                              24)) {
                                Trace.send(3,
                                           24,
                                           "(Warning) RecvQueue for " + collectorName +
                                           " unable to get acknowledgement that local file's data recieved by datawriter");
                            }
                            ack = -1;
                        }
                        if (ack == 4) {
                            // try to delete the file
                            if (emgLocalFile.exists()) {
                                if (emgLocalFile.delete()) {
                                    if(Trace.isBitSet(3,
                                                      24)) {
                                        Trace.send(3,
                                                   24,
                                                   "RecvQueue for " + collectorName +
                                                   " deleted local file " + filename);
                                    }
                                }
                                else {
                                    if(Trace.isBitSet(3,
                                                      24)) {
                                        Trace.send(3,
                                                   24,
                                                   "(Warning) RecvQueue for " + collectorName +
                                                   " couldn't delete local file " + filename);
                                    }
                                }
                            }

                            // try to delete the data dictionary file
                            if (emgLocalDDFile.exists()) {
                                if (emgLocalDDFile.delete()) {
                                    if(Trace.isBitSet(3,
                                                      24)) {
                                        Trace.send(3,
                                                   24,
                                                   "RecvQueue for " + collectorName +
                                                   " deleted data dictionary for local file " + filename);
                                    }
                                }
                                else {
                                    if(Trace.isBitSet(3,
                                                      24)) {
                                        Trace.send(3,
                                                   24,
                                                   "(Warning) RecvQueue for " + collectorName +
                                                   " couldn't delete data dictionary for local file " + filename);
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e1) {
                    if(Trace.isBitSet(3,
                                      24)) {
                        Trace.send(3,
                                   24,
                                   "Exception in run(): " + e1.getMessage());
                    }

                }
                return;
            }
        }

        /**
         * Indefinitely polls for an emergency file to process and sends
         * its contents to the persister.
         */
        public void run() {


            while (true) {

                // Files are handled one at a time. After sending, the emergency connection is
                // closed and the state returns to idle, which lets the run loop hand over the next
                // file. While idle the thread polls every 5 seconds, so a handed-over file may
                // wait up to that long.
                if (state == STATE_RUNNING) {
                    sendEmgFileToPersister();
                    resetConnection();
                    state = STATE_IDLE;
                } else {
                    try {
                        Thread.sleep(5000);
                    } catch (Exception e) {
                        if(Trace.isBitSet(3,
                                          1)) {
                            Trace.send(3,
                                       1,
                                       "sleep" + e);
                        }
                    }
                }
            }
        }
    }
}
