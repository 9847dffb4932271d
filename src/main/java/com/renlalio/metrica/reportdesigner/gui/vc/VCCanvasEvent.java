/*
 * Event carrying a source and an optional report-definition component; isComponentSelected is true
 * only when a component was supplied, so the one-argument constructor signals no selection.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;

public class VCCanvasEvent extends java.util.EventObject {

	/**
	 * DEPENDENCY ON RD GUI MODEL
	 */
	private RDIncludedComponent includedComponent;

	public VCCanvasEvent(Object source) {
		super(source);
	}

	public VCCanvasEvent(Object source, RDIncludedComponent includedComponent) {
		super(source);
		this.includedComponent = includedComponent;
	}

	public boolean isComponentSelected() {

		return (this.includedComponent != null);

	}

	public RDIncludedComponent getIncludedComponent() {

		return this.includedComponent;

	}

}
