package com.renlalio.metrica.dbserv.summariser.server;

/**
 * Interface for mapping of Historic Summary Attribute values.
 */
public interface MappedAttribute{
    
    /**
     * Method to access the attribute values stored in a HistoricSummaryBased
     * Summary object
     */
    public Object getMappedAttributeValue(SummaryControlData aSummaryDescription);
    
    
    
    /**
     * Method to access the DBName for the attribute in this map
     */
    public String getDBName();
    
}
