/*
 * Holds the element and attribute names used by SAA services profile XML documents, as constants
 * shared by any class that implements or refers to this interface. They are grouped into the
 * profile root and its id, one element name per service kind, and child names that are common to
 * services or used by only some.
 */
package com.renlalio.metrica.poller.profiles;

/**
 * The string values are what appear in the XML, so renaming a constant leaves the document format
 * unchanged, but editing a value changes the names that profile files must use.
 */
public interface SAAServicesProfileXmlTags{
	// profile XML tags
	static public final String TAG_PROFILE = "SAA-SERVICES-PROFILE";
	static public final String TAG_PROFILE_ID_ATTR = "id";
	
	// Services tags
	static public final String TAG_ECHO = "SAA-ECHO";
	static public final String TAG_PATHECHO = "SAA-PATHECHO";
	static public final String TAG_UDPECHO = "SAA-UDPECHO";
	static public final String TAG_TCPCONNECT = "SAA-TCPCONNECT";
	static public final String TAG_HTTP = "SAA-HTTP";
	static public final String TAG_DNS = "SAA-DNS";
	static public final String TAG_JITTER = "SAA-JITTER";
	static public final String TAG_DHCP = "SAA-DHCP";
	static public final String TAG_FTP = "SAA-FTP";	
	
	// xml tags for any service
	static public final String TAG_NAME_ATTR = "name"; // note: this is an attribute
	static public final String TAG_FREQUENCY = "FREQUENCY";
	static public final String TAG_TIMEOUT = "TIMEOUT";
	static public final String TAG_THRESHOLD = "THRESHOLD";
	static public final String TAG_PACKET_SIZE = "PACKET-SIZE";
	static public final String TAG_TOS = "TOS";
	static public final String TAG_CAPTURE = "CAPTURE";
	static public final String TAG_COLLECT = "COLLECT";
	static public final String TAG_TOTALS = "TOTALS";


	static public final String TAG_PATHS = "PATHS";	
	static public final String TAG_HOPS = "HOPS";
	static public final String TAG_TARGET_PORT = "TARGET-PORT";	
	static public final String TAG_RESPONDER = "RESPONDER";
	static public final String TAG_URL = "URL";
	static public final String TAG_CACHE = "CACHE";
	/**
	 * The XML uses the short literal RT, not the constant's name.
	 */
	static public final String TAG_RESPONSE_TIME = "RT";
	static public final String TAG_ERRORS = "ERRORS";	
	static public final String TAG_TARGET_ADDRESS = "TARGET-ADDRESS";
	static public final String TAG_NAME_SERVER = "NAME-SERVER";
	static public final String TAG_INTERVAL = "INTERVAL";
	static public final String TAG_NUMBER_PACKETS = "NUM-PACKETS";	
	/**
	 * SD, DS and OW are the exact element names in the document.
	 */
	static public final String TAG_SOURCE_DEST = "SD";
	static public final String TAG_DEST_SOURCE = "DS";
	static public final String TAG_ONE_WAY = "OW";	
	
}
