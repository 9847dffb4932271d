/*
 * Parses a DOM document holding a customers profile into an EventCollectorCustomers object, all
 * during construction. The constructor passes the document to readProfile, which checks the
 * top-level shape and reads the profile id. It then sends each CUSTOMER element through
 * getCustomer, which hands range and router children on to getAddressRange and getRouter. Leaf
 * values come from small node and attribute helpers that turn conversion failures into
 * ProfileDomException. Any unexpected node type or tag aborts the whole parse, so a returned
 * profile holds every child element in document order.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerException;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerRouter;
import com.renlalio.metrica.poller.eventcollector.flow.config.InetAddressRange;
import com.renlalio.metrica.utils.collections.IntFastList;

import java.net.InetAddress;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * EventCollectorCustomers builder class.
 * Involved in process of parsing an XML profile.
 *
 * @see EventCollectorCustomersXmlReader
 */
class EventCollectorCustomersBuilder implements EventCollectorCustomersXmlTags {
    /**
     * The parsed DOM tree, kept as given and read only by the constructor.
     */
    Document document = null;
    
    /**
     * readProfile both assigns and returns this field, so the assignment in the constructor stores
     * the same object.
     */
    EventCollectorCustomers profile = null;
    
    EventCollectorCustomersBuilder( Document document ) throws ProfileDomException {
	this.document = document;
	
	// Parsing runs here, so a builder that exists always holds a finished profile; otherwise the
	// constructor has thrown.
	profile = readProfile(this.document);
	
    }
    
    /**
     * Returns the parsed profile.
     */
    public EventCollectorCustomers getProfile() {
	// Returns the object built in the constructor without parsing again.
	return profile;
    }
    
    /**
     * Main read function.
     */
    private EventCollectorCustomers readProfile(Node n) throws ProfileDomException {
	profile = new EventCollectorCustomers();
	
	NodeList childrenNodes = n.getChildNodes();
	//top level document must contain 2 nodes
	//the first node is <!DOCTYPE ...> and the second is an element node
	// with profile start tag. 
	if( childrenNodes.getLength() != 2 ) {
	    // The count check also rejects a document with no DOCTYPE, which has only one top-level
	    // child. It equally rejects a top-level comment or processing instruction, which adds to
	    // the count.
	    throw new ProfileDomException("On top-level the document must contain only 2 nodes");
	}
	if( !(childrenNodes.item(0).getNodeType() == Node.DOCUMENT_TYPE_NODE &&
              childrenNodes.item(1).getNodeType() == Node.ELEMENT_NODE) ) {
            throw new ProfileDomException("top-level nodes with incorrect type");
	}
	// The cast is safe because the type check above has confirmed an element node.
	Element e = (Element)childrenNodes.item(1);
	if( !e.getNodeName().equals(TAG_PROFILE) ) {
	    throw new ProfileDomException("Expected element " + TAG_PROFILE);
	}
	{
	    // getAttributeNode returns null for an absent attribute, which lets a missing id be
	    // reported as missing.
	    Attr attr = e.getAttributeNode(TAG_PROFILE_ID_ATTR);
	    if( attr == null ) {
		throw new ProfileDomException(TAG_PROFILE + " attribute ID is missing");
	    }
	    profile.setProfileId(attr.getValue());
	}
	// Customers are kept in a Vector so their document order is preserved.
	Vector customers = new Vector();
	NodeList nl = e.getChildNodes();
	int n1 = nl.getLength();
	for( int i=0; i<n1; i++ ) {
	    Node node = nl.item(i);
	    // Any non-element child, including whitespace text, is rejected. This relies on the
	    // reader's validating parser dropping ignorable whitespace.
	    if( node.getNodeType() != Node.ELEMENT_NODE ) {
		throw new ProfileDomException("Non ELEMENT_NODE type of node found in "+ TAG_PROFILE);
	    }
	    if( node.getNodeName().equals(TAG_CUSTOMER) ) {
		customers.add(getCustomer((Element)node));
	    } else {
		throw new ProfileDomException("Unknown XML tag " + node.getNodeName());
	    }
	}
	profile.setCustomers(customers);
	return profile;
    }
    
