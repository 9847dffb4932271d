/*
 * Paints one list entry as an icon with a caption centred below it, and reports a preferred size
 * for that layout. The caption is shortened to a set length with an ellipsis, and the full text
 * moves to the tooltip. While the item is selected, the caption area is filled with the selection
 * colours. Both painting and sizing place the icon and text through
 * SwingUtilities.layoutCompoundLabel with the same alignment and a 5-pixel gap.
 */
package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

//-----------------------------------------------------------
public class ADCIconListItem extends JComponent {
  private Icon icon;
  private String text;
  private String visibleText;
  /**
   * Maximum caption length in characters, ellipsis included.
   */
  private int visibleTextLength = 16;
  private Color selectionForeground;
  private Color selectionBackground;
  private boolean isSelected;

  public ADCIconListItem(String name, Icon icon, Object userData){
  }

  public ADCIconListItem(){
  }
//---------
  public String getText(){
    return text;
  }
  public void setText(String text){
    this.text = text;
    parseText(text);
    invalidate();
  }
//---------
  public Icon getIcon(){
    return icon;
  }
  public void setIcon(Icon icon){
    this.icon = icon;
    invalidate();
  }
//---------  
  public int getTextLength(){
    return visibleTextLength;
  }
  public void setTextLength(int length){
    visibleTextLength = length;
    parseText(text);
    invalidate();
  }
//-----------
  public Insets getInsets(){
    // Fixed 2-pixel margin on every side, whatever border is set.
    return new Insets(2,2,2,2);
  }
//-----------
  public Color getSelectionForeground(){
    return selectionForeground;
  }
  public void setSelectionForeground(Color selectionForeground){
    this.selectionForeground = selectionForeground;
  }

  public Color getSelectionBackground(){
    return selectionBackground;    
  }
  public void setSelectionBackground(Color selectionBackground){
    this.selectionBackground = selectionBackground;
  }

  public boolean isSelected(){
    return isSelected;
  }
  /**
   * A setter despite its name; it only stores the flag and does not repaint.
   */
  public void isSelected(boolean isSelected){
    this.isSelected = isSelected;
  }

//------------------------------------------------------------------------
  public void paint(Graphics g){
    if(icon == null && text == null) return;
    FontMetrics fm = g.getFontMetrics();
    Rectangle   iconR = new Rectangle();
    Rectangle   textR = new Rectangle();
    Rectangle   viewR = new Rectangle(getSize());
    Insets  viewInsets = getInsets();

    viewR.x += viewInsets.left;
    viewR.y += viewInsets.top;
    viewR.width  -= viewInsets.left + viewInsets.right;
    viewR.height -= viewInsets.top  + viewInsets.bottom;

    // Text is placed below the icon, and both are centred horizontally in the area inside the
    // insets.
    SwingUtilities.layoutCompoundLabel(fm, visibleText, icon, SwingConstants.BOTTOM,
                                    SwingConstants.CENTER, SwingConstants.BOTTOM,
                                    SwingConstants.CENTER,
                                    viewR, iconR, textR, 5);


    if(icon != null){
      icon.paintIcon(this,g, iconR.x, iconR.y);
    }
    if(text != null){
      int textX = textR.x;
      // drawString takes a baseline, so the ascent is added to the top of the text rectangle.
      int textY = textR.y + fm.getAscent();

      if(isSelected){
        g.setColor(getSelectionBackground());
        g.fillRect(textR.x, textR.y, textR.width, textR.height);
        g.setColor(getSelectionForeground());
      }
      else
        g.setColor(getForeground());

      g.drawString(visibleText, textX, textY);
    }
    
  }
//------------------------------------------------------------------------
  public Dimension getPreferredSize(){
    Insets insets = getInsets();
    Font font = getFont();

    int dx = insets.left + insets.right;
    int dy = insets.top + insets.bottom;

    // Without an icon, and with no text or no font, only the 4-pixel insets are reported. With an
    // icon but no text or no font, the result is the icon size plus the insets.
    if (icon == null && (text == null || (text != null && font == null))) {
      return new Dimension(dx, dy);
    }
    else if (text == null || (icon != null && font == null)) {
      return new Dimension(icon.getIconWidth() + dx,
			   icon.getIconHeight() + dy);
    }
    else {
      FontMetrics fm = getFontMetrics(font);
      Rectangle iconR = new Rectangle();
      Rectangle textR = new Rectangle();
      // A very large view lets the layout place the icon and text without clipping.
      Rectangle viewR = new Rectangle(dx, dy, Short.MAX_VALUE, Short.MAX_VALUE);

      SwingUtilities.layoutCompoundLabel(fm, visibleText, icon,
					       SwingConstants.BOTTOM,
					       SwingConstants.CENTER,
					       SwingConstants.BOTTOM,
					       SwingConstants.CENTER,
					       viewR, iconR, textR,
					       5);

      // For a 32x32 icon and a 60x15 caption, the union is 60 by 52 (32 + 5 + 15), reported as 64
      // by 56 with the insets.
      Dimension rv = iconR.union(textR).getSize();
      rv.width += dx;
      rv.height += dy;
      return rv;
    }
  }
//------------------------------------------------------------------------
  private void parseText(String str){
    // With the default of 16, a 20-character text becomes its first 13 characters plus '...'. A
    // length below 3 leaves only '...'.
    if(str.length()>visibleTextLength){
      // truncated text plus "..." fits the visible length
      visibleText = str.substring(0, Math.max(0, visibleTextLength - 3)) + "...";
      setToolTipText(str);
    }
    else
    {
      visibleText = str;
      setToolTipText(null);
    }
  }
//------------------------------------------------------------------------
  /** Always reports the item as showing. */
  public boolean isShowing(){ return true; }
}
