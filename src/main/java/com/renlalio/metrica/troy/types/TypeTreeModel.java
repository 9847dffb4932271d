/*
 * A two-level TreeModel: a root String label with a sorted snapshot array of the types beneath it.
 * update copies the vector into an array, sorts it by toString ignoring case, and tells every
 * listener that the whole structure changed. Later changes to the vector are not seen until update
 * is called again.
 */
package com.renlalio.metrica.troy.types;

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
 * This class is the model for the classification tree display.
 *
 */

public class TypeTreeModel implements TreeModel {

  private String    root = Troy.localeString("lblTypes");
  /**
   * Snapshot of the types; null after update(null), which leaves the root with no children.
   */
  private Object[]  types = new Object[0];
  private TypeComparator comparator = new TypeComparator();

  private Vector     listeners = new Vector();
  private TreePath   rootpath = new TreePath( root );

  /**
   * shared changed event for listeners.
   */
  private TreeModelEvent event  = new TreeModelEvent( this, rootpath );

  public TypeTreeModel() {
  }

  public void update( Vector v ) {
    types=null;
    if(v!=null) {
      types = v.toArray();
      // Sorting is required because getIndexOfChild uses a binary search with the same comparator.
      Arrays.sort(types,comparator);
    }
    fireTreeModelChanged();
  }

  private class TypeComparator implements Comparator {
    TypeComparator() {
    }
    public int compare(Object a,Object b) {
      // Case-insensitive, so "abc" and "ABC" compare equal.
      return a.toString().compareToIgnoreCase( b.toString() );
    }
    public boolean equals(Object a) {
      return a.getClass()==this.getClass();
    }
  }

  public Object getRoot() {
    return root;
  }

  public Object getChild(Object parent, int index) {
    // The root is matched by identity, and index is not range-checked.
    if( parent==root && types!=null )
      return types[index];
    return null;
  }

  public int getChildCount(Object parent)  {
    if( parent==root && types!=null )
      return types.length;
    return 0;
  }

  public boolean isLeaf(Object node) {
    // Every node except the root is a leaf, giving exactly two levels.
    if(node==root)
      return false;
    return true;
  }

  public void valueForPathChanged(TreePath path, Object newValue) {
    System.out.println("valueForPathChanged");
  }

  public int getIndexOfChild(Object parent, Object child)  {
    if( parent==root && types!=null )
      return Arrays.binarySearch(types,child,comparator);
    return -1;
  }

/**************************************************************************
*** Listener Support
**************************************************************************/

  public void addTreeModelListener(TreeModelListener l) {
    listeners.add(l);
  }

  public void removeTreeModelListener(TreeModelListener l) {
    listeners.remove(l);
  }

  /**
   * Every listener is told the whole structure changed, using the one shared event rooted at the
   * root path.
   */
  public void fireTreeModelChanged() {
    if(listeners.size()>0) {
      Iterator it = listeners.iterator();
      while(it.hasNext())
        ((TreeModelListener)it.next()).treeStructureChanged(event);
    }
  }
}
