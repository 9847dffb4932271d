package com.renlalio.metrica.reportdesigner.access;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Serializable holder for a style: its id, its display label, the labels of its component styles
 * and a map from full path to component style type.
 */
public class StyleData implements Serializable {
	private Collection componentStyles;
	private String id;
	private String label;
	private Map componentStyleTypes;
	
	/** Constant used for component type associated with a style to indicate that the style can only be applied to table components. */
	public static final String COMPONENT_STYLE_TYPE_TABLE = "table"; //$NON-NLS-1$
	/** Constant used for component type associated with a style to indicate that the style can only be applied to chart components. */
	public static final String COMPONENT_STYLE_TYPE_CHART = "chart"; //$NON-NLS-1$
	/** Constant used for component type associated with a style to indicate that the style is cross-component. */
	public static final String COMPONENT_STYLE_TYPE_GLOBAL = "global"; //$NON-NLS-1$
	/** Constant used for component type associated with a style to indicate that the style can only be applied to prose components. */
	public static final String COMPONENT_STYLE_TYPE_PROSEBLOCK = "proseblock"; //$NON-NLS-1$
	/** Constant used for component type associated with a style to indicate that the style can only be applied to chart or table components. */
	public static final String COMPONENT_STYLE_TYPE_CHART_OR_TABLE = "both"; //$NON-NLS-1$

public StyleData() {
	// Starts with empty strings and empty collections, so containsStyle and getComponentStyleType
	// work at once without null checks.
	this("","", new Vector(), new HashMap()); //$NON-NLS-1$ //$NON-NLS-2$
}
/**
 * The collection and map are stored as given, not copied, so later changes by the caller show
 * through here.
 */
public StyleData(String id, String label, Collection labels, Map componentTypes) {
	this.id = id;
	this.label = label;
	componentStyles = labels;
	componentStyleTypes = componentTypes;
}
public void setComponentStyles(Collection newComponentLabels) {
	componentStyles = newComponentLabels;
}
public void setComponentStyleTypes(java.util.HashMap newComponentTypes) {
	componentStyleTypes = newComponentTypes;
}
public void setId(String newId) {
	this.id = newId;
}
public void setLabel(String newLabel) {
	this.label = newLabel;
}
public Collection getComponentStyles() {
	return componentStyles;
}
public Map getComponentStyleTypes() {
	return componentStyleTypes;
}
/**
 * Returns null when no type is recorded for the path.
 */
public String getComponentStyleType(String fullPath) {
	return (String) componentStyleTypes.get(fullPath);
}
public String getId() {
	return this.id;
}
public String getLabel() {
	return this.label;
}
/**
 * Every element must be a String, or the cast throws. An empty collection gives false.
 */
public boolean containsStyle(String style) {
	Iterator i = componentStyles.iterator();
	while (i.hasNext()) {
		if (((String) i.next()).equals(style)) {
			return true;
		}
	}
	return false;
}
/**
 * Objects show by their label wherever they are rendered with toString.
 */
public String toString() {
	return label;
}
}
