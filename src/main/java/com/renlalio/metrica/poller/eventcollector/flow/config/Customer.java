/*
 * Keeps a named customer's IP addresses, address ranges and edge routers. Each address and range
 * is also recorded in static lists shared by every Customer and guarded by one lock, so an add is
 * checked against what any customer already holds, and an overlap or duplicate fails with a
 * CustomerException. Deletes remove the entry from both the shared and the instance lists. clear()
 * empties only the shared lists, and addAddresses() loads them in bulk without checks.
 * populateArrays() passes through to each router so it can build its integer lookup arrays.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

public class Customer implements Serializable
{
    /**
     * Addresses taken by any Customer; every access to this and globalAddressRanges is inside a
     * block synchronized on globalLock.
     */
    private static ArrayList globalAddresses = new ArrayList();
    private static ArrayList globalAddressRanges = new ArrayList();
    private static Object globalLock = new Object();

    /** Name of Customer.* */
    private String name = null;

    /** addresses to include, members are a java.net.InetAddress.* */
    private ArrayList addresses = null;

    /** address ranges to include, members are an InetAddressRange.* */
    private ArrayList addressRanges = null;

    /** routers of the customer, members are a CustomerRouter.* */
    private ArrayList routers = null;

    public Customer(String name)
    {
	this.name = name;

	addresses = new ArrayList();
	routers = new ArrayList();
	addressRanges = new ArrayList();
    }

    public final String getName()
    {
	return(name);
    }

    public final void addAddress(InetAddress addr) throws CustomerException
    {
	// The overlap scan, duplicate check and add run under one lock, so two customers cannot both
	// pass the check for the same address before either records it.
	synchronized(globalLock)
	{
	    Iterator it = globalAddressRanges.iterator();
	    while(it.hasNext())
	    {
		InetAddressRange range = (InetAddressRange)it.next();

		if(range.overlaps(addr))
		    throw(new CustomerException("Address " + addr.getHostAddress() + " overlaps " + range.toString()));
	    }

	    // contains() uses InetAddress.equals, so an address already held by this or any other
	    // customer is rejected.
	    if(globalAddresses.contains(addr))
		throw(new CustomerException("Address " + addr.getHostAddress()
					    + " is already specified for use."));

	    globalAddresses.add(addr);
	}

	addresses.add(addr);
    } /* addAddress */

    public final void addAddressRange(InetAddressRange range) throws CustomerException
    {
	synchronized(globalLock)
	{
	    Iterator it = globalAddresses.iterator();
	    while(it.hasNext())
	    {
		InetAddress addr = (InetAddress)it.next();
		if(range.overlaps(addr))
		    throw(new CustomerException("Range " + range.toString() + " overlaps " + addr.getHostAddress()));
	    }

	    /* Check for overlapping ranges. */
	    it = globalAddressRanges.iterator();
	    while(it.hasNext())
	    {
		InetAddressRange checkRange = (InetAddressRange)it.next();
		if(range.overlaps(checkRange))
		    throw(new CustomerException("Range " + range.toString() + " overlaps " + checkRange.toString()));
	    }

	    globalAddressRanges.add(range);
	}

	addressRanges.add(range);
    } /* addAddressRange */

    public final void addAddress(String addrStr) throws CustomerException
    {
        InetAddress addr = null;

        try
        {
	    // Accepts a literal address or a host name, which is looked up; any failure is rethrown as
	    // a CustomerException carrying the cause's message.
	    addr = InetAddress.getByName(addrStr);
        } /* try */
        catch(Exception e)
        {
	    throw(new CustomerException("Error resolving IP address: " + e.getMessage()));
        }

	addAddress(addr);
    } /* addAddress */

    public final void deleteAddress(InetAddress addr) throws CustomerException
    {
	// The address must first be found in this customer's own list, so one customer cannot remove
	// another customer's entry from the shared list.
	final int i = addresses.indexOf(addr);

        if(i == -1)
	    throw(new CustomerException("Address " + addr + " not found"));

	synchronized(globalLock)
	{
	    globalAddresses.remove(addr);
	}

        addresses.remove(i);
    } /* deleteAddress */

    public final void deleteAddressRange(InetAddressRange range) throws CustomerException
    {
	final int i = addressRanges.indexOf(range);

        if(i == -1)
	    throw(new CustomerException("Address " + range.toString() + " not found"));

	synchronized(globalLock)
	{
	    globalAddressRanges.remove(range);
	}

        addressRanges.remove(i);
    } /* deleteAddressRange */

    public final ArrayList getAddresses()
    {
	return(addresses);
    }

    public final ArrayList getAddressRanges()
    {
	return(addressRanges);
    }

    public final void addRouter(CustomerRouter router) throws CustomerException
    {
	final Iterator it = routers.iterator();
	while(it.hasNext())
	{
	    final CustomerRouter r = (CustomerRouter)it.next();
	    // CustomerRouter.equals compares only router addresses, so a second router at the same
	    // address is rejected whatever its interfaces or address lists.
	    if(router.equals(r))
		throw(new CustomerException("Add Router duplicate address: "
					    + router.getAddress().getHostAddress()));
	}

        routers.add(router);
    } /* addRouter */

    public final void replaceRouter(CustomerRouter newRouter, CustomerRouter oldRouter) throws CustomerException
    {
	// Finds the first argument by router address, then stores the second argument at that index;
	// throws if the first is not present.
	final int i = routers.indexOf(newRouter);

	if(i == -1)
	    throw(new CustomerException("Router not found: " + newRouter.getAddress().getHostAddress()));

	routers.set(i, oldRouter);
    } /* replaceRouter */

    public final void deleteRouter(CustomerRouter router) throws CustomerException
    {
	final int i = routers.indexOf(router);

        if(i == -1)
	    throw(new CustomerException("Router not found: " + router.getAddress().getHostAddress()));

        routers.remove(i);
    } /* deleteRouter */

    public final ArrayList getRouters()
    {
	return(routers);
    } /* getRouters */

    public static final void clear()
    {
	// Only the shared conflict lists are emptied; Customer objects that already exist keep their
	// own address and range lists.
	synchronized(globalLock)
	{
	    globalAddresses.clear();
	    globalAddressRanges.clear();
	}
    } /* clear */

    public final String toString()
    {
	return(name);
    } /* toString */

    /** Compare this object with specified object. */
    public boolean equals(Customer otherObject)
    {
	// Names match ignoring case, so "Acme" and "ACME" compare equal.
	return(name.equalsIgnoreCase(otherObject.getName()));
    } /* equals */

    public void populateArrays()
    {
	Iterator it = routers.iterator();
	while(it.hasNext())
	{
	    final CustomerRouter router = (CustomerRouter)it.next();
	    router.populateArrays();
	}
    } /* populateArrays */

    public static final String version()
    {
	return("%A%");
    } /* version */

    public static void addAddresses(ArrayList addresses, ArrayList addrRanges)
    {
	// Appended with no overlap or duplicate checks, and no Customer's instance lists change.
	synchronized(globalLock)
	{
	    globalAddresses.addAll(addresses);
	    globalAddressRanges.addAll(addrRanges);
	}
    }
} /* class Customer */

/* end of source file */
