/*
 * Keeps a client-side cache of the profile names and profile objects held by an admin server,
 * reached through the ProfileManagementInterface taken from an AdminStub. initProfilesManager must
 * run before getProfilesManager returns a usable instance. The constructor fetches every name
 * list, sorts it case-insensitively, then registers one inner listener per profile kind with the
 * stub; those listeners replace the matching name vector when the server sends a new list and pass
 * the event on to listeners added through the public add methods. Load methods serve from a
 * case-insensitive TreeMap unless forceReload is set, save methods write to the server and then
 * refresh the cache, and delete methods only call the server. Load and save calls are bracketed by
 * Troy.setWorking, and exceptions are caught, so callers learn of failures only through the
 * returned value.
 */
package com.renlalio.metrica.troy.utils;

import com.renlalio.metrica.poller.administration.ProfileManagementInterface;
import com.renlalio.metrica.poller.adminstub.AdminStub;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomers;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Wrapper for all profile names and loading.  Loaded and saved
 * profiles are cached locally; saving also sets the values on
 * the actual admin server.
 *
 */
public class ProfilesManager {

    /**
     * Set by initProfilesManager and returned by getProfilesManager, which therefore yields null
     * until initialization succeeds; a second init call replaces it with a fresh instance holding
     * empty caches.
     */
    private static ProfilesManager theInstance;

    /**
     * One listener per profile kind, created with the instance and handed to the stub at the end
     * of the constructor; each keeps its name vector below in step with the server.
     */
    private final PopulatedListener populatedL = new PopulatedListener();
    private final PollingListener   pollingL   = new PollingListener();
    private final DiscoveryListener discoveryL = new DiscoveryListener();
    private final DataWriterListener datawriterL = new DataWriterListener();
    private final FilterListener    filterL    = new FilterListener();
    private final ActiveCollectorListener    activeL    = new ActiveCollectorListener();
    private final IDCollectorListener IDL = new IDCollectorListener();
    private final EventCollectorListener	eventcL = new EventCollectorListener();

    /**
     * Shared by all caches and by vectorToSortedVector, so cache keys and name lists use the same
     * case-insensitive order and lookup.
     */
    private static final ProfileComparator sorter = new ProfileComparator();


	/**
	 * Assigned once in the constructor; every load, save and delete goes through it.
	 */
	private ProfileManagementInterface pm;

    /**
     * Sorted name lists, first filled in the constructor and later replaced as whole new Vectors
     * by the inner listeners, so a reference a caller obtained earlier keeps showing the old list.
     */
    private Vector populated = new Vector();
    private Vector polling   = new Vector();
    private Vector discovery = new Vector();
    private Vector datawriter = new Vector();
    private Vector filter     = new Vector();
    private Vector active	= new Vector();
    /**
     * Used only to label the busy and error messages of the SAA services methods; the load and
     * save calls themselves take no name.
     */
    private String saaServicesFilename = "";
    private Vector IdProfiles = new Vector();
    private Vector eventc	= new Vector();
    

    /**
     * Name-to-profile caches keyed through the case-insensitive sorter, so "Default" and "default"
     * share one entry; a load that returned null still stores a null value under the name.
     */
    private final TreeMap populatedCache = new TreeMap(sorter);
    private final TreeMap pollingCache = new TreeMap(sorter);
    private final TreeMap discoveryCache = new TreeMap(sorter);
    private final TreeMap datawriterCache = new TreeMap(sorter);
    private final TreeMap filterCache = new TreeMap(sorter);
    private final TreeMap activeCache = new TreeMap(sorter);
	/**
	 * Single-slot cache, since the server holds only one SAA services profile.
	 */
	private SAAServicesProfile saaCache = null;
    private final TreeMap idCache = new TreeMap(sorter);
    private final TreeMap eventcCache = new TreeMap(sorter);
    
    /**
     * Single-slot caches for the event collector lookup tables, each filled by its load method and
     * replaced by its save method.
     */
    private EventCollectorASNs cachedASNs = null;
    private EventCollectorCustomers cachedCustomers = null;
    private EventCollectorPorts cachedPorts = null;
    private EventCollectorProtocols cachedProtocols = null;
    private EventCollectorTCPFlags cachedTCPFlags = null;

