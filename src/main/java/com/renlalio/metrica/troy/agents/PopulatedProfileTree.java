/*
 * Tree that shows one populated profile: the profile id as root, one group node for its
 * associations, and under it each association, sorted by name ignoring case. setProfile either
 * rebuilds the reused root from the profile's associations or swaps in a placeholder root that
 * says no profile is set. The tree acts as its own Comparator for that sort, and its renderer
 * picks icons by node depth.
 */
package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.ProfileAssociation;
import com.renlalio.metrica.troy.Troy;

import java.awt.Component;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * JTree for displaying a PopulatedProfile
 */
public class PopulatedProfileTree extends JTree implements Comparator {
    
    private DefaultMutableTreeNode root;
    /**
     * Placeholder root shown while no profile is set, including right after construction.
     */
    private DefaultMutableTreeNode noroot;
    /**
     * The single model; setProfile and buildTree only switch its root between root and noroot.
     */
    private DefaultTreeModel model;
    private PopulatedProfile profile;
    
    /**
     *    Constructor for PopulatedProfileTree.
     *
     */
    public PopulatedProfileTree() {
        root = new DefaultMutableTreeNode();
        noroot = new DefaultMutableTreeNode(Troy.localeString("lblNoProfile"));
        model = new DefaultTreeModel(noroot);
        setModel(model);
        setCellRenderer(new ProfileTreeRenderer());
    }
    /**
     * Method setProfile.
     * @param p
     */
    public void setProfile(PopulatedProfile p) {
        
        profile = p;
        if (p != null) {
            buildTree(p.getAssociations());
        } else {
            model.setRoot(noroot);
            model.reload();
        }
    }
    
    /**
     * Method compare.
     * @param o1
     * @param o2
     * @return int
     */
    public int compare(Object o1, Object o2) {
        // Compares the toString of each association, ignoring case.
        return o1.toString().compareToIgnoreCase(o2.toString());
    }
    
    /**
     * Method buildTree.
     * @param vector
     */
    private void buildTree(Vector vector) {
        
        // A null vector is sorted as an empty array, but it still makes the group node read as
        // having no associations.
        Object[] assocs = vector == null ? new Object[0] : vector.toArray();
        Arrays.sort(assocs, this);
        
        // The reused root is emptied before being set, so old associations do not survive a
        // rebuild.
        root.removeAllChildren();
        model.setRoot(root);
        root.setUserObject(profile.getProfileId());
        
        String assocnode;
        if (vector == null)
            assocnode = Troy.localeString("lblAssocsNone");
        else
            assocnode = Troy.localeString("lblAssocs");
        
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(assocnode);
        root.add(node);
        
        if (vector != null) {
            for (int i = 0; i < assocs.length; i++) {
                ProfileAssociation assoc = (ProfileAssociation) assocs[i];
                // The node is created with the id, then its user object is replaced by the
                // association itself, which the renderer casts back.
                DefaultMutableTreeNode assocNode =
                    new DefaultMutableTreeNode(assoc.getId());
                assocNode.setUserObject(assoc);
                node.add(assocNode);
            }
        }
        
        // reload tells the tree the whole structure changed; expanding the group afterwards shows
        // the associations straight away.
        model.reload();
        expandPath(new TreePath(node.getPath()));
    }
    
    class ProfileTreeRenderer extends DefaultTreeCellRenderer {
        
        ImageIcon profileIcon;
        ImageIcon assocsIcon;
        ImageIcon assocIcon;
        
        ProfileTreeRenderer() {
            profileIcon = Troy.getImage("populatedProfile.gif");
            assocsIcon = Troy.getImage("associations.gif");
            assocIcon = Troy.getImage("association.gif");
        }
        
        public Component getTreeCellRendererComponent(
            JTree tree,
            Object value,
            boolean sel,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus) {
            super.getTreeCellRendererComponent(
                tree,
                value,
                sel,
                expanded,
                leaf,
                row,
                hasFocus);
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            // Depth 0 is the root, including the placeholder, so it gets the profile icon. Depth 1
            // is the group node. Depth 2 rows show the association id rather than its toString.
            switch (node.getLevel()) {
                case 0 :
                    {
                        setIcon(profileIcon);
                        break;
                    }
                case 1 :
                    {
                        setIcon(assocsIcon);
                        break;
                    }
                case 2 :
                    {
                        setIcon(assocIcon);
                        ProfileAssociation assoc =
                           (ProfileAssociation) node.getUserObject();
                        setText(assoc.getId());
                        break;
                    }
            }
            return this;
        }

    }
}
