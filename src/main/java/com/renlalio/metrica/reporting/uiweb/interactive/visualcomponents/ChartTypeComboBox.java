/*
 * A combo box of chart style names whose commit maps the selected name to a style ID and sets it
 * as the chart type.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import javax.swing.JComboBox;

public class ChartTypeComboBox extends MetricaJComboBox {
    
    public ChartTypeComboBox (StyleMap styleMap, String originalChartType) {
        this (styleMap.getStyles(), originalChartType);
        // Assigned after this(...) returns; with the String[] constructor styleMap stays null
        // until setStyleMap, and commit needs it set.
        this.styleMap = styleMap;
    }

    public ChartTypeComboBox (String[] styles, String originalChartType) {
        super (styles, originalChartType);
    }
    
    public void commit () {
        JComboBox cb = getComboBox();
        String selectedStyle = (String)cb.getModel().getSelectedItem();
        getChart().setChartType(getStyleMap().getStyleID(selectedStyle));
        // The committed name becomes the baseline selection for later change checks.
        setOriginalSelection(selectedStyle);
        setChangeFlag(false);
    }
    
    private StyleMap styleMap;

    public StyleMap getStyleMap() {
        return styleMap;
    }

    public void setStyleMap(StyleMap styleMap) {
        this.styleMap = styleMap;
    }
}
