/*
 * Wraps one chart plot node, giving typed access to its axis references, validity, drill-down
 * reference, break-condition attributes, secondary-axis flag and step method. The name and overlay
 * texts are not kept in the plot. The plot holds only label references, and the texts live in the
 * owning RDReportRepresentation through getText, setText and removeText. All constructors pass
 * through the Plot constructor, which creates an empty node when needed and defaults validity to
 * 100. Equality and hashing go by id only.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Overlay;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Represents an single report chart plot line.<p>
 */

public class RDPlot
{
	protected Plot _plot;
	/**
	 * Holds the texts behind the label and overlay references; getName, setName, getOverlay and
	 * setOverlay need it non-null.
	 */
	protected RDReportRepresentation _representation;
	public static final int DEFAULT_VALIDITY = 100;

	/**
	 * Uses yElementName as the label reference and then stores a label with that text under it;
	 * the y-axis reference itself stays unset.
	 */
	public RDPlot(RDReportRepresentation root, String yElementName)
	{
		this(root, (Plot)null);
		setLabelRef(yElementName);

		RDLabelComponent label = new RDLabelComponent(yElementName);
		setName(label);
	}

	/**
	 * Sets only the id and the y-axis reference; no label or name text is stored.
	 */
	public RDPlot(RDReportRepresentation root, String yElementName, String id)
	{
		this(root, (Plot)null);
		setId(id);
		setYElement(yElementName);
	}

	public RDPlot(RDReportRepresentation root, String yElementName, String id, int overlayType)
	{
		this(root, (Plot)null);
		setId(id);
		// 2: data overlay, 1: parameter overlay, anything else: fixed overlay
		if (2 == overlayType)
		{
			setLabelRef("overlaydata");
			setOverlayRef("datavalue");
		}
		else if (1 == overlayType)
		{
			setLabelRef("overlayparam");
			setOverlayRef("paramvalue");
		}
		else
		{
			setLabelRef("overlayfixed");
			setOverlayRef("fixedvalue");
		}

		// setName passes the label reference chosen above to the representation and keeps whatever
		// reference it returns; for example, overlayType 2 starts from "overlaydata".
		RDLabelComponent label = new RDLabelComponent(yElementName);
		setName(label);
	}

