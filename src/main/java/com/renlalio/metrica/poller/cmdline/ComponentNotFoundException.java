/*
 * An exception whose message joins the localized not-found text with the quoted component name.
 */
package com.renlalio.metrica.poller.cmdline;

public class ComponentNotFoundException extends Exception {

	private String componentName;

	public ComponentNotFoundException(String componentName) {
		this.componentName = componentName;
	}

	public String getMessage() {
		return CmdI18N.get("err.compNotFound") + " - \"" + componentName + "\".";
	}
}
