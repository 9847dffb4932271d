package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.administration.IDManagementInterface;
import com.renlalio.metrica.poller.profiles.DataWriterDirectory;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.IDKeySet;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.IDSlaveTable;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.Message;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.SnmpUtils;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.Dispatcher;
import com.renlalio.metrica.utils.VariableType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * Data writer.<BR><BR>
 * The data writer receives data coming from a specific collector. It receives a set of
 * Database Schema information from this collector, and schema information and polled
 * data values as {@link com.renlalio.metrica.poller.utils.PackedObject}s.
 * <P>The database schema information is placed into internal variables.</P>
 * <P>The packed objects are unpacked and written into the specified file format for the Persister.</P>
 * @see com.renlalio.metrica.poller.utils.PackedObject
**/
public class DataWriter extends Dispatcher
{
	private StreamReader streamReader = null;
	private String dataDirectory = null;
	private Class fileFormatterClass = null;
	private String fileIncompleteExtension = null;
	private String fileCompleteExtension = null;
	private int newDataFilePeriod = 1;
	private static char delimiter = ',';
	private long timeDiff = 0;

	private boolean active = true;
	private float dataRate = 0;
	private static boolean ioError = false, memoryError = false;

	boolean doneFirstFile = false;

	private String collectorName;
	private String[] tableNames;
	private String[][] tableColumnNames;
	private VariableType[][] tableVarsTypes;
	private String[] varNames;
	private boolean[][] unpeggedVarStatus;
	private String[][] mibIndexes;
	private String[][] mibIndexesSel;
	private byte[][] mibIndexesType;
	private DataWriterProfile DWProfile = null;
	private FilterProfile filterProfile = null;
	private IDProfile idProfile = null;
	private SAAServicesProfile saaServicesProfile = null;

	private int filesCreated = -1;
	private boolean newFiles = true;

	private static String badValueMarker = null;

	private String dayString = null;
	private Date date = null;
	// Formats the day column of the data files.
	private java.text.SimpleDateFormat datefmt;

	private static Hashtable hostNames = new Hashtable();

	private List outWriters = null;

	// Start of the current data file period in milliseconds.
	long baseline = 0;

	// The following variables are used to display date/time values in selected time zone
	private TimeZone timeZone = TimeZone.getDefault();
	private java.util.Calendar zonedCalendar = Calendar.getInstance(timeZone);
	// The following variables indicate the names of the static columns on the file
	private static final String STATIC_COL_NAMES[]    = new String[]{"systemName", "systemIPAddress",     "", "",          "index", "day", "startTime", "endTime"};
	private static final String STATIC_COL_NAMES_P[]  = new String[]{"systemName", "systemIPAddress", "port", "",          "index", "day", "startTime", "endTime"};
	private static final String STATIC_COL_NAMES_C[]  = new String[]{"systemName", "systemIPAddress",     "", "community", "index", "day", "startTime", "endTime"};
	private static final String STATIC_COL_NAMES_PC[] = new String[]{"systemName", "systemIPAddress", "port", "community", "index", "day", "startTime", "endTime"};
	private static final int MS_PER_SEC = 1000, MS_PER_MIN = 60 * MS_PER_SEC, MS_PER_HOUR = 60 * MS_PER_MIN, MAX_TABLES = 127, DEFAULT_ROWS = 255;
	// Buffer for building trace messages
	private final StringBuffer sb = new StringBuffer();
	
	private static boolean useCollectorDirs = false;
	private static boolean tableFiles = false;
	private static boolean tableDirs = false;
	private static boolean agentFiles = false;
	private static boolean alignToCollectorPeriod = false;
	private boolean multipleDWDirs = false;

	private static boolean discardNullValues = true;
	private static String nullValueString = "-9999";
	
	private static boolean splitHourlyData = true;
	private static boolean alignedToHour = false;

	private static String dateFormat = "dd/MM/yyyy";
	private static int saaServicesFrequency = 10;

	private boolean processingEmgData = false;
	/**
	 * Lock required to make sure writes are not lost when closing files.
	**/
	private Object fileWriterLock = new Object();

	private static IDManagementInterface idManager = null;
	private static AgentManagementInterface agentManager = null;
	private boolean useID = false;
	private static Hashtable agentClassifications = new Hashtable();

