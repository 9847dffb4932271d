package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** A representation of data using points joined by straight lines */
public abstract interface LineChart
  extends Chart
{
  /**
   * This is a boolean overlay flag. isSetOverlay tells an absent flag from an explicit false.
   */
  public abstract boolean isOverlay();
  
  public abstract void setOverlay(boolean paramValue);
  
  public abstract boolean isSetOverlay();
  
  public abstract void unsetOverlay();
}
