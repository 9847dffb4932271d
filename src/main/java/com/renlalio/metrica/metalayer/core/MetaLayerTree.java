package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A part of the meta layer built as a tree: below the root the meta objects, their sub-objects and
 * meta attributes, and below each meta attribute its components (the nodes' user objects). An object
 * is found by its dotted path, case ignored; adding an object that the tree holds already keeps the
 * one held, but a meta attribute added again replaces the one held with its components, so a KPI
 * that a save names more than once is stored once, as it is named last.
 */
public abstract class MetaLayerTree implements Serializable
{
  private final DefaultMutableTreeNode root;

  protected MetaLayerTree(DefaultMutableTreeNode root)
  {
    this.root = root;
  }

  public DefaultMutableTreeNode getRoot()
  {
    return root;
  }

  public void addMetaObject(DefaultMutableTreeNode metaObjectNode)
  {
    addChild(root, metaObjectNode);
  }

  public void addSubObject(DefaultMutableTreeNode parentNode, DefaultMutableTreeNode subObjectNode)
  {
    addChild(parentNode, subObjectNode);
  }

  public void addMetaAttribute(DefaultMutableTreeNode parentNode, DefaultMutableTreeNode metaAttributeNode)
  {
    DefaultMutableTreeNode held = heldChild(parentNode, metaAttributeNode);
    if (held != null)
    {
      parentNode.remove(held);
    }
    parentNode.add(metaAttributeNode);
  }

  public void addMetaComponent(DefaultMutableTreeNode metaAttributeNode, DefaultMutableTreeNode componentNode)
  {
    metaAttributeNode.add(componentNode);
  }

  /** The node of the object (or meta attribute) at the dotted path, case ignored, or null. */
  public DefaultMutableTreeNode getObjectNode(String path)
  {
    for (Enumeration nodes = root.breadthFirstEnumeration(); nodes.hasMoreElements();)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
      if (node != root && node.getUserObject() instanceof BaseObject && getPath(node).equalsIgnoreCase(path))
      {
        return node;
      }
    }
    return null;
  }

  /** The dotted path of an object node: the names from below the root down to it. */
  public String getPath(DefaultMutableTreeNode node)
  {
    String name = ((BaseObject) node.getUserObject()).getObjectDesc();
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
    return (parent == null || parent == root) ? name : getPath(parent) + "." + name;
  }

  private void addChild(DefaultMutableTreeNode parentNode, DefaultMutableTreeNode childNode)
  {
    if (heldChild(parentNode, childNode) == null)
    {
      parentNode.add(childNode);
    }
  }

  /** The child the parent holds under the node's name, case ignored, or null. */
  private DefaultMutableTreeNode heldChild(DefaultMutableTreeNode parentNode, DefaultMutableTreeNode childNode)
  {
    String name = ((BaseObject) childNode.getUserObject()).getObjectDesc();
    for (Enumeration children = parentNode.children(); children.hasMoreElements();)
    {
      DefaultMutableTreeNode child = (DefaultMutableTreeNode) children.nextElement();
      if (child.getUserObject() instanceof BaseObject
        && ((BaseObject) child.getUserObject()).getObjectDesc().equalsIgnoreCase(name))
      {
        return child;
      }
    }
    return null;
  }
}
