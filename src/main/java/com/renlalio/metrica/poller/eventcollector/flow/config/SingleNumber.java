package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;

/**
 * Wraps a single long value. RangeNumber.overlaps accepts it and treats it as inside when start <=
 * value <= end.
 */
public class SingleNumber implements Serializable
{
	private long value;

	/**
	* Constructor
	*
	* @param	value to wrap
	*/
	public SingleNumber(long value)
	{ this.value=value; }

	/**
	* Get the value specified for this instance.
	*
	* @return value
	*/
	public final long getValue()
	{ return this.value; }

	/**
	* Output the value.
	*
	* @return value as string
	*/
	public final String toString()
	{ return new StringBuffer().append("").append(value).toString(); }

	/**
	* Equality reflects that the wrapped values are equal
	*
	* @param	o <code>SingleNumber</code> to check
	* @return	<CODE>true</CODE> if values are equal
	*/
	public final boolean equals(Object o)
	{ return (o instanceof SingleNumber) && ((SingleNumber)o).value==value; }

	public static final String version()
	{ return "%A%"; }
}
