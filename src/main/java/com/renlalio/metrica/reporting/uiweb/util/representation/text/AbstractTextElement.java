package com.renlalio.metrica.reporting.uiweb.util.representation.text;

/**
 * <p>                                                                                                    
 *                   AbstractTextElement                                       <p>
 *                                                                                                          <p>     
 *                    (Abstract Class)                                         <p>
 *                                                                             <p>
 *                    A base class for all TextElements                        <p>
 * </p>                                                                                                    
 */
public abstract class AbstractTextElement implements TextElement                                                                   
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    /***********************************************************************************
     * Renders this element as a text area without a context in the default mode
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement#renderArea()
     */
    public final TextArea renderArea()
    {
      // The full-argument renderArea(Context, Mode) must accept a null context, because every
      // context-free overload passes null.
      return this.renderArea(null, Mode.DEFAULT);
    }

    
    /***********************************************************************************
     * Renders this element as a text area without a context in the given mode
     * @param mode
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode
     */
    public final TextArea renderArea(Mode mode)
    {
        // All overloads are final and funnel into the full-argument variants. An implementing
        // class therefore supplies only those variants, and every overload stays consistent with
        // them.
        return this.renderArea(null, mode);
    }
    
    /***********************************************************************************
     * Renders this element as a text area in the given context in the default mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Context
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextArea
     */
    public final TextArea renderArea(Context context)
    {
        // Mode.DEFAULT is Mode.TEXT, the only mode in which ParameterFragment turns utime
        // parameters into dates.
        return this.renderArea(context, Mode.DEFAULT);
    }
    
    /***********************************************************************************
     * Renders this element as a text box without a context in the default mode
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBox
     */
    public final TextBox renderBox()
    {
        // The boxed overloads always pass false as the third argument. Only a direct call to the
        // full renderBox can pass true.
        return this.renderBox(null, Mode.DEFAULT, false);
    }
    

    /***********************************************************************************
     * Renders this element as a text box without a context in the given mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBox
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode
     */
    public final TextBox renderBox(Mode mode)
    {
        // Like the other mode-only overloads, this renders without a context, so dynamic fragments
        // get null and fall back to their alternative text.
        return this.renderBox(null, mode, false);
    }
    
    /***********************************************************************************
     * Renders this element as a text box in the given context in the default mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Context
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBox
     */
    public final TextBox renderBox(Context context)
    {
        return this.renderBox(context, Mode.DEFAULT, false);
    }

    /***********************************************************************************
     * Renders this element as a text line without a context in the default mode
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextLine
     */
    public final TextLine renderLine()
    {
        // Line overloads take no third argument. Any flag the line variant needs has to be decided
        // inside renderLine(Context, Mode).
        return this.renderLine(null, Mode.DEFAULT);
    }
    

    /***********************************************************************************
     * Renders this element as a text line without a context in the given mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextLine
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode
     */
    public final TextLine renderLine(Mode mode)
    {
        return this.renderLine(null, mode);
    }
    
    /***********************************************************************************
     * Renders this element as a text line in the given context in the default mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Context
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextLine
     */
    public final TextLine renderLine(Context context)
    {
        return this.renderLine(context, Mode.DEFAULT);
    }

    /***********************************************************************************
     * Renders this element as a text block without a context in the default mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBlock
     */
    public final TextBlock render()
    {
        // Equivalent to render(null, Mode.TEXT). Passing an explicit context is the only way to
        // render report data or parameters through this overload family.
        return this.render(null, Mode.DEFAULT);
    }
    
    /***********************************************************************************
     * Renders this element as a text block without a context in the given mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBlock
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode
     */
    public final TextBlock render(Mode mode)
    {
        return this.render(null, mode);
    }
   
    
    /***********************************************************************************
     * Renders this element as a text block in the given context in the default mode
     *
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.Context
     * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBlock
     */
    public final TextBlock render(Context context)
    {
        return this.render(context, Mode.DEFAULT);
    }

    /***********************************************************************************
     * @see java.lang.Object#toString()
     */
    public abstract String toString();
}
