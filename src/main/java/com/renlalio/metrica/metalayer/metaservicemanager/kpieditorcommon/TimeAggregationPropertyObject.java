package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

/**
 * A named string value with an enabled flag. Identity, ordering and hashing use the name only.
 */
public class TimeAggregationPropertyObject implements java.io.Serializable, Comparable, Cloneable
{
	private String _timeAggregationPropertyName;
	private String _timeAggregationPropertyValue;
	
	private boolean _enabled;

	/**
	 * @param name
	 * @param value
	 * @param enabled
	 */
	public TimeAggregationPropertyObject(String name, String value, boolean enabled)
	{
		_timeAggregationPropertyName = name;
		_timeAggregationPropertyValue = value;
		_enabled = enabled;
	}
	
	/**
	 * @param name The _timeAggregationPropertyName to set.
	 */
	public void setTimeAggregationPropertyName(String name)
	{
		_timeAggregationPropertyName = name;
	}

	/**
	 * @param value The _timeAggregationPropertyValue to set.
	 */
	public void setTimeAggregationPropertyValue(String value)
	{
		_timeAggregationPropertyValue = value;
	}

	/**
	 * @param enabled The _enabled flag to set.
	 */
	public void setEnabled(boolean enabled)
	{
		_enabled = enabled;
	}

	/**
	 * @return _timeAggregationPropertyName
	 */
	public String getTimeAggregationPropertyName()
	{
		return _timeAggregationPropertyName;
	}

	/**
	 * @return _timeAggregationPropertyValue
	 */
	public String getTimeAggregationPropertyValue()
	{
		return _timeAggregationPropertyValue;
	}

	/**
	 * @return _enabled
	 */
	public boolean isEnabled()
	{
		return _enabled;
	}

	/**
	 * Tests for deep equality
	 * @param other
	 * @return if the object parameter is a TimeAggregationPropertyObject with equal property name, value, and enabled flag
	 */
	public boolean equals(TimeAggregationPropertyObject other)
	{
		// Used only when the argument's static type is TimeAggregationPropertyObject. Collections
		// call equals(Object), which compares names only. A null name, value or argument throws
		// NullPointerException.
		if (	(0 == _timeAggregationPropertyName.compareTo( other.getTimeAggregationPropertyName()) ) &&
				(0 == _timeAggregationPropertyValue.compareTo( other.getTimeAggregationPropertyValue()) ) &&
				(_enabled == other.isEnabled() ) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		String string = getTimeAggregationPropertyName() + " " +
			getTimeAggregationPropertyValue();
		if (isEnabled())
		{
			string += " true";
		}
		else
		{
			string += " false";
		}

		return string;
	}

	/**
	 * Comparison based purely on property name
	 * (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object obj)
	{
		if (!(obj instanceof TimeAggregationPropertyObject))
			throw new ClassCastException("Object " + obj.toString() + " is not a TimeAggregationPropertyObject object and cannot be compared to " + this.toString());
		TimeAggregationPropertyObject other = (TimeAggregationPropertyObject)obj;

		// Because ordering is by name, a TreeSet holds at most one property per name. Adding a
		// same-name property with another value leaves the old one in place.
		return _timeAggregationPropertyName.compareTo(other.getTimeAggregationPropertyName());
	}

	/**
	 * Tests for equality based purely on property name
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other)
	{
		boolean result = false;
		
		if ((other != null) && (other instanceof TimeAggregationPropertyObject))
		{
			TimeAggregationPropertyObject otherGPO = (TimeAggregationPropertyObject)other;
			
			if ((_timeAggregationPropertyName.equals(otherGPO.getTimeAggregationPropertyName())))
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
		// Starts at 98 and adds the name's hash, matching equals(Object).
		int result = 7 * 2 * 7;
		
		result += this.getTimeAggregationPropertyName().hashCode();

		return result;
	}
	
	public Object clone()
	{
		TimeAggregationPropertyObject tpo = null;
        try
		{
			// Enough for a full copy, since the fields are Strings and a boolean.
			tpo = (TimeAggregationPropertyObject)super.clone(); //shallow copy
		}
		catch (CloneNotSupportedException e)
		{
			throw new Error(e.toString());
		}
		return tpo;
	}
}
