package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;

/**
 * Replaces expansion of the placeholder node with a background load. The placeholder itself never
 * expands.
 */
class StoredProceduresExpandListener implements TreeWillExpandListener {
	
	final DefaultMutableTreeNode storedProceduresNode;
	final QuickPickPanel panel;
	/** Set while a load runs; the loader clears it when it has finished. */
	boolean loading = false;
	
	StoredProceduresExpandListener(QuickPickPanel panel, DefaultMutableTreeNode storedProceduresNode) {
	
		this.panel = panel;
		this.storedProceduresNode = storedProceduresNode;
	}
	
	public void treeWillExpand(TreeExpansionEvent treeExpansionEvent) throws ExpandVetoException {
		
		DefaultMutableTreeNode nodeWillExpand = (DefaultMutableTreeNode) treeExpansionEvent.getPath().getLastPathComponent();
		// Identity check: only the placeholder given at construction triggers a load.
		if(nodeWillExpand == storedProceduresNode) {
			
			if(!loading) {
				// An expansion attempt on the placeholder while no load runs starts one, until a
				// non-empty result replaces it.
				loading = true;
				StoredProceduresLoader sp = new StoredProceduresLoader(this, KPIEditorGUIConstants.GET_STORED_PROCEDURES_ACTION);
				sp.start();
			}
			
			// Always vetoed; the loader expands the replacement node itself.
			throw new ExpandVetoException(treeExpansionEvent);

		}
	}
	
	public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent) {}
}