    /**
     * Subscribers per profile kind; the inner listeners walk these in the order they were added,
     * and a listener that adds or removes itself during that walk makes the Vector iterator throw
     * ConcurrentModificationException.
     */
    private final Vector pollingListeners = new Vector();
    private final Vector populatedListeners = new Vector();
    private final Vector discoveryListeners = new Vector();
    private final Vector datawriterListeners = new Vector();
    private final Vector filterListeners = new Vector();
    private final Vector activeprofileListeners = new Vector();
    private final Vector IDListeners = new Vector();
    private final Vector eventcListeners = new Vector();

    /**
     * Constructor.
     */
    private  ProfilesManager(AdminStub stub) throws Exception {

		// Fetched outside the try, so an exception here reaches the caller unchanged instead of
		// becoming the localized name-loading error.
		this.pm = stub.getProfileManager();

        // All lists are read before any listener is registered, so if any read fails no listener
        // is left attached to the stub.
        try{
			//
			// Get the current list of profile names.
			//
   		    polling   = vectorToSortedVector(pm.getPollingProfileNames());
            populated = vectorToSortedVector(pm.getPopulatedProfileNames());
            discovery = vectorToSortedVector(pm.getAgentDiscoveryProfileNames());
            datawriter = vectorToSortedVector(pm.getDataWriterProfileNames());
            filter = vectorToSortedVector(pm.getFilterProfileNames());
            active = vectorToSortedVector(pm.getActiveCollectorProfileNames());
            IdProfiles = vectorToSortedVector(pm.getIDProfileNames());
            eventc = vectorToSortedVector(pm.getEventCollectorProfileNames());
            saaServicesFilename = pm.getSAAServicesProfileName();
        }
		catch (Exception e) {
			// The original cause is not attached; the caller receives only the localized message.
			throw new Exception( Troy.localeString("errorLoadingProfileNames"));
		}

		//
		// Register our listener with the admin stub so that we get
		// notified of any new profiles on the server after login.
        //
		stub.addPollingProfileListUpdateListener(    pollingL );
		// Registration comes after the initial lists are in place, so an update arriving now
		// replaces a full list rather than racing the first fetch.
		stub.addPopulatedProfileListUpdateListener(  populatedL );
		stub.addAgentDiscoveryProfileListUpdateListener( discoveryL );
		stub.addDataWriterProfileListUpdateListener( datawriterL );
		stub.addFilterProfileListUpdateListener(filterL);
		stub.addActiveCollectorProfileListUpdateListener(activeL);
		stub.addIDProfileListUpdateListener(IDL);
		stub.addEventCollectorProfileListUpdateListener(eventcL);
    }

    /**
     * Singleton initializer.
     */
    public final static boolean initProfilesManager(AdminStub stub) throws IllegalArgumentException, Exception {
        //
        // Create the singleton instance of ProfilesManager.
        //
        // Make sure the one argument was given.
        //
        if  (stub == null) {
            // A null stub is rejected here because the constructor would fail on
            // stub.getProfileManager() with a less useful error.
            throw (new IllegalArgumentException(Troy.localeString("errorNullAdmin")));
        }
        else {
        	// Exceptions from the constructor propagate, leaving theInstance at its previous
        	// value.
        	theInstance = new ProfilesManager(stub); 
        	return true;
        }
    }

    /**
     * Singleton Accessor.
     */
    public final static ProfilesManager getProfilesManager() { return theInstance; }

    public final static String version() {
        return "%A%";
    }

//=============================================================================================
//
//   Public Discovery Profile Learning:
//

    public final Vector getDiscoveryProfileNames() { return discovery; }

