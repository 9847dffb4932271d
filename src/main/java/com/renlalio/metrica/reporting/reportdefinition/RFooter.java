/*
 * Adapts a footer element to the extended label-ref contract. The footer text label reference
 * serves as the label, and the footer's drill-down and tooltip references feed the inherited
 * getters.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer;

import java.io.Serializable;

public class RFooter extends RExtendedLabelRef implements Serializable {

	private Footer footer;
	/**
	 * Holds the same definition object as the inherited protected field, which this field hides
	 * inside RFooter.
	 */
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	RFooter (Footer footer, RReportRepresentationDefinition reportRepresentationDefinition) {
		super (reportRepresentationDefinition);
		this.footer = footer;
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}
	
	boolean isSetDrillDownRef () {return footer.isSetDrillDownRef ();}
	String getDrillDownRefUnchecked () {return footer.getDrillDownRef ();}
	boolean isSetToolTipLabelRef () {return footer.isSetToolTipLabelRef ();}
	String getToolTipLabelRefUnchecked () {return footer.getToolTipLabelRef ();}
	
	boolean isSetLabelRef () {return footer.isSetFooterTextLabelRef ();}
	String getLabelRef () {return footer.getFooterTextLabelRef ();}
	
	Object getBinding () {return footer;}

}
