/*
 * Adapts a header-with-tip element to the extended label-ref contract. It passes the element's
 * label, drill-down and tooltip references through unchanged, so the inherited getters resolve
 * them.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip;

import java.io.Serializable;

public class RHeaderWithTip extends RExtendedLabelRef implements Serializable {
	
	private HeaderWithTip headerWithTip;
	
	RHeaderWithTip ( HeaderWithTip headerWithTip, RReportRepresentationDefinition reportRepresentationDefinition) {
		super (reportRepresentationDefinition);
		this.headerWithTip = headerWithTip;
	}
	
	boolean isSetDrillDownRef () {return headerWithTip.isSetDrillDownRef ();}
	String getDrillDownRefUnchecked () {return headerWithTip.getDrillDownRef ();}
	boolean isSetToolTipLabelRef () {return headerWithTip.isSetToolTipLabelRef ();}
	String getToolTipLabelRefUnchecked () {return headerWithTip.getToolTipLabelRef ();}
	
	/**
	 * When this reference is unset or names no locale text, the inherited getValue wraps the
	 * header element itself in a new RLabel.
	 */
	boolean isSetLabelRef () {return headerWithTip.isSetLabelRef ();}
	String getLabelRef () {return headerWithTip.getLabelRef ();}
	
	Object getBinding () {return headerWithTip;}
	
}