    /**
     * Returns the cached profile unless it is missing or forceReload is true; in that case it asks
     * the server and stores the answer. If a forced reload throws, the profile read from the cache
     * is still returned, so a failed refresh of a cached "Lab" yields the old "Lab" while an
     * uncached name yields null. The returned object is the cached instance itself, so a caller's
     * changes also change the cache.
     */
    public AgentDiscoveryProfile loadDiscoveryProfile(String name, boolean forceReload) {
        AgentDiscoveryProfile profile = (AgentDiscoveryProfile)discoveryCache.get(name);
        
        ErrorException err = null;
        // A cached null counts as missing, so a name whose earlier load returned null is asked for
        // again on every call.
        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " "  + name);
            try {
                profile = pm.loadAgentDiscoveryProfile(name);
                // Stored even when the server returned null, which isDiscoveryProfileCached then
                // reports as not cached.
                discoveryCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException( 9100, e);
            }
            finally {
                // In finally so the busy state set before the call is cleared whether or not the
                // server call throws.
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + name, 9100);
            }
        }

        return profile;
    }

    /**
     * A null profile returns false without contacting the server. The cache entry is replaced once
     * the server call returns without throwing, and the result is the server's boolean, or false
     * if it threw.
     */
    public boolean saveDiscoveryProfile(String name, AgentDiscoveryProfile profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);

            try {
                wasSuccess = pm.saveAgentDiscoveryProfile(profile, name);
                // Stores the caller's own object, so later edits by the caller show up in later
                // loads from the cache.
                discoveryCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException( 9101, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile") + " "  + name, 9101);
            }
        }

        return wasSuccess;
    }

    /**
     * Calls the server only, without a busy state; any cached copy stays in place and the name
     * list changes only when the server sends an updated list through DiscoveryListener.
     */
    public boolean deleteDiscoveryProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deleteAgentDiscoveryProfile(name);
        }
        catch (Exception e) {
            err = new ErrorException(9102, e);
        }

        if (!wasSuccess && err == null) {
            err = new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9102);
        }

        return wasSuccess;
    }

    /**
     * True only when a non-null profile is stored under a name that compares equal ignoring case;
     * a null name throws NullPointerException inside the sorter.
     */
    public boolean isDiscoveryProfileCached(String name) {
        return (discoveryCache.get(name) != null);
    }

    /**
     * Listeners receive the stub's own event, whose new value is the server's list as sent, not
     * the sorted copy held here.
     */
    public void addDiscoveryProfileChangeListener(PropertyChangeListener l) { 
        discoveryListeners.addElement(l);
    }
    public void removeDiscoveryProfileChangeListener(PropertyChangeListener l) { 
        discoveryListeners.removeElement(l);
    }

//=============================================================================================
//
//   Public Polling Profile Learning:
//
    public final Vector getPollingProfileNames() { return polling;  }

    /**
     * Same cache-or-fetch steps as loadDiscoveryProfile, but the result goes through
     * cloneProfile() instead of being the cached instance, so editing it does not touch
     * pollingCache until savePollingProfile stores it.
     */
    public PollingProfile loadPollingProfile(String name, boolean forceReload) {
        PollingProfile profile = (PollingProfile)pollingCache.get(name);
        ErrorException err = null;
        
        if (profile == null || forceReload) {

            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + name);

            try {
                profile = pm.loadPollingProfile(name);
                pollingCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException( 9110, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + name, 9110);
            }
        }

        // Guards the null case, where a failed or empty load would otherwise throw
        // NullPointerException on cloneProfile().
        return profile == null ? null : profile.cloneProfile();
    }

    /**
     * Takes the name first and the profile second, like the discovery, populated, active collector
     * and event collector savers; false for a null profile or a failed call.
     */
    public boolean savePollingProfile(String name, PollingProfile profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);

            try {
                wasSuccess = pm.savePollingProfile(profile, name);
                pollingCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException( 9111, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile") + " " +  name, 9111);
            }
        }

        return wasSuccess;
    }

    /**
     * Leaves pollingCache untouched, so isPollingProfileCached can still be true for a deleted
     * name.
     */
    public boolean deletePollingProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deletePollingProfile(name);
        }
        catch (Exception e) {
            err = new ErrorException(9112, e);
        }

        if (!wasSuccess && err == null) {
            err = new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9112);
        }

        return wasSuccess;

    }

    public boolean isPollingProfileCached(String name) {
        return (pollingCache.get(name) != null);
    }

    public void addPollingProfileChangeListener(PropertyChangeListener l) {
        pollingListeners.addElement(l);
    }
    public void removePollingProfileChangeListener(PropertyChangeListener l) {
        pollingListeners.removeElement(l);
    }

