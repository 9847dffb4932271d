/*
 * Table model of port groups with a name column and a ports column, built over its own copy of a
 * profile's group list. setProfile moves the listener registration to the new profile and copies
 * its groups. After that, propertyChange applies each add, remove or replace to the copy and
 * refreshes the whole table.
 */
package com.renlalio.metrica.troy.knownprofiles.ports;

import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class PortGroupTableModel extends AbstractTableModel 
                                         implements PropertyChangeListener
{
   private Vector headingVector = new Vector();

   /**
    * Shallow copy of the profile's groups, or null when the profile has none; a null list shows
    * zero rows.
    */
   private Vector vars = null;

   public static final int COL_NAME = 0;
   public static final int COL_PORTS = 1;

   EventCollectorPorts profile = null;


   public PortGroupTableModel() {
      init();
   }


   private void init() {
      headingVector.addElement(Troy.localeString("lblPortGroupName"));
      headingVector.addElement(Troy.localeString("lblPortGroupPorts"));
   }


   public void propertyChange(PropertyChangeEvent e) {
      Object oldObj = e.getOldValue();
      Object newObj = e.getNewValue();

      // null new value means removal, null old value means addition, else replacement
      if (newObj == null) 
         vars.remove(oldObj);
      else if (oldObj == null) {
         // An add may bring the first group, so the list is created when it is needed.
         if (vars == null)
            vars = new Vector();
         vars.add(newObj);
      }
      else if (oldObj != null && newObj != null) {
         // A replace keeps the old group's row position, which indexOf finds by equals.
         int pos = vars.indexOf(oldObj);
         vars.setElementAt(newObj, pos);
      }
      this.fireTableDataChanged();
   }


   public PortGroup getPortGroup(int index) {
      PortGroup group = null;
      // An index past the end returns null.
      group = index >= vars.size() ? null : (PortGroup)vars.get(index);
      return group;
   }


   public void setProfile(EventCollectorPorts ecProfile) {
      // Stops listening to the previous profile so its changes no longer reach this table.
      if (profile != null)
         profile.removePropertyChangeListener(this);

      profile = ecProfile;
      profile.addPropertyChangeListener(this);

      // Cloned so the model's list changes only through propertyChange.
      if (profile.getPortGroups() != null)
         vars = (Vector)profile.getPortGroups().clone();
      else
         vars = null;

      this.fireTableDataChanged();
   }


   public Vector getHeadingVector() {
      return headingVector;
   }


   public int getColumnCount() {
      return headingVector.size();
   }


   public int getRowCount() {
      return vars == null ? 0 : vars.size();
   }


   public Object getValueAt(int row, int column) {
      Object val = null;

      PortGroup group = getPortGroup(row);
      switch (column) {
         case COL_NAME:
            val = group.getName();
            break;
         case COL_PORTS:
            // Port numbers come first, then ranges, each shown with toString and joined by ", ":
            // entries A, B and C give "A, B, C", and no entries give an empty string.
            Vector listVec = new Vector(group.getPortNumbers());
            listVec.addAll(group.getPortRanges());

            StringBuffer buf = new StringBuffer();
            int i = 0;
            // The loop stops one entry short so the last entry gets no trailing separator.
            for (; i < listVec.size() - 1; i++)
               buf.append(listVec.get(i).toString()).append(", ");
            if (listVec.size() > 0)
               buf.append(listVec.get(i).toString());

            val = buf.toString();
            break;
      }
      return val;
   }


   public Class getColumnClass(int column) {
      // Every column is shown as text.
      return String.class;
   }


   public String getColumnName(int column) {
      return headingVector.elementAt(column).toString();
   }
}
