package com.renlalio.metrica.cs.selfreportingservice.persistence.delegate;

import com.renlalio.metrica.cs.selfreportingservice.common.Measure;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

import java.util.HashMap;

/**
 * Measure access methods of the persistence layer.<BR>
 */
public interface MeasurePersistenceDelegate {

	/**
	 * Adds a measure to the DB.
	 * @param m the measure to add
	 * @return the added measure
	 * @throws PersistenceBusinessException
	 * @throws PersistenceSystemException
	 */
	public Measure addMeasure(Measure m)
		 throws PersistenceBusinessException, PersistenceSystemException;

	/**
	 * Retrieves all measures from the DB.
	 * @return all measures in the DB
	 * @throws PersistenceBusinessException
	 * @throws PersistenceSystemException
	 */
	public Measure[] getAllMeasures() 
		throws PersistenceBusinessException, PersistenceSystemException;
    
	/**
	 * Adds a set of new measure characteristics to the DB for an existing measure.
	 * @param measure the measure the new measure characteristic are for 
	 * @param measureCharacteristics the new measure characteristics, name-value pairs
	 * @throws PersistenceBusinessException
	 * @throws PersistenceSystemException
	 */
	public void addMeasureCharacteristics(Measure measure, HashMap measureCharacteristics)
	      throws PersistenceBusinessException, PersistenceSystemException;            


	/**
	 * Updates the set of measure characteristics in the DB for an existing measure.
	 * @param measure the measure the measure characteristics are for 
	 * @param measureCharacteristics the measure characteristics, name-value pairs
	 * @throws PersistenceBusinessException
	 * @throws PersistenceSystemException
	 */
	public void updateMeasureCharacteristics(Measure measure, HashMap measureCharacteristics)
        throws PersistenceBusinessException, PersistenceSystemException;
        
}
