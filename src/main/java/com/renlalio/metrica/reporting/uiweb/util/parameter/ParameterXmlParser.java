package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.XML;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class should only be used by classes that need to create a list of options or a combo box
 * that will be populated with supported TimeAggregation values.
 */
public class ParameterXmlParser
{
	/**
	 * NodeList containing ALL parameter elements.
	 */
	private NodeList parameterNodes;
	/**
	 * NodeList containing ALL multiple elements.
	 */
	private NodeList multipleNodes;
	/**
	 * NodeList containing ALL meta-property elements.
	 */
	private NodeList metaPropertyNodes;
	/**
	 * NodeList containing ALL period-control elements.
	 */
	private NodeList periodControlNodes;
	/**
	 * NodeList containing ALL option-list elements.
	 */
	private NodeList optionListNodes;
	/**
	 * NodeList containing ALL combobox elements.
	 */
	private NodeList comboboxNodes;
	/**
	 * The parameter XML as passed to the constructor.
	 */
	private String parameterXml;
	/**
	 * The parameterId for the parameter where each of the TimeAggregation
	 * parameters should look for it's options to create a combo box.
	 */
	private String commonListParameterId = null;
	/**
	 * Id of the option list used by the data period control.
	 */
	private String dataIntervalOptionListId = null;	
	/**
	 * Options of the common TimeAggregation option list.
	 */
	private List initialCommonOptionList = new ArrayList();
	/**
	 * Contains option lists for each KPI with time-aggregation-function destinations.
	 * Keys are strings corresponding to KPIs, values are Lists of Strings corresponding
	 * to valid time aggregation functions for that KPI.
	 */
	private Map kpiSpecificOptionLists = new HashMap();
	/**
	 * False when the report has no data period parameter and the data intervals
	 * are taken from the fixed meta-property values instead of an option list.
	 */
	private boolean useDataIntervalOptionList = true;
	/**
	 * Attribute set on cloned option lists to denote the interval they belong to.
	 */
	public static final String INTERVAL_OPTION_LIST_ATTRIBUTE = "interval";
	/**
	 * Constant String denoting the name of an XML attribute on a default-value element to denote
	 * that the XML element the attribute is on came from the HttpSession.
	 */
	public static final String DEFAULT_TAG_SESSION_ATTRIBUTE = "httpsession";
	/**
	 * Constant String denoting the value of an XML attribute on a default-value element to denote
	 * that the XML element the attribute is on came from the HttpSession.
	 */
	public static final String DEFAULT_TAG_SESSION_VALUE = "true";
	/**
	 * The parameter XML document that is parsed from the parameter XML.
	 */
	private DocumentImpl xmlDocument;

	private boolean xmlParsed = false;
	
	
	
	/**
	 * Class constructor for ParameterXmlParser.
	 * @param parameterXml
	 */
	public ParameterXmlParser(String parameterXml) {
		// Nothing is parsed here. parse() runs on the first query method or when called directly.
		this.parameterXml = parameterXml;
	}

	
	public boolean isXmlParsed(){
		return xmlParsed;
	}

