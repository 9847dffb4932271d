/*
 * Builds one PeriodDefinition per measure class string on first request and returns that same
 * object on every later request.
 */
package com.renlalio.metrica.cs.selfreportingservice.cache;

import com.renlalio.metrica.cs.selfreportingservice.common.PeriodDefinition;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.HashMap;

public class PeriodDefinitionCache
{
   private HashMap _cache=new HashMap();
   private static PeriodDefinitionCache _instance=new PeriodDefinitionCache();

   private PeriodDefinitionCache()
   {
   }

   public PeriodDefinition getPeriodDefinition(String measureClass) throws MetricaBusinessException
   {

      // If the constructor throws, nothing is stored, so the next call tries again.
      if(!_cache.containsKey(measureClass))
         _cache.put(measureClass,new PeriodDefinition(measureClass));

      return (PeriodDefinition)_cache.get(measureClass);
   }

   public static PeriodDefinitionCache getInstance()
   {
     return PeriodDefinitionCache._instance;
   }
}
