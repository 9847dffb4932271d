/*
 * Tree cell renderer that keeps the default label, colours and text and changes only the icon,
 * chosen by depth. The root gets one icon. Module nodes get a normal or greyed icon depending on
 * whether MibManager reports that MIB as loaded. Deeper nodes get an icon for their MibNode kind.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.utils.MibManager;
import com.adventnet.snmp.mibs.MibNode;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class MibTreeRenderer extends DefaultTreeCellRenderer {

    ImageIcon root          = Troy.getImage("mibs.gif");
    ImageIcon mib           = Troy.getImage("mib.gif");
    ImageIcon mibgray       = Troy.getImage("mibgray.gif");
    ImageIcon singleTable   = Troy.getImage("singleTable.gif");
    ImageIcon multipleTable = Troy.getImage("multipleTable.gif");
    ImageIcon variable      = Troy.getImage("variable.gif");

    public MibTreeRenderer() {}

    public Component getTreeCellRendererComponent(JTree tree,
				       Object value,
				       boolean sel,
				       boolean expanded,
				       boolean leaf,
				       int row,
				       boolean hasFocus)
    {
	// Runs first so the default text and colours are set before the icon is replaced.
	super.getTreeCellRendererComponent(tree, value, sel,
					       expanded, leaf, row,
					       hasFocus);

	ImageIcon icon;
	DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;

	switch (node.getLevel()) {
	    case 0: {
		setIcon( root );
		break;
	    } case 1: {
		// Checked on every paint, so a module's icon changes once its MIB is loaded and the tree
		// repaints.
		if ( MibManager.getMibManager().isMibLoaded(node.toString()) ) {
		    icon = mib;
		} else {
		    icon = mibgray;
		}
		setIcon(icon);
		break;
	    } default: {
		// Below module level each user object is a MibNode, as built by MibTreeModel.
		MibNode mibNode = (MibNode)node.getUserObject();
		// Readable nodes get the variable icon even if they are table entries; non-readable table
		// entries get the multiple-table icon; everything else, plain groups included, gets the
		// single-table icon.
		if (mibNode.isReadable()) {
		    icon = variable;
		} else if (mibNode.isTableEntry()) {
		    icon = multipleTable;
		} else {
		    icon = singleTable;
		}
		setIcon(icon);
	    }
	}
        return this;
    }

    public static final String version() {
        return "@(#) poller/com/renlalio/metrica/troy/ui/MibTreeRenderer.java poller_a1.0.0.latest:cset.000921:2:2@(#)";
    }
}
