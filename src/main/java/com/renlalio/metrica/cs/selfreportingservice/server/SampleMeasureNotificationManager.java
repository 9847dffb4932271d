package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.selfreportingservice.cache.MeasureCache;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasure;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.PersistenceDelegate;
import com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.PersistenceDelegateFactory;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLog;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLogger;

import java.util.List;

/**
 * Handles arrays of sample measure notifications.
 */
public class SampleMeasureNotificationManager implements MeasureNotificationManager {

    public static final String SOURCE_VERSION_INFO =
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/server/SampleMeasureNotificationManager.java CS_r4.79.0.3:cset.000145:7:7 03/19/04 @(#)";

    /**
    * Unique instance of <code>SampleMeasureNotificationManager</code>. Acts as Singleton pattern.
    */ 
    private static SampleMeasureNotificationManager _instance = new SampleMeasureNotificationManager();
    
    /**
     * <code>PersistenceDelegate</code> to interact with the persistent store.
     */
    private static PersistenceDelegate _persistenceDelegate = PersistenceDelegateFactory.getInstance().createDefaultDelegate();
    
    /**
     * Constructor.
     */
    private SampleMeasureNotificationManager() {
    }
    
    /**
     * Handle the list of sample measure notifications. The main workload is to first retrieve or add
     * the corresponding <code>Measure</code> in <code>MeasureCache</code>. Then, it creates the 
     * <code>MeasureDataElement</code> in the <code>Measure</code> object and persists the new element.
     * @param notifications a <code>List</code> of notifications.
     */
    public void report(List notifications) {
        // The size is read once, so the list must not change while it is reported. A null list
        // throws here, before any per-item try, so the exception reaches the caller instead of
        // being logged.
        int numNotifications = notifications.size();
        for (int i=0; i < numNotifications; i++) {
            // A failure in one notification, including a ClassCastException for an element that is
            // not a SampleMeasureNotification, skips only that item; the loop carries on with the
            // next.
            try {
                // Any notification that throws is logged and discarded
                SampleMeasureNotification notification = (SampleMeasureNotification)notifications.get(i);
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.REPORTING_MEASURE, new LogMessageParameters(notification.getobjectId())
                .add(notification.getMeasureClass())
                .add(notification.getMeasureName()));
                // Built outside the lock; it serves as the lookup key and as the entry to add when
                // the cache has no match.
                SampleMeasure notificationMeasure = new SampleMeasure(notification);
                SampleMeasure activeMeasure;
                // the measure cache is shared, so check-and-add must be synchronized
                synchronized (MeasureCache.getInstance()) {
                	if (!MeasureCache.getInstance().existsMeasure(notificationMeasure)) {
                		// The measure returned by the cache is used from here on, not the lookup
                		// key itself.
                		activeMeasure = (SampleMeasure)MeasureCache.getInstance().addMeasure(notificationMeasure);
                	}
                	else {
                		activeMeasure = (SampleMeasure)MeasureCache.getInstance().getMeasure(notificationMeasure);
                	}
                }                
                // Only the cache lookup is locked; the data element is created from the shared
                // cached measure after the lock is released.
                MeasureDataElement dataElement = activeMeasure.getMeasureDataElement(notification.getTimestamp(), notification.getValue());
                // If persisting fails, REPORTED_MEASURE is not logged, but a measure added to the
                // cache above stays there.
                _persistenceDelegate.addMeasureDataElement(dataElement);
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.REPORTED_MEASURE, 
                new LogMessageParameters(notification.getobjectId()).add(notification.getMeasureClass()).add(notification.getMeasureName()));
            }
            catch (Exception e) {
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.REPORT_MEASURE_FAILED, e);
            }
        }
    }
    
    /**
     * Return the unique instance of <code>SampleMeasureNotificationManager</code>. Singleton pattern
     * is used here.
     * @return the unique instance
     */
    public static SampleMeasureNotificationManager getInstance() {
        // The instance is created when the class is loaded, so every caller gets the same object.
        return _instance;
    }
}
