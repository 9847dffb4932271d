/*
 * Tree node showing community strings, one leaf AgentInfoNode per string under a shared child
 * icon. The child vector is filled by the first getChildCount call, which getChildAt and getIndex
 * depend on; isLeaf checks the strings vector directly, so an empty vector makes this a leaf.
 */
package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.troy.Troy;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class AgentCommStringsNode extends AgentTypesRoot
{
    Vector strings;
    Vector children;

    ImageIcon icon = Troy.getImage("communityStrings.gif");
    ImageIcon childIcon = Troy.getImage("community.gif");

    public AgentCommStringsNode(Vector strings)
    {
        this.strings = strings;
    }

    public ImageIcon getIcon()
    {
        return icon;
    }
    public void buildChildren()
    {
        // Labels are taken in vector order, so child index i shows element i of strings; every
        // element must be a String.
        children = new Vector();
        Enumeration enm = strings.elements();
        while (enm.hasMoreElements()) {
            String string = (String)enm.nextElement();
            children.add(new AgentInfoNode(string, childIcon));
        }
    }

    public int getChildCount()
    {
        if (children == null) buildChildren();
        return children.size();
    }

    public TreeNode getChildAt(int index)
    {
        return (TreeNode)children.get(index);
    }

    public int getIndex(TreeNode node)
    {
        return children.indexOf(node);
    }

    public boolean isLeaf()
    {
        return strings.size() == 0;
    }

    public String toString()
    {
        return "Community Strings";
    }
}
