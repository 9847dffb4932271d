/*
 * Displays one polling profile as a three-level tree. The root is labelled with the profile id.
 * Level 1 holds one node per ProfilePanel passed to the constructor, in array order. Level 2 holds
 * the profile's tables under the panel named by TablePanel.getPanelName, sorted by name. The tree
 * registers as a property listener on the current profile and rebuilds the table nodes when tables
 * are added, removed or renamed. During a rebuild it keeps the panel's expansion and re-selects
 * the same table. With no profile it shows a separate placeholder root, so the panel nodes are
 * hidden.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.troy.Troy;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

//------------------------------------------------------------------------------------
/**
 * Tree for controlling the profile.
 *
 */
//------------------------------------------------------------------------------------
public class ProfileTree extends JTree implements PropertyChangeListener
{
    //------------------------------------------------------------------------------------
    private DefaultMutableTreeNode root = new DefaultMutableTreeNode(Troy.localeString("lblNoProfile"));
    
    // -- used to create null model ...
    private DefaultMutableTreeNode noroot = new DefaultMutableTreeNode(Troy.localeString("lblNoProfile"));
    
    /**
     * Maps each PollingProfileTable to its current TableTreeNode. It is refilled on every rebuild
     * and used to find the new node for a previously selected table. Tables that are equal under
     * equals/hashCode share one entry, and therefore one node.
     */
    private HashMap map = new HashMap();
    /**
     * The model is shared by both roots. setProfile switches between root and noroot with setRoot
     * instead of creating a new model.
     */
    private DefaultTreeModel model = new DefaultTreeModel(root);
    private PollingProfile profile;
    
    
    /** Constructor for ProfileTree class.
     */
    public ProfileTree(ProfilePanel[] pns)
    {
        init(pns);
    }
    
    
    //------------------------------------------------------------------------------------
    /**
     * Tree node holding a polling profile table.
     */
    public class TableTreeNode extends DefaultMutableTreeNode
    {
        public TableTreeNode(Object o)
        {
            super(o);
        }
        
        
        /** Gets Polling Profile table.
         */
        public PollingProfileTable getTable()
        {
            // It is only valid when the user object is a PollingProfileTable, as buildChildren
            // guarantees.
            return (PollingProfileTable)getUserObject();
        }
        
        
        /** Returns the table name.
         */
        public String toString()
        {
            // The table name is what the tree displays. TableComparator sorts on it, and getChild
            // matches against it.
            return getTable().getTableName();
        }
    }
    
    
    private class TableComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            // It orders nodes by their displayed text, ignoring case. For example, "alpha" sorts
            // before "Beta", even though plain compareTo would put "Beta" first.
            return o1.toString().compareToIgnoreCase(o2.toString());
        }
        
        
        public boolean equals(Object o)
        {
            return o.getClass() == getClass();
        }
    }
    //------------------------------------------------------------------------------------
    
    class ProfileTreeRenderer extends DefaultTreeCellRenderer
    {
        ImageIcon level0 = Troy.getImage("profile.gif");
        
        public Component getTreeCellRendererComponent(JTree tree, Object value, 
        boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            
            // Icons are chosen by depth, not by node class. Level 1 user objects must be
            // ProfilePanels, and level 2 user objects must be tables whose parent holds a
            // ProfilePanel.
            switch (node.getLevel()) {
                case 0:
                    // -- is the profile icon
                    setIcon(level0);
                    break;
                    
                case 1:
                    // -- is a profile panel icon
                    setIcon(((ProfilePanel)node.getUserObject()).getImageIcon());
                    break;
                    
                case 2:
                    ProfilePanel tmp = (ProfilePanel)((DefaultMutableTreeNode)node.
                    getParent()).getUserObject();
                    PollingProfileTable table = (PollingProfileTable)node.getUserObject();
                    
                    // -- is a table under a panel
                    if (table != null && table.isDynamic()) {
                        setIcon(tmp.getDynamicChildImageIcon());
                    }
                    else {
                        setIcon(tmp.getChildImageIcon());
                    }
                    break;
                    
                default:
                    break;
            }
            
            return this;
        }
    }
    //------------------------------------------------------------------------------------
    
    
    /** Sets profile.
     * @param profile
     */
    public void setProfile(PollingProfile profile)
    {
        // The old profile is detached first, so its later events cannot rebuild this tree.
        if (this.profile != null) {
            this.profile.removePropertyChangeListener(this);
        }
        
        this.profile = profile;
        
        if (profile == null) {
            model.setRoot(noroot);
            model.reload();
        }
        
        if (profile != null) {
            model.setRoot(root);
            // Only the label changes. The panel nodes added in init stay under root across profile
            // switches.
            root.setUserObject(profile.getProfileId());
            // False skips restoring expansion and selection, because nothing from a previous
            // profile applies. Expanding row 0, the root, then shows the panel nodes.
            buildChildren(false);
            model.reload();
            expandPath(getPathForRow(0));
            // The listener is added only after the tree has been built for this profile.
            profile.addPropertyChangeListener(this);
        }
    }
    
    
    //-----------------------------------------------------------------------------
    /**
     * Rebuilds the table nodes, sorted by name.
     * @param expand true if expand
     */
    private void buildChildren(boolean expand)
    {
        // The panel named by TablePanel.getPanelName must be among the panels given to the
        // constructor. Otherwise node is null and the next line fails.
        Vector v = profile.getTables();
        DefaultMutableTreeNode node = getChild(TablePanel.getPanelName());
        // Expansion and selection are captured before the children are removed, because the
        // rebuild and model.reload discard both.
        boolean exp = isExpanded(new TreePath(node.getPath()));
        TreePath selPath = getSelectionPath();
        
        node.removeAllChildren();
        map.clear();
        
        for (int i = 0; i < v.size(); i++) {
            PollingProfileTable tab = (PollingProfileTable)v.get(i);
            TableTreeNode ttn = new TableTreeNode(tab);
            map.put(tab, ttn);
        }
        
        // Sorting the map's values gives the same order no matter what order getTables returns.
        Object[] elements = map.values().toArray();
        Arrays.sort(elements, new TableComparator());
        
        for (int i = 0; i < elements.length; i++) {
            node.add((TableTreeNode)elements[i]);
        }
        
        model.reload();
        
        // -- expand the node and keep the selected node ...
        if (expand) {
            TreePath nodePath = new TreePath(node.getPath());
            // If the panel node was expanded it stays expanded. Otherwise only its parent, the
            // root, is expanded, so a collapsed panel stays collapsed.
            expandPath(exp ? nodePath : nodePath.getParentPath());
            // Restores the selection captured before the reload, mapped to the rebuilt node.
            if (selPath != null && selPath.getLastPathComponent() instanceof TableTreeNode) {
                Object n = map.get(((TableTreeNode)selPath.getLastPathComponent()).getTable());
                // The old TableTreeNode was discarded, so the new node is found through its table.
                // If the table was removed, the lookup returns null and the selection is cleared.
                // A selected panel node keeps its path, because panel nodes are never recreated.
                selPath = (n == null) ? null : new TreePath(((TableTreeNode)n).getPath());
            }
            setSelectionPath(selPath);
        }
    }
    
    //-----------------------------------------------------------------------------
    /**
     * Finds a panel node, or a node directly below one, by name.
     * @param panelName name of panel
     */
    public DefaultMutableTreeNode getChild(String panelName)
    {
        // It checks each level-1 node before that node's children and returns the first match. It
        // compares user object text at level 1 and table names at level 2. It returns null when
        // nothing matches.
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode tmp =
              (DefaultMutableTreeNode)root.getChildAt(i);
            
            if (tmp.getUserObject().toString().equals(panelName)) {
                return tmp;
            }
            
            for (int j = 0; j < tmp.getChildCount(); j++) {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode)tmp.getChildAt(j);
                
                if (child.toString().equals(panelName)) {
                    return child;
                }
            }
        }
        
        return null;
    }
    
    
    private void init(ProfilePanel[] pns)
    {
        setModel(model);
        setCellRenderer(new ProfileTreeRenderer());
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        // -- add all panels ...
        for (int i = 0; i < pns.length; i++) {
            // Panels appear in the order of pns, which must not be null.
            root.add(new DefaultMutableTreeNode(pns[i]));
        }
    }
    
    
    public Dimension getMinimumSize()
    {
        // It reports the preferred size as the minimum, so containers do not shrink the tree below
        // its content.
        return getPreferredSize();
    }
    
    
    //-----------------------------------------------------------------------------
    /** Returns the version of this source file.*/
    public static final String version()
    {
        return "%R%";
    }
    
    
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Each of the three table events triggers a full rebuild that keeps expansion and
        // selection. Any other property name is ignored.
        if (evt.getPropertyName().equals("AddTable")) {
            buildChildren(true);
        }
        else if (evt.getPropertyName().equals("RemoveTable")) {
            buildChildren(true);
        }
        else if (evt.getPropertyName().equals("TableName")) {
            buildChildren(true);
        }
    }
    //-----------------------------------------------------------------------------
}