	/**
	 * Parses the parameter xml String passed in and collects the element lists
	 * used by the other methods.
	 */
	public void parse() 
	{
		DOMParser parser = new DOMParser();
		InputSource inputSource = new InputSource(new StringReader(parameterXml));

		try {
			// External entities are not resolved, so the parameter string cannot pull content from
			// outside resources. A parser without these features keeps its defaults.
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException ex) {
			// feature not supported by this parser, parse with its defaults
		}

		try { 
			parser.parse(inputSource);
		} catch (SAXException ex) {
			Message.out(Message.ERROR, "Error parsing parameter XML when trying to create common time aggregation list for parameter dialog");
		} catch (IOException ex) {
			Message.out(Message.ERROR, "Error parsing parameter XML when trying to create common time aggregation list for parameter dialog");
		}
		
		// This runs even after a parse error; only the message above records the failure.
		xmlDocument = (DocumentImpl)parser.getDocument();
		// These NodeLists are live, as getElementsByTagName returns them under the DOM. Clones
		// inserted or options removed later by updateCommonListWithValidListItems show up in them
		// without another parse.
		parameterNodes = xmlDocument.getElementsByTagName("parameter");
		multipleNodes = xmlDocument.getElementsByTagName("multiple");
		metaPropertyNodes = xmlDocument.getElementsByTagName("meta-property");
		periodControlNodes = xmlDocument.getElementsByTagName("period-control");
		optionListNodes = xmlDocument.getElementsByTagName("option-list");
		//NOTE: the xxx:combobox XML tag corresponds to both combo boxes and standalone option lists.
		comboboxNodes = xmlDocument.getElementsByTagName("combobox");
		
		// Set even when parsing failed, so the lazy parse in the query methods never runs twice.
		xmlParsed = true;
	}
	
	
	/**
	 * Returns all of the kpis defined for the report.
	 * 
	 * @return String[] kpis
	 */
	public String[] getReportKpis()	{
		// Lazy parse: every query method parses at most once per instance.
		if(!isXmlParsed()){
			parse();
		}
		
		List<String> allKpiNames = new ArrayList<String>();
		
		for(int i=0;i<metaPropertyNodes.getLength();i++){
			Element metaPropertyElement = (Element)metaPropertyNodes.item(i);
			// getAttribute returns an empty string for a missing attribute, so these comparisons
			// never see null.
			if(metaPropertyElement.getAttribute("type").equals("meta-attribute")){
				allKpiNames.add(XML.getTextChild(metaPropertyElement));
			}
		}
		return allKpiNames.toArray(new String[0]);
	}
	
	
	/**
	 * Returns the KPIs that have a TimeAggregation value selected from a parameter
	 * (time-aggregation-function meta-property with a parameterid), except those
	 * matching the special hack pattern.
	 * 
	 * Also fills the KPI-specific option lists, the common list parameter id and
	 * the initial common option list.
	 * 
	 * @return String[] with kpi names
	 */
	public String[] getReportOptionListAggregationKpis() {
		if(!isXmlParsed()){
			parse();
		}
		
		List<String> allKpiNames = new ArrayList<String>();
		
		for(int i=0;i<metaPropertyNodes.getLength();i++){
			Element metaPropElementA = (Element)metaPropertyNodes.item(i);
			
			if(metaPropElementA.getAttribute("type").equals("time-aggregation-function")
					&& metaPropElementA.hasAttribute("parameterid")) {
				
				String kpiName = null;

				//find the first meta-attribute sibling of this meta-property
				NodeList metaPropertiesB = ((Element) metaPropElementA.getParentNode()).getElementsByTagName("meta-property");
				// This also matches the element itself and any nested meta-properties, hence the
				// identity check below.
				for(int j=0;j<metaPropertiesB.getLength();j++){
					Element metaPropElementB = (Element)metaPropertiesB.item(j);
					if(!(metaPropElementB.equals(metaPropElementA))
								&& metaPropElementB.getAttribute("type").equals("meta-attribute")){
						
						// A parameter matching the special pattern contributes no KPI. The common
						// list below is still looked up for it.
						if(isMatchForHackPattern(metaPropElementA, parameterNodes) == false){
							kpiName = XML.getTextChild(metaPropElementB);
							allKpiNames.add(kpiName);
						}
						//break even if we don't add to list
						break;
					}
				}
				
				// kpiName stays null when there is no meta-attribute sibling or when the pattern
				// matched. In that case no KPI-specific list is stored.
				if(null != kpiName){
					
					//Find the option list used to populate this combo-box.
					String optionListId = null;
					// With no break, the last multiple whose parent has the referenced id wins.
					// Comboboxes are only consulted when no multiple matched.
					if(multipleNodes.getLength()>0){
						for(int j=0;j<multipleNodes.getLength();j++){
							Element multipleElement = (Element)multipleNodes.item(j);
							Element parameterElement = (Element)multipleElement.getParentNode();
							//since the multipleNodeList will also include top level parent
							//default tags, we need to look for that matching <parameter> node
							if (parameterElement.getAttribute("id").equals(metaPropElementA.getAttribute("parameterid"))){
								optionListId = multipleElement.getAttribute("options");
							}
						}
					
						//can be null if it's a leaf in multiple pattern
						if(null == optionListId){
							for(int j=0;j<comboboxNodes.getLength();j++){
								Element comboboxElement = (Element)comboboxNodes.item(j);
								Element parameterElement = (Element)comboboxElement.getParentNode();
								if (parameterElement.getAttribute("id").equals(metaPropElementA.getAttribute("parameterid"))){
									optionListId = comboboxElement.getAttribute("options");
								}
							}
						}
					} else {
						//no multiple elements: simple, single combobox
						for(int j=0;j<comboboxNodes.getLength();j++){
							Element comboboxElement = (Element)comboboxNodes.item(j);
							Element parameterElement = (Element)comboboxElement.getParentNode();
							if (parameterElement.getAttribute("id").equals(metaPropElementA.getAttribute("parameterid"))){
								optionListId = comboboxElement.getAttribute("options");
							}
						}
					}
					
					if(optionListId != null){
						for(int j=0;j<optionListNodes.getLength();j++){
							Element optionListElement = (Element)optionListNodes.item(j);
							if(optionListElement.getAttribute("id").equals(optionListId)){
								//got it!
								NodeList options = optionListElement.getElementsByTagName("option");
								List<String> optionsForListForKpi = new ArrayList<String>(); 
								for(int k=0;k<options.getLength();k++){
									String optionValue = ((Element)options.item(k)).getAttribute("id");
									optionsForListForKpi.add(optionValue.equals("") ? "none" : optionValue);
								}
								
								//store the options
								kpiSpecificOptionLists.put(kpiName, optionsForListForKpi);
								break;
							}
						}
					}
						
				}
				
				//lastly get common list of possible TimeAggregation options
				if(commonListParameterId == null){
					
					if(multipleNodes.getLength()>0){
						for(int j=0;j<multipleNodes.getLength();j++){
							Element multipleElement = (Element)multipleNodes.item(j);
							Element parameterElement = (Element)multipleElement.getParentNode();
							//since the multipleNodeList will also include top level parent
							//default tags, we need to look for that matching <parameter> node
							String parameterId = parameterElement.getAttribute("id");
							String nodeId = metaPropElementA.getAttribute("parameterid");
							String parameterIdForListOfOptions = multipleElement.getAttribute("name");
							
							if(parameterId.equals(nodeId)){
								// A multiple on this parameter names the common list parameter
								// with a "child_" prefix. For example, "child_agg" gives "agg".
								// Only the first such multiple is used.
								if (parameterIdForListOfOptions.startsWith("child_")) {
									commonListParameterId = parameterIdForListOfOptions
											.substring("child_".length());
									//there should be only one sub-tree in the selection tag.
									break;
								}
							} else if (parameterIdForListOfOptions.length() >= "child_".length()
									&& nodeId.equals(parameterIdForListOfOptions.substring("child_".length()))){
								commonListParameterId = nodeId;
							}
						}
					} else {
						//COMBO-BOX, SINGLE PARAMETER
						for(int j=0;j<comboboxNodes.getLength();j++){
							Element comboboxElement = (Element)comboboxNodes.item(j);
							Element parameterElement = (Element)comboboxElement.getParentNode();
							if (parameterElement.getAttribute("id").equals(metaPropElementA.getAttribute("parameterid"))){
								commonListParameterId = parameterElement.getAttribute("id");
							}
						}
					}
					
					//NOTE: the xxx:combobox XML tag corresponds to both combo boxes and standalone option lists.
					for(int j=0;j<comboboxNodes.getLength();j++){
						Element comboboxElement = (Element)comboboxNodes.item(j);
						Element parameterElement = (Element)comboboxElement.getParentNode();
						// Only the first combobox of the common parameter is used. Options from
						// every option-list carrying its id are appended.
						if (parameterElement.getAttribute("id").equals(commonListParameterId)){
							String listId = comboboxElement.getAttribute("options");
							//this list contains our list of time aggregation functions
							for(int k=0;k<optionListNodes.getLength();k++){
								Element optionListElement = (Element)optionListNodes.item(k);
								if(optionListElement.getAttribute("id").equals(listId)){
									NodeList options = optionListElement.getElementsByTagName("option");
									for(int l=0;l<options.getLength();l++){
										String val = ((Element)options.item(l)).getAttribute("id");
										initialCommonOptionList.add(val.equals("") ? "none" : val);
									}
								}
							}
							break;
						}
					}
				}
			} //end of 'if' for time-aggregation-function node
		} //end of for loop over meta-property nodes
		
		return allKpiNames.toArray(new String[0]);
	}
		
	
	/**
	 * Used only for a special custom report.  It looks for a
	 * hacky bit of configuration that identifies the report.
	 */
	private boolean isMatchForHackPattern(Element metaPropElementA, NodeList allParameterNodes){
		boolean isMatch = false;
		String parameterId = metaPropElementA.getAttribute("parameterid");
		Element parentElement = null;
		for (int j = 0; j < allParameterNodes.getLength(); j++) {
			Element parameterElement = (Element) allParameterNodes.item(j);
			String id = parameterElement.getAttribute("id");
			if (id.equals(parameterId)) {
				// There is no break, so the last parameter with this id decides.
				isMatch = isParameterHackPatternMatch(parameterElement);
			}
		}
		
		return isMatch;
	}
	
