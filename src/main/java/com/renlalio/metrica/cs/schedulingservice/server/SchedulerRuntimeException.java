package com.renlalio.metrica.cs.schedulingservice.server;

/**
 * SchedulerRuntimeException holds information about the validity of
 * events passed into the TaskEvent constructor. By being a runtime
 * exception, it forces valid arguments to be passed to the TaskEvent constructor.
 *
 */

public class SchedulerRuntimeException extends RuntimeException {
  /**
   * The default version of this source file from the repository.
   */
  public static final String SOURCE_VERSION_INFO
                                                                  = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/SchedulerRuntimeException.java CS_r4.79.0.3:aset.001098:1:1 02/17/04 @(#)";

  /** Empty constructor for sub-classes
   */
public SchedulerRuntimeException() {
  // Being unchecked lets TaskEvent's constructor reject bad arguments without declaring a throws
  // clause.
  super();
}
  /**
   * @param message
   */
public SchedulerRuntimeException(String message) {
  super(message);
}

}
