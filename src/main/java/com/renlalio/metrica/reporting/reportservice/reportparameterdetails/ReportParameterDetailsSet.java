/*
 * Adds a name-keyed map of parameter details on top of the inherited parameter names and values.
 * The details map is separate from the inherited values, so a name may have details without a
 * value, or the reverse. toString renders both parts: first each inherited parameter with its
 * values, then each details entry with its label.
 */
package com.renlalio.metrica.reporting.reportservice.reportparameterdetails;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameterSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements a ParameterDetailsSet
 */
public class
ReportParameterDetailsSet
   extends ReportParameterSet
   implements ParameterDetailsSet
{
   public final static String
   SOURCE_VERSION_INFO =
      "reporting_r4.79.0.4:cset.001628:5:5";

   /**
    * Keys are parameter names, and adding again under the same name replaces the earlier details.
    */
   private Map
   parameterDetailsMap;

   public 
   ReportParameterDetailsSet()
   {
      this.parameterDetailsMap = new HashMap();
   } // ctor
   
   public void
   addParameterDetails(String name, ParameterDetails parameterDetails)
   {
      // HashMap accepts a null details object. After that, hasParameterDetails returns true for
      // the name while getParameterDetails returns null.
      this.parameterDetailsMap.put(name, parameterDetails);
   } // addParameterDetails
   
   public ParameterDetails
   getParameterDetails(String name)
   {
      if (this.parameterDetailsMap.containsKey(name))
      {
         return (ParameterDetails)this.parameterDetailsMap.get(name);         
      }
      else
      {
         return null;
      } // if ... else
   } // getParameterDetails
   
   public boolean
   hasParameterDetails(String name)
   {
      return this.parameterDetailsMap.containsKey(name);
   } // hasParameterDetails

   public Set
   getParameterDetailsNames()
   {
      // Returns the map's live key view, so iteration order is unspecified and removing a name
      // from the set removes its details.
      return this.parameterDetailsMap.keySet();
   } // getParameterDetailsNames
   
   public String
   toString()
   {
      String[] parameterNames;
      String parameterName;
      String parameterValueTxt;
      String[] parameterValue;
      Iterator parameterDetailsIter;
      ParameterDetails parameterDetails;
      
      parameterNames = getParameterNames();
      parameterDetailsIter = getParameterDetailsNames().iterator();

      parameterValueTxt = "";
      parameterValueTxt += "\nParameter names and values:\n";
      for (int i = 0; i < parameterNames.length; ++i)
      {
         parameterName = parameterNames[i];
         parameterValue = getParameterValue(parameterName);
         
         String valueTxt = "";

         // Joins the values as quoted, comma-separated text: values a and b give 'a','b'. An empty
         // first value still adds its quotes, so later values are still separated.
         for (int j = 0; j < parameterValue.length; j++) {
        	if (!"".equals(valueTxt))
        		valueTxt += ",";
        	valueTxt += "'"+parameterValue[j]+"'";
         }
         parameterValueTxt += "\t[name='"+parameterName+"';"+"value="+valueTxt+"]\n";
      } //for
      
      parameterValueTxt += "\nParameter details names and values:\n";
      while(parameterDetailsIter.hasNext())
      {
         parameterName = (String)parameterDetailsIter.next();
         parameterDetails = getParameterDetails(parameterName);
         parameterValueTxt += "\t[name='"+parameterName+"'";
         // Covers a name whose details were stored as null.
         if(null == parameterDetails)
         {
            parameterValueTxt += ";details=null]\n";
         }
         else
         {
            parameterValueTxt += ";label='"+parameterDetails.getLabel()+"']\n";
         } // if ... else
      } // while
      return parameterValueTxt;
   } // toString
} // class ReportParameterDetailsSet