	/**
	 * Used only for a special custom report.  It looks for a
	 * hacky bit of configuration that identifies the report.
	 */
	public static boolean isParameterHackPatternMatch(Element parameterElement2){
		
		boolean isMatch = false;
		//look for default nodes without the session attribute, then for
		//multiple nodes whose name carries the child prefix
		NodeList defaultNodes = parameterElement2.getElementsByTagName("default-value");
		for (int k = 0; k < defaultNodes.getLength(); k++) {
			Element defaultNode = (Element) defaultNodes.item(k);
			// Any default-value that has the httpsession attribute is skipped. The second test can
			// only hold when the attribute is present, so in effect only its presence counts.
			if(defaultNode.hasAttribute(ParameterXmlParser.DEFAULT_TAG_SESSION_ATTRIBUTE)
					|| defaultNode.getAttribute(ParameterXmlParser.DEFAULT_TAG_SESSION_ATTRIBUTE).equals(ParameterXmlParser.DEFAULT_TAG_SESSION_VALUE)){
				//do nothing
			} else {
				// For every other default-value the parameter matches when any multiple below it
				// has a name starting with "child_".
				NodeList multipleDfNodes = parameterElement2.getElementsByTagName("multiple");
				if(multipleDfNodes.getLength()>0)
				{
					for(int l=0;l<multipleDfNodes.getLength();l++){
						Element e = (Element)multipleDfNodes.item(l);
						String multipleDfName = e.getAttribute("name");
						if (null != multipleDfName && multipleDfName.startsWith("child_")){
							isMatch = true;
						}
					}
				}
			}
		
		}
		
		return isMatch;
	}
	
