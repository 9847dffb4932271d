package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * Loads a table node's columns on its first expansion, then lets the loader redo the expansion.
 */
class ColumnExpandListener implements TreeWillExpandListener {
	
	private final QuickPickPanel panel;
	
	ColumnExpandListener(QuickPickPanel panel) {
		
		this.panel = panel;
	}
	
	public void treeWillExpand(TreeExpansionEvent evt) throws ExpandVetoException {
	    	  
	    /*
	     * Veto the expansion while another operation is busy.
	     */
	    if (KPIEditorGUIUtilities.isBusy()) { 
		    
	    	// A vetoed expansion here leaves hasBeenExpanded unchanged, so a later attempt still
	    	// loads.
	    	throw new ExpandVetoException(evt);
	    }
	     
	    // get path that will be expanded
	    TreePath path = evt.getPath();
	    
	    //get node that will be expanded from path   
	    DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
	    
	    // The flag is set before the load starts, so later expansions, including the loader's own,
	    // pass straight through. Nodes that are not entries expand normally.
	    if(treeNode instanceof QuickPickPanelEntry && !((QuickPickPanelEntry) treeNode).getHasBeenExpanded()) {
	    	
	    	((QuickPickPanelEntry) treeNode).setHasBeenExpanded(true);
	    	
	    	//get the data source
	    	String dataSource = (String) treeNode.getUserObject();
	    	// With a null user object the flag is still set and the expansion goes ahead with
	    	// nothing loaded.
	    	if(null != dataSource) {
	    		
	    		// The event is handed over so the loader can expand the same path afterwards.
	    		ColumnLoader columnLoader = new ColumnLoader(this, KPIEditorGUIConstants.GET_COLUMNS_ACTION, treeNode, dataSource, evt);
	    		columnLoader.start();
	    		
	    		// veto tree expansion and use background thread to join columns to the tree
	    		throw new ExpandVetoException(evt);
	    	}
	    }
	}
	
	public void treeWillCollapse(TreeExpansionEvent e) {}
}
