/*
 * Walks a parsed, validated DOM of an ID profile document and fills one IDProfile with the profile
 * id and one master table per TABLE element. The constructor drives the whole build. readIDProfile
 * checks the top-level shape and the ID-PROFILE element, then hands each TABLE to readTable.
 * readTable collects the table's ID, optional classification, VAR names and SLAVE-TABLE entries
 * and registers them on the shared idProfile. readTextNode, readSlaveTableNode and the attribute
 * helpers read leaf values, and any structural deviation ends the build with ProfileDomException.
 */
package com.renlalio.metrica.poller.profiles;

import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A builder class that traverse the DOM tree of an XML profile
 * configuration file and builds the IDProfile object.
 */
class IDProfileBuilder {
    Document document;
    /**
     * The initializer runs before the constructor body, so readIDProfile and readTable can already
     * add to this object; readIDProfile returns this same instance, so the reassignment in the
     * constructor keeps it.
     */
    IDProfile idProfile = new IDProfile();
    
    /**
     * When true, element names, the id attribute and child node types are printed to standard
     * output while building.
     */
    boolean debug = false;
    
    IDProfileBuilder( Document document ) {
        this.document = document;
        idProfile = readIDProfile( document );
    }
    
    public IDProfile getIDProfile() {
        return idProfile;
    }
    
    /**
     * Called with the Document itself, so the child list read here holds the document's top-level
     * nodes.
     */
    private IDProfile readIDProfile( Node node ) throws ProfileDomException {
        Element profileElem = null;
        
        NodeList nlist = node.getChildNodes();
        
        // NodeList has 2 nodes under it - one is
        // a DOCUMENT_TYPE_NODE, the other is ELEMENT_NODE
        
        if( nlist.getLength() != 2 )
            throw new ProfileDomException( "On top-level the document must contain " +
            "only 2 nodes" );
        
        // Requires the doctype declaration first and the root element second; a document without a
        // DOCTYPE, or with a top-level comment or processing instruction, fails either the count
        // check above or this check.
        if( nlist.item( 0 ).getNodeType() != Node.DOCUMENT_TYPE_NODE ||
        nlist.item( 1 ).getNodeType() != Node.ELEMENT_NODE )
            throw new ProfileDomException( "top-level nodes with incorrect type" );
            
        profileElem = (Element)nlist.item( 1 );
        
        if( debug ) System.out.println( "First node's name = " + profileElem.getNodeName() );
        
        if( !profileElem.getNodeName().equals( "ID-PROFILE" ) )
            throw new ProfileDomException( "Expected element ID-PROFILE" );
        
        // id-profile.id
        NamedNodeMap nnmap = profileElem.getAttributes();
        // ID-PROFILE must carry exactly the id attribute; any extra attribute is rejected even
        // when id is present.
        if( nnmap.getLength() != 1 )
            throw new ProfileDomException( "ID-PROFILE must contain 1 attribute" );
        
        Attr idAttr = (Attr)nnmap.getNamedItem( "id" );
        if( idAttr == null )
            throw new ProfileDomException( "ID-PROFILE attribute ID is missing" );
            
        idProfile.setProfileId( idAttr.getValue() );
        
        if( debug ) System.out.println( "ID attr = " + idAttr.getValue() );
        
        
        // ID_PROFILE's children nodes: TABLEs
        nlist = profileElem.getChildNodes();
        
        int count = nlist.getLength();
        
        if( debug ) {
            System.out.println( "ID_PROFILE's children nodes count = " + count );
            
            for( int i=0; i < count; i++ ) {
                Node tempNode = nlist.item( i );
                System.out.println( "table = " + i + " ; " + tempNode.getNodeType() );
            }
        }
        
        // Text children are skipped, while comments and any other node kind throw; each TABLE is
        // read and registered in document order.
        for( int i=0; i < count; i++ ) {
            Node tempNode = nlist.item( i );
            
            switch( tempNode.getNodeType() ) {
                /*
                 The only children node types should be
                 TABLE and TEXT_NODE nodes
                 */
                case Node.ELEMENT_NODE:
                    if( tempNode.getNodeName().equals( "TABLE" ) ) {
                        Element elem = (Element)tempNode;
                        
                        readTable( elem );
                    }
                    else
                        throw new ProfileDomException( "TABLE element expected" );
                break;
                
                case Node.TEXT_NODE:
                    break;
                
                default:
                    throw new ProfileDomException( "Non ELEMENT_NODE type of node found in ID-PROFILE " );
            }
        }
        
        // A profile with no TABLE element, for example an ID-PROFILE holding only text, is
        // rejected here after the loop.
        if(idProfile.getMasterTables().size() == 0)
            throw new ProfileDomException("ID-PROFILE does not define any TABLE element");
        
        return idProfile;
    }
    
