package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

/**
 * Plain holder. Setters store values as given, with no check that floor is at most ceiling or that
 * step is positive.
 */
public class FontPanelModelImpl implements FontPanelModel {

  private String text;

  private String[] FontFamilyNames;
  
  private StyleMap fontStyleMap;

  private int FontSizeFloor;

  private int FontSizeCeiling;
  
  private int FontSizeStep;
  
  private String textLabel;
  
  private String fontNameLabel;
  
  private String fontStyleLabel;
  
  private String fontSizeLabel;
  
  /**
   * Style words that Font.decode accepts in the "name-style-size" form.
   */
  private static final String BOLD_FONT_DECODING_STRING = "BOLD";
  private static final String ITALIC_FONT_DECODING_STRING = "ITALIC";
  private static final String BOLDITALIC_FONT_DECODING_STRING =
      "BOLDITALIC";
  
  public FontPanelModelImpl() {
    super();
  }

  /**
   * Class constructor. A null fontFamilyNames makes the model use the
   * system's font family names.
   * 
   * @param fontFamilyNames
   * @param fontStyleMap
   * @param fontSizeFloor
   * @param fontSizeCeiling
   * @param fontSizeStep
   * @param textLabel
   * @param fontNameLabel
   * @param fontStyleLabel
   * @param fontSizeLabel
   */
  public FontPanelModelImpl(String[] fontFamilyNames,
                        StyleMap fontStyleMap,
                        int fontSizeFloor,
                        int fontSizeCeiling,
                        int fontSizeStep,
                        String textLabel,
                        String fontNameLabel,
                        String fontStyleLabel,
                        String fontSizeLabel) {
    // Goes through the setters so that a null fontFamilyNames takes the system-font fallback.
    this();
    setFontFamilyNames(fontFamilyNames);
    setFontStyles(fontStyleMap);
    setFontSizeFloor(fontSizeFloor);
    setFontSizeCeiling(fontSizeCeiling);
    setFontSizeStep(fontSizeStep);
    setTextLabel(textLabel);
    setFontNameLabel(fontNameLabel);
    setFontStyleLabel(fontStyleLabel);
    setFontSizeLabel(fontSizeLabel);
  }

  
  public String[] getFontFamilyNames() {
    return FontFamilyNames;
  }

  /**
   * @return fontStyleMap
   */
  public StyleMap getFontStyles() {
    return fontStyleMap;
  }

  public int getFontSizeFloor() {
    return FontSizeFloor;
  }

  public int getFontSizeCeiling() {
    return FontSizeCeiling;
  }

  public String getTextLabel() {
    return textLabel;
  }

  /**
 * @return fontNameLabel
 */
  public String getFontNameLabel() {
    return fontNameLabel;
  }

/**
 * @return fontStyleLabel
 */
  public String getFontStyleLabel() {
    return fontStyleLabel;
  }

  /**
 * @return fontSizeLabel
 */
  public String getFontSizeLabel() {
    return fontSizeLabel;
  }


  /**
   * @param fontFamilyNames
   *          The fontFamilyNames to set.
   */
  public void setFontFamilyNames(String[] fontFamilyNames) {
    // Only null triggers the fallback. An empty array is stored as given and leaves the combo box
    // empty.
    if (fontFamilyNames == null)
      setFontFamilyNames();
    else
      FontFamilyNames = fontFamilyNames;
  }

  /**
   * Sets this model's Font Family Names to the system's font family names
   * available at the local machine.
   */
  public void setFontFamilyNames() {
    // Asks the local graphics environment again on each call.
    FontFamilyNames = GraphicsEnvironment
        .getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
  }

  public void setFontStyles(StyleMap fontStyleMap) {
    this.fontStyleMap = fontStyleMap;
  }
  
  /**
   * Sets the miminum font size
   * @param fontSizeFloor
   *          The fontSizeFloor to set.
   */
  public void setFontSizeFloor(int fontSizeFloor) {
    FontSizeFloor = fontSizeFloor;
  }

  /**
   * Sets the maximum font size
   * @param fontSizeCeiling
   *          The fontSizeCeiling to set.
   */
  public void setFontSizeCeiling(int fontSizeCeiling) {
    FontSizeCeiling = fontSizeCeiling;
  }

  public int getFontSizeStep() {
    return FontSizeStep;
  }

  public void setFontSizeStep(int fontSIzeStep) {
    FontSizeStep = fontSIzeStep;
  }

  public void setTextLabel(String string) {
    textLabel = string;
  }

  /**
   * @param fontencyNameLabel The fontencyNameLabel to set.
   */
  public void setFontNameLabel(String fontencyNameLabel) {
    this.fontNameLabel = fontencyNameLabel;
  }
  
  /**
   * @param fontencyStyleLabel The fontencyStyleLabel to set.
   */
  public void setFontStyleLabel(String fontencyStyleLabel) {
    this.fontStyleLabel = fontencyStyleLabel;
  }

  /**
   * @param fontencySizeLabel The fontencySizeLabel to set.
   */
  public void setFontSizeLabel(String fontencySizeLabel) {
    this.fontSizeLabel = fontencySizeLabel;
  }

  
  /*
   * Translates the specfied string into a matching object font.
   */
  
  public Font translateFontFamilyNameToFont(String fontFamilyName,
      String fontStyle, int fontSize) {
    String fontString = "";
    
    // Style IDs 1, 2 and 3 map to bold, italic and bold italic. Any other ID leaves the style word
    // empty.
    switch (getFontStyles().getStyleID(fontStyle)) {
    case 1: { // bold
      fontString = FontPanelModelImpl.BOLD_FONT_DECODING_STRING;
      break;
    }
    case 2: { // italic
      fontString = FontPanelModelImpl.ITALIC_FONT_DECODING_STRING;
      break;
    }
    case 3: { // bold italic
      fontString = FontPanelModelImpl.BOLDITALIC_FONT_DECODING_STRING;
      break;
    }
    }
    // For example, "Serif" with style ID 1 and size 12 gives "Serif-BOLD-12".
    fontString = fontFamilyName + "-" + fontString + "-" + fontSize;
    return Font.decode(fontString);
  }
}
