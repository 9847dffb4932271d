/*
 * Element and attribute names shared by EventCollectorPortsBuilder when reading and
 * EventCollectorPortsXmlDocumentBuilder when writing, so both sides agree on the layout.
 */
package com.renlalio.metrica.poller.profiles;

/**
 * XML tag and attribute names for EventCollectorPorts profiles.
 *
 */
public interface EventCollectorPortsXmlTags
{

  public static final String TAG_PROFILE      = "KNOWN-PORTS";
  public static final String TAG_PROFILE_ID_ATTR = "id";
  public static final String TAG_NAME_ATTR       = "name";
  public static final String TAG_START_ATTR      = "start";
  public static final String TAG_END_ATTR        = "end";

  /**
   * Elements nested under the TAG_PROFILE root: groups, with ports and ranges inside each group.
   */
  public static final String TAG_PORT_GROUP        = "PORT-GROUP";
  public static final String TAG_PORT_NUMBER       = "PORT-NUMBER";
  public static final String TAG_PORT_RANGE        ="PORT-RANGE";
  
}
