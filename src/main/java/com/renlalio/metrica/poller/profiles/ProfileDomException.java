package com.renlalio.metrica.poller.profiles;

/**
 * This exception is thrown when a problem is encountered in the structure of a
 * DOM document containing data from an XML Metrica Profile.
 *
 */

public class ProfileDomException extends org.w3c.dom.DOMException 
{
   
	public ProfileDomException(String message) {
		// The DOM code is always HIERARCHY_REQUEST_ERR, whatever the message says.
		super(org.w3c.dom.DOMException.HIERARCHY_REQUEST_ERR, message);
	}

}
