/*
 * Loads homepage link settings once, when the class is first used, from the link property context.
 * It keeps them in static fields: the position settings offset, width and spacing, plus a list of
 * parsed links sorted by their configured position. links() walks that list for each request,
 * keeps the links whose capability keys appear in the given parameter map, and builds one
 * absolutely positioned anchor per link, stacked upward from offset.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * The <code>DynamicLinks</code>
 * <p>
 * Purpose:
 * This class reads the link properties of the homepage links context and
 * puts together html for each link.
 */
public class DynamicLinks
{
	/**
	 * Filled and sorted only by the static initializer; links() only reads it afterwards.
	 */
	private static final List links = new ArrayList();
	private static final String LINK_CONTEXT = "com.renlalio.metrica.homepage.links";
	private static final String LINK_OFFSET_PROPERTY = "offset";
	private static final String LINK_WIDTH_PROPERTY = "width";
	private static final String LINK_SPACING_PROPERTY = "spacing";

	private static final String JAVASCRIPT_URL_OVERRIDE = "JavaScript:";

	/**
	 * Pixel defaults, used when the matching property is absent or loading stops before it is
	 * read.
	 */
	private static final int LINK_OFFSET_DEFAULT = 120;
	private static final int LINK_WIDTH_DEFAULT = 160;
	private static final int LINK_SPACING_DEFAULT = 30;

	private static int offset = LINK_OFFSET_DEFAULT;
	private static int width = LINK_WIDTH_DEFAULT;
	private static int spacing = LINK_SPACING_DEFAULT;

	static
	{
     	try
     	{
     		// A link property that cannot be parsed is logged and skipped. Any other exception stops
     		// loading at that property and is only logged. Settings and links read before it stay in
     		// effect, and the defaults cover the rest.
     		Set props = PropertyHandler.getProperties(LINK_CONTEXT);

     		Iterator it = props.iterator();
     		while(it.hasNext())
     		{
     			Property prop = (Property)it.next();
     			String name = prop.getName();
     			String value = prop.getValue();
     			// A value containing a double quote is skipped outright, even for offset, width or
     			// spacing.
     			if(value.indexOf('\"') != -1)
     				continue;
     			if(LINK_OFFSET_PROPERTY.equals(name))
     				offset = Integer.parseInt(value);
     			else if(LINK_WIDTH_PROPERTY.equals(name))
     				width = Integer.parseInt(value);
     			else if(LINK_SPACING_PROPERTY.equals(name))
     				spacing = Integer.parseInt(value);
     			else
     			{
     				try
     				{
     					links.add(new Link(value));
     				}
     				catch(Exception e)
     				{
     					Message.out(Messages.REP_EXCEPTION_ERROR,e);
     				}
     			}
     		}
			// Sorts by the configured position, highest first (see compareTo).
			Collections.sort(links);
		}
		catch(Exception e)
		{
			Message.out(Messages.REP_EXCEPTION_ERROR,e);
		}
	}

    private DynamicLinks()
    {
	}

    /**
     * Returns links to be displayed (based off context parameters).
	 */
    public synchronized static String links(Map parameters)
    {
    	// Example with default settings and three enabled links: their bottom values are 120, 150
    	// and 180. A disabled link takes no slot, so the next enabled link moves down into it.
    	StringBuffer html = new StringBuffer();
    	int pos = offset;
		Iterator it = links.iterator();
		while(it.hasNext())
		{
			Link link = (Link)it.next();
			if(link.isEnabled(parameters))
			{
				link.append(html,pos,width);
				pos += spacing;
			}
		}
    	return html.toString();
    }

	/**
	 * A single link parsed from a property value of the form position|name|url|tip, optionally
	 * followed by |cap1,cap2,... naming the parameter keys that enable it.
	 */
	private static class Link
			implements Comparable
	{

		private static final String LINK_DELIM = "|";
		private static final String CAPS_DELIM = ",";

		public Link(String s)
				throws Exception
		{
			// StringTokenizer merges adjacent delimiters, so an empty field is dropped rather than
			// counted, and tokens after the fifth are ignored.
			StringTokenizer st = new StringTokenizer(s,LINK_DELIM);
			int count = st.countTokens();
			if(count < 4)
				throw new IllegalArgumentException("Insufficient tokens");
			// A non-numeric position throws NumberFormatException, which the initializer logs
			// before skipping the link.
			_pos = Integer.parseInt(st.nextToken().trim());
			_name = st.nextToken().trim();
			_url = st.nextToken().trim();
			_tip = st.nextToken().trim();
			if(count > 4)
			{
				st = new StringTokenizer(st.nextToken().trim(), CAPS_DELIM);
				_caps = new ArrayList();
				while(st.hasMoreTokens())
					_caps.add(st.nextToken().trim());
			}
		}

		public int compareTo(Object o)
		{
			// Reversed subtraction gives descending order: for positions 1 and 3 it returns 3 - 1
			// = 2, so the link at 1 sorts after the link at 3.
			return ((Link)o)._pos - _pos;
		}

		public boolean isEnabled(Map param)
		{
			// A link with no capability list is always shown; otherwise one matching key in the
			// map is enough.
			if(_caps == null)
				return true;
			Iterator it = _caps.iterator();
			while(it.hasNext())
			{
				if(param != null && param.containsKey((String)it.next()))
					return true;
			}
			return false;
		}

		public void append(StringBuffer html, int pos, int width)
		{
		html.append("<a class=\"link\" style=\"bottom:" + pos);
		html.append("; width:" + width);
		html.append("\" title=\"" + _tip);
		// A url that starts with "JavaScript:" (case-sensitive) has that prefix removed and the
		// rest used as the onclick script. Any other url opens in a new window.
		html.append("\" onclick=\"" + (_url.startsWith(JAVASCRIPT_URL_OVERRIDE)?
		 _url.substring(JAVASCRIPT_URL_OVERRIDE.length()):"window.open('" + _url + "', '_blank')") + "\"");
		html.append(">" + _name);
		html.append("</a>\n");
		}

		private int _pos;
		private String _name;
		private String _url;
		private String _tip;
		private List _caps;

	}
}
