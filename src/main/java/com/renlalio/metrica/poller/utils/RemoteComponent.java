/*
 * Base class for a remotely exported component. It joins the component registry, gets handles on
 * the administrator's managers, publishes a ComponentState and redirects standard out and err into
 * a per-component console log file. The expected order is configure, which picks the RMI socket
 * factory, then a constructor, then bindIntoRegistry from the subclass. Until binding finishes,
 * console output goes to a temporary file; binding copies it into the bound name plus .console in
 * the configured log directory, and a background monitor recreates that file if it is deleted.
 * Static state is shared with the static logging helpers: the last constructed instance, the
 * current stream, the log level and the console file. Lifecycle calls delegate to the overridable
 * _start, _stop, _pause, _resume and _exit hooks.
 */
package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.administration.AgentManager;
import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.administration.ComponentManager;
import com.renlalio.metrica.poller.administration.IDManagementInterface;
import com.renlalio.metrica.poller.administration.ProfileManagementInterface;
import com.renlalio.metrica.poller.administration.ProfileManager;
import com.renlalio.metrica.poller.administration.PropertyManagementInterface;
import com.renlalio.metrica.poller.administration.PropertyManager;
import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryChangeEvent;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryChangeListener;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryClient;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.deploymanager.DeployManagerInterface;
import com.renlalio.metrica.trace.Trace;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class RemoteComponent extends UnicastRemoteObject 
	implements ComponentInterface, ComponentRegistryChangeListener {

	// This class provides users with a central repository where they can
	// register their ComponentInterface classes with the metrica component
	// registry
	
	private static RemoteComponent remoteComponent = null;
	/**
	 * Set by configure and required by the one-argument constructor; it stays null until configure
	 * has run.
	 */
	private static RMISocketFactory socketFactory = null;
	/**
	 * Comes from the administrator in configure or from the four-argument constructor, and is
	 * passed to Trace when tracing is on.
	 */
	protected static PortPicker portPicker = null;
	/**
	 * -1 means unset, and bindIntoRegistry then uses the standard RMI registry port; configure
	 * also turns 0 into that port.
	 */
	protected static int adminPort = -1;
	/**
	 * logMessage drops messages whose level is greater than this. Binding reads it from
	 * admin.logging.logLevel, and sets it to 5 when the property manager can't be reached.
	 */
	private static int logLevel = 4;
	
	private String logDirectory = "";
	/**
	 * Temporary file that collects console output from construction until bindIntoRegistry copies
	 * it into newFile and deletes it.
	 */
	private File consoleFile;
	/**
	 * Current stream for standard out and err. Each redirection replaces it, and the monitor and
	 * the static log helpers share it.
	 */
	private static MultiplePrintStream mps = null;
	private ConsoleLogfileMonitor consoleLogfileMonitor = null;
	/**
	 * Console log file named after the bound name. It stays null until binding reaches that step;
	 * logLocal and logStackTrace wait for it to exist.
	 */
	private static File newFile = null;
	
	protected String adminHost = "";
	protected String componentName = "";
	protected byte componentType;
	/**
	 * Name returned by the registry client. It is used in log messages, in the console header and
	 * in the console file name.
	 */
	protected String boundName = "";
	protected ComponentState state = null;
	protected ComponentRegistryClient registryClient = null;
	protected AdministratorInterface administrator = null;
	protected ComponentManagementInterface componentManager = null;
	protected ProfileManagementInterface profileManager = null;
	protected PropertyManagementInterface propertyManager = null;
	protected AgentManagementInterface agentManager = null;
	protected IDManagementInterface idManager = null;
	protected DeployManagerInterface deployManager = null;
	protected Trace trace = null;
	private boolean traceFlag = false;
	
/* ---------------- Non Static Methods ------------------------------- */
	
	/**
	 * Uses the socket factory set up by configure
	 */
	public RemoteComponent(boolean flag) throws RemoteException {
		// Requires configure to have set socketFactory; when it is still null, a RemoteException
		// is thrown after the superclass call.
		super(0, socketFactory, socketFactory);
		if(socketFactory == null)
			throw new RemoteException("RemoteComponent socket factory has not been configured.");
			
		traceFlag = flag;
        // The newest instance becomes the static one used by logMessage and getComponentState.
        remoteComponent = this;
        try {
			// Console output is buffered in a temp file until binding names the real log file. A
			// failure here is printed and leaves System.out and System.err unchanged.
			consoleFile = File.createTempFile("console", null);
			FileOutputStream fo = new FileOutputStream(consoleFile);
		    this.mps = new MultiplePrintStream(fo,new PrintStream[]{System.out});        
			System.setOut(mps);
			System.setErr(mps);
		} catch (Exception e) {e.printStackTrace();}

	}

	/**
	 * Uses the given port picker and socket factories
	 */
	public RemoteComponent(boolean flag, PortPicker pp, RMISocketFactory csf, RMISocketFactory ssf) throws RemoteException {
		super(0, csf, ssf);
		// The admin port comes from the picker here, so this path works without configure.
		adminPort = pp.getRegistryPort();
		portPicker = pp;
		traceFlag = flag;
        remoteComponent = this;
        try {
			consoleFile = File.createTempFile("console", null);
			FileOutputStream fo = new FileOutputStream(consoleFile);
		    this.mps = new MultiplePrintStream(fo,new PrintStream[]{System.out});        
			System.setOut(mps);
			System.setErr(mps);
		} catch (Exception e) {e.printStackTrace();}


	}

	public static void configure(String hostname, int port) throws RemoteException {
		ComponentRegistryInterface registry = null;
		AdministratorInterface administrator = null;
		// A port of 0 means the standard RMI registry port, 1099.
		adminPort = port == 0 ? Registry.REGISTRY_PORT : port;
		String url = new String("//" + hostname + ":" + adminPort + "/componentRegistry");
		String boundName = new String("Administrator." + hostname);
		
		try {
			// Any failure in the lookups or in getting the picker falls back to the platform
			// default socket factory, and portPicker keeps its earlier value.
			registry = (ComponentRegistryInterface) Naming.lookup(url);
			administrator = (AdministratorInterface) registry.lookup(boundName);
			portPicker = administrator.getPortPicker();
			socketFactory = new ComponentRMISocketFactory(portPicker, "RemoteComponent");
		} catch(Exception e) {
			socketFactory = RMISocketFactory.getDefaultSocketFactory();
		}
	}

	protected boolean bindIntoRegistry(String host, byte componentType, String componentName, ComponentInterface remInt, boolean overWrite, boolean willaLife) throws AlreadyBoundException {
		String port = adminPort != -1 ? String.valueOf(adminPort) : String.valueOf(Registry.REGISTRY_PORT); // 1099 is the default RMI port number

		adminHost = host;
		this.componentType = componentType;
		this.componentName = componentName;
		
		try {
			// An UnknownHostException from the client makes the method return false before any
			// state is built.
			registryClient = new ComponentRegistryClient(adminHost, port, this.componentName, remInt, overWrite, willaLife);
			registryClient.addRegistryChangeListener(this);
			registryClient.start();
			this.boundName = registryClient.getBoundName();
			
		} catch (UnknownHostException uhe) {
			return false;
		}

		// We must invoke the update here to pickup the manager handles
		// which were not known to exist when the componentRegistryClient
		// was instantiated
		componentRegistryChange(null);	
		
		// Set up and start the component state
		try {
			state = new ComponentState(InetAddress.getLocalHost().getHostName(), componentType, boundName, 5L);
			// A missing property manager jumps to the RemoteException handler below. That skips
			// the console redirection and the monitor, so output stays on the temp stream.
			if (propertyManager == null) throw new RemoteException("PropertyManager is not available");
			state.setHostString(propertyManager.getProperty("properties.generic.hostString"));
			state.setStateString(propertyManager.getProperty("properties.generic.stateString"));
			state.setUptimeString(propertyManager.getProperty("properties.generic.uptimeString"));
			state.setTotalMemString(propertyManager.getProperty("properties.generic.totalMemString"));
			state.setFreeMemString(propertyManager.getProperty("properties.generic.freeMemString"));
			state.setVersionString(propertyManager.getProperty("properties.generic.versionString"));
			state.setDefaultProperties();
			// new Boolean(String) is true only for the text true, ignoring case, so any other
			// value or a null turns the option off.
			SnmpAgent.setMultiPort((new Boolean(propertyManager.getProperty("admin.multiPort"))).booleanValue());
			SnmpAgent.setMultiCommunity((new Boolean(propertyManager.getProperty("admin.multiCommunity"))).booleanValue());			
			new Thread(state).start();	
			
			// A non-numeric value throws NumberFormatException, which is not caught here and
			// leaves the method.
			logLevel = Integer.parseInt(propertyManager.getProperty("admin.logging.logLevel"));
			logDirectory = propertyManager.getProperty("admin.logging.logDirectory");
			// With an empty parent, File resolves the console name against a system-dependent
			// default directory.
			if (!((new File(logDirectory)).isDirectory())) {
				logDirectory="";	
			}
			
			newFile= new File(logDirectory,boundName+".console");
			
			// copy the temporary console output into the console log file
			BufferedReader r = null;
			BufferedWriter w=null;
			try {
				    
				// An existing console file is appended to; a header with the open time is written
				// before the buffered temp output. A failure here is printed, and the buffered
				// output is lost.
				r = new BufferedReader(new FileReader(consoleFile));
				if (newFile.exists() &&  newFile.isFile())
				    w=new BufferedWriter(new FileWriter(newFile.getAbsolutePath(),true));
				else
				    w=new BufferedWriter(new FileWriter(newFile));
				    
				long date = System.currentTimeMillis();
				String str = "\n//\n" + "// The component "+boundName+" has had its standard out and error streams redirected to this file.\n";
					str+="// Opened: "+new java.util.Date(date).toString()+"\n"+ "//\n";
				w.write(str, 0, str.length());
			    boolean b=true;
				int count=0;
				// Copies one character at a time until read returns -1.
				while(b){
					int n = r.read();
					if(n==-1)
						b=false;
					else w.write(n);
					count++;
				}
				r.close();
				w.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try { if (r != null) r.close(); } catch (Exception e2) {}
				try { if (w != null) w.close(); } catch (Exception e2) {}
			}

			try {
				// The new appending stream is installed before the old temp stream is closed, so
				// output is never left pointing at a closed stream. If this fails, output keeps
				// going to the temp file.
				MultiplePrintStream oldMps = mps;
				FileOutputStream fo = new FileOutputStream(newFile.getPath(),true);
                mps = new MultiplePrintStream(fo,new PrintStream[]{System.out});
				System.setOut(mps);
				System.setErr(mps);
				if (oldMps != null) oldMps.closeOutputStream();
			} catch (Exception e1) {}

			// Deleted only after the copy and the stream switch.
			consoleFile.delete();


			// start a thread that constantly monitors if the console log file exists.
			consoleLogfileMonitor = new ConsoleLogfileMonitor();
			new Thread(consoleLogfileMonitor).start();
		} catch (UnknownHostException uhe) {
			return false;
		} catch (RemoteException re) {
			re.printStackTrace();
			// Fallback values when a property call fails remotely; tracing below is still set up.
			logLevel = 5;
			logDirectory="";
		}
		// create the trace object if trace is enabled.
		if (traceFlag) {
			try {
				// Component type 0 is the admin host, which creates the master trace object. Other
				// types connect to the one on adminHost.
				if(componentType == 0)
					trace = Trace.createAdminInstance("default_trace.properties", portPicker);
				else
					trace = Trace.getClientInstance(adminHost, portPicker);
			} catch (RemoteException re) {
				if (componentType == 0)
					System.out.println("Warning! Could not create Master Trace object. No Trace will be available");
				else
					System.out.println("Warning! Could not contact Master Trace object on host " + adminHost +
						". No Trace will be available for this component");
			}
		}

		return true;
	
	}
	
	/**
	 * Background loop that keeps the console log file present for the component's whole life.
	 */
	class ConsoleLogfileMonitor implements Runnable {
		
		public ConsoleLogfileMonitor(){
		}
		public void run(){
			String str="";
			while(true){
				try {
					// Every 5 seconds a missing console file is recreated with the header, and out
					// and err are reopened to append to it. The old stream is closed first.
					if(!newFile.exists()){
						mps.closeOutputStream();
						BufferedWriter w = new BufferedWriter(new FileWriter(newFile.getAbsolutePath()));
						long date = System.currentTimeMillis();
						
						str = "//\n" + "// The component "+boundName+" has had its standard out and error streams redirected to this file.\n";
						str+="// Opened: "+new java.util.Date(date).toString()+"\n"+ "//\n";
						w.write(str, 0, str.length());
						w.close();
						FileOutputStream fo = new FileOutputStream(newFile.getAbsolutePath(),true);
                        mps = new MultiplePrintStream(fo,new PrintStream[]{System.out});
                        
						System.setOut(mps);
						System.setErr(mps);
					}
                    Thread.currentThread().sleep(5000);
				}	catch (Exception e) {
					System.out.println("Caught Exception: "+e);
					try {
						Thread.currentThread().sleep(5000);
					} catch (Exception e1) {}
				}
			}
		}
	}

	/**
	 * Refreshes the manager handles. It is called by the registry client on changes and once
	 * directly from bindIntoRegistry; the event argument is not read.
	 */
	public void componentRegistryChange(ComponentRegistryChangeEvent event) {
		boolean business = false;		

		// Are we running from the Admin host?
		if (componentType == 0) {
			// We know that our local handles are still available
			try {
				// On the admin host the managers are local singletons. A RemoteException leaves
				// earlier handles in place.
				agentManager = AgentManager.getInstance();
				profileManager = ProfileManager.getInstance();
				propertyManager = PropertyManager.getInstance();				
				componentManager = ComponentManager.getInstance();
			} catch (RemoteException re) {
			}
			return;
		}
		
		// Retries every second until the administrator and all four required managers are
		// non-null, so the caller blocks until the administrator is reachable. idManager and
		// deployManager may stay null.
		while(!business) {
			business = true;
	
			try {
				// This local name shadows the boundName field.
				String boundName = new String("Administrator." + adminHost);
				// Get ourselves a new Administrator handle						
				administrator = (AdministratorInterface) registryClient.lookup(boundName);		
				if (administrator == null) throw new Exception("Error getting handle onto the Administrator");
				// Get ourselves new Manager handles
				componentManager = administrator.getComponentManager();
				if (componentManager == null) throw new Exception("Error getting handle onto the ComponentManager");
				profileManager = administrator.getProfileManager();
				if (profileManager == null) throw new Exception("Error getting handle onto the ProfileManager");
				propertyManager = administrator.getPropertyManager();
				if (propertyManager == null) throw new Exception("Error getting handle onto the PropertyManager");
				agentManager = administrator.getAgentManager();
				if (agentManager == null) throw new Exception("Error getting handle onto the AgentManager");
				idManager = administrator.getIDManager();
				deployManager = administrator.getDeployManager();
			} catch (Exception e) {
				business = false;
				 try {
					 Thread.currentThread().sleep(1000);
				 } catch (InterruptedException ie) {}				 
			}						
		}		
	}
	
	/**
	 * Example: with logLevel 4, a level 4 message is sent and a level 5 message is dropped.
	 * Nothing is sent before an instance exists.
	 */
	public static void logMessage(byte level, int messageId, String[] args) {
		if (logLevel < level) return;
		if (remoteComponent == null) return;
		remoteComponent._logMessage(level, messageId, args);
	}
	
	/**
	 * Sends the message to the component manager under this component's bound name with the
	 * current time. A RemoteException is ignored, so the message is lost.
	 */
	private void _logMessage(byte level, int messageId, String[] args) {
		try {
			if (remoteComponent != null)
				remoteComponent.componentManager.logMessage(boundName, System.currentTimeMillis(), 
				level, messageId, args);
		} catch (RemoteException re) {			
		}
	}
	/**
	 * Prefixes the current date and polls every 10 ms until the console file exists. Any
	 * exception, including newFile still being null, silently drops the message.
	 */
	public static final void logLocal(String str) {
			if(mps != null){
				try {
					while(!newFile.exists()){
						Thread.currentThread().sleep(10);
					}
					mps.write(new String((new java.util.Date(System.currentTimeMillis())).toString() + ": " + str + "\n").getBytes());
				} catch (Exception e){}
			}
	}
	/**
	 * Waits for the console file the same way as logLocal. An exception drops the trace.
	 */
	public static final void logStackTrace(Throwable t){
		if(mps != null){
			try {
				while(!newFile.exists()){
					Thread.currentThread().sleep(10);
				}
				t.printStackTrace(mps);
			} catch (Exception e){}
		}
	}

/* --------------------------------- ComponentInterface methods --------------------*/	
	public static ComponentState getComponentState() {
		// Null before an instance exists, or before binding has built the state.
		return ((remoteComponent != null) ? remoteComponent.state : null);	
	}
	
	/**
	 * Returns the current state without contacting any manager; null before binding.
	 */
	public ComponentState ping() throws RemoteException {		
		return state;
	}
	
	/**
	 * Start is the only lifecycle call that marks the state as error when its hook returns false.
	 * The others leave the state unchanged.
	 */
	public ComponentState start() throws RemoteException {
		try {
			if (_start()) {
				state.setState(PollerConstants.COMPONENT_STATE_RUNNING);
				logMessage(PollerConstants.SEVERITY_INFORMATION, 1203, null);
			} else {
				state.setState(PollerConstants.COMPONENT_STATE_ERROR);
			}
		} catch (RemoteException re) {
			// The rethrown exception keeps only the message. Other exceptions from the hook are
			// swallowed, and the unchanged state is returned.
			throw new RemoteException(re.getMessage());
		} catch (Exception e) {			
		}
		
		return state;
	}
	
	/**
	 * The hooks default to true; subclasses override them to do the real work.
	 */
	protected boolean _start() throws Exception {
		return true;
	}

	/**
	 * Sets STOPPED and logs only when the hook succeeds.
	 */
	public ComponentState stop() throws RemoteException {
		try {
			if (_stop()) {
				state.setState(PollerConstants.COMPONENT_STATE_STOPPED);
				logMessage(PollerConstants.SEVERITY_INFORMATION, 1204, null);
			}
		} catch (RemoteException re) {
			throw new RemoteException(re.getMessage());
		} catch (Exception e) {			
		}
		
		return state;
	}

	protected boolean _stop() throws Exception {
		return true;
	}

	/**
	 * Sets PAUSED and logs only when the hook succeeds.
	 */
	public ComponentState pause() throws RemoteException {
		try {
			if (_pause()) {
				state.setState(PollerConstants.COMPONENT_STATE_PAUSED);
				logMessage(PollerConstants.SEVERITY_INFORMATION, 1205, null);
			}
		} catch (RemoteException re) {
			throw new RemoteException(re.getMessage());
		} catch (Exception e) {			
		}
		
		return state;
	}

	protected boolean _pause() throws Exception {
		return true;
	}

	/**
	 * Resume returns the state to RUNNING, the same value start sets.
	 */
	public ComponentState resume() throws RemoteException {
		try {
			if (_resume()) {
				state.setState(PollerConstants.COMPONENT_STATE_RUNNING);
				logMessage(PollerConstants.SEVERITY_INFORMATION, 1206, null);
			}
		} catch (RemoteException re) {
			throw new RemoteException(re.getMessage());
		} catch (Exception e) {						
		}
		
		return state;
	}
	
	protected boolean _resume() throws Exception {
		return true;
	}

	/**
	 * Sets EXITING and logs. Nothing here ends the process or unexports the object.
	 */
	public ComponentState exit() throws RemoteException {
		try {
			if (_exit()) {
				state.setState(PollerConstants.COMPONENT_STATE_EXITING);
				logMessage(PollerConstants.SEVERITY_INFORMATION, 1207, null);
			}
		} catch (RemoteException re) {
			throw new RemoteException(re.getMessage());
		} catch (Exception e) {			
		}
		
		return state;
	}

	protected boolean _exit() throws Exception {
		return true;
	}

}
