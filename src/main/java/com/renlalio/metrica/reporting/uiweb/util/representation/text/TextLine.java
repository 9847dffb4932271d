package com.renlalio.metrica.reporting.uiweb.util.representation.text;

/**
 * A text block of exactly one line, whose value may be null.
 */
public interface TextLine extends TextBlock {

	/**
	 * Retrieves a single line of text.
	 */
	public String getLine();
	
	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
