package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;

/**
 * A flag is its index into flagCodes, from URG at 0 to FIN at 5, and MAX_FLAGS equals that length.
 * equals takes a TCPFlag, so it overloads rather than overrides equals(Object).
 */
public class TCPFlag implements Serializable, Comparable
{
	private byte position = 0;

	public static final int MAX_FLAGS=6;
	private static final String[] flagCodes =
	{
		"URG",
		"ACK",
		"PSH",
		"RST",
		"SYN",
		"FIN"
	};

	private static final String[] flagInitials =
	{
		"U",
		"A",
		"P",
		"R",
		"S",
		"F"
	};

	/**
	* Constructor. An unrecognised name throws IllegalArgumentException.
	*
	* @param	name(or inital) of the TCP flag, e.g. URG, ACK
	*/
	public TCPFlag(String name)
		throws IllegalArgumentException
	{
		// Names longer than one character are matched against the full codes, and shorter ones
		// against the initials, both ignoring case. An empty string matches nothing, and a null
		// name throws NullPointerException.
		if (name.length() > 1)
		{
			for(int i=0;i<this.flagCodes.length;i++)
				if (this.flagCodes[i].equalsIgnoreCase(name))
				{
					this.position = (byte)i;
					break;
				}
		}
		else
		{
			for(int i=0;i<this.flagInitials.length;i++)
				if (this.flagInitials[i].equalsIgnoreCase(name))
				{
					this.position = (byte)i;
					break;
				}

		}
		if (!flagCodes[this.position].equalsIgnoreCase(name) && !flagInitials[this.position].equalsIgnoreCase(name))
			throw new IllegalArgumentException("Unknown TCP flag: " + name);
	}

	/**
	* Constructor.
	*
	* @param	value position of the TCP flag
	*/
	public TCPFlag(byte value)
	{ this.position = value; }

	/**
	* Get the name of this flag.
	*
	* @return flag name
	*/
	public final String getName()
	{ return flagCodes[position]; }

	/**
	* Get the value specified for this instance.
	*
	* @return bit position
	*/
	public final byte getValue()
	{ return this.position; }

	/**
	* Output the flag name and position.
	*
	* @return flag as string
	*/
	public final String toString()
	{
		// The byte constructor makes no range check, so a position outside 0 to 5 makes this
		// method and getName throw ArrayIndexOutOfBoundsException.
		return
			new StringBuffer()
				.append(this.flagCodes[this.position])
				.append(" [").append(this.position).append("]")
				.toString();
	}

	/**
	* Equality reflects that the same TCP flag is used
	*
	* @param	o <code>TCPFlag</code> to check
	* @return	<CODE>true</CODE> if flags are equal
	*/
	public final boolean equals(TCPFlag o)
	{ return (o.position==this.position); }

	/**
	* Compare two <code>TCPFlag</code> objects. The comparison uses
	* the "position" as a comparison parameter
	*
	* @param	o <code>TCPFlag</code> to compare
	* @return	an integer value, as specified by <code>Comparable</code>
	*/
	public int compareTo(Object o)
	{
		// A null argument throws NullPointerException from getClass, not ClassCastException.
		// Positions are small, so the difference in compareTo(TCPFlag) cannot overflow; for
		// example, ACK against SYN gives 1 - 4 = -3.
		if (! (o instanceof TCPFlag))
			throw
				new ClassCastException
				(
					new StringBuffer()
						.append("Object ")
						.append(o.getClass())
						.append(" not of correct class")
						.toString()
				);
		else
			return this.compareTo((TCPFlag)o);
	}

	/**
	* Compare two <code>TCPFlag</code> objects. The comparison uses
	* the "position" as a comparison parameter
	*
	* @param	o <code>TCPFlag</code> to compare
	* @return	an integer value, as specified by <code>Comparable</code>
	*/
	public int compareTo(TCPFlag o)
	{ return this.position - o.getValue(); }

	/**
	* Get the flag name for a position. This is a convenience method
	* that is the same a getName() for TCPFlag instances.
	*
	* @param	position index to get name for
	* @return	flag name as a string
	*/
	public static final String getFlagName(int position)
	{ return flagCodes[position]; }

	public static final String version()
	{ return "%A%"; }
}
