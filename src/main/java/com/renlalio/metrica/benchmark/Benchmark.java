/*
 * Runs a monitoring thread that finds the Administrator through an RMI component registry, reads
 * benchmark settings from its property manager, and then loops every ten seconds. Each cycle drops
 * worker threads that have died, pings each registered component to collect distinct hosts, and
 * probes a range of JMX ports on each host for remote JVMs that carry a benchmark.id system
 * property. Connections found are kept in a table keyed by that id. A BenchmarkWorker is started
 * for each component whose reported benchmark.id matches a stored connection and has no worker
 * yet. JMX and platform management classes are reached only through reflection, and main stops
 * early when they are absent.
 */
package com.renlalio.metrica.benchmark;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.administration.PropertyManagementInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Benchmark discovers the beanservers of the components connected to the
 * administrator and starts a BenchmarkWorker for each of them.
 */
public class Benchmark extends Thread {
    /**
     * Shared by all instances and by the static main method.
     */
    protected static Logger logger = Logger.getLogger(Benchmark.class.getName());

    /**
     * Number of consecutive ports probed on each host per cycle, starting at benchmarkPortGroup;
     * with the default 2050 the ports tried are 2050 through 2059.
     */
    protected static final int MAX_PROCESS_BY_HOSTS = 10;
    /**
     * Holds started BenchmarkWorker threads; run prunes the dead ones at the start of each cycle
     * and isServed scans it by id.
     */
    protected List benchmarkWorkers = null;

    protected AdministratorInterface administrator = null;
    /**
     * Fetched over RMI in the constructor; run queries it for component names on every cycle.
     */
    protected ComponentRegistryInterface componentRegistry = null;

    /**
     * Set from benchmark.active; when it stays false, property loading stops early and the port
     * group and period keep their defaults.
     */
    protected boolean benchmarkActive = false;
    /**
     * First JMX port to probe on each host, overridable by benchmark.portGroup.
     */
    protected int benchmarkPortGroup = 2050;
    /**
     * Passed unchanged to each BenchmarkWorker, overridable by benchmark.period.
     */
    protected int benchmarkPeriod = 60;


    /**
     * Creates the benchmark agent and connects it to the administrator
     */
    public Benchmark() throws Exception {
        // Created first because run and isServed read this list.
        this.benchmarkWorkers = new ArrayList();

        logger.log(Level.INFO, "Looking up for the Administrator...");

        // The registry is expected on the local host at RMI port 1099; a failed lookup propagates
        // out of the constructor and main logs it.
        this.componentRegistry = (ComponentRegistryInterface) Naming.lookup("rmi://localhost:1099/componentRegistry");

        // When several administrators are registered only the first name is used; an empty result
        // aborts construction.
        Vector administratorNames = this.componentRegistry.lookupName("Administrator");
        if (administratorNames.size() == 0)
            throw new Exception("No Administrator found");

        logger.log(Level.INFO, "Administrator found");

        this.administrator = (AdministratorInterface)this.componentRegistry.lookup(administratorNames.elementAt(0).toString());

        logger.log(Level.INFO, "Loading Benchmark properties...");
        // Must follow the administrator lookup, since the properties are read through the
        // administrator's property manager.
        this.loadBenchmarkProperties();
    }

    /**
     * Loads the benchmark properties
     */
    private void loadBenchmarkProperties() throws Exception {

        // Guards against calling this before the administrator has been resolved.
        if (this.administrator == null)
            throw new IllegalStateException("Administrator is not created");

        PropertyManagementInterface propertyManagement = this.administrator.getPropertyManager();

        String value = propertyManagement.getProperty("benchmark.active");
        if (value != null) {
            try {
                // Boolean parsing yields true only for the text true in any letter case, so any
                // other value leaves benchmarkActive false.
                this.benchmarkActive = new Boolean(value).booleanValue();
            }
            catch(Exception ex) {
                // Do Nothing
            }
        }

        if (!this.benchmarkActive) {
            logger.log(Level.SEVERE, "The benchmark is not activated in the system, please set the 'benchmark.active' to true");
            // Returning here skips the port group and period, so they stay at 2050 and 60.
            return;
        }

        String portGroup = propertyManagement.getProperty("benchmark.portGroup");
        String period = propertyManagement.getProperty("benchmark.period");

        if (portGroup != null) {
            try {
                // A non-numeric value is ignored and the default stays; for example the text abc
                // keeps 2050.
                this.benchmarkPortGroup = Integer.parseInt(portGroup);
            }
            catch (Exception ex2) {
                // do nothing
            }
        }

        if (period != null) {
            try {
                this.benchmarkPeriod = Integer.parseInt(period);
            }
            catch (Exception ex3) {
                // do nothing
            }
        }

        logger.log(Level.INFO, "Benchmark Details: PortGroup=" + this.benchmarkPortGroup + ",Period=" + this.benchmarkPeriod);
    }

