/*
 * Replaces the standard list popup with a scroll pane around the combo box's MibTree, sized from
 * MibComboBox.getPopupSize and placed just below the box. It casts the combo to MibComboBox, so it
 * works only with that class. The popup is its own mouse listener and opens or closes on each
 * press on the box.
 */
package com.renlalio.metrica.troy.ui;

import com.adventnet.snmp.mibs.MibNode;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicComboPopup;

class MibComboBoxPopup extends BasicComboPopup implements MouseListener {

   MibComboBoxPopup(JComboBox box) {
      super(box);
   }

   protected JScrollPane createScroller() {
      // The scroller wraps the box's tree where the usual list would go.
      return new JScrollPane(((MibComboBox) comboBox).getMibTree());
   }

   public void show() {
      MibComboBox comboBox = (MibComboBox) this.comboBox;
      MibTree mibTree = comboBox.getMibTree();
      Dimension popupSize = ((MibComboBox) this.comboBox).getPopupSize();
      popupSize.setSize(popupSize.width, popupSize.height);

      // A y offset equal to the combo's height places the popup directly under the box.
      Rectangle popupBounds = computePopupBounds(0,
					       this.comboBox.getBounds().height,
					       popupSize.width,
					       popupSize.height);
      // Scroller is a JScrollPane
      scroller.setMaximumSize(popupBounds.getSize());
      // Fixing the minimum, preferred and maximum sizes to one value keeps the scroll pane from
      // growing to the tree's full height.
      scroller.setPreferredSize(popupBounds.getSize());
      scroller.setMinimumSize(popupBounds.getSize());
      setLightWeightPopupEnabled(this.comboBox.isLightWeightPopupEnabled());
      show(this.comboBox, popupBounds.x, popupBounds.y);
      mibTree.invalidate();

      MibNode sel = (MibNode) comboBox.getSelectedItem();
   }

   public MouseListener getMouseListener() {
      return this;
   }

   public void mousePressed(MouseEvent e) {
      // Returned by getMouseListener, so the combo UI attaches it to the box; each press opens or
      // closes the popup.
      togglePopup();
   }

   public void mouseClicked(MouseEvent e) { }
   public void mouseReleased(MouseEvent e) { }
   public void mouseEntered(MouseEvent e) { }
   public void mouseExited(MouseEvent e) { }


}
