/*
 * Runs a flow event collector as a remote component. The constructor registers it in the component
 * registry, copies its properties into static settings of the flow-processing, DNS and export
 * engines, opens a receive queue and connects it to the least-loaded Persister it can reach. The
 * run method, started on its own thread by main, loops refreshing state properties and looks for a
 * new Persister whenever pinging the current one fails, until _exit sets the shutdown flag.
 * Profiles arrive either remotely through assignCollectionProfile or from files named on the
 * command line, and ProfileHandler processes and starts them. On shutdown the loop waits for the
 * receive queue to go idle, unbinds and ends the process.
 */
package com.renlalio.metrica.poller.eventcollector;

import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregator;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.processor.AggregateEngine;
import com.renlalio.metrica.poller.eventcollector.flow.processor.AggregateQueue;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportEngine;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ProcessEngine;
import com.renlalio.metrica.poller.eventcollector.flow.processor.RecvChannel;
import com.renlalio.metrica.poller.eventcollector.flow.processor.RouterMonitor;
import com.renlalio.metrica.poller.persister.PersisterInterface;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.utils.CollectorException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PropertyException;
import com.renlalio.metrica.poller.utils.PropertyProxy;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

public class EventCollector extends RemoteComponent
                            implements EventCollectorInterface, Runnable
{
    /**
     * These are the process exit codes: 0 after a normal shutdown from run, and 1 from
     * showErrorExit.
     */
    private static final int EXIT_VAL_SUCCESS = 0;
    private static final int EXIT_VAL_ERROR   = 1;
    /**
     * With no name given the collector registers as "EventCollector" and is bound dynamically; a
     * name such as "A" gives "EventCollector-A".
     */
    private static final String MY_DEFAULT_NAME = "EventCollector";
    private static final String MY_CUSTOM_NAME = "EventCollector-";

    /**
     * These are the two parts of the per-channel rate property key, e.g. "Rates for channel X
     * pkts/min". updateComponentStateInfo and clearStateInfo must build the key the same way, or
     * clearing will not remove what was set.
     */
    private static final String RATES_FOR_CHANNEL = "Rates for channel ";
    private static final String PACKETS_PER_MIN = " pkts/min";

    // handles event collector profile
    private ProfileHandler profHandler = null;

    // local persister to get data written to
    private String persisterName = "";
    /**
     * This is null while no Persister is connected; run treats a null or unreachable value as a
     * failure and looks for another.
     */
    private PersisterInterface persister = null;

    // Used to write data to persister
    private RecvQueue recvQueue = null;

    // properties
    private PropertyProxy propProxy = null;

    // shutdown signal for daemon
    private volatile boolean shutdownSignalReceived = false;

    // state property strings

    private String processingProfileString = null;
    /**
     * These hold property names read from configuration and are used as the keys of state
     * properties, not as their values.
     */
    private String runningProfileString = null;
    private String persisterConnectionString = null;
    private String pduRateString = null;
    private String pollingAgentsString = null;

    /**
     * When true, run replaces a failed Persister by calling locatePersister again.
     */
    private boolean lookForPersister = true;



    /**
     * The steps run in a fixed order: bind into the registry, create the profile handler, read
     * properties and start the engines, find and connect a Persister, and only then report READY.
     */
    public EventCollector(String host, String collectorName)
        throws RemoteException
    {
        super(true);
        // This selects trace component 3, the one tested by every Trace.isBitSet(3, ...) check in
        // this class.
        Debug.setTraceComponent(3);
        String name=collectorName;
        boolean dynamic=false;

        if(collectorName==null)
        {
           dynamic=true;
           name=MY_DEFAULT_NAME;
        }
        else
        {
           name=MY_CUSTOM_NAME+collectorName;
        }

        try
        {
           this.bindIntoRegistry(host, (byte) 8, name, this, dynamic, false);
        }
        catch(Exception e)
        {
           // A binding failure is only reported, and construction goes on.
           CollectorException.reportException(e,"constructor");
        }

        shutdownSignalReceived = false;

        profHandler = new ProfileHandler(this.agentManager, profileManager);

        // getting properties and setting local objects

        try
        {
           this.initialisePropertiesAndProcesses();
        }
        catch (PropertyException e)
        {
            Debug.print("EventCollector", e);
            // A property error ends the process with exit code 1.
            showErrorExit("Property error: " + e.getMessage());
        }
        catch (Exception e)
        {
           // A null queue means initialisation failed before the receive queue was created; this
           // is logged as critical, and after a two-second pause the process exits.
           if (recvQueue==null) {
              RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 5503, null);
           }

           sleep(2);

           Debug.print("EventCollector EventCollector()", e);
           showErrorExit("Error initialising objects in constructor: " + e);
        }

        // initialise local persister

        this.persister = locatePersister();
        PersisterInterface pl = null;
        int persisterPort = 0;

        if (this.persister!=null)
        {
           try
           {
              String h = this.persister.getHost();

              // If the queue cannot connect, the Persister is dropped here and the run loop
              // searches again later.
              if(this.recvQueue.connectToPersister(h,this.persister))
              {
                 persisterPort = this.recvQueue.getPersisterPort();
                 RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 5005, new String[]{host,""+persisterPort});
              }
              else
              {
                 this.persister = null;
              }

              if (Trace.isBitSet(3, 4))
              Debug.trace(4, "Collector started successfully and has connected to Persister on "+h+":"+persisterPort);
           }
           catch (Exception e)
           {
              CollectorException.reportException(e,"constructor");
              // Any failure while connecting also leaves the collector without a Persister, for
              // run to replace.
              this.persister = null;
           }
        }

        // init complete

        state.setState(PollerConstants.COMPONENT_STATE_READY);
    }

    private final void initialisePropertiesAndProcesses()
                                throws PropertyException, Exception
    {
        // Every later step reads its settings through this proxy, so it is created first; the DNS
        // service is started only at the end, after all its settings are in place.
        this.propProxy = PropertyProxy.createInstance(this.propertyManager);

        this.processingProfileString = propProxy.getProperty("properties.collector.processingProfile");
        this.runningProfileString = propProxy.getProperty("properties.collector.runningProfile");
        this.persisterConnectionString = propProxy.getProperty("properties.collector.persisterConnection");
        this.pduRateString = propProxy.getProperty("properties.collector.pduRate");
        this.pollingAgentsString = propProxy.getProperty("properties.collector.pollingAgents");

        // get objects based on properties

        this.recvQueue = RecvQueue.createInstance(
                            this.boundName,
                            propProxy.getProperty("collector.recvQueue.localFileName")+"."+this.boundName,
                            propProxy.getProperty("collector.recvQueue.localFileDir"),
                            propProxy.getIntProperty("collector.recvQueue.localFileMaxSize"));

        // The receive queue's local file name carries the bound name as a suffix, as in
        // "name.EventCollector-A". The queue is handed to ExportEngine before the engine's
        // instance is created and started.
        ExportEngine.setRecvQueue(recvQueue);
        ExportEngine.createInstance();
        ExportEngine.getInstance().start();

        // collector objects and properties 

        DNS.enableDNSLookups(propProxy.getBoolProperty("eventcollector.dns.enable"));
        DNS.enableDNSPreLookups(propProxy.getBoolProperty("eventcollector.dns.enablePreLookup"));
        DNS.setLookupTimeout(propProxy.getIntProperty("eventcollector.dns.resolveTimeout"));
        DNS.setCacheExpiry(propProxy.getIntProperty("eventcollector.dns.cacheExpiry"));
        DNS.setCacheBackupDir(propProxy.getProperty("eventcollector.dns.cacheBackupDir"));
        DNS.setCacheBackupInterval(propProxy.getIntProperty("eventcollector.dns.cacheBackupPeriod"));
        DNS.setComponentName(componentName);

        RecvChannel.setBufferSize(propProxy.getIntProperty("eventcollector.flow.receive.buffersize"));
        RecvChannel.enableFlowVersion(1, propProxy.getBoolProperty("eventcollector.flow.enableCiscoV1"));
        RecvChannel.enableFlowVersion(5, propProxy.getBoolProperty("eventcollector.flow.enableCiscoV5"));
        RecvChannel.enableFlowVersion(7, propProxy.getBoolProperty("eventcollector.flow.enableCiscoV7"));
        RecvChannel.enableFlowVersion(8, propProxy.getBoolProperty("eventcollector.flow.enableCiscoV8"));
        RecvChannel.allowFlowSampling(propProxy.getBoolProperty("eventcollector.flow.receive.allowSampling"));
        RecvChannel.setQueueLimitParams(propProxy.getIntProperty("eventcollector.flow.receive.maximumQueueSize"),
                                        propProxy.getFloatProperty("eventcollector.flow.receive.criticalQueueFactor"));

        // The aggregate queue uses the same maximum size that is given to RecvChannel's queue
        // limit.
        AggregateQueue.setQueueLimit(propProxy.getIntProperty("eventcollector.flow.receive.maximumQueueSize"));
        SchemeAggregator.keepAggEntries(propProxy.getBoolProperty("eventcollector.flow.keepAggregateItems"),
                                                (short) propProxy.getIntProperty("eventcollector.flow.keepAggregateItemsAge"));

        Protocols.layer3SupportOn = propProxy.getBoolProperty("eventcollector.flow.protocols.enableLayer3");
        Protocols.layer4SupportOn = propProxy.getBoolProperty("eventcollector.flow.protocols.enableLayer4");
        Protocols.layer7SupportOn = propProxy.getBoolProperty("eventcollector.flow.protocols.enableLayer7");

        AggregateEngine.setNumRawExporters(propProxy.getIntProperty("eventcollector.flow.numRawExporters"));
        AggregateEngine.setTrafficExportPeriod(propProxy.getIntProperty("eventcollector.flow.trafficExportPeriod"));
        RouterMonitor.setMonitorRouters(propProxy.getBoolProperty("eventcollector.flow.monitorRouterTraffic"));

        // start DNS service

        DNS.startService();
    }

    /**
     * Clears the receive queue and the shutdown flag, then reconnects the queue to the same
     * Persister. If that fails, the Persister is dropped so run finds another.
     */
    private void reset()
    {
        recvQueue.reset();
        shutdownSignalReceived = false;

        try
        {
            if (persister !=null)
              if(!recvQueue.connectToPersister(persister.getHost(),persister))
              {
                 persister=null;
              }
        }
        catch (RemoteException e)
        {
            CollectorException.reportException(e, "Unable to reconnect to persister, will try and find another");
            persister=null;
        }
    }

    /**
     * Returns the reachable Persister with the lowest load, or null if the registry lookup fails
     * or none answers. As a side effect it records the chosen Persister's registry name in
     * persisterName.
     */
    private PersisterInterface locatePersister()
    {
        PersisterInterface persister = null;
        PersisterInterface pi;
        int leastLoad = -1;
        Vector names = null;
        String name = null;
        String localHostSuffix = null;
        int localPort = 0;

        try
        {
            names = this.registryClient.lookupName("Persister");

            // A registry name counts as local when it contains "." followed by this host's name.
            localHostSuffix = "."+InetAddress.getLocalHost().getHostName();

            name = "";
        }
        catch(Exception ne)
        {
           CollectorException.reportException(ne, "locatePersister");
           return null;
        }

        // pick the least loaded persister, preferring one on the local host
        for (int i=0; i<names.size(); i++)
        {
            name = (String)names.elementAt(i);
            try
            {
               pi = (PersisterInterface)this.registryClient.lookup(name);
               int n = pi.getLoad();

               boolean haveLocalPersister = (name.indexOf(localHostSuffix) != -1);

               if (Trace.isBitSet(3,4))
               Debug.trace(4, "Found "+((haveLocalPersister) ? "local" : "remote")+"Persister ("+name+") on host "+pi.getHost()+" with load "+n);

               // The first reachable Persister sets the baseline, since leastLoad starts at -1.
               // After that, a remote Persister must have a strictly lower load, while a local one
               // also wins ties. For example, a remote one at load 3 is replaced by a local one at
               // load 3, and a later remote one at load 3 does not replace it.
               if (leastLoad == -1 || ((n < leastLoad) && !haveLocalPersister)
                                   || ((n <= leastLoad) && haveLocalPersister))
               {
                    leastLoad = n;
                    persister = pi;
                    persisterName = name;
               }
            }
            catch(NotBoundException ex){}
            catch(RemoteException ex){}
        }

        try
        {
           // This is guarded because persister may be null here, and the catch absorbs that case.
           if (Trace.isBitSet(3,4))
           Debug.trace(4, "Using Persister ("+persisterName+") on port "+persister.getHost()+":"+this.recvQueue.getPersisterPort());
        }
        catch(Exception e){}

        return persister;
    }

    /**
     * Each step needs the one before it, so an exception at any step leaves the state short of
     * RUNNING.
     */
    private void runProfile(EventCollectorProfile profile, DataWriterProfile dwProf, IDProfile idProf) throws Exception
    {
        profHandler.setProfiles(profile, dwProf, idProf);
        profHandler.processProfile();

        // send profile info to persister

        profHandler.sendProfileInfoToPersister(recvQueue);

        profHandler.startProfile();

        state.setState(PollerConstants.COMPONENT_STATE_RUNNING);
    }

    /**
     * Start, pause and resume need no work here and simply report success.
     */
    protected boolean _start() throws Exception {return true;}

    /**
     * Resets the queue and the Persister link and waits two seconds. It then clears the profile
     * and the rate state and stops the profile before reporting STOPPED. The run loop turns
     * STOPPED back into READY on its next pass.
     */
    protected boolean _stop() throws Exception
    {
        reset();

        sleep(2);

        // The channel list is taken before the profile handler is reset, and is used to remove
        // each channel's rate property.
        Vector rcVector = ProcessEngine.getAllChannels();

        state.setState(PollerConstants.COMPONENT_STATE_CLEANINGUP);

        profHandler.reset();

        // clear flow rate and channel rates
        clearStateInfo(rcVector);

        profHandler.stopProfile();

        if(Trace.isBitSet(3,3))
        Debug.trace(3, "This Collector has reset itself after a stop request");

        try
        {
           // Errors in this final reporting step are ignored, so a stop returns true once it gets
           // here.
           ping().setState(PollerConstants.COMPONENT_STATE_STOPPED);
           logMessage(PollerConstants.SEVERITY_INFORMATION, 1204, null);
        }
        catch(Exception ce)
        {
        }

        return true;
    }

    protected boolean _pause() throws Exception {return true;}

    public boolean waitForProfile() throws RemoteException
    {
        state.setState(PollerConstants.COMPONENT_STATE_AWAITING_PROFILE);
        return true;
    }

    protected boolean _resume() throws Exception {return true;}

    /**
     * Stops first, then sets the flag that ends the run loop and, with it, the process.
     */
    protected boolean _exit() throws Exception
    {
        this._stop();
        this.shutdownSignalReceived = true;
        return true;
    }

    /**
     * Errors are only traced and never passed to the caller. The returned state shows RUNNING only
     * when the profile started fully.
     */
    public ComponentState assignCollectionProfile(EventCollectorProfile profile, byte priority, DataWriterProfile dwProf, IDProfile idProf) throws RemoteException
    {
        try
        {
            runProfile(profile, dwProf, idProf);
        }
        catch(Exception e)
        {
            if(Trace.isBitSet(3,1))
            Debug.trace(1, "Exception assigning event collector profile "+e );
        }

        return state;
    }

    /**
     * The argument is in seconds, so 2 waits 2000 ms; an interruption is traced and ends the wait
     * early.
     */
    private void sleep(int secs)
    {
        try
        {
            Thread.currentThread().sleep(secs*1000);
        }
        catch(Exception e)
        {
            if(Trace.isBitSet(3,1))
            Debug.trace(1, "sleep"+e );
        }
    }

    /**
     * There are three cases. With no profile, both profile keys are cleared. A processed profile
     * is shown as running, with flow and per-channel rates. An unprocessed one is shown as
     * processing, with the running entries removed.
     */
    private void updateComponentStateInfo()
    {
        // update state info

        if(profHandler.getCurrentProfile()!=null)
        {
            if (profHandler.isProfileProcessed())
            {
                // set Running Profile info and unset processing profile info

                this.state.unsetProperty(processingProfileString);
                this.state.setProperty(runningProfileString, profHandler.getProfileName());

                this.state.setProperty("Flow rate (flows/min)", ""+ProcessEngine.getFlowRate());

                // Get rates for all channels

                Vector rcVector = ProcessEngine.getAllChannels();
                RecvChannel rc;

                for(int l=0; l<rcVector.size(); l++)
                {
                    rc=(RecvChannel)rcVector.get(l);

                    // Rates are recalculated before they are read, so each refresh shows current
                    // values.
                    rc.calculateRates();

                    this.state.setProperty(RATES_FOR_CHANNEL+rc.getChannelName()+PACKETS_PER_MIN,
                                           "receive="+rc.getReceiveRate()+" accept="+rc.getAcceptRate()+" discard="+rc.getDiscardRate());
                }
            }
            else
            {
                // Set processing profile info and unset running profile info

                this.state.unsetProperty(runningProfileString);
                this.state.unsetProperty("Flow rate (flows/min)");
                this.state.setProperty(processingProfileString, profHandler.getProfileName());
            }
        }
        else
        {
            this.state.unsetProperty(processingProfileString);
            this.state.unsetProperty(runningProfileString);
        }

        try
        {
           // A RemoteException from getHost leaves the earlier value of the property in place.
           if (this.persister!=null)
           {
              this.state.setProperty(this.persisterConnectionString,
                                  persisterName+" ("+
                                  this.persister.getHost()+":"+
                                  this.recvQueue.getPersisterPort()+")");
           }
           else
           {
              this.state.setProperty(this.persisterConnectionString,"None");
           }
        }
        catch (RemoteException e) {}
    }

    private void clearStateInfo(Vector rcVector)
    {
        this.state.unsetProperty("Flow rate (flows/min)");

        for(Iterator i = rcVector.iterator(); i.hasNext(); )
        {
            RecvChannel rc = (RecvChannel) i.next();
            this.state.unsetProperty(RATES_FOR_CHANNEL+rc.getChannelName()+PACKETS_PER_MIN);
        }
    }

    /**
     * Polls at the interval given by "collector.checkPersisterPause", or 500 when that property is
     * missing; the value goes to sleep, which counts in seconds.
     */
    public void run()
    {
       int pauseInterval = 500;

       try
       {
          pauseInterval = this.propProxy.getIntProperty("collector.checkPersisterPause");
       }
       catch (PropertyException pe) {}

       while(!shutdownSignalReceived)
       {
         // A stop leaves the state STOPPED, so the next pass makes the collector READY for a new
         // profile.
         if (this.state.getState()==PollerConstants.COMPONENT_STATE_STOPPED)
            this.state.setState(PollerConstants.COMPONENT_STATE_READY);

         updateComponentStateInfo();

         if (this.persister!=null)
         {
            try
            {
              this.state.setProperty(this.persisterConnectionString,
                           persisterName+" ("+
                           this.persister.getHost()+":"+
                           this.recvQueue.getPersisterPort()+")");
            }
            catch (RemoteException e)
            {
               // An unreachable Persister is cleared so that the check below searches again.
               this.persister = null;
            }
         }

         sleep(pauseInterval); 

         // look for another persister if the current one has failed

         try
         {
             // With no Persister this call throws too, so the catch covers both a failed and a
             // missing Persister.
             persister.ping();
         }
         catch(Exception fce)
         {
             if (lookForPersister)
             {
                persister = locatePersister();
                // If nothing is found, the next pass starts, sleeping again before it retries.
                if (persister==null) continue;

               try
               {
                  String h = persister.getHost();
                  if(!this.recvQueue.connectToPersister(h,persister))
                  {
                     persister=null;
                  }
               }
               catch (RemoteException e)
               {
                   if(Trace.isBitSet(3,1))
                   Debug.trace(1, "Exception in collector run method "+e );
                   persister=null;
               }
             }
         }
       }

       // wait until the receive queue is idle

       while(!(this.recvQueue.isIdle()))
       {
          // This lets queued data drain before the component unbinds and the process ends.
          sleep(1);
       }

       // unbind component

       try
       {
          this.registryClient.unbind();
       }
       catch(Exception e) {}

       System.exit(EXIT_VAL_SUCCESS);
    }

    /**
     * Logs the memory totals from Runtime and ignores any logging error. Unless keepRunning is
     * true, the process then ends with exit code 1.
     */
    public static void reportMemoryError(boolean keepRunning, Throwable e)
    {
        long total, free;
        total = Runtime.getRuntime().totalMemory();
        free =  Runtime.getRuntime().freeMemory();

        try {
              RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 1403, null);
              RemoteComponent.logLocal("Out Of Memory (total="+total+" bytes, free="+free+" bytes): "+e);

              if  (Trace.isBitSet(3,0))
                   Debug.trace(0, "Out Of Memory (total="+total+" bytes, free="+free+" bytes): "+e);
        }
        catch(Exception x) {}

        if  (!keepRunning)
            showErrorExit("Terminated due to a memory failure.");
    }

    /**
     * Prints to standard error and exits with code 1, so it never returns.
     */
    public static void showErrorExit(String err)
    {
        System.err.println("ERROR: "+err);
        System.exit(EXIT_VAL_ERROR);
    }

    /**
     * Asks the profile manager to assign the named profile files to this collector under its bound
     * name; any failure ends the process.
     */
    private void loadProfile(String collectFileName, String dwFileName, String idFileName)
    {
        try
        {
            this.profileManager.assignEventCollectorProfile(collectFileName,
                                                            this.boundName,
                                                            (byte) 1,
                                                            dwFileName,
                                                            idFileName);
        }
        catch(Exception e)
        {
            if(Trace.isBitSet(3,1))
            Trace.send(3, 1, "loadProfile: "+e );

            showErrorExit(e.getMessage());
        }
    }

    /**
     * Expects the admin host first and an optional port second, then the flag pairs -name,
     * -profile, -dwProfile and -idProfile. For example, "hostA 1099 -name A -profile p.xml" binds
     * "EventCollector-A" and loads p.xml.
     */
    public static void main(String[] args)
    {
        Object Poller_TCP_Client = null;
        String componentName = null;
        String profileFileName = null;
        String dwFileName = null;
        String idFileName = null;

        String adminHost;
        int adminPort=0;

        try
        {
            // Check usage

            if (args.length < 1)
            {
                System.out.println ("Usage: EventCollector <Admin host> <Admin port> <Profile>");
                System.exit(1);
            }

            // Write version info to stdout

            if ( (args.length > 0) && args[0].toLowerCase().indexOf("version")!= -1)
            {
	      // A first argument containing "version", in any case, prints version info and exits with
	      // 0.
	      IPVersionInfo.printVersionInfo("EventCollector");
              System.exit(0);
            }

            adminHost = new String((args.length == 0)?InetAddress.getLocalHost().getHostName():args[0]);

            try
            {
               // A non-numeric second argument, such as a flag, is reported and port 0 is used
               // instead.
               if (args.length >= 2)
               adminPort = (new Integer(args[1])).intValue();
            }
            catch(Exception e)
            {
               System.out.println(args[1]+" is an invalid port number. Using default port instead.");
               adminPort = 0;
            }

            // The loop stops before the last argument so that each flag has a following value; a
            // flag given last is ignored.
            for (int i=0;i<args.length-1;i++)
            {
                if ((new String(args[i])).equals("-name"))
                {
                    componentName = args[i+1];
                }
                else if ((new String(args[i])).equals("-profile"))
                {
                    profileFileName = args[i+1];
                }
                else if ((new String(args[i])).equals("-dwProfile"))
                {
                    dwFileName = args[i+1];
                }
                else if ((new String(args[i])).equals("-idProfile"))
                {
                    idFileName = args[i+1];
                }
            }

            RemoteComponent.configure(adminHost, adminPort);

            EventCollector ec = new EventCollector(adminHost, componentName);
             // The run loop starts before any profile is loaded, so state refreshes and Persister
             // checks are already running.
             new Thread(ec).start();

            if (Trace.isBitSet(3,4))
                Debug.trace(4, "EventCollector has initialised.");

            if (profileFileName!=null)
                ec.loadProfile(profileFileName, dwFileName, idFileName);
        }
        catch(Exception e)
        {
            if(Trace.isBitSet(3,1))
            Debug.trace(1, "main"+e );

            showErrorExit(e.getMessage());
        }
    }
}
