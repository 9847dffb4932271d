/*
 * Stacks an icon label and a text label in the same area with OverlayLayout; the stored icon is
 * shown only while setIconVisible(true) is in effect.
 */
package com.renlalio.metrica.reportdesigner.gui;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;

/**
 * Shows an icon overlaid with a text label.
 */
public class IconLabel extends JPanel
{
    JLabel textLabel = new JLabel();
    JLabel iconLabel = new JLabel();

    Icon icon;

    public IconLabel()
    {
        setLayout(new OverlayLayout(this));
        add(iconLabel);
        add(textLabel);
    }

    /**
     * Stores the icon without showing it; it appears only through setIconVisible(true).
     */
    public IconLabel(Icon icon)
    {
        this();
        this.icon = icon;
    }

    public boolean isIconVisible()
    {
        return iconLabel.getIcon() != null;
    }

    public void setIconVisible(boolean b)
    {
        // Showing the icon prefixes the text with one space; hiding it strips that space only when
        // the text is longer than two characters, so " ab" becomes "ab" but " a" stays.
        if (b && !isIconVisible())
        {
            iconLabel.setIcon(icon);
            textLabel.setText(" " + textLabel.getText());
        }
        else if (!b && isIconVisible())
        {
            iconLabel.setIcon(null);
            String text = textLabel.getText();
            if (text.startsWith(" ") && text.length() > 2)
            {
                text = text.substring(1);
            }
            textLabel.setText(text);
        }
    }

    public String getText()
    {
        return textLabel.getText();
    }

    public void setText(final String str)
    {
        textLabel.setText(str);
    }

    public Icon getIcon()
    {
        return icon;
    }

    /**
     * Changes only the stored icon; an icon already on display keeps showing until it is hidden
     * and shown again.
     */
    public void setIcon(Icon icon)
    {
        this.icon = icon;
    }
}
