package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;

import org.w3c.dom.Element;

/**
 * Common result of rendering text: an element named by the caller, with one child element per
 * line.
 */
public interface TextBlock {

	/**
	 * Renders the text representation as an <code>Element</code>.
	 * 
	 * @param response the report response
	 * @param style the styling definitions
	 * @param name the parent element tag name
	 */
	public Element render(ReportResponse response, TextStyle style, String name);
	
	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
