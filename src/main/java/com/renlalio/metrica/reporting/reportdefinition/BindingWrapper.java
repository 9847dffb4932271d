/*
 * Base for wrappers around bound definition objects; by default a wrapper has no ID, and getID
 * then throws.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import java.io.Serializable;

abstract class BindingWrapper implements Serializable {

  boolean hasID() {
    return false;
  }
  
  String getID() {
    throw new UnsupportedOperationException("Call hasID before calling getID.");
  }

  abstract Object getBinding();

}
