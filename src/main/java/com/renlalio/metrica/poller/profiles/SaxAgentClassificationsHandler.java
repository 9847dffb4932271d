package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.AgentType;
import com.renlalio.metrica.poller.utils.VariableConstraint;
import com.adventnet.snmp.snmp2.SnmpOID;

import java.util.StringTokenizer;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <P>
 * SaxAgentClassificationsHandler defines the behavior of the SAX Handler when an XML event is encountered.
 * It also contains logic to parse only agent classifications found in the top-level <AGENT-CLASSIFICATIONS> tag.
 * 
 */

class SaxAgentClassificationsHandler extends DefaultHandler {
	
	/////////////////////////////////////////////////////////////////////////////
	//
	// constants
	//
	/////////////////////////////////////////////////////////////////////////////
	
	public static final int CLASSIFICATION_OID_TAG = 0;
	/**
	 * With CLASSIFICATION_OID_TAG at 0, these index the whitespace-separated fields of one
	 * condition line: tag, OID, operator, value.
	 */
	public static final int CLASSIFICATION_OID = 1;
	public static final int CLASSIFICATION_OPERATOR = 2;
	public static final int CLASSIFICATION_VALUE = 3;
	public static final int CLASSIFICATION_PARAMETERS = 4;

	/////////////////////////////////////////////////////////////////////////////
	//
	// Instance Variables
	//
 	/////////////////////////////////////////////////////////////////////////////
 	
