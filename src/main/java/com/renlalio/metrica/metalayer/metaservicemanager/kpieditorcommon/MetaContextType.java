/*
 * Represents one allowed type inside a MetaContext, identified by its parent context, a numeric ID
 * and a name. Ordering groups types by parent context name first, then sorts by ID and falls back
 * to name, which keeps a context's type set in insertion order. equals and hashCode use the same
 * three parts, and all three methods dereference the parent, so a parent must be set before the
 * type is compared, hashed or put in a set.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

public class MetaContextType
implements Serializable, Comparable, Cloneable {
  
  private String _name;
  private MetaContext  _parentMetaContext;
  private int _typeID;
  
  public MetaContextType(String name, int typeID, MetaContext parent) {
    _name = name;
    _typeID = typeID;
    _parentMetaContext = parent;
  }
  
  MetaContextType(String name, MetaContext parent) {
    _name = name;
    _parentMetaContext = parent;
  }
  
  /**
   * Leaves the parent null and the ID at 0, so setParentMetaContext must be called before any
   * comparison.
   */
  MetaContextType(String name) {
    _name = name;
  }
  
  public void setName(String name) {
    _name = name;
  }
  
  public void setTypeID(int id) {
    _typeID = id;
  }
  
  public void setParentMetaContext(MetaContext temp) {
    _parentMetaContext = temp;
  }
  
  public String getName() {
    return _name;
  }
  
  public int getTypeID() {
    return _typeID;
  }
  
  public MetaContext getParentMetaContext() {
    return _parentMetaContext;
  }
  
  public int compareTo(Object obj) {
    if (! (obj instanceof MetaContextType)) {
      throw new ClassCastException(new StringBuffer().append("Object ").append(obj.toString()).append(" is not a MetaContextType object and cannot be compared to ").append(getName()).toString());
    }
    
    if (! ((MetaContextType)obj).getParentMetaContext().equals(getParentMetaContext())) {
      MetaContextType object2 = (MetaContextType)obj;
      return getParentMetaContext().compareTo(object2.getParentMetaContext());
    }
    
    MetaContextType object2 = (MetaContextType)obj;
    if (getTypeID() != object2.getTypeID())
      return getTypeID() - object2.getTypeID();
    else
      return getName().compareTo(object2.getName());
  }
  
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null && obj instanceof MetaContextType) {
      MetaContextType objType = (MetaContextType)obj;
      if (
      ( objType.getParentMetaContext().equals(getParentMetaContext()) ) &&
            ( getName().equals(((MetaContextType)obj).getName()) ) &&
            ( getTypeID() == ((MetaContextType)obj).getTypeID() )
            ){
        result = true;
      }
      
    }
    return result;
  }
  
  public int hashCode() {
    int result = 7;
    result = 11 * result + getTypeID();
    result = 11 * result + getName().hashCode();
    result = 11 * result + getParentMetaContext().hashCode();
    
    return result;
  }
  
  public Object clone() {
    Object clone = null;
    try {
      MetaContextType newContextType = (MetaContextType) super.clone();
      // The parent is deep-cloned, so the copy points at a new MetaContext whose allowed-types set
      // holds the original type objects, not this copy.
      newContextType.setParentMetaContext((MetaContext)getParentMetaContext().clone());
      clone = newContextType;
      
    } catch(CloneNotSupportedException cnsEx) {
      throw new Error(cnsEx.toString());
    }
    return clone;
  }
  
  public String toString() {
    return _name;
  }
}
