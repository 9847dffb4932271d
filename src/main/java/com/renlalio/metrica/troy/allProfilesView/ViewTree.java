package com.renlalio.metrica.troy.allProfilesView;

import com.renlalio.metrica.troy.TroyView;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Provides a JTree of views, grouped by category, which can be used to select from the available views.
 */
public class ViewTree extends JTree
{
	/**
	 * This map is shared by all trees. Category nodes are keyed by name alone, so the same name at
	 * any depth reuses one node.
	 */
	private static Hashtable              allNodes  = new Hashtable();
	private static ViewTreeModel          treeModel = new ViewTreeModel();
	private static DefaultMutableTreeNode top       = (DefaultMutableTreeNode)treeModel.getRoot();
	private ViewTreeSelectionModel selector  = new ViewTreeSelectionModel();
	
	public ViewTree()
	{
		super(treeModel);

		setCellRenderer(new ViewTreeRenderer());
		expandPath(new TreePath(top));
		setShowsRootHandles(true);
	}

	public static void addView(TroyView view)
	{
		DefaultMutableTreeNode node  = top;
		DefaultMutableTreeNode found = null;
		String[] path = view.getCategories();

		/* Start from the 1, the root is at 0 */
		for(int i=1; i<path.length-1; i++)
		{
			/* Find the child node.*/
			found = (DefaultMutableTreeNode)allNodes.get(path[i]);
			
			if(found == null) //make the categories.
			{
				found = new DefaultMutableTreeNode(path[i]);
				allNodes.put(path[i], found);
				treeModel.insertNodeInto(found, node, node.getChildCount());
			}
			node = found;
		}
		
		// And finally add the node.
		DefaultMutableTreeNode viewNode = new DefaultMutableTreeNode(view);
		treeModel.insertNodeInto(viewNode, node, node.getChildCount());
		// Views and categories share one key space in allNodes.
		allNodes.put(path[path.length-1], viewNode);
	}
	
	/**
	 * Ensure that the tree is expanded
	 */
	public void update()
	{
		setRootVisible(false);
		expandPath(new TreePath(top));
	}

	class ViewTreeRenderer extends DefaultTreeCellRenderer
	{
		public ViewTreeRenderer()
		{
		}
		
		/**
		 * Setup the JLabel for displaying the icon and string.
		 *
		 * @param tree The parent <code>JTree</code>.
		 * @param value The object to return a value for.
		 * @param sel Whether or not the tree is selected.
		 * @param expanded Whether or not it is expanded.
		 * @param leaf Whether or not this node is the leaf.
		 * @param row The row to be rendered.
		 * @param hasFocus True if the node has the current focus.
		 * @return The component that does the rendering.
		 */
		public Component getTreeCellRendererComponent(JTree tree,
			Object value,
			boolean sel,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus)
		{
			super.getTreeCellRendererComponent(tree,
				value,
				sel,
				expanded,
				leaf,
				row,
				hasFocus);

			// Every value is assumed to be a DefaultMutableTreeNode. Category nodes keep the
			// superclass's text but get no icon.
			Object nodeInfo = ((DefaultMutableTreeNode)value).getUserObject();

			if (nodeInfo instanceof TroyView)
			{
				TroyView view = (TroyView)nodeInfo;
				setIcon(view.getIcon());
				setText(view.getName());

			} else {
				setIcon(null);
			}

			return this;
		}
	}
}
