/*
 * Combo-box model that holds at most one item, the selected MibNode, so the box shows only the
 * current choice. Its size is 1 when something is selected and 0 otherwise, and getElementAt
 * returns that node for any index. Each selection change notifies registered list listeners with a
 * contents-changed event.
 */
package com.renlalio.metrica.troy.ui;

import com.adventnet.snmp.mibs.MibNode;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class MibComboModel implements ComboBoxModel {
   private final static MibTreeModel model = MibTreeModel.getModel();
   private MibNode selectedItem = null;

   private Vector listeners = new Vector();

   public void setSelectedItem(Object anObject) {
      // Casts, so any argument other than a MibNode or null throws ClassCastException.
      selectedItem = (MibNode) anObject;
      fireContentsChanged(this, -1, -1);
   }
   public Object getSelectedItem() {
      return selectedItem;
   }
   public int getSize() {
      return selectedItem == null ? 0 : 1;
   }

   public Object getElementAt(int index) {
      return selectedItem;
   }
   public void addListDataListener(ListDataListener l) {
      listeners.addElement(l);
   }
   public void removeListDataListener(ListDataListener l) {
      listeners.removeElement(l);
   }

   protected void fireContentsChanged(Object source, int index0, int index1)
   {
      if (listeners.size() > 0) {
         ListDataEvent e = null;
         // Builds the event once and shares it among all listeners; the -1,-1 range marks a
         // selection change.
         e = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED,
            index0, index1);

         for (int i=0; i<listeners.size(); i++) {
            ((ListDataListener)listeners.get(i)).contentsChanged(e);
         }
      }
   }

   public static final String version() {
        return "%A%";
    }
}
