/*
 * A Swing text field that accepts only text parsing as an int. Its document rebuilds the text each
 * insertion would produce and throws an unchecked ParseException when that text does not parse.
 * The exception travels back up through key and input-method event handling, where the field
 * catches it and shows a tooltip near the caret. The tooltip is hidden on focus loss, on any
 * removal, and after each accepted typed key. setValue and getValue treat a negative or empty
 * value as "no value", read back as -1.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field that allows integer values only.
 */

public class IntegerField extends JTextField {
	public static final String INVALID_MESSAGE = TranslatorHelper
			.getMessage("reportdesigner_msg_invalid_integer"); //$NON-NLS-1$

	protected ToolTip toolTip;

	public IntegerField() {
		addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				showToolTip(false);
			}
		});

		getDocument().addDocumentListener(new DocumentListener() {

			public void changedUpdate(DocumentEvent e) {
			}

			public void insertUpdate(DocumentEvent e) {
			}

			public void removeUpdate(DocumentEvent e) {
				showToolTip(false);
			}
		});

		toolTip = new ToolTip(INVALID_MESSAGE);
	}

	// Use the integer document so that only integer text is accepted.
	protected Document createDefaultModel() {
		return new IntegerDocument();
	}

	protected void processInputMethodEvent(InputMethodEvent e) {
		try {
			super.processInputMethodEvent(e);
			showToolTip(false);
		} catch (IntegerDocument.ParseException pe) {
			showToolTip(true);
		}
	}

	protected void processKeyEvent(KeyEvent e) {
		try {
			super.processKeyEvent(e);
			// Only KEY_TYPED hides the tooltip, so pressed and released events, such as arrow
			// keys, leave a shown tooltip up.
			if (e.getID() == KeyEvent.KEY_TYPED) {
				showToolTip(false);
			}
		} catch (IntegerDocument.ParseException pe) {
			showToolTip(true);
		}
	}

	protected void showToolTip(boolean b) {
		if (b) {
			// The tooltip sits at the caret's x, lowered by half the field's preferred height; a
			// height of 20 moves it 10 pixels down before the point is converted to screen
			// coordinates. A bad caret offset falls back to the field's own position in its
			// parent.
			int offset = getCaretPosition();
			try {
				// Get location in component relative to text field.
				Rectangle rect = modelToView(offset);

				// Offset the location by half the field height.
				int halfHeight = (int) getPreferredSize().getHeight() / 2;
				Point myPoint = new Point(rect.x, rect.y + halfHeight);

				// Convert to screen coords.
				SwingUtilities.convertPointToScreen(myPoint, this);

				// Locate tool tip.
				toolTip.setLocation(myPoint);
			} catch (javax.swing.text.BadLocationException ble) {
				toolTip.setLocation(getX(), getY());
			}
			toolTip.show();
		} else {
			toolTip.hide();
		}
	}

	public void setText(String text) {
		// A ParseException from non-integer text is logged here and not passed to the caller.
		try {
			super.setText(text);
		} catch (Exception e) {
			Log.logException(e);
		}
	}

	/**
	 * Sets the specified integer value in the text field.
	 * 
	 * @param value
	 *            the Value that needs to be in the textfield
	 */
	public void setValue(int value) {
		// Any negative value clears the field, so setValue(-5) then getValue() returns -1, not -5.
		if (value < 0) {
			setText(null);
		} else {
			setText(String.valueOf(value));
		}
	}

	/**
	 * Gets the integer value from the text field.
	 * 
	 * @return the integer value that is in the text field
	 */
	public int getValue() {
		int retVal = -1;
		String text = getText();
		if (null != text && text.length() > 0) {
			try {
				retVal = Integer.parseInt(text);
			} catch (NumberFormatException e) {
				retVal = -1;
			}
		}
		return retVal;
	}

	public static void main(String args[]) {
		JFrame jfrm = new JFrame();
		jfrm.getContentPane().add(new IntegerField());
		jfrm.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		jfrm.pack();
		jfrm.show();
	}

	/**
	 * The text is checked as it would be after the insertion. For "12", inserting "a" at offset 1
	 * gives "1a2", which fails, so the document is left unchanged. A lone "-" also fails, so a
	 * minus sign is accepted only in front of existing digits. Text past the int range, such as
	 * "99999999999", is rejected too.
	 */
	public static class IntegerDocument extends PlainDocument {
		public void insertString(int offs, String str, AttributeSet a)
				throws BadLocationException {
			if (str == null)
				return;
			int length = getLength();
			String resultString = null;
			if (length == 0) {
				resultString = str;
			} else {
				String oldString = getText(0, length);
				StringBuffer newBuffer = new StringBuffer(oldString);
				newBuffer.insert(offs, str);
				resultString = newBuffer.toString();
			}
			try {
				Integer.parseInt(resultString);
				super.insertString(offs, str, a);
			} catch (NumberFormatException e) {
				// ParseException is unchecked, so it can leave insertString, which declares only
				// BadLocationException, and reach processKeyEvent or processInputMethodEvent.
				throw new ParseException(this, str + " is not an integer"); //$NON-NLS-1$
			}
		}

		public static class ParseException extends RuntimeException {
			private final IntegerDocument integerDocument;

			public ParseException(IntegerDocument document, String message) {
				super(message);
				this.integerDocument = document;
			}
		}
	}
}
