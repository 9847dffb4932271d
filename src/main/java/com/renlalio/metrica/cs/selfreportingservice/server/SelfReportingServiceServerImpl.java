package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.selfreportingservice.cache.MeasureCache;
import com.renlalio.metrica.cs.selfreportingservice.util.MeasureNotificationConverter;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLog;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLogger;
import com.renlalio.metrica.cs.sysmanager.SystemManagerStatus;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import java.util.List;

import org.omg.PortableServer.POA;

/**
 * CORBA servant. Construction loads the measure cache; if that fails the constructor throws, and
 * the status never gets past starting.
 */
public class SelfReportingServiceServerImpl extends SelfReportingServiceServerPOA {

    /**
     * Current Status of <code>SelfReportingService</code>
     */
    private SystemManagerStatus _currentStatus = new SystemManagerStatus();

   /**
     * POA for the <code>SelfReportingService</code>.
     */
    private static POA _poaSelfReportingService = null; 
    
    /**
     * Constructor - initialize the measure cache.
     */
    public  SelfReportingServiceServerImpl(POA poa) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        // initialize status
        _currentStatus.setStarting();
        _poaSelfReportingService = poa;
        // initialize the measure cache
        initMeasureCache();
        // the server is running and ready to accept requests
        _currentStatus.setRunning();
    }  
    
   /**
     * The responsibility is to forward sample measure notifications to
     * <code>SampleMeasureNotificationManager</code>.
     * @param sampleMeasureNotificationIDL array of sample measure notifications.
     */
    public void reportSampleMeasureNotifications(com.renlalio.metrica.cs.selfreportingservice.server.SampleMeasureNotificationIDLType[] sampleMeasureNotificationIDL)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        // Each notification is processed in turn, and failures of single sample notifications are
        // logged by the manager instead of being thrown back to the client.
        List sampleMeasureNotification = MeasureNotificationConverter.getInstance().convertIDLTypeArrayToSampleMeasureNotificationList(sampleMeasureNotificationIDL);
        SampleMeasureNotificationManager.getInstance().report(sampleMeasureNotification);
    }
    
    /**
     * The responsibility is to forward interval measure notifications to
     * <code>IntervalMeasureNotificationManager</code>.
     * @param intervalMeasureNotificationIDL array of interval measure notifications.
     */ 
     public void reportIntervalMeasureNotifications(com.renlalio.metrica.cs.selfreportingservice.server.IntervalMeasureNotificationIDLType[] intervalMeasureNotificationIDL)
     throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        List intervalMeasureNotification = MeasureNotificationConverter.getInstance().convertIDLTypeArrayToIntervalMeasureNotificationList(intervalMeasureNotificationIDL);
        IntervalMeasureNotificationManager.getInstance().report(intervalMeasureNotification);
     }
 
    /**
     * Return the current status of <code>SelfReportingService</code>. See <code>SystemManagerOperations</code>.
     * @return the status
     */   
    public String status() {
        // Returns stopping once stop() has been called, because the process keeps serving until
        // the exit timer fires.
        return _currentStatus.getStatus();
    }  
    
    /**
     * Deregister the <code>SelfReportingService</code> from the Naming Service and schedule the exit of the process.
     * @return 0 on success, 1 if deregistration failed
     */   
    public int stop() {
        int returnCode = 0;
        // Set before unbinding, so status calls made while stopping see it.
        _currentStatus.setStopping();
        try {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.DEREGISTERING_SELF_REPORTING_SERVICE);
            if (NamingServiceWrapper.unbind(OrbWrapper.instance().getOrb(), "metrica/cs/selfreportingservice/server")) {
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.DEREGISTERED_SELF_REPORTING_SERVICE);
            }
            else {
                // 1 tells the controller that deregistration failed; the process still exits.
                returnCode = 1;
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_NOT_DEREGISTERED);
            }
        }
        catch (Exception e) {
            returnCode = 1;
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.RECOVERABLE_EXCEPTION, e);
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_NOT_DEREGISTERED, e);
        }
        // Started whatever the return code, so the process always exits. A separate thread lets
        // this call return its reply before System.exit runs.
        new Thread(new ShutdownTimer()).start();
        
        return returnCode;
    } 
    
    /**
     * Return the result of restart command to the caller - not supported.
     * @return -1, restart is not supported
     */   
     public int restart() {
        // The controller shows -1 as not supported.
        return -1;
     }

     /**
     * Initialize the in memory measure cache with all measures that currently exist in the persistent store. See
     * <code>MeasureCache</code>.
     */     
     private void initMeasureCache()
     throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        try {
            // Loads every measure from the persistent store, so startup time grows with the number
            // of stored measures.
            MeasureCache.getInstance().initCache();
        }
        catch (MetricaBusinessException e) {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_CACHE_INIT_FAILED, e);
            throw new MetricaCorbaBusinessException(e.getMessage());
        }
        catch (MetricaSystemException e) {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_CACHE_INIT_FAILED, e);
            // Each failure kind reaches the caller as its CORBA counterpart with only the
            // message; the cause is only logged.
            throw new MetricaCorbaSystemException(e.getMessage());
        }
     }
          
    /**
     * Inner class for shutting down the <code>SelfReportingService</code>.
     */
    public class ShutdownTimer implements Runnable {
        public ShutdownTimer() {
            
        }
        
        /**
         * Wait one second, then exit the <code>SelfReportingService</code> process.
         */
        public void run() {
            try {
                // The one-second delay gives the ORB time to send stop()'s reply. An interruption
                // is ignored and the exit still happens.
                Thread.sleep(1000);
            } catch (Exception e) {
        
            }
            // The exit status is always 0, even when deregistration failed.
            System.exit(0);
        }
    }
}
