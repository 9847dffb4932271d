package com.renlalio.metrica.alarms.alarmmanagergui.common;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * A ContextNode is any tree node that exists within the Alarm Service file 
 * system tree.
 */
public class ContextNode implements CommonTreeNode {
  private TreeSet _children = new java.util.TreeSet();
  private TreeNode _parent = null;
  private LinkedList _contextList = new java.util.LinkedList();

  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  public ContextNode(String contextName, TreeNode parent, Set children) {
    _parent = parent;
    if (children != null) {
      _children.addAll(children);
    }

    // Splits the name on '.', e.g. "a.b.c" gives [a, b, c], getLevel 2 and toString "c". A name
    // without dots gives one segment and the node counts as root. A null name leaves the list
    // empty, so getLevel returns -1 and toString throws NoSuchElementException.
    int startIndex = -1;
    if (contextName != null) {
      while ((startIndex = contextName.indexOf(".")) != -1) {
        _contextList.add(contextName.substring(0, startIndex));
        contextName = contextName.substring(startIndex + 1);
        startIndex = -1;
      }
      _contextList.add(contextName);
    }
  }

  public void setParent(TreeNode newParent) {
    _parent = newParent;
  }

  public TreeNode getChildAt(int childIndex) {
    // The set is copied to an array on every call, so indexed access costs time linear in the
    // number of children.
    return ((TreeNode) _children.toArray()[childIndex]);
  }

  public int getChildCount() {
    return _children.size();
  }

  public int getLevel() {
    return (_contextList.size() - 1);
  }

  public TreeNode getParent() {
    return _parent;
  }

  public int getIndex(TreeNode node) {
    // Binary search works because the array comes out of the TreeSet already sorted by the same
    // compareTo. An absent node yields a negative insertion point, not -1.
    return (Arrays.binarySearch(_children.toArray(), (CommonTreeNode) node));
  }

  /**
   * Will return the index of a node with the given context
   * 
   * @param nodeName
   * @return the index of the child, or -1 if there is none
   */
  public int getIndex(String nodeName) {
    Object[] children = _children.toArray();
    for (int i = 0; i < children.length; i++) {
      if (((CommonTreeNode) children[i]).toDotConvention().equals(nodeName))
        return i;
    }
    return -1;
  }

  public boolean isLeaf() {
    return (_children.isEmpty());
  }

  public boolean isRoot() {
    return (_contextList.size() == 1);
  }

  public boolean getAllowsChildren() {
    return true;
  }

  public void removeAllChildren() {
    _children = new java.util.TreeSet();
  }

  public void add(TreeNode newChild) {
    CommonTreeNode node = (CommonTreeNode) newChild;
    node.removeFromParent();
    node.setParent(this);
    _children.add(newChild);
  }

  public void removeFromParent() {
    if (_parent instanceof ContextNode) {
      ((ContextNode) _parent)._children.remove(this);
    }
    _parent = null;
  }

  public void remove(TreeNode aChild) {
    _children.remove(aChild);
    ((CommonTreeNode) aChild).removeFromParent();
  }

  /**
   * Returns a snapshot, so later changes to the children do not affect an enumeration already
   * handed out.
   */
  public Enumeration children() {
    Vector v = new Vector();
    Iterator it = _children.iterator();
    while (it.hasNext()) {
      v.add(it.next());
    }
    return (v.elements());
  }

  /**
   * Will compare the String representation of the two nodes.
   * 
   * @param obj
   * @return the comparison of the dotted contexts
   */
  public int compareTo(Object obj) {
    CommonTreeNode node = (CommonTreeNode) obj;
    return toDotConvention().compareTo(node.toDotConvention());
  }

  public String toString() {
    return (String) _contextList.getLast();
  }

  public List toList() {
    // Returns the internal list itself, not a copy.
    return _contextList;
  }

  /**
   * Returns the complete String path of this node, separated by '\'.
   * 
   * @return the path of this node
   */
  public String toBackSlashConvention() {
    StringBuffer context = new StringBuffer();
    for (int i = 0; i < _contextList.size(); i++) {
      context.append(_contextList.get(i));
      if (i < (_contextList.size() - 1)) {
        context.append("\\");
      }
    }
    return context.toString();
  }

  /**
   * Returns the complete String path of this node, separated by '.'.
   * 
   * @return the path of this node
   */
  public String toDotConvention() {
    StringBuffer context = new StringBuffer();
    for (int i = 0; i < _contextList.size(); i++) {
      context.append(_contextList.get(i));
      if (i < (_contextList.size() - 1)) {
        context.append(".");
      }
    }
    return context.toString();
  }
}
