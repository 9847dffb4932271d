package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.eventservice.EventServicePushConsumer;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CosNotification.Property;

/**
 * Contans static utility methods used by the AlarmService
 */
public class AlarmServiceUtils
{
	private static Logger _log = LogManager.getLogger( "com.renlalio.metrica.alarms.alarmservice" );

    /**
     * Convenience method used to set the value of an alarm field within the Filterable Data
     * part of an event.
     *
     * @param filterableData The filterable data of the event
     * @param propertyName PropertyName
     * @param value  new value of the property
     */
    public static void setAlarmField( Property[] filterableData, final String propertyName, final String value )
    {
        String field = null;
        String key = null;
		Any val = null;
        boolean found = false;
    
		for (int i = 0; i < filterableData.length; i++)
		{
			if (filterableData[i].name.equals(propertyName))
			{
			    val = createCorbaString(value);
			    filterableData[i].value = val;
			    found = true;
			    break;
			}
		}
    }

    /**
     * Convenience method used to set the value of an alarm "key field" within the Filterable Data
     * part of an event.
     *
     * @param filterableData The filterable data of the event
     * @param propertyName PropertyName
     * @param value  new value of the property
     */
    public static void setAlarmKeyField( Property[] filterableData, final String propertyName, final String value )
    {
        String field = null;
        String key = null;
		Any val = null;
        boolean found = false;
    
		for (int i = 0; i < filterableData.length; i++)
		{
			if (filterableData[i].name.equals(propertyName))
			{
			    val = createCorbaString(value);
			    filterableData[i].value = val;
			    found = true;
			    break;
			}
		}
    }

    /**
     * Parse through a string, and find the value of a specific parameter that
     * is assumed to be in the format:
     * <PRE>
     *     <<STARTPARAM>>parameterSpecifiedByParameterName"value"<<ENDPARAM>>
     *     <<STARTPARAM>>AdditionalParamSpecifiedByParameterNamePiece2"value2"<<ENDPARAM>>
     * </PRE>
     *
     * The <i><ALARM_STATE></i> field adheres to a key/value pairing within a string.
     *
     * @param input The <i>String</i> to be searched 
     * @param parameterNamePiece String that helps identify the parameter we're looking for
     * @return returns the value associated with the parmeterNamePiece, or null if not found
     */
    public static String getParameter( String input, String parameterNamePiece )
    {
    	String parameter = null;
		int locStart, locEnd;
    	// The piece is matched as a name prefix, and the first occurrence wins. For example, "Sev"
    	// also matches a parameter named "Severity".
    	locStart = input.indexOf( "<STARTPARAM>" + parameterNamePiece );

		// if we found the start of the parameter
		if ( -1 != locStart )
		{
			locEnd = input.indexOf( "<ENDPARAM>", locStart );
			if ( -1 != locEnd )
			{
				// The end index stops one character early to drop the closing quote. For example,
				// <STARTPARAM>Sev"Major"<ENDPARAM> with piece "Sev" gives the text "Major before
				// the quote-split and returns Major. An empty value ("") yields null, not "".
				String tempParam = input.substring( locStart+"<STARTPARAM>".length()+parameterNamePiece.length(), locEnd-1);
				StringTokenizer st = null;
            	st = new StringTokenizer( tempParam, "\"" );
            	if ( st.hasMoreTokens() )
            	{
            		parameter = st.nextToken();
            	}       		    		
			}
		}

		return parameter;		
    }

    /**
     * Retrieve a property from the <i>PropertyManager</i>.  If the property is not
     * found successfully, then throw an exception.
     *
     * @param propertyName The name of the property to find.
     * @param componentName The name of the component that can find the property.
     * @return The value of propertyName.
     * @exception PropertyNotFoundException If the property cannot be found.
     */
   	public static final String getProperty( final String propertyName, final String componentName ) throws PropertyNotFoundException
   	{
		String property = null;
		com.renlalio.metrica.cs.propertyservice.common.Property sysProp;
                            
		// A missing property is reported by exception, never by a null return.
		sysProp = PropertyManager.getProperty( componentName, propertyName );
		if ( null == sysProp )
    	{
			throw ( new PropertyNotFoundException( propertyName ));
		}
		else
		{
			property = sysProp.getValue();
		}

		return property;
    }

