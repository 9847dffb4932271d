/*
 * Declares what a FontPanel is built from: font family names, a StyleMap of style names, a size
 * floor, ceiling and step, and the panel labels. It also declares how a chosen family, style name
 * and size become a Font.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Font;

public interface FontPanelModel {
 
    public String[] getFontFamilyNames();
    
    public StyleMap getFontStyles();
    
    /**
     * FontPanel uses the floor and ceiling as its size spin range and the step as its spin step.
     */
    public int getFontSizeFloor();
    
    public int getFontSizeCeiling();
    
    public int getFontSizeStep();
    
    public String getTextLabel();
    
    public String getFontNameLabel();
    
    public String getFontStyleLabel();
    
    public String getFontSizeLabel();
    
    public void setFontFamilyNames(String[] fontFamilyNames);

    public void setFontStyles(StyleMap fontStyles);
    
    public void setFontSizeFloor(int floor);
    
    public void setFontSizeCeiling(int ceiling);
    
    public void setFontSizeStep(int step);
    
    public void setTextLabel(String textLabel);
    
    public void setFontNameLabel(String fontNameLabel);

    public void setFontStyleLabel(String fontStyleLabel);
    
    public void setFontSizeLabel(String fontSizeLabel);
    
    /**
     * fontStyle is a style name from the StyleMap, not a numeric style id.
     */
    public Font translateFontFamilyNameToFont(String fontFamilyName,
                                   String fontStyle, int fontSize);
}
