package com.renlalio.metrica.metalayer.core;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A meta layer tree whose meta attributes, when applied, replace the meta attributes of the same
 * path (with all their components) in the meta layer.
 */
public class MetaLayerTreeRedefining extends MetaLayerTree
{
  public MetaLayerTreeRedefining(DefaultMutableTreeNode root)
  {
    super(root);
  }
}
