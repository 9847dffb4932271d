package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * GenericNodeInfo class is an object model designed for modeling hierarchies.
 */
public class GenericNodeInfo implements Transferable, Serializable, Comparable, Cloneable
{
	/**
	 * A flag to indicate whether this node has unsaved changes
	 */
	private boolean _needsSaving = false;

	/**
	 * Node display and creation name
	 */
	private String _name = null;

	/**
	 * Node original name
	 */
	private String _originalName = null;

	/**
	 * Node absolute path to the original instantiation, with path elements separated by dots
	 */
	private String _originalAbsolutePath = null;

	/**
	 * The path of the groups in the parent path
	 */
	private String _originalGroupPath = null;

	/**
	 * The path of the object nodes in the parent path.
	 * <p>
	 * This can be null if there is no object node in the parent path.
	 */
	private String _originalObjectPath = null;

	/**
	 * Node type
	 */
	private NodeType _nodeType = KPIEditorCommonConstants.GROUP_NODE_TYPE;

	/**
	 * The parent GenericNodeInfo
	 */
	private GenericNodeInfo _parent = null;

	/**
	 * The children GenericNodeInfo object vector
	 */
	private Vector _children = null;

	/**
	 * The write capability of a node
	 */
	private Boolean _writeCapability = null;

	/**
	 * Not serialized, so listeners are lost on serialization; clone() also clears it. It stays
	 * null until a listener is added, and setNeedsSaving only fires events when it is non-null.
	 */
	private transient PropertyChangeSupport changes = null;

	/**
	 * This is the only flavor offered, and getTransferData hands back this same instance.
	 */
	public static final DataFlavor INFO_FLAVOR = new DataFlavor(GenericNodeInfo.class, KPIEditorCommonConstants.NODE_INFORMATION);
	static DataFlavor flavors[] = {INFO_FLAVOR};


    /**
     * Constructor
     *
     * @param name  The name of the object
     * @param type The type of the object
     */
    public GenericNodeInfo(String name, NodeType type)
    {
        // _originalName must be set before the path calls below read it. Here _parent is still
        // null and _nodeType still holds its GROUP_NODE_TYPE default. So the absolute and group
        // paths equal the name and the object path is null. setOriginalAbsolutePath() recomputes
        // them once the parent and type are in place.
        _children = new Vector();
        _name = name;
		_originalName = name;

		_originalAbsolutePath = getInitialAbsolutePath();
        _originalGroupPath = getInitialParentGroupPath();
        _originalObjectPath = getInitialParentObjectPath();

        _nodeType = type;
    }

	/**
	 * Method to set the given write capability
	 *
	 * @param writeCapability
	 */
	public void setWriteCapability(boolean writeCapability)
	{

		_writeCapability = new Boolean(writeCapability);

	}
    /**
     * Method to set the node name
     *
     * @param name
     */
    public void setName(String name)
    {
		// Marks the node dirty only on a real change. _name must not be null here.
		if (!_name.equals(name)) setNeedsSaving(true);
		_name = name;
    }

	/**
	 * Method to set the original name
	 *
	 * @param originalName
	 */
	public void setOriginalName(String originalName)
	{
		_originalName = originalName;
	}

    /**
     * Method to set the node type
     *
     * @param type
     */
    public void setNodeType(NodeType type)
    {
		if (!_nodeType.equals(type))setNeedsSaving(true);
		_nodeType = type;
    }

    /**
     * Method to set the node parent
     *
     * @param parent
     */
    public void setParent(GenericNodeInfo parent)
    {
		// Attaching to a first parent does not mark the node dirty. Neither does moving to a
		// parent with the same absolute path, ignoring case, because equals compares paths.
		if(null!=_parent && !_parent.equals(parent))setNeedsSaving(true);
		_parent = parent;
    }

    public void setParentObjectPath(String path)
    {
        _originalObjectPath = path;
    }

    public void setParentGroupPath(String path)
    {
        _originalGroupPath = path;
    }

	/**
	 * This method re-finds all the parent paths.
	 */
	public void setOriginalAbsolutePath()
	{
		// Each value is built from the parent's stored fields, not recomputed up the tree. Refresh
		// parents before children.
		_originalAbsolutePath = getInitialAbsolutePath();
		_originalGroupPath = getInitialParentGroupPath();
		_originalObjectPath = getInitialParentObjectPath();
	}

	/**
	 * Method to set the original absolute path
	 *
	 * @param path
	 */
	public void setOriginalAbsolutePath(String path)
	{
		_originalAbsolutePath = path;
	}

    /**
     * Method to get the node name
     *
     * @return String
     */
    public String getName()
    {
        return this._name;
    }

    /**
     * Method to get the original name
     *
     * @return String
     */
    public String getOriginalName()
    {
        return this._originalName;
    }

	/**
	 * Method to get the original absolute path
	 *
	 * @return String
	 */
	public String getOriginalAbsolutePath()
	{
		return this._originalAbsolutePath;
	}

	/**
	 * Method to get the original parent group path
	 * 
	 * @return String
	 */
	public String getParentGroupPath()
	{
		return this._originalGroupPath;
	}

