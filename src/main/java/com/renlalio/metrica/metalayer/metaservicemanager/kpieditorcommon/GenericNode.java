package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A Swing tree node whose user object must be a GenericNodeInfo. The add and remove methods below
 * mirror child changes into that info tree. KPI-only setters do nothing on non-KPI nodes, and
 * KPI-only getters return null for them.
 */
public class GenericNode extends DefaultMutableTreeNode implements Transferable, Serializable, Cloneable
{
  // --- Instance variables ---
  private GenericNode _backup = null;
  private boolean _isEditable = false;

  // Data flavor used by DnD operations
  public static final DataFlavor INFO_FLAVOR = new DataFlavor(GenericNode.class, "Node information");

  // An array of the flavors we can provide.
  static DataFlavor[] flavors = { INFO_FLAVOR };

  /**
   * The usual constructor
   */
  public GenericNode(GenericNodeInfo info)
  {
    // Children are wrapped recursively, so the whole info subtree gets nodes. Each child goes
    // through add(DefaultMutableTreeNode) below, which may also call add on this info for it.
    super(info);

    for (Iterator iter = info.getChildren().iterator(); iter.hasNext(); )
    {
      add(new GenericNode((GenericNodeInfo) iter.next()));
    }
  }

  /**
   * Sets whether this GenericNode is in edit mode
   * @param isEditable if true, this GenericNode is in edit mode, false otherwise
   */ 
  public void setToEditMode(boolean isEditable)
  {
    _isEditable = isEditable;
  }

  /**
   * Sets the name for this GenericNodeInfo object
   * @param name the name of this GenericNodeInfo object
   */  
  public void setName(String name)
  {
    ((GenericNodeInfo) getUserObject()).setName(name);
  }

  /**
   * Sets the original name for this GenericNodeInfo object
   * @param originalName the original name of this GenericNodeInfo object
   */
  public void setOriginalName(String originalName)
  {
    ((GenericNodeInfo) getUserObject()).setOriginalName(originalName);
  }

  /**
   * Sets the node type for this GenericNodeInfo object.
   * @param nodeType the NodeType object
   */ 
  public void setNodeType(NodeType nodeType)
  {
    ((GenericNodeInfo) getUserObject()).setNodeType(nodeType);
  }

  /**
   * Sets the parent of this node and also sets the parent of the underlying
   * GenericNodeInfo to the parent's GenericNodeInfo, so the visual presentation
   * (GenericNode) and the back-end data structure (GenericNodeInfo) keep the
   * same parent-child relationships.
   *
   * @param parent the parent node
   */
  public void setParent(GenericNode parent)
  {
    // This overloads rather than overrides DefaultMutableTreeNode.setParent(MutableTreeNode).
    // Swing's insert and add only reach the base version, which leaves the info parent unchanged.
    // A null parent sets the tree parent and then throws NullPointerException.
    super.setParent(parent);
    ((GenericNodeInfo) getUserObject()).setParent((GenericNodeInfo) parent.getUserObject());
  }

