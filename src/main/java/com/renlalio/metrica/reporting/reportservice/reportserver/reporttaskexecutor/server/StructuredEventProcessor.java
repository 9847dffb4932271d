package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import java.io.Serializable;

import org.omg.CosNotification.StructuredEvent;

/**
 * Interface for an object that processes structured events.
 */
interface StructuredEventProcessor extends Serializable
{
  /**
   * Implementations are Serializable, so their fields must themselves be serializable or
   * transient.
   */
  String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/StructuredEventProcessor.java reporting_r4.79.0.4:aset.002159:1:1 03/15/04 @(#)";
  
  /**
   * Process the given event
   *
   * @param event the event
   * @return true if the event has caused the 'trigger' criteria for whatever this class does to be met
   */
  boolean process(StructuredEvent event);
}
