/*
 * Holds the element and attribute names of the deployment-profile XML; DeployProfileBuilder
 * implements this interface so it can compare DOM node names against these constants without
 * qualification. The names must match the XML files exactly, because the builder compares them
 * with String.equals, which is case-sensitive.
 */
package com.renlalio.metrica.poller.profiles;

/**
 * Text literals for XML tags
 */
public interface DeployProfileXmlTags {
  /**
   * Root element; the builder rejects a root that lacks the id attribute.
   */
  static public final String TAG_DEPLOY_PROFILE  = "DEPLOYMENT-PROFILE";
    static public final String TAG_DEPLOY_PROFILE_ID_ATTR  = "id";
  
  static public final String TAG_CHECK_FREQUENCY = "CHECK-FREQUENCY";
  
  static public final String TAG_EMAIL        = "EMAIL";
    static public final String TAG_ORIGINATOR   = "ORIGINATOR";
    static public final String TAG_SERVER       = "SERVER";
    static public final String TAG_ADDRESS      = "ADDRESS";
  
  static public final String TAG_COMPONENTS  = "COMPONENTS";
    
    static public final String TAG_GROUP           = "GROUP";
    static public final String TAG_GROUP_NAME_ATTR = "name";
    
    static public final String TAG_HOST            = "HOST";
    static public final String TAG_HOST_NAME_ATTR  = "name";
    /**
     * Parsed with Integer.parseInt, so it must be a plain decimal integer with no spaces, or the
     * host fails to load.
     */
    static public final String TAG_HOST_PORT_ATTR  = "daemon-start-port";
    
    static public final String TAG_DISCOVERER = "AGENT-DISCOVERER";
    static public final String TAG_DISCOVERER_NAME_ATTR = "name";

    static public final String TAG_COLLECTOR = "COLLECTOR";
    static public final String TAG_COLLECTOR_NAME_ATTR = "name";
    
    static public final String TAG_ACTIVE_COLL = "ACTIVE-COLLECTOR";
    static public final String TAG_ACTIVE_COLL_NAME_ATTR = "name";
    
    static public final String TAG_PERSISTER = "PERSISTER";
    static public final String TAG_PERSISTER_NAME_ATTR = "name";
    
    static public final String TAG_EVENT_COLL = "EVENT-COLLECTOR";
    static public final String TAG_EVENT_COLL_NAME_ATTR = "name";
      
    static public final String TAG_PROFILE = "PROFILE";
    static public final String TAG_PROFILE_NAME_ATTR = "name";
    /**
     * Read with Boolean.valueOf, so only "true" in any letter case means true.
     */
    static public final String TAG_PROFILE_CONT_ATTR = "continuous";
    
    static public final String TAG_RUN_FIRST  = "RUN-FIRST";
    
    static public final String TAG_RUN_AGAIN  = "RUN-AGAIN";
    /**
     * Optional on RUN-AGAIN; when present its text goes to the profile's parseUpdateMode before
     * the repeat interval is set.
     */
    static public final String TAG_RUN_AGAIN_MODE_ATTR = "mode";
    
    static public final String TAG_DW_PROFILE  = "DW-PROFILE";
    static public final String TAG_FILTER_PROFILE = "FILTER-PROFILE";
    static public final String TAG_ID_PROFILE = "ID-PROFILE";

}
