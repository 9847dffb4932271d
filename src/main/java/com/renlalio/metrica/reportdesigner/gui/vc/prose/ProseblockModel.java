package com.renlalio.metrica.reportdesigner.gui.vc.prose;

import com.renlalio.metrica.reportdesigner.access.StyleData;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDProseblock;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Holds the title and body being edited. The proseblock itself changes only in commitToModel,
 * which cleanUpParameters also calls.
 */
public class ProseblockModel
{

	protected RDProseblock _proseblock;
	protected RDRepresentationComponent _component;
	protected ReportDefinition _report;
	protected RDReportRepresentation _representation;
	protected RDReportParameterControl _parameterControl;
	protected List _validStyles;
	private RDLabelComponent titleValue;
	private RDLabelComponent bodyValue;

	public ProseblockModel(ReportDefinition report, RDRepresentationComponent component)
	{
		// The component's contained element must be an RDProseblock, or this cast throws
		// ClassCastException.
		_proseblock = (RDProseblock) component.getContainedElement();
		_component = component;
		_report = report;

		_representation = _report.getReportRepresentation();
		_parameterControl = _report.getReportParameter();
		_validStyles = new Vector();
		// Valid styles are worked out once, here, from the style selected at construction time.
		updateValidStyles(_representation.getSelectedStyle());
	}
	
	public void initFromModel(){
		setTitle(_proseblock.getTitleText());
		setBody(_proseblock.getBodyText());
	}
	
	public void commitToModel(){
		_proseblock.setTitleText(getTitle());
		_proseblock.setBodyText(getBody());
	}

	public ReportDefinition getReportDefinition()
	{
		return _report;
	}

	public RDLabelComponent getTitle()
	{
		return titleValue;
	}

	public void setTitle(RDLabelComponent value)
	{
		titleValue = value;
	}

	public RDLabelComponent getBody()
	{
		return bodyValue;
	}

	public void setBody(RDLabelComponent value)
	{
		bodyValue = value;
	}

	private void updateValidStyles(StyleData styleData)
	{
		_validStyles.clear();
		// With no style data the list stays empty.
		if (styleData == null) { return; }
		Collection styles = styleData.getComponentStyles();
		for (Iterator iter = styles.iterator(); iter.hasNext();)
		{
			String styleName = (String) iter.next();
			if (_representation.isValidStyleForType(styleName, "proseblock")) _validStyles.add(styleName);
		}
	}

	/**
	 * Turns references to the given parameter in title and body into plain strings.
	 */
	// ********************************************************************************
	public void cleanUpParameters(String param)
	// ********************************************************************************
	{
		// Both prefixes are stripped in this order, so "p_x" and "mp_x" both become "x", and
		// "p_mp_x" also becomes "x".
		if (param.startsWith("p_"))
		{
			param = param.substring(2);
		}
		if (param.startsWith("mp_"))
		{
			param = param.substring(3);
		}

		// A null section is skipped. The component list is fetched before clear() and re-added in
		// its original order.
		if (null != titleValue)
		{
			// Get the list of components in this section.
			List components = titleValue.getComponents();
			// Clear out all the components so we can rebuild it with the new
			// reference
			titleValue.clear();
			// Go through the list of components in this section.
			for (int i = 0; i < components.size(); i++)
			{
				// Get the current component.
				RDLabelComponent.Component curComp = (RDLabelComponent.Component) components.get(i);
				// A string component; we do nothing to it.
				if (curComp.getType() == RDLabelComponent.Component.STRING)
				{
					titleValue.addString(curComp.getString());
				}
				// If the component isn't the param passed in then keep it.
				else if (!param.equals(curComp.getString()))
				{
					titleValue.addParameter(curComp.getString());
				}
				// If the current component is the param passed in then it is
				// kept as a plain string.
				else
				{
					titleValue.addString(curComp.getString());
				}
			}
		}

		if (null != bodyValue)
		{
			// Get the list of components in this section.
			List components = bodyValue.getComponents();
			// Clear out all the components so we can rebuild it with the new
			// reference
			bodyValue.clear();
			// Go through the list of components in this section.
			for (int i = 0; i < components.size(); i++)
			{
				// Get the current component.
				RDLabelComponent.Component curComp = (RDLabelComponent.Component) components.get(i);
				// A string component; we do nothing to it.
				if (curComp.getType() == RDLabelComponent.Component.STRING)
				{
					bodyValue.addString(curComp.getString());
				}
				// If the component isn't the param passed in then keep it.
				else if (!param.equals(curComp.getString()))
				{
					bodyValue.addParameter(curComp.getString());
				}
				// If the current component is the param passed in then it is
				// kept as a plain string.
				else
				{
					bodyValue.addString(curComp.getString());
				}
			}
		}

		// Writes both sections straight to the proseblock, so the cleanup takes effect without a
		// dialog commit.
		commitToModel();
	}
}
