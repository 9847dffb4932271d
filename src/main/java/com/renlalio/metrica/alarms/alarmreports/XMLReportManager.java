package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmReportDefinition;
import com.renlalio.metrica.alarms.alarmxml.ReportMappingType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Stores mappings as JAXB objects in the definition's list. This class keeps no separate copy.
 */
class XMLReportManager implements AlarmReportManager {
   /**
    * The version identifier for this class
    */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/XMLReportManager.java alarms_r4.79.0.4:aset.000228:1:1 02/17/04 @(#)";
   
   private final AlarmReportDefinition reportDefinition;
   
   
   XMLReportManager(AlarmReportDefinition documentHandler) {
      // No copy is kept. Every operation reads the definition's mapping list again.
      this.reportDefinition = documentHandler;
   }
   
   /**
    * Add an association.
    * 
    * @param mapping A <code>AlarmReportMapping</code> object.
    * 
    * @throws IllegalArgumentException if the mapping already exists.
    */
   public void addReportMapping(AlarmReportMapping mapping) {
      // Build the report mapping object
      XMLReportMapping xmlReportMapping = (XMLReportMapping) mapping;
      // Only XMLReportMapping is accepted. Any other AlarmReportMapping fails here with
      // ClassCastException.
      ReportMappingType reportMapping = xmlReportMapping.getXMLReportMapping();
      
      // Add the new mapping
      List reportMappings = reportDefinition.getReportMappings();
      // Mapping names must be unique. A second mapping with the same name is refused, so a lookup
      // by name finds at most one.
      if (findMapping(mapping.getMappingName(), reportMappings) < 0) {
         reportMappings.add(reportMapping);
      }
      else {
         throw new IllegalArgumentException("Report Mapping " + mapping + " already exists");
      }
   }
   
   /**
    * Delete an association.
    * 
    * @param mappingName The association name.
    * 
    * @throws IllegalArgumentException if the mapping does not exist.
    */
   public void deleteReportMapping(String mappingName) {
      List reportMappings = reportDefinition.getReportMappings();
      int index = findMapping(mappingName, reportMappings);
      if (index >= 0) {
         // Removes only the first match; the uniqueness check in addReportMapping keeps it the
         // only one.
         reportMappings.remove(index);
      }
      else {
         throw new IllegalArgumentException("Report mapping " + mappingName + " does not exist.");
      }
   }
   
   /**
    * Clear all associations.
    */
   public void clearReportMappings() {
      reportDefinition.getReportMappings().clear();
   }
   
   /**
    * Return a Collection of AlarmReportMapping objects
    */
   public Collection getReportMappings() {
      // The initial capacity only sizes the list and grows as needed.
      List results = new ArrayList(8); 
      List reportMappings = reportDefinition.getReportMappings();
      int numReportMappings = reportMappings.size();
      
      for (int i = 0; i < numReportMappings; ++i) {
         ReportMappingType xmlReportMapping = (ReportMappingType)reportMappings.get(i);
         // A new wrapper on each call. It shares the stored JAXB object, so setters on a returned
         // mapping write into the definition.
         results.add(new XMLReportMapping(xmlReportMapping));
      }
      
      return results;
   }
   
   
   /**
    * Find a report mapping in a list of mappings.
    * 
    * @param name          The name on the mapping to find.
    * @param reportMappings The list of mappings.
    * 
    * @return The index of the mapping in the list, or -1 if the mapping is not found.
    */
   private int findMapping(String name, List reportMappings) {
      int index = 0;
      
      for (Iterator i = reportMappings.iterator(); i.hasNext(); ) {
         ReportMappingType reportMapping = (ReportMappingType)i.next();
         // A stored mapping with a null name throws NullPointerException here. The name being
         // searched for may itself be null.
         if (reportMapping.getMappingName().equals(name)) {
            return index;
         }
         ++index;
      }
      
      return -1;
   }
}