    /**
     * Reads one TABLE: a single name attribute, then children in any order; ID is required and
     * unique, CLASSIFICATION is optional and unique (null when absent), VAR names must not repeat,
     * and APPLY-ALSO may appear several times, each adding its SLAVE-TABLE entries.
     */
    private void readTable( Element tableElem ) throws ProfileDomException {
        String name = null;
        String classification = null;
        String id = null;
        Vector slaveTables = new Vector();
        Vector vars = new Vector();
        
        Element elem = null;
		// Holds the index addMasterTable returns, which the two following setter calls use to
		// address the same master table.
		int tableIndex = -1;
		        
        NamedNodeMap attrList = tableElem.getAttributes();
        
        if( attrList.getLength() != 1 ) {
            throw new ProfileDomException( "TABLE must contain 1 attribute: the name of the table" );
        }
        
        Attr tAttr = (Attr)attrList.getNamedItem( "name" );
        
        if( tAttr == null ) {
            throw new ProfileDomException( "TABLE attribute NAME is missing" );
        }
        
        // attr.name
        name = tAttr.getValue();
        
        NodeList children = tableElem.getChildNodes();
        
        for( int nodeNum = 0, childSize = children.getLength(); nodeNum < childSize; nodeNum++ ) {
            Node node = children.item( nodeNum );
            
            switch( node.getNodeType() ) {
                case Node.TEXT_NODE:
                    break;
                
                case Node.ELEMENT_NODE:
                    if( debug ) System.out.println( node.getNodeName() );
                    
                    if( (node.getNodeName().equals( "CLASSIFICATION" ) == false) &
                    (node.getNodeName().equals( "APPLY-ALSO" ) == false) &
                    (node.getNodeName().equals( "VAR" ) == false) &
                    (node.getNodeName().equals( "ID" ) == false) ) {
                        throw new ProfileDomException( "ID, CLASSIFICATION, VAR and APPLY-ALSO elements expected " +
                        "inside TABLE" );
                    }
                    
                    if( node.getNodeName().equals( "APPLY-ALSO" ) ) {
                        
                        NodeList snodeChildList = node.getChildNodes();
                        
                        int count = snodeChildList.getLength();
                        
                        // Unlike the other loops there is no TEXT_NODE case here, so any
                        // non-element child of APPLY-ALSO, including leftover text, throws.
                        for( int c=0; c < count; c++ ) {
                            Node childNode = snodeChildList.item( c );
                            switch( childNode.getNodeType() ) {
                                case Node.ELEMENT_NODE:
                                    
                                    if( childNode.getNodeName().equals( "SLAVE-TABLE" ) ) {
                                        IDSlaveTable slaveTable = readSlaveTableNode( (Element)childNode );
                                        
                                        slaveTables.add( slaveTable );
                                    }
                                    else
                                        throw new ProfileDomException( "Unknown XML tag " + childNode.getNodeName() );
                                    
                                    break;
                                
                                default:
                                    throw new ProfileDomException( "Non ELEMENT_NODE type of node found in APPLY-ALSO" );
                            }
                        }
                    }
                    else if( node.getNodeName().equals( "VAR" ) ) {
                        // var
                        elem = (Element)node;
                        // Example: two <VAR>ifIndex</VAR> children in one TABLE make indexOf find
                        // the first one, and the second raises the duplicate error naming the
                        // table.
                        String varName = readTextNode( elem );
                        
                        // Test for duplicate VAR's
                        if( vars.indexOf( varName ) != -1 )
                            throw new ProfileDomException( "The variable " + varName +
                            " specified two times for table " + name );
							
						vars.addElement(varName);
                    }
                    else if( node.getNodeName().equals( "ID" ) ) {
                        if( id == null ) {
                            elem = (Element)node;
                            
                            id = readTextNode( elem );
                        }
                        else
                            throw new ProfileDomException( "ID specified two times for table " + name );
                    }
                    else if( node.getNodeName().equals( "CLASSIFICATION" ) ) {
                        if( classification == null ) {
                            elem = (Element)node;
                            
                            classification = readTextNode( elem );
                        }
                        else
                            throw new ProfileDomException( "CLASSIFICATION specified two times for table " + name );
                    }
                    break;
                
                default:
                    throw new ProfileDomException( "Non ELEMENT_NODE type of node found in TABLE" );
            }
        }
        
        // Checked only after all children are read, so ID may appear anywhere inside TABLE.
        if( id == null ) {
            throw new ProfileDomException( "There is no ID specified for table " + name );
        }
        
        // The three calls share tableIndex and the classification; an integrity failure from
        // IDProfile is rewrapped so callers see only ProfileDomException, carrying the original
        // exception's toString text.
        try {
            tableIndex = idProfile.addMasterTable(name, classification, id);
            idProfile.setSlaveTables(tableIndex, classification, slaveTables);
            idProfile.setVariables(tableIndex, classification, vars);
        }
        catch(ProfileIntegrityException piex) {
            throw new ProfileDomException(piex.toString());
        }
    }
    
