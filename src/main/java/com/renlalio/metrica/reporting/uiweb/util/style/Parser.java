/*
 * Provides one parser singleton per style value type, used to turn a string into a typed value,
 * check a value's type and write it back as CSS text. Plain numbers and strings are parsed
 * directly, enumerated style values go through their class's getInstance and are written as their
 * enumerated name, and length, percent and angle values are delegated to a wrapped UnitParser.
 * Each parser is constructed with TYPE and a type name for EnumeratedType.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

public
abstract
class 		Parser
extends		EnumeratedType
{
	/** source version information string. */
	public		static	final	String		SOURCE_VERSION_INFO		= "uiweb_r4.79.0.8";

	/** string identifying the type of this class. */
	public		static	final	String		TYPE = "Parser";

	/**
	 * Names given to the parser singletons through the constructor, one per value type.
	 */
	public		static	final	String		TYPE_STRING					= "string";
	public		static	final	String		TYPE_INTEGER				= "integer";
	public		static	final	String		TYPE_FLOAT					= "float";
	public		static	final	String		TYPE_NUMBER					= "number";
	public		static	final	String		TYPE_PERCENT				= "percent";
	public		static	final	String		TYPE_LENGTH					= "length";
	public		static	final	String		TYPE_LENGTH_OR_PERCENT		= "length_or_percent";
	public		static	final	String		TYPE_COLOUR					= "colour";
	public		static	final	String		TYPE_ANGLE					= "angle";
	public		static	final	String		TYPE_BORDER_STYLE			= "border-style";
	public		static	final	String		TYPE_HORIZONTAL_ALIGNMENT	= "horizontal-alignment";
	public		static	final	String		TYPE_VERTICAL_ALIGNMENT		= "vertical-alignment";
	public		static	final	String		TYPE_FONT_WEIGHT			= "font-weight";
	public		static	final	String		TYPE_FONT_STYLE				= "font-style";
	public		static	final	String		TYPE_HORIZONTAL_POSITION	= "horizontal-position";
	public		static	final	String		TYPE_VERTICAL_POSITION		= "vertical-position";
	public		static	final	String		TYPE_WHITE_SPACE			= "white-space";
	public		static	final	String		TYPE_POSITION				= "position";
	public		static	final	String		TYPE_VISIBILITY				= "visibility";

	public		static	final   Parser	STRING					= new StringParser();
	public		static	final   Parser	INTEGER					= new IntegerParser();
	public		static	final   Parser	FLOAT					= new FloatParser();
	public		static	final   Parser	NUMBER					= new NumberParser();
	/**
	 * The four unit-based parsers share the Unit class and differ only in the UnitParser they
	 * wrap, which decides what counts as valid.
	 */
	public		static	final   Parser	LENGTH					= new Unit(TYPE_LENGTH,
		UnitParser.LENGTH);
	public		static	final   Parser	PERCENT					= new Unit(TYPE_PERCENT,
		UnitParser.PERCENT);
	public		static	final   Parser	LENGTH_OR_PERCENT		= new Unit(TYPE_LENGTH_OR_PERCENT,
		UnitParser.LENGTH_OR_PERCENT);
	public		static	final   Parser	COLOUR					= new ColourParser();
	public		static	final	Parser	ANGLE					= new Unit(TYPE_ANGLE,
		UnitParser.ANGLE);
	public		static	final   Parser	BORDER_STYLE			= new BorderStyleParser();
	public		static	final   Parser	HORIZONTAL_ALIGNMENT	= new HorizontalAlignmentParser();
	public		static	final   Parser	VERTICAL_ALIGNMENT		= new VerticalAlignmentParser();
	public		static	final   Parser	FONT_WEIGHT				= new FontWeightParser();
	public		static	final   Parser	FONT_STYLE				= new FontStyleParser();
	public		static	final   Parser	HORIZONTAL_POSITION		= new HorizontalPositionParser();
	public		static	final   Parser	VERTICAL_POSITION		= new VerticalPositionParser();
	public		static	final   Parser	WHITE_SPACE				= new WhitespaceParser();
	public		static	final   Parser	POSITION				= new PositionParser();
	public		static	final   Parser	VISIBILITY				= new VisibilityParser();
	
	
	/**
	 * The numeric parsers return null when the text cannot be read; the others pass the text to
	 * the value class's getInstance and return its result.
	 */
	public abstract Object parse(String s);
	/**
	 * Checks the object's runtime type, except Unit, which also asks its UnitParser.
	 */
	public abstract boolean isValid(Object object);
	/**
	 * Default rendering: the value's toString, or an empty string for null; enumeration parsers
	 * override it.
	 */
	public String toCSS(Object Java)
	{	return Java == null ? "" : Java.toString();	}
	
	/**
	 * Private, so the only parsers are the nested subclasses and the constants above; the type
	 * name is passed to EnumeratedType along with TYPE.
	 */
	private
	Parser(String abbreviation)
	{	super(TYPE, abbreviation);
	}

	private static
	class		ColourParser
	extends		Parser
	{	public Object parse(String s){ return Colour.getInstance(s);}
		public boolean isValid(Object object){return object instanceof Colour;}
		private ColourParser(){ super(TYPE_COLOUR); }
	}
	private static
	class		NumberParser
	extends		Parser
	{	public Object parse(String s){ try { return new Double(s);}catch(Exception e){return null;}}
		public boolean isValid(Object object){return object instanceof Number;}
		private NumberParser(){ super(TYPE_NUMBER); }
	}	
	private static
	class		FloatParser
	extends		Parser
	{	public Object parse(String s){ try { return new Double(s);}catch(Exception e){return null;}}
		public boolean isValid(Object object){return object instanceof Double;}
		private FloatParser(){ super(TYPE_FLOAT); }
	}
	private static
	class		IntegerParser
	extends		Parser
	{	public Object parse(String s){ try { return new Integer(s);}catch(Exception e){return null;}}
		public boolean isValid(Object object){return object instanceof Integer;}
		private IntegerParser(){ super(TYPE_INTEGER); }
	}
	private static
	class		StringParser
	extends		Parser
	{	public Object parse(String s){ return s;}
		public boolean isValid(Object object){return object instanceof String;}
		private StringParser(){ super(TYPE_STRING); }
	}
	private static
	class		VisibilityParser
	extends		EnumParser
	{	public Object parse(String s){return Visibility.getInstance(s);	}
		public boolean isValid(Object object){return object instanceof Visibility;}
		private VisibilityParser(){ super(TYPE_VISIBILITY); }
	}
	private static
	class		PositionParser
	extends		EnumParser
	{	public Object parse(String s){return CSSPosition.getInstance(s);}
		public boolean isValid(Object object){return object instanceof CSSPosition;}
		private PositionParser(){ super(TYPE_POSITION); }
	}
	private static
	class		WhitespaceParser
	extends		EnumParser
	{	public Object parse(String s){return Whitespace.getInstance(s);	}
		public boolean isValid(Object object){return object instanceof Whitespace;}
		private WhitespaceParser(){ super(TYPE_WHITE_SPACE); }
	}
	private static
	class		FontWeightParser
	extends		EnumParser
	{	public Object parse(String s){return FontWeight.getInstance(s);	}
		public boolean isValid(Object object){return object instanceof FontWeight;}
		private FontWeightParser(){ super(TYPE_FONT_WEIGHT); }
	}
	private static
	class		FontStyleParser
	extends		EnumParser
	{	public Object parse(String s){return FontStyle.getInstance(s);	}
		public boolean isValid(Object object){return object instanceof FontStyle;}
		private FontStyleParser(){ super(TYPE_FONT_STYLE); }
	}
	private static
	class		VerticalAlignmentParser
	extends		EnumParser
	{	public Object parse(String s){return VerticalAlignment.getInstance(s);}
		public boolean isValid(Object object){return object instanceof VerticalAlignment;}
		private VerticalAlignmentParser(){ super(TYPE_VERTICAL_ALIGNMENT); }
	}
	private static
	class		HorizontalAlignmentParser
	extends		EnumParser
	{	public Object parse(String s){return HorizontalAlignment.getInstance(s);}
		public boolean isValid(Object object){return object instanceof HorizontalAlignment;}
		private HorizontalAlignmentParser(){ super(TYPE_HORIZONTAL_ALIGNMENT); }
	}
	private static
	class		VerticalPositionParser
	extends		EnumParser
	{	public Object parse(String s){return VerticalPosition.getInstance(s); }
		public boolean isValid(Object object){return object instanceof VerticalPosition;}
		private VerticalPositionParser(){ super(TYPE_VERTICAL_POSITION); }
	}
	private static
	class		HorizontalPositionParser
	extends		EnumParser
	{	public Object parse(String s){return HorizontalPosition.getInstance(s);}
		public boolean isValid(Object object){return object instanceof HorizontalPosition;}
		private HorizontalPositionParser(){ super(TYPE_HORIZONTAL_POSITION); }
	}
	private static
	class		BorderStyleParser
	extends		EnumParser
	{	public Object parse(String s){return BorderStyle.getInstance(s);}
		public boolean isValid(Object object){return object instanceof BorderStyle;}
		private BorderStyleParser(){ super(TYPE_BORDER_STYLE); }
	}
	private static
	abstract
	class		EnumParser
	extends		Parser
	{	public String toCSS(Object Java)
		{	return isValid(Java) ? ((EnumeratedType)Java).getName() : "";	}
		private EnumParser(String abbr){ super(abbr);}
	}
	private static
	class		Unit
	extends		Parser
	{	private UnitParser parser;
		public Object parse(String s)
		{	return parser.parse(s);
		}
		/**
		 * A Length is checked by the UnitParser directly; a LengthScalar is first turned into a
		 * Length by the same parser, and is valid only if that gives non-null and passes the
		 * check. Any other object, null included, is invalid.
		 */
		public boolean isValid(Object object)
		{	if (object instanceof Length)
				return parser.isValid(((Length)object));
			else if (object instanceof LengthScalar)
			{	Length l = parser.parse(((LengthScalar)object));
				if (l != null) return parser.isValid(l);
			}
			return false;
		}
		private Unit(String abbt, UnitParser parser)
		{	super(abbt);
			// Checked here so parse and isValid can call the wrapped parser without a null check.
			if (parser == null) throw new NullPointerException("Parser.Unit: parser is null");
			this.parser = parser;
		}
	}

}
