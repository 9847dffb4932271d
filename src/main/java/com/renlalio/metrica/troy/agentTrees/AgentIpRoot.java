package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * This class provides the root of the JTree that provides a tree model
 * of agents based on their IP addresses.
 *
 */

public class AgentIpRoot implements TreeNode {

    /**
     * Tree root for the IP view. When built from ipHash, its children are read from
     * ipHash.get(this), not from the children vector that buildChildren fills.
     */
    TreeSet agents;
    ImageIcon icon = Troy.getImage("network.gif");
    Hashtable ipHash;
    private Vector children = new Vector();

    public AgentIpRoot(TreeSet agents) {
        this.agents = agents;
    }

    public AgentIpRoot(Hashtable ipHash) {
        this.ipHash = ipHash;
    }

    public AgentIpRoot() {}
    
	public ImageIcon getIcon() {
		return icon;
	}

    public void setAgents(TreeSet agents) {
	this.agents = agents;
    }
    
    public TreeSet getAgents() {
	return agents;
    }

    /**
     * Needs agents to be set first. Puts the first agent's node first, then one level-1 node for
     * each later address whose first octet differs from that agent's and is not already covered.
     */
    public void buildChildren() {
	children.clear();

	//return if there is nothing.
	if(agents.size() == 0)
	    return;

	//there is only one agent, show it to the user.
	else if(agents.size() == 1) {
	    SnmpAgent a = ((AgentNode)agents.first()).getAgent();
	    children.add(
		 new AgentAddressNode(this, a.getInetAddress(), agents, 1));
	    return;
	}

	// A ConcurrentModificationException is swallowed, so children may end up holding only the
	// nodes added before the set changed.
	try {
	    /////////// there are several agents, traverse the tree and... ///
	    Iterator i = agents.iterator();
	    //Begin by using the first one.
	    InetAddress firstAgentAddress = ((AgentNode)agents.first()).
						getAgent().getInetAddress();
	    children.add(new AgentAddressNode(this, 
		firstAgentAddress, agents, 1));

	    //go through and find all the subnets.
	    while(i.hasNext()) {
		InetAddress a = ((AgentNode)i.next()).getAgent().
		    getInetAddress();
		if((ipOverlap(firstAgentAddress, a) == 0) //different first octet
		   && !isInVector(children, a, 1)) {
		    children.addElement(new AgentAddressNode(this, a, agents,
						1));
		}
	    }
	}
	catch(ConcurrentModificationException cme) {
	    //the agent set may change while it is traversed; ignored.
	}	
    }

    /**
     * returns whether this <i>Vector</i> contains an <i>AgentAddressNode</i>
     * or <i>AgentNode</i> whose <i>InetAddress</i> is the same as <i>a</i>
     * down to <i>octet</i> level.
     *
     *@param children the <i>Vector</i> to search within
     *@param a the <i>InetAddress</i> to search for
     *@param octet the level(octet) to compare down to.
     */
    public final boolean isInVector(Vector children, InetAddress a, int octet)
    {
	Enumeration e = children.elements();
	InetAddress now = null;
	while(e.hasMoreElements()) {
	    Object o = e.nextElement();
	    if(o instanceof AgentAddressNode)
		now = ((AgentAddressNode)o).getAddress();
	    else if(o instanceof AgentNode)
		now = ((AgentNode)o).getAgent().getInetAddress();
	    if(ipOverlap(a, now) >= octet)
		return true;
	}
	return false;
    }
        
    //returns the number of octets the two IP addresses have in common.
    
    public final int ipOverlap(InetAddress a, InetAddress b)
    {
	byte[] aBytes = a.getAddress();
	byte[] bBytes = b.getAddress();
	int i = 0;
	try {
	    while(i < 4 && aBytes[i] == bBytes[i])
		i++;
	}
	catch(Exception e) {e.printStackTrace();}
	return i;
    }

    public java.util.Enumeration children() {
	return null;
    }

    public boolean getAllowsChildren() {
	return true;
    }

    public javax.swing.tree.TreeNode getChildAt(int param) {
	// The index follows the iteration order of this node's set in ipHash. The set is copied to an
	// array on every call.
	return (TreeNode)((TreeSet)ipHash.get(this)).toArray()[param];
    }

    public int getChildCount() {
	if(ipHash == null)
	    return 0;
	else {
	    // A root with no ipHash entry yet reports zero children.
	    TreeSet ts = (TreeSet)ipHash.get(this);
	    return ((ts==null) ? 0 : ts.size());
	}
    }

    public int getIndex(TreeNode node) {
		// A negative result means node was not found in the array.
		return Arrays.binarySearch(((TreeSet)ipHash.get(this)).toArray(), node);
	}

    public javax.swing.tree.TreeNode getParent() {
	return null;
    }

    public boolean isLeaf() {
	return false;
    }
}
