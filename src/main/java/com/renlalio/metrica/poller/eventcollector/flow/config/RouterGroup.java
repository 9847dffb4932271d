/*
 * Keeps a named set of router addresses, and each address may belong to at most one group in the
 * process. A static list of every grouped address is shared by all instances and guarded by one
 * lock. addEntry checks and updates that list together with the instance's own list.
 * removeEntries, removeGlobalEntries, addGlobalList and clear adjust the shared list directly.
 * Addresses given as strings are resolved through InetAddress before they are used.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Vector;

public class RouterGroup implements Serializable, Comparable
{
	/**
	 * Shared by every instance and read or changed only under allGroupLock; duplicate checks use
	 * InetAddress equality, which compares the IP address.
	 */
	private static transient Vector allGroupEntries = new Vector();
	private static transient Object allGroupLock = new Object();
	private String name;
	private InetAddress groupAddress;
	private Vector groupEntries;

	public RouterGroup(String name, String address)
		throws GroupException
	{
		this.name = name;
		groupAddress = this.convertToInetAddress(address);
		groupEntries = new Vector();
	}

	public RouterGroup(String name, InetAddress address)
	{
		this.name = name;
		groupAddress = address;
		groupEntries = new Vector();
	}

	/**
	 * Leaves groupAddress null, so toString prints "null" in its place.
	 */
	public RouterGroup()
	{
		name = "";
		groupEntries = new Vector();
	}

	public final String getName()
	{ return this.name; }

	public final InetAddress getAddress()
	{ return this.groupAddress; }

	public final Vector getEntries()
	{ return groupEntries; }

	public final int size()
	{ return groupEntries.size(); }

	public final String toString()
	{
		StringBuffer returnValue = new StringBuffer();

		// Put group IP address
		returnValue.append("GROUP ");
		returnValue.append(this.groupAddress).append(" ~ ");

		// Put group name
		returnValue.append(this.name).append(": ");

		// Populate group members
		for (int i = 0; i < groupEntries.size(); i++)
			returnValue.append((InetAddress)groupEntries.get(i)).append(" ");
		return returnValue.toString();
	}

	public final void addEntry(String address)
		throws GroupException
	{
		this.addEntry(this.convertToInetAddress(address));
	}

	public final void addEntry(InetAddress newAddress)
		throws GroupException
	{
		// The check and both inserts run under the one lock, so two groups cannot claim the same
		// address at the same time.
		synchronized(allGroupLock)
		{
			if (allGroupEntries.contains(newAddress))
				throw
					new GroupException
					(
						new StringBuffer()
							.append("Address ")
							.append(newAddress.getHostAddress())
							.append(" has already been used for grouping.")
							.toString()
					);

			allGroupEntries.add(newAddress);
			groupEntries.add(newAddress);
		}
	}

	/**
	 * Each element must be a String; if one fails, the entries added before it stay in both the
	 * group and the shared list.
	 */
	public final void addEntries(Vector addresses)
		throws GroupException
	{
		Enumeration elements = addresses.elements();
		while(elements.hasMoreElements())
			this.addEntry((String)elements.nextElement());
	}

	public final void removeEntries(Vector addresses)
	{
		synchronized(allGroupLock)
		{
			groupEntries.removeAll(addresses);
			allGroupEntries.removeAll(addresses);
		}
	}

	/**
	 * A hostname may trigger a name lookup; any failure is rethrown as GroupException with the
	 * original as cause.
	 */
	private final InetAddress convertToInetAddress(String name)
	throws GroupException
	{
		try
		{ return InetAddress.getByName(name); }
		catch(Exception e)
		{ throw new GroupException(e, "Unable to interpret address for group"); }
	}

	/**
	 * Orders by name case-sensitively, while equals ignores case; a null argument compares as
	 * equal.
	 */
	public final int compareTo(Object o)
		throws ClassCastException
	{
		if (o == null)
			return 0;
		RouterGroup group = (RouterGroup)o;
		return this.name.compareTo(group.getName());
	}

	/**
	 * Matches another RouterGroup or a plain String by name, ignoring case; a null argument throws
	 * inside the try and yields false.
	 */
	public final boolean equals(Object o)
	{
		try
		{
			if
			(
				(o.getClass() == RouterGroup.class)
					&& (this.name.equalsIgnoreCase((((RouterGroup)o).getName()) ))
			)
					return true;
			else if
			(
				(o.getClass() == String.class)
							&& (this.name.equalsIgnoreCase(((String)o)))
			)
			return true;
		}
		catch (Exception e)
		{ return false; }

		return false;
	}

	public static final void removeGlobalEntries(RouterGroup group)
	{
		synchronized(allGroupLock)
		{ allGroupEntries.removeAll(group.getEntries()); }
	}

	/**
	 * Adds every entry of the group without the duplicate check that addEntry applies.
	 */
	public static final void addGlobalList(RouterGroup group)
	{
		synchronized(allGroupLock)
		{ allGroupEntries.addAll(group.getEntries()); }
	}

	public static final void clear()
	{
		synchronized(allGroupLock)
		{ allGroupEntries.clear(); }
	}

	public static final String version()
	{
		return "%A%";
	}
}
