/*
 * Tree node that lists a vector of classification names as leaf AgentInfoNode children sharing one
 * icon. Children are built on the first getChildCount call, so getChildAt and getIndex need that
 * call to have happened; isLeaf answers from the names vector without building anything.
 */
package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.troy.Troy;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class AgentClassificationsNode extends AgentTypesRoot
{
    Vector types;
    Vector children;

    ImageIcon icon = Troy.getImage("simpleTypes.gif");
    ImageIcon childIcon = Troy.getImage("simpleType.gif");

    public AgentClassificationsNode(Vector types)
    {
        this.types = types;
    }

    public ImageIcon getIcon()
    {
        return icon;
    }
    public void buildChildren()
    {
        // Each element must be a String; rebuilding replaces the whole vector, so earlier child
        // objects are no longer returned.
        children = new Vector();
        Enumeration enm = types.elements();
        while (enm.hasMoreElements()) {
            String classification = (String)enm.nextElement();
            children.add(new AgentInfoNode(classification, childIcon));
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
        return types.size() == 0;
    }

    public String toString()
    {
        return "Classifications";
    }
}
