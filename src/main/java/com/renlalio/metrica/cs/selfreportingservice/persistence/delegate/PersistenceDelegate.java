package com.renlalio.metrica.cs.selfreportingservice.persistence.delegate;

/**
 * Persistence delegate interface. Must provide access methods 
 * from Data Access Objects.
 */
public interface PersistenceDelegate extends MeasurePersistenceDelegate,
MeasureDataElementPersistenceDelegate {

}
