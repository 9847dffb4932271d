package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.persister.PersisterInterface;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.utils.Message;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PortPicker;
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
import java.util.Iterator;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * Receive Queue is the class that handles the polled values that are being
 * transmitted to the persister.  Normally, the persister is connected and each polled
 * value popped from this queue is sent across to the persister right away.
 * 
 * If the persister connection is lost, the objects are logged to an
 * emergency (local) file.  Later, when the connection to the persister is regained, the
 * emergency file is sent across to the persister.
 * 
 * This file has a variable name which is the concatenation of the base local filename for
 * that RecvQueue and a counter.
 */
public class RecvQueue extends FastQueue implements Runnable{
	
	private static RecvQueue recvQueue = null;
	
	/**
	 * Creates and starts the singleton recvQueue.
	 * @return - returns the singleton queue instance.
	 * 
	 */
	public static RecvQueue createInstance (String collectorName, String baseLocalFilename, String backupDirPath, int numObjectsMax) throws FileNotFoundException, IOException{
		if(recvQueue == null){
			recvQueue = new RecvQueue(collectorName, baseLocalFilename, backupDirPath, numObjectsMax);
			new Thread(recvQueue).start();
		}
		return recvQueue;
	}
	
	/**
	 * Returns a handle to the recvQueue.
	 * @return
	 */
	public static RecvQueue getInstance(){
		return recvQueue;
	}

	/**
	 * Name of the collector that uses this instance.
	 */
	private String collectorName = null;

	/**
	 * Base filename used for the temporary file that is used in the event
	 * that the Persister connection is broken.
	 */
	private String baseLocalFilename = null;
	
	/**
	 * Variable filename used for the temporary file that is used in the event
	 * that the Persister connection is broken.
	 */
	private String localFilename = null;
	
	/***
	 * Directory used for the localDDFile and localFile in the event of a broken persister 
	 * connection. FileNames will be backupDir + localFileName 
	 */
	
	private String backupDir = null;
	

	/**
	 * The temporary file used to store objects while the connection is broken.
	 */
	private File localFile = null;
	
	/**
	 * The data dictionary file for local File.
	 */

	private File localDDFile = null;
	
	/**
	 * The stream to the temporary local file.
	 */
	private ObjectOutputStream localOutStream = null;
	
	/**
	 * The stream to the Persister, when things are running normally.
	 * These streams are used to communicate with the Persister.
	 */
	private ObjectOutputStream remoteOutStream = null;
	private ObjectInputStream remoteInStream = null;
	
	/**
	 * The hostname of the Persister and the port.
	 */
	private String host = null;
	private int port = 0;
	private PortPicker portPicker = null;
	private boolean usePortPicker = false;
	
	/**
	 * How many objects should be written to the local file.
	 */
	private int maxObjs = 0;
	private int objectsWritten = 0;
	
	/**
	 * tables information supplied by the DataWriter.
	 */
	private String [] tableNames = null;
	private String [][] tableContents = null;
	/**table variables' types  */
	private VariableType [] [] tableVarsTypes = null;
	
	private String [] variableNames = null;
	private boolean [][] unpeggedVarStatus = null;
	private String [][] mibIndexes = null;
	private String [][] mibIndexesSel = null;
	private byte[][] mibIndexesType = null;
	
	/**
	 * Used to determine if we're idle between runs and to update the info on
	 * whether or not we've been active this period.
	 */
	private long lastPushed = 0;
	
	/**
	 * Used to indicate whether the incoming data should be stored or dropped
	 * on the floor.
	 */
	private boolean junkData = false;
	
	/**
	 *Max duration we wait for the connection of the persister
	 */
	
	private static final int CONNECTION_TIMEOUT =6000;
	private static final int CONNECTION_ATTEMPTS=2;
	
	/**
	 * The Persister that this queue connects to. 
	 */
	private PersisterInterface persister= null;
	
	/**
	 * EmergencyFileProcessor handles sending local files to the connected persiter. 
	 */
	private EmergencyFileProcessor emgFileProc= new EmergencyFileProcessor();
	private boolean oldEmgFilesExist = true;
	
	/** Set of info and profile objects needed for reconnection purposes**/
	
	private DataWriterProfile currentDWProfile=null;
	private FilterProfile currentFilterProfile=null;
	private IDProfile currentIDProfile=null;
	private SAAServicesProfile saaServicesProfile=null;
	private Object connectToPersisterLock =new Object();
	private Object resetRemotePersisterLock =new Object();
	
