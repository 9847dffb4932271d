package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.PortableServer.POA;

/**
 * SchedulerEventSupplier is a CORBA Notification Service push supplier
 * for the purposes of providing a publication mechanism for the Scheduler service.
 *
 */

public class SchedulerEventSupplier extends StructuredPushSupplierImpl {
  /**
   *  The default version of this source file from the repository.
   */
  public static final String   SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/SchedulerEventSupplier.java CS_r4.79.0.3:aset.001096:1:1 02/17/04 @(#)";

  /**
   * SchedulerEventSupplier constructor
   * @param eventChannel EventChannel that we provide events to
   * @exception MetricaSystemException thrown if the superclass can't be initialized
   * @exception MetricaBusinessException thrown if the superclass can't be initialized
   */
  public SchedulerEventSupplier(EventChannel eventChannel)
    throws MetricaSystemException, MetricaBusinessException  {
    // Adds no behaviour of its own; all channel setup and both exception types come from
    // StructuredPushSupplierImpl.
    super(eventChannel);
  }
  /**
   * SchedulerEventSupplier constructor
   * @param eventChannel EventChannel that we provide events to
   * @param poa POA that we should use
   * @exception MetricaSystemException thrown if the superclass can't be initialized
   * @exception MetricaBusinessException thrown if the superclass can't be initialized
   */
  public SchedulerEventSupplier(EventChannel eventChannel, POA poa)
  throws MetricaSystemException, MetricaBusinessException {
    // Same as the one-argument form, except the caller's POA is also handed to the superclass.
    super(eventChannel,poa); 
  }
  
}
