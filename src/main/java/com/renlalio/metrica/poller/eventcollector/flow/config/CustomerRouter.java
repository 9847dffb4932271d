package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.Vector;

/**
 * A customer edge router matches flows by interface number, or by source or destination address
 * held as int values.
 */
public class CustomerRouter implements Serializable
{
    /** addresses to include, members are a java.net.InetAddress.* */
    private Vector addresses = null;

    /** address ranges to include, members are an InetAddressRange.* */
    private Vector addressRanges = null;

    /** Identifier of the router.* */
    private int id = 0;

    /** Address of customer edge router.* */
    private InetAddress address = null;

    private int[] intAddresses = null;

    private int[][] intAddressRanges = null;

    /** Interface numbers for flow monitoring.* */
    private int[] interfaces = null;

    /** Index of the low end of a range in intAddressRanges.* */
    public static final int LOW_ADDRESS = 0;

    /** Index of the high end of a range in intAddressRanges.* */
    public static final int HIGH_ADDRESS = 1;

    public CustomerRouter(InetAddress address)
    {
	this.address = address;
    } /* constructor */

    /**
     * The vectors are stored as given, not copied, once setAddresses accepts them.
     */
    public CustomerRouter(InetAddress address, int[] interfaces, Vector addresses, Vector addrRanges) throws CustomerException
    {
        this.address = address;
        this.interfaces = interfaces;
	setAddresses(addresses, addrRanges);
    } /* constructor */

    public final void setId(int id)
    {
	this.id = id;
    }

    public final int getId()
    {
	return(id);
    }

    public final InetAddress getAddress()
    {
	return(address);
    } /* getAddress */

    public final void setAddresses(Vector addresses, Vector addrRanges) throws CustomerException
    {
	// Addresses are compared by hashCode, the same int form used for matching, so entries with
	// equal hashCode count as duplicates. Ranges are tested against single addresses only when
	// there is at least one address.
	if(addresses.size() > 0)
	{
	    for(int i = 0; i < addresses.size(); ++i)
	    {
		for(int j = 0; j < addresses.size(); ++j)
		{
		    if(i == j)
			continue;

		    final int addr = ((InetAddress)addresses.get(j)).hashCode();
		    if(addr == ((InetAddress)addresses.get(i)).hashCode())
			throw(new CustomerException("Duplicate address: "
						    + Util.strAddr(addr)));
		} /* for */
	    } /* for */

	    /* Check for overlapping address. */
	    for(Iterator itRange = addrRanges.iterator(); itRange.hasNext();)
	    {
		final InetAddressRange range = (InetAddressRange)itRange.next();
		for(Iterator itAddr = addresses.iterator(); itAddr.hasNext();)
		{
		    final InetAddress addr = (InetAddress)itAddr.next();
		    if(range.contains(addr.hashCode()))
			throw(new CustomerException("Range " + range + " overlaps " + addr.getHostAddress()));
		} /* for */
	    } /* for */

	    // Empty vectors are kept as null so populateArrays and matches skip them.
	    this.addresses = addresses;
	}
	else
	    this.addresses = null;

	if(addrRanges.size() > 0)
	{
	    /* Check for overlapping ranges. */
	    for(int i = 0; i < addrRanges.size(); ++i)
	    {
		final InetAddressRange range = (InetAddressRange)addrRanges.get(i);

		for(int j = 0; j < addrRanges.size(); ++j)
		{
		    // Each pair is compared in both orders; any overlap throws.
		    if(i == j)
			continue;

		    final InetAddressRange checkRange = (InetAddressRange)addrRanges.get(j);
		    if(range.overlaps(checkRange))
			throw(new CustomerException("Range " + range + " overlaps " + checkRange));
		} /* for */
	    } /* for */

	    this.addressRanges = addrRanges;
	}
	else
	    this.addressRanges = null;
    } /* setAddresses */

    public final Vector getAddresses()
    {
	return(addresses);
    } /* getAddresses */

    public Vector getAddressRanges()
    {
	return(addressRanges);
    } /* getAddressRanges */

    /** Compare this object with specified object. */
    public boolean equals(CustomerRouter otherObject)
    {
	return(address.equals(otherObject.getAddress()));
    }

