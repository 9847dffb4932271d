/*
 * Handles mouse presses on the trees of a QuickPickPanel. A left single click on a leaf stores the
 * leaf's insert text in the panel for a later drag, a double click inserts that text into a
 * formula editor, and a left press on a non-leaf clears the stored text. A right click on a leaf
 * under the second top-level node of the table/column tree selects it and shows a popup with one
 * item, which opens the load map dialog for that column.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

class QuickPickMouseListener extends MouseAdapter {
	
	   /**
	    * One action is reused for every popup; its "table" and "column" values are overwritten
	    * before each popup is shown and read back by ColumnRightClickAction.
	    */
	   Action columnRightClickAction;
	
	   private final QuickPickPanel panel;
	
	   QuickPickMouseListener(QuickPickPanel panel) {
		   
		   this.panel = panel;
		   columnRightClickAction = new ColumnRightClickAction(this, KPIEditorGUIConstants.LOADMAP_MENU_OPTION);
	   }
	   
	   @Override
	   public void mousePressed(MouseEvent e) {
	        JTree tree = (JTree) e.getSource();
	        // -1 means the press hit no row, so presses on empty space are ignored entirely.
	        int selectedRow = tree.getRowForLocation(e.getX(), e.getY());
	        if(selectedRow != -1) {
	        	
	            TreePath selectedPath = tree.getPathForLocation(e.getX(), e.getY());
	            boolean doubleClick = e.getClickCount() == 2 ? true : false;
	            // Leaf status comes from the tree model, not from the node's class.
	            boolean leaf = tree.getModel().isLeaf(selectedPath.getLastPathComponent());
	            
	            if(SwingUtilities.isRightMouseButton(e)) {
	            	
	            	// Right clicks on the other trees do nothing.
	            	if(e.getSource() == panel._tableColumnTree) {
	            		
	            		TreeNode rootNode = (TreeNode) panel._tableColumnTree.getModel().getRoot();
	            		
	            		// The child count check keeps getChildAt(1) in range; path component 1 is
	            		// the leaf's top-level ancestor, because component 0 is the root.
	            		if(leaf && rootNode.getChildCount() >= 2) {
	            			
	            			Object objectNode = selectedPath.getPathComponent(1);
	   	            		if(rootNode.getChildAt(1).equals(objectNode)) {
	   	            			panel._tableColumnTree.setSelectionPath(selectedPath);
	   	            			JPopupMenu popup = new SharedComponents.GuaranteedVisibleJPopupMenu();
	   	            			columnRightClickAction.putValue("column", selectedPath.getLastPathComponent().toString());
	   	            			// The leaf's parent node's text is taken as the table name.
	   	            			columnRightClickAction.putValue("table", selectedPath.getParentPath().getLastPathComponent().toString());
	   	            			popup.add(columnRightClickAction);
	   	            			popup.show(panel._tableColumnTree, e.getX(), e.getY());
	   	            		
	   	            		} 
	            		}
	   	                    	      
	   	            }
	            } else	if (leaf) {
		        	
		            // The first press of a double click already arrives with a click count of 1
		            // and stores the text; the second press only inserts it.
		            if (doubleClick) {
		                leafDoubleClicked(tree, selectedRow, selectedPath);
		            } else {
		                leafSingleClicked(tree, selectedRow, selectedPath);
		            }
		        } else {
		        	
		            // Clearing stops a later drag from carrying text from a previously clicked
		            // leaf.
		            panel.setSelectedText("");
		        }
	        }
	    }
	
	    /**
	     * Leaves that are not QuickPickPanelEntry nodes are logged and store an empty string.
	     */
	    public void leafSingleClicked(JTree tree, int row, TreePath path) {
	    	
	        Object selectedValue = null;
	        
	        DefaultMutableTreeNode node = ((DefaultMutableTreeNode) path.getLastPathComponent());
	        
	        String selectedNodeToInsert;
	        
	        if(node instanceof QuickPickPanelEntry) {
	        	
	        	QuickPickPanelEntry selectedDNDNode = (QuickPickPanelEntry)node;
	        	selectedNodeToInsert = selectedDNDNode.getTextToInsert();
	        
	        } else {
	        	
	        	//This should never happen!
	        	KPIEditorGUILog.logger.log(KPIEditorGUILog.DND_SELECTION_ERROR);
	        	selectedNodeToInsert = "";
	        }
	        
	        //Mark the new text in the select label for
	        //use during potential DND events.
	        panel.setSelectedText(selectedNodeToInsert);
	    }
	    
	    /**
	     * Returns early for any node under the panel's "this KPI" node, so nothing is inserted for
	     * it.
	     */
	    private void leafDoubleClicked(JTree tree, int row, TreePath path) {
	    	
	        Object selectedValue = null;
	        
	        DefaultMutableTreeNode node = ((DefaultMutableTreeNode) path.getLastPathComponent());
	        
	        String selectedNodeToInsert;
	        
	        if(node instanceof QuickPickPanelEntry) {
	        	
	        	QuickPickPanelEntry selectedDNDNode = (QuickPickPanelEntry)node;
	        	
	        	// this now prevents inserting "THIS KPI"'s child KPIs
	        	if(panel._thisKpiRoot.isNodeDescendant(node)) {
	        	    	
	        		return;
	        	}
	        	
	        	selectedNodeToInsert = selectedDNDNode.getTextToInsert();
	       
	        } else {
	        
	        	//This should never happen!
	        	KPIEditorGUILog.logger.log(KPIEditorGUILog.DND_SELECTION_ERROR);
	        	selectedNodeToInsert = "";
	        }
	        
	        boolean isFunction = false;
	        
	        // A trailing ")" marks the text as a function: "SUM()" gives true, "AMOUNT" gives
	        // false.
	        if(selectedNodeToInsert.endsWith(")")) {
	        	
	        	isFunction = true;
	        }
	        
	        // The panel's own base formula panel is the target when set; otherwise the currently
	        // selected editor tab's formula panel receives the text.
	        if(null != panel._baseFormulaEditorPanel) {
	        	
	        	panel._baseFormulaEditorPanel.insertText(selectedNodeToInsert, isFunction);
	        
	        } else {
	        	
	        	EditorPanelTabbedPane.getCurrentlySelectedTab().getBaseFormulaPanel().insertText(selectedNodeToInsert, isFunction);
	        }
	    }	
}
