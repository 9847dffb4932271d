/*
 * Gives the element and attribute names of the event collector profile XML as string constants.
 * Classes that implement the interface, such as the document builder, use the constants without
 * qualification. Element names are upper case with hyphens, and attribute names are lower case.
 */
package com.renlalio.metrica.poller.profiles;

/**
 * This interface defines what the tags in XML files
 * will be called to represent an Event Collectory Profile.
 */
public interface EventCollectorProfileXmlTags {

  // Profile element
  public static final String TAG_PROFILE = "EVENT-COLLECTOR-PROFILE";
  public static final String TAG_PROFILE_ID_ATTR = "id";

  // Flow element
  public static final String TAG_FLOW = "FLOW";
  /**
   * These attribute names are shared by several elements. For example, the document builder sets
   * name on GROUP, PACKET-FILTER, FLOW-FILTER, CHANNEL, SCHEME and CUSTOM.
   */
  public static final String TAG_NAME_ATTR = "name";
  public static final String TAG_ADDR_ATTR = "address";
  public static final String TAG_PORT_ATTR = "port";
  public static final String TAG_TYPE_ATTR = "type";
  public static final String TAG_SAVERAW_ATTR = "save-raw";
  public static final String TAG_PERIOD_ATTR = "period";

  // Filter condition
  public static final String TAG_FIELD_ATTR = "field";
  public static final String TAG_OP_ATTR = "op";

  // Flow subnodes
  public static final String TAG_FLOW_GROUPS = "GROUPS";
  public static final String TAG_FLOW_FILTERS = "FILTERS";
  public static final String TAG_FLOW_CHANNELS = "CHANNELS";
  public static final String TAG_FLOW_AGGREGATION = "AGGREGATION";

  // Groups subnodes
  public static final String TAG_FLOW_GROUP = "GROUP";
  /**
   * ADDRESS is reused inside GROUP, PERMIT-PACKET and DENY-PACKET, and each one holds one IP
   * address as text.
   */
  public static final String TAG_FLOW_ADDRESS = "ADDRESS";

  // Filter subnodes
  public static final String TAG_FLOW_PKT_FILTER = "PACKET-FILTER";
  public static final String TAG_FLOW_FLO_FILTER = "FLOW-FILTER";
  public static final String TAG_FLOW_PERMIT_PKT = "PERMIT-PACKET";
  public static final String TAG_FLOW_DENY_PKT = "DENY-PACKET";
  public static final String TAG_FLOW_PERMIT_FLO = "PERMIT-FLOW";
  public static final String TAG_FLOW_DENY_FLO = "DENY-FLOW";
  /**
   * EXPRESSION sits inside PERMIT-FLOW or DENY-FLOW and holds COND children, which carry the field
   * and op attributes.
   */
  public static final String TAG_FLOW_FILTER_EXPR = "EXPRESSION";
  public static final String TAG_FLOW_FILTER_COND = "COND";

  // Channels node
  public static final String TAG_FLOW_CHANNEL = "CHANNEL";
  public static final String TAG_FLOW_USE_INTERFACE = "USE-INTERFACE";
  public static final String TAG_FLOW_USE_PKT_FILTER = "USE-PACKET-FILTER";
  public static final String TAG_FLOW_USE_GROUP = "USE-GROUP";

  // Aggregation nodes
  public static final String TAG_FLOW_AGG_SCHEME = "SCHEME";
  /**
   * CUSTOM is the element for custom schemes, and only it carries KEY children. Both CUSTOM and
   * SCHEME may hold a USE-FLOW-FILTER.
   */
  public static final String TAG_FLOW_AGG_CUSTOM = "CUSTOM";
  public static final String TAG_FLOW_USE_FLO_FILTER = "USE-FLOW-FILTER";
  public static final String TAG_FLOW_AGG_KEY = "KEY";
}
