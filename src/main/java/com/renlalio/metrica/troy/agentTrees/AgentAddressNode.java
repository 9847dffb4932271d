/*
 * Tree node for one level of an IP-address hierarchy that groups agent nodes by how much of their
 * address they share. buildChildren walks the shared agent set and, for each matching agent, adds
 * either a deeper address node (one per distinct address) or, at level 3, the agent node itself.
 * The TreeNode queries getChildCount, getChildAt and getIndex do not read that child vector; they
 * read the sorted TreeSet stored in ipHash under this node, which only the three-argument
 * constructor sets.
 */
package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.troy.Troy;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class AgentAddressNode extends AgentIpRoot implements Comparable
{
    private TreeNode parent;
    private InetAddress address;
    private TreeSet agents;
    private int level;

    private Vector children = new Vector();
    private Hashtable ipHash;

    private static final ImageIcon icon = Troy.getImage("subnet.gif");

    public AgentAddressNode(TreeNode parent, InetAddress address, TreeSet agents, int level)
    {
        this.parent = parent;
        this.address = address;
        this.agents = agents;
        this.level = level;
    }

    public AgentAddressNode(InetAddress address, int level, Hashtable ipHash)
    {
        this.address = address;
        this.level = level;
        this.ipHash = ipHash;
    }

    public int compareTo(Object o) {
        AgentAddressNode a = (AgentAddressNode)o;
        return address.getHostAddress().compareTo(a.getAddress().getHostAddress());
    }

    /**
     * Compares address references, not address values, plus level; an argument that is not an
     * AgentAddressNode throws ClassCastException.
     */
    public boolean equals(Object o) {
        AgentAddressNode a = (AgentAddressNode)o;
        return (a.address == address && a.level == level);
    }

    /**
     * Below level 3 an extra child for this same address one level down is added first. If the
     * agent set changes during the walk, the iterator throws, the loop stops, and the children
     * gathered so far remain.
     */
    public void buildChildren()
    {
        children.clear();
        if (level < 3) children.add(new AgentAddressNode(this, address, agents, level+1));
        try {
            // Compare each agent's ip with this node's ip and collect what matches up to the bounds of the subnet.
            for (Iterator iter = agents.iterator(); iter.hasNext();) {
                AgentNode item = (AgentNode)iter.next();
                InetAddress sharded = item.getAgent().getInetAddress();
                int iOverlap = ipOverlap(address, sharded);
                if (iOverlap == level) {
                    if (level == 3) {
                        // if we've gone this deep, we've reached the agent
                        children.add(item);
                    } else {
                        // make a new class if not in set
                        if (!isInVector(children, sharded, level+1)) children.add(new AgentAddressNode(this, sharded, agents, level+1));
                    }
                } else if (level == 3 && iOverlap == 4) {
                    // At level 3 an agent whose overlap is 4 is also listed directly under this
                    // node.
                    children.add(item);
                }
            }
        } catch (ConcurrentModificationException e) {
            // Ignore - give bad data back
        }

    }

    public final ImageIcon getIcon()
    {
        return icon;
    }

    public final InetAddress getAddress()
    {
        return address;
    }

    public final int getLevel()
    {
        return level;
    }

    public final boolean isLeaf()
    {
        return false;
    }

    public final TreeNode getTreeNode()
    {
        return parent;
    }

    /**
     * Throws if ipHash holds no set for this node; the lookup depends on the equals method above.
     */
    public int getChildCount()
    {
        Object ret = ipHash.get(this);
        int size = ((TreeSet)ret).size();
        return size;
    }

    public final TreeNode getChildAt(int index)
    {
        TreeSet t = (TreeSet)ipHash.get(this);
        Object[] a = t.toArray();
        TreeNode node = (TreeNode)a[index];
        return node;
    }

    public final int getIndex(TreeNode node)
    {
        TreeSet t = (TreeSet)ipHash.get(this);
        Object[] a = t.toArray();
        // The binary search relies on the TreeSet's ascending order; a node not in the set gives a
        // negative result.
        int ret = Arrays.binarySearch(a, node);
        return ret;
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer("");
        ret.append(address.getHostAddress());
        return ret.toString();
    }

}
