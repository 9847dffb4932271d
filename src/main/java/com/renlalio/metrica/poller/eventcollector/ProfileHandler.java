package com.renlalio.metrica.poller.eventcollector;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.administration.ProfileManagementInterface;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregator;
import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.eventcollector.flow.config.Scheme;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.AS;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Customers;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Ports;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.TCP;
import com.renlalio.metrica.poller.eventcollector.flow.processor.AggregateEngine;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportEngine;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ProcessEngine;
import com.renlalio.metrica.poller.eventcollector.flow.processor.RecvChannel;
import com.renlalio.metrica.poller.eventcollector.scheduler.EventTimer;
import com.renlalio.metrica.poller.eventcollector.scheduler.Scheduler;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomers;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.utils.CollectorException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PropertyException;
import com.renlalio.metrica.poller.utils.PropertyProxy;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.util.TimeZone;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * The purpose of this class is to handle the configuration of a profile.  The Profile
 * Handler loads the lookup configurations and sets up the receive channels
 * and aggregation schemes of the current profile.
 *
 * @see com.renlalio.metrica.poller.eventcollector.EventCollector
 */


public class ProfileHandler {


	/**
	 * agent manager
	 */

	private AgentManagementInterface agentManager = null;


	/**
	 * profile manager
	 */

	private ProfileManagementInterface profileManager = null;


	/**
	 * flag indicating if profiles have been processed
	 */

	private boolean profileProcessed = false;

	
	/**
     * The current profiles.
     */

	private EventCollectorProfile currentProfile = null;
	private DataWriterProfile currentDWProfile = null;
	private IDProfile currentIDProfile = null;


	/**
	 * The time zone used by this Metrica Poller.
	 */

	private TimeZone timeZone = TimeZone.getDefault();
		
	
	/**
	 * the scheduler object
	 */

	private Scheduler scheduler = null;


	/**
     * Constructs a new <code>ProfileHandler</code> using the given
     * agent and profile managers.
     */
 
	public ProfileHandler(AgentManagementInterface agentManager, ProfileManagementInterface profileManager) {
		scheduler = new Scheduler();
		this.agentManager = agentManager;
		this.profileManager = profileManager;
	}


    /**
     * Resets this profile handler.
     */

    public final void reset() {
		currentProfile = null;
		currentDWProfile = null;
		profileProcessed = false;
    }


	/**
	 * Returns the current profile object.
	 *
	 * @return an EventCollectorProfile representing the current Event Collector profile.
	 */

	public final EventCollectorProfile getCurrentProfile() {
		return(currentProfile);
	}


	/**
	 * Returns the name of the current profile.
	 *
	 * @return the name of the current profile, or an empty string if there is none.
	 */

	public final String getProfileName() {
		String retStr = "";

		// With no profile set, an empty string is returned rather than null.
		if (currentProfile != null) {
			retStr = currentProfile.getProfileId();
		}

		return(retStr);
	}

	
	/**
	 * Returns true if the profile has been processed.
	 *
	 * @return true if the profile has been processed.
	 */

	public final boolean isProfileProcessed() {
		return(profileProcessed);
	}


	/**
	 * Starts the profile.
	 *
	 * @return true if the profile started successfully
	 */

	public final boolean startProfile() {
		// This always returns true. The engines report no failure through the return value.
		boolean retVal = true;

		AggregateEngine.startEngine();	
		ProcessEngine.startEngine();

		return(retVal);
	}


	/**
	 * Stops the profile.
	 */

	public final void stopProfile() {
		AggregateEngine.destroyEngine();
		ProcessEngine.destroyEngine();
	}

	
    /**
     * Reads the poller properties, loads the lookup configurations and
     * sets up the channels and aggregation schemes of the current profile.
     */
 
	public final void processProfile() {

		try {
			// A property failure is logged and reported but does not stop processing. The time
			// zone and start-time alignment then keep their previous settings.
			PropertyProxy properties = PropertyProxy.getInstance();


			//Get the timezone used by this Metrica Poller
			String timeZoneId = properties.getProperty("admin.timeZone");
			// TimeZone.getTimeZone maps an unknown id to GMT. A null id throws, which lands in the
			// generic catch.
			timeZone = TimeZone.getTimeZone(timeZoneId);
			
			//Should edge times be aligned (floor) by default.
			EventTimer.alignStartTimes(properties.getBoolProperty("eventcollector.alignStartTimes"));

		} catch (PropertyException pe) {
			RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 5562, new String[]{pe.toString()});
			CollectorException.reportException(pe, "processProfile");
		} catch (Exception e) {
			CollectorException.reportException(e, "processProfile");
		}

		// setProfiles must run before this. Tracing dereferences currentProfile outside the try,
		// so a null profile throws out of this method.
		if (Trace.isBitSet(3, 17)) {
			Debug.trace(17, "processing configurations " + currentProfile.getProfileId());
		}

