package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;
import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

/**
 * Enumerates values for the type of annotation.
 */
public class	AnnotationMethod	extends	ChartEnumeratedType
{
    public static final String    SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public	static	final	String	TYPE = "AnnotationMethod";
	public	static	final	String	TYPE_VALUE = "value";
	public	static	final	String	TYPE_POINT_LABELS = "pointlabels";
	public	static	final	String	TYPE_VALUE_LABELS = "valuelabels";
	public	static	final	String	TYPE_TIME_LABELS = "timelabels";

	/**
	 * The order numbers differ from declaration order: VALUE 0, VALUE_LABELS 1, TIME_LABELS 2,
	 * POINT_LABELS 3.
	 */
	public	static	final	AnnotationMethod	VALUE =
		new	AnnotationMethod(TYPE_VALUE,0);
	public	static	final	AnnotationMethod	POINT_LABELS =
		new	AnnotationMethod(TYPE_POINT_LABELS,3);
	public	static	final	AnnotationMethod	VALUE_LABELS =
		new	AnnotationMethod(TYPE_VALUE_LABELS,1);
	public	static	final	AnnotationMethod	TIME_LABELS =
		new	AnnotationMethod(TYPE_TIME_LABELS,2);

	/**
	 * Returned for null or unrecognized values, so getInstance never returns null.
	 */
	public	static	final	AnnotationMethod	DEFAULT = VALUE;

	/**
	 * Constructs and initializes an AnnotationMethod with the specified value
	 * and order.
	 * @param	value	the standard value
	 * @param	order	the order
	 */
	private AnnotationMethod(String value, int order)
	{
		super(TYPE, value, order);
	}

	/**
	 * Returns an AnnotationMethod with the specified value.
	 * @param	value	the standard value
	 * @return	an AnnotationMethod with the specified value.
	 */
	public static	AnnotationMethod	getInstance(String value)
	{
		EnumeratedType	type = ChartEnumeratedType.getInstance(TYPE, value);

		// The cast relies on every entry registered under TYPE being an AnnotationMethod.
		return (type == null) ? DEFAULT : (AnnotationMethod)type;
	}

	/**
	 * Returns an AnnotationMethod for the specified node.
	 * @param	node	the node containing one of the above values.
	 * @return	an AnnotationMethod for the specified node.
	 */
	public static	AnnotationMethod	getInstance(Node node)
	{
		// A node without a leading text child maps to DEFAULT.
		return	getInstance(XML.getTextChild(node));
	}
}
