/*
 * Shows customers in a JList by name, using a renderer that takes the list's colours and font, and
 * a prototype customer for cell sizing.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class CustomersList extends JList {

   public CustomersList(CustomersListModel listmodel) {
      super(listmodel);
      init();
   }

   private void init() {
      setCellRenderer(new CustomersListRenderer());
      // A prototype name of fourteen wide characters fixes cell width and height, so the list need
      // not measure each customer.
      setPrototypeCellValue(new Customer("MMMMMMMMMMMMMM"));
   }

   private class CustomersListRenderer extends JLabel implements ListCellRenderer {

      public CustomersListRenderer() { }

      /**
       * Expects each value to be a Customer and draws its name, in selection colours when
       * selected.
       */
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
         setOpaque(true);
         setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
         setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
         setFont(list.getFont());
         setText(((Customer) value).getName());
         return this;
      }

   }

   public static final String version() {
      return "%A%";
   }

}
