/*
 * Defines the read-only view of one report parameter. It exposes the parameter's name, label and
 * integer type code, drawn from the constants below. It also exposes its object names, data period
 * header values and an optional time aggregation header.
 */
package com.renlalio.metrica.reporting.reportservice.reportparameterdetails;

import java.io.Serializable;
import java.util.List;

/**
 * Describes the details of a single report parameter. 
 */
public interface
ParameterDetails
   extends Serializable
{
   public final static String
   SOURCE_VERSION_INFO =
      "reporting_r4.79.0.4:cset.000377:3:2";

   /**
    * Type codes returned by getType, eight distinct values from 0 to 7.
    */
   public final static int
   LONG_DATE = 0,
   LONG_START_DATE = 1,
   LONG_END_DATE = 2,
   NETWORK_OBJECT = 3,
   STRING = 4,
   SORTING_VALUES = 5,
   GROUPING_VALUES = 6,
   DATAPERIOD = 7;

   public String
   getName();

   public String
   getLabel();

   public int
   getType(); 
   
   public List
   getObjectNames();
   
   public List
   getDataPeriodHeaderValue();
   
   public boolean
   isTimeAggregationParameter();
   
   public String 
   getTimeAggragationHeaderValue();
}
