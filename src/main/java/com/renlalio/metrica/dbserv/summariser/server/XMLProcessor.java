package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.BasicErrorHandler;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.dbserv.utils.TimeUtil;
import com.renlalio.metrica.dbserv.utils.XMLHelper;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class handles the processing of configuration data from XML to a Map and
 * from a Map to XML.
 *  
 */
public class XMLProcessor {
  
  public static final String SOURCE_VERSION_INFO = "@(#) "
    + "DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/"
    + "summariser/server/SummariserServerConstants.java "
    + "DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";
      
  /**
   * The DOM parser instance which will be initialised only once and used
   * repeatedly.
   */
  DOMParser parser = null;
  
  /**
   * The constructor is responsible for initialisation of the DOM parser.
   * 
   * @throws
   *  MetricaBusinessException thrown if parser initialisation fails.
   */
  public XMLProcessor() throws MetricaBusinessException {
    // Instantiate and configure parser
    parser = new DOMParser();
    try {
      // enable validation and install the error handler
      parser.setFeature(
        "http://xml.org/sax/features/validation", true);
      parser.setFeature("http://apache.org/xml/features/validation/schema-"
                            + "full-checking", true);
      // do not resolve external entities
      parser.setFeature(
        "http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature(
        "http://xml.org/sax/features/external-parameter-entities", false);
      parser.setErrorHandler(new BasicErrorHandler());
    } 
    catch (SAXException e)  {
      // The SAXException is logged here and is not attached to the exception thrown.
      SummariserLoggerUtil.getLogger().log(
        Log.ERROR, e, "summa_xmlProcessorInitError");
      throw new MetricaBusinessException(
        "Error, Initialisation of XMLProcessor failed.");
    }    
  }
  
