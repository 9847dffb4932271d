package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** <p>
 * Java class for table_layout.
 * </p>
 * <p>
 * The allowed values are defined by the following XML Schema fragement:
 * </p>
 * <pre>
 * &lt;simpleType name="table_layout_type">
 *   &lt;restriction base="string">
 *     &lt;enumeration value="vertical"/>
 *     &lt;enumeration value="horizontal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public  class TableLayout
	implements Serializable {

	/**
	 *<p>
	 * Returns the value of this enumeration constant.
	 *</p>
	 */
	public String getValue() { return value; }

	/**
	 *<p>
	 * Returns the lexical value of this <code>TableLayout</code>
	 * enumeration constant.
	 *</p>
	 */
	public String toString() { return lexicalValue; }

	protected TableLayout( String v ) {
		value = v;
		lexicalValue = v;
		// This registers each instance so fromValue can find it by its string.
		valueMap.put(value, this );
	}
	private final String value;
	private final String lexicalValue;
	/**
	 * This must stay declared above the constants below. Static fields initialise in text order,
	 * and otherwise the constructor would put into a null map.
	 */
	private static final Map valueMap = new HashMap();

public final int hashCode() {
 return super.hashCode();
	}

/**
 * Identity equality is enough because readResolve keeps one instance per value.
 */
public final boolean equals(Object obj) {
 return super.equals(obj);
	}

	/** <p>
 * Returns the canonicalised instance of this
 * <code>TableLayout</code> class based on the specified lexical value.
 *</p>
 */

public static TableLayout fromValue( String v ) {
		// Unknown or null values throw IllegalArgumentException.
		TableLayout c = (TableLayout) valueMap.get(v);
		if( c!=null)
						return c;
		else
						throw new IllegalArgumentException();
	}

	/** <p>
 * Returns the canonicalised instance of this
 * <code>TableLayout</code> class based on the specified lexical value.
 *</p>
 */

public static TableLayout fromString( String v ) {
    return fromValue(v);
}

//
// regular Enumeration value part.
//

public static final String _VERTICAL = "vertical";
	public static final TableLayout VERTICAL = new TableLayout(_VERTICAL);
public static final String _HORIZONTAL = "horizontal";
	public static final TableLayout HORIZONTAL = new TableLayout(_HORIZONTAL);

	/** <p>
 * Replaces a deserialised instance with the canonical constant.
 *</p>
 */

    private Object readResolve() {
	// This returns the registered constant, so deserialised copies stay identical to VERTICAL or
	// HORIZONTAL.
	return fromValue(getValue());
    }
}
