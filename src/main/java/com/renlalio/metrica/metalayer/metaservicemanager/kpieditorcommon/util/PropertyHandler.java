package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Property;

import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Reads property names and their values from the property service. Nothing is cached, so every
 * call re-reads the properties.
 */
public class PropertyHandler
{
	/**
	 * Returns a <code>TreeMap</code> whose keys are the names of all the <code>Property</code>s in the system
	 * and whose values are <code>TreeSet</code>s which contain the values of the corresponding property.
	 */
	public static TreeMap getAllProperties()
		throws ObjectNotFoundException
	{
		TreeMap properties = new TreeMap();

		String[] names = getAllPropertyNames();
		for(int i = 0; i < names.length; i++)
		{
			TreeSet values = new TreeSet();
			String value = PropertyHandler.getValueForProperty(names[i]);
			// Each property maps to a one-element set. The set holds the value with its bracket
			// contents removed for display, alongside the full value.
			String displayValue = stripContentsOfBrackets(value);
			values.add(new Property(displayValue, value));
			properties.put(names[i], values);
		}
		return properties;
	}

	/**
	 * Returns the names of all valid <code>Property</code> objects.
	 */
	public static String[] getAllPropertyNames()
	{
		Vector properties = new Vector();

		String values = CommonServicesWrapper.getProperty(
    		CommonServicesWrapper.getPropertyServiceContextForProperties(), "propertynames");
		// Names are split on commas; empty tokens are dropped, so "a,,b" gives [a, b].
		StringTokenizer tok = new StringTokenizer(values, ",");
		for(;tok.hasMoreElements();)
		{
			properties.add((String)tok.nextElement());
		}

		String[] names = new String[properties.size()];
		names = (String[])properties.toArray(names);
		return names;
	}

	/**
	 * Returns the value associated with the given Property context.
	 * @throws ObjectNotFoundException if the property has no value
	 */
	private static String getValueForProperty(String propertyName)
		throws ObjectNotFoundException
	{
		String values = CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForPropertyValues(), propertyName);
		if(values != null && !values.equals(""))
		{
			return values;
		}
		else
		{
			throw new ObjectNotFoundException("Property "+propertyName+" has no value associated with it. "+
				"A value should be made available through the property service");
		}

	}

	/**
	 * Strips the contents of any pair of brackets that might occur in <code>propertyValue</code>
	 * This method is to be used before displaying the name of a dynamic property.
	 * For each string characters which are in between two brackets, the string "()" is substituted.
	 */
	private static String stripContentsOfBrackets(String propertyValue)
	{
		// Example: "sum(a,b) of max(c)" becomes "sum() of max()". Text up to each "(" is kept,
		// then the text after the next ")".
		String result = "";
		if(propertyValue.indexOf("(") == -1)
		{
			return propertyValue;
		}
		else
		{
			while(propertyValue.indexOf("(") != -1)
			{
				result = result + 
					propertyValue.substring(0, propertyValue.indexOf("(")) + 
					"()";
				// Drops everything up to and including the first ")". If that bracket ends the
				// string, or there is none, nothing remains to scan.
				int close = propertyValue.indexOf(")");
				if(close != -1 && close + 1 < propertyValue.length())
					propertyValue = propertyValue.substring(close + 1);
				else
					propertyValue = "";
			}
			result += propertyValue;
		}
		return result;
	}
}
