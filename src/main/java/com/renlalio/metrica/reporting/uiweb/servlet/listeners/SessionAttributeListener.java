package com.renlalio.metrica.reporting.uiweb.servlet.listeners;

import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;

/**
 * Listener that observes when HTTP session attributes are added/removed/replaced
 * and prints the attribute name.
 */
public class SessionAttributeListener implements HttpSessionAttributeListener
{
  
  // ========================================================================
  // EVENT HANDLER METHODS
  // ========================================================================

  /**
   * Attribute Added
   */
	public void attributeAdded(HttpSessionBindingEvent e) 
	{
	  // Only the attribute name is printed, never its value. Output goes to standard out on every
	  // change, for every session.
	  System.out.println("SESSION ATTRIBUTE ADDED: " + e.getName());
	}

	/**
	 * Attribute Removed
	 */
	public void attributeRemoved(HttpSessionBindingEvent e) 
	{
		System.out.println("SESSION ATTRIBUTE REMOVED: " + e.getName());
	}

	/**
	 * Attribute Replaced
	 */
	public void attributeReplaced(HttpSessionBindingEvent e) 
	{
	  // A replacement is reported by name alone, so the old and new values cannot be told apart
	  // from this line.
	  System.out.println("SESSION ATTRIBUTE REPLACED: " + e.getName());
	}

}
