package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

/**
 * Holds constants intended for use within the KPIExplorerComponent 
 * client code.
 */
interface KPIExplorerClientConstants
{
  /** String const for group node icon in open state */
  String ICON_GROUP_NODE_OPEN = "groupNodeOpen.gif";

  /** String const for group node icon in closed state */
  String ICON_GROUP_NODE_CLOSED = "groupNodeClosed.gif";

  /** String const for metaobject node icon in open state */
  String ICON_OBJECT_NODE_OPEN = "metaobject16.gif";

  /** String const for metaobject node icon in closed state */
  String ICON_OBJECT_NODE_CLOSED = "metaobject16.gif";
  /**
   * Open and closed sub-object nodes share one image, as meta object nodes do.
   */
  String ICON_SUBOBJECT_NODE_OPEN = "subobject16.gif";
  String ICON_SUBOBJECT_NODE_CLOSED = "subobject16.gif";
  
  /** String const for kpi node icon */
  String ICON_KPI_NODE = "kpi16.png";

  /**
   * Icon file for characteristic KPI nodes, kept apart from ICON_KPI_NODE.
   */
  String ICON_CHARACTERISTIC_KPI_NODE = "nc16.png";

  /** String const for properties action icon */
  String ICON_PROPERTIES = "Properties16.gif";

  /** String const for refresh all action icon */
  String ICON_REFRESH = "Refresh16.gif";

  /** String const for search icon */
  String ICON_SEARCH = "search16.gif";

  /** String const for the wait-arrow cursor image file */
  String WAIT_ARROW_CURSOR_IMAGE_FILE = "wait_arrow.gif";

  /** Help context property context name */
  String HELP_CONTEXT_PROPERTY_CONTEXT = "com.renlalio.metrica.metalayer";

  /** Help context property name */
  String HELP_CONTEXT_PROPERTY_NAME = "metalayer_DomainName";

  /** JNDI reference to the KPI explorer component service */
  String KPI_EXPLORER_SERVICE_JNDI_REFERENCE =
     "metrica/metalayer/metaservicemanager/pluggable/"
        + "kpiexplorercomponent/server/service/"
        + "KPIExplorerComponentService";

  /**
   * Display name of the component; it contains a space, so code using it as a key must allow for
   * that.
   */
  String COMPONENT_NAME = "Kpi Explorer";

}
