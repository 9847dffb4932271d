package com.renlalio.metrica.reporting.uiweb.util.style;

/**
 * A style that describes the appearance of multi-line text.
 *
 */
public interface TextStyle {
    /**
     * Identifier constant repeated across the style types of this package; as an interface field
     * it is implicitly public, static and final.
     */
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";


    /**
     * Returns the top-level {@link BaseStyle}
     * to be applied to the entire text block.
     */
    BaseStyle getTopStyle();


    /**
     * Get the number of line-styles defined for this TextStyle.
     *
     * @return the number of defined line-styles.
     */
    int getStyleCount();


    /**
     * Get a line-style for a specified line.
     *
     * @param  lineNum  the line number.
     *
     * @return the line style.
     */
    BaseStyle getLineStyle(int lineNum);


} // interface TextStyle