	public RDPlot(RDReportRepresentation root, Plot plot)
	{
		if (plot == null)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try
			{
				plot = factory.createPlot();
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		_plot = plot;
		// The default is applied only when the value is absent, so validity read from an existing
		// document is kept.
		if (!_plot.isSetValidity()) {
			_plot.setValidity(DEFAULT_VALIDITY);
		}
		_representation = root;
	}

	public RDLabelComponent getOverlay()
	{
		// The reference is null when the plot has no overlay element.
		String ref = this.getOverlayRef();
		return _representation.getText(ref);
	}

	public void setOverlay(RDLabelComponent text)
	{
		String ref = this.getOverlayRef();
		// The old text is removed before the new text is stored under the same reference, and the
		// returned reference is written back so the plot follows what the representation keeps.
		_representation.removeText(ref);
		ref = _representation.setText(ref, text);
		setOverlayRef(ref);
	}

	public Set getAllOverlayIds()
	{
		// Holds at most one id, the overlay's label reference.
		HashSet set = new HashSet();
			Overlay o = _plot.getOverlay();
			if (o != null) {
				set.add(o.getLabelRef());
			}
		return set;
	}

	public boolean isVisible()
	{
		// Plain plots always report visible; the Bogus subclass returns false.
		return true;
	}

	public String getId()
	{
		return _plot.getID();
	}

	public void setId(String id)
	{
		_plot.setID(id);
	}

	public String getXElement()
	{
		return _plot.getXAxisMetaParameterRef();
	}

	public void setXElement(String name)
	{
		_plot.setXAxisMetaParameterRef(name);
	}

	public String getYElement()
	{
		return _plot.getYAxisMetaParameterRef();
	}

	public void setYElement(String name)
	{
		_plot.setYAxisMetaParameterRef(name);
	}

	public RDLabelComponent getName()
	{
		String ref = getLabelRef();
		if (ref == null) {
			return null;
		} else {
			return _representation.getText(ref);
		}
	}

	public void setName(RDLabelComponent name)
	{
		String ref = getLabelRef();
		if (ref == null) {
			//need to pick a name to cover situation when name is set on a newly created
			//plot (otherwise, a label component is returned with no id)
			ref = "header";
		}
		ref = _representation.setText(ref, name);
		setLabelRef(ref);
	}

	public int getValidity()
	{
		return _plot.getValidity();
	}

	public void setValidity(int min)
	{
		_plot.setValidity(min);
	}

	public String getDrillDownRef()
	{
		return _plot.getDrillDownRef();
	}

	public void setDrillDownRef(String id)
	{
		// Null removes the attribute instead of storing a null value.
		if (id == null)
		{
			_plot.unsetDrillDownRef();
		}
		else
		{
			_plot.setDrillDownRef(id);
		}
	}

	public void removeDrillDownRef(String id)
	{
		if (id == null)
		{
			return;
		}

		// Clears only when the id matches the current drill-down reference, so removing an
		// unrelated id leaves the plot unchanged.
		if (id.equals(getDrillDownRef()))
		{
			setDrillDownRef(null);
		}
	}

	/**
	  * replaces the break condition attributes with the single given one; null clears them.
	  */
	public void setBreakConditionAttribute(String attrName)
	{
		// An empty list is passed for null, which clears all existing references.
		Vector list = new Vector();
		if (attrName != null)
		{
			list.add(attrName);
		}
		this.setBreakConditionAttributes(list);
	}

	public void setBreakConditionAttributes(Collection attrNames)
	{
		// The break condition is created on first use, and its references are then replaced
		// wholesale. An empty collection leaves an empty condition attached rather than removing
		// it.
		BreakCondition condition = _plot.getBreakCondition();
		if (condition == null)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try
			{
				condition = factory.createBreakCondition();
				_plot.setBreakCondition(condition);
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		condition.getMetaParameterRefs().clear();
		condition.getMetaParameterRefs().addAll(attrNames);
	}

	public String getFirstBreakConditionAttribute()
	{
		BreakCondition condition = _plot.getBreakCondition();
		if (condition == null)
		{
			return null;
		}

		List refs = condition.getMetaParameterRefs();
		if (refs.isEmpty())
		{
			return null;
		}
		// The cast requires the references to be Strings, as setBreakConditionAttribute stores
		// them.
		return (String)refs.get(0);
	}

	public List getBreakConditionAttributes()
	{
		// A new Vector is filled, so callers that edit the result don't change the plot.
		List list = new Vector();
		BreakCondition condition = _plot.getBreakCondition();
		if (condition == null)
		{
			return list;
		}
		list.addAll(condition.getMetaParameterRefs());
		return list;
	}

	public void useSecondAxis(boolean value)
	{
		_plot.setUsingSecondaryYAxis(value);
	}

	public boolean isUsingSecondAxis()
	{
		return _plot.isUsingSecondaryYAxis();
	}

	public String getLabelRef()
	{
		Label label = _plot.getLabel();
		if (label == null)
		{
			return null;
		}
		return label.getLabelRef();
	}

	protected void setLabelRef(String ref)
	{
		if (ref == null)
		{
			// A null reference removes the whole label element.
			_plot.unsetLabel();
		}
		else
		{
			Label label = _plot.getLabel();
			if (label == null)
			{
				try
				{
					ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
					label = factory.createLabel();
					_plot.setLabel(label);
				}
				catch (Exception e)
				{
					Log.logException(e);
				}
			}
			label.setLabelRef(ref);
		}
	}

	protected String getOverlayRef()
	{
		Overlay overlay = _plot.getOverlay();
		if (overlay == null)
		{
			return null;
		}
		return overlay.getLabelRef();
	}

	void setOverlayRef(String ref)
	{
		Overlay overlay = getOrCreateOverlay();
		overlay.setLabelRef(ref);
		// Needed because getOrCreateOverlay only creates a node and does not attach it to the
		// plot.
		_plot.setOverlay(overlay);
	}

	protected Overlay getOrCreateOverlay()
	{
		Overlay overlay = _plot.getOverlay();
		if (overlay == null)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try
			{
				overlay = factory.createOverlay();
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		return overlay;
	}

	/**
	 * Returns the method this plot uses, or null if none is set or the value is unknown.
	 */
	public Method getMethod()
	{
		// Null when the plot has no method or an unrecognised string.
		return Method.fromValue(_plot.getMethod());
	}

	/**
	 * Set the method this plot uses.
	 */
	void setMethod(Method method)
	{
		// The method must not be null, since its string value is read here.
		_plot.setMethod(method.getValue());
	}

	public Set getAllTextIds()
	{
		HashSet set = new HashSet();
		// Collects the label and overlay references; at most two entries, one when both are equal.
		Label l = _plot.getLabel();
		if (l != null) {
			set.add(l.getLabelRef());
		}
		Overlay o = _plot.getOverlay();
			if (o != null) {
				set.add(o.getLabelRef());
			}
		return set;
	}

	public Plot getJB()
	{
		return _plot;
	}

	public boolean equals(Object o)
	{
		if (o instanceof RDPlot)
		{
			String my_id = this.getId();
			String other_id = ((RDPlot)o).getId();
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


	/**
	 * A marker class to have type safe access to step method.
	 */
	public static class Method
	{
		private String _type;

		/**
		 * Filled by the private constructor. It is declared before CENTER and STEP so it exists
		 * when they register, and it ends up holding exactly those two.
		 */
		private static HashSet allMethods = new HashSet();

		private Method(String type)
		{
			_type = type;
			allMethods.add( this);
		}

		public int hashCode()
		{
			return _type.hashCode();
		}

		public boolean equals(Object o)
		{
			// all objects of this type will be the same object
			return this == o;
		}

		public String getValue()
		{
			return _type;
		}

		public String toString()
		{
			return _type;
		}

		public static Method fromValue(String value)
		{
			if (value == null)
			{
				return null;
			}
			// A linear scan over the registered instances; for example, "step" returns STEP and
			// "steps" returns null.
			Method[] methods = (Method[])allMethods.toArray(new Method[allMethods.size()]);
			for (int i=0; i<methods.length; i++)
			{
				if (value.equals(methods[i].getValue()))
				{
					return methods[i];
				}
			}
			return null;
		}

		// all valid methods for a plot.
		public static final Method CENTER = new Method("center");
		public static final Method STEP = new Method("step");
	}

	/**
	 * A plot that reports itself invisible, built with an id and a y-axis reference like the
	 * three-argument constructor.
	 */
	public static class Bogus extends RDPlot
	{
		/*package*/ Bogus(RDReportRepresentation root, String yElementName, String id)
		{
			super(root, yElementName, id);
		}

		public boolean isVisible()
		{
			return false;
		}

	}


}
