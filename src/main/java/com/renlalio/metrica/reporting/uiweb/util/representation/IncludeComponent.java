/*
 * Wraps an included-component definition: its width and aspect-ratio percentages go into an
 * attribute map as Integer values, and its inner component is built through Component.getInstance.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RIncludedComponent;

import java.util.HashMap;
import java.util.Map;

public class IncludeComponent
{

	private static final int
		ASPECT_RATIO_DEFAULT = 250;

	private Map
		map;
	private Component
		component;

	public static IncludeComponent getInstance(RIncludedComponent component)
	{
		return new IncludeComponent(component);
	}

	private IncludeComponent(RIncludedComponent component)
	{
		Integer
			i;

		map = new HashMap();
		i = new Integer(component.getPercentageWidth());
		map.put("percentage-width", i);
		i = new Integer(component.getPercentageAspectRatio());
		map.put("percentage-aspect-ratio", i);

		this.component = Component.getInstance(component.getComponent());
	}

	/**
	 * Returns the map itself, so changes made by a caller show up in later calls.
	 */
	public Map getAttributes()
	{
		return map;
	}

	public Component getComponent()
	{
		return component;
	}

	public static int defaultAspectRatio()
	{
		return ASPECT_RATIO_DEFAULT;
	}

}
