/*
 * Wraps one schema-bound ParameterGroup.Parameter node and exposes its id, status, control,
 * default values and label reference through accessors that read and write that node directly.
 * Every constructor leaves a node in _parameter. A node that is passed in is used as is, and a
 * null one is replaced by a new node from the shared CentralObjectFactory. Equality and hashing go
 * by id only, so two wrappers around different nodes with the same id are equal. A wrapper whose
 * id is null equals nothing, not even itself. Package code reaches the wrapped node through getJB.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DefaultValue;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Represents a report parameter.  This is a fancy, relatively safe way of manipulating a Parameter object defined within
 * the Report Parameter Description schema.  For internal use
 * only.
 */
public class RDParameter implements Serializable
{
	public static final String COMMONAGG_PID = "commonagg";
	public static final String YES = "yes";

	/**
	 * The wrapped node; setters change it in place, so the change is seen by any document that
	 * holds this same node.
	 */
	protected ParameterGroup.Parameter _parameter = null;

   public String toString()
   {
		StringBuffer buff = new StringBuffer(getClass().getName());
		buff.append(": " + getId());
		return buff.toString();
   }

   public boolean equals(Object o)
   {
		if (o instanceof RDParameter)
		{
			String my_id = this.getId();
			String other_id = ((RDParameter)o).getId();
			// A null id on either side means no match, so parameters without ids never compare
			// equal.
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
	   // Null ids hash to 0, which stays consistent with equals because equals never matches them.
	   return 0;
   }

	protected RDParameter(String id, Status status)
	{
		// Delegating with null makes a fresh node, so the id and status are written into a new
		// node.
		this((ParameterGroup.Parameter)null);
		this.setId(id);
		this.setStatus(status);
	}

	/**
      * package protected constructor
      * This allows objects in this package (or derived from this object) dig in
      * to the JB object.
      */
	RDParameter(ParameterGroup.Parameter parameter)
	{
		if (null == parameter)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
			try
			{
				// If creation throws, the exception is only logged, not rethrown.
				parameter = factory.createParameterGroupParameter();
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		_parameter = parameter;
	}

	public void setId(String id)
	{
		_parameter.setID(id);
	}

	public String getId()
	{
		return _parameter.getID();
	}

	public void setStatus(Status status)
	{
		_parameter.setStatus(status);
	}

	public Status getStatus()
	{
		// if there is none, the default in the schema is read-write
		Status status = _parameter.getStatus();
		if (status == null)
		{
			status = Status.READ_WRITE;
		}
		return status;
	}

	public void setControl(ParameterControl control)
	{
		_parameter.setParameterControl(control);
	}

	public ParameterControl getControl()
	{
		ParameterControl pc = _parameter.getParameterControl();
		return pc;
	}

	public void setDefaultValue(String defaultValue)
	{
		// Only the first default value is relabelled; when the list is empty a node is appended
		// first, so repeated calls overwrite that node rather than adding more.
		DefaultValue node = getDefaultValueObject();
		if (null == node)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
			try
			{
				node = factory.createDefaultValue();
				_parameter.getDefaultValues().add(node);
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		node.setLabel(defaultValue);
	}

	public String getDefaultValue()
	{
		DefaultValue node = getDefaultValueObject();
		if (null != node)
		{
			// Only the first default value's label is returned, matching setDefaultValue.
			return node.getLabel();
		}
		return null;
	}

	public java.util.List getDefaultValues()
	{
		return _parameter.getDefaultValues();
	}

	public void setDefaultValues(java.util.List defaultValueNames)
	{
		//default behavior is a replace
		_parameter.unsetDefaultValues();
		ScopingItem item = null;
		// Each name is parsed by ScopingItem, which supplies the label and id for one new
		// DefaultValue; the cast requires every element to be a String.
		for(String tmp: (java.util.List<String>)defaultValueNames){
			item = new ScopingItem(tmp);
			ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
			try
			{
				DefaultValue node = factory.createDefaultValue();
				node.setLabel(item.getName());
				node.setId(item.getId());
				_parameter.getDefaultValues().add(node);
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
	}

	private DefaultValue getDefaultValueObject()
	{
		DefaultValue node = null;
		// Returns null when there is no node, no list or an empty list; otherwise returns the
		// first entry.
		if (null != _parameter && null != _parameter.getDefaultValues() &&
			!_parameter.getDefaultValues().isEmpty())
			{
				java.util.List nodes = _parameter.getDefaultValues();
				// use the first one
				node = (DefaultValue)nodes.get(0);
			}
		return node;
	}

	public void removeDefaultValue()
	{
		_parameter.unsetDefaultValues();
	}

	void setLabelRef(String labelRef)
	{
		Label label = _parameter.getLabel();
		if (null == label)
		{
			// The Label element is created on first use, so calling this on a fresh parameter is
			// enough to attach a label.
			label = CentralObjectFactory.getInstance().createLabel();
			_parameter.setLabel(label);
		}
		label.setLabelRef(labelRef);
	}

	public String getLabelRef()
	{
		Label label = _parameter.getLabel();
		if (null == label)
		{
			return null;
		}
		else
		{
			return label.getLabelRef();
		}
	}

	void removeLabel()
	{
		_parameter.setLabel(null);
	}

   	public String getOptions()
   	{
   		String options = null;
   		ParameterControl pc = getControl();
   		// A Multiple control keeps its list under getChildOptionListRef. Other controls are probed
   		// reflectively for a no-argument getOptionListRef, and a control without that method
   		// leaves the result null.
   		if(pc instanceof Multiple)
   			options = ((Multiple)pc).getChildOptionListRef();
   		else if(null!= pc){
			try
			{
				// Null parameter types and arguments select and call the no-argument form.
				Method m = pc.getClass().getMethod("getOptionListRef",null);
				options = (String)m.invoke(pc,null);
			}
			catch (Exception e)
			{
				// control without an option list
			}
		}
		return options;
   	}

	Parameter getJB()
	{
		// RDParameterGroup inserts this node into its element list when the parameter is added.
		return _parameter;
	}

}
