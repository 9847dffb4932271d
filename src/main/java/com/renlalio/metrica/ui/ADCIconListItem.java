package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Single cell with an icon and text. Long text is drawn shortened, with the full text in the
 * tooltip.
 */
public class ADCIconListItem extends JComponent {

    private Icon icon;
    private String text;
    private String visibleText;
    private int visibleTextLength = 16;
    private Color selectionForeground;
    private Color selectionBackground;
    private boolean isSelected;

    public ADCIconListItem(String s, Icon icon, Object obj) {
    }

    public ADCIconListItem() {
    }

    public String getText() {
        return text;
    }

    public void setText(String s) {
        text = s;
        // visibleText must be rebuilt whenever the text or the visible length changes.
        parseText(text);
        invalidate();
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon newIcon) {
        icon = newIcon;
        invalidate();
    }

    public int getTextLength() {
        return visibleTextLength;
    }

    public void setTextLength(int i) {
        visibleTextLength = i;
        parseText(text);
        invalidate();
    }

    /**
     * Fixed 2-pixel margin on every side, whatever border is set.
     */
    public Insets getInsets() {
        return new Insets(2, 2, 2, 2);
    }

    public Color getSelectionForeground() {
        return selectionForeground;
    }

    public void setSelectionForeground(Color color) {
        selectionForeground = color;
    }

    public Color getSelectionBackground() {
        return selectionBackground;
    }

    public void setSelectionBackground(Color color) {
        selectionBackground = color;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void isSelected(boolean flag) {
        isSelected = flag;
    }

    public void paint(Graphics g) {
        if (icon == null && text == null) {
            return;
        }
        FontMetrics fontmetrics = g.getFontMetrics();
        Rectangle rectangle = new Rectangle();
        Rectangle rectangle1 = new Rectangle();
        Rectangle rectangle2 = new Rectangle(getSize());
        Insets insets = getInsets();
        rectangle2.x = insets.left;
        rectangle2.y = insets.top;
        rectangle2.width -= insets.left + insets.right;
        rectangle2.height -= insets.top + insets.bottom;
        // Laid out and drawn with visibleText, not the full text, so size and painting agree on
        // the shortened string.
        SwingUtilities.layoutCompoundLabel(fontmetrics, visibleText, icon, 3, 0, 3, 0, rectangle2, rectangle, rectangle1, 5);
        if (icon != null) {
            icon.paintIcon(this, g, rectangle.x, rectangle.y);
        }
        if (text != null) {
            int i = rectangle1.x;
            // drawString takes a baseline, so the ascent is added to the top of the text box.
            int j = rectangle1.y + fontmetrics.getAscent();
            // The selection background covers only the text box, not the icon.
            if (isSelected) {
                g.setColor(getSelectionBackground());
                g.fillRect(rectangle1.x, rectangle1.y, rectangle1.width, rectangle1.height);
                g.setColor(getSelectionForeground());
            } else {
                g.setColor(getForeground());
            }
            g.drawString(visibleText, i, j);
        }
    }

    public Dimension getPreferredSize() {
        Insets insets = getInsets();
        Font font = getFont();
        int i = insets.left + insets.right;
        int j = insets.top + insets.bottom;
        // With no icon, and either no text or no font to measure it, only the insets are reported:
        // 4x4.
        if (icon == null && (text == null || text != null && font == null)) {
            return new Dimension(i, j);
        }
        if (text != null && (icon == null || font != null)) {
            FontMetrics fontmetrics = getFontMetrics(font);
            Rectangle rectangle = new Rectangle();
            Rectangle rectangle1 = new Rectangle();
            // The near-unbounded area keeps the layout from clipping the text while measuring.
            Rectangle rectangle2 = new Rectangle(i, j, 32767, 32767);
            // Uses the same layoutCompoundLabel arguments as paint, so the measured size matches
            // the painted layout.
            SwingUtilities.layoutCompoundLabel(fontmetrics, visibleText, icon, 3, 0, 3, 0, rectangle2, rectangle, rectangle1, 5);
            Dimension dimension = rectangle.union(rectangle1).getSize();
            dimension.width += i;
            dimension.height += j;
            return dimension;
        }
        // Reached with an icon and either no text or no font. Only the icon is measured then.
        return new Dimension(icon.getIconWidth() + i, icon.getIconHeight() + j);
    }

    /**
     * Reports itself as showing even while it has no visible parent.
     */
    public boolean isShowing() {
        return true;
    }

    // Shortens long text to the visible length with "..." and puts the full text in the tooltip.
    private void parseText(String s) {
        if (s == null) {
            visibleText = null;
            setToolTipText(null);
            return;
        }
        if (s.length() > visibleTextLength) {
            // With the default length 16, a 20-character text keeps its first 13 characters plus
            // "...", 16 in all. Lengths under 3 leave only "...".
            visibleText = s.substring(0, Math.max(0, visibleTextLength - 3)) + "...";
            setToolTipText(s);
        } else {
            visibleText = s;
            setToolTipText(null);
        }
    }
}
