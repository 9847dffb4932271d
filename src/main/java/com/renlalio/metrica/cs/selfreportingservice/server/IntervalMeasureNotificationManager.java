package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.selfreportingservice.cache.MeasureCache;
import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasure;
import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement;
import com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.PersistenceDelegate;
import com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.PersistenceDelegateFactory;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLog;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLogger;

import java.util.List;

/**
 * Singleton that turns interval notifications into measure data elements and stores them.
 */
public class IntervalMeasureNotificationManager implements MeasureNotificationManager {

    public static final String SOURCE_VERSION_INFO = 
	 "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/server/IntervalMeasureNotificationManager.java CS_r4.79.0.3:cset.000153:7:7 03/19/04 @(#)";
     private static IntervalMeasureNotificationManager _instance = new IntervalMeasureNotificationManager();
     /**
      * Created once when the class loads and shared by every report call. An exception thrown here
      * surfaces as a class initialization error on first use.
      */
     private static PersistenceDelegate _persistenceDelegate = PersistenceDelegateFactory.getInstance()
             .createDefaultDelegate();
          
    /**
    * Not instantiateable ...
    */
    private IntervalMeasureNotificationManager() {
    }

    /**
	 * Reports a list of notifications to the CS.
	 * Each notification is converted to an interval measure, which is looked up in<BR>
	 * or added to the measure cache.<BR>
	 * Then the CS persistence layer is used to write the measure data elements<BR> 
     * of the measure to the DB.<BR> 
	 * @param notifications a list of measure notifications
	 */
    public void report(List notifications) {
        // Reassigned for every notification. The value from one iteration never carries over into
        // the next.
        IntervalMeasure m = null;
        IntervalMeasure cachedM;
		// Each notification is handled on its own. Any exception, including a bad element type, is
		// logged and the loop moves on to the next notification.
		for (int i = 0; i < notifications.size(); i++) {
            try {
               
                // (1) add notification to the message log
                IntervalMeasureNotification n = (IntervalMeasureNotification) notifications.get(i);
                SelfReportingServiceLogger.getInstance().getLogger().log(
                    SelfReportingServiceLog.REPORTING_MEASURE, new LogMessageParameters(n.getobjectId()).add(n.getMeasureClass()).add(n.getMeasureName()));
                // (2) create measure element
                m = new IntervalMeasure(n);
                // (3a) add the measure to the cache, if it doesn't exist there yet
                synchronized(MeasureCache.getInstance())  {
                   // Check-then-add is done under the cache's monitor, so concurrent reports of
                   // the same measure add it only once. This holds only if every other writer to
                   // the cache locks the same instance.
                   if (!MeasureCache.getInstance().existsMeasure(m)) {
                
                        // add to the cache
                        cachedM = (IntervalMeasure) MeasureCache.getInstance().addMeasure(m);
                    } else {
                        // get the measure from the cache
                        cachedM = (IntervalMeasure) MeasureCache.getInstance().getMeasure(m);
                        
                    }       
                }
                // (3b) delegate the storage of the MeasureDEs to the persistence layer
                MeasureDataElement[] mdes = cachedM.getMeasureDataElements(n.getStartTimestamp(), n.getEndTimestamp(), n.getValue());
                // Elements are stored one at a time. If one fails, the elements already stored
                // stay stored, the rest are skipped, and no confirmation is logged for that
                // notification.
                for (int j = 0; j < mdes.length; j++) {
                     _persistenceDelegate.addMeasureDataElement(mdes[j]);
                               
                }                   
                // (4) add confirmation to the message log
                SelfReportingServiceLogger.getInstance().getLogger().log(
                    SelfReportingServiceLog.REPORTED_MEASURE, new LogMessageParameters(n.getobjectId()).add(n.getMeasureClass()).add(n.getMeasureName()));
            } catch (Exception pbe) {
                // log the failure and go on with the next notification
                SelfReportingServiceLogger.getInstance().getLogger().log(
                    SelfReportingServiceLog.REPORT_MEASURE_FAILED, pbe);
                           
            }
			
		}

	}
    
    /**
	 * There is once single instance of <code>IntervalMeasureNotificationManager</code>
	 * per JVM (Singleton).
	 * @return the one and only instance
	 */
	public static IntervalMeasureNotificationManager getInstance() {
           // Always the same instance, created when the class loads.
           return _instance;
    }

}