    /**
     * Convenience method used to find an alarm "key field" within the Filterable Data
     * part of an event.
     *
     * @param filterableData
     * @param propertyName PropertyName
     * @return the string value of the field, or null if it is missing or not a string
     */
     public static String readAlarmField( Property[] filterableData, final String propertyName )
     {
        Any val = null;
        String ret = null;
        boolean found = false;

        // Only the first property with the name is read. A value that is not a CORBA string is
        // logged as a type error, and a missing name is logged as not found; both return null.
        for ( int i = 0; i < filterableData.length; ++i )
        {
            String thisProp = filterableData[ i ].name;
                
            if ( thisProp.equals( propertyName ))
            {
                found = true;
                val = filterableData[ i ].value;                    
                try
                {
                    ret = val.extract_string();
                }
				catch ( BAD_OPERATION badOp )
                {
                    if ( _log.willBeLogged( AlarmServiceLog.ALARM_KEY_FIELD_TYPE_ERROR ))
                    {
                         LogMessageParameters params = new LogMessageParameters( propertyName );
                         _log.log( AlarmServiceLog.ALARM_KEY_FIELD_TYPE_ERROR, params );
                    }
                }

                // properties will only have one of each key, so we can break now
                break;
            }
        }

        if (( false == found ) && ( _log.willBeLogged( AlarmServiceLog.ALARM_KEY_FIELD_NOT_FOUND )))
        {
            LogMessageParameters params = new LogMessageParameters( propertyName );
            _log.log( AlarmServiceLog.ALARM_KEY_FIELD_NOT_FOUND, params );
        }

        return ret;
    }

    /**
     * Take each of the elements of a <i>String</i> array and use it to build a long <i>String</i> that
     * contains a key/value pairing.  For example, <i>createAlarmStateString</i> may be run with a list
     * of <i>"EventType"</i> and <i>"SourceID"</i>.  We'll get a <i>String</i> in return that looks like:
     * <pre>
     *    <<STARTPARAM>>EventType"value"<ENDPARAM>
     *    <<STARTPARAM>>SourceID"value"<ENDPARAM>
     * </pre>
     *
     * @param paramList The <i>String[]</i> of all of the parameter names that we're looking to build up
     * @param paramStartTag The tag letting the String parser know that metrica parameter information has started
     * @param paramEndTag The tag letting the String parser know that metrica parameter information has ended
     * @return returns the String containing the state information
     */
    public static String convertStringArrayToString( String[] paramList, String paramStartTag, String paramEndTag )
    {
    	String paramString = new String();
    	ListIterator parameterIterator;

   		// collapse the list into a normal string
    	parameterIterator = Arrays.asList(paramList).listIterator();
 		
 		// loop over the list, and set up the list for the state manager
  		while ( parameterIterator.hasNext() )
		{
			// For example, {"A","B"} with tags "<S>" and "<E>" gives "<S>A<E><S>B<E>". An empty
			// array gives "".
			paramString += paramStartTag + (String)parameterIterator.next() + paramEndTag;
		}

		return paramString;
    }
    
