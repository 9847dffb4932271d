package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

/**
 * GroupingAggregationType is an object model which represents the grouping aggregation type of a metacontext
 */
 public class GroupingAggregationType extends MetaContextType implements Serializable, Comparable
{
	private int _groupingAggregationType;

	public GroupingAggregationType(String name)
	{
		super(name);
	}

	public void setGroupingAggregationType(int type)
	{
		_groupingAggregationType = type;
	}

	public int getGroupingAggregationType()
	{
		return _groupingAggregationType;
	}

	/**
	 * Java picks this overload only when the argument's static type is GroupingAggregationType.
	 * Both equals methods compare the code alone and ignore the name.
	 */
	public boolean equals(GroupingAggregationType type)
	{
		if( type._groupingAggregationType == this._groupingAggregationType)
		{
			return true;
		}
		return false; 
	}

	public String toString()
	{
		String val = null;

		if (this._groupingAggregationType == KPIEditorCommonConstants.NONE_GROUPING_AGGREGATION)
		{
			return "None";
		}
		else if (this._groupingAggregationType == KPIEditorCommonConstants.MIN_GROUPING_AGGREGATION)
		{
			return "Min";
		}
		else if (this._groupingAggregationType == KPIEditorCommonConstants.MAX_GROUPING_AGGREGATION)
		{
			return "Max";
		}
		else if (this._groupingAggregationType == KPIEditorCommonConstants.SUM_GROUPING_AGGREGATION)
		{
			return "Sum";
		}
		else if (this._groupingAggregationType == KPIEditorCommonConstants.AVERAGE_GROUPING_AGGREGATION)
		{
			return "Average";
		}
		else
		{
			return "Invalid Grouping Aggregation Type";
		}
	}

	/**
	 * Method to compare the grouping aggregation type to another grouping aggregation type object
	 *
	 * @param o
	 * @return int
	 */
	public int compareTo(Object o)
	{
		if(!(o instanceof GroupingAggregationType))
		{
			throw new ClassCastException("Object " + o.toString() + " is not a GroupingAggregationType object and cannot be compared to " + this.toString());
		}

		GroupingAggregationType metaContextType = (GroupingAggregationType) o;
		// The codes range from 0 to 4, so the difference cannot overflow. For example, Max (2)
		// against Sum (3) gives -1.
		return this._groupingAggregationType - metaContextType._groupingAggregationType;
	}

	/**
	 * Method to check for an equivalent object
	 *
	 * @param o
	 * @return boolean
	 */
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o != null && o instanceof GroupingAggregationType
			&& this._groupingAggregationType == ((GroupingAggregationType)o)._groupingAggregationType)
		{
			result = true;
		}

		return result;
	}

	/**
	 * Method to get the hash code
	 *
	 * @return int
	 */
	public int hashCode()
	{
		int hash = 3;
		// The result is 69 plus the code, so Sum (3) gives 72.
		hash = 23 * hash + _groupingAggregationType;

		return hash;
	}

}
