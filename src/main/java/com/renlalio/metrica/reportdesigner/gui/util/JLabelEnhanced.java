package com.renlalio.metrica.reportdesigner.gui.util;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * This extends the Jlabel to add/use Parameter Id property
 */
public class JLabelEnhanced extends JLabel {
	public static final String SOURCE_VERSION_INFO = "@(#) repdes/proj/java/ReportDesigner/src/com/renlalio/metrica/reportdesigner/gui/util/JLabelEnhanced.java repdes_r4.79.0.6:aset.012272:1:1 11/21/06 @(#)"; //$NON-NLS-1$

	/** The version information of the module. */
	public static final String VERSION_INFO = "repdes_r4.79.0.6"; //$NON-NLS-1$

	/**
	 * Extra id carried alongside the label. It is null until set, and nothing in this class reads
	 * it.
	 */
	private String parameterId;

	/**
	 * Every constructor only passes its arguments through to JLabel.
	 */
	public JLabelEnhanced() {
		super();
	}

	/**
	 * @param text
	 */
	public JLabelEnhanced(String text) {
		super(text);
	}

	/**
	 * @param text
	 * @param horizontalAlignment
	 */
	public JLabelEnhanced(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}

	/**
	 * @param icon
	 */
	public JLabelEnhanced(Icon icon) {
		super(icon);
	}

	/**
	 * @param icon
	 * @param horizontalAlignment
	 */
	public JLabelEnhanced(Icon icon, int horizontalAlignment) {
		super(icon, horizontalAlignment);
	}

	/**
	 * @param text
	 * @param icon
	 * @param horizontalAlignment
	 */
	public JLabelEnhanced(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
	}

	public String getParameterId() {
		return parameterId;
	}

	public void setParameterId(String parameterId) {
		this.parameterId = parameterId;
	}

}
