package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;

import org.w3c.dom.Element;

/**
 * A two-column text area stored as flattened pairs (left at 2n, right at 2n+1). blocks counts
 * non-null slots. index caches their positions and is null while stale.
 */
public class TextAreaImpl implements TextArea {

	/**
	 * Retrieves an instance of <code>TextAreaImpl</code> with the first column of the
	 * first line initialized.
	 * 
	 * @param value the value of the first column of the first line
	 */
	public static TextAreaImpl getInstance(String value) {
		return new TextAreaImpl(value);
	}

	/**
	 * Retrieves an instance of <code>TextAreaImpl</code> with the first line
	 * initialized.
	 * 
	 * @param left	the value of the first column of the first line
	 * @param right	the value of the second column of the first line
	 */
	public static TextAreaImpl getInstance(String left, String right) {
		return new TextAreaImpl(left, right);
	}

	/**
	 * Retrieves an instance of <code>TextAreaImpl</code> with the appropriate
	 * number of lines uninitialized.
	 * 
	 * @param lines the number of lines to be initialized
	 */
	public static TextAreaImpl getInstance(int lines) {
		return new TextAreaImpl(lines);
	}

	/**
	 * <i>Default constructor.</i> Used to create a area with the first column
	 * of the first line initialized.
	 */
	private TextAreaImpl(String value) {
		this(value, null);
	}

	/**
	 * <i>Seperate constructor.</i> Used to create a area with the first line
	 * intialized.
	 */
	private TextAreaImpl(String left, String right) {
		// With both values null the area has zero lines. The empty index is already valid, so no
		// reindex follows.
		if (left == null && right == null) {
			pieces = new String[0];
			blocks = 0;
			index = new int[0];
		} else {
			pieces = new String[2];
			// The count starts at zero so that set() counts only the values actually supplied.
			blocks = 0;
			index = null;
			
			set(0, left);
			set(1, right);
		}
	}

	/**
	 * <i>Seperate constructor.</i> Used to create a area with the appropriate
	 * number of lines to be unitilaized.
	 */
	private TextAreaImpl(int lines) {
		// All slots start null, so blocks is zero and the index is rebuilt on first use.
		pieces = new String[2 * lines];
		blocks = 0;
		index = null;
	}

	/**
	 * {@inheritdoc}
	 */
	public int getHeight() {
		return pieces.length / 2;
	}

	/**
	 * {@inheritdoc}
	 */
	public String getLeft(int iter) {
		return pieces[iter * 2];
	}

	/**
	 * {@inheritdoc}
	 */
	public String getRight(int iter) {
		return pieces[iter * 2 + 1];
	}

	/**
	 * {@inheritdoc}
	 */
	public int getBlockCount() {
		return blocks;
	}

	/**
	 * {@inheritdoc}
	 */
	public String getBlock(int iter) {
		// iter is the ordinal among non-null slots in slot order. Example: pieces
		// [null,"a","b",null] give index [1,2], so getBlock(1) returns "b".
		if (index == null) {
			reindex();
		}
		
		return pieces[index[iter]];
	}

	/**
	 * {@inheritdoc}
	 */
	public void setLine(int iter, String left, String right) {
		setLeft(iter, left);
		setRight(iter, right);
	}

	/**
	 * {@inheritdoc}
	 */
	public void setLeft(int iter, String value) {
		set(iter * 2, value);
	}

	/**
	 * {@inheritdoc}
	 */
	public void setRight(int iter, String value) {
		set(1 + iter * 2, value);
	}

	/**
	 * Sets the value to the given line column and updates the index.
	 */
	private void set(int iter, String value) {
		// Only null-to-value and value-to-null changes move the count and drop the index.
		// Replacing one value with another keeps both, since the positions are unchanged.
		if (pieces[iter] != null && value == null) {
			blocks--;
			index = null;
		} else if (pieces[iter] == null && value != null) {
			blocks++;
			index = null;
		}
		
		pieces[iter] = value;
	}

	/**
	 * Updates the block indexer.
	 */
	private void reindex() {
		// Sized by blocks, which must equal the number of non-null slots for the fill below to
		// fit.
		index = new int[blocks];
		int idx = 0;
		
		for (int iter = 0; iter < pieces.length; iter++) {
			if (pieces[iter] != null) {
				index[idx++] = iter;
			}
		}
	}

	/**
	 * {@inheritdoc}
	 */
	public Element render(ReportResponse response, TextStyle style, String name) {
		Element parent = response.createElement(name, (style == null) ? null : style.getTopStyle());
		BaseStyle styleless = null;
		
		// Each pair yields one child: line-right or line-left when only one side is set, text-line
		// holding text-left and text-right when both are, and nothing when both are null.
		for (int iter = 0; iter < pieces.length; iter += 2) {
			if (style != null && style.getStyleCount() > 0) {
				// Styles are looked up by line number, not by slot.
				styleless = style.getLineStyle(iter / 2);
			}
			
			if (pieces[iter] == null && pieces[iter + 1] != null) {
				parent.appendChild(response.createElement("line-right", pieces[iter + 1], styleless));
			} else if (pieces[iter] != null && pieces[iter + 1] == null) {
				parent.appendChild(response.createElement("line-left", pieces[iter], styleless));
			} else if (pieces[iter] != null && pieces[iter + 1] != null) {
				Element grandParent = response.createElement("text-line");
				parent.appendChild(grandParent);
				
				grandParent.appendChild(response.createElement("text-left", pieces[iter], styleless));
				grandParent.appendChild(response.createElement("text-right", pieces[iter + 1], styleless));
			}
		}
		
		return parent;
	}

	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * The left and right values, two per line.
	 */
	private String[] pieces;

	/**
	 * How many blocks populated for <code>getBlock(int)</code>.
	 */
	private int blocks;

	/**
	 * Cached block positions for <code>getBlock(int)</code>.
	 */
	private int[] index;
}
