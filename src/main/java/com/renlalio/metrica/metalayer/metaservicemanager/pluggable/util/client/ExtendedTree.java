package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.Condition;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
  * @supplierCardinality 1
  * @clientCardinality 1
  * @associates <{com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.TreeBuilder}>
  */
public class ExtendedTree extends JTree
{
  private TreeBuilder treeBuilder;
  private Map contextMenus = new HashMap();
  private static DefaultMutableTreeNode NULL_ROOT_NODE = new DefaultMutableTreeNode();
  protected static final int RIGHT_CLICK_EVENT = 0;
  protected static final int DOUBLE_CLICK_EVENT = 1;
  protected static final int SELECTION_EVENT = 2;
  private volatile boolean searchRunning = false;	

  ////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////
  public ExtendedTree(TreeBuilder builder) {
    this(builder, true);
  }

  public ExtendedTree(TreeBuilder builder, boolean populateRootNodes) {
    this(builder, populateRootNodes, getNewExtendedTreeModel());
  }

  public ExtendedTree(TreeBuilder builder, boolean populateRootNodes, TreeModel treeModel) {
    if (treeModel != null)
      this.setModel(treeModel);
    this.treeBuilder = builder;
    this.treeBuilder.setTree(this);
    addListeners();
    addMouseListener(new MouseHandler(this));
    ((DefaultTreeModel)getModel()).setAsksAllowsChildren(true);
    if (populateRootNodes) populateRootNodes();
  }

  ////////////////////////////////////////////////////////////////
  // Get new extended tree model
  ////////////////////////////////////////////////////////////////
  public static TreeModel getNewExtendedTreeModel() {
    return new DefaultTreeModel(NULL_ROOT_NODE);
  }

  ////////////////////////////////////////////////////////////////
  // Populate root nodes
  ////////////////////////////////////////////////////////////////
  public void populateRootNodes() {
    if (((DefaultTreeModel)getModel()).getRoot() == NULL_ROOT_NODE) {
      ((DefaultTreeModel)getModel()).setRoot(treeBuilder.getTopLevelGroupView());
    }
  }

  ////////////////////////////////////////////////////////////////
  // Refresh
  ////////////////////////////////////////////////////////////////
  public void refresh() {
    ((DefaultTreeModel)getModel()).setRoot(treeBuilder.getTopLevelGroupView());
  }