	/**
	 * Method to get the original parent object path
	 *
	 * @return String
	 */
	public String getParentObjectPath()
	{
		return this._originalObjectPath;
	}

    /**
     * Method to get the node type
     *
     * @return NodeType
     */
    public NodeType getNodeType()
    {
        return this._nodeType;
    }

    /**
     * Method to get the node absolute path
     *
     * @return String
     */
    public String getAbsolutePath()
    {
		return _originalAbsolutePath;
    }

	/**
	 * Method to get the node display path, excluding the root node
	 *
	 * @return String
	 */
	public String getAbsoluteDisplayPath()
	{
		// The root's name is left out. For root R > A > B this gives "A.B" on B. On the root
		// itself it gives the root's own name.
		String path = getName();

		GenericNodeInfo node = this;
		while (null != node.getParent())
		{
			node=node.getParent();

			if (null != node.getParent())
			{
				path = node.getName() + "." + path;
			}
		}
		return path;
	}

    /**
     * Method to get the node's parent current group path
     *
     * @return String
     */
    public String getCurrentGroupPath()
    {
        // Only group nodes count, this node included, and the loop stops before the root. For R >
        // G1 > G2 > O, O gets "G1.G2". Returns null when no group lies below the root.
        String path = null;

		GenericNodeInfo node = this;
		while (null != node.getParent())
        {
            if (node.isGroupNode() && null!=path)
            {
                path = node.getName() + "." + path;
            }
			else if(node.isGroupNode())
            {
                path = node.getName();
            }
            node = node.getParent();
        }

        return path;
    }

    /**
     * Method to get the node's current object path
     *
     * @return String
     */
	public String getCurrentObjectPath()
	{
		// Unlike the group path, this includes both this node and the root. Returns null when no
		// object node is on the chain.
		String path = null;

		GenericNodeInfo node = this;
		while (null != node)
		{
			if (node.isObjectNode())
			{
				String nodeName = node.getName();
				path = path == null ? nodeName : nodeName + "." + path;
			}
			node = node.getParent();
		}

		return path;
	}

