/*
 * Keeps one shared map of measures, loaded from and written through a single persistence delegate.
 * Two measures match as keys when their class, name and object id are equal. initCache fills the
 * map from getAllMeasures. addMeasure persists a copy of a new measure and caches the object the
 * delegate returns. getMeasure finds the stored instance and merges the caller's characteristics
 * into it, persisting any added or changed entries. The map is filled only by initCache and
 * addMeasure, so getMeasure and existsMeasure see only measures loaded or added through this
 * singleton.
 */
package com.renlalio.metrica.cs.selfreportingservice.cache;

import com.renlalio.metrica.cs.selfreportingservice.common.Measure;
import com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.PersistenceDelegate;
import com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.PersistenceDelegateFactory;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MeasureCache
{
   /**
    * Each measure is mapped to itself, so a lookup with any equal measure returns the stored
    * instance, which carries its persisted id.
    */
   private Map _cache = new HashMap();
   /**
    * Built when the singleton is created; every persistence call in this class uses this one
    * delegate.
    */
   private PersistenceDelegate _persistenceDelegate=PersistenceDelegateFactory.getInstance().createDefaultDelegate();

   public static final String SOURCE_VERSION_INFO=
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/cache/MeasureCache.java CS_r4.79.0.3:cset.000145:8:8 03/19/04 @(#)";      

   /**
    * Created eagerly at class initialization; getInstance always returns this object.
    */
   private static MeasureCache _instance=new MeasureCache();

   private MeasureCache()
   {
   
   }

   /**
    * Returns null when no equal measure is cached. Otherwise it returns the cached instance after
    * updateCharacteristics has merged the argument's characteristics into it, which may write to
    * persistence.
    */
   public Measure getMeasure(Measure measure) throws MetricaBusinessException,MetricaSystemException
   {
     Measure retMeasure=null;

     if(_cache==null)
        throw new MetricaBusinessException("Cache not initialised");
    
     if(!_cache.containsKey(measure))
        retMeasure=null;
     else
     {
       retMeasure=(Measure)_cache.get(measure);
       this.updateCharacteristics(retMeasure,measure);

     }
     return retMeasure;
   }

   public boolean existsMeasure(Measure measure) throws MetricaBusinessException
   {
     if(_cache==null)
        throw new MetricaBusinessException("Cache not initialised");

     return (_cache.containsKey(measure));
   }

   /**
    * Persists a clone, which has its own characteristics map, so the caller's object is not the
    * one passed to the delegate. If an equal measure is already cached, the put replaces it with
    * the delegate's result. Persistence exceptions are rethrown as they are.
    */
   public Measure addMeasure(Measure measure) throws MetricaBusinessException,MetricaSystemException
   {
     Measure retMeasure=null;

     if(_cache==null)
        throw new MetricaBusinessException("Cache not initialised");

    try
    {
      retMeasure=_persistenceDelegate.addMeasure((Measure)measure.clone());
    }
    catch(PersistenceBusinessException pBE)
    {
     throw pBE;
    } 
    catch(PersistenceSystemException pSE)
    {
      throw pSE;
    }
    catch(CloneNotSupportedException e)
    {
      // Clone failure surfaces as a system exception, and nothing is cached.
      throw new MetricaSystemException("Measure does not implement clone()");
    }
     
     _cache.put(retMeasure,retMeasure);

     return retMeasure;
   }

   /**
    * Adds every measure the delegate returns without clearing the map first. A null array leaves
    * the cache as it was, and when equal measures repeat, the later one wins.
    */
   public void initCache() throws MetricaBusinessException,MetricaSystemException
   {
      Measure[] measureArr=null;
    
      try
      {
        measureArr= _persistenceDelegate.getAllMeasures();
      }
      catch(PersistenceBusinessException pBE)
      {
        throw pBE;
      }
      catch(PersistenceSystemException pSE)
      {
        throw pSE;
      }

      if(measureArr!=null)
      {
        for(int i=0;i<measureArr.length;i++)
        {
           _cache.put(measureArr[i],measureArr[i]);
        }
      }       
   }

   public static MeasureCache getInstance()
   {
     return MeasureCache._instance;
   }

   /**
    * For each key of the reference, a key missing from the cached measure is queued as new and a
    * key with a different value is queued as changed. For example, cached {a=1} against reference
    * {a=2,b=3} gives new {b=3} and changed {a=2}, and the cache ends with {a=2,b=3}. Keys present
    * only in the cached measure are kept.
    */
   private void updateCharacteristics(Measure cachedMeasure,Measure referenceMeasure) throws MetricaBusinessException 
   { 
      boolean unchanged=true;
      // getMeasureCharacteristics returns a copy, so the edits below reach the cached measure only
      // through setMeasureCharacteristics at the end.
      HashMap measureCharacteristics=cachedMeasure.getMeasureCharacteristics();
      HashMap refCharacteristics=referenceMeasure.getMeasureCharacteristics();
      //entries that were not already present
      HashMap newKeyValue=new HashMap();

      //entries that had different values
      HashMap diffKeyValue=new HashMap();


      Iterator iter=refCharacteristics.keySet().iterator();
      while( iter.hasNext() )
      {
        String key=(String)iter.next();

        if(!measureCharacteristics.containsKey(key))
        {
          unchanged=false;
          newKeyValue.put(key,refCharacteristics.get(key));
          measureCharacteristics.put(key,refCharacteristics.get(key));
        }
        // A key added just above now equals the reference value, so it is not counted a second
        // time as changed.
        if(!measureCharacteristics.get(key).equals(refCharacteristics.get(key)))
        {
          unchanged=false;
          diffKeyValue.put(key,refCharacteristics.get(key));

          measureCharacteristics.put(key,refCharacteristics.get(key));
        }
      }

      //something has changed!
      if(!unchanged)
      {
        // Additions are persisted before updates. If either delegate call throws, the cached
        // measure keeps its old characteristics.
        if( !newKeyValue.isEmpty())
          _persistenceDelegate.addMeasureCharacteristics(cachedMeasure,newKeyValue);

        if( !diffKeyValue.isEmpty())
          _persistenceDelegate.updateMeasureCharacteristics(cachedMeasure,diffKeyValue);
    
        cachedMeasure.setMeasureCharacteristics(measureCharacteristics);
      }
   }

}
