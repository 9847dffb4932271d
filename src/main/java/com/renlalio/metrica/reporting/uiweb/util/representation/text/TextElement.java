package com.renlalio.metrica.reporting.uiweb.util.representation.text;

/**
 * Label text that renders as one line, a one-column box or a two-column area. Overloads with fewer
 * arguments leave the missing context or mode to the implementation.
 */
public interface TextElement {

	/**
	 * Retrieves a <code>TextBox</code> with an existing context, mode, and format.
	 * 
	 * @param context	the active context
	 * @param mode		the active mode
	 * @param format	the preserve whitespace flag
	 */
	public TextBox renderBox(Context context, Mode mode, boolean format);

	/**
	 * Retrieves a <code>TextBox</code> with an existing context/mode.
	 * 
	 * @param context	the active context/mode
	 */
	public TextBox renderBox(Context context);

	/**
	 * Retrieves a <code>TextBox</code> with an existing mode.
	 * 
	 * @param mode		the active mode
	 */
	public TextBox renderBox(Mode mode);

	/**
	 * Retrieves a <code>TextBox</code> with an existing mode.
	 */
	public TextBox renderBox();

	/**
	 * Retrieves a <code>TextArea</code> with an existing context and mode.
	 * 
	 * @param context	the active context
	 * @param mode		the active format
	 */
	public TextArea renderArea(Context context, Mode mode);

	/**
	 * Retrieves a <code>TextArea</code> with an existing context.
	 * 
	 * @param context the active context
	 */
	public TextArea renderArea(Context context);

	/**
	 * Retrieves a <code>TextArea</code> with an existing mode.
	 * 
	 * @param mode the active mode
	 */
	public TextArea renderArea(Mode mode);

	/**
	 * Retrieves a <code>TextArea</code> with an existing action.
	 */
	public TextArea renderArea();

	/**
	 * Retrieves a <code>TextLine</code> with an existing context and mode.
	 * 
	 * @param context the active context
	 * @param mode the active mode
	 */
	public TextLine renderLine(Context context, Mode mode);

	/**
	 * Retrieves a <code>TextLine</code> with an existing context.
	 * 
	 * @param context the active context
	 */
	public TextLine renderLine(Context context);

	/**
	 * Retrieves a <code>TextLine</code> with an existing mode.
	 * 
	 * @param mode the active mode
	 */
	public TextLine renderLine(Mode mode);

	/**
	 * Retrieves a <code>TextLine</code> with an existing action.
	 */
	public TextLine renderLine();

	/**
	 * Renders a <code>TextBlock</code> using the preexisting context and mode.
	 * 
	 * @param context the active context
	 * @param mode the active mode
	 */
	public TextBlock render(Context context, Mode mode);

	/**
	 * Renders a <code>TextBlock</code> using the preexisting context.
	 * 
	 * @param context the active context
	 */
	public TextBlock render(Context context);

	/**
	 * Renders a <code>TextBlock</code> using the preexisting mode.
	 * 
	 * @param mode the active mode
	 */
	public TextBlock render(Mode mode);

	/**
	 * Renders a <code>TextBlock</code> using a clear context and mode.
	 */
	public TextBlock render();
	
	/**
	 * This class's version information.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
