package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RExtendedLabelRef;
import com.renlalio.metrica.reporting.uiweb.util.representation.Link;

/**
 * Wraps an extended label reference and builds its text, tooltip and link on request. Each call
 * creates new objects.
 */
public class TextRef {

	/**
	 * Retrieves a new instance of this class.
	 * 
	 * @param rreportobject an object.
	 */
	public static TextRef getInstance(RExtendedLabelRef rreportobject) {
		return new TextRef(rreportobject);
	}

	/**
	 * <i>Default constructer.</i>
	 */
	private TextRef(RExtendedLabelRef label) {
		this.extendedLabelRef = label;
		
		// A null reference is rejected here, so the methods below can read it without a check.
		if (null == label) {
			throw new IllegalStateException("null == extendedLabelRef");
		}
	}

	/**
	 * Attempts to retrieve a tip element for self.
	 */
	public TextElement getTip() {
		// Null when there is no tooltip. Otherwise an area element when the tooltip is marked as a
		// text area, and a box element when it is not.
		return extendedLabelRef.hasToolTip() ? (extendedLabelRef.getToolTip().isTextArea() ? ((TextElement)TextAreaElement.getInstance(extendedLabelRef.getToolTip())) : ((TextElement)TextBoxElement.getInstance(extendedLabelRef.getToolTip()))) : null;
	}

	/**
	 * Attempts to retrieve a link element for self.
	 */
	public Link getLink() {
		// Null when the label has no drill-down.
		return extendedLabelRef.hasDrillDown() ? Link.getInstance(extendedLabelRef.getDrillDown()) : null;
	}

	/**
	 * Retrieves this object's text representation.
	 */
	public TextElement getLocalText() {
		if (null == extendedLabelRef) {
			throw new IllegalStateException("null == extendedLabelRef");
		}
		
		// The label value is required, and an IllegalStateException is thrown when it is absent.
		if (null == extendedLabelRef.getValue()) {
			throw new IllegalStateException("null == extendedLabelRef.getValue()");
		}
		
		// A text-area value gives an area element, and any other value gives a box element.
		return extendedLabelRef.getValue().isTextArea() ? ((TextElement)TextAreaElement.getInstance(extendedLabelRef.getValue())) : ((TextElement)TextBoxElement.getInstance(extendedLabelRef.getValue()));
	}

	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * What <code>TextRef</code> is initialized from.
	 */
	private RExtendedLabelRef extendedLabelRef;
}
