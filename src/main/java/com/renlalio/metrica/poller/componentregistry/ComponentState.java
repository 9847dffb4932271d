package com.renlalio.metrica.poller.componentregistry;

import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.PollerConstants;

import java.util.Properties;

/**
 * component state object
 *
 * <p>Component types and states are the numeric codes also indexed into
 * PollerConstants.COMPONENT_NAMES and PollerConstants.COMPONENT_STATE_NAMES.</p>
 */
public class ComponentState implements java.io.Serializable, Runnable {

    // component characteristics
    private String componentName;
    private byte   componentType;
    private String componentHost;

    // component state
    private byte   componentState;
    private long   timeStarted;
    private Properties runtimeProperties;
    /**
     * In seconds; run multiplies it by 1000 before sleeping.
     */
    private long   updateFreq;

    /**
     * These are instance fields, so they are serialized with the object. MS_PER_DAY is 86,400,000,
     * which fits in an int.
     */
    private int    MS_PER_SEC  = 1000;
    private int    MS_PER_MIN  = MS_PER_SEC * 60;
    private int    MS_PER_HOUR = MS_PER_MIN * 60;
    private int    MS_PER_DAY  = MS_PER_HOUR * 24;

    // component property strings
    private String hostString      = "Host";
    private String stateString     = "State";
    private String uptimeString    = "Uptime";
    private String totalMemString  = "JVM Total Memory (Kb)";
    private String freeMemString   = "JVM Free Memory  (Kb)";
    private String versionString   = "Software Version";
    private String javaAPIVersionString = "Java API Version";
    private String javaVMVersionString = "Java VM Version";
    // Runtime is not serializable
    private transient Runtime rt = Runtime.getRuntime();

    /**
     * Creates a new ComponentState
     *
     * @param host  Hostname of the host component is contained on.
     * @param type  The component type.
     * @param name  Name of component.
     * @param freq  Frequency in seconds to update component state.
     **/

    public ComponentState(String host,
			  byte type,
			  String name,
			  long freq) {

	// set component state data members
	componentHost    = host;
	componentType    = type;
	componentName    = name;
	updateFreq       = freq;
	timeStarted      = System.currentTimeMillis();
	// Initial state code. Like componentType, it indexes the PollerConstants name arrays, so it
	// must stay in range.
	componentState   = 1;
	// Must exist before the two calls below, which both write into it.
	runtimeProperties = new Properties();
	// update properties
	setDefaultProperties();
	// Adds state, uptime, memory and the optional benchmark id on top of the defaults.
	updateRuntimeProperties();
    }

    /**
     * set defalt properties
     */
    public void setDefaultProperties() {
	// A null host throws NullPointerException, since Properties rejects null values.
	runtimeProperties.setProperty(hostString,componentHost);
	// A state or type code outside the arrays, including a negative byte, throws
	// ArrayIndexOutOfBoundsException.
	runtimeProperties.setProperty(stateString,PollerConstants.COMPONENT_STATE_NAMES[componentState]);
	IPVersionInfo vi = new IPVersionInfo(PollerConstants.COMPONENT_NAMES[componentType]);
	runtimeProperties.setProperty(versionString, vi.getProduct()+" "+vi.getMajorVersion()
				      +"."+vi.getFunctionalVersion()+"."+vi.getMaintenanceVersion());
	runtimeProperties.setProperty(javaAPIVersionString,System.getProperties().getProperty("java.version"));
	runtimeProperties.setProperty(javaVMVersionString,System.getProperties().getProperty("java.vm.version"));
    }

    /**
     * Get the name of the component.
     *
     * @return Name of component.
     **/
    public String getName() {
	return this.componentName;
    }

    /**
     * Get the host that component resides on
     *
     * @return Hostname that component resides on.
     **/
    public String getHost() {
	return this.componentHost;
    }

    /**
     * Get the type of the component.
     *
     * @return Numeric type of component.
     * @see com.renlalio.metrica.poller.utils.PollerConstants
     **/

    public byte getType() {
	return this.componentType;
    }

