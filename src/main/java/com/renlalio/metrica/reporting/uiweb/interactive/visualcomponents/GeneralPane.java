/*
 * Builds the general chart settings pane, with each control prefilled from the MetricaChart. A top
 * row holds the title field, the chart type combo and the background colour panel. Below it sits a
 * header font panel that also contains a header colour panel. The font panel's model uses the
 * system fonts, the style names from Constants.FONT_STYLE_MAP and sizes from 6 to 36 in steps of
 * 2. setup copies the chart's header text and header font into the font panel's controls.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.interactive.util.Constants;
import com.renlalio.metrica.reporting.uiweb.interactive.util.TextHandler;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * General pane contains the gui components for the chart title, type,
 * background colour and the header text, font and colour
 */
public class GeneralPane extends ParameterPane {
	
  public GeneralPane(MetricaChart chart) {
    super(chart);
    
    JLabel titleLabel = new JLabel(TextHandler.getText("Title"));

    JLabel typeLabel = new JLabel(TextHandler.getText("Type"));
    
    MetricaJTextField titleTextField = new TitleField(chart.getName());
    titleTextField.setTextFieldWidth(10);
    BGColourPanel bgColourPanel = new BGColourPanel("Background colour",
        chart.getBackground());
    
    ParameterSubPane titlePane = new ParameterSubPane(this);
    titlePane.add(titleLabel);
    titlePane.add(titleTextField);
    titlePane.add(typeLabel);
    
    
    // Wrapping the chart map lets the chart's current type id be shown and selected by its name.
    StyleMap chartMap = new StyleMapImpl(chart.getChartMap());
    titlePane.add(new ChartTypeComboBox(chartMap,
																				chartMap.getStyleName(chart.getChartType())));
    titlePane.add(bgColourPanel);
    add(titlePane, BorderLayout.NORTH);
    
    StyleMap fontStyles = new StyleMapImpl(Constants.FONT_STYLE_MAP);
    FontPanelModel model = new FontPanelModelImpl(null, // This forces the
																									// model to use
																									// all system
																									// fonts
        fontStyles, 6, 36, 2, TextHandler.getText("Header"),
        TextHandler.getText("Font"), TextHandler.getText("Style"),
        TextHandler.getText("Size"));
    FontPanel fontPanel = new FontPanel(model);
    // setup runs before the font panel is wrapped, so the controls already hold the chart's header
    // settings.
    this.setup(fontPanel, chart);
    HeaderFontPanel fontPanelSubPanel = new HeaderFontPanel(fontPanel);
    HeaderColourPanel headerColourPanel = new HeaderColourPanel("Colour",
        chart.getHeaderColor());

    ParameterSubPane colorPanelSubPane = new ParameterSubPane(this);
    colorPanelSubPane.add(headerColourPanel);
    // The colour sub-pane is added inside the HeaderFontPanel's fontPanel, so it follows that
    // panel's other controls.
    fontPanelSubPanel.fontPanel.add(colorPanelSubPane);
    
    ParameterSubPane fontPanelSubPaneSubPane = new ParameterSubPane(this);
    fontPanelSubPaneSubPane.add(fontPanelSubPanel);
    add(fontPanelSubPaneSubPane);

  }

  private void setup(FontPanel panel, MetricaChart mChart) {
    panel.getTextField().setText(mChart.getHeaderText());
    Font headerFont = mChart.getHeaderFont();
    // Selecting through the model sets the item even when the family is missing from the list,
    // because DefaultComboBoxModel does not check membership.
    panel.getFontComboBox().getModel().setSelectedItem(
        headerFont.getFamily());
    // The Font's int style, for example 1 for bold, is turned into a style name before it is
    // selected.
    panel.getStyleComboBox().getModel().setSelectedItem(
        panel.getFontPanelModel().getFontStyles().getStyleName(
            headerFont.getStyle()));
    panel.getFontSizeSpinBox().setValue(new Integer(headerFont.getSize()));

  }

}
