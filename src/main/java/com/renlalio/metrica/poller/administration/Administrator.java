package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.componentregistry.ComponentRegistry;
import com.renlalio.metrica.poller.deploymanager.DeployManager;
import com.renlalio.metrica.poller.deploymanager.DeployManagerInterface;
import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.ComponentRMISocketFactory;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.JavaVersionInfo;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AlreadyBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Map;

/**
 * The Administrator.java Class initialises other administration classes:
 *        <br>
 *        The <b>ComponentRegistry</b>, which is given the ping frequency for the components.
 * <br>
 *        The <b>ComponentManager</b>, for keeping track of the components.
 * <br>
 *        The <b>PropertyManager</b>, which provides access to the property file.
 * <br>
 *        The <b>ProfileManager</b>, which handles the profiles.
 * <br>
 *        The <b>AgentManager</b>, that keeps record of the SNMP agents.
 * <br>
 *        The <b>IDManager</b> is an extra class which is turned on or off according to a single configuration
 *         option in the Administrator Properties files. </br>
 */
public class Administrator extends RemoteComponent implements AdministratorInterface {
    
    /** instances of the * ManagerInterface Classes*/
    private PropertyManager propertyManager = null;
    private ComponentRegistry registry = null;
    private ProfileManager profileManager = null;
    private ComponentManager componentManager = null;
    private AgentManager agentManager = null;
    private IDManager   idManager = null;
    private PortPicker portPicker=null;
    private DeployManager deployManager=null;
    
