/*
 * Enumeration of collapse modes (none, row or full), each keyed by a label under TYPE.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RCollapseMethod;
import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

public class Collapse
	extends EnumeratedType
{
	public static final String
		SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public static final String
		TYPE = "Collapse",
		COLLAPSE_NONE = "none",
		COLLAPSE_ROW = "row",
		COLLAPSE_FULL = "full";

	public static final Collapse
		NONE = new Collapse(COLLAPSE_NONE),
		ROW = new Collapse(COLLAPSE_ROW),
		FULL = new Collapse(COLLAPSE_FULL),
		DEFAULT = NONE;

	private Collapse(String label)
	{
		super(TYPE, label);
	}

	/**
	 * Unknown labels fall back to DEFAULT, which is NONE, rather than returning null.
	 */
	public static Collapse getInstance(String label)
	{
		Collapse
			result;

		result = (Collapse) getInstance(TYPE, label);
		result = ((null == result) ? DEFAULT : result);
		return result;
	}

	/**
	 * Maps the definition's collapse method to a label; any method other than the three known ones
	 * throws IllegalStateException.
	 */
	public static Collapse getInstance(RCollapseMethod method)
	{
		if (RCollapseMethod.ALONG_ROW.equals(method))
			return getInstance(COLLAPSE_ROW);
		else if (RCollapseMethod.ALONG_ROW_AND_COLUMN.equals(method))
			return getInstance(COLLAPSE_FULL);
		else if (RCollapseMethod.NONE.equals(method))
			return getInstance(COLLAPSE_NONE);
		else
			throw new IllegalStateException("Unexpected collapse method: "
				+ method);
	}
}
