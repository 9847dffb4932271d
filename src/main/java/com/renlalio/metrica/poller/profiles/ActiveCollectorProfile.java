package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfigException;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitorException;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.TreeSet;
import java.util.Vector;

/**
* This class holds all the configuration data for the Active Collector.
* It consists of a Vector of CiscoPingConfig objects, a Vector of
* SAAMonitor objects, and a Vector of StandardPingConfig objects.
*/
public class ActiveCollectorProfile extends Profile implements Serializable,
        PropertyChangeListener {
    /**
    * Name of the dtd file for this profile.
    */
    private static String dtdFile = "ActiveCollectorProfile.dtd";

    /*
    * This vector holds all of the ciscoPingConfigs of the profile
    */
    private Vector ciscoPings = null;

    /*
    * This vector holds all of the saaMonitors of the profile
    */
    private Vector saaMonitors = null;

    /*
    * This vector holds all of the standardPingConfigs of the profile
    */
    private Vector standardPings = null;

    /*
    * Used for validation: cache all the rates, and configs
    */
    private Hashtable uniqueRates = null;
    /**
     * Starts as null in both constructors; only the setter gives it a value.
     */
    private TOSProfile typesOfService = null;
    private SAAServicesProfile saaServices = null;

    /**
     * Source IPs of all Cisco ping configs, filled while the Cisco configs are validated and read
     * by the standard ping check to reject a source used by both kinds.
     */
    private TreeSet ciscoAgents = null;

    /**
    * A new profile indicating values should be set manually.
    */
    public ActiveCollectorProfile() {
        // Every collection starts empty, while typesOfService stays null and profileId is not set
        // here.
        ciscoPings = new Vector();
        saaMonitors = new Vector();
        standardPings = new Vector();
        uniqueRates = new Hashtable();
        ciscoAgents = new TreeSet();
        saaServices = new SAAServicesProfile();
    }

    /**
     * Forwards each event unchanged to every listener of this profile, in list order.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        // re-broadcast the event to this profile's listeners
        for (int i=0; i<listeners.size(); i++)
            ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
    }

    /**
     * Set the current profile for types of services.
     *
     * @param value    TOSProfile containing type-of-service entries.
     */
    public void setTypesOfService(TOSProfile value) {
        typesOfService = value;
    }

    /**
     * Read the current profile of types of services.
     *
     * @return The current TOSProfile.
     */
    public TOSProfile getTypesOfService() {
        return typesOfService;
    }

    /**
     * Set the current profile for saa services.
     *
     * @param value    SAAServicesProfile to use.
     */
    public void setSaaServices(SAAServicesProfile value) {
        saaServices = value;
    }

    /**
     * Read the current profile of saa services.
     *
     * @return The current SAAServicesProfile.
     */
    public SAAServicesProfile getSaaServices() {
        return saaServices;
    }

    /**
     * Re-instantiate listeners when object is streamed into.
     *
     * @exception IOException
     * @exception ClassNotFoundException
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // default initialization
        in.defaultReadObject();

        // The restored profile starts with an empty listener list, so listeners do not come back
        // from the stream and must register again.
        listeners = new Vector();
    }

    /**
    * Create an object for this particular profile ID.
    *
    * @param profileId    The unique key for the profile.
    */
    public ActiveCollectorProfile(String profileId) {
        super(profileId);
        this.profileId = profileId;
        ciscoPings = new Vector();
        saaMonitors = new Vector();
        standardPings = new Vector();
        uniqueRates = new Hashtable();
        ciscoAgents = new TreeSet();
        saaServices = new SAAServicesProfile();

    }

    /**
    * Return the vector of Cisco Ping Configurations that is currently in the profile.
    *
    * @return	the vector of CiscoPingConfig objects.
    */
    public Vector getCiscoPingConfigs() {
        return ciscoPings;
    }

    /**
    * Set the value of the vector of Cisco Ping Configurations.
    *
    * @param value	a vector of CiscoPingConfig objects.
    */
    public void setCiscoPingConfigs(Vector value) {
        ciscoPings = value;
    }

    /**
    * Return the vector of SAA Monitor Configurations that is currently in
    * the profile.
    *
    * @return	the vector of SAAMonitor objects.
    */
    public Vector getSaaMonitors() {
        return saaMonitors;
    }

    /**
    * Set the value of the vector of SAA Monitor Configurations.
    *
    * @param value	a vector of SAAMonitor objects.
    */
    public void setSaaMonitors(Vector value) {
        saaMonitors = value;
    }

    /**
    * Replace an existing SAA Monitor with a new monitor.
    * Check for validation, but Rollback changes if a ProfileIntegrityException is thrown.
    *
    * @param oldMonitor     SAA Monitor to replace.
    * @param newMonitor     SAA Monitor to insert.
    * @exception ProfileIntegrityException
    */
    public void replaceSaaMonitor(SAAMonitor oldMonitor, SAAMonitor newMonitor) throws ProfileIntegrityException {
        // indexOf matches by equals, so an equal monitor counts as the old one.
        int oldIndex = saaMonitors.indexOf(oldMonitor);
        // An old monitor that is not in the list is ignored quietly: nothing is replaced and no
        // event fires.
        if (oldIndex == -1) return;

        // insert new monitor
        saaMonitors.set(oldIndex, newMonitor);
        try {
            // The whole list is checked again, not just the new monitor, because duplicates and
            // write-community clashes are found between pairs.
            validateSaaMonitors();
        }
        catch (ProfileIntegrityException e) {
            // rollback
            saaMonitors.set(oldIndex, oldMonitor);
            // The old monitor is back at its first index before the exception reaches the caller,
            // so the list is unchanged on failure.
            throw e;
        }
        // A successful replace fires the same event name as an add, with a null old value.
        firePropertyChange("AddSaaMonitor", null, newMonitor);
    }

    /**
    * Return the vector of Standard Ping Configurations that is currently in the profile.
    *
    * @return	the vector of StandardPingConfig objects.
    */
    public Vector getStandardPingConfigs() {
        return standardPings;
    }

    /**
     * Remove a <code>StandardPingConfig</code> variable.
     *
     * @param spc       Variable to remove.
     */
    public void removeStandardPingConfig(StandardPingConfig spc) {
        // Removing a config that is not present changes nothing, but the event still fires.
        standardPings.remove(spc);
        firePropertyChange("RemoveStandardVariable", null, spc);
    }

    /**
    * Set the value of the vector of Standard Ping Configurations.
    *
    * @param value	a vector of StandardPingConfig objects.
    */
    public void setStandardPingConfigs(Vector value) {
        standardPings = value;
    }

    /**
     * Add a <code>StandardPingConfig</code> variable.
     * Check for validation, but Rollback changes if a ProfileIntegrityException is thrown.
     *
     * @param spc       Variable to insert.
     * @exception ProfileIntegrityException
     */
    public void addStandardPingConfig(StandardPingConfig spc) throws ProfileIntegrityException {
        // insert new variable
        try {
            // Appended first so that the pair checks in validation see the new entry next to the
            // existing ones.
            standardPings.add(spc);
            validateProfile();
        }
        catch (ProfileIntegrityException e) {
            // rollback
            standardPings.remove(standardPings.size() - 1);
            // Rollback drops the last element, which is the entry appended above.
            throw e;
        }
        // The event fires only after validation has passed.
        firePropertyChange("AddStandardVariable", null, spc);
    }

    /**
     * Add a <code>CiscoPingConfig</code> variable.
     * Check for validation, but Rollback changes if a ProfileIntegrityException is thrown.
     *
     * @param cpc       Variable to insert.
     * @exception ProfileIntegrityException
     */
    public void addCiscoPingConfig(CiscoPingConfig cpc) throws ProfileIntegrityException {
        // insert new variable
        try {
            ciscoPings.add(cpc);
            validateProfile();
        }
        catch (ProfileIntegrityException e) {
            // rollback
            ciscoPings.remove(ciscoPings.size() - 1);
            throw e;
        }
        firePropertyChange("AddCiscoVariable", null, cpc);
    }

    /**
     * Add a <code>SAAMonitor</code> variable.
     * Check for validation, but Rollback changes if a ProfileIntegrityException is thrown.
     *
     * @param saa       Variable to insert.
     * @exception ProfileIntegrityException
     */
    public void addSaaMonitor(SAAMonitor saa) throws ProfileIntegrityException {
        // insert new variable
        try {
            saaMonitors.add(saa);
            validateSaaMonitors();
        }
        catch (ProfileIntegrityException e) {
            // rollback
            saaMonitors.remove(saaMonitors.size() - 1);
            throw e;
        }
        firePropertyChange("AddSaaMonitor", null, saa);
    }

    /**
    * Remove a Cisco Ping Variable from the profile.
    * @param cpc			A CiscoPingConfig object which is to be removed from the profile, if it exists.
    */
    public void removeCiscoPingConfig(CiscoPingConfig cpc) {
        // The event fires even when cpc was not in the list.
        ciscoPings.remove(cpc);
        firePropertyChange("RemoveCiscoVariable", null, cpc);
    }

    /**
    * Remove a SAA Monitor from the profile.
    * @param saa			A SAAMonitor object which is to be removed from the profile, if it exists.
    */
    public void removeSaaMonitor(SAAMonitor saa) {
        saaMonitors.remove(saa);
        firePropertyChange("RemoveSaaMonitor", null, saa);
    }

    /**
    * Return the location of the dtd resource file.
    * @return			location of the dtd file.
    */
    public static String getDTDfile() throws RemoteException {
        return dtdFile;
    }

    /**
    * Provide an accessor method to the uniqueRates.
    * @param rate			the rate to check
    * @return				the number of agents that poll at a given rate
    */
    public final int getNumAgentsForRate(int rate) {
        // Counts distinct source IPs recorded by validation for this rate, e.g. two Cisco configs
        // from one IP at rate 60 and one standard config from another IP give 2. A rate no
        // validation has seen gives 0.
        Object o = uniqueRates.get(new Integer(rate));
        if (o != null)
            return ((Vector)o).size();
        else
            return 0;
    }

    /**
    * Verifies that the values of the configurations are complete and consistent, and caches all the rates.
    * @exception ProfileIntegrityException			if the data is incomplete or inconsistent.
    */
    public final void validateProfile() throws ProfileIntegrityException {
        // Use the helper functions to validate each component
        uniqueRates.clear();
        ciscoAgents.clear();
        validateCiscoPingConfig();
        // Must run after the Cisco check, because it reads ciscoAgents, which only the Cisco check
        // fills.
        validateStandardPingConfig();
        validateSaaMonitors();
    }

    /**
    * Verifies that the values of the Cisco configurations are complete and consistent.
    * @exception ProfileIntegrityException		if the data is incomplete or inconsistent.
    **/
    private final void validateCiscoPingConfig() throws ProfileIntegrityException {
        CiscoPingConfig cpc = null;
        CiscoPingConfig tempcpc = null;
        // Each config is checked on its own first, then recorded under its poll rate, then
        // compared with every later config.
        for (int i=0; i<ciscoPings.size(); i++) {
            cpc = (CiscoPingConfig)ciscoPings.get(i);
            try {
                cpc.verifyIntegrity();
            }
            catch (CiscoPingConfigException e) {
                throw new ProfileIntegrityException("Config Error: values not consistent for Source IP: " + cpc.getSourceIP() + ", Target IP: " + cpc.getTargetIP()
                                                    + ", packet size= " + cpc.getNPktSize()+ ". Error = " + e);
            }
            Integer intgr = new Integer(cpc.getPollRate());
            Vector agents = (Vector)uniqueRates.get(intgr);
            if (agents == null) {
                    agents = new Vector();
                    uniqueRates.put(intgr, agents);
            }
            String srcIP =  cpc.getSourceIP();
            // A source IP is kept once per rate however many of its configs share that rate.
            if (!agents.contains(srcIP))
                agents.add(srcIP);
            ciscoAgents.add(srcIP);
            // Starting at i and skipping i == j compares each unordered pair once; n configs take
            // n(n-1)/2 comparisons.
            for (int j = i; j < ciscoPings.size(); j++) {
                tempcpc = (CiscoPingConfig)ciscoPings.get(j);
                if (i != j) {
                    if (cpc.equals(tempcpc))
                        throw new ProfileIntegrityException("Config Error: duplicate entry for Source IP: " + cpc.getSourceIP() + ", Target IP: "
                                                            + cpc.getTargetIP() + ", packet size: " + cpc.getNPktSize());
                    // Configs from the same source IP must all use the same write community
                    // string.
                    if (cpc.getSourceIP().equals(tempcpc.getSourceIP()))
                        if (! cpc.getWriteCommunity().equals(tempcpc.getWriteCommunity()))
                        throw new ProfileIntegrityException("Config Error: A Source IP address cannot have  different write community strings");
                }
            }
        }
    }

    /**
    * Verifies that the values of the Standard Ping configurations are complete and consistent.
    * @exception ProfileIntegrityException		if the data is incomplete or inconsistent.
    **/
    private final void validateStandardPingConfig() throws ProfileIntegrityException {
        StandardPingConfig spc = null, tempspc = null;
        for (int i=0; i<standardPings.size(); i++) {
            spc = (StandardPingConfig)standardPings.get(i);
            try {
                // StandardPingConfig reports failures through CiscoPingConfigException, so that
                // type is caught here.
                spc.verifyIntegrity();
            }
            catch (CiscoPingConfigException e) {
                throw new ProfileIntegrityException("Config Error: values not consistent for Source IP: " + spc.getSourceIP()
						+ ", Target IP: " + spc.getTargetIP() + ", packet size= "
						+ spc.getNPktSize() + ", tos= " + spc.getNToS() + " interface= "
						+ spc.getNIfIndex());
            }
            Integer intgr = new Integer(spc.getPollRate());
            Vector agents = (Vector)uniqueRates.get(intgr);
            if (agents == null) {
                    agents = new Vector();
                    uniqueRates.put(intgr, agents);
            }
            String srcIP =  spc.getSourceIP();
            if (!agents.contains(srcIP))
                agents.add(srcIP);
            // The source IP is already in uniqueRates when this check throws.
            if (ciscoAgents.contains(srcIP))
               throw  new ProfileIntegrityException("Config Error: the agent " + srcIP + " is the SourceIp for both a Cisco Ping Congiguration and a Standard Ping Configuration");

            // Same pair checks as the Cisco configs: no two equal configs, and one write community
            // per source IP, counted only among standard configs.
            for(int j = i; j < standardPings.size(); j++) {
                    tempspc = (StandardPingConfig)standardPings.get(j);
                    if (i != j) {
                            if (spc.equals(tempspc))
                              throw new ProfileIntegrityException("Config Error: duplicate entry for Source IP: " + spc.getSourceIP()
                                      + ", Target IP: " + spc.getTargetIP() + ", packet size= "
                                      + spc.getNPktSize() + ", tos= " + spc.getToS() + " interface= "
                                      + spc.getIfIndex());
                            if (spc.getSourceIP().equals(tempspc.getSourceIP()))
                                    if (! spc.getWriteCommunity().equals(tempspc.getWriteCommunity()))
                                            throw new ProfileIntegrityException("Config Error: A Source IP address cannot have  different write community strings");
                    }
            }
        }
    }

    /**
     * Checks that the values of the SAA Monitors are complete and consistent.
     * @exception ProfileIntegrityException		if the data is incomplete or inconsistent.
     **/
    private final void validateSaaMonitors() throws ProfileIntegrityException {
        SAAMonitor monitor = null, tempMonitor = null;
        // SAA monitors add to uniqueRates like the ping configs but are not checked against
        // ciscoAgents. Each one must also name a service defined in saaServices.
        for (int i=0; i<saaMonitors.size(); i++) {
            monitor = (SAAMonitor)saaMonitors.get(i);
            try {
                monitor.validate();
            }
            catch (SAAMonitorException e) {
                throw new ProfileIntegrityException("SAA Monitor Error: values not consistent for " + monitor.toString()
                                                             + ". Error = " + e);
            }
            Integer intgr = new Integer(monitor.getPollRate());
            Vector agents = (Vector)uniqueRates.get(intgr);
            if (agents == null) {
                agents = new Vector();
                uniqueRates.put(intgr, agents);
            }
            String srcIP =  monitor.getSourceIP();
            if (!agents.contains(srcIP))
                agents.add(srcIP);

            // Starting at i+1 compares each unordered pair once, the same as the ping checks.
            for(int j = i+1; j < saaMonitors.size(); j++) {
                tempMonitor = (SAAMonitor)saaMonitors.get(j);
                if (monitor.equals(tempMonitor))
                    throw new ProfileIntegrityException("SAA Monitors error: duplicate entry for " + monitor.toString());
                if (monitor.getSourceIP().equals(tempMonitor.getSourceIP()))
                    if (! monitor.getWriteCommunity().equals(tempMonitor.getWriteCommunity()))
                        throw new ProfileIntegrityException("Config Error: A Source IP address "
                            + monitor.getSourceIP() + " has different write community strings in "
                            + "different Monitors: " + monitor.getWriteCommunity() + " and "
                            + tempMonitor.getWriteCommunity());
            }

            // check that service for the monitor actually exists
            if (saaServices.getService(monitor.getSaaServiceString()) == null)
                throw new ProfileIntegrityException("SAA Monitor error: the SAA Service " + monitor.getSaaServiceString() + " has not been defined.");
        }
    }

    public final void dumpDebug() {
    }
}
