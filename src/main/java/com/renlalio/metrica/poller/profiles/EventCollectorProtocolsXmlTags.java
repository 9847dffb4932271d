/*
 * Holds the element and attribute names shared by the reader and writer, indented by nesting:
 * KNOWN-PROTOCOLS with id, then layer elements, then PROTOCOL with name, holding PROTOCOL-ID, PORT
 * and PORT-RANGE with start and end.
 */
package com.renlalio.metrica.poller.profiles;

public interface EventCollectorProtocolsXmlTags {

	java.lang.String TAG_PROFILE 			= "KNOWN-PROTOCOLS";
	java.lang.String TAG_PROFILE_ID_ATTR 	= "id";

		java.lang.String TAG_LAYER3_PROTOCOLS 	= "LAYER3-PROTOCOLS";
		java.lang.String TAG_LAYER4_PROTOCOLS 	= "LAYER4-PROTOCOLS";
		java.lang.String TAG_LAYER7_PROTOCOLS 	= "LAYER7-PROTOCOLS";
			java.lang.String TAG_NAME_ATTR 		= "name";
			java.lang.String TAG_START_ATTR		= "start";
			java.lang.String TAG_END_ATTR		= "end";
			java.lang.String TAG_PROTOCOL 		= "PROTOCOL";
				java.lang.String TAG_PROTOCOL_ID = "PROTOCOL-ID";
				java.lang.String TAG_PORT = "PORT";
				java.lang.String TAG_PORT_RANGE = "PORT-RANGE";
}
