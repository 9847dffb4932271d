/*
 * A named property carrying a string default value, with the label, editable flag and hint handled
 * by Property.
 */
package com.renlalio.metrica.reportdesigner.gui;

public class StringProperty extends Property {

	private String defaultValue;

	public StringProperty(String property) {
		this(property, null, true, null);
	}

	public StringProperty(String property, String defaultValue) {
		this(property, defaultValue, true, null);
	}

	public StringProperty(String property, String defaultValue, boolean editable) {
		this(property, defaultValue, editable, null);
	}

	/**
	 * Shorter constructors delegate here with editable true and no hint; the one-argument form
	 * also leaves the default null.
	 */
	public StringProperty(String property, String defaultValue, boolean editable, String hint) {
		super(property, editable, hint);
		this.defaultValue = defaultValue;
	}

	public String getDefaultValue() {
		return this.defaultValue;
	}

	public void setDefaultValue(String stringValue) {
		this.defaultValue = stringValue;
	}
}
