/*
 * Paints a 2-pixel inset edge for the TablePanel button strip: darker and black lines down the
 * left, lighter and base-colored lines along the bottom and right. All colors derive from the
 * look-and-feel "control" color.
 */
package com.renlalio.metrica.troy.prof;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

public class TablePanelBorder extends AbstractBorder {
	private static final Insets insets	= new Insets(2, 2, 2, 2);
	private Color base;
	
	
	public TablePanelBorder() {
		base = UIManager.getColor("control");
		
		// Falls back to a fixed mid-grey when the look and feel defines no "control" color.
		if (base == null)
			base = new Color(204, 204, 204);
		}
	
	
	public Color getHighlightInnerColor(Component c)	{ return (base); }
	public Color getShadowOuterColor(Component c)		{ return (base.darker()); }
	public Color getShadowInnerColor(Component c)		{ return (Color.black); }
	public Color getHighlightOuterColor(Component c)	{ return (base.brighter()); }
	
	
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Color	oldColor = g.getColor();
		int		h = height;
		int		w = width;
		
		// Drawing uses coordinates relative to the border's corner; the translate and color are
		// both undone at the end.
		g.translate(x, y);
		
		g.setColor(getShadowOuterColor(c));
		g.drawLine(0, 0, 0, h - 2);
		
		g.setColor(getShadowInnerColor(c));
		g.drawLine(1, 1, 1, h - 3);
		
		g.setColor(getHighlightOuterColor(c));
		g.drawLine(0, h - 1, w - 1, h - 1);
		g.drawLine(w - 1, 0, w - 1, h - 1);
		
		g.setColor(getHighlightInnerColor(c));
		g.drawLine(1, h - 2, w - 2, h - 2);
		g.drawLine(w - 2, 1, w - 2, h - 2);
		
		g.translate(-x, -y);
		g.setColor(oldColor);
		}
	
	
	public Insets getBorderInsets(Component c) {
		return (insets);
		}
	
	
	/**
	 * Fills the caller's Insets rather than returning the shared static one.
	 */
	public Insets getBorderInsets(Component c, Insets i) {
		i.set(insets.top, insets.left, insets.bottom, insets.right);
		return (i);
		}
	
	
	/**
	 * Reports non-opaque because the top row is never painted.
	 */
	public boolean isBorderOpaque() { return (false); }
	
	
	public final static String version() {
		return ("%A%");
		}
	}
