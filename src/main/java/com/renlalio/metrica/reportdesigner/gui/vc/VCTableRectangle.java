/*
 * Rectangle variant that paints its own filled body, plus a centred info box showing the aspect
 * and width percentages and the optional name.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class VCTableRectangle extends VCRectangle {

    public Rectangle infoRect = null;

    public VCTableRectangle(int offsetY, Color color, JComponent parent) {
        super(offsetY, color, parent);
    }

    /**
     * Order matters: the body first, then the info box, then the inherited handles and ghost, so
     * the dashed preview ends up on top.
     */
    public void update(Graphics2D g2) {
        g2.setPaint(fillColor);
        g2.fill(rect);
        g2.setPaint(Color.black);
        g2.draw(rect);
        updateInfoBox(g2);
        super.update(g2);
    }

    private void updateInfoBox(Graphics2D g2) {

        String s = "aspect: "+getPercentAspectRatio();

        FontMetrics fontMetrics = g2.getFontMetrics();
        int x_width = fontMetrics.stringWidth(s);
        int y_height = fontMetrics.getHeight();
        int box_width = (int)(x_width * 1.5);
        int box_height = y_height*3;
        // The box is offset by rect's position so it stays centred on the rectangle as it moves;
        // the values it shows come from rect, not from the ghost.
        int box_x = rect.x + (rect.width - box_width)/2;
        int box_y = rect.y + (rect.height - box_height)/2;
        infoRect = new Rectangle(box_x,box_y,box_width,box_height);

        g2.setPaint(Color.white);
        g2.fill(infoRect);
        g2.setPaint(Color.black);
        g2.draw(infoRect);

        g2.drawString(s,infoRect.x+10,infoRect.y+20);
        g2.drawString("% width: "+getPercentWidth(),infoRect.x+10,infoRect.y+40);

        if (name != null) {
            int name_x_width = fontMetrics.stringWidth(name);
            int name_x = infoRect.x + (box_width - name_x_width)/2;
            g2.drawString(name,name_x,infoRect.y-10);
        }

    }
}
