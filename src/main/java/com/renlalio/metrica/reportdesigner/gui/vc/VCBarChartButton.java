/*
 * Chart placeholder button that paints its base look, then overlays a centred white box showing
 * the title, aspect ratio and percent width, and writes the name above the box when one is set.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class VCBarChartButton
extends VCButton
{
    /**
     * Colour given to VCButton only through the constructor with a parent; the no-argument
     * constructor calls super() without it.
     */
    private static final Color color = new Color(200,100,50);
    /**
     * Recomputed on every paint; public, so it tells other code where the box was last drawn.
     */
    public Rectangle infoRect = null;
    private static final String title = "Bar Chart";
    
    public VCBarChartButton(Component parent)
    {
        super(color, parent);
    }
    
    public VCBarChartButton()
    {
        super();
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D)g;
        updateInfoBox(g2);
    }
    
    private void updateInfoBox(Graphics2D g2)
    {
        String sAspectRatio = "";
        String sPercentWidth = "";
        // While a ghost rectangle exists, its aspect ratio and percent width are shown instead of
        // the current values.
        if (null != ghostRect)
        {
            sAspectRatio = "aspect: " + getGhostAspectRatio();
            sPercentWidth = "% width: " + getGhostPercentWidth();
        }
        else
        {
            sAspectRatio = "aspect: " + getPercentAspectRatio();
            sPercentWidth = "% width: " + getPercentWidth();
        }
		FontMetrics fm = g2.getFontMetrics();
		int textWidth = fm.stringWidth(sAspectRatio);
		int fontHeight = fm.getHeight();
        // Box size is 1.5 times the aspect text width by four font heights, centred with integer
        // division. Example: text width 60 and height 12 on a 200 by 100 button give a 90 by 48
        // box at (55, 26).
        int w = (int)(textWidth * 1.5);
        int h = fontHeight * 4; // title, width ratio, and aspect ratio lines, + a line at the bottom. 
        int startX = (this.getWidth()-w)/2;
        int startY = (this.getHeight()-h)/2;
        infoRect = new Rectangle(startX, startY, w, h);
        g2.setPaint(Color.white);
        g2.fill(infoRect);
        g2.setPaint(Color.black);
		g2.draw(infoRect);
		g2.drawString(title, infoRect.x + 10, infoRect.y + 20);
        g2.drawString(sAspectRatio, infoRect.x + 10, infoRect.y + 40);
		g2.drawString(sPercentWidth,infoRect.x + 10, infoRect.y + 60);
				
        if (name != null)
        {
            int numericCaptionWidth = fm.stringWidth(name);
            // The name is centred on the box and drawn 10 pixels above its top edge.
            int startNameX = infoRect.x + ((w-numericCaptionWidth)/2);
            g2.drawString(name, startNameX,infoRect.y - 10);
        }
        
    }    
}
