package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmReportDefinition;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmReportDefinitionFactory;

import java.util.Collection;

/**
* Factory for report classes.
*/
public class AlarmReportServicesFactory {
   /**
   * The version identifier for this class
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/AlarmReportServicesFactory.java alarms_r4.79.0.4:aset.000221:1:1 02/17/04 @(#)";


   /**
   * A private constructor for this class
   */
   private AlarmReportServicesFactory() {
   }


   /**
   * Get an <code>AlarmReportManager</code> object.
   *
   * @param alarmDefinitionName The name of the alarm definition.
   */
   public static AlarmReportManager getAlarmReportManager(String alarmDefinitionName) {
      // If the definition factory returns null, the overload below throws
      // IllegalArgumentException.
      AlarmReportDefinition alarmDefinition = AlarmReportDefinitionFactory.getInstance(alarmDefinitionName);
      return getAlarmReportManager(alarmDefinition);
   }


   /**
   * Gets a collection of associated reports for an alarm.
   *
   * @param alarmName The name of the alarm.
   */
   public static Collection getAssociatedReports(String alarmName) {
      AlarmReportDefinition alarmDefinition = AlarmReportDefinitionFactory.getInstance(alarmName);
      AlarmReportManager alarmReportManager = getAlarmReportManager(alarmDefinition);
      // Each call returns newly built wrappers; see XMLReportManager.getReportMappings.
      return alarmReportManager.getReportMappings();
   }


   /**
   * Get an <code>AlarmReportManager</code> object.
   *
   * @param alarmDefinition A <code>AlarmReportDefinition</code> object.
   */
   public static AlarmReportManager getAlarmReportManager(AlarmReportDefinition alarmDefinition) {
      // A null definition is rejected here instead of failing later inside the manager.
      if (null == alarmDefinition) {
         throw new IllegalArgumentException("AlarmDefinition argument is null");
      }

      // A new manager on each call. It keeps no list of its own, so all edits act on the
      // definition's mapping list.
      return new XMLReportManager(alarmDefinition);
   }


   /**
   * Get a new <code>AlarmReportMapping</code> object.
   */
   public static AlarmReportMapping createAlarmReportMapping() {
      // XMLReportManager.addReportMapping casts to this class, so mappings should come from here.
      return new XMLReportMapping();
   }


   /**
   * Get a new <code>AlarmReportParameter</code> object.
   */
   public static AlarmReportParameter createAlarmReportParameter() {
      // XMLReportMapping.addParameter casts to this class, so parameters should come from here.
      return new XMLReportParameter();
   }


   /**
   * Get an <code>AlarmReportLauncher</code> object.
   */
   public static AlarmReportLauncher getAlarmReportLauncher() {
      return new URLAlarmReportLauncher();
   }


   /**
   * Get a report request builder.
   */
   public static ReportRequestBuilder getReportRequestBuilder() {
      return new ReportRequestFormBuilder();
   }
}
