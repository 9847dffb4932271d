package com.renlalio.metrica.alarms.alarmreports;

import java.util.Map;

/**
* Defines an association between an alarm and a report.
*/
public interface AlarmReportMapping extends Comparable {
   /**
   * The version identifier for this interface
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/AlarmReportMapping.java alarms_r4.79.0.4:aset.000218:1:1 02/17/04 @(#)";


   /**
   * Return the mapping name.
   *
   * @return The mapping name
   */
   public String getMappingName();


   /**
   * Sets the name of the report mapping.
   * 
   * @param newMappingName The new name to give to the report mapping.
   */
   public void setMappingName(String newMappingName);


   /**
   * Return the report name.
   *
   * @return The report name.
   */
   public String getReportName();


   /**
   * Set the report name.
   *
   * @param reportName The new report name.
   */
   public void setReportName(String reportName);


   /**
   * Return the report ID.
   *
   * @return The report ID.
   */
   public String getReportId();


   /**
   * Set the report ID.
   *
   * @param reportId The new ID.
   */
   public void setReportId(String reportId);


   /**
   * Return the version ID.
   *
   * @return The version ID.
   */
   public int getVersionId();


   /**
   * Set the version ID of the report.
   *
   * @param versionId The new version ID.
   */
   public void setVersionId(int versionId);


   /**
   * Add a parameter.
   *
   * @param parameter A <code>AlarmReportParameter</code> object.
   */
   public void addParameter(AlarmReportParameter parameter);


   /**
   * Return a <code>Map</code> of <code>AlarmReportParameter</code> objects.
   *
   * @return A <code>Map</code> of <code>AlarmReportParameter</code> objects.
   */
   public Map getParameters();


   /**
   * Clear all the parameters.
   */
   public void clearParameters();


   /**
   * Build a request string.
   *
   * @param eventContext A <code>Map</code> of event context &lt;name/value&gt; pairs.
   */
   public String getReportRequestString(Map eventContext);


   /**
   * Duplicate a mapping.
   */
   public AlarmReportMapping duplicate();

}
