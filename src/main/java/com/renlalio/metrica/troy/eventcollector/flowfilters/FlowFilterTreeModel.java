package com.renlalio.metrica.troy.eventcollector.flowfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.troy.Troy;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree model with a single String root whose children are the current flow filters; every other
 * node is a leaf.
 */
public class FlowFilterTreeModel implements TreeModel {
  private String root = Troy.localeString("lblFlowFilters");
  private FlowFilter [] flowFilters = null;
  private FlowFilterComparator comparator = new FlowFilterComparator();
  private Vector listeners = new Vector();
  private TreePath rootpath = new TreePath(root);
  private TreeModelEvent event = new TreeModelEvent(this,rootpath);

  // Set the flow filters shown by this model
  public void setFlowFilters(Vector flowFilters) {
    // Vector.toArray copies the filters into a new array, so later changes to the Vector do not
    // show until this is called again.
    this.flowFilters = (FlowFilter [])flowFilters.toArray(new FlowFilter[0]);
    Arrays.sort(this.flowFilters, comparator);
    fireTreeModelChanged();
  }

  /**
   * Orders filters by name, ignoring case, so "alpha" and "Alpha" compare equal.
   */
  private class FlowFilterComparator implements Comparator {
    public int compare(Object obj1, Object obj2) {
      FlowFilter flowFilter1 = (FlowFilter)obj1;
      FlowFilter flowFilter2 = (FlowFilter)obj2;
      return (flowFilter1.getName().compareToIgnoreCase(flowFilter2.getName()));
    }

    /**
     * The comparator holds no state, so any two instances are treated as equal.
     */
    public boolean equals(Object obj) {
      return(obj.getClass() == this.getClass());
    }
  }

  public Object getRoot() {
    return(root);
  }

  // Return the child at index if the parent is root.  Otherwise return null
  public Object getChild(Object parent, int index) {
    // The root is matched by reference, so only the exact object from getRoot() has children.
    if ( (parent == root) && (flowFilters != null)) {
      return flowFilters[index];
    } else {
      return null;
    }
  }

  // Return the number of children for parent
  public int getChildCount(Object parent) {
    if ( (parent == root) && (flowFilters != null)) {
      return flowFilters.length;
    } else {
      return 0;
    }
  }

  // Return true if parent is not root
  public boolean isLeaf(Object parent) {
    // The root is never a leaf, even with no filters, so the tree can still show it as expandable.
    return (parent != root);
  }

  // Called to indicate that the value at path has been modified.
  public void valueForPathChanged(TreePath path, Object newValue) {
  }

  // Return the index of child in parent.
 public int getIndexOfChild(Object parent, Object child) {
   int result = -1;
   if ( (parent == root) && (flowFilters != null)) {
     // The binary search only works if the array is sorted in the comparator's order; a child not
     // found gives a negative value.
     result = Arrays.binarySearch(flowFilters,child,comparator);
   }
   return result;
 }

  // Add and remove the tree model listeners.
  public void addTreeModelListener(TreeModelListener l) {
    listeners.add(l);
  }

  public void removeTreeModelListener(TreeModelListener l) {
    listeners.remove(l);
  }

 public void fireTreeModelChanged() {
   // notify treemodel listeners of change
   Iterator iter = listeners.iterator();
   TreeModelListener l;
   while (iter.hasNext()) {
     l = (TreeModelListener)iter.next();
     // One shared event on the root path tells each listener to reload the whole tree.
     l.treeStructureChanged(event);
   }
 }

}
