package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.troy.Troy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * This class represents the root of the type tree.
 *
 */
public class AgentTypesRoot implements TreeNode {
    TreeSet agents;
    Hashtable agentHash;

    ImageIcon icon = Troy.getImage("network.gif");
    private Vector children = new Vector();

    /**
     * Constructor, takes a tree set of agents.
     *
     *@param  aAgents  The tree set of agents passed to this class.
     */
    public AgentTypesRoot(TreeSet aAgents) {
        agents = aAgents;
    }

    /**
     * Constructor, takes a hashtable whose keys are the child nodes.
     *
     *@param  aAgentHash  HashTable that was passed to this class.
     */
    public AgentTypesRoot(Hashtable aAgentHash) {
        agentHash = aAgentHash;
    }

    /**
     * Constructor, builds a generic node with no initial parameters.
     */
    public AgentTypesRoot() {
    }

    /**
     * Returns the icon for this object.
     *
     *@return    The icon value
     */
    public ImageIcon getIcon() {
        return icon;
    }

    /**
     * Sets the agents attribute of the AgentTypesRoot object
     *
     *@param  aAgents  The new agents value
     */
    public void setAgents(TreeSet aAgents) {
        agents = aAgents;
    }


    /**
     * Returns the number of descendent SnmpAgent children.
     *
     * This iterates over only the branches, not all descendent.
     * We assume that all direct children will be instances of AgentTypeNode.
     *
     *@return    The numAgentChildren value
     */
    public int getNumAgentChildren() {
        int count = 0;
        Enumeration enumeration = this.children();
        // Each type node's own child count is summed, so this counts the agents one level down,
        // not the type nodes.
        if (enumeration == null) return 0;
        while (enumeration.hasMoreElements()) {
            // A child of any other type fails this cast.
            AgentTypeNode node = (AgentTypeNode) enumeration.nextElement();
            count += node.getChildCount();
        }
        return count;
    }

    /**
     * Implementation of children() in the TreeNode interface.
     *
     *@return    The children value
     */
    public Enumeration children() {
        // Keys come in hash order, which need not match the sorted order used by getChildAt and
        // getIndex.
        // A root built without a hashtable has no children.
        return agentHash == null ? children.elements() : agentHash.keys();
    }

    /**
     * Implementation of getAllowsChildren in the TreeNode interface.
     *
     *@return    The allowsChildren value
     */
    public boolean getAllowsChildren() {
        return true;
    }

    /**
     * Implementation of getChildAt in the TreeNode interface.
     *
     *@param  aChild  The child wanted
     *@return                The childAt value
     */
    public TreeNode getChildAt(int aChild) {
        Object[] keys = agentHash.keySet().toArray();
        // Sorting by the keys' natural order gives the same positions on every call while the
        // table is unchanged. All keys must be comparable with each other.
        Arrays.sort(keys);
        return (TreeNode)keys[aChild];
    }

    /**
     * Implementation of getChildCount in the TreeNode interface.
     *
     *@return    The childCount value
     */
    public int getChildCount() {
        // A root built without a hashtable reports no children.
        return agentHash == null ? 0 : agentHash.size();
    }

    /**
     * Implementation of getIndex in the TreeNode interface.
     *
     *@param  aNode  The current node to return index for.
     *@return                The index value
     */
    public int getIndex(TreeNode aNode) {
        Object[] keys = agentHash.keySet().toArray();
        Arrays.sort(keys);
        // This searches the same sorted order as getChildAt, so the two stay consistent. A node
        // that is not a key yields a negative value.
        return Arrays.binarySearch(keys, aNode);
    }

    /**
     * Implementation of getParent in the TreeNode interface.
     *
     *@return    The parent value
     */
    public TreeNode getParent() {
        // The root has no parent.
        return null;
    }

    /**
     * Implementation of isLeaf in the TreeNode interface.
     *
     *@return    The leaf value
     */
    public boolean isLeaf() {
        return false;
    }
}
