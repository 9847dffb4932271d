/*
 * Renders tree cells that hold a GenericNode, either directly or inside a DefaultMutableTreeNode,
 * using this single reused JLabel. The icon depends on the node kind and its expanded state, the
 * text is the node name in red when selected and blue otherwise, and KPI nodes get a tooltip from
 * a vendor-defined-name property whose key is looked up once. Other values go to an optional
 * fallback renderer; without one, this label is returned with whatever icon and text it last held.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

final class GenericNodeRenderer extends JLabel implements TreeCellRenderer
{
	// Private Fields
	private TreeCellRenderer _defaultRenderer = null;

	// Public Constants
	public static final String SOURCE_VERSION_INFO =
	  "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/GenericNodeRenderer.java mleditor_r4.79.0.3:cset.040488:21:21 05/31/05 @(#)";

	/**
	 * Cached property key, null until the first successful lookup.
	 */
	private static String vendorDefinedNameProperty=null;

	public GenericNodeRenderer()
        {
		// Builds a renderer with no fallback for non-GenericNode values.
		this((TreeCellRenderer)null);
	}

	public GenericNodeRenderer(final TreeCellRenderer defaultRenderer) {
		_defaultRenderer = defaultRenderer;
	}

        /**
         * Lazy lookup; while the property service yields null, each call queries it again.
         */
        public static String getVendorDefinedNameProperty()
        {
            if ( vendorDefinedNameProperty == null )
                vendorDefinedNameProperty =
                  KPIEditorGUIUtilities.getProperty(
                    CommonServicesWrapper.getPropertyServiceContextForProperties(),
                    "vendor_defined_name_property");
            return vendorDefinedNameProperty;
        }

	/**
	 * Gets the customized renderer for a GenericNode or DefaultMutableTreeNode (containing a GenericNode).
	 * Also gets the default renderer for all other types of TreeNode.
	 * @param tree the tree being rendered
	 * @param value containing the node to be rendered
	 * See JTree and TreeCellRenderer documentation for more information on rendering trees
	 */
	public final Component getTreeCellRendererComponent(
		final JTree tree,
		final Object value,
		final boolean selected,
		final boolean expanded,
		final boolean leaf,
		final int row,
		final boolean hasFocus)
	{
                String tip = null;
		// The same label serves every cell, so the tooltip from the previous cell must be cleared
		// first.
		setToolTipText(null); // no tool tip
		GenericNode theNode = null;

		// A DefaultMutableTreeNode whose user object is not a GenericNode leaves theNode null and
		// falls through to the fallback path.
		if (value instanceof GenericNode) {
			theNode = (GenericNode) value;
		} else if (value instanceof DefaultMutableTreeNode) {
			Object theObject = ((DefaultMutableTreeNode) value).getUserObject();
			if (theObject instanceof GenericNode) {
				theNode = (GenericNode) theObject;
			}
		}

		if (theNode != null) {
			// KPI nodes use the same icon whether expanded or collapsed; a node of none of the
			// three kinds keeps the previous icon.
			if (expanded) {
				if (theNode.isGroupNode()) {
					setIcon(KPIEditorGUIConstants.ICON_GROUP_NODE_OPEN);
				} else if (theNode.isObjectNode()) {
					setIcon(KPIEditorGUIConstants.ICON_OBJECT_NODE_OPEN);
				} else if (theNode.isKPINode()) {
					setIcon(KPIEditorGUIConstants.ICON_KPI_NODE);
				}
			} else {
				if (theNode.isGroupNode()) {
					setIcon(KPIEditorGUIConstants.ICON_GROUP_NODE_CLOSED);
				} else if (theNode.isObjectNode()) {
					setIcon(KPIEditorGUIConstants.ICON_OBJECT_NODE_CLOSED);
				} else if (theNode.isKPINode()) {
					setIcon(KPIEditorGUIConstants.ICON_KPI_NODE);
				}
			}

			if (selected) {
				if (theNode.isGroupNode()) {
					setForeground(Color.red);
					setText(theNode.getName());
				} else if (theNode.isObjectNode()) {
					setForeground(Color.red);
					setText(theNode.getName());
				} else if (theNode.isKPINode()) {
					setForeground(Color.red);
					setText(theNode.getName());
				}
			} else {
				if (theNode.isGroupNode()) {
					setForeground(Color.blue);
					setText(theNode.getName());
				} else if (theNode.isObjectNode()) {
					setForeground(Color.blue);
					setText(theNode.getName());
				} else if (theNode.isKPINode()) {
					setForeground(Color.blue);
					setText(theNode.getName());
				}
		   	}
                        if ( theNode.isKPINode() )
                        {
                            // The cast assumes a KPI node's user object is a KPINodeInfo.
                            KPINodeInfo info = (KPINodeInfo)theNode.getUserObject();
                            KPIPropertyObject vendorDefinedName = info.getKPIProperty(getVendorDefinedNameProperty());
                            if ( vendorDefinedName != null )
                                tip = vendorDefinedName.getKPIPropertyValue();
                            // A KPI without the property, or with a null or empty value, leaves the cell without a tooltip.
                            if ( tip != null && !tip.equals("") )
                                setToolTipText(tip);
                        }
		} else if (_defaultRenderer != null) {
			Component retval = _defaultRenderer.getTreeCellRendererComponent(
			  tree,
			  value,
			  selected,
			  expanded,
			  leaf,
			  row,
			  hasFocus);
			// A label from the fallback renderer with null text gets the placeholder "nowt".
			if (retval instanceof JLabel) {
				if (((JLabel)retval).getText() == null) {
					((JLabel)retval).setText("nowt");
				}
			}

			return retval;
		}

		return this;
	}

	/**
	 * Never returns null; missing text is reported as the string "null".
	 */
	public String getText() {
		String retval = super.getText();
		if (retval == null) {
			retval = "null";
		}
		return retval;
	}
}