	/**
	 * Returns all of the data aggregations defined for the report.
	 * @return String[] dataIntervalOptionListStrings
	 */
	public String[] getReportDataIntervals() {
		if(!isXmlParsed()){
			parse();
		}
		
		Collection dataIntervalOptionListStrings = new ArrayList();
	
		String period = null;
		for(int i=0;i<metaPropertyNodes.getLength();i++){
			Element metaProperty = (Element)metaPropertyNodes.item(i);
			Element parentElement = (Element)metaProperty.getParentNode();
			// The first meta-property under a data-period element selects the period parameter. A
			// missing parameterid yields an empty string, which leads to the fixed-value branch.
			if(parentElement.getAttribute("type").equals("data-period")){
				period = metaProperty.getAttribute("parameterid");	
				break;
			}
		}
		
		if(period != null && !period.equals("")) {
			//find the parameter for the period control.
			
			for(int i=0;i<periodControlNodes.getLength();i++){
				Element periodControlElement = (Element)periodControlNodes.item(i);
				Element parentElement = (Element)periodControlElement.getParentNode();
				if(parentElement.getAttribute("id").equals(period)){
					// When no period-control belongs to that parameter, the id stays null. Then no
					// option list matches, the result is empty, and the flag stays true.
					dataIntervalOptionListId = periodControlElement.getAttribute("options");
					break;
				}
			}
			//found the list
			
			for(int i=0;i<optionListNodes.getLength();i++){
				Element optionListElement = (Element)optionListNodes.item(i);
				//an option list may not have an id attribute.
				if(optionListElement.hasAttribute("id") && optionListElement.getAttribute("id").equals(dataIntervalOptionListId)){
					NodeList dataIntervalOptions = optionListElement.getElementsByTagName("option");
					for (int j=0;j<dataIntervalOptions.getLength();j++){
						dataIntervalOptionListStrings.add(((Element)dataIntervalOptions.item(j)).getAttribute("id"));
					}
					break;
				}
			}
		} else {
			// In the fixed-value branch, the intervals are the texts of "value" meta-properties
			// under the first data-period element.
			useDataIntervalOptionList = false;
			for(int i=0; i<metaPropertyNodes.getLength(); i++){
				Element metaPropertyElement = (Element)metaPropertyNodes.item(i);
				Element parentElement = (Element)metaPropertyElement.getParentNode();
				if(parentElement.getAttribute("type").equals("data-period")){
					NodeList dataIntervalNodes = parentElement.getElementsByTagName("meta-property");
					for(int j=0; j<dataIntervalNodes.getLength(); j++){
						Element dataIntervalElement = (Element)dataIntervalNodes.item(j);
						if(dataIntervalElement.getAttribute("type").equals("value")){
							dataIntervalOptionListStrings.add(XML.getTextChild(dataIntervalElement));
						}
					}
					break;
				}
			}
		}
			
		return (String[])dataIntervalOptionListStrings.toArray(new String[0]);
	}
	
