/*
 * Declares a gauge as a label component with a min and max range, low and high thresholds and an
 * optional CounterDataGaugeBehaviour. It also has heading and data tooltip references, a column
 * name label, a drilldown reference, a meta parameter reference and an ID. Every int property has
 * isSet and unset, while the meta parameter reference and the ID have neither. Table.Gauge joins
 * this type with javax.xml.bind.Element.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** An image that looks like a gauge for values that should be highlighted */
public abstract interface Gauge
  extends LabelComponent
{
  public abstract String getHeadingToolTipLabelRef();
  
  public abstract void setHeadingToolTipLabelRef(String paramValue);
  
  public abstract boolean isSetHeadingToolTipLabelRef();
  
  public abstract void unsetHeadingToolTipLabelRef();
  
  public abstract String getDataToolTipLabelRef();
  
  public abstract void setDataToolTipLabelRef(String paramValue);
  
  public abstract boolean isSetDataToolTipLabelRef();
  
  public abstract void unsetDataToolTipLabelRef();
  
  /**
   * All four int bounds are primitives, so an unset value cannot read as null. Check isSetMax,
   * isSetMin, isSetLowThreshold and isSetHighThreshold before using the values.
   */
  public abstract int getMax();
  
  public abstract void setMax(int paramValue);
  
  public abstract boolean isSetMax();
  
  public abstract void unsetMax();
  
  public abstract CounterDataGaugeBehaviour getCounterDataGaugeBehaviour();
  
  public abstract void setCounterDataGaugeBehaviour(CounterDataGaugeBehaviour paramCounterDataGaugeBehaviour);
  
  public abstract boolean isSetCounterDataGaugeBehaviour();
  
  public abstract void unsetCounterDataGaugeBehaviour();
  
  public abstract String getDrillDownRef();
  
  public abstract void setDrillDownRef(String paramValue);
  
  public abstract boolean isSetDrillDownRef();
  
  public abstract void unsetDrillDownRef();
  
  public abstract String getColumnNameLabelRef();
  
  public abstract void setColumnNameLabelRef(String paramValue);
  
  public abstract boolean isSetColumnNameLabelRef();
  
  public abstract void unsetColumnNameLabelRef();
  
  /**
   * Nothing declared here ties the thresholds to min and max or orders low below high; any such
   * ordering is left to implementations and callers.
   */
  public abstract int getLowThreshold();
  
  public abstract void setLowThreshold(int paramValue);
  
  public abstract boolean isSetLowThreshold();
  
  public abstract void unsetLowThreshold();
  
  public abstract int getMin();
  
  public abstract void setMin(int paramValue);
  
  public abstract boolean isSetMin();
  
  public abstract void unsetMin();
  
  public abstract String getMetaParameterRef();
  
  public abstract void setMetaParameterRef(String paramValue);
  
  public abstract int getHighThreshold();
  
  public abstract void setHighThreshold(int paramValue);
  
  public abstract boolean isSetHighThreshold();
  
  public abstract void unsetHighThreshold();
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
