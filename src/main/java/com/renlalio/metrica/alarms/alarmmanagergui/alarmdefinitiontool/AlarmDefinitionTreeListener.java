/*
 * Drives the alarm definition tree's behaviour. On a selection change it first handles an unsaved
 * temporary node by asking whether to discard it, then shows the selected definition or clears the
 * document view. Expanding a context node fetches that context's subtree from the alarm manager
 * and rebuilds it under the node's parent. A single click shows a definition, and presses and
 * releases check for the popup trigger to open the node menu. Selection and popup handling reach
 * the tree through the application frame, while expansion and clicks use the event source.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNodePopupMenu;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class AlarmDefinitionTreeListener implements TreeWillExpandListener, TreeSelectionListener, MouseListener
{
  public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	public void valueChanged(TreeSelectionEvent e)
	{
		AlarmDefinitionTree tree = AlarmManagerApp.getFrame().getAlarmDefinitionTree();

		// A temporary node is a definition still being created, and leaving it needs the user's
		// consent.
		if(tree.hasTemporaryNode())
		{
			TreeNode tempNode = tree.getTemporaryNode();
			TreeNode tempParent = tempNode.getParent();
			TreePath tempNodePath = UtilFactory.buildTreePath(tempNode);

			// If the selected node is the same as the temporary node, then the value changed
			// was reflected by building the tree where we set a new node as the selected node.
			if(tempNodePath.equals(e.getPath()))
			{
				return;
			}

			int response = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().getMainPanel(),
														 "Do you want to discard this alarm definition?",
														 "Cancel Definition Creation",
														 JOptionPane.YES_NO_OPTION,
														 JOptionPane.QUESTION_MESSAGE);

			// The user does not want to discard the definition, so go back to creating it
			if(response != JOptionPane.YES_OPTION)
			{
				// Reselecting the temporary path fires valueChanged again. That call returns at
				// the path check above, so the question is not asked twice.
				tree.setSelectionPath(tempNodePath);
				return;
			}

			// The order matters: the node is removed first, then the view is cleared, and only
			// then is the parent refreshed, so the tree and view no longer show the discarded
			// definition.
			tree.removeTemporaryNode();

			// Clear the discarded definition from the view
			AlarmManagerApp.getFrame().getAlarmDefinitionView().removeAlarmDefinition();
			TreePath parentPath = UtilFactory.buildTreePath(tempParent);
			tree.refreshPath(parentPath);
		}

    // This is null when the selection is cleared, and in that case the document view is emptied.
    TreePath selectedPath = e.getNewLeadSelectionPath();

		if(selectedPath != null)
		{
			Object obj = selectedPath.getLastPathComponent();

			if(obj instanceof AlarmDefinitionNode)
			{
				AlarmDefinitionNode selectedNode = (AlarmDefinitionNode) obj;
			    UtilFactory.showAlarmDefinition(selectedNode);

			}
			else
			{
				AlarmManagerApp.getFrame().setDocumentView(null);
			}
		}
		else
		{
			AlarmManagerApp.getFrame().setDocumentView(null);
		}
	}


	public void treeWillExpand(TreeExpansionEvent event)
        throws ExpandVetoException
    {

        TreePath treePath = event.getPath();

        Object obj = treePath.getLastPathComponent();

        if(obj instanceof ContextNode)
        {
          ContextNode selectedNode = (ContextNode) obj;
          // The context's dotted name is the key for the subtree query.
          String contextName = selectedNode.toDotConvention();
           try
           {
            AlarmDocumentTreeNode alarmDocTreeNode = UtilFactory.getAlarmManagerAccess().getAlarmDefinitionTree(contextName);
            ContextNode parent = (ContextNode)selectedNode.getParent();
            // Rebuilds from the expanding node's parent using the fetched subtree. The parent is
            // cast to ContextNode, so context nodes are expected to sit under context nodes or the
            // root.
            UtilFactory.buildAlarmDocumentTreeFromNode((AlarmDocumentTree)event.getSource(), parent, alarmDocTreeNode);

            // Tells the model that the node's children changed so the expanded branch shows the
            // fetched ones.
            AlarmManagerApp.getFrame().getAlarmDefinitionTree().nodeStructureChanged(selectedNode);


           }
           catch (Exception e)
           {
             ExceptionHandler.showException(e);
             // A failed fetch disables the definition tool, and the expansion itself is not
             // vetoed.
             ToolManager.enableDefinitionTool(false, false);
           }

        }
    }

    public void treeWillCollapse(TreeExpansionEvent event)
        throws ExpandVetoException
    {
    }

	public void mouseClicked(MouseEvent e)
	{
    // A click that is also the popup trigger is handled as a menu request only.
    if (checkPopup(e)) return;


    AlarmDefinitionTree tree = (AlarmDefinitionTree) e.getSource();

    TreePath selectedPath = tree.getPathForLocation(e.getX(), e.getY());

		if(selectedPath != null)
		{
			// Only single clicks act here, and double clicks do nothing.
			if(e.getClickCount() == 1)
			{
				Object obj = selectedPath.getLastPathComponent();

				// A Ctrl-click on a definition clears the view instead of showing it.
				if(obj instanceof AlarmDefinitionNode
						&& (e.getModifiers() & MouseEvent.CTRL_MASK) == 0)
				{
					AlarmDefinitionNode selectedNode = (AlarmDefinitionNode) obj;
					UtilFactory.showAlarmDefinition(selectedNode);
				}
				else
				{
					AlarmManagerApp.getFrame().setDocumentView(null);
				}
			}
		}
		else
		{
			AlarmManagerApp.getFrame().setDocumentView(null);
		}
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
		checkPopup(e);
	}

	public void mouseReleased(MouseEvent e)
	{
		checkPopup(e);
	}

  /**
   * The popup trigger comes on press or on release depending on the platform, so both handlers
   * call this. It selects the node under the cursor, and a null path clears the selection; either
   * change passes through valueChanged. The menu opens only over a definition node.
   */
  private boolean checkPopup(MouseEvent e)
  {
    boolean isPopupTrigger = e.isPopupTrigger();
    if (isPopupTrigger)
    {
      AlarmDefinitionTree tree = AlarmManagerApp.getFrame().getAlarmDefinitionTree();

      TreePath selectedPath = tree.getPathForLocation(e.getX(), e.getY());
      tree.setSelectionPath(selectedPath);

      if (selectedPath != null)
      {
        Object obj = selectedPath.getLastPathComponent();

        if(obj instanceof AlarmDefinitionNode)
        {
          AlarmDocumentNodePopupMenu popupMenu = AlarmManagerApp.getFrame().getAlarmDocumentNodePopupMenu();
          popupMenu.setAlarmDocumentNode((AlarmDefinitionNode)obj);

          popupMenu.show(tree, e.getX(), e.getY());
        }
      }
    }
    return isPopupTrigger;
  }

}
