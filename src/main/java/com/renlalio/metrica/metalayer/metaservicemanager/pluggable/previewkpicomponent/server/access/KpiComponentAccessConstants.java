package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

/**
 * 
 * This interface contains the access constants
 *
 */
public interface KpiComponentAccessConstants {
	
	/**
	 * The location of the JNDI lookup for the Grouping Server
	 */
	public static final String GROUPING_JNDI_REFERENCE = "metrica/gs/groupingservice/GSRequest";
}
