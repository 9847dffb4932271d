package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.CommonTreeNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
* provides static helper methods to build the tree view.
*/
public final class ActionHelper
{
    /**
     * Private constructor
     */
    private ActionHelper() {}

    /**
     * refreshDocumentTree contacts the AlarmManager for the up-to-date version
     * of the alarm document tree, converts it to a treemodel, and updates the
     * tree.
     *
     * @param node the node in the alarm document tree that represents the root 
     *             of the sub-tree that needs to be refreshed
     */
    protected static void refreshDocumentTree(CommonTreeNode node,
                                              AlarmDocumentTree documentTree) throws Exception
    {
        // Rebuilds the subtree under node from the server's copy and keeps its expanded state.
        AlarmDocumentTreeNode alarmDocTreeNode = null;
        boolean nodeIsVisibled = false;
        try
        {
            // get what is currently shown in the tree view
            TreePath treePath = UtilFactory.buildTreePath(node);
            // The expanded state is read before the subtree is rebuilt so it can be restored
            // afterwards.
            nodeIsVisibled = documentTree.isExpanded(treePath);

            // get the payload we will use to update the tree.
            if (documentTree instanceof AlarmTemplateTree)
            {
                alarmDocTreeNode = UtilFactory.getAlarmManagerAccess()
                                              .getAlarmTemplateTree(node.toDotConvention());
            }
            else if (documentTree instanceof AlarmDefinitionTree)
            {
                alarmDocTreeNode = UtilFactory.getAlarmManagerAccess()
                                              .getAlarmDefinitionTree(node.toDotConvention());
            }
            else
            {
                // Only template trees and definition trees can be refreshed; any other tree type
                // ends up in the catch below.
                throw new Exception(UtilFactory.getMessage(AlarmManagerGUILog.TREE_CAST_EXCEPTION.getMessageName()));
            }

            // Make the payload look like a tree suitable for the tree view.
            UtilFactory.buildAlarmDocumentTreeFromNode(documentTree, (ContextNode) node.getParent(), alarmDocTreeNode);

            documentTree.nodeStructureChanged(node);
            
            // The path is expanded again only if it was expanded before the refresh.
            if (nodeIsVisibled)
            {
                documentTree.expandPath(treePath);                
            }
        }
        catch (Exception ex)
        {
            // The error is reported to the user and then rethrown, so the caller also learns the
            // refresh failed.
            ExceptionHandler.recoverableException(ex);
            throw ex;
        }
    }

    /**
     * obtains the AlarmDocumentNode by interrogating the source attribute of the action's event
     *
     * @param source the source of the action's event
     */
    protected static AlarmDocumentNode getAlarmDocumentNode(Object source, JTree documentTree)
    {
        // Returns null when nothing is selected, when the selection is not an AlarmDocumentNode,
        // or when an exception is caught, for example because source is null.
        AlarmDocumentNode alarmDocumentNode = null;

        try
        {
            // determine if the event came from the toolbar
            if (source.getClass().getName().indexOf("JToolBar") != -1)
            {
                TreePath path = documentTree.getSelectionPath();
                if(path != null)
                {
                    Object obj = documentTree.getSelectionPath().getLastPathComponent();
                    if (obj != null && obj instanceof AlarmDocumentNode)
                    {
                        alarmDocumentNode = (AlarmDocumentNode)obj;
                    }
                }
            }
            else // it came from a popup menu
            {
                // Any source whose class name does not contain "JToolBar" is treated as the popup
                // menu, and the node comes from the popup.
                alarmDocumentNode = AlarmManagerApp.getFrame().getAlarmDocumentNodePopupMenu()
                    .getAlarmDocumentNode();
            }
        }
        catch (Exception ex)
        {
            ExceptionHandler.showException(ex);
            alarmDocumentNode = null;
        }

        return alarmDocumentNode;
    }

    /**
     * deleteDocumentNodeFromTree deletes a node in the tree.
     *
     * @param alarmDocumentNode the node that is to be removed from the tree.
     */
    protected static void deleteDocumentNodeFromTree(AlarmDocumentNode alarmDocumentNode,
                                                     AlarmDocumentTree documentTree) throws Exception
    {
        try
        {
            ContextNode parent = (ContextNode) alarmDocumentNode.getParent();

            // The child index must be read before remove, because afterwards getIndex no longer
            // finds the node.
            int[] childIndex = { parent.getIndex(alarmDocumentNode)};
            TreeNode[] removedChild = new TreeNode[] { alarmDocumentNode };

            parent.remove(alarmDocumentNode);

            // Listeners get the index the node had before it was removed, which is what
            // nodesWereRemoved expects.
            documentTree.nodesWereRemoved(parent, childIndex, removedChild);
        }
        catch (Exception ex)
        {
            // As in refreshDocumentTree, the error is reported and then rethrown.
            ExceptionHandler.recoverableException(ex);
            throw ex;
        }
    }
}
