/*
 * A summary-context type that also carries a sorted set of other contexts it allows;
 * MetaContext.addAllowedType creates it with an empty set.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.util.TreeSet;

public class SummaryMetaContextType
extends MetaContextType {
  
  private TreeSet _allowedOtherContexts;
  
  public SummaryMetaContextType(String name, int typeID, MetaContext parent) {
    super(name, typeID, parent);
  }
  
  public TreeSet getAllowedOtherContexts() {
    return _allowedOtherContexts;
  }
  
  public void setAllowedOtherContexts(TreeSet temp) {
    _allowedOtherContexts = temp;
  }
}
