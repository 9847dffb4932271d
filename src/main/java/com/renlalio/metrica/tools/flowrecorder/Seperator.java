package com.renlalio.metrica.tools.flowrecorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Draws a two-pixel etched rule across the width, darker on top and brighter below.
 */
class Seperator extends JComponent {
	public void paint(Graphics g) {
		super.paint(g);
		Color c = this.getBackground();
		Dimension size = this.getSize();

		g.setColor(c.darker());
		g.drawLine(0, 0, size.width, 0);
		g.setColor(c.brighter());
		g.drawLine(0, 1, size.width, 1);
	}
}
