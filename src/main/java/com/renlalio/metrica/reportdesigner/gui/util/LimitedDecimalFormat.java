package com.renlalio.metrica.reportdesigner.gui.util;

import java.text.DecimalFormat;
import java.text.ParsePosition;

/**
 * LimitedDecimalFormat
 * 
 * This decimal formatter limits decimal numbers to the given length.  It is rather crude
 * compared to say Java5 or JFormattedTextField.
 */
public class LimitedDecimalFormat extends DecimalFormat {
	int length=0;
	
	/**
	 * Creates a Decimal Format object to prevent the entry of more than length number of digits
	 * 
	 * @param int length
	 */
	public LimitedDecimalFormat(int length) {
		super();
		this.length = length;
	}
	
	/*
	 * 
	 * @param text
	 * @param pos
	 * @return Number 
	 */
	public Number parse(String text, ParsePosition pos) {
		int start = pos.getIndex();
		Number n = super.parse(text, pos);
		// The index after parsing is the number of characters consumed. With length 3, "1234"
		// consumes 4 and yields null, with pos reset and its error index set.
		if (pos.getIndex() > length ) {
			n = null;
			pos.setErrorIndex(start);
			pos.setIndex(start);
		}
		// Empty text yields 0 with the index left at 0.
		if (0 == text.length()){
	        // Empty text parses as zero.
	        n = new Integer(0);
	        pos.setIndex(0);
		}
		return n;
	}

}
