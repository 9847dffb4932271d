package com.renlalio.metrica.poller.profiles;

/**
 * XML tag and attribute names used in the TCP flags profile
 */
public interface EventCollectorTCPFlagsXmlTags{
  /**
   * Shared by reader and writer; changing a value changes the file format on both sides.
   */
  public static final String TAG_PROFILE 	= "KNOWN-TCP-FLAGS";
  public static final String TAG_PROFILE_ID_ATTR= "id";
  public static final String TAG_FLAGSET 	= "FLAG-SET";
  public static final String TAG_FLAG 	    	= "FLAG";
  public static final String TAG_NAME_ATTR 	= "name";
}
