package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

import com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

/**
 * Persistence of one counted value per measure and period.
 */
public interface MeasureDataElementDAO
{

   /**
    * Creates a Measure Data Element for Self Reporting
    * 
    * @param element The data element to add
    * 
    * @throws PersistenceBusinessException - thrown if there is a business existence
    *            issue
    * @throws PersistenceSystemException - thrown if there is a system existence
    *            issue
    */
   public void createMeasureDataElement(MeasureDataElement element)
      throws PersistenceBusinessException, PersistenceSystemException;

}
