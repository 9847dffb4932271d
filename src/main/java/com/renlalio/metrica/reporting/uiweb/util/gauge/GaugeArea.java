/*
 * Gauge-area subclass that only passes its gauge to the library constructor.
 */
package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.klg.jclass.swing.gauge.JCGauge;
import com.klg.jclass.swing.gauge.JCGaugeArea;

public class GaugeArea extends JCGaugeArea {

	public GaugeArea(JCGauge g){
		super(g);
	}
	
}
