/*
 * Builds a titled panel for entering a text and choosing a font, using the font family names,
 * StyleMap, size range, size step and labels supplied by a FontPanelModel. The constructor creates
 * the controls, places them in a single left-aligned flow and adds an etched border titled with
 * the model's text label. doBorderLayout can instead put the text field on its own row above the
 * font controls. getSelectedFont reads the three font selections and has the model convert them
 * into a Font. The control setters only replace fields; they do not put the new control on the
 * panel.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.klg.jclass.util.swing.JCSpinNumberBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FontPanel extends JPanel {

  private JTextField textField;
  private JComboBox fontComboBox;
  private JComboBox styleComboBox;
  private JCSpinNumberBox fontSizeSpinBox;


  private JLabel textLabel;
  private JLabel fontNameLabel;
  private JLabel fontStyleLabel;
  private JLabel fontSizeLabel;
  
  private FontPanelModel fontPanelModel;
  
  /**
   * Also used as the fallback when setTextFieldWidth receives 0.
   */
  public final static int DEFAULT_TEXTFIELD_WIDTH = 15;
  /**
   * One shared instance serves as this panel's default layout and as the layout of both sub-panels
   * in doBorderLayout.
   */
  private final static java.awt.LayoutManager DEFAULT_LAYOUT_MANAGER =
      new java.awt.FlowLayout(java.awt.FlowLayout.LEFT);
  
  /**
   * Stays 0 until setTextFieldWidth is called, even though the text field starts at 15 columns.
   */
  private int textFieldWidth;
  /**
   * Holds the last value passed to setLayoutManager, and can be null while the default layout is
   * in effect.
   */
  private LayoutManager layoutManager;
  
  
  

  /**
   * Class constructor.
   * The model's text label is used as the panel's border title; the model's
   * font name, style and size labels are placed before the matching controls.
   * @param fontPanelModel
   */
  public FontPanel(FontPanelModel fontPanelModel) {
    super();
    this.fontPanelModel = fontPanelModel;
    
    //intializes necessary components
    this.textField = new JTextField(DEFAULT_TEXTFIELD_WIDTH);
    this.fontComboBox =
        new JComboBox(fontPanelModel.getFontFamilyNames());
    // The style combo lists the StyleMap's style names, so its selection is a name rather than an
    // id.
    this.styleComboBox = new JComboBox(fontPanelModel.getFontStyles().getStyles());
    this.fontSizeSpinBox = new JCSpinNumberBox();
    // The model's floor and ceiling bound the size spin box. GeneralPane, for example, passes 6
    // and 36 with a step of 2.
    this.fontSizeSpinBox.setValueRange(new Integer(fontPanelModel.getFontSizeFloor()),
                                       new Integer(fontPanelModel.getFontSizeCeiling()));
    this.fontSizeSpinBox
        .setSpinStep(new Integer(fontPanelModel.getFontSizeStep()));
    this.fontNameLabel =  new JLabel(fontPanelModel.getFontNameLabel());
    this.fontStyleLabel = new JLabel(fontPanelModel.getFontStyleLabel());
    this.fontSizeLabel =  new JLabel(fontPanelModel.getFontSizeLabel());
    

    // Layout runs before the border is set.
    doDefaultLayout();
    
    setBorder();

  }

  public void doDefaultLayout() {
    // Places the text field first, then each label directly before its control.
    setLayoutManager(DEFAULT_LAYOUT_MANAGER);
    this.add(textField);
    this.add(fontNameLabel);
    this.add(fontComboBox);
    this.add(fontStyleLabel);
    this.add(styleComboBox);
    this.add(fontSizeLabel);
    this.add(fontSizeSpinBox);
  }
  
  /**
   * Adding the existing controls to the new sub-panels takes them out of this panel, because a
   * Swing component has only one parent. Calling this after the constructor therefore moves the
   * controls rather than duplicating them.
   */
  public void doBorderLayout() {
    
    setLayoutManager(new BorderLayout());
    JPanel northSubPanel = new JPanel(DEFAULT_LAYOUT_MANAGER);
    JPanel panel = new JPanel(DEFAULT_LAYOUT_MANAGER);
    northSubPanel.add(textField);
    panel.add(fontNameLabel);
    panel.add(fontComboBox);
    panel.add(fontStyleLabel);
    panel.add(styleComboBox);
    panel.add(fontSizeLabel);
    panel.add(fontSizeSpinBox);
    add(northSubPanel, BorderLayout.NORTH);
    // With BorderLayout, add without a constraint places this panel in the center, under the text
    // field row.
    add(panel);
    
    
  }
  
  private void setBorder() {
    // Calls JComponent.setBorder directly, because this class's private no-argument setBorder
    // would otherwise shadow it.
    super.setBorder(
        BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(),
        this.getFontPanelModel().getTextLabel()));
    
  }
  

  /*
   * Returns the font Combo Box data Member. Specific selection requests from
   * this control can be made via its getSelectedItem() method.
   *  
   */
  public javax.swing.JComboBox getFontComboBox() {
    return this.fontComboBox;
  }

  public javax.swing.JComboBox getStyleComboBox() {
    return this.styleComboBox;
  }

  public com.klg.jclass.util.swing.JCSpinNumberBox getFontSizeSpinBox() {
    return this.fontSizeSpinBox;
  }

  public javax.swing.JTextField getTextField() {
    return textField;
  }

  public void setTextField(javax.swing.JTextField newTextField) {
    textField = newTextField;
  }

  public void setStyleComboBox(javax.swing.JComboBox newStyleComboBox) {
    styleComboBox = newStyleComboBox;
  }

  public void setFontSizeSpinBox(
      com.klg.jclass.util.swing.JCSpinNumberBox newFontSizeSpinBox) {
    fontSizeSpinBox = newFontSizeSpinBox;
  }

  public void setFontComboBox(javax.swing.JComboBox newFontComboBox) {
    fontComboBox = newFontComboBox;
  }

  public FontPanelModel getFontPanelModel() {
    return fontPanelModel;
  }

  /**
   * @return Returns the textFieldWidth.
   */
  public int getTextFieldWidth() {
    return textFieldWidth;
  }
  /**
   * @param textFieldWidth The textFieldWidth to set.
   */
  public void setTextFieldWidth(int textFieldWidth) {
    this.textFieldWidth = textFieldWidth;
    // Zero is stored as given, so the getter returns 0, but the field gets 15 columns.
    if (textFieldWidth != 0)
      textField.setColumns(textFieldWidth);
    else
      textField.setColumns(DEFAULT_TEXTFIELD_WIDTH);
  }
  
  /**
   * @return Returns the layoutManager.
   */
  public LayoutManager getLayoutManager() {
    return layoutManager;
  }
  /**
   * @param layoutManager The layoutManager to set.
   */
  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    // A null argument is stored as null while the shared default layout is applied.
    if (layoutManager != null)
      setLayout(layoutManager);
    else
      setLayout(DEFAULT_LAYOUT_MANAGER);
  }
  
  
  public Font getSelectedFont(){
    // The combo items come from the model's String arrays, which makes these casts hold.
    String selectedFontFamilyName = (String) getFontComboBox().getSelectedItem();
    String selectedFontStyle = (String) getStyleComboBox().getSelectedItem();
    int selectedFontSize = getFontSizeSpinBox().getValue().intValue();
    // The model turns the style name back into a style and builds the Font.
    return this.getFontPanelModel().translateFontFamilyNameToFont(
    	selectedFontFamilyName, selectedFontStyle, selectedFontSize);
  }
}
