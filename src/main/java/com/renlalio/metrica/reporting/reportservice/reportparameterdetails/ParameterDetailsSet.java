package com.renlalio.metrica.reporting.reportservice.reportparameterdetails;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;

import java.util.Set;

/**
 * Extends a ParameterSet with details about certain parameters in the set. 
 */
public interface
ParameterDetailsSet
   extends ParameterSet
{
   public final static String
   SOURCE_VERSION_INFO =
      "reporting_r4.79.0.4:aset.002042:3:1";

   /**
    * The implementation returns null both for unknown names and for names registered with null
    * details.
    */
   public ParameterDetails
   getParameterDetails(String name);

   public boolean
   hasParameterDetails(String name);

   /**
    * Names under which details were registered.
    */
   public Set
   getParameterDetailsNames();
}
