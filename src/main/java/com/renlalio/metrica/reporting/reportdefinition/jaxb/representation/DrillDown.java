/*
 * Declares a drilldown, a link to a target report named by reference and optionally by name and
 * version. It also carries an action, a display name, an ID and a list of parameters. Only the
 * target reference and the ID lack isSet and unset, so every other property is declared optional.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.math.BigInteger;
import java.util.List;

/** the DrillDown defines a link to a target report and its parameters
 */
public abstract interface DrillDown
{
  public abstract String getAction();
  
  public abstract void setAction(String paramValue);
  
  public abstract boolean isSetAction();
  
  public abstract void unsetAction();
  
  /**
   * No setter is declared, so the returned list is the only handle on the parameters. Its raw type
   * leaves the element type unchecked.
   */
  public abstract List getParameters();
  
  public abstract boolean isSetParameters();
  
  public abstract void unsetParameters();
  
  public abstract String getTargetReportRef();
  
  public abstract void setTargetReportRef(String paramValue);
  
  /**
   * BigInteger leaves the version unbounded. Use isSetTargetReportVersion to tell an absent
   * version from a set one.
   */
  public abstract BigInteger getTargetReportVersion();
  
  public abstract void setTargetReportVersion(BigInteger paramValue);
  
  public abstract boolean isSetTargetReportVersion();
  
  public abstract void unsetTargetReportVersion();
  
  public abstract String getName();
  
  public abstract void setName(String paramValue);
  
  public abstract boolean isSetName();
  
  public abstract void unsetName();
  
  public abstract String getTargetReportName();
  
  public abstract void setTargetReportName(String paramValue);
  
  public abstract boolean isSetTargetReportName();
  
  public abstract void unsetTargetReportName();
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