    /**
     * Take a <i>String</i> and parse it into it's component substrings.  
     * Similar to <code>StringTokenizer</code> except that we use multi-character tokens.
     * Remove the components from the command line
     * <i>String</i> and put them in a list of <i>String</i>s.  String is delimited by start and end tags
     * which are themselves expected to be in a key/value pairing, 
     * such as <i><STARTPARAM></i> and <i><ENDPARAM></i>.
     * For example, here is the string format <br>
     * <i>&lt;STARTPARAM&gt;EventType&lt;ENDPARAM&gt;&lt;STARTPARAM&gt;SourceID&lt;ENDPARAM&gt;</i><br>
     * As each <i><STARTPARAM></i> token that we find we put it in a <i>ArrayList</i>.
     *
     * @param paramString String containing a list of parameters in the format described
     * @param startParam String representing the tag that is expected at the beginning of each parameter
     * @param endParam String representing the tag that is expected at the end of each parameter
     * @return returns a String[] representing each of the parameters found in paramString
     */
    public static String[] convertStringToStringArray( String paramString, String startParam, String endParam )
    {
    	int locStart, locEnd;
    	ArrayList parameterList = new ArrayList();
    	String parameterString = paramString;
		int i = 0;
		
   		// As long as there are STARTPARAM tags in the string, process, otherwise we're done
   		while ( -1 != ( locStart = parameterString.indexOf( startParam ) ))
   		{
       		// set locEnd start beyond where locStart is found, since ENDPARAM is unique interms of String.indexOf
       		locEnd = parameterString.indexOf( endParam );

            // We have a parameter to add to the array list
			parameterList.add( new String( parameterString.substring( locStart+startParam.length(), locEnd )));

			// Now move on to the next STARTPARAM in the parameter string
   			parameterString = parameterString.substring( locEnd+endParam.length() );

			// either clear or reset these as we work on a new parameter
			locStart = locEnd = -1;
   		}

    	// build the new String[] off of what's in the ArrayList
    	String[] parameterArray = new String[ parameterList.size() ];
    	i = 0;
    	Iterator arrayIterator = parameterList.iterator();

   		// loop over the list, and set up the list for the state manager
    	while ( arrayIterator.hasNext() )
    	{
			parameterArray[i] = (String)arrayIterator.next();
			i++;
    	}

    	return parameterArray;
    }
    
    /**
     * Take each of the elements of a <i>String</i> array and use it to build a long <i>String</i>
     * in which each element is wrapped in target id tags:
     * <pre>
     *    &lt;TARGETID&gt;TargetId1&lt;/TARGETID&gt;&lt;TARGETID&gt;TargetId2&lt;/TARGETID&gt;
     * </pre>
     *
     * @param paramList The <i>String[]</i> of all of the target ids
     * @return returns the String containing the target ids
     */
    public static String convertTargetIdArrayToString( String[] paramList )
    {
    	String paramString = new String();
    	ListIterator parameterIterator;

   		// collapse the list into a normal string
    	parameterIterator = Arrays.asList(paramList).listIterator();
 		
 		// loop over the list, and set up the list for the state manager
  		while ( parameterIterator.hasNext() )
		{
			// For example, {"T1","T2"} gives "<TARGETID>T1</TARGETID><TARGETID>T2</TARGETID>". An
			// empty array gives "".
			paramString += "<TARGETID>" + (String)parameterIterator.next() + "</TARGETID>";
		}

		return paramString;
    }
    /**
     * Take a <i>String</i> and parse it into it's component substrings.  
     * Similar to <code>StringTokenizer</code> except that we use multi-character tokens.
     * Remove the components from the command line
     * <i>String</i> and put them in a list of <i>String</i>s.  String is delimited by start and end tags
     * which are themselves expected to be in a key/value pairing, 
     * such as <i><TARGETID></i> and <i></TARGETID></i>.
     * For example, here is the string format <br>
     * <i>&lt;TARGETID&gt;TargetId1&lt;/TARGETID&gt;&lt;TARGETID&gt;TargetId2&lt;/TARGETID&gt;</i><br>
     *
     * @param targetIdString String containing a list of TargetIds in the format described
     * @return returns a String[] representing each of the parameters found in targetIdString
     */
    public static String[] convertStringToTargetIDArray( String targetIdString )
    {
    	int locStart, locEnd;
    	ArrayList parameterList = new ArrayList();
    	String parameterString = targetIdString;
		int i = 0;
		
   		// As long as there are TARGETID tags in the string, process, otherwise we're done
   		while ( -1 != ( locStart = parameterString.indexOf( "<TARGETID>" )))
   		{
       		// set locEnd start beyond where locStart is found, since ENDTARGETID is unique interms of String.indexOf
       		locEnd = parameterString.indexOf( "</TARGETID>" );

            // We have a parameter to add to the array list
			parameterList.add( parameterString.substring( locStart+"<TARGETID>".length(), locEnd ) ) ;

			// Now move on to the next TARGETID in the parameter string
   			parameterString = parameterString.substring( locEnd+"</TARGETID>".length() );

			// either clear or reset these as we work on a new parameter
			locStart = locEnd = -1;
   		}

    	// build the new String[] off of what's in the ArrayList
    	String[] parameterArray = new String[ parameterList.size() ];
    	i = 0;
    	Iterator arrayIterator = parameterList.iterator();

   		// loop over the list, and set up the list for the state manager
    	while ( arrayIterator.hasNext() )
    	{
			parameterArray[i] = (String)arrayIterator.next();
			i++;
    	}

    	return parameterArray;
    }
  

