package com.renlalio.metrica.gs.groupingserviceutil;

import java.io.Serializable;
import java.util.Collection;

/**
 * A node of the grouping service's tree as the network configuration pages walk it: its parent, label, the
 * object class it is shown for, the object id of a leaf, its type and, for a group, the group's value.
 * Types: 0 root, 1 default view, 4 a class under the default view, 9 network view, 10 a class under the
 * network view, 5 a group, 6 a network object (leaf).
 */
public class GSMainTreeNode implements Serializable {

    public static final int GROUP = 5;

    public static final int OBJECT = 6;

    private final GSMainTreeNode _parent;
    private final String _label;
    private final String _className;
    private final String _id;
    private final boolean _leaf;
    private final int _nodeType;
    private final Collection _children;
    private GSGroupValue _groupValue;

    public GSMainTreeNode(GSMainTreeNode parent, String label, String className, String id, boolean leaf,
                          int nodeType) {
        this(parent, label, className, id, leaf, nodeType, null);
    }

    public GSMainTreeNode(GSMainTreeNode parent, String label, String className, String id, boolean leaf,
                          int nodeType, Collection children) {
        _parent = parent;
        _label = label;
        _className = className;
        _id = id;
        _leaf = leaf;
        _nodeType = nodeType;
        _children = children;
    }

    /** A group's node, of type GROUP, shown for the class of its parent. */
    public GSMainTreeNode(GSMainTreeNode parent, GSGroupValue group) {
        this(parent, group.getGroupName(), parent == null ? null : parent.getClassName(), null, false, GROUP);
        _groupValue = group;
    }

    public GSMainTreeNode getParent() {
        return _parent;
    }

    public String getLabel() {
        return _label;
    }

    public String getClassName() {
        return _className;
    }

    public String getId() {
        return _id;
    }

    public boolean isLeaf() {
        return _leaf;
    }

    public int getNodeType() {
        return _nodeType;
    }

    public Collection getChildren() {
        return _children;
    }

    public GSGroupValue getGroupValue() {
        return _groupValue;
    }
}
