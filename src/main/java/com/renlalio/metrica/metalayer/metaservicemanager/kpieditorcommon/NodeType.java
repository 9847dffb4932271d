/*
 * Wraps an integer node kind so it can be compared, hashed and kept in sorted or hashed
 * collections; all three operations use that integer.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

public class NodeType
implements Serializable, Comparable {
  private int _nodeType;
  
  public NodeType(int nodeType) {
    _nodeType = nodeType;
  }
  
  public int compareTo(Object obj) {
    if (! (obj instanceof NodeType)) {
      throw new ClassCastException(new StringBuffer().append("Object ").append(obj.toString()).append(" is not a NodeType object and cannot be compared to one").toString());
    }
    NodeType object2 = (NodeType)obj;
    // Returns the difference of the two codes, so 2 compared with 5 gives -3.
    return _nodeType - object2._nodeType;
  }
  
  public boolean equals(Object obj) {
    boolean result = false;
    if (( (obj != null) && (obj instanceof NodeType) ) && ( _nodeType == ((NodeType)obj)._nodeType ))
      result = true;
    return result;
  }
  
  public int hashCode() {
    int result = 13;
    result = 17 * result + _nodeType;
    return result;
  }
}
