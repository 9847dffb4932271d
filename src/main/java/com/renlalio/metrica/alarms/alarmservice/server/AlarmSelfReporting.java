package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.selfreportingservice.client.SelfReportingServiceException;
import com.renlalio.metrica.cs.selfreportingservice.client.SelfReportingServiceManager;
import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasureNotification;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *  AlarmSelfReporting.java
 *
 *  Comments:
 *  Class for reporting self-reporting measurements
 */
public class AlarmSelfReporting
{
	/*****   Static Final Class Attributes   *****/
    public final static String SOURCE_VERSION_INFO = 
                "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/AlarmSelfReporting.java alarms_r4.79.0.4:cset.000257:3:3 04/06/04 @(#)";


	/**
	 * Marks an absent start or end timestamp. A real timestamp equal to -1 would be read as
	 * absent.
	 */
	public static final int NO_TIMESTAMP = -1;


    /**
	 *  Logging object.
	 */
    private static Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");


	/**
	 *  Used to store the objectID delimiter used to compose a unique ID
	 *  for interval measure matching.
	 */
	private static String OID_DELIMITER = "::";


	/**
	 *  Map storing the start timestamps of interval measures, keyed by object ID and measure name.
	 */
	private static Map _startMeasureNotifications = Collections.synchronizedMap(new HashMap());


	/**
	 *  Method to de-schedule a measure no-longer required.
	 *
	 *  @param notification The measure to remove.
	 */
	public static void revoke(MeasureNotification notification)
	{
		// Removing an absent key does nothing. The key includes the measure name, so revoking one
		// measure leaves others for the same object.
		_startMeasureNotifications.remove(createUniqueObjectID(notification.getobjectId(), notification.getMeasureName()));
	}


	/**
	 * 
	 * The report method handles the starting and stopping of interval measures.
	 * A map is used to store start times.
	 * When an interval measure is received with only a start timestamp
	 * it is placed in the map,
	 * keyed by objectId and measure name, with the timestamp as value.
	 * When an interval measure with only an end timestamp is received:
	 * 		if the key is in the map:
	 *				timestamp = get(key)
	 * 				remove(key)
	 * 				calculate interval
	 * 				send sample
	 * 		else:
	 * 			    log error
	 * An interval measure with both timestamps is sent directly.
	 *
	 */
	public static void report(MeasureNotification notification)
	{
		//  Sample measures can be directly sent but interval measures require calculating.

		//  First consider the case of a notification being of type SampleMeasureNotification:
        if(notification instanceof SampleMeasureNotification)
        {
			sendMeasure(notification);
        }
        //  Now consider the case of a notification being of type IntervalMeasureNotification:
        else if(notification instanceof IntervalMeasureNotification)
        {
            IntervalMeasureNotification actualNotification = (IntervalMeasureNotification)notification;

			// Four cases: neither timestamp, end only, start only, or both timestamps.
			if (actualNotification.getStartTimestamp() == NO_TIMESTAMP)
			{
				/**	
				 *  Case of an interval measure without a start timestamp.
				 *  If there is no end timestamp either, log an error.
				 */
				if (actualNotification.getEndTimestamp() == NO_TIMESTAMP)
				{
					_log.log(AlarmServiceLog.NO_TIMESTAMPS_ON_INTERVAL_MEASURE_NOTIFICATION, new LogMessageParameters(actualNotification.getobjectId()));
				}
				else
				{
					//  Now we have the case of the interval measure being stopped:
					Object startTimeEntry = _startMeasureNotifications.get(createUniqueObjectID(actualNotification.getobjectId(), actualNotification.getMeasureName()));

					// No stored start means the interval was never started, was already stopped,
					// or was revoked.
					if (startTimeEntry == null)
					{
						_log.log(AlarmServiceLog.NO_STARTTIME_ON_INTERVAL_MEASURE_NOTIFICATION, new LogMessageParameters(actualNotification.getobjectId()));
					}
					else
					{
						//Remove start timestamp from store
						_startMeasureNotifications.remove(createUniqueObjectID(actualNotification.getobjectId(), actualNotification.getMeasureName()));

						//	Calculate the interval
						Long startTime = (Long)startTimeEntry;
						// Units are whatever the caller used; AlarmManager sends seconds. A start
						// of 1000 and an end of 1045 gives 45.0, which is sent as "45.0".
						double intervalSeconds = (double)(actualNotification.getEndTimestamp() - startTime.longValue());

						// Create the notification and forward to the self reporting service.
						MeasureNotification sampleMeasureNotification = new SampleMeasureNotification(
                                                              actualNotification.getMeasureClass(),             //Measure class
                                                              actualNotification.getMeasureName(),              //Measure Name
                                                              actualNotification.getobjectId(),                 //ObjectID
                                                              actualNotification.getMeasureCharacteristics(),   //Characteristics
                                                              actualNotification.getEndTimestamp(),             //Timestamp
                                                              String.valueOf(intervalSeconds));                        //Count
        															
						//	Send the measure to the self reporting server
						sendMeasure(sampleMeasureNotification);
					}
				}
			}
			else
			{
				// Start only, so the start is stored for a later end-only notification.
				if (actualNotification.getEndTimestamp() == NO_TIMESTAMP)
				{
					//  The interval has started
					_startMeasureNotifications.put(createUniqueObjectID(actualNotification.getobjectId(), actualNotification.getMeasureName()), new Long(actualNotification.getStartTimestamp()));
				}
				else
				{
					// Both timestamps were supplied, so the notification is forwarded unchanged.
					sendMeasure(notification);
				}
			}
		}

	}


	/**
	 *  Utility method for returning a unique object ID for interval measure start/stop matching.
	 *
	 *  @param objectID
	 *  @param measurename
	 *
	 *  @return A string comprising objectID + delimiter + measurename.
	 */
	private static String createUniqueObjectID(String objectID, String measurename)
	{
		//Return string to use as key for telling start times apart
		StringBuffer bf = new StringBuffer();
		// Example key: "42::alarm clearance time".
		bf.append(objectID);
		bf.append(OID_DELIMITER);
		bf.append(measurename);
		return bf.toString();
	}


	/**
	 *  Utility method to send a measure notification to the self-reporting service.
	 *
	 *  @param notification The measure notification to send.
	 */
	private static void sendMeasure(MeasureNotification notification)
	{
		// The service takes an array, so a single measure is wrapped in a one-element array.
		MeasureNotification[] measures = new MeasureNotification[1];
		measures[ 0 ] = notification;

		try  {
				SelfReportingServiceManager.report(measures);
		 } catch (SelfReportingServiceException e) {
			 // Failures are logged and not rethrown, so callers and their database work carry on.
			 // The measure is lost.
			 _log.log( AlarmServiceLog.RECOVERABLE_EXCEPTION, e );
		 }
	}
}
