package com.renlalio.metrica.cs.logservice;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Parameters for use with log messages.
 */
public class LogMessageParameters
{
    // ------------------------------------------------------
    // Private Member Variables
    // ------------------------------------------------------
    /** List of parameters */
    private List m_parameters = null;
    // ------------------------------------------------------
    // Public Methods
    // ------------------------------------------------------
    /**
     * Default constructor.
     */
    public LogMessageParameters() 
    {
        // Every other constructor calls this first, so the list exists before anything is added.
        m_parameters = new ArrayList();
    }
    /**
     * boolean
     * @param parameter boolean
     */
    public LogMessageParameters( boolean parameter ) 
    {
        this();
        // Goes through add(boolean), so the value is stored as the text "true" or "false".
        add( parameter );
    }
    /**
     * int
     * @param parameter int
     */
    public LogMessageParameters( int parameter ) 
    {
        this();
        // Numbers are kept as text, so 42 is stored as "42".
        add( Integer.toString( parameter ) );
    }
    /**
     * String
     * @param parameter String
     */
    public LogMessageParameters( String parameter ) 
    {
        // Stored exactly as passed. Unlike add(String), a null is kept as null rather than
        // replaced by "<null>", and toString then prints it as "null".
        this();
        m_parameters.add( parameter );
    }
    /**
     * short
     * @param parameter short
     */
    public LogMessageParameters( short parameter ) 
    {
        this();
        add( Integer.toString( parameter ) );
    }
    /**
     * byte
     * @param parameter byte
     */
    public LogMessageParameters( byte parameter ) 
    {
        this();
        add( Integer.toString( parameter ) );
    }
    /**
     * char
     * @param parameter char
     */
    public LogMessageParameters( char parameter ) 
    {
        this();
        add( String.valueOf( parameter ) );
    }
    /**
     * long
     * @param parameter long
     */
    public LogMessageParameters( long parameter ) 
    {
        this();
        add( Long.toString( parameter ) );
    }
    /**
     * double
     * @param parameter double
     */
    public LogMessageParameters( double parameter ) 
    {
        this();
        // Uses grouping and two decimals. In an English locale, 1234.5 becomes "1,234.50" and 0.5
        // becomes "0.50"; other default locales change the separators.
        DecimalFormat fmt = new DecimalFormat( "###,##0.00" );
        add( fmt.format( parameter ) );
    }
    /**
     * float
     * @param parameter float
     */
    public LogMessageParameters( float parameter ) 
    {
        this();
        // Scientific form with six fractional digits and at least two exponent digits, e.g.
        // 1234.5f becomes "1.234500E03" and 0.001f becomes "1.000000E-03".
        DecimalFormat fmt = new DecimalFormat( "0.000000E00" );
        add( fmt.format( parameter ) );
    }
    /**
     * Allow access to the list.
     * Used internally by the Logging Service.
     * @return A ArrayList view of parameters.
     */
    List getList() 
    {
        // Returns the live list, not a copy, so changes made through it show in this object.
        return m_parameters;
    }
    /**
     * @param parameter boolean value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( boolean parameter ) 
    {
        add(  parameter ? "true" : "false" );
        return this;
    }
    /**
     * @param parameter int value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( int parameter ) 
    {
        return add( Integer.toString( parameter ) );
    }
    /**
     * @param parameter String value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( String parameter ) 
    {
        // A null becomes the text "<null>", so values added through this method are never null.
        if ( parameter == null ) 
        {
            m_parameters.add("<null>");
        }
        else 
        {
            m_parameters.add( parameter );
        }
        return this;
    }
    /**
     * @param parameter short value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( short parameter ) 
    {
        return add( Integer.toString( parameter ) );
    }
    /**
     * @param parameter byte value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( byte parameter ) 
    {
        return add( Integer.toString( parameter ) );
    }
    /**
     * @param parameter char value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( char parameter ) 
    {
        return add( String.valueOf( parameter ) );
    }
    /**
     * @param parameter long value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( long parameter ) 
    {
        return add( Long.toString( parameter ) );
    }
    /**
     * @param parameter double value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( double parameter ) 
    {
        // Same format as the double constructor, e.g. 1234.5 gives "1,234.50" in an English
        // locale.
        DecimalFormat fmt = new DecimalFormat( "###,##0.00" );
        return add( fmt.format( parameter ) );
    }
    /**
     * @param parameter float value to be added as a parameter
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( float parameter ) 
    {
        DecimalFormat fmt = new DecimalFormat( "0.000000E00" );
        return add( fmt.format( parameter ) );
    }
    /**
     * Convert the parameter list into a string.  The string returned will 
     * contain all the parameters, each preceded by a space.
     * The order of the parameters is the same as that in which the parameters were 
     * added.
     * @return a copy of the parameter list as a string.
     */
    public String toString() 
    {
        StringBuffer s = new StringBuffer();
        String item = null;
        // Each item gets one leading space, in the order added. E.g. "a" then "b" gives " a b",
        // and an empty list gives "".
        for ( Iterator i = m_parameters.iterator(); i.hasNext(); ) 
        {
            item = ( String )i.next();
            s.append( " " + item );
        }
        return new String( s );
    }
    /**
     * @param parameter int value to be added as a parameter
     * @param numberFormat format to be applied to the parameter.  Use this in the case 
     * when you want to apply a format such as putting separating commas into 
     * a large number.
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( int parameter, NumberFormat numberFormat )
    {
        // A null numberFormat throws NullPointerException here; nothing is added in that case.
        return add( numberFormat.format( parameter ) );
    }
    /**
     * @param parameter short value to be added as a parameter
     * @param numberFormat format to be applied to the parameter.  Use this in the case 
     * when you want to apply a format such as putting separating commas into 
     * a large number.
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( short parameter, NumberFormat numberFormat )
    {
        return add( numberFormat.format( parameter ) );
    }
    /**
     * @param parameter byte value to be added as a parameter
     * @param numberFormat format to be applied to the parameter.  Use this in the case 
     * when you want to apply a format such as putting separating commas into 
     * a large number.
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( byte parameter, NumberFormat numberFormat )
    {
        return add( numberFormat.format( parameter ) );
    }
    /**
     * @param parameter char value to be added as a parameter
     * @param numberFormat format to be applied to the parameter.  Use this in the case 
     * when you want to apply a format such as putting separating commas into 
     * a large number.
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( char parameter, NumberFormat numberFormat )
    {
        // The char widens to its numeric code, so 'A' is formatted as 65 rather than the letter.
        // Use add(char) to get the letter.
        return add( numberFormat.format( parameter ) );
    }
    /**
     * @param parameter long value to be added as a parameter
     * @param numberFormat format to be applied to the parameter.  Use this in the case 
     * when you want to apply a format such as putting separating commas into 
     * a large number.
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( long parameter, NumberFormat numberFormat )
    {
        return add( numberFormat.format( parameter ) );
    }
    /**
     * @param parameter double value to be added as a parameter
     * @param numberFormat format to be applied to the parameter.  Use this in the case 
     * when you want to apply a format such as putting separating commas into 
     * a large number.
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( double parameter, NumberFormat numberFormat )
    {
        return add( numberFormat.format( parameter ) );
    }
    /**
     * @param parameter float value to be added as a parameter
     * @param numberFormat format to be applied to the parameter.  Use this in the case 
     * when you want to apply a format such as putting separating commas into 
     * a large number.
     * @return this object - parameters can be chained against a key
     */
    public LogMessageParameters add( float parameter, NumberFormat numberFormat )
    {
        // The float widens to double before formatting, so its binary value can show through. E.g.
        // 0.1f gives 0.10000000149 with a format allowing eleven fraction digits.
        return add( numberFormat.format( parameter ) );
    }
}