    /**
     * Linear scan comparing each worker's getId with the given id; run uses it so that one
     * benchmark id never gets a second worker in the list.
     */
    private boolean isServed(long id) {
        for (int i=0;i<this.benchmarkWorkers.size();i++) {
            if (((BenchmarkWorker)this.benchmarkWorkers.get(i)).getId() == id)
                return true;
        }
        return false;
    }

    /**
     * The run method manages the following cycle:
     * <ul>
     * <li>Listing the current active BenchmarkWorkers, and removes the not active</li>
     * <li>Listing the current active components, and getting the list of known hosts</li>
     * <li>Connecting to the known hosts and searching for the benchmark id running</li>
     * <li>if found new benchmark server, starts / obtain an worker for the server</li>
     * <li>sleep for 10 seconds</li>
     * </ul>
     */
    public void run() {
        logger.log(Level.INFO, "Benchmark running...");

        // Maps a benchmark id string to its open JMX connector; it lives across cycles so
        // connections found earlier are kept and are closed once their worker dies.
        Hashtable beanServers = new Hashtable();

        try
        {
            while (true) {

                // Checking the current working workers
                if (this.benchmarkWorkers.size() > 0) {
                    logger.log(Level.INFO, "Ensuring the previous running workers are still running");
                    // Iterating over a copy lets dead workers be removed from benchmarkWorkers
                    // without shifting the loop index.
                    ArrayList currentWorkers = new ArrayList();
                    currentWorkers.addAll(this.benchmarkWorkers);
                    for(int i=0;i<currentWorkers.size();i++) {
                        BenchmarkWorker currentWorker = (BenchmarkWorker)currentWorkers.get(i);
                        if (!currentWorker.isAlive()) {
                            long workerId = currentWorker.getId();
                            logger.log(Level.INFO,"Worker " + workerId + " is not alive, unregistering it...");
                            try {
                                // The connector is looked up by the worker id in decimal form,
                                // relying on it matching the benchmark id key used when it was
                                // stored; if no entry exists, the call on null throws, the catch
                                // ignores it, and the worker is still removed.
                                Object beanServer = beanServers.get(""+workerId);
                                Method beanServerCloseMethod = beanServer.getClass().getDeclaredMethod("close");
                                beanServerCloseMethod.invoke(beanServer);
                            }
                            catch (Exception ex_close) {
                                // Do Nothing
                            }
                            this.benchmarkWorkers.remove(currentWorker);
                            beanServers.remove(""+workerId);
                            logger.log(Level.INFO, "Worker " + workerId + " unregistered");
                        }
                    }
                }

                logger.log(Level.INFO, "Listing components connected to the Administrator");
                // Each name returned for the empty query is resolved to a component stub before
                // any of them is pinged.
                Vector componentNames = this.componentRegistry.lookupName("");

                Vector connectedComponents = new Vector();
                for(int i=0;i<componentNames.size();i++) {
                    String componentName = (String)componentNames.elementAt(i);
                    Object currentConnectedComponent = this.componentRegistry.lookup(componentName);
                    connectedComponents.addElement(currentConnectedComponent);
                }
                logger.log(Level.INFO, connectedComponents.size() + " components connected to the Administrator");
                logger.log(Level.INFO, "Listing the known hosts...");

                Vector knownHosts = new Vector();
                for(int i=0;i<connectedComponents.size();i++) {
                    ComponentInterface currentComponent = (ComponentInterface)connectedComponents.elementAt(i);
                    // A null ping result skips the component; hosts are kept distinct in
                    // first-seen order, so two components on one host lead to a single scan of
                    // that host.
                    ComponentState currentState = currentComponent.ping();
                    if (currentState != null) {
                        String currentHost = currentState.getHost();
                        if (knownHosts.contains(currentHost) == false) {
                            knownHosts.addElement(currentHost);
                        }
                    }
                }
                logger.log(Level.INFO, knownHosts.size() + " known hosts");

                logger.log(Level.INFO, "Searching for new BeanServers...");
                // Rebuilt each cycle, so every cycle scans each host again from
                // benchmarkPortGroup.
                Hashtable currentPortsByHosts = new Hashtable();
                int newBeanServersFound = 0;
                for(int i=0;i<knownHosts.size();i++) {
                    String currentHost = knownHosts.elementAt(i).toString();

                    // Each pass probes the next port on the current host, whether or not the
                    // previous port answered.
                    for (int j=0;j<Benchmark.MAX_PROCESS_BY_HOSTS;j++) {

                        Object connectorObject = null;
                        try {
                            Integer portFromHashtable = (Integer)currentPortsByHosts.get(currentHost);
                            // The first pass uses the port group; later passes read the port
                            // stored by the pass before.
                            int currentPort = portFromHashtable == null ? this.benchmarkPortGroup : portFromHashtable.intValue();
                            logger.log(Level.INFO, "Connecting to " + currentHost  + " on port " + currentPort);

                            // The JMX classes are reached by reflection only
                            Class serviceURLClass = Class.forName("javax.management.remote.JMXServiceURL");
                            Constructor serviceURLConstructor = serviceURLClass.getConstructor(String.class);
                            Object urlObject = serviceURLConstructor.newInstance("service:jmx:rmi:///jndi/rmi://" + currentHost + ":" + currentPort + "/jmxrmi"); 

                            // Incrementing the port for 1
                            currentPort++;
                            // The next port is stored before connecting, so a failed connection
                            // still advances the scan; with port group 2050 the third pass tries
                            // 2052.
                            currentPortsByHosts.put(currentHost, new Integer(currentPort));

                            Class jmxFactoryClass = Class.forName("javax.management.remote.JMXConnectorFactory");
                            Class jmxConnectorClass = Class.forName("javax.management.remote.JMXConnector");

                            Method jmxConnectorFactoryConnectMethod = jmxFactoryClass.getDeclaredMethod("connect", serviceURLClass);
                            Method jmxConnectorCloseMethod = jmxConnectorClass.getDeclaredMethod("close");

                            // If connect throws, connectorObject stays null and the catch has
                            // nothing to close.
                            connectorObject = jmxConnectorFactoryConnectMethod.invoke(null, urlObject);

                            Method getMBeanSeverConnection = jmxConnectorClass.getDeclaredMethod("getMBeanServerConnection");
                            Object beanServerConnection = getMBeanSeverConnection.invoke(connectorObject);

                            Class managementFactoryClass = Class.forName("java.lang.management.ManagementFactory");
                            Field runtimeMxBeanNameField = managementFactoryClass.getField("RUNTIME_MXBEAN_NAME");
                            String runtimeMxBeanName = (String)runtimeMxBeanNameField.get(null);

                            Class runtimeMxBeanClass = Class.forName("java.lang.management.RuntimeMXBean");
                            Class mbeanServerConnectionClass = Class.forName("javax.management.MBeanServerConnection");
                            Method newPlatformMxBeanProxyMethod = managementFactoryClass.getMethod("newPlatformMXBeanProxy", new Class[]{mbeanServerConnectionClass, String.class, Class.class});
                            
                            // A proxy to the remote runtime bean exposes the remote JVM's system
                            // properties to this process.
                            Object runtimeMXBeanProxy = newPlatformMxBeanProxyMethod.invoke(null, beanServerConnection, runtimeMxBeanName, runtimeMxBeanClass);

                            Method getSystemPropertiesMethod = runtimeMxBeanClass.getMethod("getSystemProperties");
                            HashMap systemPros = (HashMap)getSystemPropertiesMethod.invoke(runtimeMXBeanProxy);
                            // Only JVMs started with a benchmark.id system property are kept;
                            // others are closed right away.
                            Object benchmarkId = systemPros.get("benchmark.id");
                            if (benchmarkId != null) {
                                // currentPort was already advanced, so subtracting one logs the
                                // port actually connected.
                                logger.log(Level.INFO, "Connection successful (service:jmx:rmi:///jndi/rmi://" + currentHost + ":" + (currentPort - 1) + "/jmxrmi)");
                                // An id already present means the same JVM was found before, in an
                                // earlier cycle or on an earlier port; the new duplicate connector
                                // is closed and the stored one kept.
                                if (beanServers.containsKey(benchmarkId.toString())) {
                                    logger.log(Level.INFO, "Beanserver (" + benchmarkId + ")already registered");
                                    jmxConnectorCloseMethod.invoke(connectorObject);
                                }
                                else {
                                    logger.log(Level.INFO, "Registering the beanserver (" + benchmarkId + ")");
                                    beanServers.put(benchmarkId.toString(), connectorObject);
                                }
                            }
                            else {
                                logger.log(Level.INFO, "Component does not have benchmark id");
                                jmxConnectorCloseMethod.invoke(connectorObject);
                            }
                        }
                        catch(Exception exr) {
                            // A connector that opened but failed afterwards is closed, unless it
                            // is already stored in beanServers and so still in use.
                            if (connectorObject != null && !beanServers.containsValue(connectorObject)) {
                                try {
                                    connectorObject.getClass().getMethod("close").invoke(connectorObject);
                                }
                                catch (Exception ex_close) {
                                    // Do Nothing
                                }
                            }

                            logger.log(Level.INFO, "Connection failed");
                        }
                    }
                }

                logger.log(Level.INFO, beanServers.size() + " BeanServers found");

                // Workers are started only when stored connections outnumber worker entries; the
                // count logged is this difference.
                if (beanServers.size() > this.benchmarkWorkers.size()) {

                    int currentWorkersToInitialize = beanServers.size() - this.benchmarkWorkers.size();
                    logger.log(Level.INFO, "Starting " + currentWorkersToInitialize + " benchmark workers...");

                    for(int i=0;i<connectedComponents.size();i++) {
                        ComponentInterface currentComponent = (ComponentInterface)connectedComponents.elementAt(i);
                        ComponentState currentState = currentComponent.ping();
                        if (currentState == null) {
                            continue;
                        }
                        // The component's own reported benchmark.id links it to the JMX connection
                        // found under the same id.
                        String benchmarkId = currentState.getProperty("benchmark.id");
                        if (benchmarkId != null) {
                            if (beanServers.containsKey(benchmarkId.toString())) {

                                logger.log(Level.INFO, "Starting benchmark worker connected to " + currentState.getName());
                                Object beanServer = beanServers.get(benchmarkId.toString());
                                Method getMBeanServerConnection = beanServer.getClass().getDeclaredMethod("getMBeanServerConnection");
                                // The live connection is taken from the stored connector and
                                // handed to the worker, which keeps the connector itself in
                                // beanServers for closing later.
                                Object beanServerConnection = getMBeanServerConnection.invoke(beanServer);

                                // The id must parse as a long; a non-numeric id throws here and
                                // ends the run loop through the outer catch.
                                long id = Long.parseLong(benchmarkId.toString());
                                // Skips ids that already have a worker, such as two components
                                // reporting the same id or a worker started in an earlier cycle.
                                if (isServed(id)) {
                                    continue;
                                }
                                BenchmarkWorker currentWorker = new BenchmarkWorker(id, this.benchmarkPeriod, currentComponent, beanServerConnection, this.administrator);
                                this.benchmarkWorkers.add(currentWorker);
                                // The worker runs on its own thread; its liveness is checked at
                                // the start of the next cycle.
                                currentWorker.start();
                            }
                        }

                    }

                    logger.log(Level.INFO, currentWorkersToInitialize + " benchmark workers started");
                }
                else {
                    logger.log(Level.INFO, "No new BeanServers");
                }

                // Pauses ten seconds between cycles; sleep is static and so pauses the current
                // thread, which is this one.
                this.sleep(10000);
            }
        }
        catch(Throwable exr) {
            // Any exception or error escaping a cycle, including a failed registry or ping call,
            // ends the loop and with it the thread.
            logger.log(Level.SEVERE, "Unexpected Error", exr);
        }
    }

    /**
     * Used to run the agent from command line
     */
    public static void main(String[] args) {
        try {
            logger.log(Level.INFO, "Benchmark Starting up");
            logger.log(Level.INFO, "Checking the java runtime version");

            try {
                // The platform management classes exist only from Java 1.5 on; checking for one
                // first lets main stop with a clear message instead of failing later inside run.
                Class.forName("java.lang.management.ManagementFactory");
            }
            catch (ClassNotFoundException cnfe) {
                logger.log(Level.SEVERE, "Please upgrade your virtual machine to 1.5 or greater");
                return;
            }

            logger.log(Level.INFO, "Creating the benchmark instance");
            // The constructor performs the registry and administrator lookups and loads the
            // properties; any failure lands in the catch below.
            Benchmark benchmark = new Benchmark();

            logger.log(Level.INFO, "Starting the benchmark main thread...");
            // run executes on the new thread, so main returns right after starting it.
            benchmark.start();
        }
        catch (Throwable exr) {
            logger.log(Level.SEVERE, "Unexpected Error at the startup, Please ensure the Administrator is running", exr);
        }
    }

}
