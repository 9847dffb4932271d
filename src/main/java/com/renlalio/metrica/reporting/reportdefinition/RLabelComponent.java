/*
 * Wraps one label component and exposes its elements as a BindingWrapperList bound to the shared
 * report definition.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;

import java.io.Serializable;

public class RLabelComponent extends BindingWrapper implements Serializable {

	private LabelComponent labelComponent;
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	RLabelComponent(LabelComponent labelComponent, RReportRepresentationDefinition reportRepresentationDefinition) {
		this.labelComponent = labelComponent;
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}
	
	public BindingWrapperList getValue () {
		// An unset element list yields a new empty BindingWrapperList rather than null, so callers
		// can iterate over the result without a check.
		if (!labelComponent.isSetElements ()) {
			return new BindingWrapperList ();
		}
		return new BindingWrapperList (labelComponent.getElements (), reportRepresentationDefinition);
	}
	
	Object getBinding () {return labelComponent;}
}
