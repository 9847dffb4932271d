package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RLabel;
import com.renlalio.metrica.reporting.reportdefinition.RLabelComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one Line per label component and renders them one per box line, or as the left column of
 * an area.
 */
public class TextBoxElement extends AbstractTextElement {

	/**
	 * Retrieves an instance of a <code>TextBoxElement</code>.
	 * 
	 * @param rlabel	the report definition label.
	 */
	public static TextBoxElement getInstance(RLabel rlabel) {
		return new TextBoxElement(rlabel);
	}

	/**
	 * Retrieves an instance of a <code>TextBoxElement</code>.
	 * 
	 * @param component	an RLabelComponent.
	 */
	public static TextBoxElement getInstance(RLabelComponent component) {
		return new TextBoxElement(component);
	}

	/**
	 * <i>Default constructer.</i> Used during element instance creation.
	 */
	private TextBoxElement(RLabelComponent component) {
		// The single component is wrapped in an array so both constructors share initialize().
		initialize(new RLabelComponent[] { component });
	}

	/**
	 * <i>Default constructer.</i> Used during element instance creation.
	 */
	private TextBoxElement(RLabel rlabel) {
		initialize(rlabel.getValue());
	}

	/**
	 * Initializes this element instance with the label component values.
	 */
	private void initialize(RLabelComponent[] component) {
		List<Line> col = new ArrayList<Line>();
		this.label = label;
		
		for (int iter = 0; iter < component.length; iter++) {
			col.add(Line.getInstance(component[iter]));
		}
		
		this.lines = col.toArray(new Line[col.size()]);
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextLine renderLine(Context context, Mode mode) {
		// No lines gives a line holding null. Otherwise only the first line is used.
		return (lines.length == 0) ? TextLineImpl.getInstance() : TextLineImpl.getInstance(lines[0].render(context, mode, false));
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextBox renderBox(Context context, Mode mode, boolean format) {
		TextBoxImpl box = TextBoxImpl.getInstance(lines.length);
		
		for (int iter = 0; iter < lines.length; iter++) {
			// The whitespace flag is passed on only here. Lines and areas always render with it
			// off.
			box.setLine(iter, lines[iter].render(context, mode, format));
		}
		
		return box;
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextArea renderArea(Context context, Mode mode) {
		TextAreaImpl area = TextAreaImpl.getInstance(lines.length);
		
		for (int iter = 0; iter < lines.length; iter++) {
			// Every line goes into the left column, and the right column stays null.
			area.setLine(iter, lines[iter].render(context, mode, false), null);
		}
		
		return area;
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public TextBlock render(Context context, Mode mode) {
		// Delegates to the box rendering with the requested mode.
		return renderBox(context, mode, false);
	}

	/**
	 * {@inheritdoc}
	 */
	@Override
	public String toString() {
		return null;
	}

	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * The object lines.
	 */
	private Line[] lines;

	/**
	 * The report label.
	 */
	private RLabel label;
}
