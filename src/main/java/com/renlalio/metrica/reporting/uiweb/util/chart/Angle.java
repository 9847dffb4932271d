package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

/**
 * This class stores an angle and a direction.  The direction specifies whether
 * the angle increases as it moves clockwise or counterclockwise.
 */
public class	Angle
{
	public	static	final	String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public	static	final	int	DEFAULT_DEGREES	= 0;

	public	static	final	String	CLOCKWISE = "clockwise";
	public	static	final	String	ANTICLOCKWISE = "anticlockwise";

	public	static	final	boolean	DEFAULT_CLOCKWISE = false;

	/**
	 * Not range-checked or normalized. For example, 450 stays 450 and -90 stays -90.
	 */
	private	int	degrees;
	private	boolean	clockwise;

	/**
	 * Constructs an angle of 0 degrees
	 * increasing in an anticlockwise direction.
	 */
	private Angle()
	{
		this(DEFAULT_DEGREES, DEFAULT_CLOCKWISE);
	}

	/**
	 * Constructs an angle of the specified degrees
	 * increasing in an anticlockwise direction.
	 * @param	degrees	the size of the angle, in degrees
	 */
	private Angle(int degrees)
	{
		this(degrees, DEFAULT_CLOCKWISE);
	}

	/**
	 * Constructs an angle of the specified degrees
	 * increasing in the specified direction.
	 * @param	degrees	the size of the angle, in degrees
	 * @param clockwise true if angle should increase as it moves in a
	 * clockwise direction, else false (anticlockwise)
	 */
	private Angle(int degrees, boolean clockwise)
	{
		this.degrees   = degrees;
		this.clockwise = clockwise;
	}

	/**
	 * This constructor parses the angle and direction from the node.
	 * @param	node	the node containing the angle information
	 */
	private	Angle(Node node)
	{
		// DEFAULT_DEGREES is the fallback handed to Util.parseInt for missing or unparsable text.
		degrees   = Util.parseInt(XML.getTextChild(node), DEFAULT_DEGREES);

		String direction = XML.getAttribute(node, "direction");
		// Only the exact, case-sensitive text "clockwise" sets clockwise. "Clockwise",
		// "anticlockwise" and a missing attribute all give the default, anticlockwise.
		clockwise = ( (direction == null) || !direction.equals(CLOCKWISE) )
					? DEFAULT_CLOCKWISE
					: true;
	}

	/**
	 * @return a new instance of an Angle having an angle of 0 degrees,
	 * increasing in an anticlockwise direction;
	 */
	public static	Angle	getInstance()
	{
		// Every getInstance call builds a new object, so compare angles by their getters, not with
		// ==.
		return	new Angle();
	}

	/**
	 * @param	degrees	the size of the angle
	 * @return a new instance of an Angle
	 */
	public static	Angle	getInstance(int degrees)
	{
		return	new Angle(degrees);
	}

	/**
	 * @param	degrees	the size of the angle
	 * @param clockwise true if angle should increase as it moves in a
	 * clockwise direction, else false (anticlockwise)
	 * @return a new instance of an Angle
	 */
	public static	Angle	getInstance(int degrees, boolean clockwise)
	{
		return	new Angle(degrees, clockwise);
	}

	/**
	 * @param	node	the node containing the angle information
	 * @return a new instance of an Angle as defined by node
	 */
	public static	Angle	getInstance(Node node)
	{
		return	new Angle(node);
	}

	/**
	 * @return true if angle increases in a clockwise direction, else false (anticlockwise)
	 */
	public boolean	isClockwise()	{ return clockwise; }

	/**
	 * @return the size of the angle, in degrees
	 */
	public int	getDegrees()	{ return degrees; }
}