   	/**
     * Take the percolated generic string and translate into the AlarmExportFormat enumeration
     *
     * @param format The string that we want to convert to ExportAlarmFormat
     * @return The AlarmExportFormat enumeration that matches format, or null if we don't recognize it
     */
    public static AlarmExportFormat convertStringToAlarmExportFormat( String format )
    {
    	AlarmExportFormat exportFormat = null;

    	// translate the percolated combined export format into the format we need
    	if ( 0 == format.compareTo( "NameValueFormat" ))
    	{
    		exportFormat = AlarmExportFormat.NameValueFormat;
       	}
    	else if ( 0 == format.compareTo( "SemiColonFormat" ))
    	{
    		exportFormat = AlarmExportFormat.SemicolonFormat;
       	}
    	else
    	{
    		if ( _log.willBeLogged( AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA ))
    		{
   	    		LogMessageParameters params = new LogMessageParameters( new String("Export Format"));

    			_log.log( AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA, params );
    		}
    	}
    	
    	return exportFormat;
   	}

   	/**
     * Take the AlarmExportFormat Format and translate into a string
     *
     * @param format - The AlarmExportFormat enumeration that we want to convert to String
     * @return The String that matches format, or null if we don't recognize it
     */
    public static String convertAlarmExportFormatToString( AlarmExportFormat format )
    {
    	String exportFormat = null;

    	// translate the percolated combined export format into the format we need
    	if ( format.equals(  AlarmExportFormat.NameValueFormat ))
    	{
    		exportFormat = "NameValueFormat";
       	}
    	else if (format.equals(  AlarmExportFormat.SemicolonFormat ))
    	{
    		exportFormat = "SemiColonFormat";
       	}
    	else
    	{
    		if ( _log.willBeLogged( AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA ))
    		{
   	    		LogMessageParameters params = new LogMessageParameters( new String("Export Format"));

    			_log.log( AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA, params );
    		}
    	}
    	
    	return exportFormat;
   	}
    
    /**
     * Take a <i>String</i> and parse it into its Properties. String is delimited by start and end tags
     * which are themselves expected to be in a key/value pairing, 
     * such as <i><STARTPARAM></i> and <i><ENDPARAM></i>.  
     * For example, here is the string format <br>
     * <i>&lt;STARTPARAM&gt;EventType&lt;ENDPARAM&gt;&lt;STARTPARAM&gt;SourceID&lt;ENDPARAM&gt;</i><br>
     *
     * @param filterableBody String containing a list of parameters in the format described above
     * @return returns a list of the converted Properties
     */
    public static Property[] convertFilterableBodyStringToProperties( String filterableBody )
    {
        int locStart = -1, locEnd = -1;
        List propertyList = new ArrayList();
        String propertyName = null;
        String propertyValue = null;
        int startStrLen = "<STARTPARAM>".length();

        // Find the index of the first STARTPARAM.
        // If we find a next STARTPARAM in the string, then build a new Property for the first one
        // that we found
        while ( -1 != ( locStart = filterableBody.indexOf( "<STARTPARAM>", locEnd+1 )))
        {
            // Stop when we can't find the beginning tags anymore.
            // locEnd = index of where this string is located in the original string, plus the end itself. 
            locEnd = filterableBody.indexOf( "<ENDPARAM>", locStart );

            if ( -1 != locEnd )
            {
                // Now add the param in
                String parameterString = filterableBody.substring( locStart + startStrLen, locEnd );
                
                // The name is the text before the first quote, and the value is the next quoted
                // piece. For example, SEV"Major" gives SEV=Major, and SEV or SEV"" gives SEV="".
                // An empty segment adds nothing, and a value containing a quote is cut at that
                // quote.
                StringTokenizer str = new StringTokenizer( parameterString, "\"" );
                if ( str.hasMoreTokens() ) {
                  propertyName = str.nextToken();

                  if ( str.hasMoreTokens() ) {
                    propertyValue = str.nextToken();
                  }
                  else {
                    propertyValue = "";
                  }
                  propertyList.add( new Property( propertyName, createCorbaString( propertyValue )));
                }
            }
            else
            {
                // no closing tag, so there is nothing more to parse
                break;
            }
        }

        return (Property[])propertyList.toArray( new Property[propertyList.size()] );
    }