    /**
     * Method for determining whether a node is an object
     *
     * @return boolean
     */
    public boolean isObjectNode()
    {
		return this._nodeType.equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE);
    }

    /**
     * Method for determining whether a node is a group
     *
     * @return boolean
     */
    public boolean isGroupNode()
    {
		return this._nodeType.equals(KPIEditorCommonConstants.GROUP_NODE_TYPE);
    }

    /**
     * Method for determining whether a node is a kpi
     *
     * @return boolean
     */
	public boolean isKPINode()
	{
		return this._nodeType.equals(KPIEditorCommonConstants.KPI_NODE_TYPE);
	}

    /**
     * Method to get the parent
     *
     * @return GenericNodeInfo
     */
    public GenericNodeInfo getParent()
    {
        return _parent;
    }

    /**
    	* Method to get the children
    	*
    	* @return Vector
    	*/
    public Vector getChildren()
    {
        return this._children;
    }
        
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return flavor.equals(INFO_FLAVOR);
	}
        
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
	{
		if(flavor.equals(INFO_FLAVOR))
		{
			return this;
		}
		else throw new UnsupportedFlavorException(flavor);
	}
        
    public DataFlavor[] getTransferDataFlavors()
	{
      	return flavors;
    }

	public boolean hasWriteCapability()
	{
		// KPI nodes ignore their own flag and always take the parent's. Nodes with no flag set
		// inherit too. A root with no flag allows writing.
		if(null != _writeCapability && !isKPINode())return _writeCapability.booleanValue();

		else if(_parent != null) return _parent.hasWriteCapability();

		else return true;
	}
 
    /**
     * Method to check for children
     *
     * @return boolean
     */
    public boolean hasChildren()
    {
		return getChildren().size() > 0 ;
    }
    
    /**
     * Method to add a child node
     *
     * @param child
     */
    public void add(GenericNodeInfo child)
    {
		// contains() uses equals, so a child whose absolute path matches an existing child's,
		// ignoring case, is not added. The child's stored paths are not recomputed here.
		if (!_children.contains(child))
		{
			setNeedsSaving(true);
			child.setParent(this);
			_children.add(child);
		}
    }

    /**
     * Method to remove a child node
     *
     * @param child
     */
    public void remove(GenericNodeInfo child)
    {
		if (_children.contains(child))
		{
			setNeedsSaving(true);
			child.setParent(null);
			_children.remove(child);
		}
    }
    
    /**
     * Method to remove all children and add the given node as the only child
     *
     * @param child
     */
    public void removeSiblings(GenericNodeInfo child)
    {
        // Unlike add and remove, this neither sets the child's parent nor marks the node dirty.
        _children.clear();
        _children.add(child);
    }

    /**
     * Override of the toString method
     *
     * @return String
     */
    public String toString()
    {
        return _name;
    }

    /**
     * Generate shallow copy of an object.  
     * Cloned object will have the same original name.     
     *  
     * @return Object
     */
    public Object clone()
    {
        GenericNodeInfo newNodeInfo;

        try
        {
            // The copy keeps the same name, paths, type and write flag, so it is equal to the
            // source. It has no parent, no children and no listeners.
            newNodeInfo = (GenericNodeInfo) super.clone();
            newNodeInfo._children = new Vector();
            newNodeInfo._parent = null;
            newNodeInfo.changes = null;
        }
        catch (CloneNotSupportedException e) 
        { 
            // This should never happen since we implement Cloneable
            return null;
        }

        return newNodeInfo;
    }

	/**
	 * This compares the node types, and for equal node types the original names ignoring case.
	 * @param o
	 * @return
	 */
	public int compareTo(Object o)
	{

		if(!(o instanceof GenericNodeInfo))
		{
			throw new ClassCastException("Object " + o.toString() + " is not a GenericNodeInfo object and cannot be compared to " + this.getOriginalName());
		}

		GenericNodeInfo node = (GenericNodeInfo) o;

		// Nodes of the same type sort by original name ignoring case. Otherwise the order comes
		// from NodeType.
		if(getNodeType().equals(node.getNodeType()))
			return this.getOriginalName().toLowerCase().compareTo(node.getOriginalName().toLowerCase());
		else
			return this.getNodeType().compareTo(node.getNodeType());
	}

	public boolean equals(Object o)
	{
		boolean result = false;

		// Only the absolute path matters, compared ignoring case. Name and type are not
		// considered.
		if( o != null && o instanceof GenericNodeInfo
			&& getAbsolutePath().equalsIgnoreCase(((GenericNodeInfo)o).getAbsolutePath()))
		{
			result = true;
		}
		return result;
	}

    /**
     * Method to return the hash code
     *
     * @return int
     */
    public int hashCode()
    {
        return hashIgnoringCase(19, 41, getAbsolutePath());
    }

    /**
     * Folds text into hash one character at a time, each upper- then lower-cased as
     * equalsIgnoreCase compares them, so texts equal ignoring case give the same result.
     */
    protected static int hashIgnoringCase(int hash, int factor, String text)
    {
        for (int i = 0; i < text.length(); i++)
        {
            hash = factor * hash + Character.toLowerCase(Character.toUpperCase(text.charAt(i)));
        }
        return hash;
    }



	/**
	 * Method to return whether the node needs saving
	 *
	 * @return boolean
	 */
	public boolean getNeedsSaving()
	{

		return _needsSaving;
	}

	/**
	 * Method to set whether the node needs saving

	 * @param needsSaving
	 */
	public void setNeedsSaving(boolean needsSaving)
	{
		// Events fire only when the flag actually flips and a listener support object already
		// exists.
		if(_needsSaving != needsSaving)
		{
			_needsSaving=needsSaving;
			if(changes !=null)
				getPropertyChangeListener().firePropertyChange("needsSaving", new Boolean(!needsSaving), new Boolean(needsSaving));
		}
	}

	/**
	 * Method to get the initial absolute path to the initial object in a tree
	 * @return
	 */
	protected String getInitialAbsolutePath()
	{
		// Reads the parent's stored path, which must already be current. A parent at "A.B" and the
		// name "C" give "A.B.C".
		String path = getOriginalName();

		GenericNodeInfo node = this;
		if (null != node.getParent())
		{
			path = node.getParent()._originalAbsolutePath + "." + path;
		}

		return path;
	}

	/**
	 * Method to get the initial parent group name to the initial object in a tree
	 */
	protected String getInitialParentGroupPath()
	{
		// A group node appends its own name to the parent's group path. Any other node inherits
		// the parent's group path, or "" at the root. The parent's _originalGroupPath must be
		// non-null. For example, a group "G2" under group path "G1" gives "G1.G2", and an object
		// under it also gets "G1.G2".
		String path = "";

		GenericNodeInfo node = this;
		if (node.isGroupNode())
		{
			path = getOriginalName();

			if (null != node.getParent())
			{
				if (node.getParent()._originalGroupPath.equals(""))
				{
					path = node.getOriginalName();
				}
				else
				{
					path = node.getParent()._originalGroupPath + "." + path;
				}
			}
		}
		else if (null != node.getParent())
		{
			path = node.getParent()._originalGroupPath;
		}

		return path;
	}

	private String getInitialParentObjectPath()
	{
		// Walks the live tree, unlike the two methods above, which read the parent's stored
		// values.
		return getCurrentObjectPath();
	}

	private void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
	}

	private void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException
	{
		s.defaultReadObject();
	}

	/**
	 * Method to get the property change listener
	 *
	 * @return PropertyChangeSupport
	 */
	private PropertyChangeSupport getPropertyChangeListener()
	{
		// Created on demand, which also covers nodes that were deserialized or cloned.
		if(changes==null) changes = new PropertyChangeSupport(this);

		return changes;
	}

	/**
	 *Method to add a property change listener
	 *
	 * @param propertyChangeListener
	 */
	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener)
	{
		getPropertyChangeListener().addPropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Method to remove a property change listener
	 * 
	 * @param propertyChangeListener
	 */
	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener)
	{
		getPropertyChangeListener().removePropertyChangeListener(propertyChangeListener);
	}

}
