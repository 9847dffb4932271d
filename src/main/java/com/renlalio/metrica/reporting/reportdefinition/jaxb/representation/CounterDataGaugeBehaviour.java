/*
 * Enumeration-like class with four registered values keyed by "first", "high", "last" and
 * "median", using the same registry pattern as CollapseMethod.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CounterDataGaugeBehaviour implements Serializable {

	/**
	 * Must be initialised before the constants below, because each constructor call puts into it
	 * during class initialisation.
	 */
	private static final Map valueMap = new HashMap();

	public static final String _USE_FIRST_VALUE = "first";

	public static final CounterDataGaugeBehaviour USE_FIRST_VALUE = new CounterDataGaugeBehaviour(
			_USE_FIRST_VALUE);

	public static final String _USE_HIGHEST_VALUE = "high";

	public static final CounterDataGaugeBehaviour USE_HIGHEST_VALUE = new CounterDataGaugeBehaviour(
			_USE_HIGHEST_VALUE);

	public static final String _USE_LAST_VALUE = "last";

	public static final CounterDataGaugeBehaviour USE_LAST_VALUE = new CounterDataGaugeBehaviour(
			_USE_LAST_VALUE);

	public static final String _USE_MEDIAN_VALUE = "median";

	public static final CounterDataGaugeBehaviour USE_MEDIAN_VALUE = new CounterDataGaugeBehaviour(
			_USE_MEDIAN_VALUE);

	private final String lexicalValue;
	private final String value;

	/**
	 * Protected, so a subclass could register further values; registering a string that already
	 * exists overwrites the earlier map entry.
	 */
	protected CounterDataGaugeBehaviour(String v) {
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
	 * Hashing and equality are identity-based and final: two values are equal only if they are the
	 * same object, which fromValue and readResolve keep true for registered strings.
	 */
	public final int hashCode() {
		return super.hashCode();
	}

	public final boolean equals(Object o) {
		return super.equals(o);
	}

	/**
	 * fromValue("high") returns USE_HIGHEST_VALUE; null or an unknown string finds no entry and
	 * throws IllegalArgumentException.
	 */
	public static CounterDataGaugeBehaviour fromValue(String value) {
		Object obj = valueMap.get(value);
		if (obj == null) {
			throw new IllegalArgumentException();
		}
		return (CounterDataGaugeBehaviour) obj;
	}

	public static CounterDataGaugeBehaviour fromString(String value) {
		return fromValue(value);
	}

	/**
	 * Java serialization calls this to replace the deserialised object with the registered
	 * constant of the same value.
	 */
	private Object readResolve() {
		return fromValue(this.getValue());
	}
}
