package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.sysmanager.SystemManagerOperations;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * This interface defines the operations required for the
 * <code>LCMInterfaceImpl</code> class. It combines the management
 * operations of the LCM with the {@link SystemManagerOperations} interface.
 */

public interface LCMInterfaceOperations
        extends AlarmConfigurationManagementOperations,
                DataSourceManagementOperations,
                EventConfigurationManagementOperations,
                EventKeyManagementOperations,
                LoaderConfigurationManagementOperations,
                LoaderManagementOperations,
                LoadmapManagementOperations,
                RelationsManagementOperations,
                PropertiesManagementOperations, BlockManagementOperations,
                SystemManagerOperations
{

    //public attributes

    /**
     * Used in the arguments to LCM calls when "all" values are meant.
     */
    public static final String ANY_STRING = "*";

    /**
     * Used in the arguments to LCM calls when "all" values are meant.
     */
    public static final int ANY_INTEGER = -1;

    /**
     * Used in the arguments to LCM calls when "all" values are meant.
     */
    public static final boolean ANY_BOOLEAN = true;

    /**
     * Used as defaults when signatures need an argument that does not
     * contribute.
     */
    public static final String DEFAULT_STRING = "";

    /**
     * Used as defaults when signatures need an argument that does not
     * contribute.
     */
    public static final int DEFAULT_INTEGER = -1;

    /**
     * Used as defaults when signatures need an argument that does not
     * contribute.
     */
    public static final boolean DEFAULT_BOOLEAN = true;

    
    /**
     * Adds a re-read record for the given data source.
     *
     * @param dsID the data source id
     * @exception MetricaCorbaBusinessException
     * @exception MetricaCorbaSystemException
     */	
    public void addReRead(DataSourceID dsID)
	    throws MetricaCorbaBusinessException, MetricaCorbaSystemException;
    
 
}
