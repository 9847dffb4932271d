package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.klg.jclass.swing.gauge.JCCircularGauge;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;

/**
 * Renders a circular gauge into an image.
 */
public class GaugeRenderer 
{

	/**
	 * Lays the gauge out in an off-screen frame and takes a snapshot of it.
	 */
	public static Image render(JCCircularGauge gauge, int width, int height)
	{
		gauge.setSize(width,height);
		Frame frm = new Frame();
		frm.setSize(new Dimension(width,height));
		// addNotify creates the native peer, so the gauge can lay out and be captured without the
		// frame ever being shown.
		frm.addNotify();
		frm.setLayout(new GridLayout(1,1));

		frm.setBackground(gauge.getGaugeArea().getBackground());
		gauge.setOpaque(true);
		frm.add(gauge);
		Image img = gauge.serverSnapshot();
		frm.dispose();
		return img;
	}

}
