/*
 * Fetches the stored procedures node from KPIEditorGUICache for StoredProceduresExpandListener,
 * which vetoes expansion of its placeholder node and starts a loader only while none is running.
 * finished clears the listener's loading flag first, so a later expansion attempt can retry; a
 * null or childless result leaves the placeholder in place.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

class StoredProceduresLoader extends SwingWorker {
		
	private final StoredProceduresExpandListener expandListener;

	StoredProceduresLoader(StoredProceduresExpandListener expandListener, String name) {
		super(name);
	    this.expandListener = expandListener;
	}
	
	public Object construct() {
		DefaultMutableTreeNode node = KPIEditorGUICache.getStoredProcedures();  
		return node;
	}
	
	public void finished() {
		
		expandListener.loading = false;
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.getValue();
		if(node != null) {
			if(node.getChildCount() > 0) {
				DefaultMutableTreeNode root = (DefaultMutableTreeNode) expandListener.panel._analysisFunctionsTree.getModel().getRoot();
				// The fetched node is appended after the other root children. Only the removal and
				// insertion are reported to the model.
				DefaultTreeModel model = (DefaultTreeModel) expandListener.panel._analysisFunctionsTree.getModel();
				// Once the placeholder is removed, the listener's watched node is no longer in the
				// tree, so expanding the fetched node is not vetoed.
				model.removeNodeFromParent(expandListener.storedProceduresNode);
				model.insertNodeInto(node, root, root.getChildCount());
				expandListener.panel._analysisFunctionsTree.expandPath(new TreePath(node.getPath()));
			}
		}
	}
}
