package com.renlalio.metrica.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * A label UI that shows the label's text on several lines, one per '\n'.
 */
public class ADCMultiLineLabelUI extends BasicLabelUI {

    public Dimension getPreferredSize(JComponent c) {
        JLabel label = (JLabel) c;
        FontMetrics fm = label.getFontMetrics(label.getFont());
        String[] lines = lines(label);
        int width = 0;
        for (int i = 0; i < lines.length; i++) {
            width = Math.max(width, fm.stringWidth(lines[i]));
        }
        Insets in = label.getInsets();
        return new Dimension(width + in.left + in.right,
                             fm.getHeight() * lines.length + in.top + in.bottom);
    }

    public void paint(Graphics g, JComponent c) {
        JLabel label = (JLabel) c;
        g.setFont(label.getFont());
        g.setColor(label.getForeground());
        FontMetrics fm = g.getFontMetrics();
        Insets in = label.getInsets();
        String[] lines = lines(label);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], in.left, in.top + fm.getAscent() + i * fm.getHeight());
        }
    }

    private static String[] lines(JLabel label) {
        return label.getText() == null ? new String[0] : label.getText().split("\n");
    }
}
