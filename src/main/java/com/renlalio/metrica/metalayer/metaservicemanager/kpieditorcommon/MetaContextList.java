/*
 * A TreeSet that accepts only MetaContextType elements, ordered by their compareTo, and prints
 * them as "context : type" pairs.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

public class MetaContextList
extends TreeSet
implements Serializable, Cloneable {
  
  private String _name;
  
  public MetaContextList() {
    super();
  }
  
  public MetaContextList(Collection list) {
    // Any element that is not a MetaContextType makes construction fail with a ClassCastException.
    super(list);
    Iterator iter = list.iterator();
    while (iter.hasNext()) {
      Object current = iter.next();
      if (! (current instanceof MetaContextType)) {
        throw new ClassCastException(new StringBuffer().append("Object ").append(current.toString()).append(" is not a ").append("MetaContextType and cannot be added to a MetaContextList").toString());
      }
    }
  }
  
  /**
   * Returns false when an equal element was already present and nothing was added.
   */
  public boolean add(Object contextType) {
    if (! (contextType instanceof MetaContextType)) {
      throw new ClassCastException(new StringBuffer().append("Object ").append(contextType.toString()).append(" is not a ").append("MetaContextType and cannot be added to a MetaContextList").toString());
    }
    // The TreeSet detects duplicates through compareTo, so a type with the same parent, ID and
    // name as one already held is not added.
    return super.add(contextType);
  }
  
  public Object clone() {
    // TreeSet.clone copies the set but shares its elements with the original.
    return (MetaContextList)super.clone();
  }
  
  public String toString() {
    String result = "";
    if (!isEmpty()) {
      Iterator iterator = iterator();
      MetaContextType currentMetaContextType;
      String currentMetaContextTypeStr;
      while (iterator.hasNext()) {
        currentMetaContextType = (MetaContextType) iterator.next();
        currentMetaContextTypeStr = new StringBuffer().append(currentMetaContextType.getParentMetaContext().getName()).append(" : ").append(currentMetaContextType.getName()).toString();
        // Entries are joined with " | ", so types a and b of context Time give "Time : a | Time :
        // b", and an empty list gives "". Each element needs a non-null parent.
        result = new StringBuffer().append(result).append(result.equals("") ? currentMetaContextTypeStr : new StringBuffer().append(" | ").append(currentMetaContextTypeStr).toString()).toString();
      }
    }
    return result;
  }
}
