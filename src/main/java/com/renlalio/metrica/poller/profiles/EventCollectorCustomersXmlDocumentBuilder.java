/*
 * Builds a DOM document from an EventCollectorCustomers profile, the reverse of the parsing
 * builder, entirely inside the constructor. The root element carries the profile id. Each customer
 * becomes a CUSTOMER element with its name, and its children are written as routers first, then
 * address ranges, then plain addresses. processRouter, processAddressRange and processAddress each
 * create elements from the shared doc field. getDocument hands the tree to the writer for
 * serialization, and every name comes from the shared tag interface.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerRouter;
import com.renlalio.metrica.poller.eventcollector.flow.config.InetAddressRange;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * EventCollectorCustomers document builder class.
 * Involved in process of writing an XML profile.
 *
 * @see EventCollectorCustomersXmlWriter
 * @see EventCollectorCustomersBuilder
 * @see EventCollectorCustomersXmlTags
 */
class EventCollectorCustomersXmlDocumentBuilder
    implements EventCollectorCustomersXmlTags 
{
    EventCollectorCustomers eventCollectorCustomers;
    /**
     * Every process method creates its elements through this document, so it is created before any
     * of them run.
     */
    Document doc;
    
    EventCollectorCustomersXmlDocumentBuilder( EventCollectorCustomers eventCollectorCustomers)
    {

        this.eventCollectorCustomers = eventCollectorCustomers;
	try {
	    doc = DocumentBuilderFactory.newInstance()
		.newDocumentBuilder()
		.newDocument();
	    Element top = doc.createElement(TAG_PROFILE);
	    top.setAttribute(TAG_PROFILE_ID_ATTR, eventCollectorCustomers.getProfileId());
	    // The root is attached before it is filled; its customer children are appended to it in
	    // the loop below.
	    doc.appendChild(top);
	    Iterator i = eventCollectorCustomers.getCustomers().iterator();
	    while(i.hasNext()) {
		Customer cust = (Customer)i.next();
	        Element ecust = doc.createElement(TAG_CUSTOMER);
	        ecust.setAttribute(TAG_NAME_ATTR, cust.getName());
		{
		    ArrayList routers = cust.getRouters();
		    for( int j=0; j<routers.size(); j++ ) {
			// Children are appended in a fixed order: all routers, then all address ranges, then
			// all addresses.
			ecust.appendChild(processRouter((CustomerRouter)routers.get(j)));
		    }
		}

		{
		    ArrayList ranges = cust.getAddressRanges();
		    for( int j=0; j<ranges.size(); j++ ) {
			ecust.appendChild(processAddressRange((InetAddressRange)ranges.get(j)));
		    }
		}

		{
		    ArrayList addresses = cust.getAddresses();
		    for( int j=0; j<addresses.size(); j++ ) {
			ecust.appendChild(processAddress((InetAddress)addresses.get(j)));
		    }
		}
	        top.appendChild(ecust);
	    }
	} catch(ParserConfigurationException pce) {
	}
    }
    
    private Element processRouter( CustomerRouter router ) {
        Element ne = doc.createElement(TAG_CUSTOMER_ROUTER);
	// The router address is written in numeric form, so reading it back through getByName needs no
	// name lookup.
	ne.setAttribute(TAG_ADDR_ATTR, router.getAddress().getHostAddress());
	{
	    int intfs[] = router.getInterfaces();
	    // Null interface arrays and null vectors are skipped, so such a router is written without
	    // those children.
	    if( intfs != null ) {
		for( int i=0; i<intfs.length; i++ ){
		    Element ie = doc.createElement(TAG_CUSTOMER_INTERFACE);
		    // Each interface is written as decimal text, for example 7 as "7", which readIntNode
		    // parses back.
		    ie.appendChild(doc.createTextNode(new String(""+intfs[i])));
		    ne.appendChild(ie);
		}
	    }
	}
	{
	    Vector v = router.getAddresses();
	    if( v != null ) {
		Iterator ia = v.iterator();
		while( ia.hasNext() ) {
		    Element ne1 = doc.createElement(TAG_CUSTOMER_ADDRESS);
		    String addr = ((InetAddress)ia.next()).getHostAddress();
		    ne1.appendChild(doc.createTextNode(addr));
		    ne.appendChild(ne1);
		}
	    }
	}
	{
	    Vector v = router.getAddressRanges();
	    if( v != null ) {
		Iterator ia = v.iterator();
		while( ia.hasNext() ) {
		    InetAddressRange ar = (InetAddressRange)ia.next();
		    Element ne1 = doc.createElement(TAG_CUSTOMER_ADDRESS_RANGE);
		    // The low and high strings go into the from and to attributes, which getAddressRange
		    // reads back.
		    ne1.setAttribute(TAG_ADDR_FROM, ar.getLowAddressString());
		    ne1.setAttribute(TAG_ADDR_TO, ar.getHighAddressString());
		    ne.appendChild(ne1);
		}
	    }
	}
	return ne;
    }
    
    private Element processAddressRange( InetAddressRange ar ) {
	Element ne = doc.createElement(TAG_CUSTOMER_ADDRESS_RANGE);
	ne.setAttribute(TAG_ADDR_FROM, ar.getLowAddressString());
	ne.setAttribute(TAG_ADDR_TO, ar.getHighAddressString());
	return ne;
    }
    
    private Element processAddress( InetAddress a ) {
	Element ne = doc.createElement(TAG_CUSTOMER_ADDRESS);
	ne.appendChild(doc.createTextNode(a.getHostAddress()));
	return ne;
    }
    
    Document getDocument() {
	return doc;
    }
    
}
