package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;

import java.io.Serializable;

/** Defines the search criteria for the search operation used in searching the tree
  */

public abstract class FilterDefinition implements Serializable
{

	/** Constructor for a definition.
	  *
	  * @param pattern The pattern to search for
	  * @param constraint The class that the search object has to be an instance of
	  */
	public FilterDefinition (Object pattern, Class constraint)
	{
		// The pattern is kept as given. StringFilterDefinition casts it to String, so another type
		// there fails in match.
		this.pattern = pattern;

		this.constraint = constraint;
	}


	public Object getPattern ()
	{
		return pattern;
	}

	public void setPattern (Object pattern)
	{
		this.pattern = pattern;
	}

	public Class getConstraint ()
	{
		return constraint;
	}

	public void setConstraint (Class constraint)
	{
		this.constraint = constraint;
	}


	/** Determines if the given object matches the provided pattern
	  *
	  * @param object The object that should be matched
	  */
	abstract public boolean match (Object object);


	/** Checks if a provided object is of exactly the required class and matches the search pattern
	  *
	  * @param object The object that should be matched
	  */
	public boolean absoluteMatch (Object object)
	{
		// The class must match exactly; subclasses do not count. A null object or constraint
		// throws NullPointerException.
		return getConstraint().equals (object.getClass()) && match (object);
	}


	public String toString ()
	{
        String s = getConstraint().toString();
// Throwaway instances only supply their classes, which map to short labels. Any other constraint
// keeps Class.toString, for example "class a.b.C".
if (getConstraint().equals (KPIEditorCommonConstants.DUMMY_GROUP.getClass()))  s = "group"; else if (getConstraint().equals (new KPIEditorMetaobject ("").getClass()))  s = "object"; else if (getConstraint().equals (new KPINodeInfo ("").getClass()))  s = "KPI";

		// A null pattern throws NullPointerException here.
		return s + " '" + getPattern().toString() + "'";
	}


	private Object pattern;

	private Class constraint;

}
