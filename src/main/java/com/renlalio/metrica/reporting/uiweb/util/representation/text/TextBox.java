package com.renlalio.metrica.reporting.uiweb.util.representation.text;

/**
 * A single-column block of text lines, read by position.
 */
public interface TextBox extends TextBlock {

	/**
	 * Retrieves how many lines is in this BOX.
	 */
	public int getLineCount();

	/**
	 * Retrieves the appropriate BOX line.
	 */
	public String getLine(int idx);

	/**
	 * Joins the lines together with the given separator.
	 * 
	 * @param separator the line separator
	 */
	public String join(String separator);

	/**
	 * Joins the string together with a generic newline character.
	 */
	public String join();
	
	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
