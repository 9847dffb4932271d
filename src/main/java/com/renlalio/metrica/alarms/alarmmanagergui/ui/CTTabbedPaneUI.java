package com.renlalio.metrica.alarms.alarmmanagergui.ui;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * The tabs of the alarm manager in the CT theme: the selected tab shaded from the theme's header
 * colours, the others in the outer background, all outlined in the border colour.
 */
public class CTTabbedPaneUI extends BasicTabbedPaneUI {

    protected void installDefaults() {
        super.installDefaults();
        tabPane.setBackground(CTTheme.getBackground());
        lightHighlight = CTTheme.getBorderColor();
        shadow = CTTheme.getBorderColor();
        darkShadow = CTTheme.getBorderColor();
        focus = CTTheme.getBackground();
    }

    protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex,
                                      int x, int y, int w, int h, boolean isSelected) {
        Graphics2D g2 = (Graphics2D) g;
        if (isSelected) {
            g2.setPaint(new GradientPaint(x, y, CTTheme.getStartHeaderColor(),
                                          x, y + h, CTTheme.getEndHeaderColor()));
        } else {
            g2.setColor(CTTheme.getOutterBackground());
        }
        g2.fillRect(x, y, w, h);
    }
}
