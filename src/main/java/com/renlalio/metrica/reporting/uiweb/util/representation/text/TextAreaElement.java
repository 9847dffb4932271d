/*
 * Builds a two-column text element from a report label's left or right text and renders it as a
 * line, a box or an area. The constructor stores Line pieces in a flat array, two per line, and
 * records the slot of each filled piece. The render methods read that array and render each
 * non-null Line with the caller's context and mode. Calling render() gives the area form.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RLabel;

import java.util.ArrayList;
import java.util.List;

public class TextAreaElement extends AbstractTextElement {

	/**
	 * Retrieves an instance of <code>TextAreaElement</code>.
	 * 
	 * @param rlabel the report definition label
	 */
	public static TextAreaElement getInstance(RLabel rlabel) {
		return new TextAreaElement(rlabel);
	}

	/**
	 * <i>Default constructor.</i>
	 */
	private TextAreaElement(RLabel rlabel) {
		// Flat list of pieces: slot 2n holds line n's left text and slot 2n+1 holds its right
		// text.
		List<Line> objects = new ArrayList<Line>();
		List<Integer> block = new ArrayList<Integer>();
		int line = 0;
		blocks = 0;
		
		// Seeds one empty line so that the slot checks below can read indices 0 and 1.
		objects.add(null);
		objects.add(null);
		
		// Only one side is taken, and left text wins when both are present.
		if (rlabel.hasTextLeft()) {
			Line l = Line.getInstance(rlabel.getTextLeft());
			// On the seeded empty pair both slots are null, so the text goes into slot 0 and line
			// stays 0.
			if (objects.get(1 + line * 2) != null || objects.get(0 + line * 2) != null) {
				objects.add(l);
				objects.add(null);
				line++;
			} else {
				objects.set(0 + line * 2, l);
			}
			
			block.add(new Integer(0 + line * 2));
			blocks++;
		} else if (rlabel.hasTextRight()) {
			Line l = Line.getInstance(rlabel.getTextRight());
			if (objects.get(1 + line * 2) != null) {
				objects.add(null);
				objects.add(l);
				line++;
			} else {
				objects.set(1 + line * 2, l);
			}
			
			block.add(new Integer(1 + line * 2));
			blocks++;
		}
		
		this.pieces = objects.toArray(new Line[line * 2 + 2]);
		
		this.index = new int[block.size()];
		for (int iter = 0; iter < index.length; iter++) {
			index[iter] = block.get(iter).intValue();
		}
	}

	/**
	 * {@inheritdoc}
	 */
	public TextLine renderLine(Context context, Mode mode) {
		String parent = null;
		
		// No text was stored, so the line carries null.
		if (blocks == 0) {
			parent = null;
		} else {
			// Falls back to the right slot when the left slot is empty.
			if (pieces[0] == null) {
				parent = pieces[1].render(context, mode, false);
			} else {
				parent = pieces[0].render(context, mode, false);
			}
		}
		
		return TextLineImpl.getInstance(parent);
	}

	/**
	 * {@inheritdoc}
	 */
	public TextBox renderBox(Context context, Mode mode, boolean render) {
		List<String> dataset = new ArrayList<String>();
		int count = 0;
		
		for (int iter = 0; iter < pieces.length; iter++) {
			if (pieces[iter] != null) {
				String data = pieces[iter].render(context, mode, false);
				
				// Null renders are dropped, so the box can have fewer lines than there are
				// non-null pieces; count always equals dataset.size().
				if (data != null) {
					dataset.add(data);
					count++;
				}
			}
		}
		
		TextBoxImpl box = TextBoxImpl.getInstance(count);
		
		for (int iter = 0; iter < dataset.size(); iter++) {
			box.setLine(iter, dataset.get(iter));
		}
		
		return box;
	}

	/**
	 * {@inheritdoc}
	 */
	public TextArea renderArea(Context context, Mode mode) {
		// There are two pieces per line, so a 2-slot array gives a one-line area.
		TextAreaImpl area = TextAreaImpl.getInstance(pieces.length / 2);
		
		for (int iter = 0; iter < pieces.length / 2; iter++) {
			area.setLine(iter, (pieces[0 + iter * 2] == null) ? null : pieces[0 + iter * 2].render(context, mode, false), (pieces[1 + iter * 2] == null) ? null : pieces[1 + iter * 2].render(context, mode, false));
		}
		
		return area;
	}

	/**
	 * {@inheritdoc}
	 */
	public TextBlock render(Context context, Mode mode) {
		// The area form keeps the left and right columns apart.
		return renderArea(context, mode);
	}

	/**
	 * {@inheritdoc}
	 */
	public String toString() {
		String data = "";
		
		for (int iter = 0; iter < pieces.length; iter++) {
			// String concatenation turns an empty slot into the text "null".
			data = data + ((pieces[iter] == null) ? null : pieces[iter].toString());
		}
		
		return data;
	}

	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * The left and right pieces, two per line.
	 */
	private Line[] pieces;

	/**
	 * Knows how many blocks there is for some getBlock(int) action.
	 */
	private int blocks;

	/**
	 * Cheap cache of block indexes for getBlock(int).
	 */
	private int[] index;
}
