/*
 * Defines a closed set of length units, each a single instance whose toPixels turns an amount in
 * that unit into whole pixels. Absolute units and percent multiply by a fixed pixel factor, em and
 * ex scale by a font size that defaults to DEFAULT_FONT_SIZE, px passes the amount through, and
 * the angle units throw. Every instance is handed to EnumeratedType with TYPE and its name, and
 * the static getters look units up through EnumeratedType by that same TYPE, by name or by index.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.io.Serializable;

/** define lengths (distances) units of measurement.
 */
public
abstract
class 		LengthUnits
extends		EnumeratedType
implements	Serializable
{
	/** source version information string. */
	public		static	final	String		SOURCE_VERSION_INFO		= "uiweb_r4.79.0.8";

	/** string identifying the type of this class. */
	public		static	final	String		TYPE				= "LengthUnits";

	/**
	 * Font size in pixels used by the one-argument toPixels, so 1.5em there gives ceil(1.5 * 12) =
	 * 18.
	 */
	public		static	final	int			DEFAULT_FONT_SIZE			=    12; // [px.]

	public		static	final	double		PIXELS_PER_SCREEN	= 768      ; // [px./screen]
	public		static	final	double		PIXELS_PER_INCH		=  80      ; // [px./in.]
	/**
	 * PIXELS_PER_CM, MM, PC and PT are literals equal to PIXELS_PER_INCH divided by 2.54, 25.4, 6
	 * and 72; they are not computed from it, so changing PIXELS_PER_INCH leaves them as they are.
	 */
	public		static	final	double		PIXELS_PER_CM		=  31.496062992125985;
	public		static	final	double		PIXELS_PER_MM		=   3.1496062992125986;
	public		static	final	double		PIXELS_PER_PC		=  13.333333333333334;
	public		static	final	double		PIXELS_PER_PT		=   1.1111111111111112;

	public		static	final	String		UNITS_PX					= "px";
	public		static	final	String		UNITS_EX					= "ex";
	public		static	final	String		UNITS_EM					= "em";
	public		static	final	String		UNITS_IN					= "in";
	public		static	final	String		UNITS_CM					= "cm";
	public		static	final	String		UNITS_MM					= "mm";
	public		static	final	String		UNITS_PT					= "pt";
	public		static	final	String		UNITS_PC					= "pc";
	public		static	final	String		UNITS_DEG					= "deg";
	public		static	final	String		UNITS_RAD					= "rad";
	public		static	final	String		UNITS_GRAD					= "grad";
	public		static	final	String		UNITS_PERCENT				= "%";

	public		static	final	LengthUnits	PX							= new Px				();
	public		static	final	LengthUnits	EX							= new Ex				();
	public		static	final	LengthUnits	EM							= new Em 				();
	public		static	final	LengthUnits	IN							= new Mult(UNITS_IN     , PIXELS_PER_INCH         );
	public		static	final	LengthUnits	CM							= new Mult(UNITS_CM     , PIXELS_PER_CM         );
	public		static	final	LengthUnits	MM							= new Mult(UNITS_MM     , PIXELS_PER_MM         );
	public		static	final	LengthUnits	PT							= new Mult(UNITS_PT     , PIXELS_PER_PT         );
	public		static	final	LengthUnits	PC							= new Mult(UNITS_PC     , PIXELS_PER_PC         );
	/**
	 * Angle units can be looked up by name like the others, but converting them with toPixels
	 * throws UnsupportedOperationException.
	 */
	public		static	final	LengthUnits	DEG							= new NotSupported(UNITS_DEG  	  			);
	public		static	final	LengthUnits	RAD							= new NotSupported(UNITS_RAD  	  			);
	public		static	final	LengthUnits	GRAD						= new NotSupported(UNITS_GRAD 	 			);
	/**
	 * Percent is measured against PIXELS_PER_SCREEN: each percent is 7.68 px, so 50% gives
	 * (int)(50 * 7.68) = 384.
	 */
	public		static	final	LengthUnits	PERCENT						= new Mult(UNITS_PERCENT, PIXELS_PER_SCREEN / 100);


	public
	int toPixels(
		double	D )
	{
		return toPixels(D, DEFAULT_FONT_SIZE);
	}

	public abstract
	int toPixels(
		double	D,
		int		fontSizeCard );


	/**
	 * Private, so only the nested subclasses here can extend the class, and the constants above
	 * are its only instances.
	 */
	private
	LengthUnits(
		String	name	)
	{	super(TYPE, name);
	}
	
	public static
	LengthUnits getInstance(
		String name	)
	{	return (LengthUnits)getInstance(TYPE, name);
	}

	public static
	int getLengthUnitsCount()		{ return getNumber	(TYPE);		}

	public static
	LengthUnits getLengthUnits(
		int n	)
	{	return (LengthUnits)getInstance(TYPE, n);
	}

	public static
	class		NotSupported
	extends		LengthUnits
	implements	Serializable
	{
		private NotSupported(String name)
			{ super(name);							}
		public int toPixels(double d, int fontSizeCard)
			{ throw new UnsupportedOperationException("LengthUnit$NotSupported: " + getName() + " doesn't support toPixels()"); }
	}

	private static
	class		Mult
	extends		LengthUnits
	implements	Serializable
	{	private double mult;

		private Mult(
			String name,
			double mult )
		{	super(name);

			// A NaN factor would make every conversion return 0 through the int cast, so it is
			// rejected at construction.
			if (Double.isNaN(mult))
				throw new IllegalArgumentException("LengthUnit$Mult: mult is not a number");
			this.mult = mult;
		}

		/**
		 * Truncates toward zero: 1cm gives (int)31.496 = 31, and -1cm gives -31.
		 */
		public int toPixels(double d, int fontSizeCard)
			{ return (int)(d * mult); }
	};

	private static
	class		Em
	extends		LengthUnits
	implements	Serializable
	{	private Em()
		{	super(UNITS_EM);
		}
		/**
		 * Rounds up rather than truncating: 1.1em at 12px gives ceil(13.2) = 14.
		 */
		public int toPixels(double d, int fontSizeCard)
		{	return (int)Math.ceil(d * fontSizeCard);
		}
	};

	private static
	class		Ex extends LengthUnits	implements Serializable
	{	private Ex()
		{	super(UNITS_EX);
		}
		/**
		 * An ex is taken as half the font size and truncated: 1.5ex at 12px gives (int)9.0 = 9,
		 * and 1ex at 13px gives (int)6.5 = 6.
		 */
		public int toPixels(double d, int fontSizeCard)
		{	return (int)(0.5 * d * fontSizeCard);
		}
	}

	private static
	class		Px extends LengthUnits	implements Serializable
	{	private Px()
		{	super(UNITS_PX);
		}
		/**
		 * The font size is ignored; fractional pixels are truncated, so 2.7 gives 2.
		 */
		public int toPixels(double d, int fontSizeCard)
		{	return (int)d;
		};
	};
}
