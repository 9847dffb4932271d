package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;

public class Port implements Serializable, Comparable
{
    /** Number of port. * */
    private Integer portNumber = null;

    /**
     ** Construct a port from its IP port number.
     */
    public Port(int port)
    {
	// Boxed once here; getPortNumber unboxes on every call.
	portNumber = new Integer(port);
    } /* constructor */

    /** Return the port number as an int* */
    public int getPortNumber()
    {
	return(portNumber);
    } /* getPortNumber() */

    /** Return the port number as an Integer object. */
    public Integer getPortNumberObject()
    {
	return(portNumber);
    } /* getPortNumberObject() */

    public String toString()
    {
	return(portNumber.toString());
    } /* toString() */

    public int compareTo(Object port) throws ClassCastException
    {
	// A non-Port argument throws ClassCastException instead of giving a result, and a null
	// argument throws NullPointerException.
	if(!port.getClass().isInstance(this))
	    throw(new ClassCastException("Cannot compare Object of type " + port.getClass().toString() + " with Port"));

	return(portNumber.compareTo(((Port)port).getPortNumberObject()));
    } /* compareTo */

    public boolean equals(Object port) throws ClassCastException
    {
	// Equality is by port number alone, so equals on a non-Port throws instead of returning false.
	return(compareTo(port) == 0);
    }

    /** Return version string for source control systems. * */
    public static final String version()
    {
	return("%A%");
    } /* version() */
} /* class Port */

/* end of source file */
