package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.IpRange;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressRange extends IpRange implements Serializable
{
    public InetAddressRange(String low, String high) throws UnknownHostException, InvalidIpRangeException
    {
	super(low, high);
    } /* constructor */

    /**
     ** Check whether this range overlaps the object passed to
     ** the method. The object can be either an InetAddressRange
     ** or an InetAddress.
     */
    public boolean overlaps(Object obj)
    {
	// Any object other than an InetAddressRange or an InetAddress yields false.
	boolean rv = false;

	if(obj instanceof InetAddressRange)
	{
	    final IpRange range = (IpRange)obj;

	    // Partial overlap, containment in either direction and equality all count as overlap.
	    if(isOverlapping(range) || isSubset(range) || range.isSubset(this) || equals(range))
		rv = true;
	} /* if this is range */
	else if(obj instanceof InetAddress)
	{
	    // Errors from the address test are logged and treated as no overlap.
	    try
	    {
		rv = isAddressInRange(((InetAddress)obj).getHostAddress());
	    }
	    catch(Exception e)
	    {
		Debug.print("InetAddressRange overlaps()", e);
	    } /* catch */
	} /* else if this is address. */

	return(rv);
    } /* overlaps() */

    /** Return the range of addresses as a String.* */
    public String toString()
    {
	return(toStringWithDash());
    } /* toString() */

    public boolean contains(int addr)
    {
	boolean rv = false;

	try
	{
	    // The int is turned back into address text for the inherited range test; failures are
	    // logged and return false.
	    rv = isAddressInRange(Util.intAddr(addr));
	}
	catch(Exception e)
	{
	    Debug.print("InetAddressRange contains()", e);
	} /* catch */

	return(rv);
    } /* contains() */

    /**
     ** Return the low end of the address range. This method
     ** returns the integer value of the address.
     */
    public final int getLowAddressInt()
    {
	// The int form comes from hashCode, matching the values CustomerRouter compares against.
	return(lowAddress.hashCode());
    } /* getLowAddressInt() */

    /**
     ** Return the high end of the address range. This method
     ** returns the integer value of the address.
     */
    public final int getHighAddressInt()
    {
	return(highAddress.hashCode());
    } /* getHighAddressInt() */

    public int computeHashCode(Object obj)
    {
	// Ranges with the same string form get the same hash.
	return(obj.toString().hashCode());
    } /* computeHashCode() */

    public boolean equals(Object obj1, Object obj2)
    {
	return(((InetAddressRange)obj1).equals((InetAddressRange)obj2));
    } /* equals() */
} /* class InetAddressRange */

/* end of source file */
