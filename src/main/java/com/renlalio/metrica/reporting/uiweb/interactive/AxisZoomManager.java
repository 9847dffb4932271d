/*
 * Declares operations for storing and restoring an axis's default zoom settings and for
 * recomputing its X and Y labels.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.klg.jclass.chart.JCChartArea;

public interface AxisZoomManager
{
	public void storeDefaults(boolean storeDefaults);
	public void resetDefaults();
	public void calculateXLabels();
	public void calculateYLabels(JCChartArea chartArea);
	public boolean areDefaultsStored();
}