    /**
     * Customer parser
     */
    private final Customer getCustomer( Element e ) throws ProfileDomException {
	// A customer name is read with readTextAttr, which, unlike the id check above, does not report
	// the attribute as missing.
	String name = readTextAttr(e, TAG_NAME_ATTR);
	Customer pg = new Customer(name);
	NodeList nl = e.getChildNodes();
	int n1 = nl.getLength();
	for( int i=0; i<n1; i++ ) {
	    Node node = nl.item(i);
	    if( node.getNodeType() != Node.ELEMENT_NODE ) {
		throw new ProfileDomException("Non ELEMENT_NODE type of node found in " + TAG_CUSTOMER);
	    }
	    // A CustomerException raised by the Customer add methods is rewrapped with the customer
	    // name. For example, a customer named acme gives "Customer: acme - " followed by the
	    // original message.
	    try {
		if( node.getNodeName().equals(TAG_CUSTOMER_ADDRESS) ) {
		    // Under CUSTOMER an ADDRESS is passed on as raw text. Under EDGE-ROUTER it is resolved
		    // into an InetAddress by readAddrNode.
		    pg.addAddress(readTextNode((Element)node));
		} else
		if( node.getNodeName().equals(TAG_CUSTOMER_ADDRESS_RANGE) ) {
		    pg.addAddressRange(getAddressRange((Element)node));
		} else
		if( node.getNodeName().equals(TAG_CUSTOMER_ROUTER) ) {
		    pg.addRouter(getRouter((Element)node));
		} else {
		    throw new ProfileDomException("Unknown XML tag " + node.getNodeName());
		}
	    } catch( CustomerException pge ) {
		throw new ProfileDomException("Customer: " + name + " - " + pge.getMessage());
	    }
	}
	return pg;
    }
    
    /**
     * InetAddressRange parser
     */
    private final InetAddressRange getAddressRange( Element e ) throws ProfileDomException {
	// Both endpoints stay strings here and are converted by the InetAddressRange constructor. Any
	// exception it throws becomes a ProfileDomException carrying its message.
	String alfrom = readTextAttr(e, TAG_ADDR_FROM);
	String alto = readTextAttr(e, TAG_ADDR_TO);
	InetAddressRange range = null;
	try {
	    range = new InetAddressRange(alfrom, alto);
	} catch(Exception ipe) {
	    throw new ProfileDomException("Exception creating address range " + ipe.getMessage());
	}
	return range;
    }

    /**
     * CustomerRouter parser
     */
    private final CustomerRouter getRouter( Element e ) throws ProfileDomException {
	CustomerRouter cr;
	// The router's address attribute goes through InetAddress.getByName, which accepts a numeric
	// literal or a host name; a host name may need a DNS lookup.
	InetAddress addr = readAddrAttr(e, TAG_ADDR_ATTR);
	cr = new CustomerRouter(addr);
	// Interfaces, addresses and ranges are collected during the loop and applied only afterwards,
	// so setAddresses receives both complete lists in a single call.
	IntFastList intlist = new IntFastList();
	Vector addrlist = new Vector();
        Vector addrrangelist = new Vector();
	NodeList nl = e.getChildNodes();
	int n1 = nl.getLength();
	for( int i=0; i<n1; i++ ) {
	    Node node = nl.item(i);
	    if( node.getNodeType() != Node.ELEMENT_NODE ) {
		throw new ProfileDomException("Non ELEMENT_NODE type of node found in "+ TAG_CUSTOMER_ROUTER);
	    }
	    if( node.getNodeName().equals(TAG_CUSTOMER_ADDRESS) ) {
		addrlist.add(readAddrNode((Element)node));
	    } else
	    if( node.getNodeName().equals(TAG_CUSTOMER_INTERFACE) ) {
		// Interface text that is not a decimal int fails in readIntNode.
		intlist.add(new Integer(readIntNode((Element)node)));
	    } else
	    if( node.getNodeName().equals(TAG_CUSTOMER_ADDRESS_RANGE) ) {
		addrrangelist.add(getAddressRange((Element)node));
	    } else {
		throw new ProfileDomException("Unknown XML tag " + node.getNodeName());
	    }
	}
	try {
	    cr.setAddresses(addrlist, addrrangelist);
	} catch( Exception ce ) {
	    throw new ProfileDomException("CustomerRouter error " + addr.getHostAddress() + ": " + ce.getMessage());
	}
	// The collected interfaces are copied into a plain int array in document order. For example,
	// INTERFACE children 3 and 7 give {3, 7}.
	int a[] = new int[intlist.size()];
	for( int i=0; i<intlist.size(); i++ ) {
	    a[i] = ((Integer)intlist.get(i)).intValue();
	}
	cr.setInterfaces(a);
	return cr;
    }
    
