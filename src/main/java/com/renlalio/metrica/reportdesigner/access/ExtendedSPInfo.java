package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;

import java.awt.datatransfer.Transferable;
import java.util.HashMap;

public interface ExtendedSPInfo extends Transferable, DataProperties {

	/**
	 * The MIME type that indicates that the data flavor is of a type supported by this object.
	 */
	public static final String MIMETYPE = "application/x-java-jvm-local-objectref-spinfo";
	
	// Properties
	/**
	 * Method getName.
	 * @return String
	 */
	public String getName();

    /**
     * @return the DataSource name
     */
    public String getDataSource();

    /**
	 * Returns the extended profile for this Stored Procedure (if it exists)
	 * @return ExtendedSPProfile
	 */
	public ExtendedSPProfile getExtendedProfile();
    
    /**
     * Returns the property table for this Stored Procedure as a MAP
     * @return the property table
     */
    public HashMap getProperties();

	/**
	 * To set the properties for this store procedure.
	 * @param info the source StoredProcedure info
	 */
	public void populate(SPInfo info);

	/**
	 * @return whether this stored procedure info was successfully loaded from
	 * the database - if its loaded from the system cache, then is always true.
	 */
	public boolean isLoaded();

	/**
	 * Returns stored procedure id.
	 * @return int
	 */
	public int getSpId();
    
}
