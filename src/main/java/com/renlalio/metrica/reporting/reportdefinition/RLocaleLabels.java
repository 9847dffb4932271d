/*
 * Serves a report definition's locale-specific texts, date formats and number formats by id. Every
 * lookup builds fresh BindingWrapperLists from the bound data on each call. Each get method throws
 * IllegalStateException unless its has method finds the id, so a has/get pair builds the lists
 * twice.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LocaleLabels;

import java.io.Serializable;
import java.util.Locale;

class RLocaleLabels extends BindingWrapper implements Serializable {
	
	private LocaleLabels labels;
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	RLocaleLabels (LocaleLabels localeLabels, RReportRepresentationDefinition rreportRepresentationDefinition) {
		this.labels = localeLabels;
		this.reportRepresentationDefinition = rreportRepresentationDefinition;
	}

	Locale getLocale () {return labels.getLocale ();}
	
	boolean hasText (String id) {return this.getTexts ().containsKey (id);}
	RLabel getText (String id) {
		if (! hasText (id)) {throw new IllegalStateException ("Only call getText if hasText returns true.");}
		return (RLabel) this.getTexts ().get (id);
	}
	BindingWrapperList getTexts () {
		BindingWrapperList all = new BindingWrapperList ();
		// Texts are gathered from text areas, then text boxes, then text lines. Bare label
		// components are not included, and getText casts the found entry to RLabel.
		all.addAll (new BindingWrapperList (labels.getTextAreas (), 	reportRepresentationDefinition));
		all.addAll (new BindingWrapperList (labels.getTextBoxes (), 	reportRepresentationDefinition));
		all.addAll (new BindingWrapperList (labels.getTextLines (), 	reportRepresentationDefinition));
		return all;
	}

	BindingWrapperList getDateFormats () {return new BindingWrapperList (labels.getDateFormats(), reportRepresentationDefinition);}
	boolean hasDateFormat (String id) {return this.getDateFormats().containsKey (id);}
	String getDateFormatPattern (String id) {
		if (! hasDateFormat (id)) {throw new IllegalStateException ("Only call getDateFormatPattern if hasDateFormat returns true.");}
		// The stored entry is cast to RDateFormat and its pattern is returned;
		// RDynamicText.getFormat treats a null pattern as no date format.
		return ((RDateFormat) this.getDateFormats ().get (id)).getPattern ();
	}

	BindingWrapperList getNumberFormats () {return new BindingWrapperList (labels.getNumberFormats(), reportRepresentationDefinition);}
	boolean hasNumberFormat (String id) {return this.getNumberFormats().containsKey (id);}
	String getNumberFormatPattern (String id) {
		if (! hasNumberFormat (id)) {throw new IllegalStateException ("Only call getNumberFormatPattern if hasNumberFormat returns true.");}
		return ((RNumberFormat) this.getNumberFormats ().get (id)).getPattern ();
	}

	Object getBinding () {return labels;}
}
