/*
 * Backs a customer list with a copy of the vector passed to setCustomers; passing null or calling
 * clear leaves it empty. Every change reports the whole range as changed, and positions past the
 * end read as null.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import java.util.Vector;

import javax.swing.AbstractListModel;

class CustomersListModel extends AbstractListModel {

   private Vector customers = null;

   public CustomersListModel() {
   }

   public void setCustomers(Vector customers) {
      this.customers = customers == null ? null : (Vector) customers.clone();
      fireModelChanged();
   }

   public void clear() {
      this.customers = null;
      fireModelChanged();
   }

   public int getSize() {
       return customers == null ? 0 : customers.size();
   }

   public Object getElementAt(int pos) {
      return pos > getSize() - 1 ? null : customers.get(pos);
   }

   public void fireModelChanged() {
      fireContentsChanged(this, 0,  customers == null ? 0 : customers.size());
   }


}