    /** Compare this object with specified object. */
    public boolean equals(Object otherObject)
    {
	return(otherObject instanceof CustomerRouter && equals((CustomerRouter)otherObject));
    }

    public int hashCode()
    {
	return(address.hashCode());
    }

    public final void setInterfaces(int[] ifx)
    {
	// An empty array is kept as null so matches() goes straight to the address checks.
	if(ifx.length > 0)
	    interfaces = ifx;
	else
	    interfaces = null;
    } /* setInterfaces */

    public final int[] getInterfaces()
    {
	return(interfaces);
    }

    /**
     * Must be called after setAddresses and before matches(); matching reads only these int
     * arrays, not the vectors.
     */
    public final void populateArrays()
    {
	if(addresses != null)
	{
	    intAddresses = new int[addresses.size()];
	    for(int i = 0; i < addresses.size(); ++i)
		intAddresses[i] = ((InetAddress)addresses.get(i)).hashCode();
	}
	else
	    intAddresses = null;

	if(addressRanges != null)
	{
	    intAddressRanges = new int[addressRanges.size()][2];
	    for(int i = 0; i < addressRanges.size(); ++i)
	    {
		InetAddressRange range = (InetAddressRange)addressRanges.get(i);

		intAddressRanges[i][LOW_ADDRESS] = range.getLowAddressInt();
		intAddressRanges[i][HIGH_ADDRESS] = range.getHighAddressInt();
	    }
	}
	else
	    intAddressRanges = null;
    } /* populateArrays */

    public final boolean matches(Flow flow)
    {
	/*
	 ** If the interfaces aren't null then check them and return
	 ** TRUE if the flow matches; otherwise continue with the
	 ** address checks.
	 */
	if(interfaces != null)
	{
	    // A flow lacking either interface index skips the interface test and is matched by address
	    // only.
	    final Long inIf = flow.getInIf();
	    final Long outIf = flow.getOutIf();

	    /* Only check when the packet contains this information. */
	    if(inIf != null && outIf != null)
	    {
		// The Long values are narrowed to int to compare with the configured interface numbers.
		final int inIfInt = inIf.intValue();
		final int outIfInt = outIf.intValue();

		/*
		 ** Loop thru each interface and see whether the inbound
		 ** or outbound interface matches.
		 */
		for(int i = 0; i < interfaces.length; ++i)
		{
		    if(interfaces[i] == inIfInt || interfaces[i] == outIfInt)
			return(true);
		}
	    }
	}

	/*
	 ** Convert the source and destination address to integer.
	 */
	final int srcInt = (int)flow.getSrcAddr().address;
	// Flow addresses are narrowed to int so they compare with the hashCode-based values built in
	// populateArrays.
	final int dstInt = (int)flow.getDstAddr().address;

	/*
	 ** Loop thru the list of individual addresses and see
	 ** if either the source or destination address matches.
	 */
	if(intAddresses != null)
	{
	    for(int i = 0; i < intAddresses.length; ++i)
	    {
		if(intAddresses[i] == srcInt || intAddresses[i] == dstInt)
		    return(true);
	    }
	}

	/*
	 ** If an address ranges exist check them too, using the
	 ** integer arrays instead of the overlaps() method in
	 ** InetAddressRange.
	 */
	if(intAddressRanges != null)
	{
	    for(int i = 0; i < intAddressRanges.length; ++i)
	    {
		// Bounds are inclusive and either endpoint may match; for a range 10..20, a source of 20
		// matches.
		if(intAddressRanges[i][LOW_ADDRESS] <= srcInt && srcInt <= intAddressRanges[i][HIGH_ADDRESS])
		    return(true);

		if(intAddressRanges[i][LOW_ADDRESS] <= dstInt && dstInt <= intAddressRanges[i][HIGH_ADDRESS])
		    return(true);
	    } 
	}

	return(false);
    }

    public final String toString()
    {
	String str = "CUSTOMER-EDGE-ROUTER: address=" + address;

	if(addresses != null)
	    str += " num addresses=" + addresses.size();

	if(interfaces != null)
	    str += " num interfaces=" + interfaces.length;

	return(str);
    } /* toString */

    public static final String version()
    {
	return("%A%");
    } /* version */
} /* class CustomerRouter */

/* end of source file */
