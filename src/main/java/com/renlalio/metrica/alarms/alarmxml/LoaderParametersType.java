/*
 * Declares getter and setter pairs for loader settings: a context name, a ruleset number, and a
 * datasource name and version.
 */
package com.renlalio.metrica.alarms.alarmxml;

public abstract interface LoaderParametersType {
  
  public abstract String getContextName();
  
  public abstract void setContextName(String contextName);
  
  /**
   * An int, so the ruleset has no absent value.
   */
  public abstract int getRuleset();
  
  public abstract void setRuleset(int ruleset);
  
  public abstract String getDatasourceName();
  
  public abstract void setDatasourceName(String datasourceName);
  
  public abstract String getDatasourceVersion();
  
  public abstract void setDatasourceVersion(String datasourceVersion);
  
}