	/**
	 * Returns a map of the given report KPIs to the grouping aggregation functions
	 * defined next to them in the parameter XML, "none" where there is none.
	 * 
	 * @param reportKpis
	 * @return Map groupingAggregations
	 */
	public Map getReportGroupingAggregationsMap(String[] reportKpis)
	{
		if(!isXmlParsed()){
			parse();
		}
		
		List kpiList = Arrays.asList(reportKpis);
		Map groupingAggregations = new HashMap();
		
		for(int i=0;i<metaPropertyNodes.getLength();i++){
			Element metaPropertyElement = (Element)metaPropertyNodes.item(i);
			if(metaPropertyElement.getAttribute("type").equals("group-aggregation-function")){
				String groupAggregationName = XML.getTextChild(metaPropertyElement);
				Element parentElement = (Element)metaPropertyElement.getParentNode();
				NodeList metaProperties = parentElement.getElementsByTagName("meta-property");
				for(int j=0;j<metaProperties.getLength();j++){
					Element metaPropertyElement2 = (Element)metaProperties.item(j);
					if(metaPropertyElement2.getAttribute("type").equals("meta-attribute")){
						String kpiName = XML.getTextChild(metaPropertyElement2);
						// Only the first meta-attribute next to the function is considered. Later
						// group functions for the same KPI overwrite earlier ones.
						if(kpiList.contains(kpiName)){
							groupingAggregations.put(kpiName,groupAggregationName); 
						}
						break;
					}
				}
			}
		}
		
		//add the 'none' grouping aggregation for any kpis that don't specify a grouping aggregation.
		for(int i=0; i<reportKpis.length; i++){
			// Every requested KPI ends up in the map, with "none" when no group function names it.
			if(groupingAggregations.get(reportKpis[i]) == null){
				groupingAggregations.put(reportKpis[i], "none");
			}
		}
		return groupingAggregations;		
	}
	