  /**
   * Sets the KPI type for this GenericNodeInfo object, if applicable
   * @param kpiType the KPI type for this KPI object
   */
  public void setKPIType(KPIType kpiType)
  {
    // Non-KPI nodes ignore the call.
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).setKPIType(kpiType);      
    }
  }

  /**
   * Sets the properties for this GenericNodeInfo object, if applicable
   * @param visibleKPIProperties the set of properties for this KPI object
   */
  public void setKPIProperties(TreeSet visibleKPIProperties)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).setKPIProperties(visibleKPIProperties);      
    }
  }

  /**
   * Records the current absolute path of the GenericNodeInfo object as its
   * original absolute path.
   */
  public void setOriginalAbsolutePath()
  {
    ((GenericNodeInfo) getUserObject()).setOriginalAbsolutePath();        
  }

  /**
   * Sets the current metacontexttype for this GenericNodeInfo object, if applicable
   * @param metaContextName the name of the context whose type we want to change
   * @param mctType the metacontexttype object
   */
  public void setCurrentMetaContextType(String metaContextName, MetaContextType mctType)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      // Failures are only printed, so the caller cannot tell the context type was not set.
      try
      {
        ((KPINodeInfo) getUserObject()).setCurrentMetaContextType(metaContextName, mctType);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Sets the current metacontexttype for this GenericNodeInfo object, if applicable.
   * This method differs from setCurrentMetaContextType(String metaContextName, MetaContextType mctType)
   * by allowing the user to select the MetaContextType by index.
   * @param metaContextName the name of the context whose type we want to change
   * @param contextTypeIndex the index of the meta context type to select
   */  
  public void setCurrentMetaContextType(String metaContextName, int contextTypeIndex)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      try
      {
        ((KPINodeInfo) getUserObject()).setCurrentMetaContextType(metaContextName, contextTypeIndex);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }      
    }    
  }

  /**
   * Sets the meta contexts for this GenericNodeInfo object, if applicable
   * @param validMetaContexts a hashtable containing all valid meta contexts for a KPI
   */
  public void setMetaContexts(Hashtable validMetaContexts)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).setMetaContexts(validMetaContexts);      
    }
  }

  /**
   * Sets the time aggregations for this GenericNodeInfo object, if applicable
   * @param validTimeAggregations a hashtable containing all of the Time Aggregation objects for all
   * Meta Contexts for this KPI
   */
  public void setTimeAggregations(Hashtable validTimeAggregations)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).setTimeAggregations(validTimeAggregations);
    }
  }

  /**
   * Sets the formula for this GenericNodeInfo object, if applicable
   * @param formula the new Formula object
   */
  public void setFormula(Formula formula)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      try
      {
        ((KPINodeInfo) getUserObject()).setFormula(formula);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Sets the base formula for this GenericNodeInfo object, if applicable
   * @param which the numbered base formula that is being updated
   * @param formula the new Formula object
   */
  public void setBaseFormula(int which, Formula formula)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      try
      {
        ((KPINodeInfo) getUserObject()).setBaseFormula(which, formula);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

    }
  }

  /**
   * Sets the data type for this GenericNodeInfo object, if applicable
   * @param dataType the data type for the KPI object
   */
  public void setDataType(String dataType)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).setDataType(dataType);       
    }
  }

  /**
   * Whether we are in edit mode or not.
   */
  public boolean isInEditMode()
  {
    return _isEditable;
  }

  /**
   * Returns the original absolute path for this GenericNodeInfo object.
   */
  public String getOriginalAbsolutePath()
  {
    return ((GenericNodeInfo) getUserObject()).getOriginalAbsolutePath();
  }

  /**
   * Overridden from DefaultMutableTreeNode so that object nodes can have children
   * but KPI nodes can't.
   * @return true if this GenericNode is a KPI node, false otherwise
   */
  public boolean isLeaf()
  {
    // KPI nodes are leaves even if they hold children. Object and group nodes show as expandable
    // even when empty.
    return (((GenericNodeInfo)getUserObject()).isKPINode());
  }

  /**
   * Overridden from DefaultMutableTreeNode so that KPI nodes can't have children but
   * obects and groups can.
   * @return false if this GenericNode is a KPI node, true otherwise
   */
  public boolean getAllowsChildren()
  {
    if (((GenericNodeInfo) getUserObject()).isKPINode())
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * This method is used to determine whether or not we have any children with the same name as otherNode.
   * @param otherNode the node object to test
   * @return true if one of our children has the same name (ignoring case) as otherNode, otherwise false
   */
  public boolean isParentOf(DefaultMutableTreeNode otherNode)
  {
    boolean otherNodeIsAChild = false;

    for (int i = 0; i < getChildCount(); i++)
    {
      GenericNode childNode = (GenericNode) getChildAt(i);
      // Matching ignores case and uses the full info name, not the trimmed getName(). A null name
      // on either side throws NullPointerException.
      if (0 == ((GenericNodeInfo) childNode.getUserObject()).getName().toLowerCase().compareTo(((GenericNodeInfo) otherNode.getUserObject()).getName().toLowerCase()))
      {
        otherNodeIsAChild = true;
      }
    }
    return otherNodeIsAChild;
  }

  /**
   * This method is used to get the matching child node from our list of children
   * @param otherNode the node object to test
   * @return the child GenericNode with the same name as otherNode, otherNode itself otherwise
   */
  public GenericNode getChild(DefaultMutableTreeNode otherNode)
  {                           
    // With no match, the argument itself comes back, so callers can only tell the cases apart by
    // identity. If several children match, the last one wins.
    GenericNode childNode = (GenericNode) otherNode;
    for (int i = 0; i < getChildCount(); i++)
    {
      GenericNode thisChildNode = (GenericNode) getChildAt(i);
      if (0 == ((GenericNodeInfo) thisChildNode.getUserObject()).getName().toLowerCase().compareTo(((GenericNodeInfo) otherNode.getUserObject()).getName().toLowerCase()))
      {
        childNode = thisChildNode;
      }
    }
    return childNode;
  }

  /**
   * Gets the name of this GenericNodeInfo object
   * @return the name of this GenericNodeInfo object
   */
  public String getName()
  {
    String name = ((GenericNodeInfo) getUserObject()).getName();
    int index = name.lastIndexOf('/');
    // The check is index > 0, so a slash at position 0 is kept: "/A" stays "/A". "Obj/Grp/Kpi"
    // gives "Kpi", and "A/" gives "".
    if (index > 0)
    {
      name = name.substring(index + 1);
    }
    return name;
  }

  /**
   * Gets the original name of this GenericNodeInfo object
   * @return the original name of this GenericNodeInfo object
   */
  public String getOriginalName()
  {
    return ((GenericNodeInfo) getUserObject()).getOriginalName();
  }

  /**
   * Gets the node type for this GenericNodeInfo object
   * @return the node type of this GenericNodeInfo object
   */
  public NodeType getNodeType()
  {
    return ((GenericNodeInfo) getUserObject()).getNodeType();
  }

  /**
   * Gets the absolute path (installed name) for this GenericNodeInfo object
   * @return absolute path to object
   */
  public String getAbsolutePath()
  {
    return ((GenericNodeInfo) getUserObject()).getAbsolutePath();
  }

  /**
   * Gets the absolute display path for this GenericNodeInfo object (i.e., the "Friendly Name" path
   * @return absolut display path to object
   */
  public String getAbsoluteDisplayPath()
  {
    return ((GenericNodeInfo) getUserObject()).getAbsoluteDisplayPath();
  }

  /**
   * Gets the names of the parent group of this GenericNodeInfo object
   * @return parent group names of this object
   */
  public String getParentGroupPath()
  {
    return ((GenericNodeInfo) getUserObject()).getParentGroupPath();
  }

  /**
   * Gets the names of the parent object of this GenericNodeInfo object
   * @return parent object(s) names of this object
   */
  public String getParentObjectPath()
  {
    return ((GenericNodeInfo) getUserObject()).getParentObjectPath();
  }

  /**
   * Determines whether this is an Object node type or not
   * @return true if the node is an object type, false otherwise
   */
  public boolean isObjectNode()
  {
    return ((GenericNodeInfo) getUserObject()).isObjectNode();
  }

  /**
   * Determines whether this is a Group node type or not
   * @return true if the node is a group type, false otherwise
   */
  public boolean isGroupNode()
  {
    return ((GenericNodeInfo) getUserObject()).isGroupNode();
  }

  /**
   * Determines whether this is a KPI node type or not
   * @return true if the node is a kpi type, false otherwise
   */
  public boolean isKPINode()
  {
    return ((GenericNodeInfo) getUserObject()).isKPINode();
  }

  // --- Transferable implementation ---

  /**
   * See if we support a given flavor
   * @param flavor the data flavor to test
   * @return true if the flavor is supported, false otherwise
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return flavor.equals(INFO_FLAVOR);
  }

  /**
   * Gets the transfer data for the given data flavor (this is us, the GnericNode)
   * @param flavor The data flavor we care about
   * @return The data to transfer
   * @exception UnsupportedFlavorException
   * @exception IOException
   */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    if (flavor.equals(INFO_FLAVOR))
    {
      // The live node itself is handed to the drop side, not a copy.
      return this;
    }
    else
    {
      throw new UnsupportedFlavorException(flavor);
    }
  }

  /**
   * Returns an array of DataFlavor objects indicating the flavors the
   * data can be provided in.  We simply return the static flavors array.
   *
   * @return An array of supported flavors
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    return flavors;
  }

  /**
   * Returns the KPI type of this node, such as BINARY_OPERATION or USER_DEFINED_OPERATION
   * @return the KPI type, or null if this is not a KPI node
   */
  public KPIType getKPIType()
  {
    KPIType kpiType = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      kpiType = ((KPINodeInfo) getUserObject()).getKPIType();
    }
    return kpiType;
  }

  /**
   * Gets all of the valid meta contexts for this KPI, if applicable
   * @return hashtable of metacontexts for this KPI
   */
  public Hashtable getMetaContexts()
  {
    Hashtable metaContexts = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      metaContexts = ((KPINodeInfo) getUserObject()).getMetaContexts();
    }
    return metaContexts;
  }

  /**
   * Gets all of the valid, user-definable KPIProperties objects for this KPINode, if applicable
   * @return the TreeSet of KPIProperties objects
   */
  public TreeSet getKPIProperties()
  {
    TreeSet kpiProperties = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      kpiProperties = ((KPINodeInfo) getUserObject()).getKPIProperties();
    }
    return kpiProperties;
  }

  /**
   * Returns the KPIProperties object with the name property, if applicable
   * @param name the name of the KPIProperties object to retrieve
   * @return the KPIProperties object with the name property, null otherwise
   */
  public KPIPropertyObject getKPIProperty(String name)
  {
    KPIPropertyObject kpiProperty = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      kpiProperty = ( (KPINodeInfo) getUserObject()).getKPIProperty(name);
    }
    return kpiProperty;
  }

  /**
   * Gets a list of all valid meta context names for this GenericNode, if applicable
   * @return a list of all valid meta context names for this GenericNodeInfo object
   */
  public TreeSet getAllValidMetaContextNames()
  {
    TreeSet validContexts = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      validContexts = ((KPINodeInfo) getUserObject()).getAllValidMetaContextNames();
    }
    return validContexts;
  }

  /**
   * Returns the current meta context type for this GenericNode, if applicable
   * @param metaContextName the context name whose current meta context type we want to return
   * @return the current meta context type for the given context name
   */
  public MetaContextType getCurrentMetaContextType(String metaContextName)
  {
    MetaContextType currentMetaContextType = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      try
      {
        currentMetaContextType = ( (KPINodeInfo) getUserObject()).getCurrentMetaContextType(metaContextName);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return currentMetaContextType;
  }

  /**
   * Returns the MetaContext for the meta context name passed in, if applicable
   * @param contextName the name of the meta context.
   * @return MetaContext for this context name
   */
  public MetaContext getMetaContext(String contextName)
  {
    MetaContext metaContext = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      try
      {
        metaContext = ((KPINodeInfo) getUserObject()).getMetaContext(contextName);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }      
    }
    return metaContext;    
  }

  /**
   * Returns the valid Time Aggregation objects for the current meta context list, if applicable
   * @return the Time Aggregation objects for the current meta context list
   */
  public TreeSet getTimeAggregationObjects() throws ObjectNotFoundException
  {
    // Unlike the getters that catch exceptions, this lets ObjectNotFoundException reach the
    // caller.
    TreeSet timeAggregations = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      timeAggregations = ((KPINodeInfo) getUserObject()).getTimeAggregationObjects();      
    }
    return timeAggregations;
  }

  /**
   * Returns all of the Time Aggregation objects for all meta contexts, if applicable
   * @return the Time Aggregation objects for all meta contexts
   */
  public TreeSet getAllTimeAggregationObjects() throws ObjectNotFoundException
  {
    TreeSet timeAggregations = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      timeAggregations = ((KPINodeInfo) getUserObject()).getAllTimeAggregationObjects();      
    }
    return timeAggregations;
  }

  /**
   * Returns the valid time aggregation objects for the given meta context list, if applicable
   * @param contextList the MetaContextList whose time aggregation objects we want to return
   * @return the time aggregation objects for the given meta context list
   */
  public TreeSet getTimeAggregationObjects(MetaContextList contextList) throws ObjectNotFoundException
  {
    TreeSet timeAggregations = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      timeAggregations = ((KPINodeInfo) getUserObject()).getTimeAggregationObjects(contextList);      
    }
    return timeAggregations;    
  }

  /**
   * Gets all namespace combinations that are valid for this KPI, but haven't yet been used,
   * if applicable
   * @return the unused Time Aggregation namespace combinations for the current context list
   */
  public TreeSet getUnusedTimeAggregationTypes() throws ObjectNotFoundException
  {
    TreeSet unusedTimeAggregations = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      unusedTimeAggregations = ((KPINodeInfo) getUserObject()).getUnusedTimeAggregationTypes();      
    }
    return unusedTimeAggregations;
  }

  /**
   * Gets all of the valid Time Aggregation objects for all Meta Contexts, if applicable
   * @return the Time Aggregation objects for this GenericNodeInfo object
   */
  public Hashtable getTimeAggregations()
  {
    Hashtable timeAggregations = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      timeAggregations = ((KPINodeInfo)getUserObject()).getTimeAggregations();
    }
    return timeAggregations;
  }

  /**
   * Returns all valid Time Aggregations for this GenericNodeInfo object,
   * if applicable
   * @return the valid Time Aggregations for this GenericNodeInfo object
   */
  public TreeSet getValidTimeAggregations(String metaContextName)
  {
    TreeSet validTimeAggregations = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      validTimeAggregations = ((KPINodeInfo)getUserObject()).getValidTimeAggregations(metaContextName);
    }
    return validTimeAggregations;
  }

  /**
   * Get the Formula for this GenericNodeInfo object, if it is a KPI
   * @return the Formula object associated with this node
   */
  public Formula getFormula()
  {
    Formula formula = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      try
      {
        formula = ((KPINodeInfo) getUserObject()).getFormula();
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    }
    return formula;
  }

  /**
   * Gets the base formula for this GenericNodeInfo object, if applicable
   * @param which the numbered base formula to retrieve
   * @return the base formula associated with this node or null if it can't be retrieved
   */
  public Formula getBaseFormula(int which)
  {
    Formula baseFormula = null;
    if (getUserObject() instanceof KPINodeInfo)
    {
      try
      {
        baseFormula = ((KPINodeInfo) getUserObject()).getBaseFormula(which);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return baseFormula;
  }

  /**
   * Returns a copy of this GenericNode's parents, but only as long as they are object nodes.
   * @return the upward copy of the object tree
   */
  public final GenericNode getCopyOfObjectParents()
  {
    GenericNode firstChild = null;
    // The walk goes upward and stops at the root or at the first ancestor that is not an object
    // node. If the direct parent is not an object node, the result is null.
    for (GenericNode parent = (GenericNode)getParent(); null != parent && parent.getNodeType().equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE); parent = (GenericNode)parent.getParent())
    {
      // Each info is cloned, so the copies never alter the real tree. The GenericNode constructor
      // also wraps whatever children the cloned info reports.
      GenericNodeInfo copy = (GenericNodeInfo)((GenericNodeInfo)parent.getUserObject()).clone();
      GenericNode newParent = new GenericNode(copy);
      // hang the copy made in the previous step below the new parent copy
      if (null != firstChild)
      {
        // Each new copy is one level higher, so it takes the previous copy as its child. For Obj1
        // > Obj2 > this, the result is Obj1' holding Obj2'. That single-child chain is the shape
        // addBranch merges.
        newParent.add(firstChild);
      }
      firstChild = newParent;
    }
    return firstChild;
  }

  /**
   * Whether this GenericNodeInfo object is one in which we can drop and edit information
   * @return true if it has write capability, false otherwise
   */
  public boolean hasWriteCapability()
  {
    return ((GenericNodeInfo) getUserObject()).hasWriteCapability();
  }

  /**
   * Backs up this GenericNode object in case we need to restore it later on
   */
  public void backup()
  {
    // The backup is a deep copy of the whole subtree. Its setParent(GenericNode) call also sets
    // the cloned info's parent. On a root node getParent() is null, so this throws
    // NullPointerException.
    _backup = (GenericNode) clone();
    _backup.setParent((GenericNode) getParent());
  }

  /**
   * Restores the user object of this GenericNode from its last backup
   */
  public void restore()
  {
    // Only the user object is put back; this node's children and tree parent stay as they are.
    // Without a prior backup(), _backup is null and this throws NullPointerException.
    setUserObject(_backup.getUserObject());
    clearBackup();
  }

  /**
   * Clears out any backed up information in case we need to do another backup
   */
  public void clearBackup()
  {
    _backup = null;
  }

  /**
   * To determine if we're equal to another GenericNode object, only the absolute path (ignoring case)
   * and the node type are compared.
   * @param otherNode the object to compare
   * @return true if they are equal
   */
  public boolean equals(Object otherNode)
  {
    // Equality is absolute path, ignoring case, plus node type. Vector.indexOf uses equals, so
    // DefaultMutableTreeNode.getIndex and super.remove find the first child equal by this rule.
    boolean nodesAreEqual = false;
    if (null != otherNode && otherNode instanceof GenericNode)
    {
      if (getAbsolutePath().equalsIgnoreCase(((GenericNode)otherNode).getAbsolutePath()) &&
          getNodeType().equals(((GenericNode)otherNode).getNodeType()))
      {
        nodesAreEqual = true;
      }
    }
    return nodesAreEqual;
  }

  /**
   * Overridden so we don't have to worry about keeping the GenericNodeInfo
   * representation in-sync anytime the GenericNode representation is changed.
   * @param newChild the new child
   */
  public void add(DefaultMutableTreeNode newChild)
  {
    // super.add first detaches newChild from any old parent through that parent's remove(int),
    // which this class overrides, so the old parent's info is told too. A newChild that is not a
    // GenericNode is attached and then throws ClassCastException.
    super.add(newChild);
    GenericNodeInfo newNode = (GenericNodeInfo)((GenericNode)newChild).getUserObject();
    GenericNodeInfo previousParent = newNode.getParent();
    GenericNodeInfo newParent = (GenericNodeInfo)getUserObject();

    // this is protection to not set a parent-child relationship if we've got a parent name and we are the
    // parent's name
    if (null != previousParent && null != newParent)
    {
      // The info link is skipped when the child's current info parent has this node's name,
      // ignoring case. This keeps the child from being added twice to a same-named parent.
      if (!previousParent.getName().equalsIgnoreCase(newParent.getName()))
      {
        newParent.add(newNode);
      }
    }
    else
    {
      // This also runs when this node's info is null, which throws NullPointerException. Every
      // GenericNode needs a GenericNodeInfo user object.
      newParent.add(newNode);
    }
  }

  /**
   * This works just like the add method above, but takes a child branch and
   * merges it into this node: when a child with the same name (ignoring case)
   * already exists, the first child of the branch is merged into that child
   * instead of adding a second node with the same name.
   *
   * @param newChild the nodes of the new child
   */
  public void addBranch(DefaultMutableTreeNode newChild)
  {
    boolean foundPreviousSibling = false;
    for (int i = 0; i < getChildCount(); i++)
    {
      GenericNode childNode = (GenericNode) getChildAt(i);
      // A match recurses with only newChild's first child, so the branch must be a single-child
      // chain. A matching branch with no children throws NoSuchElementException, and any further
      // children are dropped. For example, with existing child "Obj1", the branch Obj1 > Obj2 >
      // KPI merges Obj2 > KPI into that Obj1.
      if (0 == ((GenericNodeInfo) childNode.getUserObject()).getName().toLowerCase().compareTo(((GenericNodeInfo) newChild.getUserObject()).getName().toLowerCase()))
      {
        foundPreviousSibling = true;
        childNode.addBranch((GenericNode) newChild.getFirstChild());
      }
    }
    if (!foundPreviousSibling)
    {
      // no child with this name yet, so add the whole branch
      add(newChild);
    }
  }

  /**
   * Overridden and tied to add above.  This only works if the node object of the
   * oldChild is of type GenericNode.  The GenericNodeInfo child is only removed
   * when this node has a parent.
   * @param oldChild the node to remove
   */
  public void remove(DefaultMutableTreeNode oldChild)
  {
    // A non-child argument throws IllegalArgumentException before any info changes. Otherwise
    // super.remove runs the remove(int) override below, which already calls remove on this node's
    // info.
    super.remove(oldChild);
    GenericNodeInfo oldNode = (GenericNodeInfo)((GenericNode)oldChild).getUserObject();
    GenericNodeInfo parentInfo = (GenericNodeInfo)getUserObject();
    // parent is this node's tree parent field, so this second info removal happens only when this
    // node is not a root.
    if (null != parent)
    {
      parentInfo.remove(oldNode);
    }
  }

  /**
   * Overridden and tied to remove above.  Allows you to remove by number as you can
   * with a DefaultMutableTreeNode but allows the same functionality as the remove
   * method above (i.e., keeps the model in sync properly)
   * @param oldChildIndex the index of the node to remove
   */
  public void remove(int oldChildIndex)
  {
    // An out-of-range index throws here, before either the info or the tree is changed.
    DefaultMutableTreeNode oldChild = (DefaultMutableTreeNode)getChildAt(oldChildIndex);
    GenericNodeInfo oldNode = (GenericNodeInfo)oldChild.getUserObject();
    // This local shadows the tree parent field; it is this node's own info.
    GenericNodeInfo parent = (GenericNodeInfo)getUserObject();
    if (null != parent)
    {
      parent.remove(oldNode);
    }
    // The tree child is removed after the info, so the index still points at the same node when it
    // is read.
    super.remove(oldChildIndex);    
  }

  /**
   * Removes a node while any empty branches that are the result
   * of the removal are also removed, walking up towards the root.
   * @param oldChild the node to remove
   */
  public void removeBranch(DefaultMutableTreeNode oldChild)
  {
    // Only oldChild and its ancestors are used; the node this is called on does not matter.
    GenericNode node = (GenericNode) oldChild;
    GenericNodeInfo childNode = (GenericNodeInfo) node.getUserObject();
    GenericNode parent = (GenericNode) node.getParent();
    GenericNodeInfo parentNode = (GenericNodeInfo) parent.getUserObject();

    // The walk climbs while a parent would be left empty. With Root > Obj > Grp > KPI, where Obj
    // and Grp have one child each, removing KPI removes Obj from Root. The walk stops below the
    // root, so the root itself is never removed.
    if (1 == parent.getChildCount() && null != parent.getParent())
    {
      // the parent would be left empty, so remove the parent's branch instead
      removeBranch(parent);
    }
    else
    {
      parent.remove(node);
    }
  }

  /**
   * Determines whether the underlying GenericNodeInfo has any children
   * (for example, if they have been deleted they shouldn't show up anymore).
   * @return true if this node has children, false otherwise.
   */
  public boolean hasChildren()
  {
    return ((GenericNodeInfo)getUserObject()).hasChildren();
  }

  /**
   * Adds the GenericNodeInfo object to this GenericNode, if applicable
   * @param newChild the GenericNodeInfo object to add
   */
  public void add(GenericNodeInfo newChild)
  {
    ((GenericNodeInfo) getUserObject()).add(newChild);
  }

  /**
   * Removes the GenericNodeInfo object from this GenericNode, if applicable
   * @param oldChild the GenericNodeInfo object to remove
   */
  public void remove(GenericNodeInfo oldChild)
  {
    ((GenericNodeInfo) getUserObject()).remove(oldChild);
  }

  /**
   * Removes all siblings with the same name as siblingToKeep from this GenericNodeInfo object, if applicable
   * @param siblingToNotRemove the GenericNodeInfo object to keep.  Must have that same name as the GenericNodeInfo to be removed in order for the removal to be successful
   */
  public void removeSiblings(GenericNodeInfo siblingToNotRemove)
  {
    ((GenericNodeInfo) getUserObject()).removeSiblings(siblingToNotRemove);
  }

  /**
   * Display the name.
   */
  public String toString()
  {
    // JTree renders nodes with toString(), so only the last path segment is shown.
    return getName();
  }

  /**
   * Clones this GenericNode by cloning this GenericNode object and all its children
   * We make a new Node object using the DefaultMutableTreeNode
   * and then we clone it.  Then we clone all the children.
   *
   * Deep clones all of the nodes from the Business Logic layer
   * @return an exact copy of this GenericNode object with all of its children
   */
  public Object clone()
  {
    // DefaultMutableTreeNode.clone drops parent and children, so the copy starts detached. The
    // field copy also shares _backup and _isEditable.
    GenericNode newNode = (GenericNode) super.clone();
    // The cloned info is set before children are added, so add() links the cloned children to the
    // cloned info, not the original.
    newNode.setUserObject((GenericNodeInfo) ((GenericNodeInfo)getUserObject()).clone());
    // replace the children with clones of our own children so the copy is a deep one
    newNode.removeAllChildren();

    for (Enumeration e = children(); e.hasMoreElements(); )
    {
      newNode.add((GenericNode)((GenericNode) e.nextElement()).clone());
    }
    return newNode;
  }

  /**
   * Returns the needsSaving property of this object
   * @return true if this KPINodeInfo needs saving, false otherwise
   */
  public boolean getNeedsSaving()
  {
    return ((GenericNodeInfo)getUserObject()).getNeedsSaving();
  }

  /**
   * Adds a KPIPropertyObject object to this GenericNode, if applicable
   * @param property a KPIPropertyObject to add
   */
  public void addKPIProperty(KPIPropertyObject property)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).addKPIProperty(property);
    }
  }

  /**
   * Adds a MetaContext object to this GenericNode, if applicable
   * @param newContext a MetaContext object to add
   */
  public void addMetaContext(MetaContext newContext)
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).addMetaContext(newContext);
    }
  }

  /**
   * Adds TimeAggregationObjects for the given context list, if applicable
   * @param contextList the meta contexts to which to add the TimeAggregationObjects
   * @param timeAggregations the objects to add
   */
  public void addTimeAggregationsForContextList(MetaContextList contextList, TreeSet timeAggregations) throws ObjectNotFoundException
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).addTimeAggregationsForContextList(contextList, timeAggregations);
    }
  }

  /**
   * Determines whether the base components of the formula can vary by time aggregation type
   * for the active meta context list or not.
   * @return true if they can vary by time aggregation, otherwise false
   */
  public boolean doBaseComponentsVaryByTimeAggregation() throws ObjectNotFoundException
  {
    boolean doBaseComponentsVaryByTimeAggregation = false;
    if (getUserObject() instanceof KPINodeInfo)
    {
      doBaseComponentsVaryByTimeAggregation = ((KPINodeInfo) getUserObject()).doBaseComponentsVaryByTimeAggregation();
    }
    return doBaseComponentsVaryByTimeAggregation;
  }

  /**
   * Add a TimeAggregationObject for the currently active contextList
   * @param timeAggregation the object to add
   */
  public void addTimeAggregationForCurrentContextList(TimeAggregationObject timeAggregation) throws ObjectNotFoundException
  {
    if (getUserObject() instanceof KPINodeInfo)
    {
      ((KPINodeInfo) getUserObject()).addTimeAggregationForCurrentContextList(timeAggregation);
    }
  }

  /**
     * Sets whether this KPI needs its metadata saved or not.
     * @param needsSaving True if we do, false otherwise
     */
    public void setNeedsSaving(boolean needsSaving)
    {
      if (getUserObject() instanceof KPINodeInfo)
      {
        ((KPINodeInfo) getUserObject()).setNeedsSaving(needsSaving);
      }
    }

    /**
     * Returns whether this is a Characteristic type of KPI or not
     */
    public Boolean isCharacteristic()
    {
      // This is tri-state: null for non-KPI nodes. Unboxing that null throws NullPointerException.
      Boolean isCharacteristic = null;
      if (getUserObject() instanceof KPINodeInfo)
      {
        isCharacteristic = ( (KPINodeInfo) getUserObject()).isCharacteristic();
      }
      return isCharacteristic;
    }
  


  /**
   * Converts a dotted parent path like "Object.Group" into a slash-separated
   * name like "Object/Group"
   * @param parentPath the path in original or friendly name format to convert
   * @return the path with every '.' replaced by '/'
   */
  private String convertParentPathToName(String parentPath)
  {
    // Every '.' becomes '/', so "Obj.Grp" turns into "Obj/Grp". A null path throws
    // NullPointerException.
    StringBuffer buf = new StringBuffer("");

    for (int i = 0; i < parentPath.length(); i++)
    {
      if (parentPath.charAt(i) != '.')
      {
        buf.append(parentPath.charAt(i));
      }
      else
      {
        buf.append('/');
      }
    }
    return buf.toString();
  }

  /**
   * Converts the full path of a KPI from Object/Group/Measure into just the Measure name
   * @param fullKPIName the KPI name in Object/Group/Measure format
   * @return the Measure name from the fullKPIName path without the Object or subtableGroup attributes
   */
  private String convertFullNameToKPIName(String fullKPIName)
  {
    StringBuffer buf = new StringBuffer("");

    // Characters are collected backward up to the last '/' and then reversed. "Obj/Grp/Sales"
    // gives "Sales", a name without '/' comes back whole, and "Obj/" gives "".
    for (int i = fullKPIName.length()-1; i >= 0 && fullKPIName.charAt(i) != '/'; i--)
    {
      buf.append(fullKPIName.charAt(i));
    }

    buf.reverse();
    
    return buf.toString();
  }

/**
   * Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError
   */
  static Class classForName(String className)
  {
    try
    {
      return (Class.forName(className));
    }
    catch (ClassNotFoundException cnfe)
    {
      // The checked exception is turned into an Error, so callers need no try block.
      throw (new java.lang.NoClassDefFoundError(cnfe.getMessage()));
    }
  }
}
