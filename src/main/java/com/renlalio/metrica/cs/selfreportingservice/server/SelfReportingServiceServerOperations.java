/*
 * Declares the calls the self-reporting server accepts beyond those it inherits: one batch call
 * for sample measure notifications and one for interval measure notifications. The servant
 * converts each incoming IDL array to a list and hands it to the matching notification manager.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.sysmanager.SystemManagerOperations;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

public interface SelfReportingServiceServerOperations extends SystemManagerOperations {
    /**
     * reports sample measure notifications
     */     
    void reportSampleMeasureNotifications(com.renlalio.metrica.cs.selfreportingservice.server.SampleMeasureNotificationIDLType[] notifications)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    /**
     * reports interval measure notifications
     */     
    void reportIntervalMeasureNotifications(com.renlalio.metrica.cs.selfreportingservice.server.IntervalMeasureNotificationIDLType[] notifications)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException;    
}
