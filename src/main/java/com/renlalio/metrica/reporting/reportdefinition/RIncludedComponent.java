/*
 * Places a referenced component inside a layout, carrying its percentage width and aspect ratio.
 * getComponent resolves the reference against the component map of the definition on each call.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent;

import java.io.Serializable;

public class RIncludedComponent extends BindingWrapper implements Serializable {

	private IncludedComponent includedComponent;
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	RIncludedComponent (IncludedComponent includedComponent, RReportRepresentationDefinition reportRepresentationDefinition) {
		this.includedComponent = includedComponent;
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}
	
	public int getPercentageAspectRatio () {return includedComponent.getPercentageAspectRatio ();} 
	public int getPercentageWidth () {return includedComponent.getPercentageWidth ();}
	/**
	 * The entry stored under the component reference is cast to RComponent on every call.
	 */
	public RComponent getComponent () {return (RComponent) reportRepresentationDefinition.getComponents ().get (includedComponent.getComponentRef ());}
	
	Object getBinding () {return includedComponent;}
	
}
