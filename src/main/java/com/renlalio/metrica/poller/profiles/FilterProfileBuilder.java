/*
 * Turns a parsed filter-profile DOM into a FilterProfile, checking the layout by hand and throwing
 * ProfileDomException at the first mismatch. The constructor runs readFilterProfile, which checks
 * the document node and the FILTER-PROFILE root element, then passes each TABLE child to
 * readTable. readTable registers the table in the shared filterProfile field and reads its
 * APPLY-ALSO and COND children. Each COND becomes one OR term, and the EXPR children that readExpr
 * reads inside it are joined by AND. readTextNode reads every leaf element, and callers get the
 * finished profile from getFilterProfile.
 */
package com.renlalio.metrica.poller.profiles;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds a FilterProfile from the parsed XML document
 * of the profile
 */
class FilterProfileBuilder {
	
	/**
	 * Must exist before readFilterProfile runs, because readTable adds tables and conditions to
	 * this same object.
	 */
	FilterProfile filterProfile = new FilterProfile();
	Document document;
	boolean debug = false;
	
	FilterProfileBuilder(Document document){
		this.document = document;
		// A ProfileDomException raised while reading leaves the constructor, so no builder is
		// returned for a malformed document.
		filterProfile = readFilterProfile(document);
	}
	
	public FilterProfile getFilterProfile() {
		return filterProfile;
	}
	
