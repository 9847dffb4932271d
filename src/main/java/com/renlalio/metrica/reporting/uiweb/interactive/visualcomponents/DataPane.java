/*
 * Builds the data series editing pane for a chart. Each series is wrapped in a
 * MetricaDataSeriesPair, and the same pair array is shared by the label field, the colour panel
 * and the line style panel. A combo box chooses the current pair, and setDataSeries passes it to
 * all three, so each pair keeps its own pending edits while the user switches series. The line
 * style panel is enabled only for line charts.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.interactive.MetricaDataSeries;
import com.renlalio.metrica.reporting.uiweb.interactive.util.TextHandler;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class DataPane extends ParameterPane {
    
    DataSeriesLabelField dataSeriesLabelField;
    DataSeriesColourPanel dataSeriesColourPanel;
    public DataSeriesLineStylePanel dataSeriesLineStylePanel;
    
    public DataPane (MetricaChart chart) {
        super(chart);
        JLabel label = new JLabel (TextHandler.getText ("Data series"));
        MetricaDataSeries[] dataSeries = chart.getDataSeries();
        // One pair per chart series, in chart order; this array is the shared state of all three
        // editors.
        MetricaDataSeriesPair[] m_dataSeries = new MetricaDataSeriesPair[dataSeries.length];
        // Convert to pairs so that we can do new/undo:
        for (int i = 0; i < dataSeries.length; i++) {
            m_dataSeries[i] = new MetricaDataSeriesPair(dataSeries[i]);
        }
        JComboBox<MetricaDataSeriesPair> box = new JComboBox<> (m_dataSeries);
        JLabel labelLabel = new JLabel (TextHandler.getText ("Label"));
        dataSeriesLabelField = new DataSeriesLabelField(m_dataSeries);
        // A selection change fires a DESELECTED event for the old item and a SELECTED event for
        // the new one, so setDataSeries runs twice and the newly selected pair is shown last.
        box.addItemListener(
                new ItemListener () {
                    public void itemStateChanged(ItemEvent e) {
                        DataPane.this.setDataSeries((MetricaDataSeriesPair)e.getItem());
                    }
                });
        dataSeriesColourPanel = new DataSeriesColourPanel("Colour", m_dataSeries);
        dataSeriesLineStylePanel = new DataSeriesLineStylePanel (m_dataSeries, new StyleMapImpl (chart.getLineStyleMap()));
        // Line style editing is only enabled when the chart is a line chart.
        dataSeriesLineStylePanel.setEnabled(chart.isLineChart());
        // Needs at least one series, and must follow the construction of all three editors,
        // because setDataSeries calls each of them.
        setDataSeries(m_dataSeries[0]);
        JLabel typeLabel = new JLabel(TextHandler.getText ("Type"));
        TitleField titleField = new TitleField (chart.getName());
        titleField.setTextFieldWidth(10);

        ParameterSubPane p1 = new ParameterSubPane (this);
        p1.add (label);
        p1.add (box);
        p1.add (labelLabel);
        p1.add (dataSeriesLabelField);
        p1.add (dataSeriesColourPanel);
        this.add (p1, BorderLayout.NORTH);
        this.add (dataSeriesLineStylePanel);
        
    }
    
    /**
     * Layout locations for text and fonts are always the same
     * so we can use this method for various small panels.
     */
    private void setup (FontPanel ap, MetricaChart chart) {
        ap.getTextField().setText(chart.getHeaderText());
        Font font = chart.getHeaderFont ();
        ap.getFontComboBox().getModel().setSelectedItem(font.getFontName());
        ap.getStyleComboBox().getModel().setSelectedItem(ap.getFontPanelModel().getFontStyles().getStyleName(font.getStyle()));
        ap.getFontSizeSpinBox().setValue(new Integer(font.getSize()));
    }
    
    /**
     * Points all three editors at the same pair so they show and edit one series together.
     */
    private void setDataSeries(MetricaDataSeriesPair dataSeries) {
        this.dataSeriesLabelField.setDataSeries(dataSeries);
        dataSeriesColourPanel.setDataSeries(dataSeries);
        dataSeriesLineStylePanel.setDataSeries(dataSeries);
    }

}
