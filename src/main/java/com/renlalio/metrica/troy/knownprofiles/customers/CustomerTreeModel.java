/*
 * Presents customers as a two-level tree: a localized root label whose children are the customers
 * from the last setCustomers call, each a leaf. setCustomers replaces the array and sends
 * treeStructureChanged to every registered listener, using one shared event on the root path. Root
 * checks compare by identity, so a parent must be the object getRoot returned.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.troy.Troy;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class CustomerTreeModel implements TreeModel {
   private String root = Troy.localeString("lblCustomers");
   private Customer[] Customers = null;
   private CustomerComparator comparator = new CustomerComparator();
   private Vector listeners = new Vector();
   private TreePath rootpath = new TreePath(root);
   /**
    * Built once and reused for every notification, since each change is reported as a structure
    * change from the root.
    */
   private TreeModelEvent event = new TreeModelEvent(this, rootpath);

   public CustomerTreeModel() {
   }

   /**
    * Copies the vector into an array in the order given; it is not sorted here.
    */
   public void setCustomers(Vector Customers) {
      this.Customers = (Customer[]) Customers.toArray(new Customer[0]);
      fireTreeModelChanged();
   }

   /**
    * Orders customers by name, ignoring case; equals treats any instance of this class as equal.
    */
   private class CustomerComparator implements Comparator {
      public int compare(Object o1, Object o2) {
         return ((Customer) o1).getName().compareToIgnoreCase(((Customer) o2).getName());
      }

      public boolean equals(Object o) {
         return (o.getClass() == getClass());
      }
   }

   public Object getRoot() {
      return root;
   }

   public Object getChild(Object parent, int index) {
      return (parent == root && Customers != null) ? Customers[index] : null;
   }

   public int getChildCount(Object parent) {
      return (parent == root && Customers != null) ? Customers.length : 0;
   }

   public boolean isLeaf(Object node) {
      return node != root;
   }

   /**
    * Edits made through the tree are ignored.
    */
   public void valueForPathChanged(TreePath path, Object newValue) {
   }

   /**
    * Binary search finds the child only if the array is already sorted by name ignoring case;
    * otherwise the result is undefined. In a sorted array a missing child gives a negative result.
    */
   public int getIndexOfChild(Object parent, Object child) {
      return (parent == root && Customers != null) ?
              Arrays.binarySearch(Customers, child, comparator) : -1;
   }

   public void addTreeModelListener(TreeModelListener l) {
      listeners.add(l);
   }

   public void removeTreeModelListener(TreeModelListener l) {
      listeners.remove(l);
   }

   public void fireTreeModelChanged() {
      for (TreeModelListener l : (Vector<TreeModelListener>)listeners)
         l.treeStructureChanged(event);
   }

}