	/**
	 * Expects the document node itself. It fills the filterProfile field and returns that same
	 * object, so the assignment in the constructor keeps it unchanged.
	 */
	private FilterProfile 
	readFilterProfile(Node node) throws ProfileDomException {
		
		NodeList children = node.getChildNodes();

		Node child;
		// the top of the tree must hold exactly two nodes:
		// the document type and the root element
		if(children.getLength() != 2)
			throw new ProfileDomException
			("On top-level the document must contain only 2 nodes");
		
		// there must be an ELEMENT node inside the DOCUMENT node
		if(children.item(0).getNodeType() != Node.DOCUMENT_TYPE_NODE ||
		    children.item(1).getNodeType() != Node.ELEMENT_NODE)
			throw new ProfileDomException
			("top-level nodes with incorrect type");
			
		
		// The cast relies on the type check above, which already proved that index 1 is an ELEMENT
		// node.
		child = children.item(1);
		Element element = (Element)child;
		
		if(debug)
			System.out.println("First node's name = " + 
			element.getNodeName());
		
		// check its name
		if(!element.getNodeName().equals
		("FILTER-PROFILE"))
			throw new ProfileDomException
			("Expected element FILTER-PROFILE");
		
		// get the attributes of the element
		NamedNodeMap map = element.getAttributes();
		// Exactly one attribute is allowed, and the next check requires it to be id, so a root
		// carrying id plus any other attribute fails here.
		if(map.getLength() != 1)
			throw new ProfileDomException
			("FILTER-PROFILE must contain 1 attribute");
		
		// take the ID attribute
		Node iDattr = map.getNamedItem
		("id");
		if(iDattr == null)
			throw new ProfileDomException
			("FILTER-PROFILE attribute ID is missing");
		filterProfile.setProfileId(((Attr)iDattr).getValue());
		if(debug) 
			System.out.println("ID attr = " 
			+ ((Attr)iDattr).getValue());
		
		// now take the TABLE nodes
		NodeList tableNodes = element.getChildNodes();
		int tableCount = tableNodes.getLength();
		
		if(debug) {
			System.out.println("FILTER_PROFILE's children nodes count = " + tableCount);
			
			for(int i = 0; i < tableCount; i++) {
				Node n = tableNodes.item(i);
				System.out.println("table = " + i + " ; " + 
					n.getNodeType());
			}
		}
		
		// Text nodes between TABLE elements are skipped, while comments, processing instructions
		// or any other node type end the read with an exception.
		for(int i = 0; i < tableCount; i++){
			Node n = tableNodes.item(i);
			switch(n.getNodeType()){
				case Node.ELEMENT_NODE: {
					if(n.getNodeName().equals("TABLE") == false)
						throw new ProfileDomException("TABLE element expected");
					Element elem = (Element)n;
					readTable(elem);
					continue;
				}
				case Node.TEXT_NODE:{
					continue;
				}
				default:
					throw new ProfileDomException
					("Non ELEMENT_NODE type of node found in FILTER-PROFILE ");
			}
		}
		
		// Only readTable adds master tables, so a size of zero here means the root had no TABLE
		// child.
		if(filterProfile.getMasterTables().size() == 0)
			throw new ProfileDomException
			("FILTER-PROFILE does not define any TABLE element");
		
		return filterProfile;
	}

	
	/**
	 * Adds one master table named by the name attribute, then fills its condition: each APPLY-ALSO
	 * adds a slave table name and each COND adds one OR term.
	 */
	private void 
	readTable(Element element) throws ProfileDomException {
		
		// get the attributes of the element
		NamedNodeMap map = element.getAttributes();
		if(map.getLength() != 1)
			throw new ProfileDomException
			("TABLE must contain 1 attribute: the name of the table");
		
		// take its NAME attribute
		Node n = map.getNamedItem
		("name");
		if(n == null)
			throw new ProfileDomException
			("TABLE attribute NAME is missing");
		
		// create entry in the filterProfile	
		int tableIdx = 
		filterProfile.addMasterTable(((Attr)n).getValue());
		
		// it is now the time to read 
		// the condition for the table
		LogicalCondition c = filterProfile.getCondition(tableIdx);
		
		NodeList tableNodes = element.getChildNodes();
		int tableCount = tableNodes.getLength();
		
		for(int i = 0; i < tableCount; i++){
			 
			Node node = tableNodes.item(i);
			switch(node.getNodeType()){
			
				case Node.TEXT_NODE: {
					continue;
				}
				
				case Node.ELEMENT_NODE: {
				
					if(debug)
						System.out.println(node.getNodeName());
						
					// Throws only when the name is neither COND nor APPLY-ALSO.
					if((node.getNodeName().equals("COND") == false) &
					(node.getNodeName().equals("APPLY-ALSO") == false))
						throw new ProfileDomException("COND and APPLY-ALSI elements expected inside TABLE");
					
					if(node.getNodeName().equals("APPLY-ALSO")) {
						filterProfile.addSlaveTable 
						(tableIdx, readTextNode((Element)node));
						continue;	
					}
					
					// this is a COND
					// so get a new OR term holding its AND conds
					int indexOfAND = c.addORCond();
					
					// read subnodes of COND
					NodeList nl = node.getChildNodes();
					int L = nl.getLength();
					for(int j = 0 ; j < L; j++){
						Node cndNode = nl.item(j);
						
						if(debug)
							System.out.println(cndNode.getNodeName());
						
						
						// Unlike the TABLE loop, no node type is skipped here: every child of
						// COND, including a text node, must be named EXPR, and this name check is
						// what the cast to Element below depends on.
						if(cndNode.getNodeName().equals("EXPR") == false)
							throw new ProfileDomException("EXPR elements expected inside COND");
						
						// Each EXPR becomes one AND operand of the OR term created for this COND,
						// so a COND holding a and b plus a second COND holding c give (a AND b) OR
						// c.
						c.addANDCond(indexOfAND, readExpr((Element)cndNode));
					} // end for
					
					continue;
				} 
				
				default: {
					throw new ProfileDomException
					("Non ELEMENT_NODE type of node found in TABLE");
				}
			}
			
		} // end for
		
		// update c of table
		filterProfile.setCondition(tableIdx, c);
	}
	