    /**
     * Set state of component.
     *
     * @param state new state of component.
     * @see com.renlalio.metrica.poller.utils.PollerConstants
     **/
    public void setState(byte state) {
	this.componentState = state;
    }

    /**
     * Get the state of component.
     *
     * @return byte representing state of component.
     * @see com.renlalio.metrica.poller.utils.PollerConstants
     **/
    public byte getState() {
	return this.componentState;
    }

    /**
     * Get the time in milliseconds of when the component started.
     *
     * @return Long representing time in milliseconds that value NOT date will return.
     **/
    public long getTimeStarted() {
	return this.timeStarted;
    }

    /**
     * Set a property of component state.
     *
     * @param name Property name.
     * @param value Property value.
     **/
    public void setProperty(String name, String value) {
	// A null name or value throws NullPointerException.
	this.runtimeProperties.setProperty(name,value);
    }
    /**
     * Unset a property of component state.
     *
     * @param name Property name.
     **/
    public void unsetProperty(String name) {
	this.runtimeProperties.remove(name);
    }

    /**
     * Get the runtime properties of the component.
     *
     * @param name Property name.
     * @return Value of property, or null if not found.
     * @see java.util.Properties
     **/
    public String getProperty(String name) {
	return this.runtimeProperties.getProperty(name);
    }
    /**
     * Get runtime properties of component.
     *
     * @return This components runtimeProperties as a java.util.Properties
     * object
     * @see java.util.Properties
     **/
    public Properties getProperties() {
	// Returns the live object, so callers' changes show up here and later updates overwrite their
	// values.
	return this.runtimeProperties;
    }
    /**
     * Set the initial runtime properties of this component.
     *
     * @param p Properties object containing properties to initialize this component state.
     * @see java.util.Properties
     **/
    public void setProperties(Properties p) {
	// Replaces the object outright. Later property updates write into p.
	this.runtimeProperties = p;
    }

    /**
     * Test to see if this component can possible be scheduled to run.
     *
     * @return boolean true if able to be run, otherwise false.
     **/
    public boolean canRun() {

	// Only types 2, 3, 7 and 8 can ever run. Type 3 is blocked in states 2 and 5; type 7 in states
	// 2, 4, 5, 7 and 9; type 8 runs only in state 3; type 2 is blocked in states 4 and 5.
	if ((this.componentType == 2) ||
	    (this.componentType == 3) ||
	    (this.componentType == 7) ||
	    (this.componentType == 8)) {

	    if (this.componentType == 3) {
		if ((this.componentState == 2) ||
		    (this.componentState == 5)) {
		    return false;
		}
	    } else if (this.componentType == 7) {
		if ((this.componentState == 2) ||
		    (this.componentState == 5) ||
		    (this.componentState == 9) ||
		    (this.componentState == 4) ||
		    (this.componentState == 7)) {
		    return false;
		}
	    } else if (this.componentType == 8) {
		if (this.componentState != 3) {
		    return false;
		}
	    } else {
		if ((this.componentState == 4) ||
		    (this.componentState == 5)) {
		    return false;
		}
	    }
	    return true;
	}
	return false;
    }
    /**
     * Test to see if this component can be stopped.
     *
     * @return boolean true if able to be stopped, otherwise false.
     **/
    public boolean canStop() {

	// Same four types, and only in state 4 or 5.
	if ((this.componentType == 2) ||
	    (this.componentType == 3) ||
	    (this.componentType == 7) ||
	    (this.componentType == 8)) {

	    if ((this.componentState == 4) ||
		(this.componentState == 5)) {
		return true;
	    }

	}
	return false;
    }

    /**
     * Test to see if this component can be paused.
     *
     * @return boolean true if able to be paused, otherwise false.
     **/
    public boolean canPause() {

	// Type 8 is never pausable; the others only from state 4.
	if ((this.componentType == 2) ||
	    (this.componentType == 3) ||
	    (this.componentType == 7)) {

	    if (this.componentState == 4) {
		return true;
	    }

	}
	return false;
    }

    /**
     * Test to see if this component can be resumed.
     *
     * @return boolean true if able to be resumed, otherwise false.
     **/
    public boolean canResume() {

	// Mirror of canPause: only state 5 resumes.
	if ((this.componentType == 2) ||
	    (this.componentType == 3) ||
	    (this.componentType == 7)) {

	    if (this.componentState == 5) {
		return true;
	    }

	}
	return false;
    }