//=============================================================================================
//
//   Public Populated Profile Learning:
//
    public final Vector getPopulatedProfileNames() { return populated; }

    /**
     * Cache-or-fetch like loadDiscoveryProfile; a failed forced reload returns the earlier cached
     * instance, and the cached object itself is handed back.
     */
    public PopulatedProfile loadPopulatedProfile(String name, boolean forceReload) {
        PopulatedProfile profile = (PopulatedProfile)populatedCache.get(name);

        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + name);
            try {
                profile = pm.loadPopulatedProfile(name);
                populatedCache.put(name, profile);
            }
            catch (Exception e) {
                err =  new ErrorException( 9120, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + name, 9120);
            }
        }

        return profile;
    }

    /**
     * False for a null profile; otherwise the server's boolean, with populatedCache updated once
     * the call returns without throwing.
     */
    public boolean savePopulatedProfile(String name, PopulatedProfile profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);

            try {
                wasSuccess = pm.savePopulatedProfile(profile, name);
                populatedCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException( 9121, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile") + " "  + name,9121);
            }
        }

        return wasSuccess;
    }

    /**
     * Calls the server only; the cache and the populated name list are not changed here.
     */
    public boolean deletePopulatedProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deletePopulatedProfile(name);
        }
        catch (Exception e) {
            err = new ErrorException(9122, e);
        }

        if (!wasSuccess && err == null) {
            err =  new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9122);
        }

        return wasSuccess;
    }

    public boolean isPopulatedProfileCached(String name) {
        return (populatedCache.get(name) != null);
    }

    public void addPopulatedProfileChangeListener(PropertyChangeListener l) {
        populatedListeners.addElement(l);
    }
    public void removePopulatedProfileChangeListener(PropertyChangeListener l) {
        populatedListeners.removeElement(l);
    }

	//=============================================================================================
	//
	//  ActiveCollector profiles
	//
	public void addActiveCollectorProfileChangeListener(PropertyChangeListener l) { 
		activeprofileListeners.addElement(l);
	}

	public void removeActiveCollectorProfileChangeListener(PropertyChangeListener l) { 
		activeprofileListeners.removeElement(l);
	}

    /**
     * The same Vector object until ActiveCollectorListener replaces it with a newly sorted one.
     */
    public final Vector getActiveCollectorProfileNames() { return active; }

    public boolean isActiveCollectorProfileCached(String name) {
        return (activeCache.get(name) != null);
    }


    public boolean deleteActiveCollectorProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deleteActiveCollectorProfile(name);
        }
        catch (Exception e) {
            err = new ErrorException(9182, e);
        }

        if (!wasSuccess && err == null) {
            err = new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9182);
        }

        return wasSuccess;
    }

    /**
     * Cache-or-fetch like the other loaders; when forceReload is false and a non-null entry
     * exists, the server is not contacted at all.
     */
    public ActiveCollectorProfile loadActiveCollectorProfile(String name, boolean forceReload) {
        ActiveCollectorProfile profile = (ActiveCollectorProfile)activeCache.get(name);
        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + name);
            try {
                profile = pm.loadActiveCollectorProfile(name);
                activeCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException(9180, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + name, 9180);
            }

        }

        return profile;
    }

    /**
     * False for a null profile; the cache entry is replaced only when the server call does not
     * throw.
     */
    public boolean saveActiveCollectorProfile(String name, ActiveCollectorProfile profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {
            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);
            try {
                wasSuccess = pm.saveActiveCollectorProfile(profile, name);
                activeCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException(9181, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile") + " "  + name, 9181);
            }
        }

        return wasSuccess;
    }

	//==============================================================================================
	//
	// SAAServices Profile
	public boolean isSAAServicesProfileCached() { return saaCache != null; }

    /**
     * Read once in the constructor and not refreshed by any listener.
     */
    public final String getSAAServicesProfileName() { return saaServicesFilename; }

	/**
	 * Uses the single saaCache slot instead of a map; if forceReload is set and the call throws,
	 * the earlier cached profile is returned.
	 */
	public SAAServicesProfile loadSAAServicesProfile(boolean forceReload) {
		SAAServicesProfile profile = saaCache;
		ErrorException err = null;

		if (profile == null || forceReload) {

			Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + saaServicesFilename);
			try {
				// Takes no name argument; the server decides which profile to return.
				profile = pm.loadSAAServicesProfile();
				saaCache = profile;
			}
			catch (Exception e) {
				err = new ErrorException(9220, e);
			}
			finally {
				Troy.setWorking(this, false, "");
			}

			if (profile == null && err == null) {
				err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + saaServicesFilename, 9220);
			}

		}

		return profile;
	}

	/**
	 * False for a null profile; otherwise the server's result, with saaCache replaced once the
	 * call returns without throwing.
	 */
	public boolean saveSAAServicesProfile(SAAServicesProfile profile) {
		boolean wasSuccess = false;
		ErrorException err = null;

		if (profile != null) {
			Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + saaServicesFilename);
			try {
				wasSuccess = pm.saveSAAServicesProfile(profile);
				saaCache = profile;
			}
			catch (Exception e) {
				err = new ErrorException(9221, e);
			}
			finally {
				Troy.setWorking(this, false, "");
			}

			if (!wasSuccess && err == null) {
				err = new ErrorException( Troy.localeString("errorSavingProfile") + " "  + saaServicesFilename, 9221);
			}
		}

		return wasSuccess;
	}

	//=============================================================================================
	//
	// EventCollector Profiles
	//
    public final Vector getEventCollectorProfileNames() { return eventc; }

    /**
     * Cache-or-fetch keyed by name in eventcCache, returning the cached instance itself.
     */
    public EventCollectorProfile loadEventCollectorProfile(String name, boolean forceReload) {
        EventCollectorProfile profile = (EventCollectorProfile)eventcCache.get(name);

        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + name);
            try {
                profile = pm.loadEventCollectorProfile(name);
                eventcCache.put(name, profile);
            }
            catch (Exception e) {
                err =  new ErrorException( 9230, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + name, 9230);
            }
        }

        return profile;
    }

    /**
     * False for a null profile; eventcCache is refreshed once the server call returns without
     * throwing.
     */
    public boolean saveEventCollectorProfile(String name, EventCollectorProfile profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);

            try {
                wasSuccess = pm.saveEventCollectorProfile(profile, name);
                eventcCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException( 9231, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile") + " "  + name,9231);
            }
        }

        return wasSuccess;
    }

    /**
     * Calls the server only; eventcCache and the eventc name list are left as they are.
     */
    public boolean deleteEventCollectorProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deleteEventCollectorProfile(name);
        }
        catch (Exception e) {
            err = new ErrorException(9232, e);
        }

        if (!wasSuccess && err == null) {
            err =  new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9232);
        }

        return wasSuccess;
    }

    public boolean isEventCollectorProfileCached(String name) {
        return (eventcCache.get(name) != null);
    }

    public void addEventCollectorProfileChangeListener(PropertyChangeListener l) {
    	eventcListeners.addElement(l);
    }
    public void removeEventCollectorProfileChangeListener(PropertyChangeListener l) {
    	eventcListeners.removeElement(l);
    }
    
    /**
     * Like the named loaders but backed by the single cachedASNs field; for example a first call
     * with forceReload false fetches and stores, and a second call returns that stored object
     * without contacting the server.
     */
    public EventCollectorASNs loadEventCollectorASNs(boolean forceReload) {
        EventCollectorASNs profile = cachedASNs;

        ErrorException err = null;

        if (profile == null || forceReload) {
            // The suffix is a fixed English phrase added after the localized prefix.
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " known ASNs");
            try {
                profile = pm.loadEventCollectorASNs();
                cachedASNs = profile;
            }
            catch (Exception e) {
                err =  new ErrorException( 9233, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + "knownASNs", 9233);
            }
        }

        return profile;
    }

    /**
     * False for a null argument; cachedASNs is replaced once the server call returns without
     * throwing.
     */
    public boolean saveEventCollectorASNs(EventCollectorASNs profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            // No name is appended here, unlike the named profile savers.
            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile"));

            try {
                wasSuccess = pm.saveEventCollectorASNs(profile);
                cachedASNs = profile;
            }
            catch (Exception e) {
                err = new ErrorException( 9234, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile"),9234);
            }
        }

        return wasSuccess;
    }


    /**
     * Same single-slot steps as loadEventCollectorASNs, backed by cachedCustomers.
     */
    public EventCollectorCustomers loadEventCollectorCustomers(boolean forceReload) {
        EventCollectorCustomers profile = cachedCustomers;

        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " known Customers");
            try {
                profile = pm.loadEventCollectorCustomers();
                cachedCustomers = profile;
            }
            catch (Exception e) {
                err =  new ErrorException( 9233, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + "knownCustomers", 9233);
            }
        }

        return profile;
    }

    /**
     * False for a null argument; cachedCustomers follows the saved object once the call returns
     * without throwing.
     */
    public boolean saveEventCollectorCustomers(EventCollectorCustomers profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile"));

            try {
                wasSuccess = pm.saveEventCollectorCustomers(profile);
                cachedCustomers = profile;
            }
            catch (Exception e) {
                err = new ErrorException( 9234, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile"),9234);
            }
        }

        return wasSuccess;
    }

    /**
     * Single-slot cache-or-fetch backed by cachedPorts.
     */
    public EventCollectorPorts loadEventCollectorPorts(boolean forceReload) {
        EventCollectorPorts profile = cachedPorts;

        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " known Ports");
            try {
                profile = pm.loadEventCollectorPorts();
                cachedPorts = profile;
            }
            catch (Exception e) {
                err =  new ErrorException( 9233, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + "knownPorts", 9233);
            }
        }

        return profile;
    }

    /**
     * False for a null argument; cachedPorts is replaced once the server call returns without
     * throwing.
     */
    public boolean saveEventCollectorPorts(EventCollectorPorts profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile"));

            try {
                wasSuccess = pm.saveEventCollectorPorts(profile);
                cachedPorts = profile;
            }
            catch (Exception e) {
                err = new ErrorException( 9234, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile"),9234);
            }
        }

        return wasSuccess;
    }

    /**
     * Single-slot cache-or-fetch backed by cachedProtocols.
     */
    public EventCollectorProtocols loadEventCollectorProtocols(boolean forceReload) {
        EventCollectorProtocols profile = cachedProtocols;

        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " known Protocols");
            try {
                profile = pm.loadEventCollectorProtocols();
                cachedProtocols = profile;
            }
            catch (Exception e) {
                err =  new ErrorException( 9233, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + "knownProtocols", 9233);
            }
        }

        return profile;
    }

    /**
     * False for a null argument; cachedProtocols is replaced once the server call returns without
     * throwing.
     */
    public boolean saveEventCollectorProtocols(EventCollectorProtocols profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile"));

            try {
                wasSuccess = pm.saveEventCollectorProtocols(profile);
                cachedProtocols = profile;
            }
            catch (Exception e) {
                err = new ErrorException( 9234, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile"),9234);
            }
        }

        return wasSuccess;
    }

    /**
     * Single-slot cache-or-fetch backed by cachedTCPFlags.
     */
    public EventCollectorTCPFlags loadEventCollectorTCPFlags(boolean forceReload) {
        EventCollectorTCPFlags profile = cachedTCPFlags;

        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " known TCPFlags");
            try {
                profile = pm.loadEventCollectorTCPFlags();
                cachedTCPFlags = profile;
            }
            catch (Exception e) {
                err =  new ErrorException( 9233, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException( Troy.localeString("errorLoadingProfile") + " "  + "knownTCPFlags", 9233);
            }
        }

        return profile;
    }

    /**
     * False for a null argument; cachedTCPFlags is replaced once the server call returns without
     * throwing.
     */
    public boolean saveEventCollectorTCPFlags(EventCollectorTCPFlags profile) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {

            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile"));

            try {
                wasSuccess = pm.saveEventCollectorTCPFlags(profile);
                cachedTCPFlags = profile;
            }
            catch (Exception e) {
                err = new ErrorException( 9234, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException( Troy.localeString("errorSavingProfile"),9234);
            }
        }

        return wasSuccess;
    }
