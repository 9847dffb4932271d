package com.renlalio.metrica.cs.selfreportingservice.util;

import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.server.IntervalMeasureNotificationIDLType;
import com.renlalio.metrica.cs.selfreportingservice.server.MeasureCharacteristicIDLType;
import com.renlalio.metrica.cs.selfreportingservice.server.SampleMeasureNotificationIDLType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Measure Notification Converter provides routines for
 * converting between measure notification format and IDL format.
 *
 */
public class MeasureNotificationConverter
{
   public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/util/MeasureNotificationConverter.java CS_r4.79.0.3:cset.000081:2:2 03/17/04 @(#)";

   /** The only instance of MeasureNotificationConverter **/
   private static MeasureNotificationConverter _instance = new MeasureNotificationConverter();
   
   /** Constructor of MeasureNotificationConverter **/
   private MeasureNotificationConverter()
   {
   }
   
   /**
    * Converts an interval measure notification to an IDL Type.
    *
    * @param notification an Interval Measure Notification.
    * @return an Interval Measure Notification IDL Type.
    */
   public IntervalMeasureNotificationIDLType convertIntervalMeasureNotificationToIDLType(IntervalMeasureNotification notification)
   {
      // Fields are copied one to one. A null notification, or a null characteristics map, ends in
      // a NullPointerException, because nothing here checks for either.
      IntervalMeasureNotificationIDLType idl = new IntervalMeasureNotificationIDLType();
      idl.measureClass = notification.getMeasureClass();
      idl.measureName = notification.getMeasureName();
      idl.objectId = notification.getobjectId();
      idl.value = notification.getValue();
      idl.startTimestamp = notification.getStartTimestamp();
      idl.endTimestamp = notification.getEndTimestamp();
      idl.measureCharacteristicList = convertMeasureCharacteristicMapToIDLTypes(notification.getMeasureCharacteristics());
      return idl;
   }

   /**
    * Converts a sample measure notification to an IDL Type.
    *
    * @param notification a Sample Measure Notification.
    * @return a Sample Measure Notification IDL Type.
    */
   public SampleMeasureNotificationIDLType convertSampleMeasureNotificationToIDLType(SampleMeasureNotification notification)
   {
      // Same mapping as the interval form, but with a single timestamp in place of the start and
      // end pair.
      SampleMeasureNotificationIDLType idl = new SampleMeasureNotificationIDLType();
      idl.measureClass = notification.getMeasureClass();
      idl.measureName = notification.getMeasureName();
      idl.objectId = notification.getobjectId();
      idl.value = notification.getValue();
      idl.timestamp = notification.getTimestamp();
      idl.measureCharacteristicList = convertMeasureCharacteristicMapToIDLTypes(notification.getMeasureCharacteristics());
      return idl;
   }
   
   /**
    * Converts an Interval Measure Notification IDL Type to an Interval Measure Notification.
    *
    * @param idl an Interval Measure Notification IDL Type.
    * @return an Interval Measure Notification.
    */
   public IntervalMeasureNotification convertIDLTypeToIntervalMeasureNotification(IntervalMeasureNotificationIDLType idl)
   {
      // The cast to HashMap below holds only because the helper always builds a HashMap. If it
      // ever returns another Map type, this throws ClassCastException.
      Map measureCharacteristicMap = convertIDLTypesToMeasureCharacteristicMap(idl.measureCharacteristicList);
      return new IntervalMeasureNotification(idl.measureClass,
                                             idl.measureName,
                                             idl.objectId, 
                                             (HashMap)measureCharacteristicMap,
                                             idl.startTimestamp,
                                             idl.endTimestamp,
                                             idl.value);
   }
   
   /**
    * Converts a Sample Measure Notification IDL Type to a Sample Measure Notification.
    *
    * @param idl a Sample Measure Notification IDL Type.
    * @return a Sample Measure Notification.
    */
   public SampleMeasureNotification convertIDLTypeToSampleMeasureNotification(SampleMeasureNotificationIDLType idl)
   {
      // The HashMap cast below relies on the same helper return type as the interval form.
      Map measureCharacteristicMap = convertIDLTypesToMeasureCharacteristicMap(idl.measureCharacteristicList);
      return new SampleMeasureNotification(idl.measureClass,
                                           idl.measureName,
                                           idl.objectId,
                                           (HashMap)measureCharacteristicMap,
                                           idl.timestamp,
                                           idl.value);
   }
   
   /**
    * Converts a list of Interval Measure Notifications to an array of Interval Measure Notification IDL Types.
    *
    * @param intervalMeasureNotificationList a list of Interval Measure Notifications.
    * @return an array of Interval Measure Notification IDL Types.
    */
   public IntervalMeasureNotificationIDLType[] convertIntervalMeasureNotificationListToIDLTypeArray(List intervalMeasureNotificationList)
   {
      // The array length is the list size, so an empty list gives a zero-length array, never null.
      // Order is kept. Each element must be an IntervalMeasureNotification, or the cast throws
      // ClassCastException.
      IntervalMeasureNotificationIDLType[] idlArray = new IntervalMeasureNotificationIDLType[intervalMeasureNotificationList.size()];
      for(int i=0; i<intervalMeasureNotificationList.size(); i++)
      {
         idlArray[i] = convertIntervalMeasureNotificationToIDLType((IntervalMeasureNotification)intervalMeasureNotificationList.get(i));
      }
      return idlArray;
   }
   
   /**
    * Converts a list of Sample Measure Notifications to an array of Sample Measure Notification IDL Types.
    *
    * @param sampleMeasureNotificationList a list of Sample Measure Notifications.
    * @return an array of Sample Measure Notification IDL Types.
    */
   public SampleMeasureNotificationIDLType[] convertSampleMeasureNotificationListToIDLTypeArray(List sampleMeasureNotificationList)
   {
      // Same contract as the interval list: order is kept, an empty list gives an empty array, and
      // any other element type throws ClassCastException.
      SampleMeasureNotificationIDLType[] idlArray = new SampleMeasureNotificationIDLType[sampleMeasureNotificationList.size()];
      for(int i=0; i<sampleMeasureNotificationList.size(); i++)
      {
         idlArray[i] = convertSampleMeasureNotificationToIDLType((SampleMeasureNotification)sampleMeasureNotificationList.get(i));
      }
      return idlArray;
   }
   
   /**
    * Converts an array of Sample Measure Notification IDL Types to a list of Sample Measure Notifications.
    *
    * @param idlArray an array of Sample Measure Notification IDL Types.
    * @return a list of Sample Measure Notifications.
    */
   public List convertIDLTypeArrayToSampleMeasureNotificationList(SampleMeasureNotificationIDLType[] idlArray)
   {
      // Builds a new ArrayList in array order. An empty array gives an empty list, and a null
      // array throws NullPointerException when its length is read.
      List sampleMeasureNotificationList = new ArrayList();
      for(int i=0; i<idlArray.length; i++)
      {
         sampleMeasureNotificationList.add(convertIDLTypeToSampleMeasureNotification(idlArray[i]));
      }
      return sampleMeasureNotificationList;
   }
   
   /**
    * Converts an array of Interval Measure Notification IDL Types to a list of Interval Measure Notifications.
    *
    * @param idlArray an array of Interval Measure Notification IDL Types.
    * @return a list of Interval Measure Notifications.
    */
   public List convertIDLTypeArrayToIntervalMeasureNotificationList(IntervalMeasureNotificationIDLType[] idlArray)
   {
      List intervalMeasureNotificationList = new ArrayList();
      for(int i=0; i<idlArray.length; i++)
      {
         intervalMeasureNotificationList.add(convertIDLTypeToIntervalMeasureNotification(idlArray[i]));
      }
      return intervalMeasureNotificationList;
   }

   /**
    * Converts a map of measure characteristics to an array of measure characteristic IDL Types.
    *
    * @param measureCharacteristicMap a map of measure characteristics.
    * @return an array of Measure Characteristic IDL Types.
    */
   private MeasureCharacteristicIDLType[] convertMeasureCharacteristicMapToIDLTypes(Map measureCharacteristicMap)
   {
      // Sized to the map, so the loop fills every slot exactly once. The order of characteristics
      // in the array is the map's key-set order, which for a HashMap is not the order in which
      // entries were added.
      MeasureCharacteristicIDLType[] idlArray = new MeasureCharacteristicIDLType[measureCharacteristicMap.size()];
      
      int i=0;
      for (Iterator iter = measureCharacteristicMap.keySet().iterator(); iter.hasNext(); )
      {
         // Keys and values must be Strings, or the cast throws ClassCastException. A key mapped to
         // null gives a characteristic with a null value.
         String key = (String)iter.next();
         idlArray[i++] = new MeasureCharacteristicIDLType(key, (String)measureCharacteristicMap.get(key));
      }
      return idlArray;
   }
   
   /**
    * Converts an array of Measure Characteristic IDL Types to a map of measure characteristics.
    *
    * @param idlArray an array of Measure Characteristic IDL Types.
    * @return a map of measure characteristics.
    */
   private Map convertIDLTypesToMeasureCharacteristicMap(MeasureCharacteristicIDLType[] idlArray)
   {
      // Always a HashMap, which the two IDL-to-notification methods cast to. When names repeat,
      // the later entry replaces the earlier one, so the map can hold fewer entries than the
      // array; for example, three entries with two sharing a name give a map of two.
      Map measureCharacteristicMap = new HashMap();
      for(int i=0; i<idlArray.length; i++)
      {
         measureCharacteristicMap.put(idlArray[i].name, idlArray[i].value);
      }
      return measureCharacteristicMap;
   }
   
   /**
    * Return the only instance of the Measure Notification Converter.
    *
    * @return the only instance of the Measure Notification Converter.
    */
   public static MeasureNotificationConverter getInstance()
   {
      return _instance;
   }
}
