package com.renlalio.metrica.reporting.uiweb.util.representation.text;

/**
 * A piece of text rendered to a string against a context and mode. format asks for blank spaces to
 * be kept.
 */
public interface TextFragment {

	/**
	 * Renders the text value with an existing context and mode.
	 * 
	 * @param context the context action adapter
	 * @param mode the context mode
	 * @param format preserve blank spaces flag
	 */
	public String render(Context context, Mode mode, boolean format);
	
	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
