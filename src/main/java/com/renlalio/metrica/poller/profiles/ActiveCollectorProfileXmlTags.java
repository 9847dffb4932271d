/*
 * Defines the element and attribute names shared by the profile reader and writer, so both sides
 * of the XML format use the same spelling. Interface fields are implicitly static and final.
 */
package com.renlalio.metrica.poller.profiles;

/**
 * Identifies XML polling parameters
 * 
 */

public interface ActiveCollectorProfileXmlTags {	
	// constants representing the different XML tags making up an Active Collector profile
	public final String TAG_PROFILE			  	= "ACTIVE-COLLECTOR-PROFILE";
	/**
	 * The profile id attribute and TAG_PING_ID_ATTR both hold "id".
	 */
	public final String TAG_PROFILE_ID_ATTR	  	= "id";
	/**
	 * RATE through PORT are child element names reused by ping entries and SAA monitors alike.
	 */
	public final String TAG_RATE			  	= "RATE";
	public final String TAG_SOURCE			  	= "SOURCE";		
	public final String TAG_TARGET			  	= "TARGET";
	public final String TAG_READ_COMMUNITY		= "READ-COMMUNITY";
	public final String TAG_WRITE_COMMUNITY		= "WRITE-COMMUNITY";
	public final String TAG_PORT				= "PORT";
	
	//PING TAGS
	public final String TAG_PING_ID_ATTR	  	= "id";	
	public final String TAG_PING_COUNT			= "PING-COUNT";
	public final String TAG_PING_DELAY			= "PING-DELAY";
	public final String TAG_PING_SIZE			= "PING-SIZE";
	public final String TAG_PING_TIMEOUT		= "PING-TIMEOUT";
	public final String TAG_PING_TOS			= "PING-TOS";
	public final String TAG_PING_IF_INDEX		= "PING-IF-INDEX";
	/**
	 * PING-ENTRIES holds both CISCO-PING-ENTRY and STD-PING-ENTRY children.
	 */
	public final String TAG_PING_ENTRIES		= "PING-ENTRIES";
	
	public final String TAG_CISCO_PING_ENTRY		= "CISCO-PING-ENTRY";
	public final String TAG_STD_PING_ENTRY			= "STD-PING-ENTRY";
	
	//SAA MONITOR TAGS
	public final String TAG_SAA_ENTRIES			= "CISCO-SAA-ENTRIES";
	/**
	 * SAA-MONITOR is the only child accepted under CISCO-SAA-ENTRIES; the builder throws
	 * ProfileDomException for any other element name.
	 */
	public final String TAG_SAA_MONITOR			= "SAA-MONITOR";
	public final String TAG_SAA_SERVICE			= "SAA-SERVICE";									   	
}
