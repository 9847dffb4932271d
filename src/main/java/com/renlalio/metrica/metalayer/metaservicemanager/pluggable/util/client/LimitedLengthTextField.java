/*
 * Shows text longer than maxLength cut short with "..." and makes the field read-only, while
 * getText still returns the whole string; null or empty input shows the default string, which
 * getText then reports as empty.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import java.awt.Dimension;

import javax.swing.JTextField;

public class LimitedLengthTextField extends JTextField{
	private int maxLength;
	private String defaultString;
	private String seperatorChar;
	private String fullText;

	public LimitedLengthTextField(int columns, int maxLength,
								  String defaultValue, String seperatorChar) {
		super(columns);
		this.maxLength = maxLength;
		this.defaultString = (defaultValue == null ? "" : defaultValue);
		this.seperatorChar = seperatorChar;
	}

	/** truncate the text if necessary */
	public void setText(String desiredString) {
		if (desiredString == null || desiredString.length() == 0) {
			desiredString = defaultString;
			fullText = null;
			this.setEditable(true);
		} else if (desiredString.length() > maxLength) {
			int truncIndex = maxLength;
			if(seperatorChar != null){
				// Cuts at the last separator at or before maxLength: with maxLength 10 and
				// separator "/", "abc/defghijkl" gives sepIndex 3 and shows "abc...".
				int sepIndex = desiredString.lastIndexOf(seperatorChar,maxLength);
				if (sepIndex >= 0) {
					truncIndex = sepIndex;
				}
			}

			// The full text is kept for getText, and editing is turned off so the shortened
			// display can't be edited into it.
			fullText = desiredString;
			desiredString = desiredString.substring(0,truncIndex) + "...";

			this.setEditable(false);
		} else {
			this.setEditable(true);
			fullText = null;
		}
		this.setCaretPosition(0);
		super.setText(desiredString);
	}

	/**
	 * If the orignal string was truncated, return the full
	 * text data.
	 * If the text equals the default string, return an empty string instead.
	 *
	 */
	public String getText(){
		String retVal = fullText;
		if (fullText == null) {
			retVal = super.getText();
			retVal = (retVal.equals(defaultString) ? "" : retVal);
		}
		return retVal;
	}

	/** get preferred size */
	public Dimension getPreferredSize(){
		// Width is fixed at 200 whatever the column count.
		return new Dimension(200,super.getPreferredSize().height);
	}

}
