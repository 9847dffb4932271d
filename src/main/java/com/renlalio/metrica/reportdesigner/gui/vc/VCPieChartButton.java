/*
 * Paints a pie-chart VCButton and overlays a white, black-outlined info box centered on it,
 * listing the title, aspect ratio and width percentage. The values come from the ghost getters
 * while ghostRect is non-null, and from the stored ones otherwise. infoRect is rebuilt on each
 * paint, and a non-null name is drawn centered above the box.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class VCPieChartButton extends VCButton 
{
	private static final Color color = new Color(0,0,100);
	
	public Rectangle infoRect = null;
	private static final String title  = "Pie Chart";
	
	public VCPieChartButton(Component component) 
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
		// The box is sized from the aspect line alone: 1.5 times its text width and four line
		// heights tall. With 60 px of text and 12 px lines it is 90 by 48, and in a 150 by 100
		// button it starts at (30, 26).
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
        g2d.drawString(title,infoRect.x+10,infoRect.y+20);
                
        g2d.drawString(aspectS,infoRect.x+10,infoRect.y+40);
        g2d.drawString(widthS, infoRect.x+10, infoRect.y+60);
        
        //if button named, then draw name above button
        if (null!= name) 
        {
	        int pwidth = fm.stringWidth(name);
	        int pX = infoRect.x+(rectWidth-pwidth)/2;
	        g2d.drawString(name, pX, infoRect.y-10);
        }
        
        
	}
	
	public VCPieChartButton(){}
}
