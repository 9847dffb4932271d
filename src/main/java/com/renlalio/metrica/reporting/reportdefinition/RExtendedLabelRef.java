/*
 * Adds optional drill-down and tooltip references to a label reference. Subclasses supply the raw
 * isSet/Unchecked values from their bound element, and the public getters resolve them against the
 * drill-down map and locale texts of the report definition.
 */
package com.renlalio.metrica.reporting.reportdefinition;

public abstract class RExtendedLabelRef extends RLabelRef {
	
	RExtendedLabelRef (RReportRepresentationDefinition reportRepresentationDefinition) {
		super (reportRepresentationDefinition);
	}

	abstract boolean isSetDrillDownRef ();
	abstract String getDrillDownRefUnchecked ();
	
	abstract boolean isSetToolTipLabelRef ();
	abstract String getToolTipLabelRefUnchecked ();
	
	public boolean hasDrillDown () {return isSetDrillDownRef ();}
	public RDrillDown getDrillDown () {
		if (!isSetDrillDownRef ()) {
			throw new IllegalStateException ("Only call getDrillDown if hasDrillDown returns true.");
		}
		return (RDrillDown) reportRepresentationDefinition.getDrillDowns().get (getDrillDownRefUnchecked ());
	}
	
	public boolean hasToolTip () {return isSetToolTipLabelRef ();}
	public RLabel getToolTip () {
		if (!hasToolTip ()) {
			throw new IllegalStateException ("Only call getToolTip if hasToolTip returns true.");
		}
		// getText throws IllegalStateException when the tooltip reference names no text in the
		// locale labels.
		return reportRepresentationDefinition.getLocaleLabels().getText (getToolTipLabelRefUnchecked ());
	}
	
}
