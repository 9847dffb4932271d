package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * A group of report parameters.  This is a fancy, relatively safe way of manipulating a ParameterGroup object defined within
 * the Report Parameter Description schema.  For internal use
 * only.
 */

public class RDParameterGroup implements Serializable
{
	protected ParameterGroup _parameterGroup = null;
	public static final String MULTIPLE_NODE_NAME = "multiple";

	public String toString()
	{
		StringBuffer buff = new StringBuffer(getClass().getName());
		buff.append(": " + getId());
		return buff.toString();
	}

	/**
	 * Equal only when both groups have an ID and the IDs match.
	 */
	public boolean equals(Object o)
	{
		if (o instanceof RDParameterGroup)
		{
			String my_id = this.getId();
			String other_id = ((RDParameterGroup)o).getId();
			if (((null == my_id) || (null == other_id)))
			{
				return false;
			}

			return my_id.equals(other_id);
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
	   String id = getId();
	   if (null != id)
	   {
		   return id.hashCode();
	   }
	   return 0;
	}

	RDParameterGroup(String id, Status status)
	{
		this((ParameterGroup)null);
		this.setId(id);
		this.setStatus(status);
	}

	/**
	  * package protected constructor
	  * This allows objects in this package (or derived from this object) dig in
	  * to the JB object.
	  */
	RDParameterGroup(ParameterGroup parameterGroup)
	{
		// A newly made group starts with valueRequired false.
		if (null == parameterGroup)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
			try
			{
				parameterGroup = factory.createParameterGroup();
				parameterGroup.setValueRequired(false);
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		_parameterGroup = parameterGroup;
	}

	/**
	 * Returns new wrappers in document order. Adding to or removing from the returned list leaves
	 * the group unchanged, but edits through a wrapper reach the shared node.
	 */
	public java.util.List getParameters()
	{
		java.util.List list = new Vector();
		java.util.List originalList = _parameterGroup.getElements();
		for (int i = 0; i < originalList.size(); i++)
		{
			ParameterGroup.Parameter param = (ParameterGroup.Parameter)originalList.get(i);
			// add a new value to the list
			RDParameter rdparam = new RDParameter(param);
			list.add(rdparam);
		}
		return list;
	}

	/**
	 * The group becomes read-write when any parameter is read-only or read-write, with a missing
	 * status counted as read-write. It becomes hidden when no parameter is, and that includes an
	 * empty group.
	 */
	public void updateGroupStatus()
	{
		if (hasParameterStatus(Status.READ_ONLY) || hasParameterStatus(Status.READ_WRITE))
		{
			setStatus(Status.READ_WRITE);
		}
		else
		{
			setStatus(Status.HIDDEN);
		}
	}

	public boolean hasParameterStatus(Status status)
	{
		java.util.List originalList = _parameterGroup.getElements();
		for (int i = 0; i < originalList.size(); i++)
		{
			ParameterGroup.Parameter param = (ParameterGroup.Parameter)originalList.get(i);
			if (null != param)
			{
				Status paramStatus = param.getStatus();
				if (null == paramStatus)
				{
					paramStatus = Status.READ_WRITE;
				}
				if (paramStatus.equals(status))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	  * parameters are added at position 1 of the list by default
	  * (or at the end if the list is empty).
	  */
	void addParameter(RDParameter parameter)
	{
		addParameter(parameter, 1);
	}

	void addParameter(RDParameter parameter, int position)
	{
		// Example: with 3 parameters, a position of 7 or -1 becomes 3 and appends. Position 0
		// inserts at the top.
		int numParams = getParameterCount();
		// force the addition to the bottom if the requested position
		// is beyond the end of the list.
		if ((position > numParams) || (position < 0))
		{
			position = numParams;
		}
		_parameterGroup.getElements().add(position, parameter.getJB());
	}

	/*package*/ RDParameter addParameter(ParameterControl control, String id)
	{
		return addParameter(control, id, Status.READ_WRITE);
	}

	/*package*/ RDParameter addParameter(ParameterControl control, String id, Status status)
	{
		if (id == null)
		{
			return null;
		}

		RDParameter param = getParameter(id);
		if (null == param)
		{
			param = new RDParameter(id, status);
			param.setControl(control);

			this.addParameter(param);
		}
		return param;
	}

	/*package*/ RDParameter removeParameter(String id)
	{
		if (null == id)
		{
			return null;
		}

		java.util.List list = _parameterGroup.getElements();
		for (int i = 0; i < list.size(); i++)
		{
			ParameterGroup.Parameter curr = (ParameterGroup.Parameter)list.get(i);
			String next_id = curr.getID();
			if (id.equals(next_id))
			{
				list.remove(i);
				RDParameter param = new RDParameter(curr);
				return param;
			}
		}

		return null;
	}

	/**
	  * returns an RDParameter object representing the Parameter with the passed-in id.
	  */
	public RDParameter getParameter(String id)
	{
		if (null == id)
		{
			return null;
		}

		java.util.List list = _parameterGroup.getElements();
		for (int i = 0; i < list.size(); i++)
		{
			ParameterGroup.Parameter curr = (ParameterGroup.Parameter)list.get(i);
			String next_id = curr.getID();
			if (id.equals(next_id))
			{
				RDParameter param = new RDParameter(curr);
				return param;
			}
		}

		return null;
	}

	public void setId(String id)
	{
		_parameterGroup.setID(id);
	}

	public String getId()
	{
		return _parameterGroup.getID();
	}

	public void setRequired(boolean bool)
	{
		_parameterGroup.setValueRequired(bool);
	}

	public boolean getRequired()
	{
		return _parameterGroup.isValueRequired();
	}

	public void setStatus(Status status)
	{
		_parameterGroup.setStatus(status);
	}

	public Status getStatus()
	{
		// if there is none, the default in the schema is read-write
		Status status = _parameterGroup.getStatus();
		if (status == null)
		{
			status = Status.READ_WRITE;
		}
		return status;
	}

	public void setLabelRef(String labelRef)
	{
		Label label = _parameterGroup.getLabel();
		if (null == label)
		{
			label = CentralObjectFactory.getInstance().createLabel();
			_parameterGroup.setLabel(label);
		}
		label.setLabelRef(labelRef);
	}

	public String getLabelRef()
	{
		Label label = _parameterGroup.getLabel();
		if (null != label)
		{
			return label.getLabelRef();
		}
		return null;
	}

	public void removeLabel()
	{
		_parameterGroup.unsetLabel();
	}

	/**
	 * Builds the full wrapper list just to count it.
	 */
	public int getParameterCount()
	{
		return this.getParameters().size();
	}

	/**
	  * This allows objects in this package (or derived from this object) dig in
	  * to the JB object.
	  */
	ParameterGroup getJB()
	{
		return _parameterGroup;
	}
}
