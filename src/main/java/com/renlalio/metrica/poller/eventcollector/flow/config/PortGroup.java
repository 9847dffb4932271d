package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/** Represents a named group of ports and port ranges.* */
public class PortGroup implements Serializable
{
    /**
     * Port numbers and ranges must be unique across every PortGroup; these static lists, guarded
     * by globalLock, hold all registered entries.
     */
    private static ArrayList globalPortNumbers = new ArrayList();
    private static ArrayList globalPortRanges = new ArrayList();
    private static Object globalLock = new Object();

    public static final int PORT_START = 0;
    public static final int PORT_END = 1;

    /* Empty array constants. */
    private static final int[] EMPTY_ARRAY1 = new int[0];
    /**
     * Shared empty arrays let matches() run before populateArrays without allocating.
     */
    private static final int[][] EMPTY_ARRAY2 = new int[0][];

    /** Name of port group. * */
    private String name = null;

    /** Sorted port numbers used for matching.* */
    private transient int[] portNumberArray = EMPTY_ARRAY1;

    /** Sorted port ranges used for matching, each entry is start and end.* */
    private transient int[][] portRangeArray = EMPTY_ARRAY2;

    /** Ports to include, members are a Port.* */
    private Vector portNumbers = null;

    /** Port ranges to include, members are a PortRange.* */
    private Vector portRanges = null;

    /**
     ** Create an empty port group.
     */
    public PortGroup(String name)
    {
	this.name = name;

	/* Create the port vector. */
	portNumbers = new Vector();

	/* Create the port range vector. */
	portRanges = new Vector();
    } /* constructor */

    /**
     ** Build a PortGroup object from a Vector of ports
     ** and a vector of port ranges.
     */
    public PortGroup(String name, Vector portNumbers, Vector portRanges) throws PortGroupException
    {
	this(name);

	// Both vectors must be given, and a group must name at least one port or port range.
	if(portNumbers == null || portRanges == null)
	    throw(new PortGroupException("Missing port configuration for group " + name));

	if(portNumbers.size() == 0 && portRanges.size() == 0)
	    throw(new PortGroupException("Missing port configuration for group " + name));

	/* Add the port numbers. */
	Iterator it = portNumbers.iterator();
	while(it.hasNext())
	{
	    Port port = (Port)it.next();
	    addPort(port);
	} /* while */

	/* Add the port ranges. */
	it = portRanges.iterator();
	while(it.hasNext())
	{
	    PortRange range = (PortRange)it.next();
	    addPortRange(range);
	} /* while */
    } /* constructor */

    /**
     ** Build a PortGroup object, optionally skipping the overlap checks.
     */
    public PortGroup(String name, Vector portNumbers, Vector portRanges, boolean addPorts) throws PortGroupException
    {
	// With addPorts false the vectors are kept as given, with no overlap checks and no entry in
	// the global lists; addGlobalPorts can register them later.
	this(name);

	if(addPorts)
	{
	    /* Add the port numbers. */
	    Iterator it = portNumbers.iterator();
	    while(it.hasNext())
	    {
		Port port = (Port)it.next();
		addPort(port);
	    } /* while */

	    /* Add the port ranges. */
	    it = portRanges.iterator();
	    while(it.hasNext())
	    {
		PortRange range = (PortRange)it.next();
		addPortRange(range);
	    } /* while */
	} /* if */
	else
	{
	    /* This just adds the arrays to skip the range testing. */
	    this.portNumbers = portNumbers;
	    this.portRanges = portRanges;
	} /* else */
    } /* constructor */

    public final String getName()
    {
	return(name);
    } /* getName() */

    public Vector getPortNumbers()
    {
	return(portNumbers);
    } /* getPortNumbers() */

    public void addPort(Port port) throws PortGroupException
    {
	// Check and insert run under one lock, so concurrent groups cannot both claim a port; if a
	// check throws, neither list changes.
	synchronized(globalLock)
	{
	    /* Check the global list of ports. */
	    Iterator it = globalPortNumbers.iterator();
	    while(it.hasNext())
	    {
		Object number = it.next();
		// Port.equals throws ClassCastException for non-Port entries, so globalPortNumbers must
		// hold only Port objects.
		if(port.equals(number))
		    throw(new PortGroupException("Duplicate Port Configuration " + port.toString()));
	    } /* while */

	    /* Check the global list of port ranges. */
	    it = globalPortRanges.iterator();
	    while(it.hasNext())
	    {
		PortRange range = (PortRange)it.next();
		if(range.overlaps(port))
		    throw(new PortGroupException("Port " + port.toString() + " overlaps Port Range " + range.toString()));
	    } /* while */

	    /* Add it to the global list. */
	    globalPortNumbers.add(port);
	}

	/* Add it the port group as well. */
	portNumbers.add(port);
    } /* addPort() */

