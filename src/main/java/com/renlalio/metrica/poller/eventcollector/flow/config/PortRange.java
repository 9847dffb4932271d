package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;

/**
 * Ranges are ordered and tested for equality by their midpoint only, so different ranges with the
 * same midpoint compare equal. For example, 10-20 and 14-16 both have midpoint 15.
 */
public class PortRange implements Serializable, Comparable
{
	private int start = 0;
	private int middle = 0;
	private int end = 0;

	/**
	* Constructor
	*
	* @param	start index
	* @param	end (inclusive) index
	*/
	public PortRange(int start, int end)
	{
		// Arguments may come in either order. From here on, start is never greater than end.
		this.start = (start < end) ? start : end;
		this.end = (start > end) ? start : end;
		// Integer division rounds down, so 10-15 gives 12 and 16-20 gives 18.
		middle = this.start + (this.end - this.start) / 2;
	}

	public int getStart()
	{ return this.start; }

	public int getEnd()
	{ return this.end; }

	/**
	* Returns an integer that reflects the mid-point of this range. This number
	* is the value used to compare <code>PortRange</code> instances.
	*
	* @return the middle of the range
	* @see compareTo()
	*/
	public int getMiddle()
	{ return this.middle; }

	/**
	* Output a string expressing the object as a range with a "-" seperating
	* the start and end numbers.
	*/
	public String toString()
	{
		return new String
		(
			new StringBuffer()
				.append(this.getStart())
				.append(" - ")
				.append(this.getEnd())
				.toString()
		);
	}

	/**
	* Check if another <code>PortRange</code> range of integers overlaps this range
	*
	* @param	o <code>PortRange</code> and possibly <code>Port</code> to check
	* @return  <CODE>true</CODE> if the ranges overlap at all
	*/
	public final boolean overlaps(Object o)
	{
		// This is true only when this object is an instance of the argument's class. A null
		// argument throws NullPointerException.
		if (o.getClass().isInstance(this))
		{
			PortRange checkRange = (PortRange)o;
			int start = checkRange.getStart();
			int end = checkRange.getEnd();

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
		else if (o instanceof Port)
		{
			int port = ((Port)o).getPortNumber();
			// Both end points count as inside the range.
			if (port >= this.start && port <= this.end)
				return true;
		}
		return false;
	}

	/**
	* Check if range is a subset of this range
	*
	* @param	o <code>PortRange</code> which may be a subset
	* @return  <CODE>true</CODE> if 100% overlapped
	*/
	public boolean subset(PortRange o)
	{ return o.getStart() >= this.start && o.getEnd() <= this.end; }

	/**
	* Compare two <code>PortRange</code> objects. The comparison uses
	* the "middle" of the numbers Therefore
	* <li> 10-15 is less than 16-20
	* <li> 6-10 is less than 11-12
	* <li> 10-15 is the same as 15-10
	*
	* <code>Port</code> is *not* a valid argument. <code>Ports</code> are
	* assigned to the port group with which this range class overlaps.
	*
	* @param	o <code>PortRange</code> to compare
	* @return	an integer value, as specified by <code>Comparable</code>
	*/
	public int compareTo(Object o)
		throws ClassCastException
	{
		// Any argument that fails this class test, Port included, gets a ClassCastException.
		if (o.getClass().isInstance(this))
			return new Integer(this.middle).compareTo
				(
					new Integer(((PortRange)o).getMiddle())
				);
		else
			throw
				new ClassCastException
				(
					new StringBuffer()
						.append("Cannot compare Object of type ")
						.append(o.getClass().toString())
						.append(" with PortRange")
						.toString()
				);
	}

	/**
	 * A non-null argument of another class throws ClassCastException rather than returning false.
	 */
	public boolean equals(Object o)
		throws ClassCastException
	{ return ((o == null) ? false : (this.compareTo(o) == 0)); }

	public static final String version()
	{ return "%A%"; }
}
