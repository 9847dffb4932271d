/*
 * Turns one meta-parameter reference inside a label component into a value a renderer can use: an
 * RData, an RParameter or a literal string.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;

import java.io.Serializable;

public class RLabelComponentAtom extends BindingWrapper implements Serializable {

	private LabelComponent.MetaParameterRef atom;
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	RLabelComponentAtom (LabelComponent.MetaParameterRef atom, RReportRepresentationDefinition reportRepresentationDefinition) {
		this.atom = atom;
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}
	
	public Object getValue () {
	
		Data data = atom.getData ();
		Parameter parameter = atom.getParameter ();
		String string = atom.getString ();
		
		// The fields are checked in the order data, parameter, string, and the first non-null one
		// wins, so an atom with both data and string set returns an RData. When all three are
		// null, IllegalStateException is thrown.
		if (null != data) {
			return new RData (data, this.reportRepresentationDefinition);
		} else if (null != parameter) {
			return new RParameter (parameter, this.reportRepresentationDefinition);
		} else if (null != string) {
			return string;
		} else {
			throw new IllegalStateException ("Unexpected state for com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent.MetaParameterRef.");
		}
		
	}
	
	Object getBinding () {return atom;}

}