    public void deletePort(Port port) throws PortGroupException
    {
	// Looking in this group first stops one group from releasing a port registered by another.
	final int i = portNumbers.indexOf(port);

        if(i == -1)
	    throw(new PortGroupException("Not found " + port.toString()));

	synchronized(globalLock)
	{
	    // ArrayList.remove(Object) drops only the first equal entry.
	    globalPortNumbers.remove(port);
	}

	portNumbers.remove(i);
    } /* deletePort */

    public void addPortRange(PortRange range) throws PortGroupException
    {
	synchronized(globalLock)
	{
	    /* Check the global list of ports. */
	    Iterator it = globalPortNumbers.iterator();
	    while(it.hasNext())
	    {
		Port port = (Port)it.next();
		if(range.overlaps(port))
		    throw(new PortGroupException("Port Range " + range.toString() + " overlaps port " + port.toString()));
	    } /* while */

	    /* Check the global list of port ranges. */
	    it = globalPortRanges.iterator();
	    while(it.hasNext())
	    {
		PortRange existingRange = (PortRange)it.next();
		if(existingRange.overlaps(range))
		    throw(new PortGroupException("Port Range " + range.toString() + " overlaps " + existingRange.toString()));
	    } /* while */

	    /* Add it the global list. */
	    globalPortRanges.add(range);
	}

	/* Add it the port group as well. */
	portRanges.add(range);
    } /* addPortRange */

    public void deletePortRange(PortRange range) throws PortGroupException
    {
	final int i = portRanges.indexOf(range);

        if(i == -1)
	    throw(new PortGroupException("Not found " + range.toString()));

	synchronized(globalLock)
	{
	    globalPortRanges.remove(range);
	}

	portRanges.remove(i);
    } /* deletePortRange */

    public Vector getPortRanges()
    {
	return(portRanges);
    } /* getPortRanges */

    /** Populate the internal portNumberArray and portRangeArray arrays.* */
    public final void populateArrays()
    {
	/* Generate fast parallel arrays. */
	addPorts(portNumbers, portRanges);
    } /* populateArrays() */

    /** Compare this object with specified object by name, ignoring case. */
    public boolean equals(Object obj)
    {
	if(!(obj instanceof PortGroup))
	    return(false);

	// Names are compared ignoring case, so "Web" and "web" are the same group.
	return(name.equalsIgnoreCase(((PortGroup)obj).getName()));
    } /* equals() */

    /**
     ** Sort the ports and port ranges and copy them into
     ** the int arrays used for matching.
     */
    private final void addPorts(Vector ports, Vector portRanges)
    {
	/* Sort the two vectors. */
	Collections.sort(ports);
	// Sorting happens in place, so the group's own vectors are reordered; every element must be
	// Comparable with the others.
	Collections.sort(portRanges);

	/* Allocate the arrays of the proper size. */
	if(ports.size() > 0)
	{
	    portNumberArray = new int[ports.size()];
	    for(int i = 0; i < ports.size(); ++i)
		portNumberArray[i] = ((Port)ports.get(i)).getPortNumber();
	} /* if */
	else
	    portNumberArray = EMPTY_ARRAY1;

	if(portRanges.size() > 0)
	{
	    portRangeArray = new int[portRanges.size()][2];
	    for(int i = 0; i < portRanges.size(); ++i)
	    {
		portRangeArray[i][PORT_START] = ((PortRange)portRanges.get(i)).getStart();
		portRangeArray[i][PORT_END] = ((PortRange)portRanges.get(i)).getEnd();
	    } /* for */
	} /* if */
	else
	    portRangeArray = EMPTY_ARRAY2;
    } /* addPorts() */

    /** See whether a port number matches this group. */
    public final boolean matches(int portNumber)
    {
	// The arrays are transient, so after deserialization they are null until populateArrays runs;
	// null is treated as no entries.
	if(portNumberArray != null)
	{
	    // The scan is linear, so the sort order affects only which entry is hit first.
	    for(int i = portNumberArray.length - 1; i >= 0; --i)
	    {
		if(portNumber == portNumberArray[i])
		    return(true);
	    } /* for */
	} /* if */

	if(portRangeArray != null)
	{
	    for(int i = portRangeArray.length - 1; i >= 0; --i)
	    {
		// Range ends are inclusive: a range 1024..2048 matches both 1024 and 2048.
		if(portNumber >= portRangeArray[i][PORT_START] && portNumber <= portRangeArray[i][PORT_END])
		    return(true);
	    } /* for */
	} /* if */

	return(false);
    } /* matches */

