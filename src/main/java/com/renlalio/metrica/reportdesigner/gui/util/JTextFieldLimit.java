package com.renlalio.metrica.reportdesigner.gui.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that caps the total number of characters. It can optionally upper-case the input, or
 * accept only numbers up to a maximum.
 */
public class JTextFieldLimit extends PlainDocument {
	private int limit;
	private boolean isNumber = false;

	/**
	 * Stays at Double.MAX_VALUE, meaning no upper bound, unless the three-argument constructor
	 * sets it.
	 */
	private double maxNumber = Double.MAX_VALUE;

	private boolean toUppercase = false;

	/**
	 * This constructor takes the character limit of the textfield to which the
	 * customized document is associated.
	 * 
	 * @param limit
	 *            the limit in no of characters the text filed is restricted
	 *            toaccept
	 */
	public JTextFieldLimit(int limit) {
		super();
		this.limit = limit;
	}

	/**
	 * This constructor takes the character limit of the textfield to which the
	 * customized document is associated AND tells if the characters need to be
	 * changed to the upper case after validation.
	 * 
	 * @param limit
	 *            the limit in no of characters the text field is restricted to
	 *            accept
	 * @param toUpper
	 *            specifies if the no of characters needs to be converted to
	 *            upper case
	 */
	public JTextFieldLimit(int limit, boolean toUpper) {
		super();
		this.limit = limit;
		this.toUppercase = toUpper;
	}

	/**
	 * This constructor takes the character limit of the textfield to which the
	 * customized document is associated AND tells if the text must be a number
	 * not greater than the given maximum.
	 * 
	 * @param limit
	 *            the limit in no of characters the text field is restricted to
	 *            accept
	 * @param isNumber
	 *            specifies if the text field would contain numbers only (no
	 *            characters)
	 * @param maxNumber
	 *            specifies the maximum numerical that can be entered.
	 */

	public JTextFieldLimit(int limit, boolean isNumber, double maxNumber) {
		super();
		this.limit = limit;
		this.isNumber = isNumber;
		this.maxNumber = maxNumber;
	}

	/**
	 * This method overrides te insertString method of PlainDocument to validate
	 * the string being inserted
	 */
	public void insertString(int offset, String str, AttributeSet attr)
			throws BadLocationException {
		if (str == null) {
			return;
		}
		// Both the inserted piece and the text it would make must be numbers not above maxNumber,
		// and a rejection is silent. With maxNumber 100, typing "9" three times leaves "99".
		if (isNumber) {
			try {
				double d = Double.parseDouble(str);
				if (d > maxNumber || Double.parseDouble(getText(0, offset) + str
						+ getText(offset, getLength() - offset)) > maxNumber) {
					return;
				}
			} catch (NumberFormatException nfe) {
				return;
			}
		}

		// An insert that would exceed the limit is dropped whole, not truncated. With limit 5 and
		// text "abc", pasting "def" inserts nothing.
		if ((getLength() + str.length()) <= limit) {
			if (toUppercase) {
				str = str.toUpperCase();
			}
			super.insertString(offset, str, attr);
		}
	}
}
