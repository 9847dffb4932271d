package com.renlalio.metrica.trace;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface;
import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.ComponentRMISocketFactory;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.utils.FileExtensionFilter;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.StringCharacterIterator;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

/**
 * The Trace class provides a debugging interface that allows most classes in
 * the Metrica software to send messages of various types (indicated by trace
 * "bits" within the trace masks) to either standard output, a permanent log file
 * on disk, or a TraceViewer that can show messages from many processes
 * simultaneously on a single screen. <br>
 *
 * Two types of masks are associated with each functional area: <br>
 *
 * 1. TraceMask:  Indicates the type of debug messages the component will send
 *
 * 2. WriteMask:  Indicates whether the trace messages should be written to
 *    the trace log file (in addition to the trace viewer).<br>
 *
 * The generic bits are defined as follows:<br>
 *    FATAL_ERROR = Unrecoverable or other serious errors<br>
 *        EXCEPTION = All classified and unclassified exceptions<br>
 *    ERROR = Non-fatal but problematic errors in a module<br>
 *    WARNING = problems that might conceivably be important<br>
 *    INIT = Initialization information that tracks proper functioning
 *        modules at startup.<br>
 *    HEALTH = Operational module health information of functional modules<br>
 *    IO = Error or trace messages for disk I/O input and output<br>
 *    RMI = All RMI or Corba communications errors or status
 *        information.<br>
 *    NET = All IP network activity including TCP and UDP<p>
 */