  /**
   * This method takes an XML string as input and uses the DOMParser to build
   * up a Map of summary configuration data and using the methods in the
   * XML helper, retrieves the relevant data and assigns it to the appropriate
   * fields of the SummaryControlData object.
   *
   * @param configDataXML string containing XML configuration data.
   *
   * @return Map containing SummaryControlData objects.
   *
   * @throws
   *  MetricaBusinessException Indicates invalid xml.
   * @throws
   *  MetricaSystemException Indicates unexpected error.
   */
  public Map xmlToConfigData(String configDataXML)
  throws MetricaBusinessException, MetricaSystemException {
    SummariserLoggerUtil.getLogger().log(
      Log.INFO, "summa_xmlToConfigData");
    // temporary reader class to allow parsing from a string
    // containing XML
    Reader reader = null;
    try {
      // A null input fails here with a NullPointerException, not a MetricaBusinessException.
      reader = new StringReader(configDataXML);
      // The document is kept inside the shared parser and read back by getDocument below, so parse
      // and getDocument must stay in this order on the same instance.
      parser.parse(new InputSource(reader));
    } catch (IOException e) {
      SummariserLoggerUtil.getLogger().log(
        Log.ERROR, e, "summa_xmlToConfigDataError");
      throw new MetricaBusinessException(
        "Error, unable to open the Reader for the XML source.", e);
    } catch (SAXException e) {
      SummariserLoggerUtil.getLogger().log(
        Log.ERROR, e, "summa_xmlToConfigDataError");
      throw new MetricaBusinessException("Error, parsing of the XML failed.", e);
    }

    // Temporary XML document
    Document doc = parser.getDocument();

    // prepare result, a map of the summary ids and the summary control 
    // data objects
    Map retval = new HashMap();

    // Each summary is described by a "summaryconfig" element.
    // A summaryconfig element can have multiple "dependenttable"
    // elements
    NodeList listSummaries = doc.getElementsByTagName("summaryconfig");
    SummariserLoggerUtil.getLogger().log(LogMessages.READ_PARSER_OUTPUT);

    // Return an empty map if we have not found the <summaryconfig> element
    if (listSummaries == null)
      return retval;

    // List of unique summary sets found
    List summarySets = new ArrayList();

    // If we have found the element which we are interested in, configure
    // the SummaryControlData object related to the node for each of the
    // summaries.
    for (int j = 0, n = listSummaries.getLength(); j < n; j++) {
      Element summaryElement = (Element) listSummaries.item(j);
      SummConfig summDat = new SummConfig();

      // Set summary data fields for the summary configuration
      if (summaryElement.getAttributes() == null) {
        SummariserLoggerUtil.getLogger().log(
          Log.ERROR, "summa_xmlToConfigDataError");
        throw new MetricaBusinessException(
          "Error, no attributes found for element : " + summaryElement.getNodeType());
      }

      // set a lower case summaryId with no whitespace
      summDat.summaryId =
        XMLHelper.getValueForAttribute(summaryElement, "summaryid")
          .toLowerCase().trim();
      // validate the summaryId length
      if (summDat.summaryId.length() == 0 || summDat.summaryId.length() > 60) {
        SummariserLoggerUtil.getLogger().log(
          Log.ERROR, "summa_xmlToConfigDataError");
        throw new MetricaBusinessException("Error with SummaryId = " + summDat.summaryId
                                               + ", summarId must be supplied and maximum length is 60");
      }
      
      summDat.summaryTable =
        XMLHelper.getValueForAttribute(summaryElement, "summarytable")
          .toLowerCase().trim();
      summDat.metalayerdefined =
        XMLHelper.getValueForAttributeAsBoolean(
          summaryElement, "metalayerdefined");
      summDat.SPname =
        XMLHelper.getValueForAttribute(summaryElement, "spname")
          .toLowerCase().trim();
      // spname, spowner and spdatasource are required only for manually defined summaries, those
      // whose metalayerdefined is false.
      if (!summDat.metalayerdefined && summDat.SPname.length() == 0) {
        SummariserLoggerUtil.getLogger().log(
          Log.ERROR, "summa_xmlToConfigDataError");
        throw new MetricaBusinessException(
          "Error, invalid SPName supplied for manually defined summary");
      }

      summDat.SPowner =
        XMLHelper.getValueForAttribute(summaryElement, "spowner")
          .toLowerCase().trim();
      if (!summDat.metalayerdefined && summDat.SPowner.length() == 0) {
        SummariserLoggerUtil.getLogger().log(
          Log.ERROR, "summa_xmlToConfigDataError");
        throw new MetricaBusinessException(
          "Error, invalid SPowner supplied for manually defined summary");
      }

      // Unlike the other names, spdatasource is trimmed but its case is kept.
      summDat.SPdatasource =
        XMLHelper.getValueForAttribute(summaryElement, "spdatasource").trim();

      if (!summDat.metalayerdefined && summDat.SPdatasource.length() == 0) {
        SummariserLoggerUtil.getLogger().log(
          Log.ERROR, "summa_xmlToConfigDataError");
        throw new MetricaBusinessException(
          "Error, invalid SPdatasource supplied for manually defined summary");
      }

      // userdescription is kept exactly as written, with no trimming.
      summDat.userDescription =
        XMLHelper.getValueForAttribute(summaryElement, "userdescription");
      summDat.enabled =
        XMLHelper.getValueForAttributeAsBoolean(summaryElement, "enabled");

      summDat.holdOffPeriod =
        XMLHelper.getValueForAttributeAsLong(summaryElement, "holdoffperiod");

      summDat.nextTime =
        XMLHelper.getValueForAttributeAsLong(summaryElement, "nexttime");

      summDat.timeout =
        XMLHelper.getValueForAttributeAsLong(summaryElement, "retrytimeout");

      summDat.noOfRetries =
        XMLHelper.getValueForAttributeAsInt(summaryElement, "numberofretries");

      summDat.retryDelay =
        XMLHelper.getValueForAttributeAsInt(summaryElement, "retrydelay");

      summDat.summaryDelay =
        XMLHelper.getValueForAttributeAsInt(summaryElement, "summarydelay");

      /*
       * Get autoRecalculate attribute. Make it default to true if not specified.
       */
      String strBoolVal=null;
      // A missing autorecalculate attribute throws from getValueForAttribute, and an empty one is
      // made to throw as well, so both fall back to true.
      try 
      {
      	strBoolVal=XMLHelper.getValueForAttribute(summaryElement, "autorecalculate");
      	if (0 == strBoolVal.length())
      		throw new MetricaBusinessException("");
      }
      catch (MetricaBusinessException mbeEx)
      {
      	// attribute not specified, force to true
      	strBoolVal="true";
	  }
      
      ConFigHelper.setBoolean("autorecalculate", 
      	DbUtilities.ConvertStringToBoolean(strBoolVal),
     	summDat);
      
      // Get access to all of the dependent tables listed in 
      // the "dependenttables" element for the summary as per the order
      // listed in the XML
      NodeList depList = summaryElement.getElementsByTagName("dependenttable");
      // getElementsByTagName returns descendants in document order, so tables keeps the order
      // given in the XML.
      int deps = depList.getLength();

      // raise an exception if dependent tables are manually managed
      // and none are specified.
      if (!summDat.metalayerdefined && deps == 0) {
        SummariserLoggerUtil.getLogger().log(
          Log.ERROR, "summa_xmlToConfigDataError");
        throw new MetricaBusinessException(
          "Error, no dependent tables specified for manually defined summary");
      }

      // determine how many dependencies tables there are for the MV
      String[] tables = new String[deps];

      for (int k = 0; k < depList.getLength(); k++) {
        Element depenElement = (Element) depList.item(k);

        String name =
          XMLHelper.getValueForAttribute(depenElement, "name")
            .toLowerCase().trim();
        // raise an exception if a dependent table is manually managed and a blank one is
        // specified.
        if (!summDat.metalayerdefined && name.length() == 0) {
          // Blank table names are accepted for metalayer-defined summaries and stored as "".
          SummariserLoggerUtil.getLogger().log(
            Log.ERROR, "summa_xmlToConfigDataError");
          throw new MetricaBusinessException(
            "Error, invalid dependent table specified for manually defined summary");
        }
        tables[k] = name;
      }

      summDat.dependentTables = tables;
      
      // Get the summary set related to the summary and check that it is not blank
      String aSummarySet =
        XMLHelper.getValueForAttribute(summaryElement, "summaryset")
          .toLowerCase().trim();
      // Every summary needs a summaryset, whether or not it is metalayer-defined.
      if (aSummarySet.length() == 0) {
        SummariserLoggerUtil.getLogger().log(
          Log.ERROR, "summa_xmlToConfigDataError");
        throw new MetricaBusinessException("Error, invalid summarySet supplied");
      } else
        summDat.summarySet = aSummarySet;

      // If this is a new unique name, add it to the list of summary set names
      if (!summarySets.contains(aSummarySet))
        summarySets.add(aSummarySet);

      // Test to see if we've already got this summary id - if so throw exception.
      for (Iterator iterControlData = retval.keySet().iterator(); iterControlData.hasNext();) {
        String ctrlDataKey = (String)iterControlData.next();

        SummaryControlData ctrlDataInMap = (SummaryControlData)retval.get(ctrlDataKey);
        if (ctrlDataInMap.getSummaryId().equals(summDat.summaryId)) {
          SummariserLoggerUtil.getLogger().log(
            LogMessages.DUPLICATE_SUMMARY_ID_ERROR,
            new LogMessageParameters().add(ctrlDataInMap.getSummaryId()));

          String errMsg =
            "Error, loaded configuration has duplictate summary id = "
                + ctrlDataInMap.getSummaryId();
          throw new MetricaBusinessException(errMsg);
        }
      }

      retval.put(summDat.summaryId, new SummaryControlData(summDat));
    }

    // Runs only after every summary is read, because it needs the complete set of summaryset
    // names. Equal counts plus a match for each used name mean the elements and the used names are
    // the same set. For example, used {a,b} with elements a,c has equal counts but fails on b, and
    // elements a,a,b fail on the count.
    validateSummarySets(doc, summarySets);

    return retval;
  }

