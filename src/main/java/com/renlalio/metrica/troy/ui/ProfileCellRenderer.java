/*
 * Draws each profile name in a list or combo box as a label with an icon chosen by the exact class
 * of the list's model: the polling, populated and agent discovery profile models each get their
 * own picture. One shared instance, from getRenderer, serves every view, and the three model
 * classes are looked up by name on first use and cached in static fields.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.Troy;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ProfileCellRenderer extends JLabel implements ListCellRenderer {
    private static final ImageIcon icon[] = {
	Troy.getImage("profile.gif"),
	Troy.getImage("populatedProfile.gif"),
	Troy.getImage("agentDiscoveryProfile.gif")
    };

    private static final int POLLING =    0;
    private static final int POPULATED =  1;
    private static final int AGENT =      2;
    
    private ProfileCellRenderer() {
        // JLabel paints no background unless opaque, so the selection colours set below would not
        // show without this.
        setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list, Object value,
						  int index, boolean isSelected, boolean cellHasFocus) {
	Class listModel = list.getModel().getClass();

	String text = value != null ? value.toString().trim() : "";

	setText(text);
	setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
	setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());

	// Blank or null values get no icon; the class test uses equals, so a subclass of one of these
	// models matches none of the branches.
	if (text.length() > 0) {
	    if (listModel.equals(profileListModelClass != null ? profileListModelClass : 
				 (profileListModelClass = classForName("com.renlalio.metrica.troy.ui.ProfileListModel")))) {
		setIcon(icon[POLLING]);
	    } else if (listModel.equals(populatedProfileListModelClass != null ? populatedProfileListModelClass : 
				 (populatedProfileListModelClass = classForName("com.renlalio.metrica.troy.ui.PopulatedProfileListModel")))) {
		setIcon(icon[POPULATED]);
	    } else if (listModel.equals(agentDiscoveryProfileComboBoxModelClass != null ? agentDiscoveryProfileComboBoxModelClass : 
				 (agentDiscoveryProfileComboBoxModelClass = classForName("com.renlalio.metrica.troy.ui.AgentDiscoveryProfileComboBoxModel")))) {
		setIcon(icon[AGENT]);
	    }
	} else {
	    setIcon(null);
	    return this;
	}

	return this;
    }

    private static ProfileCellRenderer renderer = null;

    /**
     * Creates the renderer on the first call and returns that same one afterwards.
     */
    public static ProfileCellRenderer getRenderer() {
	if (renderer == null) {
	    renderer = new ProfileCellRenderer();
	}

	return renderer;
    }

    public static final String version() {
	return "@(#) poller/com/renlalio/metrica/troy/ui/ProfileCellRenderer.java poller_d1.4.3.latest:cset.000921:3:3@(#)";
    }

    static Class profileListModelClass = null;
    static Class populatedProfileListModelClass = null;
    static Class agentDiscoveryProfileComboBoxModelClass = null;

    // Resolves a model class lazily, failing like an unresolvable class literal
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // Wrapping keeps the ClassNotFoundException as the cause of the error.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }

}
