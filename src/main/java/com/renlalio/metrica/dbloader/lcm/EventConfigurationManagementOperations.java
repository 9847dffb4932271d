/*
 * Declares get, add, remove and update operations on an event configuration keyed by
 * LoaderConfigurationID. Each can fail with a business or system exception, which the POA skeleton
 * turns into an exception reply.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

public interface EventConfigurationManagementOperations 
{
  EventConfiguration getEventConfiguration (LoaderConfigurationID lcId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
  void addEventConfiguration (LoaderConfigurationID lcId, EventConfiguration eventConfig) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
  void removeEventConfiguration (LoaderConfigurationID lcId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
  void updateEventConfiguration (LoaderConfigurationID lcId, EventConfiguration eventConfig) throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
} // interface EventConfigurationManagementOperations
