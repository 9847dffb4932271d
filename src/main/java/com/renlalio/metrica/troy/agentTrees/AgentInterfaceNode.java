/*
 * Tree node for one network interface whose four attribute leaves are built on the first
 * getChildCount call. The leaves come in a fixed order, interface type, description, MTU and
 * speed, and the text "unknown" or the value -9999 is shown as Not available.
 */
package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.troy.Troy;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class AgentInterfaceNode extends AgentTypesRoot
{
    String iface;
    String ifType;
    String ifDescr;
    int ifMtu;
    long ifSpeed;
    String ifAddress;

    public static final ImageIcon icon = Troy.getImage("iface.gif");
    public static final ImageIcon attribIcon = Troy.getImage("attrib.gif");
    public static final ImageIcon ifaceTypeIcon = Troy.getImage("ifaceType.gif");

    private Vector children;

    public AgentInterfaceNode(String iface, String ifType, String ifDescr, int ifMtu, long ifSpeed, String ifAddress)
    {
        this.iface = iface;
        this.ifType = ifType;
        this.ifDescr = ifDescr;
        this.ifMtu = ifMtu;
        this.ifSpeed = ifSpeed;
        this.ifAddress = ifAddress;
    }

    public final void buildChildren()
    {
        children = new Vector();
        if (ifType.equals("unknown")) {
            children.add(new AgentInfoNode("Not available ", ifaceTypeIcon));
        } else {
            children.add(new AgentInfoNode(ifType, ifaceTypeIcon));
        }
        if (ifDescr.equals("unknown")) {
            children.add(new AgentInfoNode("description : Not available ", attribIcon));
        } else {
            children.add(new AgentInfoNode("description : " + ifDescr, attribIcon));
        }
        if (ifMtu == -9999) {
            children.add(new AgentInfoNode("MTU : Not available ", attribIcon));
        } else {
            children.add(new AgentInfoNode("MTU : " + ifMtu, attribIcon));
        }
        // The check compares the value narrowed to int. The shown figure is ifSpeed divided by
        // 1000 with integer division, e.g. 1544000 gives 1544 and 999 gives 0.
        if ((int)ifSpeed == -9999) {
            children.add(new AgentInfoNode("speed (kbps) : Not available", attribIcon));
        } else {
            children.add(new AgentInfoNode("speed (kbps) : " + ifSpeed/1000, attribIcon));
        }

    }

    public final ImageIcon getIcon()
    {
        return icon;
    }

    public final int getChildCount()
    {
        if (children == null) buildChildren();
        return children.size();
    }

    public final TreeNode getChildAt(int index)
    {
        return (TreeNode)children.get(index);
    }

    public final int getIndex(TreeNode node)
    {
        return children.indexOf(node);
    }

    /**
     * Always expandable, even before its children are built.
     */
    public final boolean isLeaf()
    {
        return false;
    }

    public String toString()
    {
        // An empty address gives "interface 3"; otherwise the address follows in brackets, as in
        // "interface 3  [addr]". The address must not be null.
        if( ifAddress.length()==0 )
            return "interface " + iface;
        else
            return "interface " + iface + "  [" + ifAddress +"]";
    }

}
