/*
 * A tree of named document contexts, sent over CORBA as a recursive struct: each node holds a name
 * and an array of child nodes. toString and equals recurse through the children. Each keeps a
 * per-node map keyed by thread, so a node met again during the same call on the same thread ends
 * the recursion instead of looping.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class DocumentContextTreeNode
  implements org.omg.CORBA.portable.IDLEntity
{
  public String contextName;
  public DocumentContextTreeNode[] children;
  /**
   * This leaves children null, which DocumentContextTreeNodeHelper.write cannot marshal, so set
   * children, possibly to an empty array, before sending.
   */
  public DocumentContextTreeNode() {
    contextName = "";
  }
  public DocumentContextTreeNode(final String contextName, final DocumentContextTreeNode[] children) {
    this.contextName = contextName;
    this.children = children;
  }
  // per-thread marker that stops endless recursion on cyclic trees
  private transient java.util.Hashtable _printMap = null;
  public String toString() {
    final StringBuffer buffer = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode {");
    final Thread thread = Thread.currentThread();
    boolean flag = false;
    // The map is created lazily under the node's lock; the thread that creates it knows the map is
    // empty and skips the lookup.
    if (_printMap == null) {
      synchronized(this) {
        if (_printMap == null) {
          flag = true;
          _printMap = new java.util.Hashtable();
        }
      }
    }
    // A repeat visit on the same thread prints ...} in place of the node.
    if (!flag && _printMap.get(thread) != null) {
      buffer.append("...}");
      return buffer.toString();
    }
    _printMap.put(thread,this);
    buffer.append("\n");
    buffer.append("java.lang.String contextName=");
    // For example, a name a with an empty children array prints contextName="a" and children={},
    // while a null array prints {null}.
    buffer.append(((contextName != null) ? ('"' + contextName + '"') : null));
    buffer.append(",\n");
    buffer.append("com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[] children=");
    buffer.append("{");
    if (children == null) {
      buffer.append(children);
    } else {
      for(int i = 0; i < children.length; i++) {
        buffer.append(children[i]);
        if(i < children.length - 1)
          buffer.append(",");
      }
    }
    buffer.append("}");
    buffer.append("\n");
    _printMap.remove(thread);
    buffer.append("}");
    return buffer.toString();
  }

  // per-thread comparison partner that stops endless recursion on cyclic trees
  private transient java.util.Hashtable _cmpMap = null;
  public boolean equals(final Object v) {
    if (this==v) return true;
    if (v==null) return false;
    boolean _result;
    final Thread thread = Thread.currentThread();
    boolean flag = false;
    if (_cmpMap == null) {
      synchronized( this ) {
        if (_cmpMap == null) {
          flag = true;
          _cmpMap = new java.util.Hashtable();
        }
      }
    }
    if (!flag) {
      // While this node is being compared on this thread, a repeat comparison answers by identity
      // against the stored partner. For example, if A's only child is A and B's only child is B,
      // the inner A.equals(B) finds B stored and returns true.
      final Object rhs = _cmpMap.get(thread);
      if (rhs != null) { return v==rhs; }
    }
    if (v instanceof com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode) {
      _cmpMap.put(thread,v);
      final DocumentContextTreeNode that = (DocumentContextTreeNode)v;
      _result= ( (this.contextName==that.contextName) || (this.contextName!=null && that.contextName!=null && this.contextName.equals(that.contextName)) );
      if (_result) {
        // Two null arrays count as equal and skip the loop. One null array, or differing lengths,
        // is unequal. Otherwise elements are compared in order, stopping at the first mismatch.
        _result= (this.children==that.children) || (this.children!=null && that.children!=null && this.children.length==that.children.length);
        for (int i=0;(_result) && this.children!=null && i<this.children.length ;++i){
          _result= ( (this.children[i]==that.children[i]) || (this.children[i]!=null && that.children[i]!=null && this.children[i].equals(that.children[i])) );
        }
      }
      _cmpMap.remove(thread);
      return _result;
    }
    else{
      return false;
    }
  }

}
