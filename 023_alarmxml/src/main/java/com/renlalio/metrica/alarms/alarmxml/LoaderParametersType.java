package com.renlalio.metrica.alarms.alarmxml;

public abstract interface LoaderParametersType {
  
  public abstract String getContextName();
  
  public abstract void setContextName(String contextName);
  
  public abstract int getRuleset();
  
  public abstract void setRuleset(int ruleset);
  
}
