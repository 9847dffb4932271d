package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.Condition;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Populates an ExtendedTree level by level: the top node first, then the children of a node when
 * getNextLevelGroupView is called for it. stopSearch cancels a search started through search.
 */
public interface TreeBuilder
{
  /** Sets up the component that the constructor requires before operations can be performed */
  public void setTree(ExtendedTree tree);
  /** Returns the top level node of the tree. */
  public DefaultMutableTreeNode getTopLevelGroupView();
  /** Fills in the next level of nodes below the given node. */
  public void getNextLevelGroupView(DefaultMutableTreeNode parentNode);
  /** Searches for an item matching the condition, starting from the given node. */
  public SearchResult search(Condition item, DefaultMutableTreeNode currentNode)
          throws MetricaSystemException, MetricaBusinessException;
  /** If one or more child nodes of this one are not fully resolved. */
  public boolean requiresServerSideMatch(DefaultMutableTreeNode testedNode);
  /** Stops a search in progress. */
  public void stopSearch() throws MetricaSystemException;    
}