  /**
   * Converts a Map of summary configuration data into the corresponding XML
   * and returns this as a String.
   *
   * @param summaryConfigs a map of summary control data objects
   * @return String containing XML data representing the summary configuration data.
   */
  public String configDataToXML(Map summaryConfigs) {
    // The resulting XML Document
    StringBuffer result = new StringBuffer();

    // prepare the DOCTYPES and other header information for the
    // resulting XML
    result.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    // The DTD is written inline because the parser validates. The output can then be read back by
    // xmlToConfigData.
    result.append("<!DOCTYPE summariserconfig [\n");
    result.append(getDTD());
    result.append("]>\n");

    // root of the xml representing the configuration data
    result.append("<summariserconfig>\n");

    // The HashMap is used as a set, so summaryset elements come out in hash order, not in any
    // fixed order.
    Map summarySetNames = new HashMap();

    // Collect the unique summary set names and add them to the output
    for (Iterator iterControlData = summaryConfigs.keySet().iterator(); iterControlData.hasNext();) {
      String ctrlDataKey = (String)iterControlData.next();

      SummaryControlData ctrlDataInMap = (SummaryControlData)summaryConfigs.get(ctrlDataKey);
      if (!summarySetNames.containsKey(ctrlDataInMap.getSummarySet()))
        summarySetNames.put(ctrlDataInMap.getSummarySet(), ctrlDataInMap.getSummarySet());
    }

   // The DTD requires all summaryset elements before any summaryconfig, so they are written first.
   for (Iterator iter = summarySetNames.keySet().iterator(); iter.hasNext();) 
   {
      result.append("  <summaryset name=\"" + escapeXml((String)iter.next()) + "\" />\n");
    }

    for (Iterator iterControlData = summaryConfigs.keySet().iterator(); iterControlData.hasNext();) 
    {
    	String ctrlDataKey = (String)iterControlData.next();
      	SummaryControlData ctrlDataInMap = (SummaryControlData)summaryConfigs.get(ctrlDataKey);
      	result.append("  <summaryconfig\n");
      	result.append("    summaryid=" + "\"" + escapeXml(ctrlDataInMap.getSummaryId()) + "\"\n");
      	result.append("    summarytable=" + "\"" + escapeXml(ctrlDataInMap.getSummaryTable()) + "\"\n");
      	result.append("    metalayerdefined=" + "\"" + ctrlDataInMap.getMetaLayerDefined() + "\"\n");
      
      	if (ctrlDataInMap.getMetaLayerDefined()) 
      	{
        	// The DTD marks the SP attributes #REQUIRED, so they are written empty. On reading
        	// they are checked only when metalayerdefined is false.
        	result.append("    spname=" + "\"\"\n");
        	result.append("    spowner=" + "\"\"\n");
        	result.append("    spdatasource=" + "\"\"\n");
      	} 
      	else 
      	{
        	result.append("    spname=" + "\"" + escapeXml(ctrlDataInMap.getSPname()) + "\"\n");
        	result.append("    spowner=" + "\"" + escapeXml(ctrlDataInMap.getSPowner()) + "\"\n");
        	result.append("    spdatasource=" + "\"" + escapeXml(ctrlDataInMap.getSPdatasource()) + "\"\n");
      	}

      	result.append("    userdescription=" + "\"" + escapeXml(ctrlDataInMap.getUserDescription()) + "\"\n");
      	result.append("    enabled=" + "\"" + ctrlDataInMap.isSummaryEnabled() + "\"\n");
      	result.append("    holdoffperiod=" + "\"" + ctrlDataInMap.getHoldOffPeriod() + "\"\n");
      	result.append("    nexttime=" + "\"" + TimeUtil.getDisplayTime(ctrlDataInMap.getNextTime()) + "\"\n");
      	result.append("    summaryset=" + "\"" + escapeXml(ctrlDataInMap.getSummarySet()) + "\"\n");
      	result.append("    retrytimeout=" + "\"" + ctrlDataInMap.getRetryTimeout() + "\"\n");
      	result.append("    numberofretries=" + "\"" + ctrlDataInMap.getRetryAttempts() + "\"\n");
      	result.append("    retrydelay=" + "\"" + ctrlDataInMap.getRetryDelay() + "\"\n");
      	result.append("    summarydelay=" + "\"" + ctrlDataInMap.getSummaryDelay() + "\"\n");
      	// The closing ">" of the start tag follows this last attribute. Any attribute added later
      	// must go before it.
      	result.append("    autorecalculate=" + "\"" + ctrlDataInMap.IsAutoRecalculateOn() + "\">\n");

      	if (!ctrlDataInMap.getMetaLayerDefined()) 
      	{
        	String[] deps = ctrlDataInMap.getDependenTables();

        	if (deps != null) 
        	{
          		for (int i = 0; i < deps.length; i++) 
          		{
            		result.append("    <dependenttable name=\"" + escapeXml(deps[i]) + "\"" + "/>\n");
          		}
        	}

      	} else
        	result.append("    <dependenttable name=\"\"" + "/>\n");

      	result.append("  </summaryconfig>\n");
    }

    result.append("</summariserconfig>");

    return result.toString();
  }