	/** 
	 * Construct a DataWriter object.
	 * @param inStream Stream from which to read the Objects
	 * @param outStream Stream to which to write Objects
	 * @param dataDirectory Name of the data directory or file that we shall write data to
	 * @param fileFormatterClass name of a Class implementing the {@link com.renlalio.metrica.poller.persister.FileFormatterInterface} interface
	 * @param fileIncompleteExtension Extension for data files in progress
	 * @param fileCompleteExtension Extension for data file finished with
	 * @param newDataFilePeriod how often, in minutes, to create new filenames
	 * @param timeZone selected timezone to use for file headings.
	 * @param timeDiff offset in milliseconds added to the time used in the filenames
	 * @exception IOException error connecting to collector 
	**/
	public DataWriter(ObjectInputStream inStream, ObjectOutputStream outStream, String dataDirectory,
		Class fileFormatterClass, String fileIncompleteExtension, String fileCompleteExtension,
		int newDataFilePeriod, TimeZone timeZone, long timeDiff) throws IOException
	{
		super(1);
		this.outWriters = new Vector();
		streamReader = new StreamReader(inStream, outStream);

		this.dataDirectory = dataDirectory;
		this.fileFormatterClass = fileFormatterClass;
		this.fileIncompleteExtension = fileIncompleteExtension;
		this.fileCompleteExtension = fileCompleteExtension;
		this.newDataFilePeriod = newDataFilePeriod;
		this.timeDiff = timeDiff;
		this.timeZone = timeZone;
		// set up the delivered timezone
		zonedCalendar.setTimeZone(timeZone);

		try
		{
			datefmt = new java.text.SimpleDateFormat(dateFormat);
			datefmt.setTimeZone(timeZone);
			collectorName = (String)inStream.readObject();

			if(Trace.isBitSet(4, 4))
				Trace.send(4, 4, "New data writer connected to " + collectorName);
		}
		catch(Exception e)
		{
			if(Trace.isBitSet(4, 1))
				Trace.send(4, 1, "Data writer failed to initialise" + e.getMessage());
			throw new IOException("Could not read initialisation data from Collector: " + e.getMessage());
		}

		System.currentTimeMillis();
		
		// Create (if necessary) and if possible the data subdirectory for this collector.
		// if data is allocated into collector directories then a
		// a directory is created for this collector.
		if (useCollectorDirs)
		{
			String collectorDirectoryName = null;
			try
			{
				collectorDirectoryName = dataDirectory + File.separator + collectorName;
				File collectorDirectory = new File(collectorDirectoryName);

				if(collectorDirectory.exists() && !collectorDirectory.isDirectory())
					throw new Exception("Unable to output to " +
						collectorDirectoryName + ". A file of the same name already exists.");


				if (!(collectorDirectory.exists() && collectorDirectory.isDirectory()))
				{
					if (collectorDirectory.mkdirs() == false)
					{
						if(Trace.isBitSet(4, 1))
							Trace.send(4, 1, "Error: Could create data file in " +collectorName);
						RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 6509,
							new String[]{collectorDirectoryName});
					}
				}
				
				// The new collectorDirectory becomes the data subdirectory.
				this.dataDirectory = collectorDirectoryName;
			}
			catch (Exception e)
			{
				if(Trace.isBitSet(4, 1))
					Trace.send(4, 1, "Error: Could create data file in " +collectorName);
				RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 6509,
					new String[]{collectorDirectoryName});
			}
		}

		streamReader.start();

		RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 6001,
			new String[]{collectorName});
	}

	/**
	 * Set flag that dictates if output should be allocated to subdirectories
	 * based on collector name.
	**/
	public final static void useCollectorDirectories(boolean useCollDirs)
	{
		useCollectorDirs = useCollDirs;
	}

	/**
	 * Set flag that dictates if a seperate file for each table should be created.
	**/
	public final static void useTableFiles(boolean useTableFiles)
	{
		tableFiles = useTableFiles;
	}

	/**
	 * Set flag that dictates if a subdirectory for each table should be created.
	**/
	public final static void useTableDirectories(boolean useTableDirs)
	{
		tableDirs = useTableDirs;
	}

	/**
	 * Set flag that dictates if a subdirectory for each agent should be created.
	**/
	public final static void useAgentFiles(boolean useAgentFiles)
	{
		agentFiles = useAgentFiles;
	}

	/**
	 * Set flag that dictates if the data files are rolled over and closed for every packet received.
	**/
	public final static void alignToCollectorPeriod(boolean toCollectorPeriod)
	{
		alignToCollectorPeriod = toCollectorPeriod;
	}

	/**
	 * if true than when an end-time is in a "next hour" a new file is created
	**/
	public final static void setHourBoundarySplitting(boolean boundarySplit)
	{
		splitHourlyData = boundarySplit;
	}

	/**
	 * to change the allignment of the diff files to -> start of hour.
	**/
	public final static void setHourAlignment(boolean hourAlignment)
	{
		alignedToHour = hourAlignment;
	}

	/** 
	 * Set the delimiter character used in output file
	**/
    public final static void setDelimiter(char c)
    {
		delimiter = c;
    }


	/**
	 * If set to true, variables with invalid values will be ignored all the way through to the output.
	 * @param discard - set to true if null varbinds are to be detected and ignored
	 */
	public final static void setIgnoreNullValues(boolean discard)
	{
		discardNullValues = discard;
	}
	
	/**
	 * Set the string to insert for null values.
	 * @param nullValue - the string to set variables to in case of null-values.
	 */
	public final static void setNullValueString(String nullValue)
	{
		nullValueString = nullValue;
	}
	
	/**
	 * Sets the String to specify the Date format in the new masterInput files.
	 * @param newPattern String specifying the required Date & Time pattern.
	 **/
	public final static void setoutputDateFormat(String newPattern)
	{
		dateFormat = newPattern;
	}


	public final static void setIDManager(IDManagementInterface manager)
	{
		idManager = manager;
	}
	
	public final static void setAgentManager(AgentManagementInterface manager)
	{
		agentManager = manager;
	}
	
	public final static void setSaaServicesFrequency(int servicesFrequency)
	{
		if (servicesFrequency < 0)
			servicesFrequency = 0;
		saaServicesFrequency = servicesFrequency;
	}

	/**
	* Ask the DataWriter to terminate. The StreamReader is asked to stop
	* and we wait until we have done writing all data to the target.
	**/
	public void exit()
	{
		if(Trace.isBitSet(4, 5))
			Trace.send(4, 5, "DataWriter exiting...");

		// Ask the reader to quit, it will kill the socket streams so
		// Collector will break out of it write

		if(streamReader.isRunning())
			streamReader.terminateTheReader();

		while(!isIdle())
			try{Thread.currentThread().sleep(500);}catch(Exception exc){}

		// we know the writer is definitely idle now, but we
		// have to make sure the last data has been written out

		// So wait a while then close the file
		try{Thread.currentThread().sleep(1000);}catch(Exception exc){}

		// wait for a write in progress to finish
		synchronized(fileWriterLock)
		{
		}
		closeAllDataFiles();

		// Tell the dispatcher to terminate too.
		super.stop();
	}

	/**
	* Gets hostname for specified host address using a hashtable
	* to cache the results.
	* @param address name or address of host to return.
	* @return hostname of matching machine.
	**/
	private final String getHostName(String address, int port, String community)
	{
		String agentID = SnmpAgent.createAgentID(address, port, community);
		String name = (String)hostNames.get(agentID);
		if (name == null)
		{
			InetAddress ipaddress = null;
			try
			{
				ipaddress = InetAddress.getByName(address);
			}
			catch (java.net.UnknownHostException e)
			{
				if (Trace.isBitSet(4, 1))
					Trace.send(4, 1, "Failed to getHostName for address " +  address + " "+ e);
				return "Unknown";
			}
			try
			{
				SnmpAgent agent = new SnmpAgent(ipaddress, port, community);
				name = agentManager.getAgentName(agent);
			}
			catch (java.rmi.RemoteException e)
			{
				if (Trace.isBitSet(4, 1))
					Trace.send(4, 1, "Exception while retrieving the agent from the agent store "+e.toString());
				return "Unknown";
			}

			
			if (name == null || name.length() == 0 || name.equals("Unknown"))
			{
				try
				{
					name = InetAddress.getByName(address).getHostName();
				}
				catch (java.net.UnknownHostException e)
				{
					if(Trace.isBitSet(4, 1))
						Trace.send(4, 1, "Failed to getHostName for address " +  address + " "+ e);
					name = "Unknown";
				}
			}
		}
		hostNames.put(agentID, name);
		return name;
	}

	/**
	* Gets the Vector of classifications for specified host address using a hashtable
	* to cache the results.
	* @param address host name or address of host to return.
	* @return list of classifiations in a vector.
	**/
	private final Vector getAgentClassifications(String address, int port, String community)
	{
		String agentID = SnmpAgent.createAgentID(address, port, community);
		Vector classifications = (Vector)agentClassifications.get(agentID);
		if (classifications == null)
		{
			InetAddress ipaddress = null;
			try
			{
				ipaddress = InetAddress.getByName(address);
			}
			catch (java.net.UnknownHostException e)
			{
				if (Trace.isBitSet(4, 1))
					Trace.send(4, 1, "Failed to getAgentClassification for address " +  address + " "+ e);
				return null;
			}
			try
			{
				SnmpAgent agent = new SnmpAgent(ipaddress, port, community);
				classifications = agentManager.getAgentClassifications(agent);
			}
			catch (java.rmi.RemoteException e)
			{
				if (Trace.isBitSet(4, 1))
					Trace.send(4, 1, "Exception while retrieving the agent from the agent store "+e.toString());
				return null;
			}
		}
		if (classifications != null)
		{
			agentClassifications.put(agentID, classifications);
		}
		return classifications;
	}

	/**
	* Write data to output file.
	* @param packedObject the PackedObject to write.
	* @param currentDWOutDir the current Data Writer output directory to write to.
	**/
 	private final void writeData(PackedObject packedObject, DataWriterOutputDirectory currentDWOutDir)
	{
	   try
	   {
		// get basic data for all tables.
		String address = packedObject.getHostAddress();
		int port = packedObject.getPort();
		String community = packedObject.getCommunity();
		String host = getHostName(address, port, community);
		boolean multiPort = SnmpAgent.multiplePort;
		boolean multiCommunity = SnmpAgent.multipleCommunity;

		/* 
		 * Trying to split data along hour/day lines
		 */
		int numFiles = packedObject.establishTimes(timeZone, splitHourlyData);
		
		for (int fileCnt = 1; fileCnt <= numFiles; fileCnt++)
		{
		    // create a new table Hashtable for each pass
		    Hashtable allTables = new Hashtable();
		    
		    TableData currTable = null;
		    
		    String saveDayString = "";
		    String startTime = null;
		    String endTime = null;
		    String dayString = null;
		    packedObject.refreshTimes(fileCnt);
		    // recalc the dayString & time String for the current object
		    dayString = datefmt.format(packedObject.getPackedDate());
		    startTime = "" + packedObject.getPackedSTime();
		    endTime = "" + packedObject.getPackedETime();
	
		    if (Trace.isBitSet(4, 13))
		    {
			sb.setLength(0);
			sb.append("Host="); sb.append(address);
			sb.append("; dayString="); sb.append(dayString); 
			sb.append("; startTime="); sb.append(startTime);
			sb.append("; endTime="); sb.append(endTime); 
			sb.append("; pass="); sb.append(fileCnt); 
			Trace.send(4, 13, sb.toString());
		    }
	
	
		    
		    // process each value of the packed object
		    for (int objectCount = 0; objectCount < packedObject.size(); objectCount++)
		    {
			// read the tableIndex, varIndex and VarType
			int typeInfo = packedObject.readNextTypeInfo();
			int varType = typeInfo >> 24;
			int tableIndex = (typeInfo >> 3) & 0x000003ff;
			int varIndex = (typeInfo >> 13) & 0x000007ff;
	
			// get table data that corresponds to the type info
			String tableName = tableNames[tableIndex];
			String[] columns = tableColumnNames[tableIndex];
			boolean[] unpegged = unpeggedVarStatus[tableIndex];
			String variable = varNames[varIndex];		
			VariableType[] varTypes = tableVarsTypes[tableIndex];
	
			// skip the time values
			packedObject.skipTimeValues();
	
			// read the index
			String index = packedObject.readNextIndex();
	
			// get the values for this table
			currTable = (TableData)allTables.get(tableName);
			if (currTable == null) { // create new table if needed
				currTable = new TableData(tableName, host, address, multiPort?"" + port:nullValueString, multiCommunity?community:nullValueString,
					dayString, packedObject.getPackedSTime(), packedObject.getPackedETime(), columns, multiPort, multiCommunity);
				allTables.put(tableName, currTable);
			}
	
			// find var column
			int varIndexTable = -1;
			for (int j = 0; j < columns.length; j++) if (columns[j].equals(variable)) { varIndexTable = j; break; }
			if (varIndexTable == -1 && Trace.isBitSet(4, 16))
			{
				sb.setLength(0);
				sb.append(host); sb.append(" Bad Data. Variable ");
				sb.append(variable); sb.append(" not found in table ");
				sb.append(tableName);
				Trace.send(4, 16, sb.toString());
			}
	
			// read the value
			String value = packedObject.readNextValue(varIndexTable >= 0 && unpegged[varIndexTable]);
			if (varIndexTable == -1)
				continue;
			if (value == null)
			{
				if(Trace.isBitSet(4, 3))
					Trace.send(4, 3, "Got a null object ("+ objectCount +"/"+packedObject.size()+") from host " + host);
			}
			else {
				// convert the value according to its variable type
				if (varTypes[varIndexTable].getType() == VariableType.TYPE_HEX)
				{
					value = SnmpUtils.toHexString(value, varTypes[varIndexTable].getSeparatorChar());
				}
				else if (varTypes[varIndexTable].getType() == VariableType.TYPE_DEC)
				{
					value = SnmpUtils.toDecString(value, varTypes[varIndexTable].getSeparatorChar());
				}
				else if (varTypes[varIndexTable].getType() == VariableType.TYPE_BIN)
				{
					value = SnmpUtils.toBinString(value, varTypes[varIndexTable].getSeparatorChar());
				}
				else
				{
					// Clean up any substrings of octet strings that would break the file format.
					if (varType == 4)
						value = value.replace('\n',' ').replace('\r',' ').replace(':',' ').replace('"',' ');
				}
		 
			    	// write variable
			    	currTable.setValue(index, varIndexTable + STATIC_COL_NAMES.length, value);
			} // value not null
		    } // for (all objects)

		    // Filter out rows based on filter profile
		    filterRows(allTables, address);
		    // Split indexes if required
		    splitIndexes(allTables);
		    if (useID && !packedObject.isEventData())
			// Resolve indexes
		    	addIDs(allTables, address, port, community);
		    else if (useID && packedObject.isEventData())
			// Resolve indexes
		    	addUnPolledIDs(allTables, address, port, community);
	
		    if (packedObject.isSAA() && newFiles && saaServicesFrequency != 0 && filesCreated % saaServicesFrequency == 0)
		    {			
				currentDWOutDir.writeSAAServicesTable(saaServicesProfile, "saaCaptureTable");			
				newFiles = false;	
			}
			
		    // write data out
		    try
		    {
				currentDWOutDir.beginAgent();
		
				for (Enumeration enumAllTables = allTables.elements(); enumAllTables.hasMoreElements(); )
				{
					TableData nextTable = (TableData)enumAllTables.nextElement();
					
					currentDWOutDir.beginTable(nextTable.getName());
					currentDWOutDir.writeHeaders(nextTable.getColNameArray(), nextTable.getName());
					
					for (Enumeration slaveStringTokens = nextTable.getIndexes(); slaveStringTokens.hasMoreElements(); )
					{
						String strIndx = (String)slaveStringTokens.nextElement();
						currentDWOutDir.writeData(nextTable.getColValueArray(strIndx), nextTable.getName());
					}
					currentDWOutDir.endTable(nextTable.getName());
				}
		
				currentDWOutDir.endAgent();
				if(Trace.isBitSet(4, 7))
					Trace.send(4, 7, "Wrote tables for host " + host);
		   	}
			catch (IOException e)	
			{
		    		if(Trace.isBitSet(4, 1))
		    			Trace.send(4, 1, "I/O error in writeData.");
					if(!ioError)
					{
						RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1402, null);
						ioError = true;
					}
					
					break;
		    }
		} // for (all files)
	   }
	   catch (Exception e)
	   {
		if(Trace.isBitSet(4, 1))
			Debug.print("Datawriter writeData() ",e);

		RemoteComponent.logMessage(PollerConstants.SEVERITY_MINOR, 6506,
			 new String[]{ collectorName });
	   }
	}

	// Private method to select rows to write into the file
	
	private void filterRows(Hashtable allTables, String address)
	{
		Vector mTables = filterProfile.getMasterTables();
		for (int mTableIx = 0; mTableIx < mTables.size(); mTableIx++)
		{
			String mTable = (String)mTables.get(mTableIx);
			TableData mTableData = (TableData)allTables.get(mTable);
			if (mTableData == null)
			{
				if(Trace.isBitSet(4, 30))
					Trace.send(4, 30, "Master table " + mTable + " not polled for host " + address);
				continue;
			}
			
			// filter out rows that don't match the profile
			Vector filteredIndexes = new Vector();
			if(Trace.isBitSet(4, 30)) // check for all variables if only missing ones are traced
			{
				Vector filterVars = filterProfile.getVariables(mTableIx);
				for (int varIx = 0; varIx < filterVars.size(); varIx++)
				{
					String varName = (String)filterVars.get(varIx);
					
					if (!mTableData.hasVariable(varName))
					{
						Trace.send(4, 30, "Variable " + varName + " not polled in table " + mTable + " for host " + address);
					}
				}
			}
			
			for (Enumeration indexEnum = mTableData.getIndexes(); indexEnum.hasMoreElements(); )
			{
				String index = (String)indexEnum.nextElement(); // get index
				Hashtable currentRow = mTableData.getPairs(index); // get mapping
				
				boolean filtered = false;
				try
				{
					filtered = filterProfile.checkCondition(mTableIx, currentRow); // check filter conditions
				}
				catch (Exception e)
				{
					if(Trace.isBitSet(4, 1))
						Trace.send(4, 1, "Exception when checking filtering condition for host " + address + " for table " + mTable + " : " + e.fillInStackTrace());
				}
				if (filtered)
				{
					// if filtered remember index
					if(Trace.isBitSet(4, 30))
						Trace.send(4, 30, "Index " + index + " filtered out in table " + mTable + " for host " + address);
					filteredIndexes.add(index);
				}
			}
			// if filtered remove the data
			for (int idx = 0; idx < filteredIndexes.size(); idx++)
			{
				mTableData.remove((String)filteredIndexes.get(idx));
			}
			
			// remove corresponding rows from slave tables
			
			Vector sTables = filterProfile.getSlaveTables(mTableIx);
			for (int sTableIx = 0; sTableIx < sTables.size(); sTableIx++)
			{
				String sTable = (String)sTables.get(sTableIx);
				TableData sTableData = (TableData)allTables.get(sTable);
				
				if (sTableData == null)
				{
					if(Trace.isBitSet(4, 30))
						Trace.send(4, 30, "Slave table " + sTable + " not polled for host " + address);
					continue;
				}
				
				for (int idx = 0; idx < filteredIndexes.size(); idx++)
				{
					String index = (String)filteredIndexes.get(idx);
					//remove filtered data
					sTableData.remove(index);
					if(Trace.isBitSet(4, 30))
						Trace.send(4, 30, "Index " + index + " filtered out in table " + sTable + " for host " + address);
				}
					
			}
		}
	}
	
	// Private method to determine whether an index is splittable
	
	private boolean canSplitIndex(String strIndx, byte[] idxTypes)
	{
		StringTokenizer st = new StringTokenizer(strIndx, ".");
		
		for (int i = 0; i < idxTypes.length; i++)
		{
			switch (idxTypes[i])
			{
				case 2:
				case 67:
					if (st.hasMoreTokens())
						st.nextToken();
					else
						return false;
					break;
				case 4:
				case 6:
					// length-prefixed index part
					if (st.hasMoreTokens())
					{
						String strNum = st.nextToken();
						int num = new Integer(strNum) .intValue() ;
						for (int j = 0; j < num; j++)
							if (st.hasMoreTokens())
								st.nextToken();
							else
								return false;
					}
					else
						return false;
					break;
				case 64: 
					// IP address index part
					for (int j = 0; j < 4; j++)
						if (st.hasMoreTokens())
							st.nextToken();
						else
							return false;
					break;
				default:
					return false;	
			}
		}
		if (st.hasMoreTokens())
			return false;
		return true;
	}
	
	// Private method to split indexes into composing parts
		
	private void splitIndexes(Hashtable allTables)
	{
		for (int tableIx = 0; tableIx < tableNames.length; tableIx++)
		{
			if (mibIndexesSel[tableIx] == null) // no split is required
				continue;
			TableData tableData = (TableData)allTables.get(tableNames[tableIx]);
			if (tableData == null || tableData.getIndexCount() == 0)
				continue;
				
			// check index is standard ASN1 format
			String strIndx = (String)tableData.getIndexes().nextElement();
			if (!canSplitIndex(strIndx, mibIndexesType[tableIx]))
				continue;
				
			int offset = tableData.getColNames().size();
			tableData.addColumns(mibIndexesSel[tableIx]);
				
			for (Enumeration indexes = tableData.getIndexes(); indexes.hasMoreElements();)
			{
				strIndx = (String)indexes.nextElement();
				String[] tokens = splitIndex(strIndx, mibIndexes[tableIx], mibIndexesSel[tableIx], mibIndexesType[tableIx]);
				tableData.setValues(strIndx, offset, tokens);				
			}
		}
	}
	
	// Private method to split an index into composing parts
	
	private String[] splitIndex(String strIndx, String[] mibIndx, String[] selIndx, byte[] idxTypes)
	{
		String[] catchAll = new String[selIndx.length];
		String[] catchAllBad = new String[selIndx.length];
		for (int i = 0; i < selIndx.length; i++)
		{
			catchAll[i] = badValueMarker;
			catchAllBad[i] = badValueMarker;
		}
			
		StringTokenizer st = new StringTokenizer(strIndx, ".");
		StringBuffer sb = new StringBuffer();
		
		for (int i = 0; i < idxTypes.length; i++)
		{
			switch (idxTypes[i])
			{
				case 2:
				case 67:
					if (st.hasMoreTokens())
					{
						String token = st.nextToken();
						int pos = positionOf(mibIndx[i], selIndx);
						if (pos != -1)
							catchAll[pos] = token;	
					}
					else
						return catchAllBad;
					break;
				case 4:
				case 6:
					if (st.hasMoreTokens())
					{
						String strNum = st.nextToken();
						int num = new Integer(strNum) .intValue() ;
						sb.setLength(0);
						for (int j = 0; j < num; j++)
						{
							if (st.hasMoreTokens())
							{
								if (j != 0)
									sb.append(".");
								sb.append(st.nextToken());
							}	
							else
							{
								return catchAllBad;
							}
						}
						int pos = positionOf(mibIndx[i], selIndx);
						if (pos != -1)
							catchAll[pos] = sb.toString();
					}
					else
						return catchAllBad;
					break;
				case 64:
					sb.setLength(0);			
					for (int j = 0; j < 4; j++)
					{
						if (st.hasMoreTokens())
						{
							if (j != 0)
								sb.append(".");
							sb.append(st.nextToken());
						}	
						else
						{
							return catchAllBad;
						}
					}
					int pos = positionOf(mibIndx[i], selIndx);
					if (pos != -1)
						catchAll[pos] = sb.toString();	
					break;
				default:
					return catchAllBad;	
			}
		}
		if (st.hasMoreTokens())
			return catchAllBad;
		return catchAll;
	}
	
	/**
	* Adds ID values to every row of the master tables and their polled slave tables
	* @param allTables tables of the packet being processed, keyed by table name
	* @param address host who's data is being processed
	* @param port SNMP port number of the relevant agent
	* @param community SNMP community of the relevant agent
	**/
	private void addIDs(Hashtable allTables, String address, int port, String community)
	{
		Vector classifications = getAgentClassifications(address, port, community);
		if (classifications == null)
			return;
		try {
			Vector masterTables = idProfile.getMasterTables();
			for (int mIx = 0; mIx < masterTables.size(); mIx++)
			{
				String masterTable = (String)masterTables.get(mIx);
				TableData mTableData = (TableData)allTables.get(masterTable);
				if (mTableData == null)
				{
					if(Trace.isBitSet(4, 29))
						Trace.send(4, 29, "Master table " + masterTable + " not polled for host " + address);
					continue;
				}
				
				if(Trace.isBitSet(4, 29))
					Trace.send(4, 29, "Create IDs for master table " + masterTable + ", agent " + address);
				Hashtable idPairs = new Hashtable();
				Hashtable keyPairs = new Hashtable();
				
				String classification = idProfile.getClassification(mIx, classifications);
				if (classification == null)
				{
					if(Trace.isBitSet(4, 29))
						Trace.send(4, 29, "Could not match any classification for master table " + masterTable + ", agent " + address);
					continue;
				}
				if(Trace.isBitSet(4, 29))
					Trace.send(4, 29, "Classification " + classification + " used for master table " + masterTable + ", agent " + address);
				String idName = idProfile.getIDName(mIx, classification);
				mTableData.addColumns(new String[]{idName});
				
				for (Enumeration indexes = mTableData.getIndexes(); indexes.hasMoreElements();)
				{
					String strIndx = (String)indexes.nextElement();
					IDKeySet keySet = idProfile.createKeySet(mIx,  mTableData.getPairs(strIndx), address, port, community, classification);
					if (keyPairs.get(keySet.getMasterKey()) == null)
					{
						String idstring = null;
						try {
							idstring = idManager.getSetID(keySet);
						}
						catch (java.rmi.RemoteException ex)
						{
							if (Trace.isBitSet(4, 1))
								Trace.send(4, 1, "Exception while retrieving the ID from the ID Manager " + ex.toString());
							continue;
						}
						idPairs.put(strIndx, idstring);
						keyPairs.put(keySet.getMasterKey(), strIndx);
					}
					else
					{
						// the key is not unique, both rows get their index as ID
						String prevIndx = (String)keyPairs.get(keySet.getMasterKey());
						idPairs.put(prevIndx, "_" + prevIndx);
						idPairs.put(strIndx, "_" + strIndx);
						if(Trace.isBitSet(4, 29))
							Trace.send(4, 29, "The ID String " + keySet.getMasterKey() + " is not unique for agent " + address);
					}
				}			
				for (Enumeration indexes = idPairs.keys(); indexes.hasMoreElements();)
				{
					String strIndx = (String)indexes.nextElement();
					mTableData.setValues(strIndx, mTableData.getColNames().size() - 1, new String[]{(String)idPairs.get(strIndx)});
				}
			
			
				Vector polledTables = idProfile.getPolledSlaves(mIx, classification);
				for (int sIx = 0; sIx < polledTables.size(); sIx++)
				{
					String sTable = ((IDSlaveTable)polledTables.get(sIx)).getName();
					TableData sTableData = (TableData)allTables.get(sTable);
					if (sTableData == null)
					{
						if(Trace.isBitSet(4, 29))
							Trace.send(4, 29, "Slave table " + sTable + " not polled for host " + address);
						continue;
					}
					if(Trace.isBitSet(4, 29))
						Trace.send(4, 29, "Create IDs for slave table " + sTable + ", agent " + address);
					sTableData.addColumns(new String[]{idName});
					for (Enumeration indexes = idPairs.keys(); indexes.hasMoreElements();)
					{
						String strIndx = (String)indexes.nextElement();
						sTableData.setValues(strIndx, sTableData.getColNames().size() - 1, new String[]{(String)idPairs.get(strIndx)});
					}
				}
			}
		}
		catch (Exception e)
		{
			if(Trace.isBitSet(4, 1))
				Trace.send(4, 1, "Exception while creating ID for agent " + address);
		}
		
	}
	
	/**
	* Add NONPOLLED ID values to every row of the unpolled slave tables
	* @param allTables tables of the packet being processed, keyed by table name
	* @param address host who's data is being processed
	* @param port SNMP port number of the relevant agent
	* @param community SNMP community of the relevant agent
	**/
	private void addUnPolledIDs(Hashtable allTables, String address, int port, String community)
	{
		Vector classifications = getAgentClassifications(address, port, community);
		if (classifications == null)
			return;
			
		if(Trace.isBitSet(4, 29))
			Trace.send(4, 29, "Adding indices for EventCollector agent " + address);
			
		try {
			Vector masterTables = idProfile.getMasterTables();
			for (int mIx = 0; mIx < masterTables.size(); mIx++)
			{
				String masterTable = (String)masterTables.get(mIx);

				String classification = idProfile.getClassification(mIx, classifications);
				String idName = idProfile.getIDName(mIx, classification);
				if (classification == null)
				{
					if(Trace.isBitSet(4, 29))
						Trace.send(4, 29, "Could not match any classification for master table " + masterTable + ", agent " + address);
					continue;
				}
				if(Trace.isBitSet(4, 29))
					Trace.send(4, 29, "Classification " + classification + " used for master table " + masterTable + ", agent " + address);

				Vector unpolledTables = idProfile.getUnpolledSlaves(mIx, classification);
				for (int sIx = 0; sIx < unpolledTables.size(); sIx++)
				{
					IDSlaveTable table = (IDSlaveTable)unpolledTables.get(sIx);
					TableData tdata = (TableData)allTables.get(table.getName());
					if (tdata == null) continue;
					
					Vector ids = table.getIds();
					String[] headers = new String[ids.size()];
					String[] slaveIDs = new String[ids.size()];
					
					if(Trace.isBitSet(4, 29))
						Trace.send(4, 29, "Insert " + ids.size() + " ids for slave table " + table.getName() + ", agent " + address);

					for (int idIx = 0; idIx < ids.size(); idIx++)
					{
						headers[idIx] = ((String)ids.get(idIx)) + idName;
					}
					
					tdata.addColumns(headers);
					
					for (Enumeration indexes = tdata.getIndexes(); indexes.hasMoreElements();)
					{
						String strIndx = (String)indexes.nextElement();
						Hashtable rowData = tdata.getPairs(strIndx);
						for (int idIx = 0; idIx < ids.size(); idIx++)
						{
							String slaveIndxPart = (String)rowData.get(((String)ids.get(idIx)));
							
							String key = idProfile.createSlaveKey(mIx, classification, address, slaveIndxPart);
							
							slaveIDs[idIx] = idManager.getSlaveID(key);
						}
																		
						tdata.setValues(strIndx, tdata.getColCount() - slaveIDs.length, slaveIDs);
					}
				}
			}
		}
		catch (Exception e)
		{
			if(Trace.isBitSet(4, 1))
				Trace.send(4, 1, "Exception while creating ID for agent " + address);
			Debug.print("DataWriter addUnPolledIDs()",e);
		
		}
		
	}
	
	private int positionOf(String string, String[] catOfStrings)
	{
		for (int i = 0; i < catOfStrings.length; i++)
		{
			if (string.equals(catOfStrings[i]))
				return i;
		}
		return -1;
	}

	/**
	 * Method implementation of Dispatcher class. It is called to handle the new object.
	 * It writes the packed data to the data files of the matching output directory.
	 * @param object PackedObject packed data
	**/
	public void dispatch(Object object)
	{
		PackedObject packedObject = (PackedObject)object;
		
		if (DWProfile == null || outWriters == null)
		{
			if(Trace.isBitSet(4, 7))
				Trace.send(4, 7, "Cannot dispatch the packet. The structures are not initialised correctly");
			return;
		}

		try
		{
			int dirIndx = DWProfile.getDirIxOfAddress(packedObject.getHostAddress());
			if (agentFiles && (dirIndx == -1 || ((DataWriterOutputDirectory)outWriters.get(dirIndx)).getName().length() == 0))
			{
				// get the data directory from profile if any
				DataWriterDirectory DWDir = DWProfile.getDirOfAddress(packedObject.getHostAddress());
				// construct data path
				String currDataDirPath = dataDirectory;
				if (DWDir != null)
					currDataDirPath = dataDirectory + "/" + DWDir.getDirName();

				DataWriterOutputDirectory currentDWOutDir;
				currentDWOutDir = new DataWriterOutputDirectory(
						packedObject.getHostAddress() ,fileFormatterClass, currDataDirPath, tableFiles, tableDirs, tableNames);
				DWProfile.addDirectory(currDataDirPath, packedObject.getHostAddress());
				outWriters.add(currentDWOutDir);
			}
		}
		catch (Exception e) { e.printStackTrace(); }
		try
		{
			// only create the outputfile below, when its needed.
			long timeNow = System.currentTimeMillis();
			if ((alignToCollectorPeriod) || (doneFirstFile == false) || (timeNow > baseline + (MS_PER_MIN * newDataFilePeriod)))
			{
				zonedCalendar.setTime(new java.util.Date(timeNow));	// create the new timestamps
				// close the old files
				closeAllDataFiles();

				int dWount = 1;
				if (multipleDWDirs) dWount = DWProfile.getDirectoriesSize();
				for (int i = 0; i < dWount; i++)
				{
					// re-create the output filenames if required.
					DataWriterOutputDirectory currentDWOutDir = (DataWriterOutputDirectory)outWriters.get(i);
					currentDWOutDir.createFilenames();
				}
				filesCreated++;
				newFiles = true;
				
				if (doneFirstFile) baseline += (timeNow - baseline) / (MS_PER_MIN * newDataFilePeriod) * (MS_PER_MIN * newDataFilePeriod);
				else
				{
					doneFirstFile = true;
					baseline = timeNow;
				}
			}


			int dirIndx = DWProfile.getDirIxOfAddress(packedObject.getHostAddress());
			if (dirIndx == -1) dirIndx = 0;

			DataWriterOutputDirectory currentDWOutDir = (DataWriterOutputDirectory)outWriters.get(dirIndx);
		
			boolean needFilenames = false;
			for (int i = 0; i < currentDWOutDir.dataFilenames.length; i++)
			{
				if (currentDWOutDir.dataFilenames[i] == null)
				{
					needFilenames = true;
					break;
				}
			}
			if (needFilenames)
			{
				currentDWOutDir.createFilenames();
			}
				
			synchronized(fileWriterLock)
			{
				// to decide where this particular agent needs to be written to.
				if (multipleDWDirs)
				{
					try
					{
						dirIndx = DWProfile.getDirIxOfAddress(packedObject.getHostAddress());
						if (dirIndx >= 0 && dirIndx < DWProfile.getDirectoriesSize())
							currentDWOutDir = (DataWriterOutputDirectory)outWriters.get(dirIndx);

						writeData(packedObject,currentDWOutDir);
					}
					catch (Exception e)
					{
						if (Trace.isBitSet(4, 1))
							Trace.send(4, 1, "Exception in getDirIxOfAddress "+e.getMessage());
					}
				}
				else writeData(packedObject,currentDWOutDir);
				
				if (alignToCollectorPeriod)
				{
					// Make sure that we do *not* over write the data with a per-collector period
					closeAllDataFiles();
				}
	
				if (alignedToHour) // for the diff files positive and negative.
				{
					int extension = (packedObject.getPackedETime() - packedObject.getPackedSTime()) / 60;
				
					if (extension > 0 && baseline == timeNow)
					{
						//the extension is set to the total interval if necessary
						baseline -= 1000;	// Force the newDataFilePeriod to "extension"s minutes.
						newDataFilePeriod = extension; 
					}
					
					if (extension > 0 && extension < newDataFilePeriod)
						newDataFilePeriod = extension;
				}
			}
		}
		catch (Exception e)
		{
			if (Trace.isBitSet(4, 1))
				Trace.send(4, 1, "Exception in dispatch "+e);

			streamReader.terminateTheReader();
		}
		catch (OutOfMemoryError e)
		{
			memoryError = true;
			if (Trace.isBitSet(4, 1))
				Trace.send(4, 1, "OutOfMemoryError in dispatch: " + e);

			RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1403, null);
			streamReader.terminateTheReader();
		}

	}



	/**
	 * Returns the name of the collector connected to this DataWriter.
	**/
	public String getCollectorName()
	{
		return collectorName;
	}

	/**
	 * Returns the rate that data is being pulled in from this collector as a floating point value.
	*/
	public float getDataRate()
	{
		return dataRate;
	}

	/**
	 * Returns true if this DataWriter is still connected to a collector.
	**/
	public boolean isActive()
	{
		return active;
	}

	/**
	* Returns the version of the the data writer.
	**/
	public static final String version()
	{
		return "%A%";
	}

	/**
	 * Closes the open data files of all output directories.
	**/
	public synchronized void closeAllDataFiles()
	{
		if (DWProfile == null || outWriters == null)
			return;
			
		int dWount = 1;
		if (multipleDWDirs) dWount = DWProfile.getDirectoriesSize();
		for (int i = 0; i < dWount; i++)
		{
			DataWriterOutputDirectory outDir = (DataWriterOutputDirectory)outWriters.get(i);
			if (outDir != null)
				outDir.closeOldWriters();
		}
	}

	/**
	 * Determine that an exception has occurred.
	**/
	public static boolean isInError()
	{
		return (ioError || memoryError);
	}

	// ==================================================
	class TableData
	{
		private String tableName = null;

		private String hostName = null;
		private String hostAddress = null;
		private String port = null;
		private String community = null;
		private String dayString = null;
		private int startTime;
		private int endTime;

		private Hashtable rows = new Hashtable();

		private Vector colNames = new Vector(10, 10);
		
		public TableData(String tableName, String hostName, String hostAddress,
			String port, String community, String dayString, int startTime, int endTime,
			String[] columns, boolean xPort, boolean xCommunity)
		{
			this.tableName = tableName;
			this.hostName = hostName;
			this.hostAddress = hostAddress;
			this.port = port;
			this.community = community;
			this.dayString = dayString;
			this.startTime = startTime;
			this.endTime = endTime;

			// create static column headers
			if ((!xPort) && (!xCommunity))
			{
				for (int i = 0; i < STATIC_COL_NAMES.length; i++)
					colNames.add(STATIC_COL_NAMES[i]);
			}
			else if ((xPort) && (xCommunity))
			{
				for (int i = 0; i < STATIC_COL_NAMES.length; i++)
					colNames.add(STATIC_COL_NAMES_PC[i]);
			}
			else if (xPort)
			{
				for (int i = 0; i < STATIC_COL_NAMES.length; i++)
					colNames.add(STATIC_COL_NAMES_P[i]);
			}
			else if (xCommunity)
			{
				for (int i = 0; i < STATIC_COL_NAMES.length; i++)
					colNames.add(STATIC_COL_NAMES_C[i]);
			}
			// create dynamic column headers
			for (int i = 0; i < columns.length; i++)
				colNames.add(columns[i]);
		}

		public String getName()
		{
			return tableName;
		}


		public String[] getColNameArray()
		{
			return (String[])colNames.toArray(new String[0]);
		}


		public Vector getColNames()
		{
			return colNames;
		}

		public int getColCount()
		{
			return colNames.size();
		}

		public String[] getColValueArray(String key)
		{
			return (String[])(((Vector)rows.get(key)).toArray(new String[0]));
		}

		public void setValue(String key, int index, String value)
		{
			// get values for key
			Vector vals = (Vector)rows.get(key);

			if (vals == null)
			{
				// new entry -> make new vector
				vals = new Vector(colNames.size(), 10);
				rows.put(key, vals);

				// add variables for static columns
				vals.add(hostName);
				vals.add(hostAddress);
				vals.add(port);
				vals.add(community);
				vals.add(key);
				vals.add(dayString);
				vals.add(startTime + "");
				vals.add(endTime + "");

				// grow elements to fit all other columns
				for (int i = STATIC_COL_NAMES.length; i < colNames.size(); i++) 
					vals.add(badValueMarker);
			}

			if (index >= 0 && index < vals.size())
				vals.setElementAt(value, index);
		}
		
		public void setValues(String key, int index, String[] value)
		{
			// get values for key
			Vector vals = (Vector)rows.get(key);

			if (vals == null)
			{
				return;
			}
			else
			{
				for (int i = 0; i < value.length; i++)
					vals.setElementAt(value[i], index + i);

			}
		}
		
		public void addColumns(String[] value)
		{
			for (int i = 0; i < value.length; i++)
				colNames.add(value[i]);
				
			for (Enumeration rowsEnum = rows.elements(); rowsEnum.hasMoreElements();)
			{
				Vector row = (Vector)rowsEnum.nextElement();
				for (int i = 0; i < value.length; i++)
					row.add(badValueMarker);
			}
		}
	
		public boolean hasVariable(String name)
		{
			for (int i = STATIC_COL_NAMES.length; i < colNames.size() ;i++)
				if (name.equals((String)colNames.get(i))) return true;
			return false;
		}
		
		public Enumeration getIndexes()
		{
			return rows.keys();
		}
	
		public int getIndexCount()
		{
			return rows.size();
		}
		
		public Hashtable getPairs(String strIndx)
		{
			Hashtable pairs = new Hashtable();
			Vector vals = (Vector)rows.get(strIndx);
			for (int i = STATIC_COL_NAMES.length; i < colNames.size(); i++)
			{
				pairs.put(colNames.get(i), vals.get(i));
			}
			return pairs;
		}
		
		public void remove(String index)
		{
			rows.remove(index);
		}
	}

	// ====================================================
	class StreamReader extends Thread
	{
		ObjectInputStream inStream = null;
		ObjectOutputStream outStream = null;
		byte mesgType = 0;
		long timeStarted = 0, totalBytesRead = 0;
		private boolean runningOK = true;

		public StreamReader(ObjectInputStream inStream, ObjectOutputStream outStream)
		{
			this.inStream = inStream;
			this.outStream = outStream;
			timeStarted = System.currentTimeMillis();
 		}

		public void run()
		{
			try
			{
				// read table, variable info
				tableNames = (String[])inStream.readObject();
				tableColumnNames = (String[][])inStream.readObject();
				varNames = (String[])inStream.readObject();
				unpeggedVarStatus = (boolean[][]) inStream.readObject();
				tableVarsTypes = (VariableType[][])inStream.readObject();
				mibIndexes = (String[][]) inStream.readObject();
				mibIndexesSel = (String[][]) inStream.readObject();
				mibIndexesType = (byte[][]) inStream.readObject();
				DWProfile = (DataWriterProfile)inStream.readObject();
				filterProfile = (FilterProfile)inStream.readObject();
				idProfile = (IDProfile)inStream.readObject();
				saaServicesProfile = (SAAServicesProfile)inStream.readObject();
				if (Trace.isBitSet(4, 30))
					Trace.send(4, 30, "Received filter profile " + filterProfile.toString());
				if (Trace.isBitSet(4, 29))
				{
					Trace.send(4, 29, getCollectorName() + " IDProfile: master table count "
					 + (idProfile==null?0:idProfile.getMasterTables().size()));
				}
			}
			catch (Exception e)
			{
			    Debug.print("DataWriter StreamReader run()",e);
			    active = false;
		            return;
			}

            	    RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 6002,
			new String[]{collectorName});

			int dWount = DWProfile.getDirectoriesSize();
			if (dWount == 0)
			{
				dWount = 1;
				multipleDWDirs = false;
			}
			else
				multipleDWDirs = true;

			if (agentFiles)
			{
				if (!multipleDWDirs) dWount = 0;
				multipleDWDirs = true;
			}

			for (int i = 0; i < dWount; i++)
			{
				try
				{
					String currDataDirPath = dataDirectory;
					if (multipleDWDirs)
					{
						DataWriterDirectory DWDir = (DataWriterDirectory)DWProfile.getDirectories().get(i);
						currDataDirPath = dataDirectory + File.separatorChar + DWDir.getDirName();
					}

					DataWriterOutputDirectory currentDWOutDir = new DataWriterOutputDirectory (fileFormatterClass,
						currDataDirPath ,tableFiles,tableDirs, tableNames);
					outWriters.add(currentDWOutDir);
				}
				catch(Exception e)
				{
					if (e instanceof IllegalAccessException || e instanceof InstantiationException)
					{
						// this is a fatal error because we cannot continue beyond here.
						RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 6505,
							new String[]{fileFormatterClass.getName()});
					}
					if (Trace.isBitSet(4, 1))
						Trace.send(4, 1, "Persister run method "+e);
					active = false;
		            return;
				}
				
			}
			// if we get here the profiles have been constructed with no exceptions, so no need to recreate later on.
			
			if ((idProfile != null) && (idProfile.getMasterTables().size() > 0) && (idManager != null))
			{
				if (Trace.isBitSet(4, 29))
					Trace.send(4, 29, "DataWriter: index resolution enabled");
				useID = true;
			}
			
			baseline = System.currentTimeMillis();

			int packetCount=0;
			while (runningOK)
			{

				if(badValueMarker == null && outWriters.size()>0)
					badValueMarker = ((DataWriterOutputDirectory)outWriters.get(0)).getBadValueMarker();
				try
				{
					mesgType = Message.readMessage(inStream);

					switch (mesgType)
					{
						case 1 : // packed object
							handlePackedObject();
							packetCount++;
							break;

						case 2 : // start of emergency file
							handleNewEmgFile();
							packetCount = 0;
							break;

						case 3 : // end of emergency file
							handleEndEmgFile(packetCount);
							break;

						default	:
							RemoteComponent.logMessage(PollerConstants.SEVERITY_MINOR, 6510,
								new String[]{ mesgType+"", collectorName });

							break;
					}
				}
				catch (IOException e)
				{
					if(Trace.isBitSet(4, 3))
						Trace.send(4, 3, "Collector has disconnected, info follows: "+e);
					terminateTheReader();
				}
				catch(Exception e)
				{
					if(Trace.isBitSet(4, 1))
						Trace.send(4, 1, "dispatch "+e);
					RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 6507,
						new String[]{ collectorName });
					terminateTheReader();
				}
				catch(OutOfMemoryError e)
				{
					memoryError = true;
					if(Trace.isBitSet(4, 1))
						Trace.send(4, 1, "OutOfMemoryError in StreamReader: " + e);
					RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1403, null);
					terminateTheReader();
				}

			}
		}

		private final void handlePackedObject()
		{
			try
			{
				PackedObject packedObject = new PackedObject();
				packedObject.readObject(inStream);

				DataWriter.this.push(packedObject);
				totalBytesRead += packedObject.dataSize();
				// work out KBytes per minute

				long mins = (System.currentTimeMillis() - timeStarted) / (1000 * 60);
				if (mins == 0)
					DataWriter.this.dataRate = totalBytesRead / 1024;
				else
					DataWriter.this.dataRate = (totalBytesRead / 1024) / mins;
			}
			catch (Exception e)
			{
				if(Trace.isBitSet(4, 1))
					Trace.send(4, 1, "handlePackedObject "+e);
				RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 6507,
				 	new String[]{ collectorName });
				terminateTheReader();
			}
		}


		private final void handleNewEmgFile()
		{
			try
			{
				long fileStartTime = inStream.readLong();

				while(!DataWriter.this.isIdle())
				{
					try
					{
						Thread.currentThread().sleep(500);
					}
					catch(Exception exc){}
				}
			
				DataWriter.this.processingEmgData = true;
				DataWriter.this.doneFirstFile = false;
				if(Trace.isBitSet(4, 3))
					Trace.send(4, 3, "Processing data from emergency file dated with time: " + fileStartTime);
			}
			catch (Exception e)
			{
				if(Trace.isBitSet(4, 1))
					Trace.send(4, 1, "handleNewEmgFile"+e);
				RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 6507,
					new String[]{ collectorName });
				terminateTheReader();
			}
		}

		private final void handleEndEmgFile(int packets)
		{
			try
			{
				int packetsSent = inStream.readInt();

				if (packets == packetsSent)
				{
					if(Trace.isBitSet(4, 3))
						Trace.send(4, 3, "DataWriter successfully received " + packetsSent + " packets from emergency file");
				}
				else
				{
					if(Trace.isBitSet(4, 3))
						Trace.send(4, 3, "DataWriter found a mismatch between number of packets sent (" + packetsSent + ") from emergency file and those received (" + packets + ")");
					RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING, 6511,
				 		new String[]{ "" + packetsSent, "" + packets });
				}

				while(!DataWriter.this.isIdle())
				{
					try
					{
						Thread.currentThread().sleep(500);
					}
					catch(Exception exc){}
				}
				
				DataWriter.this.processingEmgData = false;
				Message.writeMessage((byte) 4, outStream);

				if(Trace.isBitSet(4, 3))
					Trace.send(4, 3, "Acknowledge that emergency file can now be deleted");
			}
			catch (Exception e)
			{
				if(Trace.isBitSet(4, 1))
					Trace.send(4, 1, "handleEndEmgFile "+e);
				RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 6507,
					new String[]{ collectorName });
				terminateTheReader();
			}
		}

		private void terminateTheReader()
		{
			closeConnection();
			runningOK = false;
			active = false;
		}

		private void closeConnection()
		{
			try	{inStream.close();}catch(IOException e){}
			try	{outStream.close();}catch(IOException e){}
		}

		public boolean isRunning() {return runningOK;}

	}

	// ====================================================
	class DataWriterOutputDirectory
	{
		boolean splitPerTable = false;
		boolean separateTableDirectory = false;
		String[] baseFilenames = null;
		String[] dataFilenames = null;
		String[] newFilenames = null;
		
		Writer[] writers = null;

		FileFormatterInterface[] formatters = null;
		String dataDirectory = null;
		String name = null;

		Class fileFormatterClass = null;
		Vector tableNamesVector = null;

		public DataWriterOutputDirectory (Class ff, String dataDirectory, boolean splitPerTable, boolean tableDirs, String[] tblNames) throws Exception
		{
			this("",ff,dataDirectory,splitPerTable,tableDirs,tblNames);
		}

		public DataWriterOutputDirectory (String name, Class ff, String dataDirectory,
		
			boolean splitPerTable, boolean tableDirs, String[] tblNames) throws Exception
		{
			FileFormatterInterface ffi;
			this.name = name;
			if (name != null && name.length() != 0) this.name = "["+name+"]";
			this.fileFormatterClass = ff;
			this.splitPerTable = splitPerTable;
			this.separateTableDirectory = tableDirs;
			this.dataDirectory = dataDirectory;

			if (splitPerTable)
			{
				tableNamesVector = new Vector();
				for (int i = 0; i < tblNames.length; i++)
				{
					if (!tableNamesVector.contains(tblNames[i])) tableNamesVector.add(tblNames[i]);
				}
			}
			else separateTableDirectory = false;

			File collectorDirectory = new File(dataDirectory);

			if(collectorDirectory.exists() && !collectorDirectory.isDirectory())
				throw new Exception("Unable to output to " +
					dataDirectory + ". A file of the same name already exists.");


			if (!(collectorDirectory.exists()))
				if(collectorDirectory.mkdirs()==false)
					throw new Exception("Could not create the directory "+dataDirectory);

			ffi = null;
			if (splitPerTable)
			{
				int count = tableNamesVector.size();
		
				baseFilenames = new String[count];
				dataFilenames = new String[count];
				newFilenames = new String[count];
				
				writers = new Writer[count];
				formatters = new FileFormatterInterface[count];

				for (int i = 0; i < count; i++)
				{
					ffi = (FileFormatterInterface)fileFormatterClass.newInstance();
					ffi.setTimeZone(timeZone);
					ffi.setDelimiter(delimiter);
					ffi.setNullValueString(nullValueString);
					ffi.setIgnoreNullValues(discardNullValues);
					formatters[i] = ffi;
					
					if (separateTableDirectory)
					{
						String tableDirectoryName = dataDirectory + File.separatorChar + tableNamesVector.get(i);
						File tableDirectory = new File(tableDirectoryName);
						if(tableDirectory.exists() && !tableDirectory.isDirectory())
							throw new Exception("Unable to output to " + tableDirectoryName + ". A file of the same name already exists.");
						if (!(tableDirectory.exists()))
							if(tableDirectory.mkdirs()==false)
								throw new Exception("Could not create the directory "+tableDirectoryName);
						baseFilenames[i] = tableDirectoryName;
					}
					else 
						baseFilenames[i] = dataDirectory;
				}
			}
			else
			{
				baseFilenames = new String[1];
				dataFilenames = new String[1];
				newFilenames= new String[1];
				
				writers = new Writer[1];
				formatters = new FileFormatterInterface[1];
				
				ffi = (FileFormatterInterface)fileFormatterClass.newInstance();
				ffi.setTimeZone(timeZone);
				ffi.setDelimiter(delimiter);
				ffi.setNullValueString(nullValueString);
				ffi.setIgnoreNullValues(discardNullValues);
				formatters[0] = ffi;
				baseFilenames[0] = dataDirectory;
			}
		}

		public String getName()
		{
			return (name.length() <= 1) ? "" : name.substring(1, name.length()-1);
		}

		public String getBadValueMarker()
		{
			if(formatters != null && formatters[0] != null)
				return formatters[0].getBadValueMarker();
			else
				return "NULL";
		}

		/**
		 * Method to create the data filenames from the dataDirectory name.
		**/
		public void createFilenames()
		{
			// work out time difference, and create correct times
			java.util.Calendar actualStartTimeDelta = null;
			int diffYear , diffMonth , diffDay , diffHour , diffMinute , diffSec;
			actualStartTimeDelta = Calendar.getInstance(timeZone);
			actualStartTimeDelta.setTimeInMillis(zonedCalendar.getTimeInMillis() + timeDiff);
			diffYear = actualStartTimeDelta.get(actualStartTimeDelta.YEAR);
			diffMonth = actualStartTimeDelta.get(actualStartTimeDelta.MONTH);
			diffDay = actualStartTimeDelta.get(actualStartTimeDelta.DAY_OF_MONTH);
			diffHour = actualStartTimeDelta.get(actualStartTimeDelta.HOUR_OF_DAY);
			diffMinute = actualStartTimeDelta.get(actualStartTimeDelta.MINUTE);
			diffSec = actualStartTimeDelta.get(actualStartTimeDelta.SECOND);

			// create datestring
			String theDateString = 	(diffDay < 10?"0":"") +diffDay +"_"+
						(diffMonth < 9?"0":"") + (diffMonth + 1) +"_"+
						diffYear +"_"+
						(diffHour < 10?"0":"") +diffHour +"_"+
						(diffMinute < 10?"0":"") +diffMinute ;
			if (!alignedToHour) // only if aligned to minute, seconds are needed.
			{
				theDateString += ("_" + (diffSec < 10?"0":"") +diffSec) ;				
			}

			if (splitPerTable)
			{
				int count = tableNamesVector.size();
				for (int i = 0; i < count; i++)
				{
					if (!processingEmgData)
					{
						dataFilenames[i] =  baseFilenames[i] + File.separatorChar
						+collectorName +"_"+ tableNamesVector.get(i) +"_"+ theDateString + name +fileIncompleteExtension;
						newFilenames[i] =  baseFilenames[i] + File.separatorChar
						+collectorName +"_"+ tableNamesVector.get(i) +"_"+ theDateString + name +fileCompleteExtension;
					}
					else
					{
						dataFilenames[i] =  baseFilenames[i] + File.separatorChar
						+collectorName +"_"+ tableNamesVector.get(i) +"_"+ theDateString + name + "_emg" + fileIncompleteExtension;
						newFilenames[i] =  baseFilenames[i] + File.separatorChar
						+collectorName +"_"+ tableNamesVector.get(i) +"_"+ theDateString + name + "_emg" + fileCompleteExtension;
					}

					if(new File(newFilenames[i]).exists())
					{
						// The data file already exists, so do NOT change the name
						dataFilenames[i] = newFilenames[i];
						if(Trace.isBitSet(4, 7))
						{
							Trace.send(4, 7, "Appending to existing data file: " +
								dataFilenames[i]);
						}
					}

					writers[i] = null;
				}
			}
			else
			{
				if (!processingEmgData)
				{
					dataFilenames[0] = baseFilenames[0] + File.separatorChar
						+collectorName +"_"+ theDateString + name +fileIncompleteExtension;
					newFilenames[0] = baseFilenames[0] + File.separatorChar
						+collectorName +"_"+ theDateString + name +fileCompleteExtension;
				}
				else
				{
					dataFilenames[0] = baseFilenames[0] + File.separatorChar
						+collectorName +"_"+ theDateString + name + "_emg" + fileIncompleteExtension;
					newFilenames[0] = baseFilenames[0] + File.separatorChar
						+collectorName +"_"+ theDateString + name + "_emg" + fileCompleteExtension;
				}
				if(new File(newFilenames[0]).exists())
				{
					// The data file already exists, so do NOT change the name
					dataFilenames[0] = newFilenames[0];
					if(Trace.isBitSet(4, 7))
					{
						Trace.send(4, 7, "Appending to existing data file: " +
							dataFilenames[0]);
					}
				}

				writers[0] = null;
			}

		}


		public void beginTable(String tableName) throws IOException
		{
			if (splitPerTable)
			{
				for (int i = 0; i < tableNamesVector.size(); i++)
				{
					if (((Comparable)tableName).compareTo(tableNamesVector.get(i)) == 0)
					{
						if (writers[i] == null) createWriter(i);
						formatters[i].beginTable(tableName);
						break;
					}
				}
			}
			else
			{
				if (writers[0] == null) createWriter(0);
				formatters[0].beginTable(tableName);
			}
		}

		public void endTable(String tableName) throws IOException
		{
			if (splitPerTable)
			{
				for (int i = 0; i < tableNamesVector.size(); i++)
				{
					if (((Comparable)tableName).compareTo(tableNamesVector.get(i)) == 0)
					{
						if (writers[i] == null) createWriter(i);
						formatters[i].endTable();
						break;
					}
				}
			}
			else
			{
				if (writers[0] == null) createWriter(0);
				formatters[0].endTable();
			}
		}

		public void beginAgent() throws IOException
		{
			if (splitPerTable)
			{
				for (int i = 0; i < tableNamesVector.size(); i++)
				{
					formatters[i].beginAgent();
				}
			}
			else
			{
				formatters[0].beginAgent();
			}
		}

		public void endAgent() throws IOException
		{
			if (splitPerTable)
			{
				for (int i = 0; i < tableNamesVector.size(); i++)
				{
					formatters[i].endAgent();
				}
			}
			else
			{
				formatters[0].endAgent();
			}
		}


		public void writeHeaders(String[] hdrs, String tableName) throws IOException
		{
			if (splitPerTable)
			{
				for (int i = 0; i < tableNamesVector.size(); i++)
				{
					if (((Comparable)tableName).compareTo(tableNamesVector.get(i)) == 0)
					{
						if (writers[i] == null) createWriter(i);
						formatters[i].writeHeaders(hdrs);
						break;
					}
				}
			}
			else
			{
				if (writers[0] == null) createWriter(0);
				formatters[0].writeHeaders(hdrs);
			}
		}

		public void writeData(String[] dat, String tableName) throws IOException
		{
			if (splitPerTable)
			{
				for (int i = 0; i < tableNamesVector.size(); i++)
				{
					if (((Comparable)tableName).compareTo(tableNamesVector.get(i)) == 0)
					{
						if (writers[i] == null) createWriter(i);
						formatters[i].writeData(dat);
						break;
					}
				}
			}
			else
			{
				if (writers[0] == null) createWriter(0);
				formatters[0].writeData(dat);
			}
		}

		public void writeSAAServicesTable(SAAServicesProfile theProfile, String tableName) throws IOException
		{
			if (splitPerTable)
			{
				for (int i = 0; i < tableNamesVector.size(); i++)
				{
					if (((Comparable)tableName).compareTo(tableNamesVector.get(i)) == 0)
					{
						if (writers[i] == null) createWriter(i);
						if (formatters[i] instanceof LifFormatter) {
							formatters[i].writeSAAServicesTable(theProfile);
						}
						break;
					}
				}
			}
			else
			{
				if (writers[0] == null) createWriter(0);
				if (formatters[0] instanceof LifFormatter) {
					formatters[0].writeSAAServicesTable(theProfile);
				}
			}
		}
		
		/**
		 * Closes any files that are currently open.
		**/
		public void closeOldWriters()
		{
			if (formatters == null || writers == null)
				return;

			int count = 1;
			if (splitPerTable) count = tableNamesVector.size();

			for (int i = 0; i < count; i++)
			{
				try
				{
					if ((writers[i] != null))
					{
						try
						{
							if (formatters[i] != null) formatters[i].closeOutput();
						}
						finally
						{
							writers[i].close();
							writers[i] = null;
							renameDataFile(i);
						}
					}
				}
				catch (IOException e)
				{
					if(Trace.isBitSet(4, 1))
						Trace.send(4, 1, "I/O Error: Could not close data file " + dataFilenames[i] +" "+ e);

					RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1302,
					 new String[]{ dataFilenames[i], e.getMessage() });
					RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1402,
										 null);

					ioError = true;
				}
			}
		}

		private void renameDataFile(int currIndex) throws IOException
		{
			try
			{
				if ((dataFilenames != null ) && (dataFilenames[currIndex] != null)
					&& (newFilenames != null ) && (newFilenames[currIndex] != null))
				{	
					if (!(new File(dataFilenames[currIndex])).renameTo(new File(newFilenames[currIndex])))
					{
						throw new IOException("Could not rename the file " + dataFilenames[currIndex] + " to " + newFilenames[currIndex]);
					}
				}
			}
			catch (Exception e)
			{
				if(Trace.isBitSet(4, 1))
					Trace.send(4, 1, e.toString());
			}
		}

		/**
		 * Creates a Writer to a file.
		**/
		private void createWriter(int currentIx) throws IOException
		{
			try
			{
				if(Trace.isBitSet(4, 7))
				{
					Trace.send(4, 7, "Opening new data file: " +
						dataFilenames[currentIx]);
				}

				writers[currentIx] = new FileWriter(dataFilenames[currentIx], true);
				formatters[currentIx].openOutput (writers[currentIx]);
			}
			catch (IOException e)
			{
				if(Trace.isBitSet(4, 1))
				{
					Trace.send(4, 1, "I/O Error: Could not open data file "
						+ dataFilenames[currentIx]);
				}

				RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1301,
				 new String[]{ dataFilenames[currentIx], e.getMessage() });
				RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 1402,
									 null);

				ioError = true;
				throw new IOException("Exception while creating a new writer" + dataFilenames[currentIx]);
			}
		}
	}
}
