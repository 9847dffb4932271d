/*
 * Builds the axis options tab. It has a combo box listing every axis, a bordered group with the
 * scale and axis colour controls, and a font panel for the axis label that also holds the label
 * colour control. Each axis is wrapped once in a MetricaAxisPair. That one array is shared by all
 * four control panels, so edits made through any of them land in the same pair objects. Choosing
 * another axis in the combo box calls setAxis, which points all four panels at that pair.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaAxis;
import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.interactive.util.Constants;
import com.renlalio.metrica.reporting.uiweb.interactive.util.TextHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class AxesPane extends ParameterPane {

	AxisScalePanel axisScalePanel;

	AxisColourPanel axisColourPanel;

	AxisLabelFontPanel axisLabelFontPanel;

	AxisLabelColourPanel axisLabelColourPanel;

	public AxesPane(MetricaChart mc) {
		super(mc);

		JLabel axisLabel = new JLabel(TextHandler.getText(Constants.AXIS_COMBO_BOX_LABEL));

		// The chart must have at least one axis, because index 0 is read below and by each panel's
		// constructor.
		MetricaAxis[] metricaAxes = mc.getMetricaAxes();

		MetricaAxisPair[] axisPairs = new MetricaAxisPair[metricaAxes.length];

		for (int i = 0; i < metricaAxes.length; i++) {
			axisPairs[i] = new MetricaAxisPair(metricaAxes[i]);
		}

		final JComboBox axisCombo = new JComboBox(axisPairs);

		axisScalePanel = new AxisScalePanel(axisPairs);

		axisColourPanel = new AxisColourPanel(Constants.AXIS_COLOUR_LABEL, axisPairs);

		ParameterSubPane axisSubPane = new ParameterSubPane(this);

		Border border = BorderFactory.createEtchedBorder();

		axisSubPane.setBorder(border);

		axisSubPane.add(axisScalePanel);

		axisSubPane.add(axisColourPanel);

		StyleMapImpl styleMap = new StyleMapImpl(Constants.FONT_STYLE_MAP);

		FontPanelModelImpl fontPanelModel = new FontPanelModelImpl(null, styleMap, Constants.FONT_SIZE_FLOOR, Constants.FONT_SIZE_CEILING, Constants.FONT_SIZE_STEP,
				TextHandler.getText(Constants.AXIS_LABEL_LABEL), TextHandler.getText(Constants.FONT_NAME_STRING), TextHandler.getText(Constants.FONT_STYLE_STRING),
				TextHandler.getText(Constants.FONT_SIZE_STRING));

		FontPanel axisLabelPanel = new FontPanel(fontPanelModel);

		axisLabelPanel.setLayoutManager(new FlowLayout(FlowLayout.LEFT));

		// This fills the font panel from the first axis's live values before AxisLabelFontPanel
		// attaches its listeners, so the fill does not pass through them. That constructor then
		// reloads the widgets from the pair's pending values.
		setup(axisLabelPanel, metricaAxes[0]);

		axisLabelFontPanel = new AxisLabelFontPanel(axisLabelPanel, axisPairs);

		axisLabelColourPanel = new AxisLabelColourPanel(Constants.COLOUR, axisPairs);

		ParameterSubPane axisLabelColourSubPane = new ParameterSubPane(this);

		axisLabelColourSubPane.add(axisLabelColourPanel);

		// The label colour control is placed inside the font panel, so it shows up within the
		// label font group.
		axisLabelPanel.add(axisLabelColourSubPane);

		axisCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// JComboBox fires a DESELECTED event for the old item and then a SELECTED event
				// for the new one. setAxis therefore runs twice, and the panels end on the newly
				// selected pair.
				setAxis((MetricaAxisPair) e.getItem());
			}
		});

		JPanel axisComboPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		axisComboPanel.add(axisLabel);

		axisComboPanel.add(axisCombo);

		add(axisComboPanel, BorderLayout.NORTH);

		ParameterSubPane subPane = new ParameterSubPane(this);

		subPane.add(axisSubPane);

		subPane.add(axisLabelFontPanel);

		add(subPane);
	}

	/**
	 * Copies the axis text, font name, style and size into the font panel's widgets. The style
	 * code goes through the model's style map to get the name shown in the combo box.
	 */
	private void setup(FontPanel fontPanel, MetricaAxis a) {
		fontPanel.getTextField().setText(a.getText());

		Font font = a.getFont();

		fontPanel.getFontComboBox().getModel().setSelectedItem(font.getFontName());

		fontPanel.getStyleComboBox().getModel().setSelectedItem(fontPanel.getFontPanelModel().getFontStyles().getStyleName(font.getStyle()));

		fontPanel.getFontSizeSpinBox().setValue(new Integer(font.getSize()));
	}

	/**
	 * Points each panel at the chosen pair. Pending edits stay stored in the pairs, so the colour
	 * and label font panels show them again when you switch back to that axis.
	 */
	private void setAxis(MetricaAxisPair axisPair) {
		axisScalePanel.setAxis(axisPair);

		axisLabelFontPanel.setAxis(axisPair);

		axisColourPanel.setAxis(axisPair);

		axisLabelColourPanel.setAxis(axisPair);
	}

}
