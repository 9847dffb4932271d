/*
 * Holds one report parameter's details in mutable fields behind the ParameterDetails getters. Each
 * shorter constructor chains to the four-argument one, defaulting the label to an empty string,
 * the type to STRING and the object names to a new empty list. The data period header and time
 * aggregation header start as null until their setters run. The time aggregation header also
 * serves as the flag read by isTimeAggregationParameter.
 */
package com.renlalio.metrica.reporting.reportservice.reportparameterdetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the details of a single report parameter. 
 */
public class
ReportParameterDetails
   implements ParameterDetails
{
   public final static String
   SOURCE_VERSION_INFO =
      "reporting_r4.79.0.4:cset.000377:3:2";
      
   private String
   name,
   label;
   
   private int
   type;
   
   private List 
   objectNames, 
   dataPeriodHeaderValue;

   private String
   timeAggrgationHeaderValue;
   
   public 
   ReportParameterDetails(String name)
   {
      // getLabel therefore returns an empty string, not null, for details built with a name alone.
      this(name, "", STRING, new ArrayList());
   } // ctor

   public
   ReportParameterDetails(String name, String label)
   {
      this(name, label, STRING, new ArrayList());
   } // ctor
   
   public
   ReportParameterDetails(String name, String label, int type)
   {
      this(name, label, type, new ArrayList());
   } // ctor

   public
   ReportParameterDetails(String name, String label, int type, List objectNames)
   {
      this.name = name;
      this.label = label;
      this.type = type;
      // The list is kept by reference, so later changes the caller makes to it show through
      // getObjectNames.
      this.objectNames = objectNames;
   } // ctor

   public String
   getName()
   {
      return this.name;
   } // getName

   public String
   getLabel()
   {
      return this.label;
   } // getLabel

   public int
   getType()
   {
      return this.type;
   } // getType

   public List 
   getObjectNames()
   {
      return objectNames;
   } // getObjectNames
   
   public List
   getDataPeriodHeaderValue()
   {
      // Stays null unless setDataPeriodHeaderValue has been called.
      return dataPeriodHeaderValue;
   }
   
   public String 
   getTimeAggragationHeaderValue()
   {
      return timeAggrgationHeaderValue;
   }
   
   public void 
   setType(int type)
   {
      this.type = type;
   } // setType

   public void 
   setObjectNames(List objectNames)
   {
      this.objectNames = objectNames;
   } // setObjectNames

   public void 
   setLabel(String label)
   {
      this.label = label;
   } // setLabel
   
   public void
   setDataPeriodHeaderValue(List dataPeriodHeaderValue)
   {
      this.dataPeriodHeaderValue = dataPeriodHeaderValue;
   }
   
   public boolean 
   isTimeAggregationParameter()
   {
      // Any non-null value, even an empty string, marks a time aggregation parameter. Setting it
      // back to null clears the flag.
      return null != timeAggrgationHeaderValue;   
   }
   
   public void 
   setTimeAggragationHeaderValue(String timeAggrgationHeaderValue)
   {
      this.timeAggrgationHeaderValue = timeAggrgationHeaderValue;
   }
} // class ReportParameterDetails
