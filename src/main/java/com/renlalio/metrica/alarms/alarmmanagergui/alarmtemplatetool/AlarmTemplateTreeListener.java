package com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNodePopupMenu;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;

import java.awt.event.InputEvent;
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

/** An AlarmTemplateTreeListener listens to the tree view that displays the  
 *  <b>AlarmTemplateTree</b> on the left side of the <b>AlarmManagerTool</b>.<br>
 *
 *  The AlarmTemplateTree shows the user the contexts and alarm templates that
 *  are currently stored in the Alarm Database. <br>
 *
 *  <b>AlarmTemplateTree</b>
 */
public class AlarmTemplateTreeListener implements TreeWillExpandListener, TreeSelectionListener, MouseListener{

	/** Called whenever the selection in the tree view is changed.  The
	 *  argument contains the TreeSelectionPaths that were changed.<br>
	 *
	 *  If the selection includes an AlarmTemplateNode, the template
	 *  corresponding to that node is displayed in the AlarmTemplateView.
	 *  Otherwise, the AlarmTemplateView is blanked.
	 *
	 *  @param         tse the TreeSelectionEvent
	 */
	public void valueChanged(TreeSelectionEvent tse) {
		// Read before the temporary-node handling, because that handling may change the selection.
		TreePath selectedPath = tse.getNewLeadSelectionPath();
		AlarmTemplateTree tree = AlarmManagerApp.getFrame().getAlarmTemplateTree();
		if(tree.hasTemporaryNode()){
			TreeNode node = tree.getTemporaryNode();
			TreeNode parent = node.getParent();
			TreePath treePath = UtilFactory.buildTreePath(node);
			// The change concerns the temporary node itself. This includes the nested call caused
			// by re-selecting it below, which would otherwise prompt again.
			if(treePath.equals(tse.getPath())) return;
			
			//Ask if they want to discard this template
			int response = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().getMainPanel(), "Do you want to discard this alarm template?", "Cancel Template Creation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			// Any answer other than Yes, including closing the dialog, keeps the temporary node.
			if(response != JOptionPane.YES_OPTION) {
				// If they don't, re-select template and return
				tree.setSelectionPath(treePath);
				return;
			}
			else{ //Remove the temporary template node
				tree.removeTemporaryNode();
				AlarmManagerApp.getFrame().getAlarmTemplateView().removeAlarmTemplate();
				// Uses the parent captured before removal, since the node may be detached
				// afterwards.
				TreePath refreshPath = UtilFactory.buildTreePath(parent);
				tree.refreshPath(refreshPath);
			}
		}	

		if (selectedPath != null) {
			Object treenode = selectedPath.getLastPathComponent();
			// Any other node, including a ContextNode, clears the document view.
			if (treenode instanceof AlarmTemplateNode) {
				AlarmTemplateNode alarmNode = (AlarmTemplateNode)treenode;
				UtilFactory.showAlarmTemplate(alarmNode);
			} 
			else {
				AlarmManagerApp.getFrame().setDocumentView(null);
			}
		} else {
			AlarmManagerApp.getFrame().setDocumentView(null);
		}
	}

	/** Called whenever an item in the tree appears to be expanding but has not yet done so.
	 *  The argument contains a TreePath object for the affected path.  If the
	 *  expanding node is a ContextNode, its alarm templates are loaded into the tree.
	 *
	 *  @param         tee the TreeExpansionEvent
	 *  @exception     ExpandVetoException Not thrown
	 */
	public void treeWillExpand(TreeExpansionEvent tee) throws ExpandVetoException {
		TreePath treePath = tee.getPath();
		Object treenode = treePath.getLastPathComponent();
		// Only ContextNodes load children. Expansion is never vetoed, even when loading fails.
		if (treenode instanceof ContextNode) {
			ContextNode contextNode = (ContextNode)treenode;
			String context = contextNode.toDotConvention();
			try {
				// Get tree nodes for the context. This tree 
				// is rooted by ContextNode so we need to add parent
				AlarmDocumentTreeNode alarmDocTreeNode = UtilFactory.getAlarmManagerAccess().getAlarmTemplateTree(context);
				// The returned subtree starts at this context, so it is attached under the
				// context's parent. For a node with no parent this cast yields null.
				ContextNode parent = (ContextNode)contextNode.getParent();
				UtilFactory.buildAlarmDocumentTreeFromNode((AlarmDocumentTree)tee.getSource(), parent, alarmDocTreeNode);
				// Tells the model the structure changed, so the loaded children appear when the
				// expansion completes.
				AlarmManagerApp.getFrame().getAlarmTemplateTree().nodeStructureChanged(contextNode);
			} catch (Exception e) {
				ExceptionHandler.showException(e);
				// After a load error the template tool is switched off through ToolManager.
				ToolManager.enableTemplateTool(false,false);
			}
		}
	}

