package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;

import javax.swing.tree.DefaultTreeModel;

/**
 * This class is the data model for the KPI explorer. This
 * tree model uses <code>GenericNode</code>s for all nodes
 * of the model. The methods defined in this classes helps
 * in accessing the nodes at the different levels of the
 * model.
 */
final class KPIExplorerModel extends DefaultTreeModel
{
	public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIExplorerModel.java mleditor_r4.79.0.3:cset.032617:27:27 10/24/03 @(#)";
	/**
	 * Constructor
 	 * @param	root	Root node of the tree
	 */
	public KPIExplorerModel(GenericNode root)
	{
		super(root);
	}
	
	/**
	 * Method which returns the highest level objectnode in the
	 * explorer that the specified node falls under. 
	 * 
	 * @param node The Node to be searched for 
	 * @return Ojectnode - The node which is of type Object
	 * and of this node is the parent
	 */
	public static final GenericNode getHighestObjectNode(GenericNode node)
	{	
		// Climbs while the parent is an object node, stopping at the root or at the first ancestor
		// that is not one. If the direct parent is not an object node, the node itself is
		// returned, whatever its type.
		GenericNode parent = node;
		while(parent.getParent() != null && ((GenericNode)parent.getParent()).isObjectNode())
			parent = (GenericNode)parent.getParent();
		
		return parent;
	}		
	
}
