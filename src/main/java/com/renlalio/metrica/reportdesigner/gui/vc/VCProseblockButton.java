/*
 * Paints a free-text VCButton and overlays a centered info box with its title and width percentage
 * only, using the ghost width while ghostRect is set. The box is 1.5 times the width text's width
 * and three font heights tall, and it is stored in infoRect on each paint. A non-null name is
 * drawn centered 10 pixels above the box.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class VCProseblockButton extends VCButton 
{

	private static final Color color = new Color(200,10,50);
	
	public Rectangle infoRect = null;
	private static final String title  = "Free Text";
	
	public VCProseblockButton(Component component) 
	{
		super(color,component);
	}
	
	public VCProseblockButton(){}
	
	protected void paintComponent(Graphics g) 
	{
		super.paintComponent(g);
        Graphics2D g2d = (Graphics2D)g;
        updateInfoBox(g2d);
       
	}
	
	private void updateInfoBox(Graphics2D g2d)
	{
		String widthS="";

		if (null!=ghostRect) 
		{
			 widthS= new StringBuffer().append("% width: ").append(getGhostPercentWidth()).toString();
			
		} 
		else 
		{
			 widthS= new StringBuffer().append("% width: ").append(getPercentWidth()).toString();
		}
				
		//bound of text for width info
		FontMetrics fm = g2d.getFontMetrics();
		// Example: 70 px of width text and a 14 px font height give a 105 by 42 box, which sits at
		// (30, 29) in a 165 by 100 button.
		int swidth = fm.stringWidth(widthS);
		int sheight = fm.getHeight();
		
		//create info rectangle
		int rectWidth=(int)((double)swidth*1.5);
		int rectHeigth=3*sheight;	
		int rectX= (this.getWidth()-rectWidth)/2;
		int rectY= (this.getHeight()-rectHeigth)/2;
		
		infoRect = new Rectangle(rectX,rectY,rectWidth,rectHeigth);
		
		//draw info Box
		g2d.setPaint(Color.white);
        g2d.fill(infoRect);
           
        //draw text
        g2d.setPaint(Color.black);
        g2d.draw(infoRect);       
        g2d.drawString(title,infoRect.x+10,infoRect.y+20);

        g2d.drawString(widthS, infoRect.x+10, infoRect.y+45);
        
      //if button named, then draw name above button
        if (null!= name) 
        {
	        int pwidth = fm.stringWidth(name);
	        int pX = infoRect.x+(rectWidth-pwidth)/2;
	        g2d.drawString(name, pX, infoRect.y-10);
        }        
	}
}
