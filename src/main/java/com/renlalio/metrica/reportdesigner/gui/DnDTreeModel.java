/*
 * Base TreeModel whose root is a fixed RootItem named by the subclass; child lookup is left to
 * subclasses. Listeners are kept in a plain list, and fireModelChanged tells each one that the
 * whole structure under the root changed.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public abstract  class DnDTreeModel
    implements TreeModel
{
  /**
   * One root object per model, so the root keeps its identity across fireModelChanged.
   */
  private RootItem root = new RootItem();
  private ArrayList listenerList = new ArrayList();

  protected abstract String getRootName();

  public Object getRoot()
  {
    return root;
  }

  /**
   * Edits made in the tree are ignored.
   */
  public void valueForPathChanged(TreePath path, Object value)
  {
  }

  /**
   * adds a listener for the TreeModelEvent
   * posted after the tree changes.
   * @param listener
   */
  public void addTreeModelListener(TreeModelListener listener)
  {
    listenerList.add(listener);
  }

  /**
   * Removes a listener previously
   * added with addTreeModelListener().
   * @param listener
   */
  public void removeTreeModelListener(TreeModelListener listener)
  {
    listenerList.remove(listener);
  }

  protected void fireModelChanged()
  {
    for (Iterator i = listenerList.iterator(); i.hasNext(); )
    {
      TreeModelListener listener = (TreeModelListener) i.next();
      // Each listener gets a new event with the one-element path of the root, so a JTree rebuilds
      // the whole tree.
      listener.treeStructureChanged(new TreeModelEvent(this, new Object[]
        {
        getRoot()
      }));
    }
  }


  public class RootItem
      implements ConfigurationItem
  {

    protected RootItem()
    {
    }

    public Icon getIcon()
    {
      return null;
    }

    public String getName()
    {
      // Read from the subclass on every call, so the displayed root name follows getRootName.
      return getRootName();

    }

    /**
     * With no panel here, ConfigurationPanel shows an empty PropertyPanel when the root is
     * selected.
     */
    public JPanel getPanel()
    {
      return null;
    }

    public Object getValue()
    {
      return null;
    }

    public String toString()
    {
      return getName();
    }

    public String getToolTipText()
    {
      return null;
    }
    
    public boolean isEnabled()
    {
      return true;
    }

  }
}
