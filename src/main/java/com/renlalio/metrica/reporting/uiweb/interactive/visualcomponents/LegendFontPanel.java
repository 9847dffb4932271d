/*
 * Wraps a FontPanel as a chart control for the legend text and font, and keeps a snapshot of the
 * panel's text, font name, style name and size. Reset writes the snapshot back into the panel.
 * Commit pushes the current text and font to the chart that getChart finds and makes them the new
 * snapshot, so a later reset returns to the committed state rather than the initial one.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Component;
import java.awt.Font;

public class LegendFontPanel extends JChartControlImpl
{
  private boolean _changed;
  /**
   * It is public so LegendPane can place more panels inside the font panel.
   */
  public FontPanel  fontPanel;
  private String _originalText;
  private String _originalFontName;
  private String _originalFontStyle;
  private int _originalFontSize;  
  
	public LegendFontPanel(FontPanel fontPanel) 
	{
	  this.fontPanel = fontPanel;
	  
	  // The snapshot is read from the panel as it stands at construction, so the panel must
	  // already show the chart's values.
	  _originalText = fontPanel.getTextField().getText();
	  _originalFontName = (String)fontPanel.getFontComboBox().getSelectedItem(); 
	  _originalFontStyle = (String)fontPanel.getStyleComboBox().getSelectedItem();
	  _originalFontSize = ((Integer)fontPanel.getFontSizeSpinBox().getValue()).intValue();
	}

	public void change()
	{
	  _changed = true;
	}
	
	public boolean isChanged()
	{
	  return _changed;
	}
	
	public void reset()
	{	 
		fontPanel.getTextField().setText(_originalText);
		fontPanel.getFontComboBox().getModel().setSelectedItem(_originalFontName);
	  fontPanel.getStyleComboBox().getModel().setSelectedItem(_originalFontStyle);
	  fontPanel.getFontSizeSpinBox().setValue(new Integer(_originalFontSize));
	  setChangeFlag(false);
	}
	
	public Component getComponent()
	{
	  return fontPanel;
	}
	
	public void commit()
	{
		String text = fontPanel.getTextField().getText();
		getChart().setLegendText(text);
		_originalText = text;		

		Font selectedFont = fontPanel.getSelectedFont();
		String fontNameInCombo = selectedFont.getFamily();
		String fontStyleInCombo = fontPanel.getFontPanelModel().getFontStyles().getStyleName(selectedFont.getStyle());
		int fontSizeValue = selectedFont.getSize();
		
		_originalFontName = fontNameInCombo;
	  _originalFontStyle = fontStyleInCombo;
	  _originalFontSize = fontSizeValue;		  
		getChart().setLegendFont(selectedFont);
	  setChangeFlag(false);		
	}

	public void setChangeFlag(boolean flag)
	{
	  _changed = flag;
	}
}
