/*
 * Holds one tech-pack type's numeric id, its label id and the actions allowed on it, as an
 * immutable-reference, serializable value that can be passed between tiers; toString renders all
 * three for logging.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;
import java.util.Collection;

public class TechPackTypeDescriptor implements Serializable {
  public static final String SOURCE_VERSION_INFO ="@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/TechPackTypeDescriptor.java reporting_r4.79.0.4:aset.002305:1:1 03/15/04 @(#)";

  private String _labelId;
  private int _techPackTypeId;
  private Collection _allowedActions;

  /**
   * The collection is kept by reference, not copied, so later changes made by the caller show
   * through getAllowedActions.
   */
  public TechPackTypeDescriptor(int techPackTypeId, String labelId, Collection allowedActions) {
    _techPackTypeId = techPackTypeId;
    _labelId = labelId;
    _allowedActions = allowedActions;
  }

  public int getTechPackTypeId()
  {
    return( _techPackTypeId );
  }

  public String getLabelId()
  {
    return( _labelId );
  }

  public Collection getAllowedActions()
  {
    return( _allowedActions );
  }

  public String toString() {
    StringBuffer buff = new StringBuffer();

    buff.append("TechPackTypeDescriptor:");
    buff.append(" TypeID: ")              .append( _techPackTypeId      );
    buff.append(", LabelId: ")            .append( _labelId             );
    // A null collection makes toString throw NullPointerException here.
    buff.append(", AllowedActions: ")     .append( _allowedActions.toString() );

    return( buff.toString() );
  }
}
