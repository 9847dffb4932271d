package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;

import java.io.Serializable;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * A time aggregation type together with at most one time aggregation formula,
 * an enabled flag and a set of named time aggregation properties.
 *
 * @see Formula
 * */
public class TimeAggregationObject implements java.io.Serializable, Comparable, Cloneable
{
	private TimeAggregationType _timeAggregationType;
	private Formula _timeAggregationFormula;
	private boolean _enabled;
	private TreeSet _timeAggregationProperties; //set of TimeAggregationPropertyObjects
	private String _metaContextRef;

	/**
	 * Cached for the whole JVM by getBaseComponentPropertyName; null means not yet looked up.
	 */
	private static String baseComponentPropertyName = null;

	/**
	 * @param timeAggregationType
	 * @param timeAggregationFormula
	 * @param enabled
	 * @param timeAggregationProperties
	 */
	public TimeAggregationObject(
		TimeAggregationType timeAggregationType,
		Formula timeAggregationFormula,
		boolean enabled,
		TreeSet timeAggregationProperties)
	{
		_timeAggregationType = timeAggregationType;
		_enabled = enabled;
		_timeAggregationProperties = timeAggregationProperties; //list of TimeAggregationPropertyObjects
		// The formula is set last and through the setter. The property set must already be
		// assigned, or a RatioFormula's numerator and denominator would go into a fresh set that a
		// later assignment would replace.
		setTimeAggregationFormula(timeAggregationFormula);
	}

	public void setTimeAggregationType(TimeAggregationType timeAggregationType)
	{
		_timeAggregationType = timeAggregationType;
	}
	
	public void setTimeAggregationFormula(Formula timeAggregationFormula)
	{
		_timeAggregationFormula = timeAggregationFormula;
		
		// update properties, if ratio
		if ( timeAggregationFormula instanceof RatioFormula )
		{
			// The getter creates the set when it is null, so a ratio formula always has a set to
			// write into.
			TreeSet timeAggregationProperties = getTimeAggregationProperties();
			
			TimeAggregationPropertyObject num = new TimeAggregationPropertyObject("numerator", ((RatioFormula)timeAggregationFormula).getNumerator(), true);
			TimeAggregationPropertyObject denom = new TimeAggregationPropertyObject("denominator", ((RatioFormula)timeAggregationFormula).getDenominator(), true);
			
			// TreeSet.add ignores an element that compares equal, and comparison is by property
			// name only. The old entries are removed first so the new numerator and denominator
			// values take their place.
			timeAggregationProperties.remove(num);
			timeAggregationProperties.remove(denom);
			timeAggregationProperties.add(num);
			timeAggregationProperties.add(denom);
		}
	}
	
	public void setEnabled(boolean enabled)
	{
		_enabled = enabled;
	}

	public void setTimeAggregationProperties(TreeSet timeAggregationProperties)
	{
		_timeAggregationProperties = timeAggregationProperties;
	}

	public TimeAggregationType getTimeAggregationType()
	{
		return _timeAggregationType;
	}
	
	public Formula getTimeAggregationFormula()
	{
		return _timeAggregationFormula;
	}
	
	public boolean isEnabled()
	{
		return _enabled;
	}

	public TreeSet getTimeAggregationProperties()
	{
		// Callers of this getter never get null. getTimeAggregationProperty reads the field
		// directly and returns null instead.
		if (_timeAggregationProperties == null)
		{
			this.setTimeAggregationProperties(new TreeSet());
		}
		return _timeAggregationProperties;
	}
	
	/**
	 * @param propertyName
	 * @return the first TimeAggregationPropertyObject with the specified propertyName found in the tree set
	 * (the enabled flag is ignored), or null if there is none.
	 */
	public TimeAggregationPropertyObject getTimeAggregationProperty(String propertyName)
	{
		if (_timeAggregationProperties == null)
		{
			return null;
		}
		TimeAggregationPropertyObject timeAggregationProperty = null;
		Iterator it = _timeAggregationProperties.iterator();
		while (it.hasNext())
		{
			timeAggregationProperty = (TimeAggregationPropertyObject)it.next();
			if (timeAggregationProperty.getTimeAggregationPropertyName().equals(propertyName))
			{
				return timeAggregationProperty;
			}
		}
		return null;
	}