	/**
	 * Sets a flag on the parameter XML to denote if none ('Latest Value')
	 * is used explicitly, i.e. whether a KPI known to the meta object service
	 * has no time-aggregation-function.
	 * 
	 * @param metaHandle
	 * @return the parameter XML with the flag added
	 */
	public String setTimeAggregationNoneUsedExplicitlyFlag(ParameterXmlMetaObjectServiceHandle metaHandle)
	{
		boolean noneUsed = false;
		// This call also parses lazily, so xmlDocument exists when the flag is added below.
		String[] kpis = getReportKpis();
		Map areKpiFilters = metaHandle.areKpis(kpis);
		// Entries marked "false" are removed from the map returned by the handle. Keys with any
		// other value remain, including keys that are not among the report KPIs.
		for(int i=0; i<kpis.length; i++){
			//remove if false, there may be kpis that aren't in the model
			if(areKpiFilters.containsKey(kpis[i])
					&& ((String)areKpiFilters.get(kpis[i])).equalsIgnoreCase("false")){
				areKpiFilters.remove(kpis[i]);
			}
		}
		kpis = (String[])areKpiFilters.keySet().toArray(new String[0]);

		// The labelled loop stops at the first remaining KPI with no time-aggregation-function
		// next to it; one such KPI sets the flag.
		kpis: for(int i=0; i<metaPropertyNodes.getLength(); i++){
			Element metaPropertyElementA = (Element)metaPropertyNodes.item(i);
			if(metaPropertyElementA.getAttribute("type").equals("meta-attribute")){
				for(int j=0; j<kpis.length; j++){
					if(XML.getTextChild(metaPropertyElementA).equals(kpis[j])){
						NodeList metaProperties = ((Element)metaPropertyElementA.getParentNode()).getElementsByTagName("meta-property");
						boolean foundTimeAggregation = false;
						for(int k=0; k<metaProperties.getLength(); k++){
							Element metaPropertyElementB = (Element)metaProperties.item(k);
							if(metaPropertyElementB.getAttribute("type").equals("time-aggregation-function")){
								foundTimeAggregation = true;
								break;
							}
						}
						if(!foundTimeAggregation){
							noneUsed = true;
							break kpis;
						}
					}
				}
			}
		}

		// Each call appends another flag element; it never replaces an existing one.
		Element parameterElement = xmlDocument.createElement("flag");
		xmlDocument.getDocumentElement().appendChild(parameterElement);
		parameterElement.setAttribute("name", "none_aggregation_explicitly_used");
		parameterElement.setAttribute("value", noneUsed ? "true" : "false");

		// Null when serialization fails.
		return this.translateXmlDocumentToString();
	}
	
	
	/**
	 * Returns the common TimeAggregation combo box id.  This method is only valid after
	 * the getReportOptionListAggregationKpis() call for the same parameter xml String.
	 * 
	 * @return String with commonListParameterId
	 */
	public String getCommonListParameterId(){
		return commonListParameterId;
	}

	
	/**
	 * For each interval key of the map, clones the common option list, marks the clone
	 * with the interval and keeps only the options valid for it.  A clone without
	 * options is removed again, together with the interval's option in the data
	 * interval option list.
	 *  
	 * @param map interval to collection of valid option ids
	 * @return the updated parameter XML
	 */
	public String updateCommonListWithValidListItems(Map map) {

		//If there's a common list then it must only contain the possible
		//option list selections remaining after processing.
		if(null != commonListParameterId ){
			
			// Keys must be Strings and values Collections of option ids, or the cast and copy
			// fail.
			String[] intervals = (String[])map.keySet().toArray(new String[0]);
			
			String listId = null;
			Element optionListElement = null;
			for(int j=0;j<parameterNodes.getLength();j++){
				Element parameterElement = (Element)parameterNodes.item(j);
				if (parameterElement.getAttribute("id").equals(commonListParameterId)){
					NodeList comboboxes = parameterElement.getElementsByTagName("combobox");
					// Assumes the common parameter contains at least one combobox; only the first
					// one is read.
					Element combobox = (Element)comboboxes.item(0);
					listId = combobox.getAttribute("options");
					break;
				}
			}
			//find the options
			for(int j=0;j<optionListNodes.getLength();j++){
				Element optionListElementTest = (Element)optionListNodes.item(j);
				if(optionListElementTest.getAttribute("id").equals(listId)){
					optionListElement = optionListElementTest;
				}
			}
			
			List optionListClones = new ArrayList();
			
			// Worked example: for a map entry "day" -> ["sum", "none"] and a common list with
			// option ids "", "sum" and "avg", the "day" clone keeps "" and "sum" and drops "avg".
			for(int j=0; j<intervals.length; j++){
				List validOptions = new LinkedList((Collection)map.get(intervals[j]));
				
				Element optionListClone = (Element)optionListElement.cloneNode(true);
				// The clone takes the original's place right before it and keeps the same id; only
				// the interval attribute tells the copies apart. insertBefore needs the original
				// list to be a direct child of the document element, or the DOM call throws.
				xmlDocument.getDocumentElement().insertBefore(optionListClone, optionListElement);
				optionListClone.setAttribute(INTERVAL_OPTION_LIST_ATTRIBUTE, intervals[j]);
				
				NodeList children = optionListClone.getElementsByTagName("option");
				
				List kpiSpecificOptionNodesToRemove = new ArrayList();
				
				//remove all optionList items that are not valid
				for(int k=0; k<children.getLength(); k++){
					Element childElement = (Element)children.item(k);
					String value = childElement.getAttribute("id");
					// An empty option id stands for "none", the same mapping
					// getReportOptionListAggregationKpis uses when it collects option values.
					if(value.equals("")){
						if(!validOptions.contains("none")){
							kpiSpecificOptionNodesToRemove.add(childElement);
						}
					} else {
						if(!validOptions.contains(value)){
							kpiSpecificOptionNodesToRemove.add(childElement);
						} 
					}
				}
				
				// Removal happens in a second pass because the children list is live. Removing
				// while walking it would shift the later options and skip some of them.
				for(int k=0; k<kpiSpecificOptionNodesToRemove.size(); k++){
					Element elementToRemove = (Element)kpiSpecificOptionNodesToRemove.get(k);
					optionListClone.removeChild(elementToRemove);
				}
				
				
				//remove the cloned option list if there are no valid options 
				NodeList optionElements = optionListClone.getElementsByTagName("option");
				// Removing the data interval's option only happens when getReportDataIntervals has
				// set dataIntervalOptionListId beforehand.
				if(optionElements.getLength() == 0){
					//no valid options, clean up our mess
					xmlDocument.getDocumentElement().removeChild(optionListClone);
					
					if(dataIntervalOptionListId != null){
						
						for(int k=0; k<optionListNodes.getLength(); k++){
							Element optionListElementTest = (Element)optionListNodes.item(k);
							
							//an option list may not have an id attribute.
							if(optionListElementTest.hasAttribute("id") && optionListElementTest.getAttribute("id").equals(dataIntervalOptionListId)){
								
								NodeList options = optionListElementTest.getElementsByTagName("option");
								for(int l=0; l<options.getLength(); l++){
									Element optionElementTest = (Element)options.item(l);
									if(optionElementTest.getAttribute("id").equals(intervals[j])){
										//remove it from the data interval list, since it no longer
										//has any valid options.
										optionListElementTest.removeChild(optionElementTest);
									}
								}
								
								//we found our data interval option list, we can stop looping through them
								k=optionListNodes.getLength();
							}
						}
					}
					
				}
				optionListClones.add(optionListClone);
			}
		}
		
		return translateXmlDocumentToString();
	}
	
	
	/** 
	 * Translates the xmlDocument variable in this class from a DocumentImpl (Xerces) object
	 * to a String.
	 * 
	 * @return String translatedXmlDocument, null on error
	 */
	public String translateXmlDocumentToString() {

		try {
			// UTF-8 with indenting on; the 250-character line width limits wrapping of long
			// elements.
			OutputFormat format  = new OutputFormat(xmlDocument, "UTF-8", true);
			format.setLineWidth(250);
			StringWriter stringOut = new StringWriter();                
			XMLSerializer serial = new XMLSerializer(stringOut, format);
			serial.serialize(xmlDocument);
			return stringOut.toString();
		} catch(Exception e) {
			Message.out(Message.ERROR, "An error occurred translating the parameter XML Document to a String");
			return null;
		}

	}
	

