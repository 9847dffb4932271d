package com.renlalio.metrica.alarms.alarmviewergui.utils;

import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * Tooltip that wraps its text to a fixed pixel width once setToolTipWidth is given a value above
 * 0; otherwise it paints as a plain basic tooltip.
 */
public class JMultiLineToolTip extends JToolTip
{
  private static final long serialVersionUID = 6270521609058478260L;
  protected int toolTipWidth = 0;
  
  public JMultiLineToolTip()
  {
    super();
  }
  
  public void updateUI()
  {
    // The JToolTip constructor also calls this before this class's fields are initialised, while
    // toolTipWidth is still 0, so the first UI installed is always the basic one.
    if(toolTipWidth > 0) setUI(MultiLineToolTipUI.createUI(this));
    else setUI(BasicToolTipUI.createUI(this));    
  }
  
  /**
   * If <code>width</code> is greater than <code>0</code>,
   * sets the tool tip to display all of it's information in a
   * multi-line format, with lines no wider than <code>width</code>.
   * Setting the tooltip width to be zero or less disables multi-line
   * tooltips for this component.
   */
  public void setToolTipWidth(int width)
  {
    if(width > 0) 
    {
      // The UI is swapped only when its type has to change, so the renderer pane is not
      // reinstalled on every width change.
      if(!(getUI() instanceof MultiLineToolTipUI))
      {
        setUI(MultiLineToolTipUI.createUI(this));
      }
      toolTipWidth = width;
    }
    else
    {
      if(getUI() instanceof MultiLineToolTipUI) 
      {
        setUI(BasicToolTipUI.createUI(this));
      }
      toolTipWidth = 0;    
    }
  }

  /**
   * If this component's UI is a <code>MultiLineToolTipUI</code>, returns the
   * value set by setToolTipWidth, otherwise returns <code>0</code>.
   *
   * @return the preferred width that this component's tool tip should be.
   */  
  public int getToolTipWidth()
  {
    return toolTipWidth;
  }  
  
  /**
   * UI for the Multi-Line Tool Tip component
   */
  static final class MultiLineToolTipUI extends BasicToolTipUI
  {

    /**
     * All multi-line tooltips share this one instance, and with it one text area and one renderer
     * pane; sizing and painting rely on state set just before use.
     */
    private static final ComponentUI singleton = new MultiLineToolTipUI();

    public static javax.swing.plaf.ComponentUI createUI(
        javax.swing.JComponent component)
    {
      return singleton;
    }

    private final javax.swing.CellRendererPane renderer;
    private final javax.swing.JTextArea area;

    public MultiLineToolTipUI()
    {
      area = new javax.swing.JTextArea();
      area.setWrapStyleWord(true);
      area.setLineWrap(true);
      renderer = new javax.swing.CellRendererPane();
      renderer.add(area);
    }

    public java.awt.Dimension getMaximumSize(javax.swing.JComponent component)
    {
      return getPreferredSize(component);
    }

    public java.awt.Dimension getMinimumSize(javax.swing.JComponent component)
    {
      return getPreferredSize(component);
    }

    /**
     * Two passes are needed. The first fixes the width at getToolTipWidth() so the area wraps, and
     * the second reads the wrapped height. The extra pixel on each side makes room for the (1,1)
     * offset used in paint; a width of 200 gives 201.
     */
    public java.awt.Dimension getPreferredSize(javax.swing.JComponent component)
    {
      final String text = ((JMultiLineToolTip)component).getTipText();
      if(text == null)
      {
        // With no tip text the tooltip has no size.
        return new java.awt.Dimension(0, 0);
      }

      area.setText(text);
      java.awt.Dimension d = area.getPreferredSize();
      d.width = ((JMultiLineToolTip)component).getToolTipWidth();
      d.height++;
      area.setSize(d);
      d = area.getPreferredSize();
      d.height++;
      d.width++;

      return d;
    }

    public void installUI(javax.swing.JComponent component)
    {
      super.installUI(component);
      // The renderer pane must be a child of the tooltip for paintComponent to draw the area into
      // it; uninstallUI removes it again.
      component.add(renderer);
    }

    public void paint(java.awt.Graphics g, javax.swing.JComponent c)
    {
      final java.awt.Dimension size = c.getSize();

      area.setBackground(c.getBackground());
      area.setForeground(c.getForeground());
      // The text is drawn one pixel in from the top left, which matches the pixel added in
      // getPreferredSize.
      renderer.paintComponent(g, area, c, 1, 1, size.width - 1,
          size.height - 1, true);
    }

    public void uninstallUI(javax.swing.JComponent component)
    {
      super.uninstallUI(component);
      component.remove(renderer);
    }
  } // MultiLineToolTipUI
   
}
