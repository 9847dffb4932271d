/*
 * Draws a two-pixel lowered frame whose shades all come from the look and feel's "control" color.
 * The left edge gets dark lines and the bottom and right edges get light ones; no line is drawn
 * along the top. The four color getters derive each shade from one base color and paintBorder
 * draws with them. Both getBorderInsets forms report the same 2-pixel margin, so layouts leave
 * room for the lines.
 */
package com.renlalio.metrica.troy.active;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

/**
 *  <code>TablePanelBorder</code> is a lowered two-line border drawn in shades
 *  of the look and feel's control color.
 * 
 */
public class TablePanelBorder extends AbstractBorder {

  private static final Insets insets = new Insets(2, 2, 2, 2);

  private Color baseColor = UIManager.getColor("control");
  
  /**
   * Constructs a new <code>TablePanelBorder</code> object with default values.
   */
  public TablePanelBorder() {
    super();
    // Falls back to a mid grey when the look and feel has no "control" color, so darker() and
    // brighter() are never called on null.
    if (baseColor == null) baseColor = new Color(0xCC, 0xCC, 0xCC);
  }

  
  public Color getHighlightInnerColor(Component c) { return baseColor; }
  
  public Color getShadowOuterColor(Component c) { return baseColor.darker(); }
  
  public Color getShadowInnerColor(Component c) { return java.awt.Color.black; }
  
  public Color getHighlightOuterColor(Component c) { return baseColor.brighter(); }

  
  public void paintBorder(Component c,
      Graphics g,
      int x,
      int y,
      int width,
      int height)
  {
      Color oldColor = g.getColor();
      // Drawing happens relative to the border's corner; the translate and color change are undone
      // at the end so the caller's Graphics is left as it was.
      g.translate(x, y);

      g.setColor(getShadowOuterColor(c));
      // The outer left line stops at height-2 so that the bottom row belongs to the highlight: for
      // height 20 it covers y 0 to 18, and y 19 is drawn below.
      g.drawLine( 0, 0, 0, height-2 );
      g.setColor(getShadowInnerColor(c));
      g.drawLine( 1, 1, 1, height-3 );
      g.setColor(getHighlightOuterColor(c));
      g.drawLine( 0, height-1, width-1, height-1);
      g.drawLine( width-1, 0, width-1, height-1);
      g.setColor(getHighlightInnerColor(c));
      g.drawLine( 1, height-2, width-2, height-2 );
      g.drawLine( width-2, 1, width-2, height-2);

      g.translate(-x, -y);
      g.setColor(oldColor);
  }

  
  public Insets getBorderInsets(Component c) { return insets; }
  
  public Insets getBorderInsets(Component c, Insets i) {
      // Copies the values into the caller's Insets rather than handing out the shared static one,
      // so changing the result doesn't affect every border.
      i.set(insets.top, insets.left, insets.bottom, insets.right);
      return i;
  }
  
  /**
   * Not opaque because the top row between the two side lines is never painted, so the background
   * shows through there.
   */
  public boolean isBorderOpaque() { return false; }

  
  public static final String version() {
      return "@(#) poller/com/renlalio/metrica/troy/prof/TablePanelBorder.java poller_d1.4.0.latest:cset.000921:2:2@(#)";
  }

}