    /**
     * Test to see if this component can exit its application.
     *
     * @return boolean true if able to exit, otherwise false.
     **/
    public boolean canExit() {

	// Types 2, 3, 4 and 8 can always exit, type 7 unless in state 7, all others never.
	if ((this.componentType == 3) ||
	    (this.componentType == 4) ||
	    (this.componentType == 2) ||
	    (this.componentType == 8)) {

	    return true;

	} else if (this.componentType == 7) {

	    if (this.componentState == 7) {
		return false;
	    }

	    return true;
	}
	return false;
    }

    /**
     * Update runtime properties of component.
     *
     **/
    public void updateRuntimeProperties() {

	// Example: 90,061,001 ms elapsed gives 1 day, 1 hour, 1 minute, 1 sec.
	long elapseTime = System.currentTimeMillis() - timeStarted;

	// how long has component been up
	long days    = elapseTime / MS_PER_DAY;
	// Each step subtracts the whole units already counted, so elapseTime keeps only the remainder.
	long hours   = (elapseTime -= (days * MS_PER_DAY)) / MS_PER_HOUR;
	long minutes = (elapseTime -= (hours * MS_PER_HOUR)) / MS_PER_MIN;
	long sec     = (elapseTime -= (minutes * MS_PER_MIN)) / MS_PER_SEC;
	long ms      = elapseTime -  (sec * MS_PER_SEC);

	String uptime = days + " days, " + hours + " hours, " +
	    minutes + " minutes, " + sec + " secs.";

	// update component state data members
	setProperty(stateString,PollerConstants.COMPONENT_STATE_NAMES[componentState]);
	setProperty(uptimeString,uptime);
	// Integer division truncates bytes to whole Kb.
	if (rt == null) rt = Runtime.getRuntime();
	setProperty(totalMemString,""+rt.totalMemory()/1024);
	setProperty(freeMemString,""+rt.freeMemory()/1024);
	// Written only while the system property is set. Once it is unset, an earlier value is left as
	// it was.
	if (System.getProperty("benchmark.id")!=null) {
	    setProperty("benchmark.id",""+System.getProperty("benchmark.id"));
	}
    }

    /**
     * Set new host property name.
     *
     * @param propName New property name.
     **/
    public void setHostString(String propName) {
	// Only the old key is dropped. Host and version reappear under the new name only when
	// setDefaultProperties runs; the other keys reappear on the next updateRuntimeProperties.
	runtimeProperties.remove(hostString);
	hostString = propName;
    }
    /**
     * Set new state property name.
     *
     * @param propName New property name.
     **/
    public void setStateString(String propName) {
	runtimeProperties.remove(stateString);
	stateString = propName;
    }
    /**
     * Set new uptime property name.
     *
     * @param propName New property name.
     **/
    public void setUptimeString(String propName) {
	runtimeProperties.remove(uptimeString);
	uptimeString = propName;
    }
    /**
     * Set new total memory property name.
     *
     * @param propName New property name.
     **/
    public void setTotalMemString(String propName) {
	runtimeProperties.remove(totalMemString);
	totalMemString=propName;
    }
    /**
     * Set new free memory property name.
     *
     * @param propName New property name.
     **/
    public void setFreeMemString(String propName) {
	runtimeProperties.remove(freeMemString);
	freeMemString=propName;
    }
    /**
     * Set new version property name.
     *
     * @param propName New property name.
     **/
    public void setVersionString(String propName) {
	runtimeProperties.remove(versionString);
	versionString=propName;
    }
    /**
     * Run method that does component state updates.
     **/
    public void run() {
	while (true) {
	    try {
		Thread.currentThread();
		// Any exception from sleep, including interruption, is ignored. The loop has no exit, so
		// it needs its own thread.
		Thread.sleep(this.updateFreq*1000);
	    } catch (Exception e) {
	    }
	    updateRuntimeProperties();

	}
    }
    public final static String version() {return "%A%";}

}
