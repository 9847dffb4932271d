/*
 * Builds the legend settings pane for one chart. A top row holds the visibility check box and the
 * compass-point anchor chooser, and below it a font panel for the legend text and font holds a
 * nested colour panel. Controls added through a ParameterSubPane tied to this pane are registered
 * with it, so the inherited Apply and Reset buttons reach them.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.interactive.util.Constants;
import com.renlalio.metrica.reporting.uiweb.interactive.util.TextHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;

public class LegendPane extends ParameterPane
{
	public LegendPane(MetricaChart chart)
	{	  
	  super(chart);
	  
	  JLabel label = new JLabel(TextHandler.getText("Position")); 
		LegendVisibilityCheckBox legendVisibilityCheckBox =
		new LegendVisibilityCheckBox("Visible", chart.getLegendVisibility());
		ChartLegendCompassPointChooser compassPointChooser =
		new ChartLegendCompassPointChooser(new OrderedStyleMap(chart.getCompassPointVector()),
		(chart.getLegendAnchor()));
		ParameterSubPane checkBoxSubPane = new ParameterSubPane(this);
		checkBoxSubPane.add(legendVisibilityCheckBox);
		checkBoxSubPane.add(label);
		checkBoxSubPane.add(compassPointChooser);
	
		new StyleMapImpl(chart.getChartMap());
	
		add(checkBoxSubPane, BorderLayout.NORTH);
	
		StyleMapImpl fontMap = new StyleMapImpl(Constants.FONT_STYLE_MAP);
	
		FontPanelModelImpl fontPanelModel =
		new FontPanelModelImpl(
		null,
		fontMap,
		6,
		36,
		2,
		TextHandler.getText("Text"),
		TextHandler.getText("Font"),
		TextHandler.getText("Style"),
		TextHandler.getText("Size")
	  );
		
		FontPanel fontPanel = new FontPanel(fontPanelModel);
		fontPanel.setLayoutManager(new FlowLayout(FlowLayout.LEFT));
	
		// The panel must be filled from the chart before LegendFontPanel is built, because its
		// constructor takes a snapshot of the panel as the value reset returns to.
		setup(fontPanel, chart);
	    
    LegendFontPanel legendFontPanel = new LegendFontPanel(fontPanel);
	    
    LegendColourPanel colourPanel =
    new LegendColourPanel(
    "Colour",
    chart.getLegendColor());
    
	  ParameterSubPane colourSubPane = new ParameterSubPane(this);
		colourSubPane.add(colourPanel);
		// The colour control sits inside the font panel, so getChart still climbs from it through
		// the font sub-pane to this pane.
		legendFontPanel.fontPanel.add(colourSubPane);
		ParameterSubPane fontSubPane = new ParameterSubPane(this);
		fontSubPane.add(legendFontPanel);
		add(fontSubPane);
	}
	
	private void setup(FontPanel fontPanel, MetricaChart chart)
	{
		fontPanel.getTextField().setText(chart.getLegendText());
		
		Font font = chart.getLegendFont(); 
		fontPanel.getFontComboBox().getModel().setSelectedItem(font.getFamily());
		// The style int, such as Font.BOLD, is turned into its display name through the model's
		// style map, the same form that commit stores.
		fontPanel.getStyleComboBox().getModel().setSelectedItem(
				fontPanel.getFontPanelModel().getFontStyles().getStyleName(font.getStyle()));
		fontPanel.getFontSizeSpinBox().setValue(new Integer(font.getSize()));		
	}
}
