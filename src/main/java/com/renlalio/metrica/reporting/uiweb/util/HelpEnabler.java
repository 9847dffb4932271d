/*
 * Builds a help menu in a DOM document from configuration properties. The static initializer runs
 * once per class load and reads every property in the help context. It keeps each value shaped
 * like "order|title|url" in one sorted map that all instances share. append() then places one item
 * element under the element with id "help" for each map entry, in ascending order. Each item's
 * action is a JavaScript window.open call on an absolute URL built from the request passed to the
 * constructor.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Adds help links from the com.renlalio.metrica.homepage.help properties as items under the element
 * with id "help".
 */
public class HelpEnabler extends Enabler
{
    private static final String CLASS = "HelpEnabler:";

    private static final String HELP_CONTEXT = "com.renlalio.metrica.homepage.help";
    private static final String HELP_DELIMITER = "|";
    private static final String HELP_TARGET_ID = "help";
    private static final String HELP_FEATURES = "location=no,menubar=no,toolbar=yes,resizable=yes,height=600,width=800,status=no";

    /**
     * Keyed by Integer so that values() iterates in ascending numeric order; a repeated order
     * number keeps the property read last.
     */
    private static Map map = new TreeMap();
    private static Set set;

    static {
	try {
	    set = PropertyHandler.getProperties(HELP_CONTEXT);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	// If the lookup threw, set stays null and the map stays empty, so append() adds no items.
	if (set != null) {
	    String value, token;
	    Integer i;
	    Iterator iterator = set.iterator();
	    StringTokenizer tokenizer;

	    while (iterator.hasNext()) {
		value = ((Property)iterator.next()).getValue();
		// Quote characters are rejected because the URL is placed inside a single-quoted
		// JavaScript literal by constructAction.
		if (value != null && value.indexOf('"') == -1 && value.indexOf('\'') == -1) {
		    tokenizer = new StringTokenizer(value, HELP_DELIMITER);
		    // For example "2|User Guide|/help/guide.html" gives key 2, title "User Guide" and URL
		    // "/help/guide.html"; StringTokenizer skips empty fields, so "2||x" has two tokens and
		    // is dropped.
		    if (tokenizer.countTokens() == 3) {
			try {
			    // A non-integer first token throws NumberFormatException, which is caught so that
			    // only this entry is skipped.
			    i = Integer.valueOf(tokenizer.nextToken().trim());
			    map.put(i, new Pair(tokenizer.nextToken().trim(), tokenizer.nextToken().trim()));
			} catch (NumberFormatException e) {
			}
		    }
		}
	    }
	}
    }

    static class Pair
    {
	String title, url;
	Pair(String title, String url) {
	    this.title = title;
	    this.url = url;
	}
	String getTitle() {
	    return title;
	}
	String getURL() {
	    return url;
	}
    }

    private HttpServletRequest request;

    public HelpEnabler(InputStream inputStream, HttpServletRequest request)
    {
	super(inputStream);
	this.request = request;
    }

    public synchronized void append()
    {
	String method = CLASS + "append:";
	Message.out(Message.INFO, method + "Start");
	if (doc == null) {
	    Message.out(Message.ERROR, method + "Document instance is null");
	    return;
	}
	// find a node
	Element item, title, action, enable;
	Pair pair;
	Collection collection;
	Iterator iterator;
	// With no element carrying this id, nothing is appended, but the End message is still logged.
	Node node = doc.getElementById(HELP_TARGET_ID);

	if (node != null) {
	    collection = map.values();
	    iterator = collection.iterator();

	    while (iterator.hasNext()) {
		pair = (Pair)iterator.next();
		item = doc.createElement("item");
		title = doc.createElement("title");
		action = doc.createElement("action");
		// The enabled element is appended with no content.
		enable = doc.createElement("enabled");
		title.appendChild(doc.createTextNode(pair.getTitle()));
		action.appendChild(doc.createTextNode(constructAction(pair.getURL())));
		item.appendChild(title);
		item.appendChild(action);
		item.appendChild(enable);

		node.appendChild(item);
	    }
	}
	Message.out(Message.INFO, method + "End");
    }
    /*
     * Builds an absolute URL from the request's scheme, server name and port.
     */
    private String constructURL(String url)
    {
	StringBuffer sb = new StringBuffer();
	String postfix = "";

	if (!url.startsWith("/")) postfix = "/";
	sb.append(request.getScheme())
	    .append("://")
	    .append(request.getServerName())
	    .append(":")
	    .append(request.getServerPort())
	    .append(postfix).append(url);
	return sb.toString();
    }

    private String constructAction(String url)
    {
	String _url = constructURL(url);
	StringBuffer sb = new StringBuffer();
	// Yields window.open('<absolute url>', 'Help', '<HELP_FEATURES>'); the fixed window name makes
	// browsers reuse one help window.
	sb.append("window.open('")
	    .append(_url).append("', 'Help', '")
	    .append(HELP_FEATURES)
	    .append("')");
	return sb.toString();
    }
}
