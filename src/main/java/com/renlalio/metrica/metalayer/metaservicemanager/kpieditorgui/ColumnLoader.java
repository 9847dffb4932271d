/*
 * Loads a table node's columns for ColumnExpandListener, which vetoes the node's first expansion
 * and starts this loader. construct has KPIEditorGUICache fill the node from the data source.
 * finished then expands the vetoed path again, and the listener does not veto that expansion again
 * for loading because the node is already marked as expanded.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.DefaultMutableTreeNode;

class ColumnLoader extends SwingWorker {
	
	private final DefaultMutableTreeNode thisNode;
	private final String dataSource; 
	private final TreeExpansionEvent event;
	private final ColumnExpandListener expandListener;
	
	ColumnLoader(ColumnExpandListener expandListener, String name, DefaultMutableTreeNode treeNode, String dataSource, TreeExpansionEvent event) {
		super(name);
	    this.expandListener = expandListener;
	    thisNode = treeNode;
	    this.dataSource = dataSource;
	    this.event = event;
	}
	
	public Object construct() {
		KPIEditorGUICache.getColumns(thisNode.toString(),dataSource, thisNode);
		return null;
	}
	
	public void finished() {
		((JTree) event.getSource()).expandPath(event.getPath());
	}
}