	/**
	 * Returns the XML object, a org.apache.xerces.dom.DocumentImpl for manual manipulation if necesssary.
	 * @return Document parameterXMLDoc
	 */
	public Document getXmlDocument() {
		// Returns the document itself, so changes made through it appear in later serializations.
		return xmlDocument;
	}


	/**
	 * Returns the initialCommonOptionList
	 * @return List initialCommonOptionList
	 */
	public List getInitialCommonOptionList() {
		// Returns the field itself; callers' changes affect this parser's list.
		return initialCommonOptionList;
	}

	/**
	 * Returns all KPI-specific option lists.
	 * @return Map kpiSpecificOptionLists
	 */
	public Map getKpiSpecificOptionLists() {
		return kpiSpecificOptionLists;
	}


	public void setKpiSpecificOptionLists(Map map) {
		this.kpiSpecificOptionLists = map;
	}

	
	/**
	 * Prints an array to stdout for debugging purposes.
	 */
	private void printArray(String label, Object[] array) {
		System.out.print(label + ": [");
		for(int i=0; i<array.length; i++){
			System.out.print(array[i] + (i==array.length-1 ? "" : ", "));
		}
		System.out.println("]");
	}



	/**
	 * Returns entire XML DOM document's ALL meta-property elements.
	 * @return NodeList containing all meta-property elements
	 */
	public NodeList getMetaPropertyNodes() {
		return metaPropertyNodes;
	}



