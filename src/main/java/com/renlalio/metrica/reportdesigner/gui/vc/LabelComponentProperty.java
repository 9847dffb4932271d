/*
 * Property that carries a default RDLabelComponent alongside the label, visibility flag and URL
 * handed to Property.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.Property;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;

public class LabelComponentProperty extends Property
{
	private RDLabelComponent defaultValue;
	
	public LabelComponentProperty(String label) 
	{
		// The shorter constructors fill in visibleToUser as true and the URL as null; this one
		// also leaves the default null.
		this(label, null, true, null);
	}
	
	public LabelComponentProperty(String label, RDLabelComponent defaultValue) 
	{
		this(label, defaultValue, true, null);
	}
	
	public LabelComponentProperty(String label, RDLabelComponent defaultValue, boolean visibleToUser) 
	{
		this(label, defaultValue, visibleToUser, null);
	}

	public LabelComponentProperty(String label, RDLabelComponent defaultValue, boolean visibleToUser, String url)
	{
		super(label, visibleToUser, url);
		// The default is held by reference and can be swapped later through setDefaultValue.
		this.defaultValue = defaultValue; 
	}
	
	public RDLabelComponent getDefaultValue()
	{
		return defaultValue;
	}
	
	public void setDefaultValue(RDLabelComponent defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
