package com.renlalio.metrica.reportdesigner.gui;

/**
 *  Definition of a filter object to use to filter findings for a particular event.
 */
public interface Filter {
  /**
   * Called before a particular event is processed with the event data.
   */ 
  boolean preAction(Object[] objs);

  /**
   * Called after a particular event is processed with the event data.
   */ 
  boolean postAction(Object[] objs);
}
