/*
 * Wraps a grouping-service tree node with a string key that is fixed at construction, either
 * supplied by the caller or built from a random number and the node's fields.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.gs.groupingserviceutil.GSMainTreeNode;

import java.io.Serializable;
import java.util.Random;

public class UITreeNode
    implements Serializable
{   
    private String _key;
    private GSMainTreeNode _node;

    public UITreeNode(GSMainTreeNode node, String key)
    {
        _key = key;
        _node = node;
    }


    /**
     * The random int leads the key, so wrapping the same node twice usually yields different keys.
     */
    public UITreeNode(GSMainTreeNode node, Random rnd)
    {
        int r = rnd.nextInt();
        _key = (
            new StringBuffer().append(r + node.getNodeType())
                .append(node.getClassName())
                .append(node.getId())
                .append(".")
                .append(node.getLabel())
                .toString());
        _node = node;
    }

    public String getKey()
    {
        return _key;
    }
    
    public GSMainTreeNode getGSMainTreeNode()
    {
        return _node;
    }
}
