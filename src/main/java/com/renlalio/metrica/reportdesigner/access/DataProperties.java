package com.renlalio.metrica.reportdesigner.access;

import java.util.Collection;

/**
 * This is the interface for all objects that need
 * to be cast into the property table.
 */
public interface DataProperties {	
	/**
	 * Get the value of a specified property
	 * @param name The name of the property.
	 * @return the value of the specified property.
	 */
	public String getProperty(String name);
	
	/**
	 * Get all of the available property names
	 * @return A collection of property names.
	 */
	public Collection getPropertyList();
    
}
