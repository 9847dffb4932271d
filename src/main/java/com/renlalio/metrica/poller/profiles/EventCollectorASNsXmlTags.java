/*
 * Shared tag and attribute names for the known-ASNs XML. A KNOWN-ASNS root with an id attribute
 * holds GENERAL-ASNS, SOURCE-ASNS and TARGET-ASNS sections. Each section holds named ASN elements
 * made of AS-NUMBER text values and AS-RANGE elements with start and end attributes.
 */
package com.renlalio.metrica.poller.profiles;

/**
 * Used by EventCollectorASNsBuilder and EventCollectorASNsXmlDocumentBuilder,
 * to hold tag names.
 */
public interface EventCollectorASNsXmlTags {

    public static final String TAG_PROFILE    = "KNOWN-ASNS";
    public static final String TAG_PROFILE_ID_ATTR = "id";
    
    public static final String TAG_GENERAL_ASNS = "GENERAL-ASNS";
    public static final String TAG_SOURCE_ASNS  = "SOURCE-ASNS";
    public static final String TAG_TARGET_ASNS  = "TARGET-ASNS";
    
    public static final String TAG_NAME_ATTR  = "name";
    public static final String TAG_START_ATTR = "start";
    public static final String TAG_END_ATTR   = "end";
    
    public static final String TAG_ASN = "ASN";
    public static final String TAG_AS_NUMBER = "AS-NUMBER";
    public static final String TAG_AS_RANGE  = "AS-RANGE";
}