	public Object clone()
	{
		TimeAggregationObject tao = null;
        try
		{
			// Copies every field, including _enabled and _metaContextRef. The fields replaced
			// below would otherwise still be shared with this object.
			tao = (TimeAggregationObject)super.clone(); //shallow copy (references to other objects are just copied, not instantiated)
			tao._timeAggregationProperties = null;
			tao.setTimeAggregationType(getTimeAggregationType());//shallow copy
			
			if (null != getTimeAggregationFormula())
				tao.setTimeAggregationFormula((Formula)getTimeAggregationFormula().clone());
			else
				tao.setTimeAggregationFormula(new Formula(""));
            
			//deep copy, since TAPOs are mutable
			TreeSet tmpProps = new TreeSet();
            if(null != getTimeAggregationProperties()) {
                Iterator it = getTimeAggregationProperties().iterator();
                while ( it.hasNext() )
                {
                    TimeAggregationPropertyObject tpo = (TimeAggregationPropertyObject)it.next();
                    // Each property is cloned so that changing a value in the copy leaves this
                    // object's properties unchanged.
                    tmpProps.add(tpo.clone());
                }
            }
			tao.setTimeAggregationProperties(tmpProps);
			tao._autogeneratedFormula = _autogeneratedFormula;
		}
		catch (CloneNotSupportedException e)
		{
			// This class implements Cloneable, so the checked exception is only turned into an
			// Error.
			throw new Error(e.toString());
		}
		return tao;
	}
	
	/**
	 * Adds the specified property to the property list. If there is another property in the
	 * list with the same name then the existing one is removed from the list.
	 * The "autogenerated" property is not added if the base component property is present.
	 */
	public void addTimeAggregationProperty(TimeAggregationPropertyObject property) {
		String propertyName = property.getTimeAggregationPropertyName();

		// A new set cannot hold a property of the same name, so there is nothing to remove.
		if (_timeAggregationProperties == null) {
			_timeAggregationProperties = new TreeSet();
		}
		else {
			// first remove any existing property with the same name
			TimeAggregationPropertyObject existingProp = getTimeAggregationProperty(property.getTimeAggregationPropertyName());
			
			if (existingProp != null) {
				_timeAggregationProperties.remove(existingProp);
			}
		}

		if (! propertyName.equals("autogenerated") || getTimeAggregationProperty(getBaseComponentPropertyName()) == null) {
			_timeAggregationProperties.add(property);
		}
	}

	/**
	 * Returns true if this node carries the "autogenerated" property with a true value.
	 */
	public boolean getIsAutogenerated() {
		TimeAggregationPropertyObject property = getTimeAggregationProperty("autogenerated");
		boolean result = false;
	
		if (property != null) {
			// Only a value equal to "true", ignoring case, gives true. Any other value, or null,
			// gives false.
			result = (new Boolean(property.getTimeAggregationPropertyValue())).booleanValue();
		}
	
		return result;
	}

	/**
	 * Sets the autogenerated state of the node.
	 */
	public void setIsAutogenerated(boolean flag) {
		// Stored as the string "true" or "false". It is silently not stored when the base
		// component property is present.
		TimeAggregationPropertyObject prop = new TimeAggregationPropertyObject("autogenerated", String.valueOf(flag), true);

		addTimeAggregationProperty(prop);
	}

	/**
	 * Compares this object with the specified object for order.  Returns a negative integer, zero, or a positive
	 * integer as this object is less than, equal to, or greater than the specified object.  This method is
	 * generally necessary to allow TimeAggregationObject objects to be stored in TreeSets
	 */
	public int compareTo(Object obj) {
		if (!(obj instanceof TimeAggregationObject))
			throw new ClassCastException(
				"Object " + obj.toString() + " is not a TimeAggregationObject object and cannot be compared to " + this.toString());
		TimeAggregationObject taobj = (TimeAggregationObject)obj;

		// Orders by type name, which TimeAggregationType.toString returns. A non-matching type
		// throws ClassCastException; null throws NullPointerException.
		return _timeAggregationType.toString().compareTo(taobj.getTimeAggregationType().toString());
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other)
	{
		boolean result = false;
		
		if ((other != null) && (other instanceof TimeAggregationObject))
		{
			// Equality depends on the type alone; formula, flag, properties and context are
			// ignored. hashCode uses the same field.
			if (_timeAggregationType.equals(((TimeAggregationObject)other).getTimeAggregationType()))
			{
				result = true;
			}
		}

		return result;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		int result = 3 * 2;
		
		result += _timeAggregationType.hashCode();

		return result;
	}

	/** 
	 * get the model context.
	 */
	public String getMetaContextRef()
	{
		return _metaContextRef;
	}
	
	/** 
	 * set the model context.
	 */
	public void setMetaContextRef(String metaContextRef)
	{
		_metaContextRef = metaContextRef;
	}
	
    /**
     * Transient, so it is null after deserialization. clone copies it explicitly.
     */
    private transient String _autogeneratedFormula;
    public String getAutogeneratedFormulaString() {
        return _autogeneratedFormula;
    }
    public void setAutogeneratedFormulaString(String afs) {
        _autogeneratedFormula = afs;
    }
    
    public static String getBaseComponentPropertyName() {
    	// Looked up once from the metalayer context. "base_component_autogen_type" is used when no
    	// such property is configured.
    	if ( baseComponentPropertyName == null ) {
    		baseComponentPropertyName = CommonServicesWrapper.findProperty(CommonServicesWrapper.getMetalayerContext(), "autogen_type_property_name");
    		if ( baseComponentPropertyName == null ) {
    			baseComponentPropertyName = "base_component_autogen_type";
    		}
    	}
    	return baseComponentPropertyName;
    }
}
