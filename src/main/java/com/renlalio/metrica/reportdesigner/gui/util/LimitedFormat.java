package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * LimitedFormat
 * 
 * Holds a maximum length for parameter entry.
 */
public class LimitedFormat {
	/**
	 * Holds only the maximum length; nothing in this class enforces it.
	 */
	int length=0;
	
	/**
	 * Creates a format object to limit length for parmeter entry
	 * 
	 * @param int length - max length for the field
	 */
	public LimitedFormat(int length) {
		super();
		this.length = length;
	}
	
	

}
