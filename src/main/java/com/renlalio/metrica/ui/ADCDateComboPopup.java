/*
 * Replaces the combo box's drop-down list with the date combo's calendar component, shown at the
 * calendar's preferred size just below the combo. A mouse press on the combo toggles the popup
 * through this class's own MouseListener.
 */
package com.renlalio.metrica.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboPopup;

class ADCDateComboPopup extends BasicComboPopup implements MouseListener
{

  ADCDateComboPopup(JComboBox comboBox)
  {
    super(comboBox);
  }

  /**
   * Both scrollbars are turned off because the popup is sized to show the whole calendar.
   */
  protected JScrollPane createScroller()
  {
      ADCDateCombo dc = (ADCDateCombo)this.comboBox;
      return new JScrollPane(dc.getCalendarComponent(), 
                             JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                             JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
  }
  
  protected void configurePopup()
  {
      super.configurePopup();
      this.setBorder(new EmptyBorder(0, 0, 0, 0));
  }
  
  public void show()
  {
      ADCDateCombo dc = (ADCDateCombo)this.comboBox;
      Dimension popupSize = dc.getCalendarComponent().getPreferredSize();
      // Starts at the combo's bottom edge; computePopupBounds may shift the box so it stays on
      // screen.
      Rectangle popupBounds = this.computePopupBounds(0,
                                                      comboBox.getBounds().height,
                                                      popupSize.width,
                                                      popupSize.height);
      // Setting all three sizes stops the layout from stretching or squeezing the calendar.
      this.scroller.setMaximumSize(popupBounds.getSize());
      this.scroller.setPreferredSize(popupBounds.getSize());
      this.scroller.setMinimumSize(popupBounds.getSize());
      this.setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
      this.show(comboBox,popupBounds.x,popupBounds.y);
  }
  
  /**
   * BasicComboBoxUI installs this listener on the combo, so the press handler below takes the
   * place of the default one.
   */
  public MouseListener getMouseListener(){return this;}
  
  public void mousePressed(MouseEvent e)
  {
      this.togglePopup();
  }
  
  public void mouseClicked(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  
}