	private RecvQueue(String collectorName, String baseLocalFilename, String backupDirPath, int numObjectsMax) throws IOException, FileNotFoundException{
		super();
		this.collectorName=collectorName;
		this.baseLocalFilename = baseLocalFilename;
		this.backupDir = backupDirPath+File.separatorChar;
		
		this.maxObjs = numObjectsMax;
		if(maxObjs==0) maxObjs= 1000; //default value when no maximum has been supplied
		
		emgFileProc.start();
		//As by default the oldEmgFilesExist =true;handleExistingEmergencyFile will be called to first check 
		//for any old emergency files
		if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "Initialised the ReceiveQueue for "+collectorName+" using temporary local file "+baseLocalFilename);	
		
	}
	
	/**
	 * Resets the target of the RecvQueue when the DataWriter resets. The tableInfo variables
	 * are set to null along with junkData to indicate that it should not start storing data
	 * that it is receieving - this data was probably acquired before the DataWriter resetted.
	 * This done because there should be a call to the setTableInfo() once this call to reset()
	 * is made.
	 * 
	 * The local file is not erased.
	 */
	public void reset(){		
		tableNames = null;
		tableContents = null;
		variableNames = null;
		unpeggedVarStatus = null;
		tableVarsTypes = null;
		mibIndexes= null;
		mibIndexesSel=null;
		mibIndexesType= null;
		junkData = true;
		try{
		// Since the remote connection no longer remains, close the streams
		try{
		if(remoteOutStream != null)remoteOutStream.close();
		}finally{
		if(localOutStream != null) localOutStream.close();
		}
		}catch(IOException e){
			if(Trace.isBitSet(2, 24))Trace.send(2, 24, "ReceiveQueue for "+collectorName+"could not close the Persister connection");
			remoteOutStream = null;
		}
		localOutStream=null;
		remoteOutStream = null;
		tableVarsTypes = null;
		mibIndexes = null;
		mibIndexesSel = null;
		mibIndexesType = null;
	}
	
	/**Reset to be used when we want to close the remoteOutStream to the Persister
	 * but we don't want to disrupt the writing of the Poller Objects to the localFile and localFileDD
	 */
	public void resetRemotePersister(){		
		tableNames = null;
		tableContents = null;
		variableNames = null;
		unpeggedVarStatus = null;
		tableVarsTypes = null;
		mibIndexes= null;
		mibIndexesSel=null;
		mibIndexesType= null;
		try{
		// Since the remote connection no longer remains, close the streams
		if(remoteOutStream != null){
			synchronized(resetRemotePersisterLock){	
				remoteOutStream.close();
				remoteOutStream = null;
			}
		}
		}catch(IOException e){
			if(Trace.isBitSet(2, 24))Trace.send(2, 24, "ReceiveQueue for "+collectorName+"could not close the Persister connection");
			remoteOutStream = null;
		}
	}
	

	
	/**
	 * Method that returns the port of the Persister connection.
	 * @return int
	 */
	public int getPersisterPort(){
		return port;
	}
	
	public void setPortPicker(PortPicker portPicker) {
		this.usePortPicker = true;
		this.portPicker = portPicker;
	}
	
	/**
	 * Connects to the persister: asks the persister to contact us on a local server
	 * socket, then opens the object streams on the accepted connection and passes the
	 * collector name and, if available, the table information.
	 * 
	 * @return a boolean indication whether the attempt was successful. (the connection
	 * was successfully established)
	 */
	public boolean connectToPersister(String persisterHost, PersisterInterface persister){
		synchronized(connectToPersisterLock){
			ServerSocket serverSocket = null;
			Socket persisterSocket= null;
			try{
				host = persisterHost;
				this.persister =persister;
				serverSocket = getServerSocket();
				serverSocket.setSoTimeout(CONNECTION_TIMEOUT);
				if(Trace.isBitSet(2, 17))Trace.send(2, 17, "Informing persister to contact us on port "+serverSocket.getLocalPort());
				
				// Send message to Persister BEFORE accept - otherwise there is no one listening!!
				persister.connectToCollector(InetAddress.getLocalHost(), serverSocket.getLocalPort(),System.currentTimeMillis());
				
				// Try this many times to connect to persister
				int success=0;
				for(int i=0;i<CONNECTION_ATTEMPTS && success==0;i++){
					try{
						persisterSocket = serverSocket.accept();
						success=1;
					}catch(InterruptedIOException e){
						if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Timed out waiting for Persister to connect to Collector (attempt "+(i+1)+").");
					}catch(Exception e){
						if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception in connectToPersister while connecting: "+e.getMessage());
						//transcribe the message
						RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,5506,new String[]{host,""+port});

						return false;
					}
				}
			// Persister should be connected now.
				if(success==0){
					//transcribe the message
					RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,5506,new String[]{host,""+port});
					if(Trace.isBitSet(2, 24))Trace.send(2, 24, "Cannot connect to persister on "+host+" after "+CONNECTION_ATTEMPTS+" attempts");
					return false;
				}
				if(Trace.isBitSet(2, 17))Trace.send(2, 17, "Connected to persister!");
				port = persisterSocket.getPort();
				remoteOutStream = new ObjectOutputStream(persisterSocket.getOutputStream());
				remoteInStream = new ObjectInputStream(persisterSocket.getInputStream());	
				if(remoteOutStream != null && remoteInStream != null){	
					// Pass the collector name
					try{
						remoteOutStream.writeObject(collectorName);
						remoteOutStream.reset();
					}catch(IOException e){
						try{ persisterSocket.close(); }catch(IOException e1){}
						return false;
					}		
					// Pass the table information
					if(tableNames != null && 
						tableContents != null && 
						variableNames != null && 
						unpeggedVarStatus != null &&
						tableVarsTypes != null && 
						mibIndexes != null && 
						mibIndexesSel != null &&
						mibIndexesType != null &&
						saaServicesProfile !=null ){
						passTableInfo();
					}
					if(Trace.isBitSet(2, 24))Trace.send(2, 24, "RecvQueue for "+collectorName+" connected to Persister on "+host+":"+port);
					oldEmgFilesExist=true;
					return true;
				}else return false;
	
			}catch(Exception e){
				if(persisterSocket != null) try{ persisterSocket.close(); }catch(IOException e1){}
				if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception in connectToPersister: "+e.getMessage());
				//transcribe the message
				RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,5506,new String[]{host,""+port});
				return false;
			}finally{
				if(serverSocket != null){
					try{ serverSocket.close(); }catch(IOException e){}
				}
			}
		}
	}
	
	/**
	 * Set method to pass on table informaton. Table information are generated
	 * by the DataWriter on the initial polling (and after each reset).
	 * 
	 * If we have an instance of an Open Persister connection, this method also
	 * sends the table data to the Persister along, so that the Persister is
	 * ready to receive data.
	 * @param tableNames
	 * @param tableContents
	 * @param variableNames
	 * @param unpeggedVarStatus
	 * @param currentDWProfile
	 * @param currentFilterProfile
	 * @param currentIDProfile
	 * @param tableVarsTypes tuple : variable name, variable type
	 * @param mibIndexes  all available indexes for each table
	 * @param mibIndexesSel  selected indexes for each table
	 * @param mibIndexesType  ordered (as for selected ones) indexes types for each table
	 * @param saaServicesProfile
	 */
	public void setTableInfo(String [] tableNames,String [][]tableContents, String [] variableNames, boolean [][] unpeggedVarStatus,DataWriterProfile currentDWProfile, FilterProfile currentFilterProfile, IDProfile currentIDProfile, VariableType [][] tableVarsTypes, String [][] mibIndexes, String [][] mibIndexesSel, byte[][] mibIndexesType, SAAServicesProfile saaServicesProfile){
		
		this.tableNames=tableNames;
		this.tableContents=tableContents;
		this.variableNames=variableNames;
		this.unpeggedVarStatus = unpeggedVarStatus;
		this.currentDWProfile = currentDWProfile;
		this.currentFilterProfile = currentFilterProfile;
		this.currentIDProfile = currentIDProfile;
		this.tableVarsTypes = tableVarsTypes;
		this.mibIndexes = mibIndexes;
		this.mibIndexesSel = mibIndexesSel;
		this.mibIndexesType = mibIndexesType;
		this.saaServicesProfile = saaServicesProfile;
		if(Trace.isBitSet(2, 24))Trace.send(2, 24, 
				"RecvQueue for "+collectorName+" passed table informaton to Persister on "+host+":"+port);
			try{
				passTableInfo();
				if(Trace.isBitSet(2, 24))
					Trace.send(2, 24, "RecvQueue for "+collectorName+" passed table informaton to Persister on "+host+":"+port);
			}catch(Exception e){
				if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception in setTableInfo: "+e.getMessage());
				//transcribe the message
				RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION,5506,new String[]{host,""+port});
			}
		junkData = false;	

	}
	
	private void passTableInfo() throws IOException{
			if (remoteOutStream != null) {
				remoteOutStream.flush();
				if (Trace.isBitSet(2, 4))Trace.send(2, 4, "Sending profile data");
				remoteOutStream.writeObject(tableNames);
				remoteOutStream.writeObject(tableContents);
				remoteOutStream.writeObject(variableNames);
				remoteOutStream.writeObject(unpeggedVarStatus);
				remoteOutStream.writeObject(tableVarsTypes);
				remoteOutStream.writeObject(mibIndexes);
				remoteOutStream.writeObject(mibIndexesSel);	
				remoteOutStream.writeObject(mibIndexesType);
				remoteOutStream.reset();
				if(currentDWProfile==null) currentDWProfile= new DataWriterProfile();
				if(currentFilterProfile==null) currentFilterProfile= new FilterProfile();
				if(currentIDProfile==null) currentIDProfile= new IDProfile();
				if(saaServicesProfile==null) saaServicesProfile= new SAAServicesProfile();
				
				remoteOutStream.writeObject(currentDWProfile);
				remoteOutStream.writeObject(currentFilterProfile);
				remoteOutStream.writeObject(currentIDProfile);
				remoteOutStream.writeObject(saaServicesProfile);
			}
	}
	
    private ServerSocket getServerSocket() {

        ServerSocket serverSocket = null;

        if (false == usePortPicker) {
            try {
                return new ServerSocket(0);

            } catch (IOException ioex) {
                if (Trace.isBitSet(2, 1))
                    Trace.send(2, 1, "RecvQueue.getServerSocket() Could not allocate random port: " + ioex);
            } 
        }
        Iterator iter = portPicker.iterator();
        while (iter.hasNext()) {
            try {
                Integer next = (Integer)iter.next();
                serverSocket = new ServerSocket(next.intValue());
                return serverSocket;
                
            } catch (IOException ioex) {
                continue;
            } 
        }
        try {
            serverSocket = new ServerSocket(0);
            
        } catch (IOException ioex) {
            if (Trace.isBitSet(2, 1))
                Trace.send(2, 1, "RecvQueue.getServerSocket() Could not allocate random port: " + ioex);
        }
        
        return serverSocket;
    }
	
	/**
	 * Method that implements the semantics of idleness. That is, if nothing has been
	 * pushed since the run method last looked and everything pushed has been popped,
	 * then this method returns true.
	 * @return boolean
	 */
	public boolean isIdle(){
		long pushed = super.getPushed();
		if(lastPushed != pushed || lastPushed != super.getPopped()) return false; 
		return true;
	}
	
	/**
	 * Run routine loops and inspects to see if it has objects to save.
	 */
	public void run(){
		while(true){
			lastPushed = super.getPushed();
			PduSpecification pdu = (PduSpecification) popBlock();
			if(junkData) continue;
			PackedObject packedObject= pdu.pack();
			pdu.releaseLock(); //it is ok to unlock now as packedObject has its own copy of objects , which are getting written on the stream .
			
			if(packedObject==null) continue;
			//localOutStream == null && oldEmgFilesExist=true is checked so that the old emergency files
			//are replayed one at a time until none are left.
			if(remoteOutStream!=null){ //first see if we can write to remote
				if(localOutStream == null && oldEmgFilesExist==true && emgFileProc.isIdle()) {
					handleExistingEmergencyFiles();
				}
				if(localOutStream!=null && emgFileProc.isIdle()){
					emgFileProc.processEmergencyFile();
				}
				synchronized(resetRemotePersisterLock){
					if(remoteOutStream!=null) try {
						Message.writeMessage((byte) 1, remoteOutStream);
						packedObject.writeObject(remoteOutStream);
						remoteOutStream.reset();
					} catch (IOException ex) {
						try{
							remoteOutStream.close();
						}catch(Exception e){
							if(Trace.isBitSet(2, 24))Trace.send(2, 24, "Exception in run(): "+e.getMessage());
						}
						remoteOutStream = null;		
					}	
				}
			} 
			
			if(remoteOutStream==null){
				if(localOutStream == null) {
					handleNewEmergencyFile();
				}
			
				if(localOutStream!=null){ //then this is an emergency file. See if the file is not too large... 
					try{
						packedObject.writeObject(localOutStream);
						localOutStream.reset();
						//the file is too large
						if(++objectsWritten>=maxObjs){
							objectsWritten = 0;
							localOutStream.close();
							localOutStream = null;
						}
					}catch(Exception e){
						if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception in run(): "+e.getMessage());					
						junkData = true;
						errorOccurred=true;
						//drop the stream, so a new one can be opened later
						localOutStream=null;
						RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1402, null);//error writing to local file
					}
				}
			}
		}		
	}
	
	/**
	 * handleNewEmergencyFile() creates new File and File filed with DD, opens the
	 * localFile and write the DD file in the begining of file 
	 */
	
	private void handleNewEmergencyFile(){
		FileOutputStream fosLF = null;
		FileOutputStream fosDDF = null;
		localFile = null;

		//First determine if there is a data dictionary that has been supplied.
		boolean isDD=false;
		if(tableNames!=null && tableContents!=null && variableNames!=null && unpeggedVarStatus !=null){
			isDD=true;
		}		
		//create new empty localfile
		int i = 0;
		while( localFile == null && i<1000){
			try {
				localFilename= baseLocalFilename+"."+i;
				String localDDFilename = localFilename+"_dd";
				localFile = new File(backupDir+localFilename);
				localDDFile = new File(backupDir+localDDFilename);
				if(localFile.createNewFile() ){					
					//if we have a DD , also need to create a new emergnecy file for the data dictionary
					if(isDD == true && !localDDFile.createNewFile()){
						//failed to create a new emergency data dictionary file
					}
				}else{
					//failed to create a new emergency file
					i++;
					localFile=null;
				}
				
			} catch (Exception e) {
				//This exception is thrown by the creation of localFile or by creation of localDDFile
				if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception in creating new emergency file "+localFile.getPath()+": "+e.getMessage());
				File backupDirFile = new File(backupDir);
				if(backupDirFile.isDirectory() && backupDirFile.canWrite()){
					//message to the user
					RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1402, null);//error writing to local file
				}else{
					//message 
					RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL,5520,new String[]{backupDirFile.getAbsolutePath()});
				}
				
				junkData=true; //can't read or write to the file
				errorOccurred = true;
				return;
			} 			
		}
		
		try{
			//open the emergency log file to write raw objects
			fosLF = new FileOutputStream(localFile.getPath());
			localOutStream = new ObjectOutputStream(fosLF);
			long creationTime=System.currentTimeMillis(); 
			localOutStream.writeLong(creationTime);

			if(isDD){
				//also need to open the emergency file for the data dictionary
				fosDDF = new FileOutputStream(localDDFile.getPath());
				ObjectOutputStream localDDOutStream = new ObjectOutputStream(fosDDF);
				localDDOutStream.writeObject(tableNames);
				localDDOutStream.writeObject(tableContents);
				localDDOutStream.writeObject(variableNames);
				localDDOutStream.writeObject(unpeggedVarStatus);
				localDDOutStream.writeObject(tableVarsTypes);
				localDDOutStream.writeObject(mibIndexes);	
				localDDOutStream.writeObject(mibIndexesSel);
				localDDOutStream.writeObject(mibIndexesType);
				
				if(currentDWProfile==null) currentDWProfile= new DataWriterProfile();
				if(currentFilterProfile==null) currentFilterProfile= new FilterProfile();
				if(currentIDProfile==null) currentIDProfile= new IDProfile();
				if(saaServicesProfile==null) saaServicesProfile= new SAAServicesProfile();
				
				localDDOutStream.writeObject(currentDWProfile);
				localDDOutStream.writeObject(currentFilterProfile);
				localDDOutStream.writeObject(currentIDProfile);
				localDDOutStream.writeObject(saaServicesProfile);
				localDDOutStream.close();	
			}
			
			if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "RecvQueue for "+collectorName+" opened local file: "+localFilename+"at time: "+creationTime);
			
		} catch (IOException e) {
			if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception in writing the data dictionary for a new emergency file "+localFile.getPath()+": "+e.getMessage());
			//message to the user
			RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1402, null);//error writing to local file
			
			try{
				if(fosLF !=null){
					fosLF.close();
					fosLF =null;
				}
				
				if(localFile.exists()){
					localFile.delete();
					if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "Deleting incomplete local file "+localFile.getPath());					
				}
					
				
				if(fosDDF !=null){
					fosDDF.close();
					fosDDF =null;
				}
				
				if(localDDFile.exists()){
					localDDFile.delete();
					if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "Deleting incomplete data dictionary file "+localDDFile.getPath());
				} 	
			}catch(Exception dele){
				if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Error while deleting either local file or local file data dictionary");
			}
			
			errorOccurred = true;
			localOutStream = null;
			junkData=true; //can't write to the file
			return;
			
		} catch (Exception e) {
			if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception in writing the data dictionary for a new emergency file "+localFile.getPath()+": "+e.getMessage());
			localOutStream=null;
			return;
		}
	}
	
	/**
	 * Looks in the backup directory for old emergency files of this queue and hands
	 * the first one found to the emergency file processor, if it is idle.
	 * When none are found, oldEmgFilesExist is cleared.
	 */
	private void handleExistingEmergencyFiles(){
	//First: See if the there are files in directory which has names as in baseLocal filename
		long ddxLastModified=0;
		int trackCount=-1;
		try{
			String[] files=(new File(backupDir)).list();
			for(int i=0;i<files.length;i++){
				//data dictionary and bad files are skipped
				if(files[i].startsWith(baseLocalFilename) && !files[i].endsWith("dd") && !files[i].endsWith("bad")){					
					if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "RecvQueue for "+collectorName+" : "+ "found an old emergency file "+files[i]);	
					trackCount++;
					if(emgFileProc.isIdle()){
						emgFileProc.processOldEmergencyFile(files[i]);
						//We're processing one at a time. The file is not deleted here; it is deleted
						//in sendEmgFileToPersister() once the persister acknowledges it
						break;
					}
				}
			}		
			
		}catch(Exception e){
			if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "Exception in handleExistingEmergencyFiles: "+ e.getMessage());
		}

		if(trackCount==-1) {
			oldEmgFilesExist=false;//all emergency files have been emptied			
		}
		
	}

	private boolean errorOccurred = false;
	public boolean isInError() {
		return errorOccurred;
	}
	
	
	/**
	 * Used to process Emergency File i.e. writing to persister and then clearing up.
	 * It uses its own connection to the persister, so the queue's own streams
	 * are not disturbed while the file is sent.
     */
	public class EmergencyFileProcessor extends Thread{
		private ObjectOutputStream emgRemoteOutStream=null;
		private ObjectInputStream emgRemoteInStream=null; //for ack of receiving
		private ObjectInputStream emgLocalDDInStream = null;
		private ObjectInputStream emgLocalInStream = null;
		private boolean oldEmg=false;
		private File emgLocalFile;
		private File emgLocalDDFile;
		private String filename;
		private int emgPort;
		private static final int STATE_IDLE = 0;
		private static final int STATE_RUNNING = 1;
		private volatile int state = STATE_IDLE;
		public boolean isRunning() {
			return (state==STATE_RUNNING);
		}
		public boolean isIdle() {
			return (state==STATE_IDLE);
		}
		public void processEmergencyFile(){//IS USED FOR PROCESSING THE LOCAL FILE AND NOT THE OLD EMG FILE
			if (state==STATE_RUNNING) return;
			
			oldEmg=false;//not an oldfile
			filename=RecvQueue.this.localFilename;
			try {
				this.emgLocalInStream = new ObjectInputStream(new FileInputStream(RecvQueue.this.localFile.getPath()));
			} catch (Exception e) {
				if(Trace.isBitSet(2, 24))Trace.send(2, 24,"Exception opening old emergency files "+filename+" : "+e.getMessage());						
				return;
			}
			emgLocalDDInStream=null;//the current table information is used instead
			this.emgLocalFile=RecvQueue.this.localFile; //set only at the start
			this.emgLocalDDFile=RecvQueue.this.localDDFile;
			if(!newConnectionToPersister()){
				try{ emgLocalInStream.close(); }catch(Exception e){}
				return;
			}
			state=STATE_RUNNING;
			//and close the main Thread outputstream to localFile ,so that we can switch files
			try{ RecvQueue.this.localOutStream.close();
			}catch(Exception e){}
				RecvQueue.this.localOutStream=null;//will again start writing to a newer local File
		}
		public void processOldEmergencyFile(String filename){
			FileInputStream fisLF = null;
			FileInputStream fisDDF = null;
			if (state==STATE_RUNNING) return;			
			oldEmg=true;
			this.filename=filename;			
			this.emgLocalFile=new File(RecvQueue.this.backupDir, filename);
			String localFullFilenamePath=this.emgLocalFile.getPath();
			String localFullFilenameDDPath=localFullFilenamePath+"_dd";
			this.emgLocalDDFile=new File(localFullFilenameDDPath);
			if(emgLocalDDFile.exists() == false){
				if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "Old emergency file "+filename+" not processed. The data dictionary is missing.");						
				emgLocalFile.renameTo(new File(RecvQueue.this.backupDir,filename+"_bad"));
				return;			
			}		
			try {
				fisLF = new FileInputStream(localFullFilenamePath);
				fisDDF = new FileInputStream(localFullFilenameDDPath);
				emgLocalInStream = new ObjectInputStream(fisLF);
				emgLocalDDInStream = new ObjectInputStream(fisDDF);
			} catch (Exception e) {
				if(Trace.isBitSet(2, 24))Trace.send(2, 24,"Exception opening old emergency files "+filename+" : "+e.getMessage());						
				emgLocalInStream = null;
				emgLocalDDInStream = null;
			}
			if((emgLocalInStream== null)|| (emgLocalDDInStream==null)) return;
			if(!newConnectionToPersister()){
				try{ emgLocalInStream.close(); }catch(Exception e){}
				try{ emgLocalDDInStream.close(); }catch(Exception e){}
				return;
			}
			state=STATE_RUNNING;
	
		}
		private boolean newConnectionToPersister(){
			/**Opens a second connection through connectToPersister in the outer class.
			 * connectToPersister overwrites the queue's port, remote streams and, for an old
			 * emergency file, its data dictionary, so these are saved first, the new
			 * streams are kept for the emergency file and the saved values are switched back.
			 */
		boolean isConnected;	
		synchronized(connectToPersisterLock){
			String[] tableNames = null;
			String[][] tableContents = null;
			String[] variableNames = null;
			boolean[][] unpeggedVarStatus = null;
			DataWriterProfile currentDWProfile= null;
			FilterProfile currentFilterProfile= null;
			IDProfile currentIDProfile= null;
			SAAServicesProfile saaServicesProfile=null;
			
			VariableType [][] tableVarsTypes = null;
			String [][] mibIndexes= null;
			String [][] mibIndexesSel= null;
			byte [][] mibIndexesType= null;
			boolean ddRead = true;
			
			int savePort = RecvQueue.this.port;
			ObjectOutputStream saveRemoteOutStream = RecvQueue.this.remoteOutStream;
			ObjectInputStream saveRemoteInStream = RecvQueue.this.remoteInStream;
			//we will be reading the data dictionaries for the emergeny file - need to 
			//save the current ones 	
			if(this.oldEmg){
			tableNames = RecvQueue.this.tableNames;
			tableContents = RecvQueue.this.tableContents;
			variableNames = RecvQueue.this.variableNames;
			unpeggedVarStatus = RecvQueue.this.unpeggedVarStatus;
			currentDWProfile = RecvQueue.this.currentDWProfile;
			currentFilterProfile = RecvQueue.this.currentFilterProfile;
			currentIDProfile = RecvQueue.this.currentIDProfile;
			saaServicesProfile=RecvQueue.this.saaServicesProfile;
			tableVarsTypes = RecvQueue.this.tableVarsTypes;
			mibIndexes= RecvQueue.this.mibIndexes;
			mibIndexesSel = RecvQueue.this.mibIndexesSel;
			mibIndexesType = RecvQueue.this.mibIndexesType;
			try {			         
				//set the current ones for connectToPersister
				RecvQueue.this.tableNames = (String[]) emgLocalDDInStream.readObject();
				RecvQueue.this.tableContents = (String [][])emgLocalDDInStream.readObject();
				RecvQueue.this.variableNames = (String [])emgLocalDDInStream.readObject();
				RecvQueue.this.unpeggedVarStatus = (boolean [][])emgLocalDDInStream.readObject();
				RecvQueue.this.tableVarsTypes = (VariableType [][])emgLocalDDInStream.readObject();
				RecvQueue.this.mibIndexes = (String [][])emgLocalDDInStream.readObject();
				RecvQueue.this.mibIndexesSel = (String [][])emgLocalDDInStream.readObject();
				RecvQueue.this.mibIndexesType = (byte[][])emgLocalDDInStream.readObject();
			
				RecvQueue.this.currentDWProfile=(DataWriterProfile)emgLocalDDInStream.readObject();
				RecvQueue.this.currentFilterProfile=(FilterProfile)emgLocalDDInStream.readObject();
				RecvQueue.this.currentIDProfile=(IDProfile)emgLocalDDInStream.readObject();
				RecvQueue.this.saaServicesProfile=(SAAServicesProfile)emgLocalDDInStream.readObject();
				emgLocalDDInStream.close();
			} catch (Exception e) {
				if(Trace.isBitSet(2, 1))Trace.send(2, 1,"Exception while readind the data dictionary for the emergency file"+ e.getMessage());						
				ddRead = false;
				try{ emgLocalInStream.close(); }catch(Exception e1){}
				try{ emgLocalDDInStream.close(); }catch(Exception e1){}
				emgLocalFile.renameTo(new File(RecvQueue.this.backupDir,filename+"_bad"));
			}
			}
			isConnected = ddRead && connectToPersister(host,persister);
		
			//Now switch RecvQueue back to its former self
			emgPort=RecvQueue.this.port;
			emgRemoteOutStream=RecvQueue.this.remoteOutStream;
			emgRemoteInStream=RecvQueue.this.remoteInStream;
			RecvQueue.this.port=savePort;
			RecvQueue.this.remoteOutStream=saveRemoteOutStream;
			RecvQueue.this.remoteInStream=saveRemoteInStream;
			//and if we read from a emergency file then 
			if(this.oldEmg){
				RecvQueue.this.tableNames=tableNames;
				RecvQueue.this.tableContents=tableContents;
				RecvQueue.this.variableNames=variableNames;
				RecvQueue.this.unpeggedVarStatus=unpeggedVarStatus;
				RecvQueue.this.currentDWProfile=currentDWProfile;
				RecvQueue.this.currentFilterProfile=currentFilterProfile;
				RecvQueue.this.currentIDProfile=currentIDProfile;
				RecvQueue.this.saaServicesProfile=saaServicesProfile;
				RecvQueue.this.tableVarsTypes = tableVarsTypes;
				RecvQueue.this.mibIndexes = mibIndexes;
				RecvQueue.this.mibIndexesSel = mibIndexesSel;
				RecvQueue.this.mibIndexesType = mibIndexesType;
			}
		}
		return isConnected;
			
		}
		private void resetConnection(){
			try{
				// Since the remote connection no longer remains, close the streams
				if(emgRemoteOutStream != null)emgRemoteOutStream.close();			
			
			}catch(IOException e){
				if(Trace.isBitSet(2, 24))Trace.send(2, 24, "ReceiveQueue for "+collectorName+"could not close the Persister connection");
			}
		}
		private void sendEmgFileToPersister(){	
				int count=0;
				try{
						if(Trace.isBitSet(2, 24))Trace.send(2, 24, "RecvQueue for "+collectorName+" checking local file  "+filename+" for polled data");
						//message to the user
						RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 5005, null); //sending buffered polled values to persister
						Message.writeMessage((byte) 2, emgRemoteOutStream);			
						long creationTime= emgLocalInStream.readLong();
						emgRemoteOutStream.writeLong(creationTime);
						if(Trace.isBitSet(2, 24)) Trace.send(2, 24, "RecvQueue for "+collectorName+" informing datawriter the local file's creation time: "+creationTime);					
						while(true){
							PackedObject ld =new PackedObject();
							ld.readObject(emgLocalInStream);
							Message.writeMessage((byte) 1, emgRemoteOutStream);	
							ld.writeObject(emgRemoteOutStream);
							emgRemoteOutStream.reset();
							count++;
						}					
				}catch(Exception e){	
					//we should get an exception as EOF is reached
					if(Trace.isBitSet(2, 24))Trace.send(2, 24, "RecvQueue for "+collectorName+" finished sending "+count+" objects from local file "+filename+" to the connected Persister");
					//message to the user
					RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 5006, new String[]{count+""}); //polled values from emergency file sent
					try{
						emgLocalInStream.close();//the file itself is only deleted once the transfer is acknowledged
						Message.writeMessage((byte) 3, emgRemoteOutStream);
						emgRemoteOutStream.writeInt(count);
						emgRemoteOutStream.reset();
						byte message=0;
						while(message==0){
							try{
								message=Message.readMessage(emgRemoteInStream);
							}catch(Exception e2){
								//should NOT happen , we can't read from the stream 
								if(Trace.isBitSet(2, 24))Trace.send(2, 24, "(Warning) RecvQueue for "+collectorName+" unable to get acknowledgement that local file's data recieved by datawriter");				
								message=-1;
							}
							if((4==message)){
								//only in this case the old file has been written to the persister
								//Now we can delete it
								if(emgLocalFile.exists()){
									if(emgLocalFile.delete()){
										if(Trace.isBitSet(2, 24))Trace.send(2, 24, "RecvQueue for "+collectorName+" deleted local file "+filename);
									}else{
										if(Trace.isBitSet(2, 24))Trace.send(2, 24, "(Warning) RecvQueue for "+collectorName+" couldn't delete local file "+filename);
									}
								}
								if(emgLocalDDFile.exists()){
									if(emgLocalDDFile.delete()){
										if(Trace.isBitSet(2, 24))Trace.send(2, 24, "RecvQueue for "+collectorName+" deleted data dictionary for local file "+filename);
									}else{
										if(Trace.isBitSet(2, 24))Trace.send(2, 24, "(Warning) RecvQueue for "+collectorName+" couldn't delete data dictionary for local file "+filename);
									}
								}
							}
						}
					}catch(Exception e1){
						if(Trace.isBitSet(2, 24))Trace.send(2, 24, "Exception in run(): "+ e1.getMessage());				
					}
				}
		}
		public void run(){
			while(true){
				if(state == STATE_RUNNING){
					sendEmgFileToPersister();
					resetConnection();
					state=STATE_IDLE;
				} else {
					try
					{
						Thread.currentThread().sleep(5000);
					}
					catch(Exception e)
					{
						if ( Trace.isBitSet(2, 1) )
							Trace.send(2, 1,"sleep"+e);
					}
				}
				
			}
		}
	}
}
