/*
 * Keeps the MIB module names known to a profile management service and loads them on request into
 * one MibOperations cache. initMibManager builds the single instance that getMibManager returns;
 * names sit in a case-insensitive TreeMap mapped to a loaded flag. loadMib and loadMibs pass the
 * current cache and the still unloaded names to pm.loadMibs, adopt the MibOperations it returns,
 * mark the names loaded and fire a "mibsAdded" property change. Failures are not thrown: they
 * build an ErrorException, which notifies error listeners, and the method returns false.
 */
package com.renlalio.metrica.troy.utils;

import com.renlalio.metrica.poller.administration.ProfileManagementInterface;
import com.renlalio.metrica.poller.administration.PropertyManagementInterface;
import com.renlalio.metrica.troy.Troy;
import com.adventnet.snmp.mibs.MibOperations;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

public class MibManager {

    public static final boolean initMibManager(ProfileManagementInterface pm, PropertyManagementInterface prm) throws IllegalArgumentException, Exception {
	// pm is checked first and the instance built before prm is examined, so both arguments must be
	// non-null.
	if (pm != null) {
	    theInstance = new MibManager(pm);
	} else {
	    throw new IllegalArgumentException(Troy.localeString("errorNullProfileManager"));
	}

	// Check for property manager
	if (prm != null) {
	    try {
		// Boolean's string constructor yields true only for "true" in any case; a missing property
		// gives false.
		boolean mibNodeSort = (new Boolean(prm.getProperty("controller.sortMibNodes"))).booleanValue();
		theInstance.doNodeSort(mibNodeSort);
	    } catch (Exception e1) {
		// Use the default (false)
	    }

	    return true;
	} else {
	    throw new IllegalArgumentException(Troy.localeString("errorNullProfileManager"));
	}
    }

    public static final String version() {
	return "@(#) poller/com/renlalio/metrica/troy/utils/MibManager.java poller_a1.0.0.latest:cset.000921:2:2@(#)";
    }

    public static final MibManager getMibManager() {
	return theInstance;
    }

    private MibManager(ProfileManagementInterface pm) throws Exception {
	this.pm = pm;

	Vector mibNames = null;
	try {
	    mibNames = pm.getMibNames();
	} catch (Exception e) {
	    throw new Exception(Troy.localeString("errorLoadingMibNames"));
	}

	if (mibNames != null) {
	    Iterator i = mibNames.iterator();
	    
	    while (i.hasNext()) {
		// Every known name starts as not loaded.
		mibs.put(i.next(), new Boolean(false));
	    }
	}
    }
    
    public final MibOperations getMibOps() {
	return mibOps;
    }

    public Collection getMibs() {
	return mibs.keySet();
    }
    
    public final boolean loadMib(String mibName) {
	boolean retVal = false;

	MibOperations mo = null;
	Vector v = new Vector();
	v.addElement(mibName);

	ErrorException exception = null;

	// An already loaded name returns false without calling pm; the map ignores case, so "if-mib"
	// matches a loaded "IF-MIB".
	if (!isMibLoaded(mibName)) {
	    Troy.setWorking(this, true, new StringBuffer().append(Troy.localeString("msgLoadingMib")).append(" ").append(mibName).append(".").toString());

	    try {
		mo = pm.loadMibs(mibOps, v);
		if (mo != null) {
		    retVal = true;
		    mibs.put(mibName, new Boolean(true));
		    mibOps = mo;
		    fireMibsAdded(v);
		}
	    } catch (Exception e) {
		exception = new ErrorException(ErrorCodes.MIB_LOAD, e);
	    } finally {
		// Runs whether the load succeeds, returns null or throws.
		Troy.setWorking(this, false, "");
	    }

	    // A null result without an exception is still reported, by constructing an ErrorException
	    // that notifies listeners.
	    if (mo == null && exception == null) {
		new ErrorException(new StringBuffer().append(Troy.localeString("errorLoadingMib")).append(" ").append(mibName).toString(), ErrorCodes.MIB_LOAD);
	    }
	}
	
	return retVal;
    }

    public final boolean loadMibs(Collection mibNames) {
	boolean retVal = false;

	MibOperations mo = null;
	Vector v = new Vector();

	Iterator i = mibNames.iterator();
	String s;

	ErrorException exception = null;

	while (i.hasNext()) {
	    // Elements must be Strings; a name given twice while unloaded is passed twice.
	    s = (String)i.next();

	    if (!isMibLoaded(s)) {
		v.addElement(s);
	    }
	}

	// Nothing to load, including an empty collection, returns false without a call.
	if (v.size() > 0) {
	    Troy.setWorking(this, true, Troy.localeString("msgLoadingMibs"));

	    try {
		mo = pm.loadMibs(mibOps, v);
		if (mo != null) {
		    mibOps = mo;

		    i = v.iterator();

		    while (i.hasNext()) {
			mibs.put(i.next(), new Boolean(true));
		    }

		    retVal = true;

		    fireMibsAdded(v);
		}
	    } catch (Exception e) {
		exception = new ErrorException(ErrorCodes.MIB_LOAD, e);
	    } finally {
		Troy.setWorking(this, false, "");
	    }

	    if (mo == null && exception == null) {
		new ErrorException(Troy.localeString("errorLoadingMibs"), ErrorCodes.MIB_LOAD);
	    }
	}

	return retVal;
    }

    public boolean isMibLoaded(String mibName) {
	Boolean b = (Boolean)mibs.get(mibName);
	return (b != null ? b.booleanValue() : false);
    }

    public void doNodeSort(boolean flag) {
	// The flag is only stored and returned by this class.
	nodeSort = flag;
    }

    public boolean doNodeSort() {
	return nodeSort;
    }

    /* property change listener methods */

    public void addPropertyChangeListener(PropertyChangeListener l) {
	mibListeners.addElement(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
	mibListeners.removeElement(l);
    }

    private void fireMibsAdded(Collection c) {
	if (mibListeners.size() > 0) {
	    // The new value is the collection of names just loaded; the old value is null.
	    PropertyChangeEvent e = new PropertyChangeEvent(this, "mibsAdded", null, c);
	    
	    Enumeration en = mibListeners.elements();
	    
	    while (en.hasMoreElements()) {
		((PropertyChangeListener)en.nextElement()).propertyChange(e);
	    }
	}
    }



    /* data members */

    private static MibManager theInstance;

    private static final MibModuleComparator moduleSorter = new MibModuleComparator();

    private ProfileManagementInterface pm;

    // local cache of loaded mibs
    private MibOperations mibOps = new MibOperations();
    private final TreeMap mibs = new TreeMap(moduleSorter);

    private final Vector mibListeners = new Vector();

    private boolean nodeSort = false;

    /* comparator classes */

    // Class for sorting mib names
    static class MibModuleComparator implements Comparator {
	/**
	 * Orders and matches names ignoring case, so names differing only in case share one map entry.
	 */
	public final int compare(Object o1, Object o2) {
	    return o1.toString().compareToIgnoreCase(o2.toString());
	}

	public final boolean equals(Object o) {
	    return true;
	}
    }
    

} // MibManager