  ////////////////////////////////////////////////////////////////
  // Add Listeners
  ////////////////////////////////////////////////////////////////
  private void addListeners() {
    // add tree will expand listener
    this.addTreeWillExpandListener(new TreeWillExpandListener() {

		public void treeWillCollapse(TreeExpansionEvent event) {}

		public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
		  DefaultMutableTreeNode node = (DefaultMutableTreeNode)event.getPath().getLastPathComponent();

		  if ((node.getChildCount() == 0) && node.getAllowsChildren()) {
		    treeBuilder.getNextLevelGroupView(node);
		    throw new ExpandVetoException(event);
		  }
		}
	  });
  }

  ////////////////////////////////////////////////////////////////
  // get selected User Object
  ////////////////////////////////////////////////////////////////
  public Object getSelectedUserObject() {
    Object userObject = null;
    TreePath path = getSelectionPath();
    if (path != null) {
	  Object selectedNode = path.getLastPathComponent();
	  if (selectedNode != null) {
	    if (selectedNode instanceof DefaultMutableTreeNode) {
		  DefaultMutableTreeNode dmtNode = (DefaultMutableTreeNode)selectedNode;
		  if (dmtNode.getUserObject() != null) {
		    userObject = dmtNode.getUserObject();
		  }
	    }
	  }
   }
   return userObject;
  }

  ////////////////////////////////////////////////////////////////
  // get User Object
  ////////////////////////////////////////////////////////////////
  public Object getUserObject(MouseEvent event) {
    Object userObject = null;
    TreePath path = getPathForLocation(event.getX(), event.getY());
    if (path == null) return null;
    Object selectedNode = path.getLastPathComponent();
    if (selectedNode instanceof DefaultMutableTreeNode) {
      userObject = ((DefaultMutableTreeNode)selectedNode).getUserObject();
    }
    return userObject;
  }

  ////////////////////////////////////////////////////////////////
  // select the node
  ////////////////////////////////////////////////////////////////
  private void selectNode(MouseEvent event) {
    TreePath path = getPathForLocation(event.getX(), event.getY());
    if (path == null) return;
    Object selectedNode = path.getLastPathComponent();
    if (selectedNode instanceof DefaultMutableTreeNode) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)selectedNode;
      // replace the prior selection
      setSelectionPath(new TreePath(node.getPath()));
    }
  }

  private static class MouseHandler extends MouseAdapter {
    private final ExtendedTree tree;

    private MouseHandler(ExtendedTree tree) {
      this.tree = tree;
    }

    public void mousePressed(MouseEvent event) {
      Object obj = tree.getUserObject(event);

      tree.selectNode(event);

      if ((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
        if (obj != null) {
        // get the context menu
          JPopupMenu menu = tree.getContextMenu(obj);
	      if (menu != null) {
	        menu.show(tree, event.getX(), event.getY());
          }
	    } else {
	      JPopupMenu menu = tree.getContextMenu(tree);
          if (menu != null) {
            menu.show(tree, event.getX(), event.getY());
          }
        }
	  }
    }
  }

  public JPopupMenu getContextMenu(Class aClass) {
    return (JPopupMenu)contextMenus.get(aClass);
  }

  public void setContextMenu(Class aClass, JPopupMenu contextMenu) {
    contextMenus.put(aClass, contextMenu);
  }

  public JPopupMenu getContextMenu(Object obj) {
    JPopupMenu retval = null;
    Iterator it  = contextMenus.entrySet().iterator();

    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry)it.next();
      if (((Class)entry.getKey()).isInstance(obj)) {
        retval = (JPopupMenu)entry.getValue();
        break;
      }
    }
    return retval;
  }

  public DefaultMutableTreeNode findMatchingChildNode(DefaultMutableTreeNode node, DefaultMutableTreeNode match) {
    DefaultMutableTreeNode expandedNode = null;

    if (node.getChildCount() == 0) {
      try {
        fireTreeWillExpand(new TreePath(node.getPath()));
      }
      catch (ExpandVetoException eve) {
        return expandedNode;
      }
    }

    Enumeration kids = node.children();

    while (kids.hasMoreElements()) {
      DefaultMutableTreeNode kid = (DefaultMutableTreeNode)kids.nextElement();
      if (kid.toString().equals(match.toString())) {
        expandedNode = kid;
        break;
      }
    }
    return expandedNode;
  }

  public Collection getExpandedNodes(DefaultMutableTreeNode node, Collection visitedNodes) {
    boolean expandedChildNode = false;
    TreePath expandedNode = new TreePath(node.getPath());

    if (isExpanded(expandedNode)) {
      Enumeration kids = node.children();

      while (kids.hasMoreElements()) {
        DefaultMutableTreeNode kid = (DefaultMutableTreeNode)kids.nextElement();
        DefaultMutableTreeNode kid2 = kid;
        TreePath expandedKid = new TreePath(kid2.getPath());

        if (isExpanded(expandedKid)) {
          expandedChildNode = true;
          visitedNodes = getExpandedNodes(kid2, visitedNodes);
        }
      }

      if (! expandedChildNode)
	    visitedNodes.add(expandedNode);
    }

    return visitedNodes;
  }

  public void setExpandedNodes(Collection nodes) {
    Iterator it = nodes.iterator();

    while (it.hasNext()) {
      	TreePath aTreePath = (TreePath)it.next();
      	Object[] aNodePath = aTreePath.getPath();
      	DefaultMutableTreeNode node = (DefaultMutableTreeNode)getModel().getRoot();

      	for (int i = 1; i < aNodePath.length; i++) {
            	node = this.findMatchingChildNode(node, (DefaultMutableTreeNode)aNodePath[i]);

            	if (node == null)
              	  break;
      	}

      	if (node != null)
        	expandPath(new TreePath(node.getPath()));
    }
  }

  /**
   * Added so we can reselect the node that was selected before the refresh
   * @param path a TreePath argument of the node that will be selected
   */
  public void setCurrentSelectedPath(TreePath path){
    Object[] aNodePath = path.getPath();
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)getModel().getRoot();
    for (int i = 1; i < aNodePath.length; i++) {
      node = this.findMatchingChildNode(node, (DefaultMutableTreeNode)aNodePath[i]);
      if (node == null)
        break;
    }
    if (node != null)
      setSelectionPath(new TreePath(node.getPath()));
  }

  /**
   * Search the entire tree and attempt match the given condition
   *
   * @param condition Condition with which to match userObject
   * @return SearchResult object or null if not found
   * @exception com.renlalio.metrica.cs.util.MetricaBusinessException thown if something went wrong in the business layer
   * @exception com.renlalio.metrica.cs.util.MetricaSystemException thown if something went wrong in the system layer
   */
  public synchronized SearchResult search(Condition condition) throws MetricaSystemException, MetricaBusinessException{
	searchRunning = true;
	TreePath path = getSelectionPath();
	Object userObject = null;

	DefaultMutableTreeNode startNode = null;

	if(path!=null){
    	//get last component of path
    	startNode = (DefaultMutableTreeNode)path.getLastPathComponent();
	}else{
    	//use root node
    	startNode = (DefaultMutableTreeNode)getModel().getRoot();
	}

	//start search
	return search(condition,startNode,false,startNode);
  }

  /**
   * Stop a currently running search
   */
  public void stopSearch(){
    searchRunning = false;
    treeBuilder.stopSearch();
  }

  /**
   * Search down tree starting at <b>node</b>, then on through the rest of the tree, and attempt to match the given condition
   *
   * @param condition Condition with which to match userObject
   * @return SearchResult object or null if not found
   * @exception com.renlalio.metrica.cs.util.MetricaBusinessException thown if something went wrong in the business layer
   * @exception com.renlalio.metrica.cs.util.MetricaSystemException thown if something went wrong in the system layer
   */
  private synchronized SearchResult search(Condition condition, DefaultMutableTreeNode node, boolean checkNode, DefaultMutableTreeNode startNode) throws MetricaSystemException, MetricaBusinessException{
    //each node in turn: the node, its children, then the next one, so the stack stays flat however big the tree
    while(true){
    if(searchRunning==false){
      return null;
    }
    if(checkNode){
      //test current node
      if(condition.matches(node.getUserObject())){

        //return result
        return new SearchResult(node.getUserObject());
      }
      if(node==startNode){
        //searched all the way back where we started
        searchRunning=false;
        //there were no matches in tree
        return null;
      }
    }

    //if this node has "server side children" then expand against server
    if(searchRunning && treeBuilder.requiresServerSideMatch(node)){
      SearchResult retval =  treeBuilder.search(condition,node);
      if(retval!=null){
        return retval;
      }
    }else if(node.getChildCount()>0){
      //try children
      node = (DefaultMutableTreeNode)node.getFirstChild();
      checkNode = true;
      continue;
    }

    //done with the kids - lets move to the next guy
    node = getNextSibling(node);
    checkNode = true;
    }
  }

  /**
   * Retrieve the next sibling of <b>node</b>
   * move up the hierarchy if no siblings
   */
  private synchronized DefaultMutableTreeNode getNextSibling(DefaultMutableTreeNode node){
	if(node==null){
    	return (DefaultMutableTreeNode)getModel().getRoot();
	}else if(node.getNextSibling() == null){
    	//if no more siblings then try to move up the tree
    	return this.getNextSibling((DefaultMutableTreeNode)node.getParent());
	}else{
    	//get next sibling
    	return node.getNextSibling();
	}
  }

}