public class Trace
	extends UnicastRemoteObject
	implements Serializable, TraceCallbackInterface, Runnable
{

    /**
     * The log is opened only in createAdminInstance and stays null in other processes.
     */
    private static PrintWriter traceLogFile = null;

	private static String host = "unknown";
	private static int port = 1099;
	/** details about this trace */
	private static boolean guiController = false;
	private static boolean adminController = false;
	private static int MAX_TRIES = 5;
	private static int CLIENT_CHECK_INTERVAL = 30000;
	private Object clientCheckLock = new Object();

	// keep a copy of the mask properties
	private static final Properties traceProperties = new Properties();
	// used in master mode to know what clients to contact
	private static final Vector vectorOfClients = new Vector();
	/**
	 * This is a remote reference to the TraceMaster. It is null in the admin process and after
	 * checkAdmin finds the admin unreachable.
	 */
	private static TraceCallbackInterface admin;

	/**
	 * This is the process-wide instance. Every factory except getCMDInstance returns an existing
	 * one rather than building another.
	 */
	public static Trace trace = null;

	/** saving traces to disk */
	private static String traceFile;

	/** to convert milliseconds into day-hour:min:sec */
	private final DateFormat traceDateFormat =
		DateFormat.getDateTimeInstance(
			DateFormat.SHORT,
			DateFormat.SHORT);

	private final Date traceDate = new Date();

	// to convert milliseconds into readable stamp
	private static final Timestamp timestamp =
		new Timestamp(System.currentTimeMillis());

	// used to set global true or false.
	private static boolean tracesEnabled = true;
	// property change listeners, trace message listeners and viewers
	private final Vector listeners = new Vector();
	private final Vector traceListeners = new Vector();
	private final Vector traceViewers = new Vector();

	// used by the getcolour method.
	private static final StringCharacterIterator sci =
		new StringCharacterIterator("");
	/**
	 * These are scratch fields shared by every call of getColour and getColourString, so each call
	 * overwrites what another left.
	 */
	private static char chr;
	private static int redShade;
	private static String tmpString;

	//-------------------------------------------------------------------------
	private static final int NULL_TRACE_MASK = 0x00000000;
	private static final int NULL_WRITE_MASK = 0x00000000;

	/**
	 * 0x1F sets bits 0 to 4, from FATAL_ERROR to INIT, and 0x3 sets FATAL_ERROR and EXCEPTION.
	 */
	private static final int DEFAULT_TRACE_MASK = 0x0000001F;
	private static final int DEFAULT_WRITE_MASK = 0x00000003;

	private static final String TRACE_FILE_EXTENSION = ".trace";

	/**
	 * These must be the hex spelling of the int defaults, because stored masks are parsed with
	 * radix 16.
	 */
	private static final String DEFAULT_TRACE_MASK_STRING = "1F";
	private static final String DEFAULT_WRITE_MASK_STRING = "3";

	//-------------------------------------------------------------------------
	// FUNCTIONAL AREA DEFINITIONS
	public static final int ADMN = 0; // administrator
	public static final int DISC = 1; // SNMP discovery and related functions
	public static final int COLL = 2; // Usually SNMP polling.
	public static final int ECOL = 3; // Polling or sniffing flow based collector.
	public static final int PERS = 4; // all persistence/data requests
	public static final int DEMN = 5; // all nonpolling demon programs
	public static final int UTIL = 6; // all tool programs
	public static final int REGY = 7; // component registry / rmiregistry
	public static final int STUB = 8; // RMI/CORBA/SOAP stub compilations
	/**
	 * This must equal the length of faEnabled, FA_STRING, faMasks, writeMasks, BIT_STRING and the
	 * literal arrays in the factory methods.
	 */
	public static final int TOTAL_FAS = 9;

	// per functional area enable flags
	private static boolean[] faEnabled =
	{ true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true}
	;
	public static final String[] FA_STRING =
		{
			"ADMN ",
			"DISC ",
			"COLL",
			"ECOL",
			"PERS ",
			"DEMN ",
			"UTIL ",
			"REGY ",
			"STUB "}
	;

	private static int[] faMasks =
	{ NULL_TRACE_MASK,
		NULL_TRACE_MASK,
		NULL_TRACE_MASK,
		NULL_TRACE_MASK,
		NULL_TRACE_MASK,
		NULL_TRACE_MASK,
		NULL_TRACE_MASK,
		NULL_TRACE_MASK,
		NULL_TRACE_MASK}
	;
	private static int[] writeMasks =
	{ NULL_WRITE_MASK,
		NULL_WRITE_MASK,
		NULL_WRITE_MASK,
		NULL_WRITE_MASK,
		NULL_WRITE_MASK,
		NULL_WRITE_MASK,
		NULL_WRITE_MASK,
		NULL_WRITE_MASK,
		NULL_WRITE_MASK}
	;
	private static final String[] ZERO_PADDING =
	{ "00000000",
		"0000000",
		"000000",
		"00000",
		"0000",
		"000",
		"00",
		"0",
		""}
	;

	// generic bit defs
	// One: Common generic bit definitions available to all FAs.
	public static final int FATAL_ERROR = 0;
	public static final int EXCEPTION = 1;
	public static final int ERROR = 2;
	public static final int WARNING = 3;
	public static final int INIT = 4;
	public static final int HEALTH = 5;
	public static final int RESERVED6 = 6;
	public static final int IO = 7;
	public static final int RMI = 8;
	public static final int CORBA = 9;
	public static final int JNDI = 10;
	public static final int NET = 11;
	public static final int MEMORY = 12;
	public static final int TIMING = 13;
	public static final int GUI = 14;
	public static final int RESERVED15 = 15;
	// Two: bit definitions unique to each FA.
	public static final int USER_DEF16 = 16;
	public static final int USER_DEF17 = 17;
	public static final int USER_DEF18 = 18;
	public static final int USER_DEF19 = 19;

	public static final int MANAGER = 16;
	public static final int COMMUNITY = 17;

	public static final int CALLBACK = 16;
	public static final int NEW_PROCESS = 16;
	public static final int REGISTRY = 16;
	public static final int DYNAMIC = 16;
	public static final int INFO = 17;
	public static final int SCHEDULER = 18;
	public static final int SLOW_POLL = 19;

	public static final int EC_CONFIG = 16;
	public static final int EC_PROCESS = 19;

	public static final int AGENT_MANAGER = 16;
	public static final int COMPONENT_MANAGER = 17;
	public static final int COMPONENT_STATE = 18;
	public static final int PROFILE = 19;

	public static final int BAD_VALUE = 16;
	public static final int POLL_TIMER = 17;

	public static final int BAD_DATA = 16;
	public static final int IP_LAYER = 17;
	public static final int LIF_FORMAT = 18;
	public static final int CONNECTION = 19;

	public static final int USER_DEF20 = 20;
	public static final int USER_DEF21 = 21;
	public static final int USER_DEF22 = 22;
	public static final int USER_DEF23 = 23;

	public static final int BAD_AGENTS = 20;
	public static final int PDU_ERRORS = 21;
	public static final int PING_AGENT = 22;
	public static final int AGENT_ALIAS = 23;

	public static final int ID_MANAGER = 20;
	public static final int DEPLOY_PROF = 21;

	public static final int PDU_SPEC = 20;
	public static final int VAR_UPDATE = 21;
	public static final int VAR_UNPEG = 22;
	public static final int PDU_PACK = 23;

	public static final int EC_AGGREGATE = 20;
	public static final int EC_BADPKT = 21;
	public static final int EC_FLOWPKT = 22;
	public static final int EC_FLOW = 23;

	public static final int USER_DEF24 = 24;
	public static final int USER_DEF25 = 25;
	public static final int USER_DEF26 = 26;
	public static final int USER_DEF27 = 27;

	public static final int ADDR_FINDER = 24;
	public static final int CLASSIFY = 25;
	public static final int INTERFACE = 26;
	public static final int FOUND_AGENTS = 27;

	public static final int RECV_Q = 24;
	public static final int POP_PROFILE = 25;
	public static final int PDU_ERROR = 26;
	public static final int LOCK = 27;
	public static final int INDEX = 28;

	public static final int EC_EXPORT = 24;
	public static final int EC_FILTER = 25;
	public static final int EC_LOOKUP = 27;

	public static final int USER_DEF29 = 29;
	public static final int USER_DEF30 = 30;

	public static final int INVENTORY = 28;

	public static final int PACK_DATA = 28;

	public static final int PING = 29;
	public static final int ID = 29;

	public static final int FILTER = 30;

	// STRING DEFINITIONS: bit names per functional area, indexed like FA_STRING.
	public static final String[][] BIT_STRING = {
		{
			// ADMN
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // 0012-0015
			"A_MANAGER  ",
			"C_MANAGER  ",
			"COMP_STATE ",
			"PROFILE    ", // 0016-0019
			"ID_MANAGER ",
			"DEPLOY_PROF",
			"UNUSED_22  ",
			"UNUSED_23  ", // 0020-0023
			"UNUSED_24  ",
			"UNUSED_25  ",
			"UNUSED_26  ",
			"UNUSED_27  ", // 0024-0027
			"UNUSED_28  ",
			"UNUSED_29  ",
			"UNUSED_30  ",
			"RESERVED31 " // 0028-0031
	}, {

			// DISC
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015
			"MANAGER    ",
			"COMMUNITY  ",
			"UNUSED_18  ",
			"UNUSED_19  ", // specific 0016-0019
			"BAD_AGENTS ",
			"PDU_ERRORS ",
			"PING_AGENT ",
			"AGENT ALIAS", // specific 0020-0023
			"ADDR_FINDER",
			"CLASSIFY   ",
			"INTERFACE  ",
			"FOUND_AGENT", // specific 0024-0027
			"INVENTORY  ",
			"UNUSED_29  ",
			"UNUSED_30  ",
			"RESERVED31 " // specific 0028-0031
	}, {

			// COLL
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015
			"DYNAMIC    ",
			"INFO       ",
			"SCHEDULER  ",
			"SLOW_POLL  ", // specific 0016-0019
			"PDU_SPEC   ",
			"VAR_UPDATE ",
			"VAR_UNPEG  ",
			"PDU_PACK   ", // specific 0020-0023
			"RECV_Q     ",
			"POP_PROFILE",
			"PDU_ERROR  ",
			"LOCK       ", // specific 0024-0027
			"INDEX      ",
			"UNUSED_29  ",
			"FILTER     ",
			"RESERVED31 " // specific 0028-0031
	}, {

			// ECOL
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015
			"CONFIG     ",
			"INFO       ",
			"SCHEDULER  ",
			"PROCESS    ", // specific 0016-0019
			"AGGREGATE  ",
			"BADPKT     ",
			"FLOWPKT    ",
			"FLOW       ", // specific 0020-0023
			"EXPORT     ",
			"FILTER     ",
			"RECV_Q     ",
			"EC_LOOKUP  ", // specific 0024-0027
			"UNUSED_28  ",
			"UNUSED_29  ",
			"UNUSED_30  ",
			"RESERVED31 " // specific 0028-0031
	}, {

			// PERS

			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015
			"BAD_DATA   ",
			"IP_LAYER   ",
			"LIF_FORMAT ",
			"CONNECTION ", // specific 0016-0019
			"UNUSED_20  ",
			"UNUSED_21  ",
			"UNUSED_22  ",
			"UNUSED_23  ", // specific 0020-0023
			"UNUSED_24  ",
			"UNUSED_25  ",
			"UNUSED_26  ",
			"UNUSED_27  ", // specific 0024-0027
			"UNUSED_28  ",
			"ID         ",
			"FILTER     ",
			"RESERVED31 " } //specific 0028 - 0031 

	, {

			// DEMN
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015

			"NEW_PROCESS",
			"UNUSED_17  ",
			"UNUSED_18  ",
			"UNUSED_19  ", // specific 0016-0019
			"UNUSED_20  ",
			"UNUSED_21  ",
			"UNUSED_22  ",
			"UNUSED_23  ", // specific 0020-0023
			"UNUSED_24  ",
			"UNUSED_25  ",
			"UNUSED_26  ",
			"UNUSED_27  ", // specific 0024-0027
			"UNUSED_28  ",
			"UNUSED_29  ",
			"UNUSED_30  ",
			"RESERVED31 " // specific 0028-0031
	}, {

			// UTIL
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015
			"BAD_VALUE  ",
			"POLL_TIMER ",
			"UNUSED_18  ",
			"UNUSED_19  ", // specific 0016-0019
			"UNUSED_20  ",
			"UNUSED_21  ",
			"UNUSED_22  ",
			"UNUSED_23  ", // specific 0020-0023
			"UNUSED_24  ",
			"UNUSED_25  ",
			"UNUSED_26  ",
			"UNUSED_27  ", // specific 0024-0027
			"PACK_DATA  ",
			"UNUSED_29  ",
			"UNUSED_30  ",
			"RESERVED31 " // specific 0028-0031
	}, {

			// REGY
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015
			"REGISTRY   ",
			"UNUSED_17  ",
			"UNUSED_18  ",
			"UNUSED_19  ", // specific 0016-0019
			"UNUSED_20  ",
			"UNUSED_21  ",
			"UNUSED_22  ",
			"UNUSED_23  ", // specific 0020-0023
			"UNUSED_24  ",
			"UNUSED_25  ",
			"UNUSED_26  ",
			"UNUSED_27  ", // specific 0024-0027
			"UNUSED_28  ",
			"PING       ",
			"UNUSED_30  ",
			"RESERVED31 " // specific 0028-0031
	}, {

			// STUB
			"FATAL_ERROR",
			"EXCEPTION  ",
			"ERROR      ",
			"WARNING    ", // generic 0000-0003
			"INIT       ",
			"HEALTH     ",
			"RESERVED6  ",
			"IO         ", // generic 0004-0007
			"RMI        ",
			"CORBA      ",
			"JNDI       ",
			"NET        ", // generic 0008-0011
			"MEMORY     ",
			"TIMING     ",
			"GUI        ",
			"RESERVED15 ", // generic 0012-0015
			"CALLBACK   ",
			"UNUSED_17  ",
			"UNUSED_18  ",
			"UNUSED_19  ", // specific 0016-0019
			"UNUSED_20  ",
			"UNUSED_21  ",
			"UNUSED_22  ",
			"UNUSED_23  ", // specific 0020-0023
			"UNUSED_24  ",
			"UNUSED_25  ",
			"UNUSED_26  ",
			"UNUSED_27  ", // specific 0024-0027
			"UNUSED_28  ",
			"UNUSED_29  ",
			"UNUSED_30  ",
			"RESERVED31 " // specific 0028-0031
	}

	}
	;

	/** private constructor for admin.. only a single instance is used .. Use
	 *  createAdminInstance() to get a reference to it.
	 * 
	 * @param pp PortPicker instance
	 * @exception RemoteException if something goes wrong.
	 */
	private Trace(PortPicker pp)
		throws RemoteException
	{
		// Port 0 lets RMI choose any free port when it exports this object, which must happen
		// before it is bound into the registry.
		super(
			0,
			new ComponentRMISocketFactory(pp, "Trace", false),
			new AdministratorRMISocketFactory(pp, "Trace", false));
		try
		{
			host = InetAddress.getLocalHost().getHostName();

			port = pp.getRegistryPort();

			// bind ourselves as the master trace in the local registry
			LocateRegistry.getRegistry(port).bind("TraceMaster", this);

			// This is set only after a successful bind. run() reads it to decide whether to cull
			// clients, which is why the thread is started only after construction.
			adminController = true;

		}
		catch (AlreadyBoundException e)
		{
			try
			{
				String tally2 = "TraceMaster";

				debug("Admin was bound", e);
			}
			catch (Exception e2)
			{
				debug("Admin constructor 1", e2);
			}
			throw new RemoteException("TraceMaster is already bound", e);

		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			debug("Admin constructor 2", e);
		}

	}

	/** private constructor for all hosts but the master one.
	 * 
	 * @param str String host name of the master trace
	 * @param hasGUI boolean whether to be interacting with the gui or not
	 * @param pp PortPicker instance
	 * @exception RemoteException if something goes wrong.
	 */
	private Trace(String str, boolean hasGUI, PortPicker pp)
		throws RemoteException
	{
		super(
			0,
			new ComponentRMISocketFactory(pp, "Trace", false),
			new ComponentRMISocketFactory(pp, "Trace", false));
		try
		{

			// get the remote MasterTrace

			admin = getAdminInstance();

			// After all lookups have failed, this turns the null result into a RemoteException,
			// which the catch at line 722 passes straight to the caller.
			if (admin == null)
				throw new RemoteException(
					"Could not connect to MasterTrace on host " + str);

			// Viewers receive every forwarded message through fireTraceMessage, while clients only
			// receive mask pushes.
			if (hasGUI)
			{
				guiController = true;
				// register ourselves as a viewer on the remote MasterTrace instance

				admin.registerViewer(this);

			}
			else
			{

				admin.registerClient(this);

			}

		}
		catch (RemoteException e)
		{

			throw e;
		}
		catch (Exception e)
		{

			// With a custom socket factory, any failure other than a remote one is reported as a
			// RemoteException. With the default factory it is only logged, and the constructor
			// completes even though registration may not have happened.
			if (!pp.useDefaultFactory())
			{

				throw new RemoteException(
					"Could not connect to MasterTrace on host "
						+ str
						+ ". May have run out ports.");

			}
			else
			{

				debug("Client constructor", e);

			}
		}

	}

	/** creates an Administator instance of the Trace
	 * 
	 * @param fn the name of the trace properties file
	 * @param pp the portpicker to use
	 * @return the one instance of the Trace class, or null on failure
	 * @throws RemoteException if something goes wrong
	 */
	public static final Trace createAdminInstance(String fn, PortPicker pp)
		throws RemoteException
	{
		int m;
		File f;

		try
		{
			// The instance is a singleton. A repeated call returns it without reopening the log or
			// reloading masks, even if it was created as a client or viewer.
			if (trace != null)
				return trace;

			// create trace instance first as comps will need it.
			trace = new Trace(pp);

			new Thread(trace).start();

			// open the dated trace log file
			Date date = new Date();
			Calendar time = Calendar.getInstance();
			time.setTime(date);
			String month;
			// Calendar months count from 0, so 1 is added. Month and day are padded to two digits,
			// so month index 2 and day 5 become "03" and "05", giving "TraceLog_<year>_03_05".
			if (1 + time.get(Calendar.MONTH) < 10)
			{
				month = "0" + (1 + time.get(Calendar.MONTH));
			}
			else
			{
				month = "" + (1 + time.get(Calendar.MONTH));
			}
			String day;
			if (time.get(Calendar.DAY_OF_MONTH) < 10)
			{
				day = "0" + time.get(Calendar.DAY_OF_MONTH);
			}
			else
			{
				day = "" + time.get(Calendar.DAY_OF_MONTH);
			}
			String dt = "" + time.get(Calendar.YEAR) + "_" + month + "_" + day;
			// FileOutputStream without append truncates, so restarting on the same day overwrites
			// that day's log.
			traceLogFile =
				new PrintWriter(new FileOutputStream("TraceLog_" + dt));

			// if the properties file does not exist then create it.
			f = new File(fn);
			// When the file is missing, it is created with the defaults so the next start reads
			// the same values back.
			if (!f.exists())
			{
				for (m = 0; m < TOTAL_FAS; m++)
				{
					faMasks[m] = DEFAULT_TRACE_MASK;
					writeMasks[m] = DEFAULT_WRITE_MASK;
					traceProperties.setProperty(
						"TRACE_MASK_" + m,
						DEFAULT_TRACE_MASK_STRING);
					traceProperties.setProperty(
						"WRITE_MASK_" + m,
						DEFAULT_WRITE_MASK_STRING);
				}

				FileOutputStream out = new FileOutputStream(fn);
				try
				{
					traceProperties.store(out, "DEFAULT");
				}
				finally
				{
					out.close();
				}
			}
			else
			{ // the properties file exists, so open it, and set the bit masks.
				FileInputStream in = new FileInputStream(f);
				try
				{
					traceProperties.load(in);
				}
				finally
				{
					in.close();
				}
				for (m = 0; m < TOTAL_FAS; m++)
				{
					// Values are stored in hex, so they are parsed with radix 16, and a missing
					// key falls back to the default string. A malformed value throws, so the
					// method returns null while the static trace stays set, and the next call
					// returns that instance at line 763.
					faMasks[m] =
						Integer.parseInt(
							traceProperties.getProperty(
								"TRACE_MASK_" + m,
								DEFAULT_TRACE_MASK_STRING),
							16);
					writeMasks[m] =
						Integer.parseInt(
							traceProperties.getProperty(
								"WRITE_MASK_" + m,
								DEFAULT_WRITE_MASK_STRING),
							16);
				}
			}
			return trace;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			debug("create admin", e);
			return null;
		}

	}

	public static final Trace getClientInstance(String str, PortPicker pp)
		throws RemoteException
	{
		// host and port must be set before the constructor runs, because getAdminInstance builds
		// the TraceMaster URL from them.
		host = str;
		port = pp.getRegistryPort();
		try
		{
			// The masks are reset before the existing-instance check, so calling this again
			// returns the same instance with its masks set back to the defaults. Resetting before
			// construction also lets the admin's masks, pushed by registerClient, take effect
			// afterwards.
			faMasks =
				new int[] {
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK,
					DEFAULT_TRACE_MASK };
			writeMasks =
				new int[] {
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK,
					DEFAULT_WRITE_MASK };
			if (trace != null)
				return trace;

			trace = new Trace(host, false, pp);

			new Thread(trace).start();
			return trace;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			debug("getClient", e);
			return null;
		}

	}

	public static final Trace getGUIInstance(String str, int rp)
		throws RemoteException
	{
		host = str;
		port = rp;
		try
		{

			if (trace != null)
				return trace;

			// This runs before the constructor, so the masks the admin pushes through
			// setGUITraces during registerViewer replace the defaults.
			faMasks =
			new int[] {
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK };
			writeMasks =
			new int[] {
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK };
			// This must run after host and port are assigned, because both getPortPicker and
			// getAdminInstance read those static fields.
			trace = new Trace(host, true, getPortPicker(host, port));

			new Thread(trace).start();
			return trace;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			debug("getGUI", e);
			return null;
		}
	}

	public static final Trace getCMDInstance(String str, int rp)
		throws RemoteException
	{
		host = str;
		port = rp;
		try
		{

			// As in getGUIInstance, this runs before the constructor, so the masks the admin pushes
			// while the viewer registers replace the defaults.
			faMasks =
			new int[] {
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK,
                    DEFAULT_TRACE_MASK };
			writeMasks =
			new int[] {
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK,
                    DEFAULT_WRITE_MASK };
			// Unlike the other factories there is no check for an existing instance, so every call
			// exports a new viewer and replaces the static trace.
			trace = new Trace(host, true, getPortPicker(host, port));

			new Thread(trace).start();

			return trace;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			debug("getCMD", e);
			return null;
		}
	}

	/** gets an instance of a shared admin process.
	 * @return Administrator
	 */

	private final TraceCallbackInterface getAdminInstance()
	{
		String name = "//" + host + ":" + port + "/" + "TraceMaster";

		int tries = 0;
		TraceCallbackInterface tmp = null;
		// The post-increment allows at most MAX_TRIES lookups with a 500 ms pause after each
		// failure, so up to about 2.5 s in all. The result is null if every lookup fails.
		while (tmp == null && tries++ < MAX_TRIES)
		{
			try
			{
				tmp = (TraceCallbackInterface) Naming.lookup(name);
			}
			catch (Exception e)
			{
				try
				{
					Thread.currentThread();
					Thread.sleep(500);
				}
				catch (Exception ex)
				{
					debug("getAdmin", ex);
				}
			}
		}
		return tmp;
	}

	/** get a port picker from the administrator
	 * serially
	 * @return PortPicker
	 */

	public static PortPicker getPortPicker(String host, int regport)
		throws RemoteException
	{
		ComponentRegistryInterface crr = null;
		AdministratorInterface adm = null;
		PortPicker pp = null;
		String url = null;
		String name = null;

		// Zero means no port was given, and it falls back to 1099, the standard RMI registry port.
		regport = (regport == 0 ? 1099 : regport);
		url =
			new String(
				"//"
					+ host
					+ ":"
					+ regport
					+ "/"
					+ "componentRegistry");

		name = new String("Administrator." + host);

		try
		{

			crr = (ComponentRegistryInterface) Naming.lookup(url);
			adm = (AdministratorInterface) crr.lookup(name);
			pp = adm.getPortPicker();
			return pp;
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain the port picker from administrator.");
		}

	}

	/** Implement the registertrace method from the TraceCallBackInterface
	 * which adds other 'client' traces to the remote vector list.
	 * 
	 * @param tci the trace instance
	 * @exception RemoteException if something goes wrong.
	 */

	public void registerClient(Object tci)
		throws RemoteException
	{

		// A null argument is still added to the list; checkClients removes null entries on its
		// next pass.
		addClient(tci);
		// Only a copy of the trace masks is pushed. Write masks stay with the admin, which is the
		// only process writing the log.
		if (tci != null)
		{
			((TraceCallbackInterface) tci).setClientMasks(getAllMasks());
		}

	}

	/** unregister from the client list
	 * 
	 *
	 * @exception RemoteException if something goes wrong.
	 */

	public void unregister()
		throws RemoteException
	{
		removeClient(this);
	}

	/** implement registerViewer
	 * 
	 * @param tci TraceCallback
	 * @exception RemoteException if something goes wrong.
	 */
	public void registerViewer(Object tci)
		throws RemoteException
	{
		try
		{
			// An argument that is not a TraceCallbackInterface fails the cast, which is handled by
			// checkClients(e).
			traceViewers.add((TraceCallbackInterface) tci);
			((TraceCallbackInterface) tci).setGUITraces(faMasks, writeMasks);

		}
		catch (Exception e)
		{
			checkClients(e);
		}

	}

	/** Set a specific trace mask for a specific FA on all processes.<p>
	 * 
	 * @param fa the functional area id
	 * @param mask masks figured out by converting bits to hex.
	 * @exception RemoteException if something goes wrong.
	 */
	public void setAdminTraceMask(int fa, int mask)
		throws RemoteException
	{
		faMasks[fa] = mask;

		try
		{
			// The loop runs from the end. The first failing client stops the loop, so lower
			// indexes miss this update, and checkClients then pings every client and culls the
			// dead ones.
			for (int i = vectorOfClients.size() - 1; i >= 0; i--)
			{
				TraceCallbackInterface client = (TraceCallbackInterface) vectorOfClients.get(i);
				client.setClientTraceMask(fa, mask);
			}
		}
		catch (Exception e)
		{
			checkClients(e);
		}

	}

	/** Set a specific trace mask for a specific FA on a distributed process.<p>
	 * 
	 * @param fa the functional area id
	 * @param mask  masks figured out by converting bits to hex.
	 * @exception RemoteException if something goes wrong.
	 */
	public void setClientTraceMask(int fa, int mask)
		throws RemoteException
	{
		faMasks[fa] = mask;

	}

	/** set the WriteMask for a specific FA<p>
	 * 
	 * @param fa functional area id
	 * @param mask  masks figured out by converting bits to hex.
	 * @exception RemoteException if something goes wrong.
	 */

	public void setAdminWriteMask(int fa, int mask)
		throws RemoteException
	{
		writeMasks[fa] = mask;

	}

	/** set all of the trace masks for this process.
	 * @param masks
	 * @exception RemoteException
	 */

	public void setClientMasks(int[] masks)
		throws RemoteException
	{
		setAllMasks(masks);
	}

	// allows processes to send messages to the admin.
	/** writes a trace message to the log file if its write bit is set and
	 *  forwards it to all registered viewers.
	 * 
	 * @param fa the functional area id
	 * @param msgType the 'bit' of the message to display
	 * @param message the message to display.
	 * @exception RemoteException if something goes wrong
	 */
	public void sendToAdmin(int fa, int msgType, String message)
		throws RemoteException
	{

		// Only the write mask is checked here. The trace mask and the enable flags are not
		// consulted, so filtering with them happens before send is called.
		if (isWriteBitSet(fa, msgType))
		{

			try
			{

				// fa must be 0 to 8 and msgType 0 to 31, otherwise the array index throws and the
				// catch below logs it.
				traceLogFile.println(
					timeInTenths()
						+ ":  "
						+ FA_STRING[fa]
						+ " "
						+ BIT_STRING[fa][msgType]
						+ ":  "
						+ message);
				traceLogFile.flush();
			}
			catch (Exception e)
			{

				debug("senToAdmin", e);
			}
		}

		try
		{
			TraceMessageEvent tme = null;
			// Viewers get every message whatever its write bit, and each one is stamped with the
			// admin's host name and time rather than the sender's.
			if (!traceViewers.isEmpty())
			{
				// this fires the trace messages to the viewers
				for (int i = 0; i < traceViewers.size(); i++)
				{
					((TraceCallbackInterface) traceViewers.get(i)).fireTraceMessage(
						host,
						System.currentTimeMillis(),
						fa,
						msgType,
						message);
				}
			}
		}
		catch (Exception e)
		{
			// This form of checkClients never reports the exception, so a failure that culls no
			// viewer goes unlogged.
			checkClients();

		}

	}
	/** passes a trace message on to the local trace message listeners
	 * 
	 * @param host the other host
	 * @param time the time when the message was sent
	 * @param fa the functional area
	 * @param msgType the functional bit
	 * @param message the message
	 * @exception RemoteException if something goes wrong
	 */

	public final void fireTraceMessage(final String host,
	                                   final long time,
	                                   final int fa,
	                                   final int msgType,
	                                   final String message)
		throws RemoteException
	{

		try
		{
			TraceMessageEvent tme = null;
			if (traceListeners.size() > 0)
			{
				// The event is built once and shared by every listener.
				tme = new TraceMessageEvent(host, time, fa, msgType, message);
				for (int i = 0; i < traceListeners.size(); i++)
				{
					((TraceMessageListener) traceListeners.get(i)).traceMessage(tme);
				}

			}
		}
		catch (Exception e)
		{
			// checkListeners only drops null entries. An exception thrown by a live listener is
			// logged and that listener is kept.
			checkListeners(e);
		}

	}

	/** set the traceMask settings
	 * 
	 * @param traceMask
	 * @param writeMask
	 */
	public void setGUITraces(int[] traceMask, int[] writeMask)
		throws RemoteException
	{
		// The arrays are taken by reference. Over RMI they arrive as deserialised copies, so later
		// changes on the sender do not reach this process.
		faMasks = traceMask;
		writeMasks = writeMask;
	}

	/** get the list of .trace masks from the local directory
	 * 
	 * @return The list
	 */
	public final String[] getMaskFiles()
		throws RemoteException
	{
		try
		{
			// The list is taken from the process's working directory. File.list returns null if
			// that directory cannot be read.
			return new File(".").list(new FileExtensionFilter("trace"));
		}
		catch (Exception e)
		{
			debug("getMaskFiles", e);
			return null;
		}
	}

	/** store the trace and write masks as hex strings in a properties file
	 *  so that it is readable<p>
	 * 
	 * @param filename name of the save file
	 * @exception RemoteException if something goes wrong.
	 */
	public final void storeMaskSet(String filename)
		throws RemoteException
	{
		try
		{
			for (int m = 0; m < TOTAL_FAS; m++)
			{
				// toHexString writes lowercase digits without padding, which parseInt with radix
				// 16 reads back unchanged.
				traceProperties.setProperty(
					"TRACE_MASK_" + m,
					"" + Integer.toHexString(faMasks[m]));
				traceProperties.setProperty(
					"WRITE_MASK_" + m,
					"" + Integer.toHexString(writeMasks[m]));
			}

			// The file name is also written as the properties header comment.
			FileOutputStream out = new FileOutputStream(maskSetFile(filename));
			try
			{
				traceProperties.store(out, filename);
			}
			finally
			{
				out.close();
			}
		}
		catch (Exception e)
		{
			debug("storeMaskSet", e);
		}

	}

	/** resolve the name of a mask set file, which must lie within the
	 *  local directory.
	 *
	 * @param name the name of the mask set file
	 * @return the resolved file
	 * @exception IOException if the name resolves outside the local directory
	 */
	private static File maskSetFile(String name)
		throws IOException
	{
		// Canonicalising both paths resolves ".." segments and symbolic links before the check.
		// The file is accepted only when the working directory is one of its ancestors. For
		// example, "sets/a.trace" and "a.trace" pass, "../a.trace" fails, and the working
		// directory itself fails because none of its own parents equals it.
		File base = new File(".").getCanonicalFile();
		File f = new File(name).getCanonicalFile();
		for (File p = f.getParentFile(); p != null; p = p.getParentFile())
		{
			if (p.equals(base))
				return f;
		}
		throw new IOException(
			"Mask set file is outside the local directory: " + name);
	}

	/** Open the file and read it into the mask arrays.
	 * 
	 * @param fn the name of the file
	 * @exception RemoteException if something goes wrong
	 */
	public final void loadMaskSet(String fn)
		throws RemoteException
	{
		File f;
		try
		{
			f = maskSetFile(fn);
			// A missing file is ignored silently, so the masks and the viewers keep their current
			// values.
			if (!f.exists())
				return;

			FileInputStream in = new FileInputStream(f);
			try
			{
				traceProperties.load(in);
			}
			finally
			{
				in.close();
			}
			for (int m = 0; m < TOTAL_FAS; m++)
			{
				faMasks[m] =
					Integer.parseInt(
						traceProperties.getProperty(
							"TRACE_MASK_" + m,
							DEFAULT_TRACE_MASK_STRING),
						16);
				writeMasks[m] =
					Integer.parseInt(
						traceProperties.getProperty(
							"WRITE_MASK_" + m,
							DEFAULT_WRITE_MASK_STRING),
						16);

			}
			if (!traceViewers.isEmpty())
			{
				for (int j = traceViewers.size() - 1; j >= 0; j--)
				{
					TraceCallbackInterface client = (TraceCallbackInterface) traceViewers.get(j);
					// Viewers are updated before clients, and they get both mask arrays; clients
					// get only trace masks, through setAllMasks.
					client.setGUITraces(faMasks, writeMasks);
				}
			}
			// This copies faMasks onto itself and then pushes it to every client.
			setAllMasks(faMasks);
		}
		catch (Exception e)
		{
			checkClients(e);

		}

	}

	/** enable or disable the trace methods for this component.
	 *  On the admin side all of the client components are contacted,
	 *  on a gui the setting is passed on to the admin.
	 * 
	 * arg the boolean whether to send traces or not.
	 */
	public void setEnabled(boolean arg)
		throws RemoteException
	{
		boolean was = tracesEnabled;

		try
		{
			tracesEnabled = arg;
			// The admin fans the setting out to its clients and a GUI forwards it to the admin. A
			// plain client changes only its own flag.
			if (adminController)
			{

				for (int m = vectorOfClients.size() - 1; m >= 0; m--)
				{
					TraceCallbackInterface client = (TraceCallbackInterface) vectorOfClients.get(m);
					if (client != null)
					{
						try
						{
							client.setEnabled(arg);
						}
						catch (RemoteException e)
						{
							// Because the loop runs backwards, removing index m shifts only
							// entries that have already been visited.
							removeClient(m);
						}
					}
				}
			}
			else if (guiController)
			{
				try
				{
					// A GUI whose admin is unreachable keeps its old setting and reports the
					// failure to the caller.
					admin.setEnabled(arg);
				}
				catch (Exception e)
				{
					tracesEnabled = was;
					throw new RemoteException("Could not reach the MasterTrace", e);
				}
			}
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			debug("setEnabled", e);
		}
	}

	/** enable/disable a specific FA, passing the setting on to the clients
	 * (admin side) or to the admin (gui side).
	 * 
	 * @param fa
	 * @param b
	 * @exception RemoteException
	 */
	public void setFAEnabled(int fa, boolean b)
		throws RemoteException
	{
		// The flag changes locally in every role before it is propagated, even if propagation
		// fails.
		faEnabled[fa] = b;
		try
		{
			if (adminController)
			{
				for (int m = vectorOfClients.size() - 1; m >= 0; m--)
				{
					TraceCallbackInterface client = (TraceCallbackInterface) vectorOfClients.get(m);
					if (client != null)
					{
						try
						{
							client.setFAEnabled(fa, b);
						}
						catch (RemoteException e)
						{
							removeClient(m);
						}
					}
				}
			}
			else if (guiController)
			{
				try
				{
					admin.setFAEnabled(fa, b);
				}
				catch (RemoteException e)
				{
				}
			}
		}

		catch (Exception e)
		{
			debug("setFAEnabled", e);
		}
	}

	/** removeclient from the array
	 * @param ndx 
	 */
	private final void removeClient(int ndx)
	{
		vectorOfClients.remove(ndx);
	}

	/** removeclient by object reference from the array
	 * @param tci
	 */
	private final void removeClient(Object tci)
	{
		vectorOfClients.remove(tci);
	}

	/** add a client to the vector indirectly by reference
	 * @param tci
	 */
	private final void addClient(Object tci)
	{
		vectorOfClients.add((TraceCallbackInterface) tci);

	}

	/**
	 * Sends a trace message to the admin, or prints it to standard output
	 * when no admin is available.
	 *
	 * @param fa  the functional area
	 * @param msgType the Trace bit from that functional area to use
	 * @param message the message to send
	 */

	public static final void send(int fa, int msgType, String message)
	{

		try
		{
			// The order is: the remote admin first, then this instance if it is the admin, then
			// standard output. Only RemoteException is caught, so a bad fa or msgType in the
			// stdout branch reaches the caller.
			if (admin != null)
			{
				admin.sendToAdmin(fa, msgType, message);
			}
			else if (adminController)
			{ // admin is null, but we are meant to be
			  // the admin ourselves.
				trace.sendToAdmin(fa, msgType, message);
			}
			// the remote admin could not be looked up or does not exist yet.
			else
			{
				System.out.println(
					timeInTenths()
						+ ":  "
						+ FA_STRING[fa]
						+ " "
						+ BIT_STRING[fa][msgType]
						+ ":  "
						+ message);
			}
		}
		catch (RemoteException e)
		{
			// check if its the admin failing

			checkAdmin(e);

		}
	}

	/** returns true if the specified trace bit is set
	 * 
	 * @param fa
	 * @param bit
	 * @return
	 */

	public static final boolean isTraceBitSet(final int fa, final int bit)
	{

		// Shift binds tighter than &, so this reads (mask >> bit) & 1. With mask 0x1F, bit 3 gives
		// 0x1F >> 3 = 3, and 3 & 1 = 1, so the bit is set; bit 5 gives 0. Java uses only the low
		// five bits of the shift count, so bit 32 tests the same as bit 0.
		return ((faMasks[fa] >> bit & 1) == 1);
	}
	/** returns true if the specific write bit is set
	 * 
	 * @param fa
	 * @param bit
	 * @return
	 */
	public static final boolean isWriteBitSet(final int fa, final int bit)
	{

		return ((writeMasks[fa] >> bit & 1) == 1);
	}
	/** returns true if specified fa and bit are enabled
	 * 
	 * @param fa
	 * @param bit
	 * @return
	 */
	public static final boolean isBitSet(final int fa, final int bit)
	{

		// All three switches must agree: the mask bit, the global flag and the per-FA flag.
		return (
			(faMasks[fa] >> bit & 1) == 1 && tracesEnabled && faEnabled[fa]);
	}

	/**
	 * returns a hex colour string for the mask; the more bits are set,
	 * the redder the colour.
	 */
	public static final String getColourString(int who)
	{
		redShade = 0;
		sci.setText(Integer.toBinaryString(who));

		// The update clause only re-reads current(), and next() in the body does the advancing.
		// The loop ends when next() moves past the last character and current() returns DONE.
		for (chr = sci.first(); chr != sci.DONE; chr = sci.current())
		{
			if (chr == '1')
			{
				// add a value to red
				redShade = redShade + 8;
			}
			sci.next();
		}
		// Each set bit adds 8. With 31 or 32 bits set the total is 248 or 256, so it is clamped to
		// 255 to stay a valid colour channel; 30 bits give 240, which is kept.
		if (redShade > 247)
		{
			redShade = 255;
		}
		// Each channel is padded to two hex digits. For example, 0x1F has five bits set, giving
		// red 40, green 160 - 20 = 140 and blue 215, which produces "288cd7". At the clamp, green
		// is 160 - 127 = 33 and blue is 0, giving "ff2100".
		return
			""
				+ (redShade < 16 ? "0" : "")
				+ Integer.toHexString(redShade)
				+ (160 - (redShade / 2) < 16 ? "0" : "")
				+ Integer.toHexString(160 - (redShade / 2))
				+ (255 - redShade < 16 ? "0" : "")
				+ Integer.toHexString(255 - redShade);
	}

	/**
	 * returns a colour for the mask; the more bits are set,
	 * the redder the colour.
	 */

	public static final Color getColour(int who)
	{
		redShade = 0;
		sci.setText(Integer.toBinaryString(who));

		for (chr = sci.first(); chr != sci.DONE; chr = sci.current())
		{
			if (chr == '1')
			{
				// add a value to red
				redShade = redShade + 8;
			}
			sci.next();
		}
		if (redShade > 247)
		{
			redShade = 255;
		}
		return new Color(redShade, 160 - (redShade / 2), 255 - redShade);
	}

	/** Get a string representing the generic bits or the FA specific bits
	 * 
	 * @param fa the functional area to use
	 * @param msgType the custom or generic bit
	 * @return String
	 */
	public static final String getBitString(int fa, int msgType)
	{
		String where = null;
		try
		{
			where = BIT_STRING[fa][msgType];
		}
		catch (Exception e)
		{
			where = "BIT " + msgType + " DOES NOT EXIST";
		}
		return where;
	}


	/**
	 * Returns the functional area string by specifying its numerical ID.
	 *
	 * @param   fa   The numerical ID of the functional area.
	 * @return  The functional area name as a string.
	 */
	public static final String getName(int fa)
	{
		try
		{

			return FA_STRING[fa];
		}
		catch (Exception e)
		{
			debug("getName", e);
		}
		return null;
	}


	/**
	 * Returns a String containing the current date and time
	 * as a time stamp for trace messages.
	 */

	public static final String timeInTenths()
	{
		// The timestamp object is shared and reset on every call. Its text is in JDBC escape
		// format with fractional seconds, not tenths.
		synchronized (timestamp)
		{
			timestamp.setTime(System.currentTimeMillis());
			return timestamp.toString();
		}
	}

	// get the mask file names from the admin and strip the extensions
	public final String[] getMaskSets()
	{
		try
		{
			String[] array = admin.getMaskFiles();
			// The last six characters are cut unconditionally. This relies on getMaskFiles
			// returning only names ending in ".trace", so "default.trace" becomes "default".
			for (int x = 0; x < array.length; x++)
			{
				array[x] =
					array[x].substring(
						0,
						array[x].length() - TRACE_FILE_EXTENSION.length());

			}
			return array;
		}
		catch (RemoteException e)
		{
			debug("getMaskSets", e);
		}
		return null;
	}

	/** sets the trace mask locally, fires a property change and passes
	 *  the mask on to the admin instance.
	 *
	 * @param fa the functional area
	 * @param tm int
	 */

	public final synchronized void setGUITraceMask(int fa, int tm)
	{
		try
		{
			// The order is local change, then property event, then admin. If the admin call fails,
			// the local mask and the event already reflect the new value.
			Integer oldMask = new Integer(faMasks[fa]);
			faMasks[fa] = tm;

			firePropertyChange("TraceMask", oldMask, new Integer(tm));

			admin.setAdminTraceMask(fa, tm);

		}
		catch (RemoteException e)
		{
			debug("setguitracemask re", e);
		}
		catch (Exception e)
		{
			debug("setguitracemask 2", e);
		}

	}
	/**
	 * gui write mask to remote
	 *
	 * @param fa
	 * @param wm
	 */

	public final synchronized void setGUIWriteMask(int fa, int wm)
	{

		try
		{
			Integer oldMask = new Integer(writeMasks[fa]);
			writeMasks[fa] = wm;
			firePropertyChange("WriteMask", oldMask, new Integer(wm));
			admin.setAdminWriteMask(fa, wm);
		}
		catch (RemoteException e)
		{
			debug("gui write mask 1", e);
		}
		catch (Exception e)
		{
			debug("gui write mask 2", e);
		}

	}

	/** Sets the bit in the write mask, setting the trace bit
	 * too if it is not set yet.
	 * @param ndx the ndx
	 * @param bit which bit to set from 0 to 31
	 */

	public final synchronized void setWriteBit(int ndx, int bit)
	{
		try
		{
			// A write bit always implies the trace bit, because only traced messages can reach the
			// log.
			if (!isTraceBitSet(ndx, bit))
			{
				setTraceBit(ndx, bit);
				// propagate the trace bits without firing an event.
				setAdminTraceMask(ndx, faMasks[ndx]);
			}
			// Shift binds tighter than |, so bit 4 ORs in 0x10.
			writeMasks[ndx] = writeMasks[ndx] | 1 << bit;
			// The write mask goes to the remote admin, or to this instance when it is the admin.
			(admin != null ? admin : this).setAdminWriteMask(ndx, writeMasks[ndx]);
		}
		catch (RemoteException e)
		{
			debug("setwrite bit", e);
		}
	}

	/** Sets the bit in the trace mask
	 * @param ndx the ndx
	 * @param bit which bit to set from 0 to 31
	 */

	public final synchronized void setTraceBit(int ndx, int bit)
	{
		try
		{
			faMasks[ndx] = faMasks[ndx] | 1 << bit;
			(admin != null ? admin : this).setAdminTraceMask(ndx, faMasks[ndx]);

		}
		catch (RemoteException e)
		{
			debug("settracebit", e);
		}
	}

	/**
	 * Clears the bit in the write mask
	 * @param ndx the ndx
	 * @param bit which bit to clear from 0 to 31
	 */

	public final synchronized void clearWriteBit(int ndx, int bit)
	{
		// The change is local only: no event fires, nothing is propagated, and the trace bit is
		// left as it was.
		writeMasks[ndx] = writeMasks[ndx] & ~(1 << bit);
	}

	/**
	 * Clears the bit in the trace mask and passes the mask to the admin
	 * unless the write bit is set.
	 * @param ndx the ndx
	 * @param bit which bit to clear from 0 to 31
	 */

	public final synchronized void clearTraceBit(int ndx, int bit)
	{
		// While the write bit is still set, the cleared trace bit stays local and the admin keeps
		// tracing that bit.
		faMasks[ndx] = faMasks[ndx] & ~(1 << bit);
		if (isWriteBitSet(ndx, bit))
		{
			// do nothing yet.
		}
		else
		{
			try
			{
				admin.setAdminTraceMask(ndx, faMasks[ndx]);
			}
			catch (RemoteException e)
			{
				debug("cleartracebit", e);
			}
		}

	}

	/**
	 * Ask the admin to store the masks to a file when the saved name is sent
	 * from the GUI.
	 *
	 * @param filename String
	 */
	public final synchronized void saveMasks(String filename)
	{

		// add the suffix to the filename
		try
		{
			// The suffix is added here. The admin resolves the name inside its own working
			// directory through maskSetFile.
			admin.storeMaskSet(filename + ".trace");
		}
		catch (Exception e)
		{
			debug("savemasks", e);
		}
	}

	public final synchronized void loadMasks(String filename)
	{
		try
		{
			admin.loadMaskSet(filename + ".trace");
		}
		catch (Exception e)
		{

			debug("loadMasks", e);
		}
	}
	/** eight character hex string representing the value of the fa mask
	 * 
	 * @param fa
	 * @return the padded hex string
	 */

	public final String getTraceAsHexString(int fa)
	{
		// Only the upper bound is checked; a negative fa throws ArrayIndexOutOfBoundsException.
		if (fa >= TOTAL_FAS)
			return "UNKNOWN VALUE";
		else
		{
			tmpString = Integer.toHexString(faMasks[fa]).toUpperCase();
			// ZERO_PADDING is indexed by the number of hex digits, which is 1 to 8 because
			// toHexString never returns an empty string. For example, 0x1F gives "1F", length 2,
			// and that selects "000000", so the result is "0000001F". Eight digits select "", and
			// index 0 is never reached.
			return ZERO_PADDING[tmpString.length()] + tmpString;
		}
	}

	/** eight character hex string representing the value of the write
	 *  mask
	 * 
	 * @param fa
	 * @return the padded hex string
	 */

	public final String getWriteAsHexString(int fa)
	{
		if (fa >= TOTAL_FAS)
			return "UNKNOWN VALUE";
		else
		{
			tmpString = Integer.toHexString(writeMasks[fa]).toUpperCase();
			return ZERO_PADDING[tmpString.length()] + tmpString;
		}
	}

	/** return the total number of Functional Areas */

	public final int size()
	{
		return TOTAL_FAS;
	}

	/** return a new instance of all the traceMasks
	 * 
	 * @return int[]
	 */
	public final int[] getAllMasks()
	{
		// A copy is returned so that clients and callers cannot alter faMasks through it.
		int[] newVector = new int[TOTAL_FAS];
		for (int x = 0; x < TOTAL_FAS; x++)
			newVector[x] = faMasks[x];
		return newVector;

	}

	/** get the list of functional area short names
	 * @return String[]
	 */
	public String[] getFunctionalAreaNames()
	{
		// This returns the shared array itself, so any write to it renames the area for every user
		// in this process.
		return FA_STRING;
	}

	/** the current traceMask for the functional area specified
	 * @param ndx
	 */
	public int getTraceMask(int ndx)
	{
		return faMasks[ndx];
	}

	/** the current write mask for the functional area specified
	 * @param ndx
	 * @return int
	 */
	public int getWriteMask(int ndx)
	{
		return writeMasks[ndx];
	}

	/** is the global trace enabled
	 * @return boolean
	 */
	public boolean isEnabled()
	{
		return tracesEnabled;
	}

	/** the status of the particular functional areas debug tracing
	 * @param ndx
	 * @return boolean
	 */
	public boolean isFAEnabled(int ndx)
	{
		return faEnabled[ndx];
	}

	/** get the current output file name
	 * 
	 * @return String
	 */
	public String getOutputFile()
	{
		return traceFile;
	}

	/** set the output file name
	 * 
	 * @param newFile
	 */
	public void setOutputFile(String newFile)
	{
		traceFile = newFile;
	}

	/** add a custom trace message listener
	 * 
	 * @param tme TraceMessageListener
	 */
	public void addTraceMessageListener(TraceMessageListener tme)
	{
		traceListeners.addElement(tme);
	}

	/** remove A trace message listener
	 * @param tme TraceMessageListener
	 */
	public void removeTraceMessageListener(TraceMessageListener tme)
	{
		traceListeners.removeElement(tme);
	}

	/** add a property change listener
	 *
	 * @param newListener the listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener newListener)
	{
		listeners.addElement(newListener);
	}

	/** remove a property change listener
	 * @param newListener - listener to be removed
	 */
	public void removePropertyChangeListener(PropertyChangeListener newListener)
	{
		listeners.removeElement(newListener);
	}

	/** helper to fire property changes to the property change listeners.
	 *
	 * @param propertyName the property name
	 * @param oldValue the old value of the property
	 * @param newValue the new value of the property
	 */
	protected void firePropertyChange(final String propertyName,
	                                  final Object oldValue,
	                                  final Object newValue)
	{
		PropertyChangeEvent pce = null;
		if (listeners.size() > 0)
		{
			pce =
				new PropertyChangeEvent(
					this,
					propertyName,
					oldValue,
					newValue);
			// Listeners are called synchronously in order, and an exception from one stops the
			// rest and reaches the caller.
			for (int i = 0; i < listeners.size(); i++)
			{
				((PropertyChangeListener) listeners.get(i)).propertyChange(pce);
			}
		}
	}

	/**
	 * sets the local trace masks and passes them on to all registered
	 * clients.
	 *
	 * @param masks the array of masks, should be TOTAL_FAS long
	 */
	private final synchronized void setAllMasks(int[] masks)
	{
		try
		{
			// Entries are copied up to masks.length. A longer array overruns faMasks and ends in
			// the generic catch, and a shorter one leaves the remaining areas unchanged.
			for (int x = 0; x < masks.length; x++)
				faMasks[x] = masks[x];

			for (int m = 0; m < vectorOfClients.size(); m++)
			{
				TraceCallbackInterface client = (TraceCallbackInterface) vectorOfClients.get(m);
				if (client != null)
					client.setClientMasks(masks);
			}

		}
		catch (RemoteException e)
		{ // we got a remote exception, so ping the clients
			// and cull the dead ones.
			checkClients(e);

		}
		catch (Exception e)
		{
			debug("setallmasks", e);

		}
	}

	/** check the health of the clients, and cull the clients and viewers
	 * whose connection has been lost. */

	private final void checkClients()
	{

		// The lock serialises the periodic pass in run() with the passes triggered by exceptions.
		// Both iterate backwards so they can remove by index.
		synchronized (clientCheckLock)
		{

			for (int m = vectorOfClients.size() - 1; m >= 0; m--)
			{
				TraceCallbackInterface client = (TraceCallbackInterface) vectorOfClients.get(m);
				if (client != null)
					try
					{
						client.ping();
					}
					catch (Exception e)
					{

						removeClient(m);

					}
				else
				{
					removeClient(m);
				}
			}

			if (!traceViewers.isEmpty())
			{
				for (int m = traceViewers.size() - 1; m >= 0; m--)
				{
					TraceCallbackInterface client = (TraceCallbackInterface) traceViewers.get(m);
					if (client != null)
						try
						{
							client.ping();
						}
						catch (Exception e)
						{
							traceViewers.remove(m);
						}
					else
					{
						traceViewers.remove(m);
					}
				}
			}
		}
	}

	/** check the clients and report the exception if no client was removed
	 * @param e the exception caught
	 */
	private final void checkClients(Exception e)
	{

		synchronized (clientCheckLock)
		{
			// Only clients are counted, so removing a viewer alone does not suppress the report.
			int sizeBefore = vectorOfClients.size();
			// an exception was thrown, possibly by a client that is gone,
			// so remove the dead clients

			for (int m = vectorOfClients.size() - 1; m >= 0; m--)
			{
				TraceCallbackInterface client = (TraceCallbackInterface) vectorOfClients.get(m);
				if (client != null)
					try
					{
						client.ping();
					}
					catch (Exception ee)
					{
						// remove the client that threw this exception
						removeClient(m);

					}
				else
				{
					removeClient(m);
				}
			}

			if (!traceViewers.isEmpty())
			{

				for (int m = traceViewers.size() - 1; m >= 0; m--)
				{
					TraceCallbackInterface client = (TraceCallbackInterface) traceViewers.get(m);
					if (client != null)
						try
						{
							client.ping();
						}
						catch (Exception ee)
						{

							traceViewers.remove(m);

						}
					else
					{
						traceViewers.remove(m);
					}
				}
			}

			// no client was removed, so report the original exception
			if (sizeBefore == vectorOfClients.size())
				debug("checkclients", e);
		}

	}

	/** This method is called when sending to the admin failed.
	 * 
	 * @param e
	 */
	private static final void checkAdmin(Exception e)
	{
		try
		{
			// ping the admin to see if it is still alive
			admin.ping();
			// the admin is alive, so the failure had another cause.
			debug("checkAdmin", e);

		}
		catch (RemoteException ee) // the admin is unreachable, drop the reference.
		{
			// Once cleared, every later send goes to standard output. Only the constructors for
			// clients and viewers assign admin again.
			admin = null;
		}
		catch (Exception ee)
		{
			// This covers the case where admin is already null, since ping then throws before any
			// remote call.
			debug("checkAdmin 3", ee);
		}

	}

	/** check the listeners after an exception was caught
	 * and remove the null ones.
	 * @param e the exception that was caught.
	 */
	private final void checkListeners(Exception e)
	{
		PropertyChangeListener pcl = null;
		TraceMessageListener tml = null;

		int sl = listeners.size();
		int ts = traceListeners.size();

		for (int m = listeners.size() - 1; m >= 0; m--)
		{
			pcl = (PropertyChangeListener) listeners.get(m);

			if (pcl == null)
				listeners.remove(m);
		}

		for (int m = traceListeners.size() - 1; m >= 0; m--)
		{
			tml = (TraceMessageListener) traceListeners.get(m);
			if (tml == null)
				traceListeners.remove(m);
		}

		if (sl == listeners.size() && ts == traceListeners.size())
			debug("check Listeners", e);

	}

	/** a method to make sure we are alive.
	 * 
	 */
	public final void ping()
	{

	};

	/** private debugging for the Trace
	 *
	 * @param s
	 * @param e
	 */
	private static final void debug(String s, Exception e)
	{
		System.out.println(
			"Exception thrown by Trace in " + s + " stacktrace follows");
		e.printStackTrace();
	}

	public void run()
	{

		// Only the admin culls, pinging every CLIENT_CHECK_INTERVAL ms, which is 30 s. An
		// interrupt only restarts the wait.
		if (adminController)
		{
			// periodically cull the dead clients and viewers
			while (true)
			{
				try
				{
					Thread.currentThread();
					Thread.sleep(CLIENT_CHECK_INTERVAL);
					checkClients();
				}
				catch (InterruptedException e)
				{
				}
			}
		}
		else
		{
			try
			{
				// A thread joining itself waits until it is interrupted, so this thread stays idle
				// for its whole life.
				Thread.currentThread().join();
			}
			catch (InterruptedException e)
			{
			}
		}
	};

	/** return the current version of the revision control
	    object currently checked out.
	 */

	public final static String version()
	{
		return "%A%";
	}

}
