/*
 * Leaf tree node showing a fixed label with a given icon; it always reports zero children and
 * serves as the attribute, classification and community-string rows of the other nodes.
 */
package com.renlalio.metrica.troy.agentTrees;

import javax.swing.ImageIcon;

public class AgentInfoNode extends AgentIpRoot
{
    String display;
    ImageIcon icon;

    public AgentInfoNode(String display, ImageIcon icon)
    {
        this.display = display;
        this.icon = icon;
    }

    public final ImageIcon getIcon()
    {
        return icon;
    }

    public String toString()
    {
        return display;
    }

    public final int getChildCount()
    {
        return 0;
    }

    public final boolean isLeaf()
    {
        return true;
    }

}