		try {
			// get and load the protocol lookup config file
			Protocols.clear();
			// The protocol lookup is cleared before its file is loaded. The other lookups are
			// cleared only after their file validated, so a failure here leaves protocols empty
			// while the others keep their previous contents.
			EventCollectorProtocols ecProtocols = null;
			ecProtocols = profileManager.loadEventCollectorProtocols(); 
			ecProtocols.validateProfile();
			ecProtocols.populateLookups();
			
			// merge the configurations
			// merge the protocol configuration
			Protocols.add(ecProtocols.getProtocols());
			
			// get and load the customer lookup config file
			EventCollectorCustomers ecCustomers = null;
			ecCustomers = profileManager.loadEventCollectorCustomers();
			ecCustomers.validateProfile();
			ecCustomers.populateLookups();
			Customers.clear();
			Customers.add(ecCustomers.getCustomers());
			
			// get and load the ASNs config file
			EventCollectorASNs ecASNs = null;
			ecASNs = profileManager.loadEventCollectorASNs();
			ecASNs.validateProfile();
			AS.clear();
			// The codes pair 0 with general, 2 with source and 1 with target ASNs. Keep these
			// pairings when editing.
			AS.generateASConfig((byte) 0, ecASNs.getGeneralASNs());
			AS.generateASConfig((byte) 2, ecASNs.getSourceASNs());
			AS.generateASConfig((byte) 1, ecASNs.getTargetASNs());
			
			// get and load the port configuration
			EventCollectorPorts ecPorts = null;
			ecPorts = profileManager.loadEventCollectorPorts();
			ecPorts.validateProfile();
			ecPorts.populateLookups();
			Ports.clear();
			Ports.add(ecPorts.getPortGroups());
			
			// get and load the TCP flag config file
			EventCollectorTCPFlags ecTCPFlags = null;
			ecTCPFlags = profileManager.loadEventCollectorTCPFlags();
			ecTCPFlags.validateProfile();
			TCP.clear();
			TCP.add(ecTCPFlags.getTCPFlags());
			
            // Any failure from here on reaches the catch below, which ends in showErrorExit, and
            // profileProcessed stays false.
            Vector recvChannels = currentProfile.getFlowChannels();

            for (int i = 0; i < recvChannels.size(); i++) {
            	Channel channel = (Channel) recvChannels.get(i);
            	RecvChannel dc = ProcessEngine.newChannel(
            		channel.getName(), 
            		channel.getInterface(), 
            		channel.getPort(), 
            		channel.getType(),
					channel.shouldSaveRaw(),
					false);
            	dc.setFilter(channel.getFilter());
            	dc.addGroups(channel.getGroups());
            }

			// add the event collector schemes to the polling engine
			TableInfoUtil.clear();
			// TableInfoUtil.clear() just before this empties the custom-table registry and
			// restarts custom table ids at NUM_TABLES. Tables built while creating the schemes
			// therefore get fresh ids and don't clash by name with the previous profile's tables.
			ExportQueue exportQueue = ExportEngine.getExportQueue();
            Vector aggSchemes = currentProfile.getFlowSchemes();

            for (int i = 0; i < aggSchemes.size(); i++) {
            	Scheme event = (Scheme) aggSchemes.get(i);
            	SchemeAggregator aggScheme = event.createAggregationScheme(exportQueue);
            	aggScheme.setFilter(event.getFilter());
            	AggregateEngine.addAggregateScheme(aggScheme);
            }

            // This must follow the scheme loop so that every custom table registered there is
            // packed and appended to the shared table info.
            TableInfoUtil.populatePackedInfo();

			// This is reached only when every lookup, channel and scheme was set up without an
			// exception.
			profileProcessed = true;

		} catch (OutOfMemoryError oe) {
			// An OutOfMemoryError is not an Exception, so it needs its own handler.
			EventCollector.reportMemoryError(false, oe);
		} catch (Exception e) {
            e.printStackTrace();
			RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 5563, new String[]{e.toString()});
			EventCollector.showErrorExit("Fatal:  Error processing profile - " + e.getMessage());				
		}
	}


	/**
	 * Sends names to persister.
	 *
	 * @param recvQueue an <code>RecvQueue</code> object
	 */

	public final void sendProfileInfoToPersister(RecvQueue recvQueue) {
		try {
			// send the variable and table names to the persistor
			int numVars = TableInfoUtil.getTableContents().length;
			recvQueue.setTableInfo(
				TableInfoUtil.getTableNames(), 
				TableInfoUtil.getTableContents(), 
				TableInfoUtil.getVariableNames(), 
				TableInfoUtil.getUnpegStatus(), 
				this.currentDWProfile,
				null,
				this.currentIDProfile,
				TableInfoUtil.getVariableTypes(),
				new String[numVars][],
				new String[numVars][],
				new byte[numVars][]);
		} catch (Exception e) {
			CollectorException.reportException(e, "sendNamesToPersister");
		}
		
	}


	/**
	 * Schedules the rate groups.
	 */

	public final void scheduleRateGroups() {
	}


	/**
	 * Sets the profiles.
	 *
	 *
	 * @param ecProfile an EventCollectorProfile object describing the running profile
	 * @param dwProfile an DataWriterProfile object containing the data writer profile for the running profile
	 * @param idProfile an IDProfile object containing the ID profile for the running profile
	 */

    public final void setProfiles(EventCollectorProfile ecProfile, DataWriterProfile dwProfile, IDProfile idProfile) throws Exception {
        // The values are stored as given, with no check. processProfile needs ecProfile to be
        // non-null.
        this.currentProfile = ecProfile;
        this.currentDWProfile = dwProfile;
        this.currentIDProfile = idProfile;
    }



	/**
	 * Causes the current thread to sleep for a specified amount of time.
	 *
	 * @param seconds a time to sleep in seconds
	 */

	private final void sleep(int seconds) {
		try {
			Thread.currentThread();
			Thread.sleep(seconds * 1000);	
		} catch (Exception e) { }
	}
	
	
}
