package com.renlalio.metrica.utils;

import java.io.Serializable;

/**
 * <P>
 * Holds the properties of the type.
 * </P>
 */
public class VariableType implements Serializable
{
    /** When data shall be displayed as is */
    public static final int TYPE_DEFAULT = 0;
    /** When data shall be displayed as hex value */
    public static final int TYPE_HEX = 1;
    /** When data shall be displayed as decimal value */
    public static final int TYPE_DEC = 2;
    /** When data shall be displayed as coded binary */
    public static final int TYPE_BIN = 3;
    /**
     * Must equal the length of typeStrings. Valid types are 0 to 3.
     */
    private static final int NO_OF_TYPES = 4 ;

    public static final String typeStrings[] = {"TXT","HEX","DEC","BIN"} ;
    
    /** Default delimiter */
    private String separator = " ";
    private int type = 0;

    /**
     * <P>
     * Creates a VariableType object.
     * </P> *
     */

    public VariableType()
    {
		super();
	}

    public VariableType( int n, String s )
    {
		super();
	    // An out-of-range type also ignores s, leaving the separator as " ".
	    if( n < NO_OF_TYPES && n >=0 )
		{
			type = n ;
			// Only the first character is kept, e.g. ",;" gives ",". An empty string keeps the
			// current separator.
			if( s.length() > 0 )
				separator = s.substring( 0,1 ) ;
		}
		else
			type = TYPE_DEFAULT ;
	}
	
	public void setType( int n )
	{
	    if( n < NO_OF_TYPES && n >=0 )
			type = n ;
		else
			type = TYPE_DEFAULT ;
	}
	
	public void setType( String s )
	{
		// Exact, case-sensitive match, so "hex" yields TYPE_DEFAULT.
		for( int i = 0 ; i<NO_OF_TYPES ; i++ )
			if( s.equals( typeStrings[i] ) )
			{
				type = i ;
				return ;
			}
		type = TYPE_DEFAULT ;
	}
	
	public void setSeparator( String s )
	{
		if( s.length() > 0 )
			separator = s.substring( 0,1 ) ;
	}
		
	public int getType()
	{
		return type ;
	}
	
	public String getTypeString()
	{
		return typeStrings[type];
	}
	
	public String getSeparator()
	{
		return separator ;
	}
	
	public char getSeparatorChar()
	{
		return separator.charAt(0);
	}

    public String toString()
    {
        switch(type)
        {
            case TYPE_DEFAULT:
                return "";
            default:
                // E.g. TYPE_HEX with "," gives HEX, a tab, a space, then "," in quotes.
                return typeStrings[type] + "\t \"" + separator.charAt(0) + "\"" ;
        }
    }
}
