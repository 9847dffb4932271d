/*
 * Adapts a list of customer routers to a three-column table of strings: router address, interface
 * numbers, and addresses with ranges. Rows come from a copy made by either setCustomerRouters
 * overload and are dropped by clear, and each change fires a full data-changed event. Column
 * headings are localized once at construction and also fix the column count.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerRouter;
import com.renlalio.metrica.poller.eventcollector.flow.config.InetAddressRange;
import com.renlalio.metrica.troy.Troy;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class CustomerRouterTableModel extends AbstractTableModel {

   private Vector headingVector = new Vector();
   /**
    * Rows, or null when cleared or never set; getRowCount treats null as zero rows.
    */
   private Vector vars = null;

   // Column handling
   public final static int COL_ROUTER_ADDRESS = 0;
   public final static int COL_ROUTER_INTERFACES = 1;
   public final static int COL_ROUTER_ADDRESSES = 2;

   public CustomerRouterTableModel() {
      init();
   }

   private void init() {
      headingVector.addElement(Troy.localeString("lblCustomerRtrAddr"));
      headingVector.addElement(Troy.localeString("lblCustomerRtrIfs"));
      headingVector.addElement(Troy.localeString("lblCustomerRtrAddrs"));
   }

   /**
    * Rows at or past the end give null.
    */
   public final CustomerRouter getCustomerRouter(int row) {
      return row >= vars.size() ? null : (CustomerRouter) vars.get(row);
   }

   public void setCustomerRouters(Vector routers) {
      // Copies the caller's vector, so later changes to it don't alter the rows.
      vars = (Vector) routers.clone();
      fireTableDataChanged();
   }

   public void setCustomerRouters(ArrayList routers) {
      vars = new Vector(routers);
      fireTableDataChanged();
   }

   public void clear() {
      vars = null;
      fireTableDataChanged();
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

   /**
    * Builds each cell as text. Interfaces are joined with ", ", so {3, 7, 12} becomes "3, 7, 12",
    * and no interfaces gives null. Addresses come first, then ranges: each address as its host
    * address, each range by toString, joined the same way. Neither gives null.
    */
   public Object getValueAt(int row, int column) {
      CustomerRouter router = getCustomerRouter(row);
      StringBuffer sb;
      int[] ints;
      Vector vector;
      int cnt;
      Object obj;

      switch (column) {
         case COL_ROUTER_ADDRESS:
            return router.getAddress().getHostAddress();
         case COL_ROUTER_INTERFACES:
            sb = new StringBuffer();
            if (((ints = router.getInterfaces()) == null) || ints.length == 0)
               return null;
            // Appends all but the last entry with a separator, leaving cnt on the last index for
            // the final append.
            for (cnt = 0; cnt < ints.length - 1; cnt++)
               sb.append(ints[cnt]).append(", ");
            return sb.append(ints[cnt]).toString();
         case COL_ROUTER_ADDRESSES:
            sb = new StringBuffer();
            vector = new Vector();
            if (router.getAddresses() != null)
               vector.addAll(router.getAddresses());
            if (router.getAddressRanges() != null)
               vector.addAll(router.getAddressRanges());
            if (vector.size() == 0)
               return null;
            for (cnt = 0; cnt < vector.size() - 1; cnt++)
               if ((obj = vector.get(cnt)) instanceof InetAddress)
                  sb.append(((InetAddress) obj).getHostAddress()).append(", ");
               else if (obj instanceof InetAddressRange)
                  sb.append(obj.toString()).append(", ");
            if ((obj = vector.get(cnt)) instanceof InetAddress)
               sb.append(((InetAddress) obj).getHostAddress());
            else if (obj instanceof InetAddressRange)
               sb.append(obj.toString());
            return sb.toString();
      }
      return null;
   }

   /**
    * Every column reports String, matching what getValueAt returns.
    */
   public Class getColumnClass(int column) {
      return String.class;
   }

   public String getColumnName(int column) {
      return headingVector.elementAt(column).toString();
   }

}