    /**
     * Constructor: all init functions of objects are called from this class. It also starts the DeployManager.
     * @param propertyFile Properties File name.
     * @param traceEnabled True if trace is enabled, false otherwise
     * @param portPicker Portpicker
     */
    public Administrator(String propertyFile, boolean traceEnabled, PortPicker portPicker) throws java.rmi.RemoteException {

        //call the superclass
        super(traceEnabled,portPicker,new ComponentRMISocketFactory(portPicker,"Administrator"),new AdministratorRMISocketFactory(portPicker,"Administrator"));
        
        this.portPicker=portPicker;

        // set static portpicker variables
        PropertyManager.setPortPicker(this.portPicker);
        ComponentRegistry.setPortPicker(this.portPicker);
        ComponentManager.setPortPicker(this.portPicker);
        ProfileManager.setPortPicker(this.portPicker);
        AgentManager.setPortPicker(this.portPicker);
        IDManager.setPortPicker(this.portPicker);
        DeployManager.setPortPicker(this.portPicker);
        
        /* Initialise the PropertyManager object. */
        try {
            // pass property file
            propertyManager = PropertyManager.getInstance(propertyFile);
            if (propertyManager == null) {
                throw new Exception();
            } else {
                if (Trace.isBitSet(0,4)){
                Trace.send(0,
                           4,"Initialised PropertyManager");
                }
            }

            Thread.currentThread().sleep(1000);

        } catch (Exception ex) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"Could not initialise PropertyManager: "+ex.getMessage());
            }
            System.out.println("Property Error: " 
                               + ex.getMessage());
            System.exit(1);
        }

        // log start up
        propertyManager.logMessage("Administrator",
                                   System.currentTimeMillis(),
                                   PollerConstants.SEVERITY_INITIALISATION,
                                   2101,
                                   null);

        // load properties
        int pingFreq = 
            (Integer.parseInt(propertyManager.getProperty("admin.componentRegistry.pingFrequency")));
        
        // set static variables for snmpagent
        SnmpAgent.setMultiPort((new Boolean(propertyManager.getProperty("admin.multiPort"))).booleanValue());
        SnmpAgent.setMultiCommunity((new Boolean(propertyManager.getProperty("admin.multiCommunity"))).booleanValue());


        
        // enable benchmarking
        String enable = propertyManager.getProperty("benchmark.active");
        int portGroup = 0;
        if (enable != null) {
            try {
                if ((new Boolean(enable)).booleanValue()) {
                    portGroup = 2050; // default port
                	String pg = propertyManager.getProperty("benchmark.portGroup");
                    if (pg != null) {
                        try {
                            portGroup = Integer.parseInt(pg);
                        }
                        catch (Exception e) {
                            // wrong type so use current portGroup value (default)
                        }
                    }
                    // load the JMX classes by reflection
                	Class mBeanServerClass = Class.forName("javax.management.MBeanServer");
                	Class mFClass  = Class.forName("java.lang.management.ManagementFactory");
					Class mBeanInfoClass = Class.forName("javax.management.remote.JMXServiceURL");
					Class jMXConnectorServerFactoryClass  = Class.forName("javax.management.remote.JMXConnectorServerFactory");
					Class jMXConnectorServerClass  = Class.forName("javax.management.remote.JMXConnectorServer");
                	
					Method gPlatMBSMethod = mFClass.getMethod("getPlatformMBeanServer");
					Object mBSInstance 		= gPlatMBSMethod.invoke((Object)null);
					
					LocateRegistry.createRegistry(portGroup);
					//start the RMI Connector Server 
					// bind to rmiregistry on port portGroup
					Object jMXServiceURLInstance = mBeanInfoClass.getConstructor(new Class[] { String.class }).newInstance(new Object[] {"service:jmx:rmi:///jndi/rmi://:"+portGroup+"/jmxrmi"});
					Method cjMXConnectorServerMethod = jMXConnectorServerFactoryClass.getMethod("newJMXConnectorServer",new Class[]{mBeanInfoClass,Map.class,mBeanServerClass });
					Object jMXConnectorServerMethodInstance = cjMXConnectorServerMethod.invoke((Object)null,new Object[]{jMXServiceURLInstance,null,mBSInstance});
					
					
					Method sJMXConnectorServerMethod = jMXConnectorServerClass.getMethod("start");
					sJMXConnectorServerMethod.invoke(jMXConnectorServerMethodInstance);
                    // record id for benchmark jmx service  
                    System.setProperty("benchmark.id"
				                   , ""+System.currentTimeMillis()); 
                }
            } catch (Exception e) {
                // benchmarking is optional, ignore failures
            } 
        }
        
        /* Initialise the ComponentRegistry.*/
        try {
            //pass the ping frequency to the componentRegistry
            registry = ComponentRegistry.getInstance(pingFreq);
            if (registry == null) {
                throw new Exception();
            }
        } catch (Exception ex) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"Could not initialise ComponentRegistry: "+ex.getMessage());
            }
            System.out.println("Could not initialise ComponentRegistry: "
                               + ex.getMessage());
            System.exit(1);
        }

        /* Wait for anyone to bind to it to the registry */
        try {
            Thread.currentThread().sleep(1000);
        } catch (InterruptedException ie) {
        }

        /* Initialise the ComponentManager Object.*/
        try {
            componentManager = ComponentManager.getInstance();
            if (componentManager == null) {
                throw new Exception();
            }
        } catch (Exception ex) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"Could not initialise ComponentManager: "+ex.getMessage());
            }
            System.out.println("Could not initialise ComponentManager: "
                               + ex.getMessage());
            System.exit(1);
        }
        try {
            Thread.currentThread().sleep(2000);
        } catch (InterruptedException ie) {
        }

        /* Initialise the ProfileManager object. */
        try {
            profileManager = ProfileManager.getInstance();
            if (profileManager == null) {
                throw new Exception();
            }
        } catch (Exception ex) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"Could not initialise ProfileManager: "+ex.getMessage());
            }
            System.out.println("Could not initialise ProfileManager: "
                               + ex.getMessage());
            System.exit(1);
        }
        try {
            Thread.currentThread().sleep(1000);
        } catch (InterruptedException ie) {
        }

        /* Initialise the AgentManager object. */
        try {
            agentManager = AgentManager.getInstance();
            if (agentManager == null) {
                throw new Exception();
            }
        } catch (Exception ex) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"Could not initialise AgentManager: "+ex.getMessage());
            }
            System.out.println("Could not initialise AgentManager: "
                               + ex.getMessage());
            System.exit(1);
        }

        boolean isActive = false; // flag for idmanager
        
        // switch on or off IDManager
        try {
                    isActive = (new Boolean(propertyManager.getProperty("admin.IDManager")).booleanValue());
                    } catch (Exception e) {
                        // default to false
                    }
        if (isActive) {
        try {
            Thread.currentThread().sleep(1000);
        } catch (InterruptedException ie) {
        }
        /* Initialise the IDManager object. */
        try {
            idManager = IDManager.getInstance();
            if (idManager == null) {
                throw new Exception();
            }
        } catch (Exception ex) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"Could not initialise IDManager: "+ex.getMessage());
            }
            System.out.println("Could not initialise IDManager: "
                               + ex.getMessage());
            System.exit(1);
        }
        }
        
        
        /* Initialise the DeployManager object. */
        try {
            Thread.currentThread().sleep(1000);
        } catch (InterruptedException ie) {
        }
        try {
            deployManager=DeployManager.createInstance(this);
            if(deployManager==null && Trace.isBitSet(0,1)) {
                Trace.send(0,1,"DeployManager has not been initialised");                
            }
        }
        catch(Exception ex) {
            if(Trace.isBitSet(0,1)) {
                Trace.send(0,1,
                        "Could not initialise DeployManager: "+ex.getMessage());
            }
            
            System.err.println("Could not initialise the Deployment Manager: "+ex.toString());
            System.exit(1);
        }

        //bind to rmi registry
        try {
            Thread.currentThread().sleep(1000);
        } catch (InterruptedException ie) {
        }
        try {
            bindIntoRegistry(InetAddress.getLocalHost().getHostName(), 
                (byte) 0, "Administrator", this, false, false);
            //set status to running
            state.setState(PollerConstants.COMPONENT_STATE_RUNNING);
        } catch (java.net.UnknownHostException uhe) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"Could not get the local host InetAddress: "+uhe.getMessage());
            }
            propertyManager.logMessage("Administrator",System.currentTimeMillis(),PollerConstants.SEVERITY_INITIALISATION,1101,new String[]{"UnknownHost",uhe.getMessage()});
            System.exit(1);
        } catch (AlreadyBoundException abe) {
            if (Trace.isBitSet(0,1)){
                Trace.send(0,
                           1,"There is already an Administrator running on this machine");
            }
            System.out.println("There is already an Administrator running on this machine");
            System.exit(1);
        }
        if (Trace.isBitSet(0,4)){
            Trace.send(0,
                       4,"Administrator initialised OK.");
        }

        propertyManager.logMessage("Administrator",System.currentTimeMillis(),PollerConstants.SEVERITY_INITIALISATION,2102,null);

        // start deployManager
        if(deployManager!=null) {
            deployManager.start();
        }
    }

    /**
     * returns the port picker object used.
     */
    public PortPicker getPortPicker () throws RemoteException{
        return portPicker; 
    }

    /**
     * Get the reference to the PropertyManagerInterface
     * @return Remote reference to the PropertyManager Object.
     */
    public PropertyManagementInterface getPropertyManager() {
        return propertyManager;
    }

    /**
     * Get the reference to the ProfileManagerInterface
     * @return Remote reference to the ProfileManager Object.
     */
    public ProfileManagementInterface getProfileManager() {
        return profileManager;
    }

    /**
     * Get the reference to the DeployManagerInterface
     * @return Remote reference to the DeployManager Object.
     */
    public DeployManagerInterface getDeployManager() {
        return deployManager;
    }

    /**
     * Get the reference to the ComponentManagerInterface object.
     * @return Remote reference to the ComponentManagement object.
     */
    public ComponentManagementInterface getComponentManager() {
        return componentManager;
    }

    /**
     * Get the reference to the AgentManagerInterface object.
     * @return Remote reference to the AgentManagement object.
     */
    public AgentManagementInterface getAgentManager() {
        return agentManager;
    }

    /**
     * Get the reference to the IDManagerInterface 
     * @return Remote reference to the IDManagement object.
     */
    public IDManagementInterface getIDManager() {
        return idManager;
    }

   /**
     * Version string
     * @return version string.
     */
    public static final String version(){
        return "A%";
    }
    
    /**
     * Start the Administration. Binds the <code>AdministratorInterface</code> object to the RMI
     * registry.
     * @param args String array of arguments(Administration propertyFile).
     */
    public static void main(String[] args) {
        try {
            String propertyFile = null;
            boolean traceEnabled = true;
        if ((args.length > 0) && args[0].toLowerCase().indexOf("version") != -1) {
            IPVersionInfo.printVersionInfo("Administrator");
            return;
        }
            JavaVersionInfo jinfo = new JavaVersionInfo(System.getProperties().getProperty("java.version"));
            JavaVersionInfo jinfo2 = new JavaVersionInfo(System.getProperties().getProperty("java.vm.version"));
            if (!jinfo.versionCompatible()) {
                System.out.println("Warning: Java API version "+jinfo.toString()+" not supported. "+JavaVersionInfo.getCompatibilityMessage());
            }
            if (!jinfo2.versionCompatible()) {
                System.out.println("Warning: Java VM version "+jinfo2.toString()+" not supported. "+JavaVersionInfo.getCompatibilityMessage());
            }
            for (int i = 0; i < args.length; i++) {
                if (args[i].equalsIgnoreCase("NOTRACE")) {
                    System.out.println("Warning: trace capability has been turned off");
                    traceEnabled = false;
                } else if (propertyFile == null) {
                    File f = new File(args[i]);
                    if(f.exists() && f.canRead())
                        propertyFile = args[i];
                    else 
                        System.out.println("Warning: could not load properties from file "+args[i]);
                }
            }

            if (propertyFile == null) {
                System.out.println("Info: using the default property file.");
            }

            //create Administrator instance
            new Administrator(propertyFile,traceEnabled,new PortPicker(propertyFile));
        } catch (java.rmi.RemoteException re) {
            System.out.println("Caught a RemoteException - could not create the Administrator.");
            re.printStackTrace();
            System.exit(1);
        }
    }
}
