/*
 * Button variant titled "Table" that, after the inherited painting, draws a white info box centred
 * in the component. The box shows the title and the percentage width, taken from the ghost while
 * one exists and otherwise from the committed width, with the name, if any, drawn above it.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class VCTableButton extends VCButton {

    private static final Color color = new Color(245,100,50);

    public Rectangle infoRect = null;
    private static final String title = "Table";

    public VCTableButton() {
        super();
    }

    public VCTableButton(Component c) {
        super(color,c);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        updateInfoBox((Graphics2D)g);
    }

    /**
     * The box is 1.5 times the text width and three text lines tall. infoRect is rebuilt on every
     * paint, and the name is centred 10 pixels above the box.
     */
    private void updateInfoBox(Graphics2D g2) {

        String s = "";
        if (null != ghostRect)
            s = "% width: "+getGhostPercentWidth();
        else
            s = "% width: "+getPercentWidth();

        FontMetrics fontMetrics = g2.getFontMetrics();
        int x_width = fontMetrics.stringWidth(s);
        int y_height = fontMetrics.getHeight();
        int box_width = (int)(x_width * 1.5);
        int box_height = y_height*3;
        int box_x = (getWidth() - box_width)/2;
        int box_y = (getHeight() - box_height)/2;
        infoRect = new Rectangle(box_x,box_y,box_width,box_height);

        g2.setPaint(Color.white);
        g2.fill(infoRect);
        g2.setPaint(Color.black);
        g2.draw(infoRect);

        g2.drawString(title,infoRect.x+10,infoRect.y+20);
        g2.drawString(s,infoRect.x+10,infoRect.y+40);

        if (name != null) {
            int name_x_width = fontMetrics.stringWidth(name);
            int name_x = infoRect.x + (box_width - name_x_width)/2;
            g2.drawString(name,name_x,infoRect.y-10);
        }

    }

}
