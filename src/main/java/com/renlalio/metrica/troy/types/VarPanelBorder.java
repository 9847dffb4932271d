/*
 * Draws a 2-pixel etched border around the variable buttons panel. Its colors come from the look
 * and feel's "control" color, with a light gray used when that color is absent. The left edge gets
 * a darker outer line and a black inner line; the bottom and right edges get a lighter outer line
 * and a base-colored inner line. The top edge is not painted.
 */
package com.renlalio.metrica.troy.types;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

/**
 * Etched border drawn around the variable buttons panel.
 */
public class VarPanelBorder extends AbstractBorder {
  private static final Insets insets = new Insets(2, 2, 2, 2);
  private Color baseColor =  UIManager.getColor("control");

  public VarPanelBorder() {
    if (baseColor==null)
      baseColor = new Color(204,204,204);
  }

  public Color getHighlightInnerColor(Component c) {
     return baseColor;
  }

  public Color getShadowOuterColor(Component c) {
     return baseColor.darker();
  }

  public Color getShadowInnerColor(Component c) {
     return Color.black;
  }

  public Color getHighlightOuterColor(Component c) {
     return baseColor.brighter();
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
    Color oldColor = g.getColor();

    // Translating lets the lines use coordinates relative to the border. The translation is undone
    // and the old color restored, so the Graphics is handed back unchanged.
    g.translate(x, y);

    g.setColor( getShadowOuterColor(c) );
    g.drawLine( 0, 0, 0, h-2 );
    g.setColor( getShadowInnerColor(c) );
    g.drawLine( 1, 1, 1, h-3 );
    g.setColor( getHighlightOuterColor(c) );
    // The outer highlight covers the bottom row and the right column, meeting at the corner (w-1,
    // h-1).
    g.drawLine( 0, h-1, w-1, h-1 );
    g.drawLine( w-1, 0, w-1, h-1 );
    g.setColor( getHighlightInnerColor(c) );
    g.drawLine( 1, h-2, w-2, h-2 );
    g.drawLine( w-2, 1, w-2, h-2 );


    g.translate(-x, -y);

    g.setColor(oldColor);
  }

  public Insets getBorderInsets(Component c) {
    // The one shared Insets object is returned to every caller.
    return insets;
  }

  public boolean isBorderOpaque() {
    // Not every pixel in the insets is painted (the top row and some corners), so the border
    // reports itself as not opaque.
    return false;
  }

  public static final String version() {
    return "%A%";
  }
}
