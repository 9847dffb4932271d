package com.renlalio.metrica.trace.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Seperator line drawn as a darker line above a brighter one.
 *
 */
class Seperator extends JComponent {
    public void paint(Graphics g) {
        super.paint(g);
        Color color = getBackground();
        Dimension size = getSize();
        g.setColor(color.darker());
        // Two one-pixel lines at y 0 and 1, shaded from the background, so the component needs a
        // height of at least 2 to show both.
        g.drawLine(0, 0, size.width, 0);
        g.setColor(color.brighter());
        g.drawLine(0, 1, size.width, 1);
    }
   
    // SCCS version string.
    public static final String version() {
        return "%A%";
    }
}
