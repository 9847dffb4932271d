package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;

/**
 * This is an inclusive range of long values. Unlike PortRange, equality compares both end points
 * exactly, not a midpoint.
 */
public class RangeNumber implements Serializable
{
	private long start;
	private long end;

	/**
	* Constructor
	*
	* @param	start index
	* @param	end (inclusive) index
	*/
	public RangeNumber(long start, long end)
	{
		// Arguments may come in either order. From here on, start is never greater than end.
		this.start = (start < end) ? start : end;
		this.end = (start > end) ? start : end;
	}

	/**
	* Get the value which defines the start of this range.
	*
	* @return start value of the range
	*/
	public final long getStart()
	{ return this.start; }

	/**
	* Get the value which defines the end of this range.
	*
	* @return end value of the range
	*/
	public final long getEnd()
	{ return this.end; }

	/**
	* Output a string expressing the object as a range with a "-" seperating
	* the start and end numbers.
	*/
	public final String toString()
	{ return new StringBuffer().append(start).append(" - ").append(end).toString(); }

	/**
	* Equality reflects that end points of ranges are equal
	*
	* @param	o <code>RangeNumber</code> to check
	* @return	<CODE>true</CODE> if ranges are equal
	*/
	public final boolean equals(Object o)
	{ return (o instanceof RangeNumber) && ((RangeNumber)o).start==start && ((RangeNumber)o).end==end; }

	/**
	* Check if another <code>RangeNumber</code> of integers overlaps this range
	*
	* @param	o <code>RangeNumber</code> and possibly <code>SingleNumber</code> to check
	* @return  <CODE>true</CODE> if the ranges overlap at all
	*/
	public final boolean overlaps(Object o)
	{
		// This is true only when this object is an instance of the argument's class. A null
		// argument throws NullPointerException.
		if (o.getClass().isInstance(this))
		{
			RangeNumber checkRange = (RangeNumber)o;
			long start = checkRange.getStart();
			long end = checkRange.getEnd();

			// Consider the resulting cases

				// range intersects on up-side of this range
			if ((start >= this.start && start <= this.end)

				// range intersects on down side of this range
				|| (end >= this.start && end <= this.end)

				// range is a subset
				|| this.subset(checkRange)

				// this range is a subset
				|| checkRange.subset(this))
					return true;
		}
		else if (o instanceof SingleNumber)
		{
			long number = ((SingleNumber)o).getValue();
			// Both end points count as inside the range.
			if (number >= this.start && number <= this.end)
				return true;
		}
		return false;
	}

	/**
	* Check if range is a subset of this range
	*
	* @param	o <code>RangeNumber</code> which may be a subset
	* @return  <CODE>true</CODE> if 100% overlapped
	*/
	public boolean subset(RangeNumber o)
	{ return o.getStart() >= this.start && o.getEnd() <= this.end; }

	public static final String version()
	{ return "%A%"; }
}