//=============================================================================================
//
//   Public DataWriter Profile Learning:
//

    public final Vector getDataWriterNames() { return datawriter; }

    /**
     * Cache-or-fetch keyed by name in datawriterCache; the cached instance itself is returned.
     */
    public DataWriterProfile loadDataWriterProfile(String name, boolean forceReload) {
        DataWriterProfile profile = (DataWriterProfile)datawriterCache.get(name);
        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + name);
            try {
                profile = pm.loadDataWriterProfile(name);
                datawriterCache.put(name, profile);
            }
            catch (Exception e) {
                err =  new ErrorException(9170, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err = new ErrorException(Troy.localeString("errorLoadingProfile") + " "  + name, 9170);
            }
        }

        return profile;
    }

    /**
     * Takes the profile first and the name second, as do saveFilterProfile and saveIDProfile, the
     * reverse of the other named savers.
     */
    public boolean saveDataWriterProfile(DataWriterProfile profile, String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {
            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);
            try {
                wasSuccess = pm.saveDataWriterProfile(profile, name);
                datawriterCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException(9171, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException(Troy.localeString("errorSavingProfile") + " "  + name, 9171);
            }
        }

        return wasSuccess;
    }

    /**
     * Calls the server only; datawriterCache keeps any entry for the name.
     */
    public boolean deleteDataWriterProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deleteDataWriterProfile( name);
        }
        catch (Exception e) {
            err = new ErrorException(9172, e);
        }

        if (!wasSuccess && err == null) {
            err = new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9172);
        }

        return wasSuccess;
    }

    public boolean isDataWriterProfileCached(String name) {
        return (datawriterCache.get(name) != null);
    }

    public void addDataWriterChangeListener(PropertyChangeListener l) { 
        datawriterListeners.addElement(l);
    }
    public void removeDataWriterProfileChangeListener(PropertyChangeListener l) {
        datawriterListeners.removeElement(l);
    }

