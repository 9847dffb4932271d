package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ListToolBar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Tool bar of a line chart's plot list: the list's own buttons (only overlay plots can be
 * deleted), and one that adds a historic overlay plot. The new overlay has no name yet; it is
 * named in its property panel. Overlays can be added only while the report selects historic
 * overlays.
 */
public class PlotToolBar extends ListToolBar {

    public PlotToolBar(ChartPlotList list, final LineChartModel model) {
        super(list);
        JButton addButton = new JButton(OverlayPlotPropertiesBean.OVERLAY_ICON);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                model.addOverlayPlot("");
            }
        });
        addButton.setEnabled(model.getHistoricOverlayEnabled());
        add(addButton, 0);
    }
}
