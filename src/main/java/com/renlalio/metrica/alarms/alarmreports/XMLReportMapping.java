package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmxml.ObjectFactory;
import com.renlalio.metrica.alarms.alarmxml.ParameterMappingType;
import com.renlalio.metrica.alarms.alarmxml.ReportDetailsType;
import com.renlalio.metrica.alarms.alarmxml.ReportMappingType;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBException;

/**
 * Wraps JAXB report objects and also keeps a map of parameter wrappers. The map and the JAXB
 * parameter list must be kept in step.
 */
class XMLReportMapping implements AlarmReportMapping {
   /**
    * Debugging flag.
    */
   private static final boolean DEBUG = false;


   /**
    * The version identifier for this class
    */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/XMLReportMapping.java alarms_r4.79.0.4:cset.000670:2:2 06/11/04 @(#)";
   
   
   /**
    * The report details.
    */
   private ReportDetailsType reportDetails = null;
   
   
   /**
    * The report mapping.
    */
   private ReportMappingType reportMapping = null;
   
   
   /**
    * The parameters for this mapping.
    */
   private Map parameters = new TreeMap();
   
   
   /**
    * Create an instance of <code>XMLReportMapping</code>.
    * Default constructor.
    */
   XMLReportMapping() {
      // A JAXB creation failure is rethrown unchecked as MetricaSystemException.
      ObjectFactory factory = XMLUtilities.getDocumentObjectFactory();
      try {
         this.reportDetails = factory.createReportDetailsType();
         this.reportMapping = factory.createReportMappingType();
      }
      catch (JAXBException jbe) {
         throw new MetricaSystemException("Failed to create JAXB objects", jbe);
      }
      
      // The version defaults to 0, so getVersionId never reads a null BigInteger on a new mapping.
      reportDetails.setVersionId(new BigInteger("0"));
      reportMapping.setReportDetails(reportDetails);
      
   }
   
   
   /**
    * Create an instance of <code>XMLReportMapping</code>.
    *
    * @param mapping An <code>AlarmReportMapping</code> object
    * to be duplicated.
    */
   XMLReportMapping(AlarmReportMapping mapping) {
      // Builds fresh JAXB objects first, so the copy never shares report details or the mapping
      // object with its source.
      this();
      setMappingName(mapping.getMappingName());
      setReportId(mapping.getReportId());
      setVersionId(mapping.getVersionId());
      setReportName(mapping.getReportName());
      Map paramList = mapping.getParameters();
      for(Iterator i = paramList.entrySet().iterator(); i.hasNext();){
         Map.Entry entry = (Map.Entry)i.next();
         AlarmReportParameter param = (AlarmReportParameter)entry.getValue();
         // Parameters are added as given, not duplicated, and each must be an XMLReportParameter.
         addParameter(param);
      }
   }


   /**
    * Create an instance of <code>XMLReportMapping</code>.
    *
    * @param xmlReportMapping An <code>ReportMappingType</code> object to be wrapped.
    */
   XMLReportMapping(ReportMappingType xmlReportMapping) {
      // Wraps without copying, so setters write straight into the given JAXB objects.
      this.reportDetails = xmlReportMapping.getReportDetails();
      this.reportMapping = xmlReportMapping;
      
      List paramMapping = xmlReportMapping.getParameterMapping();
      for (Iterator i = paramMapping.iterator(); i.hasNext(); ) {
         ParameterMappingType paramType = (ParameterMappingType)i.next();
         // Fills only the lookup map. The JAXB list already holds these entries, so adding them to
         // it again would duplicate them.
         addParameter(paramType);
      }
   }


   /**
    * Return the mapping name.
    *
    * @return The mapping name
    */
   public String getMappingName() {
      return reportMapping.getMappingName();
   }


   /**
    * Sets the name of the report mapping.
    * 
    * @param newMappingName The new name to give to the report mapping.
    */
   public void setMappingName(String newMappingName) {
      reportMapping.setMappingName(newMappingName);
   }
   
   
   /**
    * Return the report name.
    *
    * @return The report name.
    */
   public String getReportName() {
      return reportDetails.getReportName();
   }


   /**
    * Set the report name.
    *
    * @param reportName The new report name.
    */
   public void setReportName(String reportName) {
      reportDetails.setReportName(reportName);
   }


   /**
    * Return the report ID.
    *
    * @return The report ID.
    */
   public String getReportId() {
      return reportDetails.getReportId();
   }


   /**
    * Set the report ID.
    *
    * @param reportId The new ID.
    */
   public void setReportId(String reportId) {
      reportDetails.setReportId(reportId);
   }


   /**
    * Return the version ID.
    *
    * @return The version ID.
    */
   public int getVersionId() {
      // BigInteger.intValue keeps only the low 32 bits if the stored value is outside the int
      // range.
      return reportDetails.getVersionId().intValue();
   }


   /**
    * Set the version ID of the report.
    *
    * @param newVersionId The new version ID.
    */
   public void setVersionId(int newVersionId) {
      // Stored as a BigInteger built from the decimal string; for example, 7 becomes BigInteger
      // "7".
      reportDetails.setVersionId(new BigInteger(Integer.toString(newVersionId)));
   }


   /**
    * Add a parameter.
    *
    * @param parameter A <code>AlarmReportParameter</code> object.
    */
   public void addParameter(AlarmReportParameter parameter) {
      // Only XMLReportParameter is accepted. Other AlarmReportParameter types, such as
      // AlarmReportParameterImpl, fail here with ClassCastException.
      XMLReportParameter reportParameter = (XMLReportParameter)parameter;
      ParameterMappingType xmlParamMapping = reportParameter.getXMLReportParameter();
      List params = reportMapping.getParameterMapping();
      
      // Replace the parameter if it exists
      int index = findParameter(xmlParamMapping.getParameterId(), params);
      // Replacing in place keeps the parameter's position in the JAXB list.
      if (index >= 0) {
         params.remove(index);
         params.add(index, xmlParamMapping);
      }
      else {
         params.add(xmlParamMapping);
      }
      
      // The map is keyed by getId, while the list search uses the JAXB parameter ID. Both must
      // agree, or the map and list drift apart.
      parameters.put(parameter.getId(), parameter);
   }


   /**
    * Return a <code>Map</code> of <code>AlarmReportParameter</code> objects.
    *
    * @return A <code>Map</code> of <code>AlarmReportParameter</code> objects.
    */
   public Map getParameters() {
      // A read-only view sorted by parameter ID. Changes go through addParameter and
      // clearParameters, which update both stores.
      return Collections.unmodifiableMap(parameters);
   }


   /**
    * Clear all the parameters.
    */
   public void clearParameters() {
      // Both stores are cleared together so the map and the JAXB list stay in step.
      reportMapping.getParameterMapping().clear();
      parameters.clear();
   }


   /**
    * Add a parameter.
    *
    * @param param A <code>ParameterMappingType</code> object.
    */
   private void addParameter(ParameterMappingType param) {
      // An unknown value type throws IllegalArgumentException and stops the wrapping. An unknown
      // status becomes NONE.
      XMLReportParameter reportParameter = new XMLReportParameter(
         param.getParameterId(),
         param.getValue(),
         param.getOffset(),
         ParameterValueType.getInstance(param.getValueType()),
         ParameterValueStatus.getInstance(param.getValueStatus()));

      parameters.put(reportParameter.getId(), reportParameter);
   }


   /**
    * Build a report request.
    *
    * @param eventContext A <code>Map</code> of event context &lt;name/value&gt; pairs.
    *
    * @return The report request string.
    */
   public String getReportRequestString(Map eventContext) {
      ReportRequestBuilder builder = AlarmReportServicesFactory.getReportRequestBuilder();
      // Builds a new builder on each call, so the request reflects the mapping's parameters at
      // this moment.
      return builder.buildRequest(this, eventContext);
   }


   /**
    * Return a string representation of this object.
    */
   public String toString() {
      return getMappingName();
   }


   /**
    * Duplicate a mapping.
    */
   public AlarmReportMapping duplicate() {
      // Gets new JAXB objects but keeps the same parameter objects; see the copying constructor.
      return new XMLReportMapping(this);
   }


   /**
    * Return JAXB ReportMappingType
    */
   ReportMappingType getXMLReportMapping() {
      return reportMapping;
   }
   
   
   /**
    * Find a parameter in a list of parameters.
    * 
    * @param param          The parameter ID.
    * @param parameters     The list of parameter mappings to search.
    * 
    * @return The index of the parameter in the list, or -1 if the parameter is not found.
    */
   private int findParameter(String param, List parameters) {
      int index = 0;
      for (Iterator i = parameters.iterator(); i.hasNext(); ) {
         ParameterMappingType paramMapping = (ParameterMappingType)i.next();
         if (paramMapping.getParameterId().equals(param)) {
            return index;
         }
         ++index;
      }
      
      return -1;
   }

   public int compareTo(Object o) {
      AlarmReportMapping mapping = (AlarmReportMapping)o;
      // Orders by mapping name only. A null name throws NullPointerException, and any object that
      // is not an AlarmReportMapping throws ClassCastException.
      return getMappingName().compareTo(mapping.getMappingName());
   }
}