    /**
     * Only the element's attributes are used; the netflow value is passed as the constructor's
     * second argument, which IDSlaveTable stores negated, so netflow="true" gives a slave whose
     * isPolled() is false.
     */
    private IDSlaveTable readSlaveTableNode( Element slaveElem ) throws ProfileDomException {
        NodeList stableChildList = slaveElem.getChildNodes();
        
        // props
        boolean netflow = readBoolAttr( slaveElem, "netflow" );
        String name = readTextAttr( slaveElem, "name" );
        
        IDSlaveTable slaveTable = new IDSlaveTable( name, netflow );
        
        stableChildList = slaveElem.getChildNodes();
        
        return slaveTable;
    }
    
    /**
     * Accepts exactly one text child; an empty element such as <ID/> has no children and fails, as
     * does content split by a comment or held in a CDATA section.
     */
    String readTextNode( Element element ) throws ProfileDomException {
        NodeList childList = element.getChildNodes();
        
        if( childList.getLength()==1 &&
        (childList.item( 0 ).getNodeType() == Node.TEXT_NODE) ) {
            return childList.item( 0 ).getNodeValue();
        }
        else
            throw new ProfileDomException( "TEXT_NODE expected" );
    }
    
    /**
     * DOM getAttribute yields an empty string for a missing attribute, and Boolean.valueOf gives
     * true only for "true" in any letter case, so an absent or misspelled value reads as false.
     */
    private final boolean readBoolAttr( Element element,
    String attribName )
    throws ProfileDomException {
        try {
            boolean retVal = Boolean.valueOf( element.getAttribute( attribName ) ).booleanValue();
            
            return retVal;
        }
        catch( Exception ex ) {
            throw new ProfileDomException( "Bad '" + attribName +
            "' attribute value" );
        }
    }
    
    /**
     * A missing attribute comes back as an empty string rather than null, so a SLAVE-TABLE without
     * a name gets an empty name.
     */
    private final String readTextAttr( Element element,
    String attribName )
    throws ProfileDomException {
        try {
            String retVal = element.getAttribute( attribName );
            
            return retVal;
        }
        catch( Exception ex ) {
            throw new ProfileDomException( "Bad '" + attribName +
            "' attribute value" );
        }
    }
}
