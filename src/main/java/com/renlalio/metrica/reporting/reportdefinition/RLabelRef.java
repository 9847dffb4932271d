/*
 * Base for elements that point at a label by reference; the constructor rejects a null report
 * definition, because every resolution needs it.
 */
package com.renlalio.metrica.reporting.reportdefinition;

abstract class RLabelRef extends BindingWrapper {
	
	protected RReportRepresentationDefinition reportRepresentationDefinition;
	
	RLabelRef (RReportRepresentationDefinition reportRepresentationDefinition) {
		this.reportRepresentationDefinition = reportRepresentationDefinition;
		if (null == this.reportRepresentationDefinition) {
			throw new IllegalStateException ("null == reportRepresentationDefinition");
		}
	}

	abstract boolean isSetLabelRef ();
	abstract String getLabelRef ();
	
	public RLabel getValue () {
		// Returns the shared locale text when the reference is set and known. Otherwise it wraps
		// its own binding, which RLabel accepts only as a text area, text box, text line or label
		// component and rejects with IllegalStateException.
		if (isSetLabelRef () && reportRepresentationDefinition.getLocaleLabels ().hasText (getLabelRef ())) {
			return reportRepresentationDefinition.getLocaleLabels ().getText (getLabelRef ());
		} else {
			return new RLabel (getBinding (), reportRepresentationDefinition);
		}
	}
	
}
