package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;

import org.w3c.dom.Element;

/**
 * A single line of text whose value is null until given.
 */
public class TextLineImpl implements TextLine {

	/**
	 * Retrieves a new instance of a brand spanking <code>TextLineImpl</code>.
	 */
	public static TextLineImpl getInstance() {
		return new TextLineImpl();
	}

	/**
	 * Retrieves an instance of <code>TextLineImpl</code> with the line initialized.
	 * 
	 * @param line the value of the line.
	 */
	public static TextLineImpl getInstance(String line) {
		return new TextLineImpl(line);
	}

	/**
	 * <i>Default constructer.</i> Used to create a new instance of
	 * <code>TextLineImpl</code>.
	 */
	private TextLineImpl() {
		this.data = null;
	}

	/**
	 * <i>Default constructer.</i> Used to create an instance of
	 * <code>TextLineImpl</code> with the appropriate data initialized.
	 */
	private TextLineImpl(String line) {
		this.data = line;
	}

	/**
	 * {@inheritdoc}
	 */
	public String getLine() {
		return data;
	}

	/**
	 * {@inheritdoc}
	 */
	public Element render(ReportResponse response, TextStyle style, String name) {
		// Always emits exactly one "line" child, even for null data, styled with the first line
		// style.
		Element parent = response.createElement(name, (style == null) ? null : style.getTopStyle());
		BaseStyle styleless = null;
		
		if (style != null && style.getStyleCount() > 0) {
			styleless = style.getLineStyle(0);
		}
		
		parent.appendChild(response.createElement("line", data, styleless));
		return parent;
	}

	/**
	 * Intializes the line of data.
	 * 
	 * @param data the line value
	 */
	public void setLine(String data) {
		this.data = data;
	}

	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * The line text.
	 */
	private String data;
}
