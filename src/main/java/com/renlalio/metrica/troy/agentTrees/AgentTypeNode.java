package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;

import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * This class represents the type nodes in the Agent By Type tree.
 *
 */
public class AgentTypeNode extends AgentTypesRoot implements Comparable {
    /**
     * Typed as an AgentTypeNode, an agent lands in children only through buildChildren.
     */
    String type;
    private Vector children = new Vector();
    private TreeSet agents;
    private TreeNode parent;
    private TreeSet agentNodes;

    ImageIcon icon = Troy.getImage("simpleType.gif");

    /**
     * Constructor.
     *
     *@param  aParent  Parent node.
     *@param  aAgents  Treeset of agents used to build the children.
     *@param  aType    Type of agent.
     */
    public AgentTypeNode(TreeNode aParent, TreeSet aAgents, String aType) {
        type = aType;
        agents = aAgents;
        parent = aParent;
    }

    /**
     * Compare this object against another object.
     *
     *@param  aObject  Another object to compare this object against.
     *@return          a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
     */
	public int compareTo(Object aObject) {
		AgentTypeNode node = (AgentTypeNode)aObject;
		// Types are compared ignoring case, so two types that differ only in case compare equal,
		// and a TreeSet keeps just one of them.
		return type.compareToIgnoreCase(node.getType());
	}

    /**
     * Constructor
     *
     *@param  aType   Type of agent.
     *@param  aNodes  Treeset of nodes to add.
     */
    public AgentTypeNode(String aType, TreeSet aNodes) {
        // This constructor keeps no agent set, so buildChildren returns at once for nodes made
        // this way.
        type = aType;
        agentNodes = aNodes;
    }

    /**
     * Gets icon.
     *
     *@return    The icon value
     */
    public ImageIcon getIcon() {
        return icon;
    }

    /**
     * Build the children of this tree node.
     */
    public void buildChildren() {
        if (agents == null) return;
		// Cleared first so that calling buildChildren again does not list each agent twice.
		children.clear();

		// Get all agents.  Add them to the current list if they match this type.
        try {
			// If the agent set changes while it is being walked, the loop stops and the nodes
			// added so far are kept.
			Iterator i = agents.iterator();
			while (i.hasNext()) {
				SnmpAgent agent = (SnmpAgent)i.next();
				// Look at each agent's classification
				Enumeration e = agent.getClassification().elements();
				// An agent with an empty classification is listed only under the "unclassified"
				// type.
				if (type.equals("unclassified") && agent.getClassification().size() == 0) children.add(new AgentNode(this, agent));
				while (e.hasMoreElements()) {
					String item = (String)e.nextElement();
					if (item.equals(type)) children.add(new AgentNode(this, agent));
				}

			}
		} catch (ConcurrentModificationException e) {
		}
    }

    /**
     * Returns Type
     *
     *@return    String type.
     */
    public String getType() {
        return type;
    }
    
    /**
     * Override of equals(). 
     *
     *@param  aObject  Another object to compare this object against.
     *@return          true if equal, false otherwise.
     */
    public boolean equals(Object aObject) {
    	// Any other argument is unequal. The match is case-sensitive, unlike compareTo.
    	if (!(aObject instanceof AgentTypeNode))
    		return false;
    	AgentTypeNode node = (AgentTypeNode)aObject;
   		return type.equals(node.getType());
    }

    public int hashCode() {
    	return type.hashCode();
    }


	/**
	 *Gets the childAt attribute of the AgentTypeNode object
	 */
	public TreeNode getChildAt(int aChild) {
		// For a node built from a node set, the index follows the TreeSet's sorted order, and the
		// set is copied to a new array on every call.
		if (agentNodes == null) return (TreeNode)children.get(aChild);
		return (TreeNode)agentNodes.toArray()[aChild];
	}


	/**
	 *Gets the childCount attribute of the AgentTypeNode object
	 */
	public int getChildCount() {
		return agentNodes == null ? children.size() : agentNodes.size();
	}


	/**
	 *Gets the parent attribute of the AgentTypeNode object
	 */
	public TreeNode getParent() {
		return parent;
	}


	/**
	 *Gets the index attribute of the AgentTypeNode object
	 */
	public int getIndex(TreeNode aNode) {
		// Looks in the node set, or else in the list filled by buildChildren, and gives -1 when
		// the node is not there.
		if (agentNodes != null) return new Vector(agentNodes).indexOf(aNode);
		return children.indexOf(aNode);
	}


	/**
	 *Type nodes are never leaves.
	 */
	public boolean isLeaf() {
		return false;
	}


	/**
	 *Returns the type followed by the child count in parentheses.
	 */
	public String toString() {
		// For example, type "router" with three nodes shows as "router (3)".
		return type + " (" + getChildCount() + ")";
	}

}
