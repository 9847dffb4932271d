/*
 * Treats one prose entry as a label reference that is always present, so the inherited getValue
 * looks up the entry's ref in the locale texts.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry;

import java.io.Serializable;

public class RFreetextBoxEntry extends RLabelRef implements Serializable {

	private ProseblockEntry freetextBoxEntry;
	
	RFreetextBoxEntry (ProseblockEntry freetextBoxEntry, RReportRepresentationDefinition reportRepresentationDefinition) {
		super (reportRepresentationDefinition);
		this.freetextBoxEntry = freetextBoxEntry;
	}
	
	boolean isSetLabelRef () {return true;}
	String getLabelRef () {return freetextBoxEntry.getRef ();}
	
	Object getBinding () {return freetextBoxEntry;}
	
}
