/*
 * Declares how a component is placed in a representation: a component reference plus an optional
 * width and aspect ratio, both given as int percentages.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** <p>
 * A component included in a representation, with its sizing.
 * </p>
 */
public abstract interface IncludedComponent
{
  /**
   * The percentages are primitive ints, so isSetPercentageWidth and isSetPercentageAspectRatio are
   * the declared checks for absence. No range is declared for either value.
   */
  public abstract int getPercentageWidth();
  
  public abstract void setPercentageWidth(int paramValue);
  
  public abstract boolean isSetPercentageWidth();
  
  public abstract void unsetPercentageWidth();
  
  public abstract String getComponentRef();
  
  public abstract void setComponentRef(String paramValue);
  
  public abstract boolean isSetComponentRef();
  
  public abstract void unsetComponentRef();
  
  public abstract int getPercentageAspectRatio();
  
  public abstract void setPercentageAspectRatio(int paramValue);
  
  public abstract boolean isSetPercentageAspectRatio();
  
  public abstract void unsetPercentageAspectRatio();
}