 	private boolean debug = false;
 	private Vector classifications = null;
 	private AgentType currentClassification = null;
 	/**
 	 * Tracks the innermost recognized element. Empty means AGENT-CLASSIFICATIONS has not been seen
 	 * yet.
 	 */
 	private String currentElement = "";	// top level container is Agent Classifications file

////////////////////////////////////////////////////////////////////////////
//
// Public
//
////////////////////////////////////////////////////////////////////////////

/**
 * Returns the Vector of AgentClassifications that were found in the
 * Agent Classification file.
 * If no <AGENT-CLASSIFICATIONS> element was found, a null pointer will be returned.
 */
public Vector getAgentClassifications(){
	return this.classifications;
}

////////////////////////////////////////////////////////////////////////////
//
// ContentHandler methods
//
////////////////////////////////////////////////////////////////////////////

/**
 * Document start event.
 */
public void startDocument() throws SAXException {
	if(debug) debugDisplay("Start Doc");
}

/**
 * Document end event.
 */
public void endDocument() throws SAXException {
	if(debug) debugDisplay("End Doc");
}

/**
 * Element start event handler.
 */
public void startElement (String uri, String localName, String qName, 
                        Attributes attributes) throws SAXException {
                        
	if(debug) debugDisplay("-- Start Element: "+localName);
	
	if (localName.equalsIgnoreCase("AGENT-CLASSIFICATIONS")){
		// Accepted only as the first recognized element. A second occurrence also throws, because
		// currentElement is no longer empty.
		if (!currentElement.equals("")){
			throw new SAXException("Invalid tag preceding <AGENT-CLASSIFICATIONS>");
		}else{
			// The vector exists only once this element is seen, so a file without it gives null
			// from getAgentClassifications.
			classifications = new Vector();
			currentElement = "AGENT-CLASSIFICATIONS";
		}
			
	}else if (localName.equalsIgnoreCase("CLASSIFICATION")){
		// Each tag is accepted only directly inside its expected parent. Unrecognized elements are
		// ignored and leave the state unchanged.
		if (!currentElement.equals("AGENT-CLASSIFICATIONS")){
			throw new SAXException("Invalid tag preceding <CLASSIFICATION>");
		}else{
			currentElement = "CLASSIFICATION";
			currentClassification = null;
		}
		
	}else if (localName.equalsIgnoreCase("CLASSIFICATION-NAME")){
		if (!currentElement.equals("CLASSIFICATION")){
			throw new SAXException("Invalid tag preceding <CLASSIFICATION-NAME>");
		}else{
			currentElement = "CLASSIFICATION-NAME";
		}
		
	}else if (localName.equalsIgnoreCase("CONDITIONS")){
		if (!currentElement.equals("CLASSIFICATION")){
			throw new SAXException("Invalid tag preceding <CONDITIONS>");
		}else{
			currentElement = "CONDITIONS";
		}
	}
}

/**
 * Element end event handler.
 */
public void endElement (String uri, String localName, String qName) throws SAXException {
	if(debug) debugDisplay("-- End element: "+localName);
	
	if (localName.equalsIgnoreCase("AGENT-CLASSIFICATIONS")){
		// do nothing because there is no current classification
	}else if (localName.equalsIgnoreCase("CLASSIFICATION")){
		// keep the classification when the tag ends, only if it has constraints
		if(currentClassification != null && currentClassification.getConstraints().size()>0){
			// A classification is stored only when its CLASSIFICATION element ends, and only if it
			// has at least one constraint.
			classifications.add(currentClassification);
		}
		currentElement = "AGENT-CLASSIFICATIONS";
	}else if (localName.equalsIgnoreCase("CLASSIFICATION-NAME")){
		currentElement = "CLASSIFICATION";
	}else if (localName.equalsIgnoreCase("CONDITIONS")){
		currentElement = "CLASSIFICATION";
	}
}

/**
 * Characters data event handler. Each non-empty line that does not start with '#'
 * is handled according to the current element: a classification name creates a new
 * classification, a condition line adds a constraint to the current classification.
 */
public void characters (char ch[], int start, int length) throws SAXException {
	// SAX may deliver one text node in several calls. Each call is trimmed and split into lines on
	// its own.
	String str = (new String(ch, start, length)).trim();
	StringTokenizer lines = new StringTokenizer(str,"\n\r");	// profile parameters entered per lines of text
	String line = null;
	int nToks = 0;
	
	try{
	
	while(lines.hasMoreTokens()){
		line = lines.nextToken();
		nToks++;
		// A line is a comment only if '#' is its first character. Only the text as a whole was
		// trimmed, so later lines keep their leading spaces.
		if ( (line.indexOf("#")!=0) && (!line.equals("")) ){
			if (debug) debugDisplay("    "+line);
			
			// Each line under CLASSIFICATION-NAME starts a new classification that the following
			// CONDITIONS lines add to.
			if (currentElement.equalsIgnoreCase("AGENT-CLASSIFICATIONS")) {
					// do nothing, just graceful parsing of new multi-line data			
			}else if (currentElement.equalsIgnoreCase("CLASSIFICATION")) {
				// do nothing for this tag
			}else if (currentElement.equalsIgnoreCase("CLASSIFICATION-NAME")) {
						// eg. Database Server
						currentClassification = new AgentType(line);
			}else if (currentElement.equalsIgnoreCase("CONDITIONS") && currentClassification != null){
						// A classification without a name is not kept, so its conditions are skipped.
						// Fields beyond the fourth are ignored and missing ones stay "". E.g. "t1
						// .1.3.6.1.2.1.1.2.0 eq 9" gives tag t1, the OID, operator eq and value 9.
						StringTokenizer toks = new StringTokenizer(line);
						int index = 0;
						String strToken = null;
						String[] varArgs = {"", "", "", ""};
						boolean error = false;
						int nArgs = 0;
						if (toks.countTokens() > 4){
							nArgs = 4;
						}else{
							nArgs = toks.countTokens();
						}
						
						for(int i=0;i<nArgs;i++){
							 varArgs[i] = toks.nextToken();
						}

						// perform error checking
						String[] operators = {"eq", "ne", "lt", "gt", "exists", "contains", "notExists", "notContains"};
						
						// Operators match exactly and case-sensitively. With fewer than three
						// fields the operator slot is "" and fails here.
						if(!matchAnyValue(varArgs[CLASSIFICATION_OPERATOR], operators)){
							error = true;
						}else if(varArgs[CLASSIFICATION_OPERATOR].compareTo("exists")==0
								|| varArgs[CLASSIFICATION_OPERATOR].compareTo("notExists")==0){
							if (nArgs < 3){
								error = true;
							}else{
								varArgs[CLASSIFICATION_VALUE] = "";
							}
						}else{
							if (nArgs < 4){
								error = true;
							}							
						}
						
						// only add this constraint if it is valid
						if(!error){
									 currentClassification.addConstraint(
									 	new VariableConstraint(varArgs[CLASSIFICATION_OID_TAG],
									 	                       new SnmpOID(varArgs[CLASSIFICATION_OID]),
									 	                       varArgs[CLASSIFICATION_OPERATOR],
									 	                       varArgs[CLASSIFICATION_VALUE]));
						}else{
							System.out.println("Error in Classification "+currentClassification.getName());
							// One invalid condition aborts the whole parse.
							throw new SAXException("Error in Classification "+currentClassification.getName());
						}							
			}
		}
	}

	}catch(Exception e){
		// Any failure, including one from AgentType or SnmpOID, is rethrown as SAXException with
		// only its message, which stops parsing.
		throw new SAXException(e.getMessage());
	}							
					
}

public void debugDisplay(String str){
	System.out.println(str);
}

	////////////////////////////////////////////////////////////////////////////
	//
	// Private
	//
	////////////////////////////////////////////////////////////////////////////

	/**
	* Returns true if any of the given values matches the source string
	*/
	private final boolean matchAnyValue(String source, String[] values){
		for(int i=0; i<values.length; i++){
			// Exact, case-sensitive comparison.
			if(source.compareTo(values[i])==0){
				return true;
			}
		}
		
		return false;
	}

	////////////////////////////////////////////////////////////////////////////
	//
	// Static methods
	//
	////////////////////////////////////////////////////////////////////////////

	public final static String version() {
	return
	"@(#) poller/com/renlalio/metrica/poller/profiles/AgentClassificationsXmlReader.java poller_d1.4.3.latest:cset.002287:6:6@(#)";
	}	
}