  /**
   * Returns the value with the characters that are special in XML attribute
   * values replaced by entity references.
   */
  private static String escapeXml(String value) {
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Generates and returns a DTD for use when saving configuration data
   * to XML.
   * 		
   * @return String containing a DTD for use when generating configuration
   * Data in XML format.
   */
  private String getDTD() {
    StringBuffer retval = new StringBuffer();
    retval.append("\n");
    retval.append(
      "<!ELEMENT summariserconfig (summaryset*, summaryconfig*)>\n");

    retval.append("<!ATTLIST summariserconfig\n");
    retval.append("  title          \tCDATA #IMPLIED >\n");

    // The "+" requires at least one dependenttable in every summaryconfig.
    retval.append("<!ELEMENT summaryconfig (dependenttable)+>\n");

    retval.append("<!ATTLIST summaryconfig\n");
    retval.append("      summaryid             CDATA #REQUIRED\n");
    retval.append("      summarytable          CDATA #IMPLIED\n");
    retval.append("      metalayerdefined (true | false) 'true'\n");
    retval.append("      spname                CDATA #REQUIRED\n");
    retval.append("      spowner               CDATA #REQUIRED\n");
    retval.append("      spdatasource          CDATA #REQUIRED\n");
    retval.append("      userdescription       CDATA #IMPLIED\n");
    retval.append("      enabled (true | false) 'true'\n");
    retval.append("      holdoffperiod         CDATA #REQUIRED\n");
    retval.append("      nexttime              CDATA #REQUIRED\n");
    retval.append("      summaryset            CDATA #IMPLIED\n");
    retval.append("      retrytimeout          CDATA #IMPLIED\n");
    retval.append("      numberofretries       CDATA #IMPLIED\n");
    retval.append("      retrydelay            CDATA #IMPLIED\n");
    retval.append("      summarydelay          CDATA #REQUIRED\n");
    retval.append("      autorecalculate (true | false) 'true'\n");
    retval.append(">\n\n");

    retval.append("<!ELEMENT dependenttable EMPTY>");
    retval.append("\n<!ATTLIST dependenttable\n");
    retval.append("      name                  CDATA #REQUIRED>\n");

    retval.append("\n<!ELEMENT summaryset EMPTY>");
    retval.append("\n<!ATTLIST summaryset\n");
    retval.append("      name                  CDATA #REQUIRED>\n");

    retval.append("\n");

    return retval.toString();
  }

  /**
   * This method checks that there is a <summaryset> element in the list whose
   * name attribute matches the given summary set name, and throws an exception
   * if there is none.
   */
  private boolean isMatchingSummarySetElement(NodeList list, String name)
  throws MetricaBusinessException {
    boolean matchingElement = false;
    int stuff = list.getLength();
    // The loop does not stop at the first match, so every summaryset element must have attributes
    // even after a match is found.
    for (int i = 0; i < stuff; i++) {
      Element summaryElement = (Element) list.item(i);

      // Every <summaryset> element must have attributes
      if (summaryElement.getAttributes() == null) {
        throw new MetricaBusinessException(
          "No attributes found for element : " + summaryElement.getNodeType());
      }

      String summSetName =
        XMLHelper.getValueForAttribute(summaryElement, "name")
          .toLowerCase().trim();
      // The element's name is lower-cased and trimmed, like the names it is checked against.
      if (summSetName.equals(name))
        matchingElement = true;
    }

    if (!matchingElement) {
      throw new MetricaBusinessException("No <summaryset> element found which matches the summary set attribute " + name);
    }

    return true;
  }

  /**
   * This method checks that the summary set elements in the document have 
   * corresponding summary set attributes in each configdata element in the
   * document and throws an exception if they don't match. We check that the
   * number of summary set elements equals the number of unique summary set
   * attributes, that each one has a <summaryset> element with a matching
   * name attribute.
   */
  private void validateSummarySets(Document doc, List summarySets)
  throws MetricaBusinessException {
    NodeList summarySetList =
      doc.getElementsByTagName("summaryset");

    // Check that the number of summary set elements matches the number
    // of unique summary sets encountered during the parse of the document.
    if (summarySetList.getLength() != summarySets.size())
      throw new MetricaBusinessException(
        "The number of summary set elements should equal the number of unique summary set attributes found in the XML.");

    // Step through each summaryset attribute in the summary list
    // and check if there is a matching <summaryset> element.
    for (int i = 0, count = summarySets.size(); i < count; i++) {
      String summarySetName = (String)summarySets.get(i);
      // isMatchingSummarySetElement never returns false; a missing match throws inside it, so this
      // branch is never taken.
      if (!isMatchingSummarySetElement(summarySetList, summarySetName)) {
        throw new MetricaBusinessException("No <summaryset> element found which matches the summary set attribute " + summarySetName);
      }
    }
  }
}
