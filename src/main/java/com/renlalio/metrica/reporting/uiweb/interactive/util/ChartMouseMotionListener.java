/*
 * Sets the chart's tooltip on every mouse move to the text the chart gives for the pointer
 * position, or to a fixed message if that lookup throws; drags are ignored.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.util;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class ChartMouseMotionListener implements MouseMotionListener {
	private MetricaChart mc;

	public ChartMouseMotionListener(MetricaChart mc) {
		this.mc = mc;
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
		try {
			mc.setToolTipText(mc.getToolTip(e.getPoint()));
		} catch (Exception toolTipe) {
			mc.setToolTipText("No Tooltip data available");
		}
	}
}
