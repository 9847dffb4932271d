package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;

/** Defines the search criteria for the search operation working on string matching
  */

public class StringFilterDefinition extends FilterDefinition
{

	/** Constructor for a definition.
	  *
	  * @param pattern The pattern to search for
	  * @param constraint The class that the search object has to be an instance of
	  */
	public StringFilterDefinition(String pattern, Class constraint)
	{
		super(pattern, constraint);
	}


	public String getStringPattern()
	{
		return (String)getPattern();
	}

	public void setStringPattern(String pattern)
	{
		setPattern(pattern);
	}


	/** Determines if the given object matches the provided pattern
	  */
	public boolean match(Object obj)
	{
		// Objects whose class is not the pattern's constraint are not filtered out
		if ( !getConstraint().equals (obj.getClass()) )  return true;


	    // The name is cut down to its last path segment before lower-casing, so patterns match
	    // that segment only.
	    String s = processName (obj).toLowerCase();  // We compare all strings in lower case

		// "ab*" is a prefix match, "*ab" a suffix match, "*ab*" a contains match, and anything
		// else an exact match ignoring case. For "*", Math.max gives substring(1, 1), which is
		// empty, so everything matches. Without it, substring(1, 0) would throw.
		if ( getStringPattern().endsWith ("*") && !getStringPattern().startsWith ("*") )
        return s.startsWith (getStringPattern().substring (0, getStringPattern().length() - 1).toLowerCase());
    else if ( !getStringPattern().endsWith ("*") && getStringPattern().startsWith ("*") )
        return s.endsWith (getStringPattern().substring (1).toLowerCase());
    else if ( getStringPattern().endsWith ("*") && getStringPattern().startsWith ("*") )
        return s.indexOf (getStringPattern().substring (1, Math.max (1, getStringPattern().length() - 1)).toLowerCase())!=-1;
	else
        return getStringPattern().equalsIgnoreCase(s);
	}


	public static String processName (Object item)
	{
	    String s = item.toString();

	    // Only an exact KPIEditorMetaobject uses getName instead of toString.
	    if ( item.getClass().equals (new KPIEditorMetaobject ("").getClass()) )  s = ((KPIEditorMetaobject)item).getName ();

		// The cuts run in order dot, backslash, slash. For example, "a.b/c" becomes "b/c" and then
		// "c".
		if ( s.indexOf(".")>-1 ) s = s.substring (s.lastIndexOf(".")+1);
		if ( s.indexOf("\\")>-1 ) s = s.substring (s.lastIndexOf("\\")+1);
		if ( s.indexOf("/")>-1 ) s = s.substring (s.lastIndexOf("/")+1);

		return s;
	}

}
