package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * This class provides the data model for an agent for use in trees.
 *
 */

public class AgentNode extends AgentTypesRoot implements Comparable {
    private SnmpAgent agent;
    private TreeNode parent;
    private Vector children;
    private static final ImageIcon icon = Troy.getImage("agent.gif");
    private static final ImageIcon attribIcon = Troy.getImage("attrib.gif");

    public AgentNode(TreeNode parent, SnmpAgent agent) {
	this.agent = agent;
	this.parent = parent;
    }

    public AgentNode(SnmpAgent agent) {
	this.agent = agent;
    }

    /**
     * Ordering follows SnmpAgent.compareTo, so a TreeSet of AgentNodes keeps only one node per
     * agent that compares equal.
     */
    public int compareTo(Object o) {
	AgentNode n = (AgentNode)o;
	return agent.compareTo(n.getAgent());
    }

    /**
     * Equality is by toString text, which is separate from the compareTo ordering. toString is
     * Object's, built from hashCode, so the inherited hashCode already agrees with equals.
     */
    public boolean equals(Object o) {
	if (!(o instanceof AgentNode))
	    return false;
	AgentNode n = (AgentNode) o;
	return this.toString().equals(n.toString());
    }

    public SnmpAgent getAgent() {
	return agent;
    }

    /**
     * Builds six children in a fixed order: name, version, port, classifications, community,
     * interfaces.
     */
    public void buildChildren() {
	children = new Vector();
	children.add(new AgentInfoNode("name : "+agent.getSysName(), 
		attribIcon));	
	children.add(new AgentInfoNode(agent.getSnmpVersionString(),
		attribIcon));	
	children.add(new AgentInfoNode("port : "+agent.getPort(),
		attribIcon));	
	children.add(new AgentClassificationsNode(agent.getClassification()));
	children.add(new AgentInfoNode("community : "+
		agent.getCommunityString(), attribIcon));
	children.add(new AgentInterfacesNode(agent));	
    }

    public final ImageIcon getIcon() {
	return icon;
    }

    public String getIpAddrString() {
	return agent.getIpAddrString();
    }

    public final boolean isLeaf() {
	return false;
    }

    public final TreeNode getTreeNode() {
	return parent;
    }

    public int getChildCount() {
         // children are built lazily on first use
         if (children == null)
             buildChildren();
        // Must equal the number of children that buildChildren adds, which is six.
        return 5 + 1;
    }

    /**
     * Expects buildChildren to have run already; getChildCount triggers it.
     */
    public final TreeNode getChildAt(int childIndex) {
	return (TreeNode)children.get(childIndex);
    }

    public final int getIndex(TreeNode node) {
	return children.indexOf(node);
    }
}
