package com.renlalio.metrica.reportdesigner.gui.vc.chart;

/**
 * <p>The interface that lets UI beans push their edited property
 * state back into the report representation object.
 *
 */
public interface PlotPropertiesBean {
  /**
   * <p>The sole method of this interface. Responsible for pushing
   * the bean's state into the underlying representation model.
   */
  public void commitToModel();
}
