package com.renlalio.metrica.alarms.alarmreports;

import java.util.Collection;

/**
* An interface that defines report mapping manipulation.
*/
public interface AlarmReportManager {

   /**
   * The version identifier for this interface
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/AlarmReportManager.java alarms_r4.79.0.4:aset.000217:1:1 02/17/04 @(#)";


   /**
   * Return a <code>Collection</code> of <code>AlarmReportMapping</code> objects.
   *
   * @return A <code>Collection</code> of <code>AlarmReportMapping</code> objects.
   */
   public Collection getReportMappings();


   /**
   * Add an association.
   *
   * @param reportMapping The <code>AlarmReportMapping</code> object.
   */
   public void addReportMapping(AlarmReportMapping reportMapping);


   /**
   * Delete an association.
   *
   * @param mappingName The mapping name.
   */
   public void deleteReportMapping(String mappingName);


   /**
   * Clear all associations.
   */
   public void clearReportMappings();

}
