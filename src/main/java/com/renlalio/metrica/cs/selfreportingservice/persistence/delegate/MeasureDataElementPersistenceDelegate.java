package com.renlalio.metrica.cs.selfreportingservice.persistence.delegate;

import com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

/**
 * Measure data element access methods of the persistence layer.<BR>
 */

public interface MeasureDataElementPersistenceDelegate {

	/**
	 * Adds a measure data element to the DB.
	 * @param m the measure data element to add
	 * @throws PersistenceBusinessException
	 * @throws PersistenceSystemException
	 */
	public void addMeasureDataElement(MeasureDataElement m)
		 throws PersistenceBusinessException, PersistenceSystemException;
}