	/**
	 * Reads exactly one VARIABLE, OPERATOR and VALUE, in that order, and keeps opIdx as the
	 * position of the operator text in FilterProfile.operators.
	 */
	SimpleExpression readExpr(Element element) throws ProfileDomException {
		
		String 
		varName = null;
		int 
		opIdx = -1;
		String 
		strVal= null;
		
		// the counters tell me I am entering once
		// the respective settings
		int varC = 0;
		int opC = 0;
		int valC = 0;
		
		
		NodeList addrRangeNodes = element.getChildNodes();
		int addrRangeChildCount = addrRangeNodes.getLength();
		
		for(int i = 0; i < addrRangeChildCount; i++){
			Node n = addrRangeNodes.item(i);
			switch(n.getNodeType()){
				case Node.ELEMENT_NODE: {
					// the order of nodes inside parent EXPR is 
					// VARIABLE, OPERATOR, VALUE
					if((n.getNodeName().equals("VARIABLE") == false) &
					   (n.getNodeName().equals("OPERATOR") == false) &
					   (n.getNodeName().equals("VALUE") == false))
					   	throw new ProfileDomException("EXPR element must contain in order the following nodes: VARIABLE, OPERATOR, VALUE");
						
					if(n.getNodeName().equals("VARIABLE")) {
						// The counters enforce the order: OPERATOR needs varC set and VALUE needs
						// both earlier counters set. A repeated element finds its own counter at 1
						// and throws. For example, VARIABLE followed by VALUE fails at VALUE
						// because opC is still 0.
						if(varC == 0 && opC == 0 && valC == 0){
							varName = readTextNode((Element)n);
							// increment varC which can only be 0 to reach this point
							varC = 1;
							continue;
						} else {
							throw new ProfileDomException("EXPR element must contain in order the following nodes: VARIABLE, OPERATOR, VALUE");
						}
					}
						 
					if(n.getNodeName().equals("OPERATOR")) {
						if(varC != 0 && opC == 0 && valC == 0){
							
							String op = readTextNode((Element)n);
							
							boolean knownOP = false;
							// I have to make sure this is a known operator
							for(int it = 0; it < FilterProfile.operators.length; it++){
								// Matching against the element text is exact and case-sensitive,
								// and the first match sets opIdx.
								if(op.equals(FilterProfile.operators[it])) {
									knownOP = true;
									opIdx = it;
									break;
								} 
							}
							
							if(knownOP == false)
								throw new ProfileDomException
								("Operator " + op + " not known.");
							
							opC = 1;
							continue;
						} else {
							throw new ProfileDomException("EXPR element must contain in order the following nodes: VARIABLE, OPERATOR, VALUE");
						}
					}
						 
					 if(n.getNodeName().equals("VALUE")) {
						if(varC != 0 && opC != 0 && valC == 0){
							strVal = readTextNode((Element)n);
							valC = 1;
							continue;
						} else {
							throw new ProfileDomException("EXPR element must contain in order the following nodes: VARIABLE, OPERATOR, VALUE");
						}	
					}	 
					continue;
				} 
				
				case Node.TEXT_NODE: {
					continue;
				} 
				
				default: {
					throw new ProfileDomException
					("Non ELEMENT_NODE type of node found in ADDRESS-RANGE ");
				}
			}
		}
		
		// Catches an EXPR that lacks one of the three elements, such as a VARIABLE and OPERATOR
		// with no VALUE.
		if(varC == 0 || opC == 0 || valC == 0) {
			throw new ProfileDomException("EXPR element must contain in order the following nodes: VARIABLE, OPERATOR, VALUE");
		}
		
		return new SimpleExpression(varName, opIdx, strVal);
	}
	
	/**
	 * Returns the text only when e has exactly one child and that child is a text node, so an
	 * empty VALUE element has no child and throws.
	 */
	String readTextNode(Element e) throws ProfileDomException {
		NodeList nl = e.getChildNodes();
		int len = nl.getLength();
		if(len != 1 || nl.item(0).getNodeType() != Node.TEXT_NODE) 
			throw new ProfileDomException("TEXT_NODE expected");
		
		return nl.item(0).getNodeValue();
	}	
}
