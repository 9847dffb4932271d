/*
 * Presents a gauge element to renderers. The column-name label reference drives the inherited
 * getValue, and the meta-parameter reference and counter-data behaviour are passed through.
 * Thresholds, min and max are optional ints, each guarded by a has method so that its getter
 * throws IllegalStateException when the value is unset. Heading and data tooltips resolve through
 * the locale labels, and the data drill-down resolves through the drill-down map of the
 * definition.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge;

import java.io.Serializable;

public class RGauge extends RLabelRef implements Serializable {
	
	private Gauge gauge;
	
	RGauge ( Gauge gauge, RReportRepresentationDefinition reportRepresentationDefinition) {
		super (reportRepresentationDefinition);
		this.gauge = gauge;
	}
	
	public String getMetaParameter () {return gauge.getMetaParameterRef ();}
	/**
	 * The raw behaviour value is mapped to an RCounterDataGaugeBehaviour through its static
	 * getInstance on each call.
	 */
	public RCounterDataGaugeBehaviour getCounterDataGaugeBehaviour () {return RCounterDataGaugeBehaviour.getInstance (gauge.getCounterDataGaugeBehaviour ());}
	
	public boolean hasHighThreshold () {return gauge.isSetHighThreshold ();}
	public int getHighThreshold () {
		if (!hasHighThreshold ()) {
			throw new IllegalStateException ("Only call getHighThreshold if hasHighThreshold returns true.");
		}
		return gauge.getHighThreshold ();
	}
	
	public boolean hasLowThreshold () {return gauge.isSetLowThreshold ();}
	public int getLowThreshold () {
		if (!hasLowThreshold ()) {
			throw new IllegalStateException ("Only call getLowThreshold if hasLowThreshold returns true.");
		}
		return gauge.getLowThreshold ();
	}
	
	public boolean hasMax () {return gauge.isSetMax ();}
	public int getMax () {
		if (!hasMax ()) {
			throw new IllegalStateException ("Only call getMax if hasMax returns true.");
		}
		return gauge.getMax ();
	}

	public boolean hasMin () {return gauge.isSetMin ();}
	public int getMin () {
		if (!hasMin ()) {
			throw new IllegalStateException ("Only call getMin if hasMin returns true.");
		}
		return gauge.getMin ();
	}
	
	public boolean hasHeadingToolTip () {return gauge.isSetHeadingToolTipLabelRef ();}
	public RLabel getHeadingToolTip () {
		if (!hasHeadingToolTip ()) {
			throw new IllegalStateException ("Only call getHeadingToolTip if hasHeadingToolTip returns true.");
		}
		// getText throws IllegalStateException if the heading tooltip reference names no locale
		// text.
		return reportRepresentationDefinition.getLocaleLabels ().getText (gauge.getHeadingToolTipLabelRef ());
	}
	
	public boolean hasDataDrillDown () {return gauge.isSetDrillDownRef ();}
	public RDrillDown getDataDrillDown () {
		if (!hasDataDrillDown ()) {
			throw new IllegalStateException ("Only call getDataDrillDown if hasDataDrillDown returns true.");
		}
		return (RDrillDown) reportRepresentationDefinition.getDrillDowns ().get (gauge.getDrillDownRef ());		
	}
	
	public boolean hasDataToolTip () {return gauge.isSetDataToolTipLabelRef ();}
	public RLabel getDataToolTip () {
		if (!hasDataToolTip ()) {
			throw new IllegalStateException ("Only call getDataToolTip if hasDataToolTip returns true.");
		}
		return reportRepresentationDefinition.getLocaleLabels().getText (gauge.getDataToolTipLabelRef ());
	}
	
	/**
	 * The column-name label reference serves as the gauge's label, so getValue returns that text
	 * when the locale labels hold it.
	 */
	boolean isSetLabelRef () {return gauge.isSetColumnNameLabelRef ();}
	String getLabelRef () {return gauge.getColumnNameLabelRef ();}
	
	/**
	 * Always true, and getID reads the ID straight from the bound gauge.
	 */
	boolean hasID () {return true;}
	String getID () {return gauge.getID ();}
	
	Object getBinding () {return gauge;}
	
}
