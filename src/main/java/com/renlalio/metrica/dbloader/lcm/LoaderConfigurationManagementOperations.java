package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * Loader Configuration Management Interface
 */
public interface LoaderConfigurationManagementOperations {

    /**
     * Retrieves loader configuration with the given loader configuration ID.
     */
    LoaderConfiguration getLoaderConfiguration(LoaderConfigurationID loaderConfigId) 
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException;

    /**
     * Retrieves all loader configuration IDs.
     */
    LoaderConfigurationID[] getAllLoaderConfigurationIDs() 
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException;

    /**
     * Retrieves all loader configurations.
     */
    LoaderConfiguration[] getAllLoaderConfigurations() 
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException;

    /**
     * Adds a new loader configuration.
     */
    LoaderConfigurationID addLoaderConfiguration(LoaderConfiguration loaderConfiguration) 
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException;

    /**
     * Removes a loader configuration.
     */
    void removeLoaderConfiguration(LoaderConfigurationID loaderConfigId) 
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException;

    /**
     * Updates a loader configuration.
     */
    void updateLoaderConfiguration(LoaderConfiguration loaderConfiguration) 
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException;

} // interface LoaderConfigurationManagementOperations
