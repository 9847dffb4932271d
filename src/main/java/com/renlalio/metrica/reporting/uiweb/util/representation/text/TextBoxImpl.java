package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;

import org.w3c.dom.Element;

/**
 * Fixed-size list of lines. The count is set at construction and setLine never grows it.
 */
public class TextBoxImpl implements TextBox {

	/**
	 * Retrieves a brand spanking <code>TextBoxImpl</code>.
	 * 
	 * @param lines the number of lines to unitialize in the <code>TextBoxImpl</code>.
	 */
	public static TextBoxImpl getInstance(int lines) {
		return new TextBoxImpl(lines);
	}

	/**
	 * Retrieves a <code>TextBoxImpl</code> with the first line initialized.
	 * 
	 * @param line the value of the first line.
	 */
	public static TextBoxImpl getInstance(String line) {
		return new TextBoxImpl(line);
	}

	/**
	 * <i>Default constructer.</i>
	 */
	private TextBoxImpl(int lines) {
		this.lines = new String[lines];
	}

	/**
	 * <i>Default constructer.</i>
	 */
	private TextBoxImpl(String line) {
		this.lines = new String[] { line };
	}

	/**
	 * {@inheritdoc}
	 */
	public int getLineCount() {
		return lines.length;
	}

	/**
	 * {@inheritdoc}
	 */
	public String getLine(int line) {
		return lines[line];
	}

	/**
	 * {@inheritdoc}
	 */
	public Element render(ReportResponse response, TextStyle style, String name) {
		Element parent = response.createElement(name, (style == null) ? null : style.getTopStyle());
		BaseStyle styleless = null;
		
		for (int iter = 0; iter < lines.length; iter++) {
			if (style != null && style.getStyleCount() > 0) {
				styleless = style.getLineStyle(iter);
			}
			
			// Emits one "line" child per line, even a null one, styled by its line index.
			parent.appendChild(response.createElement("line", lines[iter], styleless));
		}
		
		return parent;
	}

	/**
	 * {@inheritdoc}
	 */
	public String join(String seq) {
		// No lines joins to "" and one line returns that line as is. Otherwise the separator goes
		// between lines with none trailing, e.g. "a","b" with "\n" gives "a\nb".
		switch (lines.length) {
			case 0: return "";
			case 1: return lines[0];
			
			default: {
				// The first line must be non-null here. A later null line is appended as "null".
				StringBuffer data = new StringBuffer(lines[0]);
				
				for (int iter = 1; iter < lines.length; iter++) {
					data.append(seq);
					data.append(lines[iter]);
				}
				
				return data.toString();
			}
		}
	}

	/**
	 * {@inheritdoc}
	 */
	public String join() {
		return join(NEWLINE);
	}

	/**
	 * Sets the appropriate line.
	 */
	public void setLine(int line, String value) {
		// line must be below the count given at construction.
		lines[line] = value;
	}

	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * Line separator used by <code>join()</code>.
	 */
	public static final String NEWLINE = "\n";

	/**
	 * Store the lines of data before pushing to the renderer.
	 */
	private String[] lines;
}
