package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

import com.renlalio.metrica.cs.selfreportingservice.common.Measure;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

import java.util.HashMap;

/**
 * Persistence of measures and their characteristic maps, independent of storage technology.
 */
public interface MeasureDAO
{

   /**
    * Persists a Measure for Self Reporting service.
    * 
    * @param measure
    * 
    * @return Measure
    * 
    * @throws PersistenceBusinessException - thrown if there is a business existence
    *            issue
    * @throws PersistenceSystemException - thrown if there is a system existence
    *            issue
    */
   public Measure createMeasure(Measure measure) throws PersistenceBusinessException,
      PersistenceSystemException;

   /**
    * Returns an array of existing Measures in the Self Reporting service database
    * 
    * @return Measure[] - Array of all the Measures in the database.
    * 
    * @throws PersistenceBusinessException - thrown if there is a business existence
    *            issue
    * @throws PersistenceSystemException - thrown if there is a system existence
    *            issue
    */
   public Measure[] getAllMeasures() throws PersistenceBusinessException,
      PersistenceSystemException;

   /**
    * This method assigns measure characteristics for a given measure.
    * 
    * @param measure - the measure to which the characteristics are related to
    * @param characteristics - the characteristics to be added
    * 
    * @throws PersistenceBusinessException - if there is a problem
    * @throws PersistenceSystemException - if there is a DB issue
    */
   public void addMeasureCharacteristics(Measure measure, HashMap characteristics)
      throws PersistenceBusinessException, PersistenceSystemException;

   /**
    * This method will update measure characteristics.
    * 
    * @param measure - the measure to which the characteristics are related to
    * @param characteristics - the characteristics to be added
    * 
    * @throws PersistenceBusinessException - if there is a problem
    * @throws PersistenceSystemException - if there is a DB issue
    */
   public void updateMeasureCharacteristics(Measure measure, HashMap characteristics)
      throws PersistenceBusinessException, PersistenceSystemException;

}