//=============================================================================================
//
//   Public Filter Profile Learning:
//

    public final Vector getFilterNames() { return filter; }

    /**
     * Cache-or-fetch keyed by name in filterCache; the cached instance itself is returned.
     */
    public FilterProfile loadFilterProfile(String name, boolean forceReload) {
        FilterProfile profile = (FilterProfile)filterCache.get(name);
        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + name);
            try {
                profile = pm.loadFilterProfile(name);
                filterCache.put(name, profile);
            }
            catch (Exception e) {
                err =  new ErrorException(9190, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err =  new ErrorException(Troy.localeString("errorLoadingProfile") + " "  + name, 9190);
            }
        }

        return profile;
    }

    /**
     * Profile first, then name; false for a null profile, otherwise the server's boolean.
     */
    public boolean saveFilterProfile(FilterProfile profile, String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {
            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);
            try {
                wasSuccess = pm.saveFilterProfile(profile, name);
                filterCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException(9191, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException(Troy.localeString("errorSavingProfile") + " "  + name, 9191);
            }
        }

        return wasSuccess;
    }

    /**
     * Calls the server only; the filter name list changes only through FilterListener.
     */
    public boolean deleteFilterProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deleteFilterProfile( name);
        }
        catch (Exception e) {
            err = new ErrorException(9192, e);
        }

        if (!wasSuccess && err == null) {
            err =  new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9192);
        }

        return wasSuccess;
    }

    public boolean isFilterProfileCached(String name) {
        return (filterCache.get(name) != null);
    }

    public void addFilterChangeListener(PropertyChangeListener l) {
        filterListeners.addElement(l);
    }
    public void removeFilterProfileChangeListener(PropertyChangeListener l) {
        filterListeners.removeElement(l);
    }