    /**
     * Returns one Property per map entry, in the map's iteration order. Every key and value must
     * be a String, or the cast fails.
     */
    public static Property[] convertMaptoFilterableBodyString( Map filterableBody )
    {
        List propertyList = new ArrayList();
        String propertyName = "";
        String propertyValue = "";
        int i = 0;
        Property[] propertyArray = new Property[ filterableBody.size() ];
        Set keys = filterableBody.keySet();

        for (Iterator iter = keys.iterator(); iter.hasNext();)
        {
        	propertyName = (String)iter.next();
        	propertyValue = (String)filterableBody.get(propertyName);
            propertyArray[i] = new Property( propertyName, createCorbaString(propertyValue) );
            i++;

        }

        return propertyArray;
    }

  
    /**
     * Convert the array of <i>Property</i>s into a single String.  The format 
     * is:
     * <pre>
     * &lt;&gt;STARTPARAM&gtPropertyName"PropertyValue"&lt;ENDPARAM&gt;
     * &lt;&gt;STARTPARAM&gtPropertyName"PropertyValue"&lt;ENDPARAM&gt;
     * </pre>
     *
     * @param filterableBody array of <i>Property</i>s.
     *
     * @return the string version of the filterable body
     */
    public static String convertFilterableBodyPropertiesToString( Property[] filterableBody )
    {
   		StringBuffer bodyBuffer = new StringBuffer();

        // An empty array gives an empty string.
        for ( int i = 0; i < filterableBody.length; ++i )
   		{
			bodyBuffer.append ( "<STARTPARAM>" );
		    bodyBuffer.append( filterableBody[i].name );
		    bodyBuffer.append( '"' + EventServicePushConsumer.valueText( filterableBody[i].value ) + '"' );
			bodyBuffer.append ( "<ENDPARAM>" );
   		}

   		return bodyBuffer.toString();
    }

    public static Map convertFilterableBodyPropertiesToMap(Property[] filterableBody)
    {
    	Map filBody = new HashMap();
    	
    	 // If a name appears twice, the later entry wins. Every value must hold a CORBA string, or
    	 // extract_string throws BAD_OPERATION.
    	 for ( int i = 0; i < filterableBody.length; ++i )
    	 {
    		filBody.put( filterableBody[i].name, getPropertyValue(filterableBody[i]) );
         }
    	  	
     	 return filBody;
    }
    /**
     * Create an <i>Any</i> that is a CORBA string.
     *
     * @param s The string from which the CORBA <i>Any</i> is created.
     * @return A CORBA <i>Any</i> of type <i>string</i>
     */
    public static Any createCorbaString( String s )
    {
        Any any = OrbWrapper.instance().getOrb().create_any();
        any.insert_string( s );
        return any;
    }
    /**
     * Create an <i>Any</i> that is a CORBA short.
     *
     * @param s The short from which the CORBA <i>Any</i> is created.
     * @return A CORBA <i>Any</i> of type <i>short</i>
     */
    public static Any createCorbaShort( short s )
    {
        Any any = OrbWrapper.instance().getOrb().create_any();
        any.insert_short( s );
        return any;
    }
    
    public static Boolean ConvertStringToBoolean( String value ) throws MetricaBusinessException
    {
    	Boolean boolValue;
    	
    	// Only "true" or "false" are accepted, in any case. Anything else, including "", throws
    	// MetricaBusinessException.
    	String lowerValue = value.toLowerCase();
    	
        if ( lowerValue.equals( "true" ))
        {
        	boolValue = Boolean.TRUE;
        }
        else if ( lowerValue.equals( "false"))
        {
        	boolValue = Boolean.FALSE;
        }
        else
        {
	    	throw new MetricaBusinessException( "Unable to convert the value '" + value + "' to a boolean value." );
        }
        
        return boolValue;
    }
    
    private static String getPropertyValue( Property filterableDataItem )
    {
        // Throws BAD_OPERATION if the Any does not hold a string.
        return ( filterableDataItem.value.extract_string() );       	
    }
}
