/*
 * Tree view of the shared MibTreeModel singleton, with one shared renderer and a per-tree
 * MibTreeSelectionModel that filters which nodes may be selected. Clicking a module node loads
 * that MIB through MibManager and expands it. setSelection finds a node by canonical name, then
 * expands, selects and reveals it.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.MibManager;
import com.adventnet.snmp.mibs.MibNode;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class MibTree extends JTree {
   private final static MibTreeModel model = MibTreeModel.getModel();
   private final static MibTreeRenderer renderer = new MibTreeRenderer();
   private MibTreeSelectionModel selector = new MibTreeSelectionModel();

   public MibTree() {
      super(model);

      setCellRenderer(renderer);

      addMouseListener(new MibLoader());
      setSelectionModel(selector);
   }

   public void setSelection(String sel) {
      // Returns silently when the name does not resolve to a tree node.
      DefaultMutableTreeNode node = model.getNode(sel);
      if (node != null) {
	 TreePath path = new TreePath(node.getPath());
	 expandPath(path);
	 // The selection model may reject the path, in which case the tree still expands and scrolls
	 // but nothing is selected.
	 setSelectionPath(path);
	 scrollPathToVisible(path);
      }
   }
   public MibNode getSelectedValue() {
      MibNode selected = null;
      // Reads the filtering selector, which accepts only nodes that carry a MibNode, so the cast
      // below holds.
      TreePath sPath = selector.getSelectionPath();
      if (sPath != null) {
	 DefaultMutableTreeNode dNode =
	    (DefaultMutableTreeNode)sPath.getLastPathComponent();
	 selected = (MibNode)dNode.getUserObject();
      }
      return selected;
   }

   class MibLoader extends MouseAdapter {
      public void mouseClicked(MouseEvent e) {
	 DefaultMutableTreeNode node = null;
	 TreePath path = getPathForLocation(e.getX(), e.getY());
	 if (path != null) {
	    // Module nodes sit at depth 2; load the MIB on click
	    if (path.getPathCount() == 2) {
	       String name = path.getLastPathComponent().toString();
	       // Expands the module only when the load reports success.
	       if (MibManager.getMibManager().loadMib(name)) {
		  expandPath(path);
	       }
	    }
	 }
      }
   }

   public void collapseTree() {
      // Reloading the shared model collapses every tree that uses it, not only this one; the root
      // row is then expanded again so the module names stay visible.
      model.reload();
      expandRow(0);//root
   }

   public static final String version() {
        return "%A%";
    }
}
