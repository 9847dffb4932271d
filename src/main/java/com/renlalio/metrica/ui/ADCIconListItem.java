/*
 * Paints one icon with its text centred below it, the text cut to a fixed visible length and, when
 * marked selected, drawn over a selection-coloured box covering only the text. setText and
 * setTextLength both rerun parseText, which derives the drawn text and the tooltip. paint and
 * getPreferredSize lay out icon and text the same way through SwingUtilities.layoutCompoundLabel,
 * with a 5-pixel gap and fixed 2-pixel insets.
 */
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
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class ADCIconListItem extends JComponent {

    private Icon icon;
    private String text;
    /**
     * Drawn form of text, derived by parseText; null whenever text is null.
     */
    private String visibleText;
    /**
     * Maximum drawn length including the three dots.
     */
    private int visibleTextLength = 16;
    private Color selectionForeground;
    private Color selectionBackground;
    private boolean isSelected;

    public ADCIconListItem(String text, Icon icon, Object value) {
    }

    public ADCIconListItem() {
    }

    public String getText() {
        return text;
    }

    public void setText(String newText) {
        text = newText;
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

    public void setTextLength(int length) {
        visibleTextLength = length;
        parseText(text);
        invalidate();
    }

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

    public void isSelected(boolean selected) {
        isSelected = selected;
    }

    public void paint(Graphics g) {
        if (icon == null && text == null) {
            return;
        }
        FontMetrics fontmetrics = g.getFontMetrics();
        Rectangle iconR = new Rectangle();
        Rectangle textR = new Rectangle();
        Rectangle viewR = new Rectangle(getSize());
        Insets insets = getInsets();
        viewR.x = insets.left;
        viewR.y = insets.top;
        viewR.width -= insets.left + insets.right;
        viewR.height -= insets.top + insets.bottom;
        // Text goes below the icon, both centred, with the pair aligned to the bottom of the view;
        // the call fills iconR and textR.
        SwingUtilities.layoutCompoundLabel(fontmetrics, visibleText, icon, SwingConstants.BOTTOM, SwingConstants.CENTER, SwingConstants.BOTTOM, SwingConstants.CENTER, viewR, iconR, textR, 5);
        if (icon != null) {
            icon.paintIcon(this, g, iconR.x, iconR.y);
        }
        if (text != null) {
            int textX = textR.x;
            // drawString takes a baseline, so the ascent is added to the top of the text box.
            int baselineY = textR.y + fontmetrics.getAscent();
            // Only the text box is filled, so the icon is never highlighted.
            if (isSelected) {
                g.setColor(getSelectionBackground());
                g.fillRect(textR.x, textR.y, textR.width, textR.height);
                g.setColor(getSelectionForeground());
            } else {
                g.setColor(getForeground());
            }
            g.drawString(visibleText, textX, baselineY);
        }
    }

    /**
     * Three outcomes: the 4x4 insets alone when there is no icon and either no text or no font;
     * the union of icon and text when text and a font exist; otherwise the icon size. A 32x32 icon
     * with 50x14 text gives a 50x51 union (32 + gap 5 + 14), so 54x55.
     */
    public Dimension getPreferredSize() {
        Insets insets = getInsets();
        Font font = getFont();
        int insetWidth = insets.left + insets.right;
        int insetHeight = insets.top + insets.bottom;
        if (icon == null && (text == null || text != null && font == null)) {
            return new Dimension(insetWidth, insetHeight);
        }
        if (text != null && (icon == null || font != null)) {
            FontMetrics fontmetrics = getFontMetrics(font);
            Rectangle iconR = new Rectangle();
            Rectangle textR = new Rectangle();
            // A Short.MAX_VALUE view keeps layoutCompoundLabel from clipping the text, so textR
            // holds its full width.
            Rectangle viewR = new Rectangle(insetWidth, insetHeight, Short.MAX_VALUE, Short.MAX_VALUE);
            SwingUtilities.layoutCompoundLabel(fontmetrics, visibleText, icon, SwingConstants.BOTTOM, SwingConstants.CENTER, SwingConstants.BOTTOM, SwingConstants.CENTER, viewR, iconR, textR, 5);
            Dimension dimension = iconR.union(textR).getSize();
            dimension.width += insetWidth;
            dimension.height += insetHeight;
            return dimension;
        }
        return new Dimension(icon.getIconWidth() + insetWidth, icon.getIconHeight() + insetHeight);
    }

    public boolean isShowing() {
        return true;
    }

    // Shortens long text to the visible length with "..." and puts the full text in the tooltip.
    private void parseText(String newText) {
        if (newText == null) {
            visibleText = null;
            setToolTipText(null);
            return;
        }
        if (newText.length() > visibleTextLength) {
            // With the default 16, a 24-character string keeps its first 13 characters plus "...",
            // 16 in all; a length below 3 leaves just "...".
            visibleText = newText.substring(0, Math.max(0, visibleTextLength - 3)) + "...";
            setToolTipText(newText);
        } else {
            visibleText = newText;
            setToolTipText(null);
        }
    }
}