	/** Called whenever an item in the tree appears to be collapsing but has not yet done so.
	 *  The argument contains a TreePath object for the affected path.
	 *
	 *  @param         tee the TreeExpansionEvent
	 *  @exception     ExpandVetoException Not thrown
	 */
	public void treeWillCollapse(TreeExpansionEvent tee) throws ExpandVetoException {
	}

	/** Process a mouse click on a node.
	 *
	 * @param          me MouseEvent
	 */
	public void mouseClicked(MouseEvent me) {
		// A popup trigger skips the normal click handling, so a right click does not also replace
		// the document view.
		if (checkPopup(me)) {
			return;
		}
		// The cast holds only while this listener is registered on AlarmTemplateTree instances.
		AlarmTemplateTree tree = (AlarmTemplateTree) me.getSource();
		TreePath selectedPath =
			tree.getPathForLocation(me.getX(), me.getY());
		if (selectedPath != null) {
			// Only single clicks act. Double and later clicks leave the view unchanged.
			if (me.getClickCount() == 1) {
				Object treenode = selectedPath.getLastPathComponent();
				// A Ctrl-click clears the view instead of showing a single template.
				if (treenode instanceof AlarmTemplateNode && ((me.getModifiers() & InputEvent.CTRL_MASK) == 0)) {
					AlarmTemplateNode alarmNode = (AlarmTemplateNode)treenode;
					UtilFactory.showAlarmTemplate(alarmNode);
				} else {
					AlarmManagerApp.getFrame().setDocumentView(null);
				}
			}
		} else {
			AlarmManagerApp.getFrame().setDocumentView(null);
		}
	}

	/** Required, but here it does nothing.
	 *
	 *  @param         me MouseEvent
	 */
	public void mouseEntered(MouseEvent me) {
	}

	/** Required, but here it does nothing.
	 *
	 *  @param         me MouseEvent
	 */
	public void mouseExited(MouseEvent me) {
	}

	/** Shows the popup menu if this event is a popup trigger.
	 *
	 *  @param         me MouseEvent
	 */
	public void mousePressed(MouseEvent me) {
		checkPopup(me);
	}

	/** Shows the popup menu if this event is a popup trigger.
	 *
	 *  @param         me MouseEvent
	 */
	public void mouseReleased(MouseEvent me) {
		// Which of press or release reports the popup trigger depends on the platform, so both are
		// checked.
		checkPopup(me);
	}

	// on a popup trigger, select the node under the mouse and show the popup menu if it is an AlarmTemplateNode
	private boolean checkPopup(MouseEvent e){
		boolean isPopupTrigger = e.isPopupTrigger(); 
		if(isPopupTrigger){
			AlarmTemplateTree tree = AlarmManagerApp.getFrame().getAlarmTemplateTree();
			TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());
			// A null path clears the selection. Either way valueChanged runs and may ask about a
			// temporary node.
			tree.setSelectionPath(selPath);
			if(selPath != null){
				Object treeNode = selPath.getLastPathComponent();
				if(treeNode instanceof AlarmTemplateNode){
					AlarmDocumentNodePopupMenu popup = AlarmManagerApp.getFrame().getAlarmDocumentNodePopupMenu();
					popup.setAlarmDocumentNode((AlarmTemplateNode)treeNode);
					popup.show(tree, e.getX(), e.getY());
				}
			}
		}
		// Tells mouseClicked whether the event was already handled as a popup.
		return isPopupTrigger;
	}
	public static final String 	SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

}
