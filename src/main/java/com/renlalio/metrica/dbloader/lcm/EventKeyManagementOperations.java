/*
 * Operations for getting, adding, removing and updating the event key entries of a data source.
 * Each can fail with the project's business or system CORBA exception. Both the server skeleton
 * and EventKeyManagement references implement these methods.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

public interface EventKeyManagementOperations
{
     EventKeyEntry[] getEventKeyEntries(DataSourceID dataSourceId, String objectName, String eventKey) throws MetricaCorbaBusinessException,
MetricaCorbaSystemException;

     void addEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] eventKeyEntries) throws MetricaCorbaBusinessException,
MetricaCorbaSystemException;

     void removeEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] eventKeyEntries) throws MetricaCorbaBusinessException,
MetricaCorbaSystemException;

     void updateEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] eventKeyEntries) throws MetricaCorbaBusinessException,
MetricaCorbaSystemException;

} // interface EventKeyManagementOperations
