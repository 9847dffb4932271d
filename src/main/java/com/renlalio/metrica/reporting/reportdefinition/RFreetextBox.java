/*
 * Wraps a prose block that has an optional title made of a single entry and an optional body made
 * of a list of entries. Each getter checks the matching has method and then builds a new wrapper
 * over the bound data on every call.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Proseblock;

import java.io.Serializable;

public class RFreetextBox extends BindingWrapper implements Serializable {

	private Proseblock proseblock;
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	RFreetextBox (Proseblock proseblock, RReportRepresentationDefinition reportRepresentationDefinition) {
		this.proseblock = proseblock;
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}

	/**
	 * Both the title element and its entry must be set, so a title element without an entry counts
	 * as no title.
	 */
	public boolean hasTitle () {return proseblock.isSetProseblockTitle () && proseblock.getProseblockTitle ().isSetProseblockEntry ();}
	public RFreetextBoxEntry getTitle () {
		if (!hasTitle ()) {
			throw new IllegalStateException ("Only call getTitle if hasTitle returns true.");
		}
		return new RFreetextBoxEntry (proseblock.getProseblockTitle ().getProseblockEntry (), reportRepresentationDefinition);
	}

	public boolean hasBody () {return proseblock.isSetProseblockBody () && proseblock.getProseblockBody ().isSetProseblockEntry ();}
	public BindingWrapperList getBody () {
		if (!hasBody ()) {
			throw new IllegalStateException ("Only call getBody if hasBody returns true.");
		}
		// Unlike getTitle, the body is returned as a BindingWrapperList built from the raw entry
		// list and the shared definition.
		return new BindingWrapperList (proseblock.getProseblockBody ().getProseblockEntry (), reportRepresentationDefinition);
	}
	
	Object getBinding () {return proseblock;}
	
}
