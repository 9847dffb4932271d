/*
 * Base for text whose content comes from a meta-parameter, with an optional alternative text,
 * delimiter and format reference that subclasses supply through isSet/Unchecked method pairs. Each
 * public getter first checks its has method and throws IllegalStateException when the value is
 * unset, so callers must test hasX before getX. getFormat resolves the format reference against
 * the locale labels of the shared report representation definition.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

public abstract class RDynamicText extends BindingWrapper implements Serializable {
	
	protected RReportRepresentationDefinition reportRepresentationDefinition;
	
	RDynamicText (RReportRepresentationDefinition reportRepresentationDefinition) {
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}

	public abstract String getMetaParameterRef ();

	abstract boolean isSetAlternativeText ();
	abstract String getAlternativeTextUnchecked ();
	public boolean hasAlternativeText () {return isSetAlternativeText ();}
	public String getAlternativeText () {
		if (!hasAlternativeText ()) {
			throw new IllegalStateException ("Only call getAlternativeText if hasAlternativeText returns true.");
		}
		return getAlternativeTextUnchecked ();
	}

	abstract boolean isSetDelimiter ();
	abstract String getDelimiterUnchecked ();
	public boolean hasDelimiter () {return isSetDelimiter ();}
	public String getDelimiter () {
		if (!hasDelimiter ()) {
			throw new IllegalStateException ("Only call getDelimiter if hasDelimiter returns true.");
		}
		return getDelimiterUnchecked ();
	}
	
	abstract boolean isSetFormatRef ();
	abstract String getFormatRefUnchecked ();
	public boolean hasFormat () {return isSetFormatRef ();}
	public String getFormatRef () {
		if (!hasFormat ()) {
			throw new IllegalStateException ("Only call getFormatRef if hasFormat returns true.");
		}
		return getFormatRefUnchecked ();
	}
	public Format getFormat () {
		if (!hasFormat ()) {
			throw new IllegalStateException ("Only call getFormat if hasFormat returns true.");
		}
		// Date formats are checked before number formats, so a reference present in both yields a
		// SimpleDateFormat. A date entry with a null pattern falls through to the number check.
		String pattern;
		// the format reference may point to either a date format or a number format
		if (reportRepresentationDefinition.getLocaleLabels ().hasDateFormat (getFormatRefUnchecked ())) {
			pattern = reportRepresentationDefinition.getLocaleLabels ().getDateFormatPattern (getFormatRefUnchecked ());
			if (null != pattern) {
				// SimpleDateFormat built from a pattern alone uses the default locale, not the
				// locale of the labels.
				return new SimpleDateFormat (pattern) ; 
			}
		}
		if (reportRepresentationDefinition.getLocaleLabels ().hasNumberFormat (getFormatRefUnchecked ())) {
			pattern = reportRepresentationDefinition.getLocaleLabels ().getNumberFormatPattern (getFormatRefUnchecked ());
			if (null != pattern) {
				return new DecimalFormat (pattern);
			}
		}
		// Reached when the reference matches neither kind, or when every matched entry has a null
		// pattern, so callers must handle a null Format even after hasFormat returns true.
		return null;
	}
	
}