    public final String toString()
    {
	return(name);
    } /* toString */


    /**
     ** Clear the static list of ports and port ranges used
     ** for detecting overlaps in Group definition files.
     */
    public static void clear()
    {
	synchronized(globalLock)
	{
	    globalPortNumbers.clear();
	    globalPortRanges.clear();
	}
    } /* clear() */

    public static void addGlobalPorts(PortGroup group)
    {
	synchronized(globalLock)
	{
	    // Adds without any overlap or duplicate check.
	    globalPortNumbers.addAll(group.getPortNumbers());
	    globalPortRanges.addAll(group.getPortRanges());
	}
    } /* addGlobalPorts */

    public static void removeGlobalPorts(PortGroup group)
    {
	synchronized(globalLock)
	{
	    // removeAll drops every entry equal to one in the group, including equal entries
	    // registered by other groups.
	    globalPortNumbers.removeAll(group.getPortNumbers());
	    globalPortRanges.removeAll(group.getPortRanges());
	}
    } /* removeGlobalPorts */

    /**
     ** Replace the ports of the old group in the global lists with
     ** those of the new group, after checking the new group for
     ** conflicts with all other groups.
     */
    public static void replaceGlobalPorts(PortGroup oldGroup, PortGroup newGroup) throws PortGroupException
    {
        // Entries of the old group are skipped in every check, so the new group may keep ports the
        // old one held. Example: old has 80, new has 80 and 443; only 443 is tested against other
        // groups. New entries are not checked against each other.
        final Vector oldPorts = oldGroup.getPortNumbers();
        final Vector oldPortRanges = oldGroup.getPortRanges();

	synchronized(globalLock)
	{
	    /* Check the ports for any conflicts. */
	    for(Iterator itNewPort = newGroup.getPortNumbers().iterator(); itNewPort.hasNext();)
	    {
		Port newPort = (Port)itNewPort.next();

		/* Check each port to see whether it duplicates the new port. */
		for(Iterator it = globalPortNumbers.iterator(); it.hasNext();)
		{
		    Port globalPort = (Port)it.next();

		    /* Skip this one since it is part of the old group. */
		    if(oldPorts.contains(globalPort))
			continue;

		    if(newPort.equals(globalPort))
			throw(new PortGroupException("Duplicate port " + globalPort.toString()));
		} /* for */

		/* Check to see whether the port overlaps any statically defined ranges. */
		for(Iterator it = globalPortRanges.iterator(); it.hasNext();)
		{
		    PortRange globalPortRange = (PortRange)it.next();

		    /* Skip this one since it is part of the old group. */
		    if(oldPortRanges.contains(globalPortRange))
			continue;

		    if(globalPortRange.overlaps(newPort))
			throw(new PortGroupException("Port " + newPort.toString() + " overlaps " + globalPortRange.toString()));
		} /* for */
	    } /* for */

	    /* Check the port ranges for conflicts. */
	    for(Iterator itNewRange = newGroup.getPortRanges().iterator(); itNewRange.hasNext();)
	    {
		PortRange newRange = (PortRange)itNewRange.next();

		/* Now check each port to see whether the range overlaps. */
		for(Iterator it = globalPortNumbers.iterator(); it.hasNext();)
		{
		    Port globalPort = (Port)it.next();

		    /* Skip this one since it is part of the old group. */
		    if(oldPorts.contains(globalPort))
			continue;

		    if(newRange.overlaps(globalPort))
			throw(new PortGroupException("Range " + newRange + " overlaps " + globalPort));
		} /* for */

		/* Check the port range against the static list of port ranges. */
		for(Iterator it = globalPortRanges.iterator(); it.hasNext();)
		{
		    PortRange globalPortRange = (PortRange)it.next();

		    /* Skip this one since it is part of the old group. */
		    if(oldPortRanges.contains(globalPortRange))
			continue;

		    if(globalPortRange.overlaps(newRange))
			throw(new PortGroupException("Range " + newRange + " overlaps " + globalPortRange));
		} /* for */
	    } /* for */

	    /* Okay, no overlaps so do the swap. */
	    globalPortNumbers.removeAll(oldGroup.getPortNumbers());
	    globalPortRanges.removeAll(oldGroup.getPortRanges());
	    // Removing before adding leaves a port held by both groups registered once; with 80 in
	    // both, it is removed and then added back once.
	    globalPortNumbers.addAll(newGroup.getPortNumbers());
	    globalPortRanges.addAll(newGroup.getPortRanges());
	}
    } /* replaceGlobalPorts */
} /* class PortGroup */

/* end of source file */
