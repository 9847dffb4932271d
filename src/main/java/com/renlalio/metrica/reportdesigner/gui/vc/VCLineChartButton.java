/*
 * Draws a line-chart VCButton, then overlays a centered white info box showing a title, the aspect
 * ratio, the width percentage and, when set, the button name above the box. While ghostRect is
 * set, the box shows the ghost values instead of the stored ones. infoRect is recomputed on every
 * paint.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class VCLineChartButton extends VCButton 
{
	private static final Color color = new Color(45,100,50);
	
	public Rectangle infoRect = null;
	private static final String title  = "Line Chart";
		
	public VCLineChartButton(Component component) 
	{
		super(color,component);
	}
	
	protected void paintComponent(Graphics g) 
	{
		super.paintComponent(g);
        Graphics2D g2d = (Graphics2D)g;
        updateInfoBox(g2d);
       
	}
	
	private void updateInfoBox(Graphics2D g2d)
	{
		String aspectS="";
		String widthS="";
		String pName = "";
		if (null!=ghostRect) 
		{
			 aspectS= new StringBuffer().append("aspect: ").append(getGhostAspectRatio()).toString();
			 widthS= new StringBuffer().append("% width: ").append(getGhostPercentWidth()).toString();
			
		} 
		else 
		{
			 aspectS= new StringBuffer().append("aspect: ").append(getPercentAspectRatio()).toString();
			 widthS= new StringBuffer().append("% width: ").append(getPercentWidth()).toString();
		}
				
		//bound of text for aspect info
		FontMetrics fm = g2d.getFontMetrics();
		// The box is 1.5 times the aspect text width and four font heights tall. For example, 80
		// px of text with a 15 px font height gives 120 by 60, placed at (40, 20) in a 200 by 100
		// button.
		int swidth = fm.stringWidth(aspectS);
		int sheight = fm.getHeight();
		
		//create info rectangle
		int rectWidth=(int)((double)swidth*1.5);
		int rectHeigth=4*sheight;	
		int rectX= (this.getWidth()-rectWidth)/2;
		int rectY= (this.getHeight()-rectHeigth)/2;
		
		infoRect = new Rectangle(rectX,rectY,rectWidth,rectHeigth);
		
		//draw info Box
		g2d.setPaint(Color.white);
        g2d.fill(infoRect);
           
        //draw text
        g2d.setPaint(Color.black);
        g2d.draw(infoRect);       
        // Baselines are fixed 20 pixel steps from the box top, regardless of font height.
        g2d.drawString(title,infoRect.x+10,infoRect.y+20);
                
        g2d.drawString(aspectS,infoRect.x+10,infoRect.y+40);
        g2d.drawString(widthS, infoRect.x+10, infoRect.y+60);
        
        //if button named, then draw name above button
        if (null!= name) 
        {
	        int pwidth = fm.stringWidth(name);
	        // The name is centered on the box and drawn 10 pixels above its top edge.
	        int pX = infoRect.x+(rectWidth-pwidth)/2;
	        g2d.drawString(name, pX, infoRect.y-10);
        }        
        
	}
	
	public VCLineChartButton(){}
}
