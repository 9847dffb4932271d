/*
 * Supplies the component names for the available list of the component name filter dialog, read
 * from the LogAccessInterface given through setLogAccessInterface.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerAvailableListModel;

import java.util.Vector;

/**
 * Model of all possible available components.
 *
 * @see ViewerAvailableListModel
 */
public class AvailableComponentNameListModel extends ViewerAvailableListModel {
  private LogAccessInterface _logAccess = null;
  
  public void setLogAccessInterface(LogAccessInterface lai) {
    _logAccess = lai;
  }
  
  protected Vector refreshAvailableList() throws Exception {
    // Until setLogAccessInterface has been called this throws MetricaSystemException rather than
    // giving an empty list.
    if (_logAccess != null)
      return (_logAccess.getAvailableComponentNames());
    else
      throw new MetricaSystemException("No log access module available to obtain severity from. ");
  }
}
