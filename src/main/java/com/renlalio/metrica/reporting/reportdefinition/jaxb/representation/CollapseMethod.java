/*
 * Enumeration-like class of three collapse methods, keyed by "none", "row" and "full". A static
 * registry is filled by the constructor and looked up by fromValue, so each string maps to exactly
 * one shared instance.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CollapseMethod implements Serializable {

	/**
	 * Must be declared before the constants, because static initialisers run in textual order and
	 * each constructor call puts into this map; declared later, it would still be null.
	 */
	private static final Map valueMap = new HashMap();

	public static final String _NONE = "none";

	public static final CollapseMethod NONE = new CollapseMethod(_NONE);

	public static final String _ALONG_ROW = "row";

	public static final CollapseMethod ALONG_ROW = new CollapseMethod(
			_ALONG_ROW);

	public static final String _ALONG_ROW_AND_COLUMN = "full";

	public static final CollapseMethod ALONG_ROW_AND_COLUMN = new CollapseMethod(
			_ALONG_ROW_AND_COLUMN);

	private final String lexicalValue;
	private final String value;

	protected CollapseMethod(String v) {
		value = v;
		lexicalValue = v;
		valueMap.put(v, this);
	}

	public String toString() {
		return lexicalValue;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Identity hashing matches the identity equals below; both are final so subclasses cannot
	 * loosen the one-instance-per-value rule.
	 */
	public final int hashCode() {
		return super.hashCode();
	}

	public final boolean equals(Object o) {
		return super.equals(o);
	}

	/**
	 * fromValue("row") returns ALONG_ROW; an unknown string such as "column", or null, finds no
	 * entry and throws IllegalArgumentException with no message.
	 */
	public static CollapseMethod fromValue(String value) {
		Object obj = valueMap.get(value);
		if (obj == null) {
			throw new IllegalArgumentException();
		}
		return (CollapseMethod) obj;
	}

	public static CollapseMethod fromString(String value) {
		return fromValue(value);
	}

	/**
	 * Java serialization calls this to swap a deserialised copy for the registered instance,
	 * keeping identity equality valid.
	 */
	private Object readResolve() {
		return fromValue(this.getValue());
	}
}