    /**
     * Reads tag contents and converts to long
     */
    private final long readLongNode(Element e) throws ProfileDomException {
	try {
	    // A ProfileDomException from readTextNode is rethrown unchanged, so the "TEXT_NODE
	    // expected" message survives. Only number-format failures get the conversion message.
	    return Long.parseLong(readTextNode(e));
	} catch( ProfileDomException pde ) {
	    throw pde;
	} catch( Exception exc ) {
	    throw new ProfileDomException("Unable to convert element value to long");
	}
    }

    /**
     * Reads tag contents and converts to integer
     */
    private final int readIntNode(Element e) throws ProfileDomException {
	try {
	    // Same pattern as readLongNode. For example, "12" gives 12, while "12a" gives the int
	    // conversion error.
	    return Integer.parseInt(readTextNode(e));
	} catch( ProfileDomException pde ) {
	    throw pde;
	} catch( Exception exc ) {
	    throw new ProfileDomException("Unable to convert element value to int");
	}
    }

    /**
     * Reads tag contents and converts to boolean
     */
    private final boolean readBoolNode(Element e) throws ProfileDomException {
	try {
	    // Boolean.valueOf does not throw on text. Any value other than a case-insensitive "true",
	    // such as "yes", yields false.
	    return Boolean.valueOf(readTextNode(e)).booleanValue();
	} catch( ProfileDomException pde ) {
	    throw pde;
	} catch( Exception exc ) {
	    throw new ProfileDomException("Unable to convert element value to boolean");
	}
    }

    /**
     * Reads element contents. Expects that element contains only TEXT_NODE value.
     */
    private final String readTextNode(Element e) throws ProfileDomException {
	NodeList nl = e.getChildNodes();
	if( nl.getLength() != 1 || nl.item(0).getNodeType() != Node.TEXT_NODE ) {
	    throw new ProfileDomException("TEXT_NODE expected");
	}
	// The text is returned as is, without trimming, so surrounding spaces reach the caller.
	return nl.item(0).getNodeValue();
    }

    /**
     * Read element contents as internet address. Expects that element contains only TEXT_NODE value.
     */
    private final InetAddress readAddrNode(Element e) throws ProfileDomException {
	try {
	    // Text that cannot be resolved, such as an unknown host name, ends up here as a generic
	    // resolution error.
	    return InetAddress.getByName(readTextNode(e));
	} catch( ProfileDomException pde ) {
	    throw pde;
	} catch( Exception exc ) {
	    throw new ProfileDomException("Unable to resolve element value to IP address");
	}
    }

    /**
     * Read attribute contents as long
     */
    private final long readLongAttr(Element e, String attr) throws ProfileDomException {
	try {
	    // A value that is not a decimal long makes parseLong throw, which is reported with the
	    // attribute name.
	    return Long.parseLong(e.getAttribute(attr));
	} catch(Exception ex) {
	    throw new ProfileDomException("Bad number '" + attr + "' attribute value");
	}
    }
    
    /**
     * Read attribute contents as integer
     */
    private final int readIntAttr(Element e, String attr) throws ProfileDomException {
	try {
	    return Integer.parseInt(e.getAttribute(attr));
	} catch(Exception ex) {
	    throw new ProfileDomException("Bad number '" + attr + "' attribute value");
	}
    }

    /**
     * Read attribute contents as boolean
     */
    private final boolean readBoolAttr(Element e, String attr) throws ProfileDomException {
	try {
	    // As in readBoolNode, any value other than a case-insensitive "true" yields false rather
	    // than an error.
	    return Boolean.valueOf(e.getAttribute(attr)).booleanValue();
	} catch(Exception ex) {
	    throw new ProfileDomException("Bad boolean '" + attr + "' attribute value");
	}
    }

    /**
     * Read attribute contents as string
     */
    private final String readTextAttr(Element e, String attr) throws ProfileDomException {
	try {
	    // The attribute string is returned unchanged, and no check of its format is made.
	    return e.getAttribute(attr);
	} catch(Exception ex) {
	    throw new ProfileDomException("Bad '" + attr + "' attribute value");
	}
    }

    /**
     * Read attribute contents as InetAddress
     */
    private final InetAddress readAddrAttr(Element e, String attr) throws ProfileDomException {
	try {
	    // Like readAddrNode, this resolves the attribute through InetAddress.getByName, so a host
	    // name may trigger a DNS lookup.
	    return InetAddress.getByName(e.getAttribute(attr));
	} catch(Exception ex) {
	    throw new ProfileDomException("Bad address '" + attr + "' attribute value");
	}
    }

}
