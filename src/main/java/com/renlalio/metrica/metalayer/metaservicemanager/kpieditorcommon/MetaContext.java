/*
 * Models a named metadata context that owns a sorted set of allowed context types, a set of
 * time-aggregation types and an optional string-to-string property map. Types are registered
 * through addAllowedType, which creates the set on first use and returns any existing type of the
 * same name. Otherwise it numbers the new type by the set's current size, so IDs follow insertion
 * order. Identity, hashing and ordering rest on the name alone.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class MetaContext
implements Serializable, Comparable, Cloneable {
  
  /**
   * Holds MetaContextType elements, which the TreeSet orders by typeID within one context, so
   * first() is the type with the lowest ID.
   */
  private TreeSet _allowedTypes;
  private String _name;
  private TreeSet _allowedTimeAggregationTypes;
  
  private Map _properties;
  
  public MetaContext(String name) {
    _name = name;
  }
  
  public void setName(String name) {
    _name = name;
  }
  
  public void setAllowedTypes(TreeSet temp) {
    _allowedTypes = temp;
  }
  
  public void setTimeAggregationAllowedTypes(TreeSet temp) {
    _allowedTimeAggregationTypes = temp;
  }
  
  public TreeSet getTimeAggregationAllowedTypes() {
    return _allowedTimeAggregationTypes;
  }
  
  public TreeSet getAllowedTypes() {
    return _allowedTypes;
  }
  
  public String getName() {
    return _name;
  }
  
  public int compareTo(Object obj) {
    if (! (obj instanceof MetaContext)) {
      throw new ClassCastException(new StringBuffer().append("Object ").append(obj.toString()).append(" is not a MetaContext object and cannot be compared to ").append(toString()).toString());
    }
    
    MetaContext object2 = (MetaContext)obj;
    return getName().compareTo(object2.getName());
  }
  
  public boolean equals(Object obj) {
    boolean result = false;
    if (( (obj != null) && (obj instanceof MetaContext) ) && ( getName().equals(((MetaContext)obj).getName()) ))
      result = true;
    return result;
  }
  
  public int hashCode() {
    int result = 3;
    result = 5 * result + getName().hashCode();
    return result;
  }
  
  public Object clone() {
    Object clone = null;
    try {
      MetaContext newContext = (MetaContext)super.clone();
      TreeSet newAllowedTypes = new TreeSet();
      // The set is copied but its elements are not, so both sets hold the same MetaContextType
      // objects, which still point at this context as parent. The allowed-types set must be
      // non-null here.
      Iterator iterator = getAllowedTypes().iterator();
      while (iterator.hasNext()) {
        newAllowedTypes.add(iterator.next());
      }
      if (_properties != null) {
        Map newProperties = new HashMap();
        Iterator it = _properties.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry pairs = (Map.Entry)it.next();
          // Keys and values are cast to String, so the property map may hold only strings. The
          // time-aggregation set is not copied; super.clone leaves the clone sharing it.
          newProperties.put( new String((String)pairs.getKey()), new String((String)pairs.getValue()) );
        }
        newContext.setProperties(newProperties);
      }
      
      newContext.setAllowedTypes(newAllowedTypes);
      clone = newContext;
    } catch(CloneNotSupportedException cnsEx) {
      throw new Error(cnsEx.toString());
    }
    return clone;
  }
  
  public MetaContextType addAllowedType(String typeName) {
    
    if (null == getAllowedTypes()) {
      _allowedTypes = new TreeSet();
    }
    
    if (!getAllowedTypes().isEmpty()) {
      Iterator iter = getAllowedTypes().iterator();
      
      while(iter.hasNext()) {
        MetaContextType currentMetaContextType = (MetaContextType)iter.next();
        
        // Names are matched exactly, so asking twice for "Region" returns the same object and does
        // not use up a new ID.
        if(currentMetaContextType.getName().equals(typeName)) {
          //there is already a context type in the list with this name so just return this content type again
          return currentMetaContextType;
        }
      }
    }
    MetaContextType newType = null;
    // The subtype depends on this context's name: the summary context gets a
    // SummaryMetaContextType with an empty set of other contexts, the time-aggregation context
    // gets a TimeAggregationType, and any other context gets a plain MetaContextType. With three
    // types already present, the new type gets ID 3.
    if(getName().equals(MetaContextHandler.SUMMARY_CONTEXT_NAME)) {
      newType = new SummaryMetaContextType(typeName, getAllowedTypes().size(), this);
      ((SummaryMetaContextType)newType).setAllowedOtherContexts(new TreeSet());
    } else if (getName().equals(MetaContextHandler.TIME_AGGREGATION_NAME)) {
      newType = new TimeAggregationType( typeName, getAllowedTypes().size(), this );
    } else {
      newType = new MetaContextType(typeName, getAllowedTypes().size(), this);
    }
    getAllowedTypes().add(newType);
    return newType;
  }
  
  public Map getProperties() {
    return _properties;
  }
  
  public void setProperties(Map properties) {
    _properties = properties;
  }
  
  public boolean hasNoneMetaContextType() {
    // Looks only at the lowest-ID type, which is normally the first one added. TreeSet.first
    // throws NoSuchElementException when no type has been added.
    MetaContextType temp = (MetaContextType)getAllowedTypes().first();
    if (temp!=null && "none".equals(temp.getName())) {
      return true;
    }
    return false;
  }
}
