/*
 * Element and attribute names shared by the parser and the document builder, so reading and
 * writing use the same XML vocabulary. The root element is KNOWN-CUSTOMERS, carrying an id
 * attribute.
 */
package com.renlalio.metrica.poller.profiles;

/**
 * EventCollectorCustomers XML tag constant definitions.
 *
 * @see EventCollectorCustomersXmlReader
 * @see EventCollectorCustomersXmlWriter
 */
public interface EventCollectorCustomersXmlTags { 
 String TAG_PROFILE = "KNOWN-CUSTOMERS";
 String TAG_PROFILE_ID_ATTR = "id";

 String TAG_NAME_ATTR = "name";
 String TAG_ADDR_ATTR = "address";
 String TAG_ADDR_FROM = "from";
 String TAG_ADDR_TO = "to";

 String TAG_CUSTOMER = "CUSTOMER";
 String TAG_CUSTOMER_ROUTER = "EDGE-ROUTER";
 String TAG_CUSTOMER_ADDRESS = "ADDRESS";
 String TAG_CUSTOMER_ADDRESS_RANGE = "ADDRESS-RANGE";
 String TAG_CUSTOMER_INTERFACE = "INTERFACE";


}