//=============================================================================================
//
//   Public IDProfile Learning:
//
    public final Vector getIDProfileNames() { return IdProfiles; }

    /**
     * Cache-or-fetch keyed by name in idCache; the cached instance itself is returned.
     */
    public IDProfile loadIDProfile(String name, boolean forceReload) {
        IDProfile profile = (IDProfile)idCache.get(name);
        ErrorException err = null;

        if (profile == null || forceReload) {
            Troy.setWorking(this, true, Troy.localeString("msgLoadingProfile") + " " + name);
            try {
                profile = pm.loadIDProfile(name);
                idCache.put(name, profile);
            }
            catch (Exception e) {
                err =  new ErrorException(9210, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (profile == null && err == null) {
                err =  new ErrorException(Troy.localeString("errorLoadingProfile") + " "  + name, 9210);
            }
        }

        return profile;
    }

    /**
     * Profile first, then name; idCache is updated once the server call returns without throwing.
     */
    public boolean saveIDProfile(IDProfile profile, String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        if (profile != null) {
            Troy.setWorking(this, true, Troy.localeString("msgSavingProfile") + " " + name);
            try {
                wasSuccess = pm.saveIDProfile(profile, name);
                idCache.put(name, profile);
            }
            catch (Exception e) {
                err = new ErrorException(9211, e);
            }
            finally {
                Troy.setWorking(this, false, "");
            }

            if (!wasSuccess && err == null) {
                err = new ErrorException(Troy.localeString("errorSavingProfile") + " "  + name, 9211);
            }
        }

        return wasSuccess;
    }

    /**
     * Calls the server only; idCache keeps any entry for the name.
     */
    public boolean deleteIDProfile(String name) {
        boolean wasSuccess = false;
        ErrorException err = null;

        try {
            wasSuccess = pm.deleteIDProfile( name);
        }
        catch (Exception e) {
            err = new ErrorException(9212, e);
        }

        if (!wasSuccess && err == null) {
            err =  new ErrorException( Troy.localeString("errorDeletingProfile") + " "  + name, 9212);
        }

        return wasSuccess;
    }

    public boolean isIDProfileCached(String name) {
        return (idCache.get(name) != null);
    }

    public void addIDChangeListener(PropertyChangeListener l) {
        IDListeners.addElement(l);
    }
    public void removeIDProfileChangeListener(PropertyChangeListener l) {
        IDListeners.removeElement(l);
    }
    
    /**
     * Builds a new sorted Vector and leaves the argument unchanged; a null argument gives an empty
     * Vector. For example ["b", "A", "c"] becomes ["A", "b", "c"].
     */
    private Vector vectorToSortedVector(Vector v) {
    	 Vector res = new Vector();
    	 if (v != null) {
	    	 Object[] array = v.toArray();
	    	 // Arrays.sort on objects is stable, so names that differ only in case, such as "x"
	    	 // and "X", keep the order the server sent them in.
	    	 Arrays.sort(array, sorter);
	    	 for (int i = 0; i < array.length; i++)
	    		 res.addElement(array[i]);
    	 }
    	 return res;
    }

    /**
     * Orders by toString() ignoring case, so any element type can be compared; a null element or
     * key throws NullPointerException.
     */
    static class ProfileComparator implements Comparator {

        public final int compare(Object left, Object right) {
        	// For example "alpha" against "Beta" is negative, and "Test" against "test" is zero,
        	// which makes the caches treat the two as one key.
        	return left.toString().compareToIgnoreCase(right.toString());
        }

        /**
         * Reports equality with any object, so two comparators are never told apart.
         */
        public final boolean equals(Object obj) { return true; }
    }

    /**
     * Called by the stub when the server sends a new polling name list.
     */
    class PollingListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent e) {
            // Replaces the field with a new sorted Vector before notifying, so subscribers that
            // call getPollingProfileNames already see the new list.
            polling = vectorToSortedVector((Vector)e.getNewValue());
            // Forwards the original event unchanged, in the order the listeners were added.
            for (Iterator it = pollingListeners.iterator(); it.hasNext(); )
				((PropertyChangeListener)it.next()).propertyChange(e);
        }
    }

    /**
     * Same steps as PollingListener for the populated name list and its subscribers.
     */
    class PopulatedListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent e) {
            populated = vectorToSortedVector((Vector)e.getNewValue());
            for (Iterator it = populatedListeners.iterator(); it.hasNext(); )
                ((PropertyChangeListener)it.next()).propertyChange(e);
        }
    }

    /**
     * Same steps as PollingListener for the discovery name list and its subscribers.
     */
    class DiscoveryListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent e) {
            discovery = vectorToSortedVector((Vector)e.getNewValue());
            for (Iterator it = discoveryListeners.iterator(); it.hasNext(); )
                ((PropertyChangeListener)it.next()).propertyChange(e);
        }
    }

    /**
     * Same steps as PollingListener for the data writer name list and its subscribers.
     */
    class DataWriterListener implements PropertyChangeListener {
			public void propertyChange(PropertyChangeEvent e) {
				datawriter = vectorToSortedVector((Vector)e.getNewValue());
				for (Iterator it = datawriterListeners.iterator(); it.hasNext(); )
					((PropertyChangeListener)it.next()).propertyChange(e);
			}
		}
		
		/**
		 * Same steps as PollingListener for the filter name list and its subscribers.
		 */
		class FilterListener implements PropertyChangeListener {
			public void propertyChange(PropertyChangeEvent e) {
				filter = vectorToSortedVector((Vector)e.getNewValue());
				for (Iterator it = filterListeners.iterator(); it.hasNext(); )
					((PropertyChangeListener)it.next()).propertyChange(e);
			}
		}
		/**
		 * Same steps as PollingListener for the active collector name list and its subscribers.
		 */
		class ActiveCollectorListener implements PropertyChangeListener {
			public void propertyChange(PropertyChangeEvent e) {
			    active = vectorToSortedVector((Vector)e.getNewValue());
			    for (Iterator it = activeprofileListeners.iterator(); it.hasNext(); )
					((PropertyChangeListener)it.next()).propertyChange(e);
			}
		}
		/**
		 * Same steps as PollingListener for the ID profile name list and its subscribers.
		 */
		class IDCollectorListener implements PropertyChangeListener {
			public void propertyChange(PropertyChangeEvent e) {
				IdProfiles = vectorToSortedVector((Vector)e.getNewValue());
			    for (Iterator it = IDListeners.iterator(); it.hasNext(); )
					((PropertyChangeListener)it.next()).propertyChange(e);
			}
		}
		/**
		 * Same steps as PollingListener for the event collector name list; the lookup table caches
		 * are not touched here.
		 */
		class EventCollectorListener implements PropertyChangeListener {
			public void propertyChange(PropertyChangeEvent e) {
				eventc = vectorToSortedVector((Vector)e.getNewValue());
			    for (Iterator it = eventcListeners.iterator(); it.hasNext(); )
					((PropertyChangeListener)it.next()).propertyChange(e);
			}			
	}
}
