/*
 * A checked exception that carries only a message; version() returns a fixed placeholder string.
 */
package com.renlalio.metrica.poller.administration;

public class PropertyManagerException
	extends Exception {


public PropertyManagerException(String s) {
	super(s);
}

public static final String version() {
	return "%A%";
}

}	// PropertyManagerException