	/**
	 * Returns the Node list containing all multiple elements.
	 * @return NodeList with all multiple elements
	 */
	public NodeList getMultipleNodes() {
		return multipleNodes;
	}



	/**
	 * Returns the Node list containing all optionList elements.
	 * @return NodeList with all option-list elements
	 */
	public NodeList getOptionListNodes() {
		return optionListNodes;
	}



	/**
	 * Returns the Node list containing all parameter elements.
	 * @return NodeList with all parameter elements
	 */
	public NodeList getParameterNodes() {
		return parameterNodes;
	}


	/**
	 * Returns the Node list containing all period controls.
	 * @return NodeList with all period-control elements
	 */
	public NodeList getPeriodControlNodes() {
		return periodControlNodes;
	}



	/**
	 * Returns false if the data intervals were not taken from an option list.
	 * @return boolean useDataIntervalOptionList
	 */
	public boolean getUseDataIntervalOptionList(){
		return useDataIntervalOptionList;
	}
	
	
	
	
	/**
	 * Command-line check: args[0] is the path of a parameter XML file. The program prints the file
	 * and then the common list parameter id found in it.
	 */
	public static void main(String[] args) {
		
		File file = new File(args[0]);
		
		FileReader fr = null;
		StringBuffer sb = new StringBuffer();
		try {
			fr = new FileReader(file);
			BufferedReader br = new BufferedReader(fr);
			
			String line = "";
			while((line = br.readLine())  != null){
				// readLine strips line ends, so one newline is added back per line.
				sb.append(line+"\n");
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			if (fr != null) {
				fr.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
			
		
		System.out.println(sb.toString());
		
		ParameterXmlParser px = new ParameterXmlParser(sb.toString());
		px.getReportOptionListAggregationKpis();
		
		String aggListName = px.getCommonListParameterId();

		if(aggListName != null){
			System.out.println("aggListName = "+aggListName);
		} else {
			System.out.println("aggListName is null");
		}
	}
	
}
