package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.poller.administration.PropertyManagementInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
* Wrapper for accessing remote Property manager object 
* Gets and stores a cache.
* Use addListener to be notified when value changes
* 
* @see com.renlalio.metrica.poller.administration.PropertyManagementInterface
*/

public class PropertyProxy {
   /**
    * Names walked by index in getRemoteProperties; every entry of this array is preloaded into the
    * cache.
    */
   private static final String[] cachedProperties = new String[] {
    	"properties.collector.processingProfile",
    	"properties.collector.runningProfile",
    	"properties.collector.persisterConnection",
    	"collector.profileUpdateMaxTime",
    	"collector.slowPollingList.sleepPeriod",
    	"collector.slowPollingList.timeout",
    	"collector.slowPollingList.retries",
    	"collector.slowPollingList.oid",
    	"collector.trafficShaper.networkBandwidth",
    	"collector.trafficShaper.%Utilisation",
    	"collector.trafficShaper.batchesPerSecond",
    	"collector.recvQueue.localFileName",
    	"collector.recvQueue.localFileDir",
    	"collector.recvQueue.localFileMaxSize",
    	"collector.sendQueue.maxRequestIds",
    	"collector.requestIdsPerSpec",
    	"collector.timeout",
    	"collector.retries",
    	"collector.varsPerPDU",
    	"collector.increaseVarsFreq",
    	"collector.increaseVarsBy",
    	"collector.checkAgentReboots",
    	"collector.checkPersisterPause",
    	"collector.minJVMFreeMemory",
    	"admin.timeZone"
    };    
    
	/**
	 * Set by the first createInstance call before the remote read, so it stays set even if that
	 * read throws PropertyException.
	 */
	private static PropertyProxy propertyProxy = null;
	private PropertyManagementInterface pm = null;
    private Properties localProps = null;
    private Hashtable listeners = null;
    private String tempName = null;

    /**
     * Remote handle on property manager
     */
    private PropertyProxy(PropertyManagementInterface pmi) {
        pm = pmi;
         
        localProps = new Properties();
        listeners = new Hashtable();
    }    
    
    /**
     * Call this method once to get an instance to work on.
     * Thereafter, use getInstance to get ref to same object
     */
    public static PropertyProxy createInstance(PropertyManagementInterface pmi) throws PropertyException {
        // Only the first call uses pmi; later calls return the existing instance and ignore their
        // argument.
        if (propertyProxy==null) {
        	propertyProxy = new PropertyProxy(pmi);    
   			propertyProxy.getRemoteProperties();      	        	
        }
        return propertyProxy;
    }       
    
    /**
     * Get singleton instance of this object
     */    
    public static PropertyProxy getInstance() {
    	// Returns null until createInstance has run.
    	return propertyProxy;
    }
    
    /**
     * Get remote properties
     */
    final private void getRemoteProperties() throws PropertyException {
    	for (int i=0; i<cachedProperties.length; i++) 
    		localProps.setProperty(cachedProperties[i], getRemoteProperty(cachedProperties[i]));
    }
	
    /**
     * Get remote property manually
     */
    final public String getRemoteProperty(String name) throws PropertyException {
    	String value = null;
    	try {    	
    		// intern() makes equal values share one String; a null from the remote manager throws
    		// NullPointerException here, not PropertyException.
    		value = pm.getProperty(name).intern();    		
    	} catch (RemoteException re) {    		
    	    // Every remote failure is reported as "not found", whatever its cause.
    	    throw new PropertyException(re, "Property "+name+" not found");
    	}
    	return value;
    }
         
    /**
     * Get String property.
     * Tries cache first, remote if not there
     */
    final public String getProperty(String name) throws PropertyException {
    	String value = null;
    	// A cached value is returned without a remote call, so later remote changes are only seen
    	// through getRemoteProperty.
    	value = localProps.getProperty(name);
    	if (value != null) 
    		return value;
    	value = getRemoteProperty(name);
    	// Stores the fetched value so the next lookup of this name skips the remote manager.
    	localProps.setProperty(name, value);
    	return value;
    }
    /**
     * Get an int property
     */
    final public int getIntProperty(String name) throws PropertyException {
    	// Parse errors are swallowed and reported as PropertyException with the raw value, e.g.
    	// "12a" or "".
    	String value = getProperty(name);
    	try {
    	    if (value != null)
    	    	return Integer.parseInt(value);
    	} catch (Exception e) {}
    	
    	throw new PropertyException("Can't convert property "+name+" to a integer using value "+value);
    }     
    /**
     * Get an long property
     */
    final public long getLongProperty(String name) throws PropertyException {
    	String value = getProperty(name);
    	try {
    	    if (value != null)
    	    	return Long.parseLong(value);
    	} catch (Exception e) {}
    	
    	throw new PropertyException("Can't convert property "+name+" to a long using value "+value);
    }     
    /**
     * Get an float property
     */
    final public float getFloatProperty(String name) throws PropertyException {
    	String value = getProperty(name);
    	try {
    	    if (value != null)
    	    	return Float.parseFloat(value);
    	} catch (Exception e) {}
    	
    	throw new PropertyException("Can't convert property "+name+" to a float using value "+value);
    }    
    /**
     * Get an boolean property
     */
    final public boolean getBoolProperty(String name) throws PropertyException {
    	// Boolean.valueOf never throws; any text other than "true" (any case) reads as false, so
    	// "yes" gives false.
    	String value = getProperty(name);
    	try {
    	    if (value != null)
    	    	return Boolean.valueOf(value).booleanValue(); 
    	} catch (Exception e) {}
    	
    	throw new PropertyException("Can't convert property "+name+" to a boolean using value "+value);
    }          
    
    /**
     * Adds a RemoteProperty Listener for changes to the named property
     * @param prop a RemoteProperty listener
     * @param name a property name
     */
    final public void addListener(PropertyListener prop, String name) {
        // One Vector of listeners per property name; adding the same listener twice stores it
        // twice.
        Vector vprops = (Vector)listeners.get(name);

        if (vprops == null) {
            vprops = new Vector();
            listeners.put(name, vprops);
        }

        vprops.add(prop);
    }
    
    /**
     * Fire change event for all listening properties
     */
    private final void firePropertyChangeEvents() {
        new Thread() {
            public void run() {
                Enumeration e = listeners.keys();
                while (e.hasMoreElements()) {
                    firePropertyChangeEvents((String)e.nextElement());
                }
            }
        }.start();
    }

    /**
     * Fire change event for the named property
     */
    private final void firePropertyChangeEvents(String name) {
		tempName = name;
		final String propName = name;
        new Thread() {
            public void run() {
                Vector vprops = (Vector)listeners.get(propName);

    			String value;
				try {
					value = getRemoteProperty(propName);
		            if (vprops != null) {
		                for (int i=0; i<vprops.size(); i++) {
		                    ((PropertyListener)vprops.get(i)).propertyUpdateEvent(propertyProxy, propName, value);
		                }
		            }
				} catch (PropertyException pe) {
				}
            }
        }.start();
    }
}
