package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RLabel;

/**
 * Renders only the first component of a label as a single line.
 */
public class TextLineElement extends AbstractTextElement {

	/**
	 * Retrieves an instance of <code>TextLineElement</code>.
	 * 
	 * @param rlabel the report definition label
	 */
	public static TextLineElement getInstance(RLabel rlabel) {
		return new TextLineElement(rlabel);
	}

	/**
	 * Creates the element from the first component of the label.
	 * 
	 * @param rlabel the report definition label
	 */
	private TextLineElement(RLabel rlabel) {
		// The label must have at least one component. Any further components are ignored.
		line = Line.getInstance(rlabel.getValue()[0]);
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextLine renderLine(Context context, Mode mode) {
		// A null line yields a line holding null instead of failing.
		return (line == null) ? TextLineImpl.getInstance() : TextLineImpl.getInstance(line.render(context, mode, false));
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextBox renderBox(Context context, Mode mode, boolean format) {
		return TextBoxImpl.getInstance(line.render(context, mode, format));
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextArea renderArea(Context context, Mode mode) {
		return TextAreaImpl.getInstance(line.render(context, mode, false));
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextBlock render(Context context, Mode mode) {
		return renderLine(context, mode);
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public String toString() {
		String value = "<text-line";
		
		// Writes an empty tag when there is no line or no fragments, and wraps the line's text
		// otherwise.
		if (line == null || line.getFragmentCount() == 0) {
			value = value + "/>";
		} else {
			value = value + ">" + line.toString() + "</text-line>";
		}
		
		return value;
	}

	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r1.8.0.latest";

	/**
	 * Our one and only line
	 */
	private Line line;
}
