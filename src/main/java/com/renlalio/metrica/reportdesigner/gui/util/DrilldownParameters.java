package com.renlalio.metrica.reportdesigner.gui.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads a drilldown parameter XML string once. The meta-parameter, parameter and text element
 * lists are captured in the constructor and reused by every later lookup.
 */
public class DrilldownParameters {
    /** Source version info string */
    public static final String SOURCE_VERSION_INFO =
            "@(#) repdes/proj/java/ReportDesigner/src/com/renlalio/metrica/reportdesigner/gui/util/DrilldownParameters.java repdes_r4.79.0.6:cset.008227:2:2 11/23/06 @(#)";
    /** Version release string */
    public static final String VERSION_INFO		= "repdes_r4.79.0.6";
    
    private DocumentImpl xmlDocument;
    private NodeList metaParameterElements;
    private NodeList parameterElements;
    private NodeList textElements;

    public DrilldownParameters(String xmlText){
        DOMParser parser = new DOMParser();
        StringReader reader = new StringReader(xmlText);
        InputSource source = new InputSource(reader);

        // External entities are not resolved while parsing
        try {
            // If the parser refuses either feature, the stack trace is printed and parsing goes
            // ahead anyway.
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        try {
            // Parse errors are logged and printed, then rethrown unchecked so construction
            // stops.
            parser.parse(source);
        } catch (SAXException e) {
            Log.log(Log.ERROR, "Error parsing parameter XML when trying to get the drilldown parameters for the report");
            e.printStackTrace();
            throw new RuntimeException("Error parsing parameter XML", e);
        } catch (IOException e) {
            Log.log(Log.ERROR, "Error parsing parameter XML when trying to get the drilldown parameters for the report");
            e.printStackTrace();
            throw new RuntimeException("Error parsing parameter XML", e);
        }

        xmlDocument = (DocumentImpl) parser.getDocument();
        // getElementsByTagName matches at any depth in the document, so nested elements with these
        // names are included too.
        metaParameterElements = xmlDocument.getElementsByTagName("meta-parameter"); // all the meta parameters
        parameterElements = xmlDocument.getElementsByTagName("parameter");
        textElements = xmlDocument.getElementsByTagName("text");
    }

    /**
     * Get the parameters that can be edited in the report designer: this is all the
     * parameters that are shown up in the drill down interface: ie those parameters
     * referenced by drill down variables
     */
    public Set getReportParameters (){
        Set params = Collections.synchronizedSet(new HashSet());

        for (int i = 0; i < metaParameterElements.getLength(); i++) {
            Element metaParameterElement = (Element) metaParameterElements.item(i);
            //This is the metaparameter e.g: column1, column2, column3
            NodeList metaPropertyElements = metaParameterElement.getElementsByTagName("meta-property");

            // This only logs. The inner loop then runs zero times, and the remaining
            // meta-parameters are still processed.
            if (metaPropertyElements.getLength() == 0)
                Log.log(Log.ERROR, "Cannot get drilldown parameters. Report has no <meta-property> elements");

            for (int j = 0; j < metaPropertyElements.getLength(); j++) {
                Element metaPropertyElement = (Element) metaPropertyElements.item(j);
                String parameterID = metaPropertyElement.getAttribute("parameterid");
                boolean isTimeAggregationFunction = false;
                // DOM getAttribute returns "" for a missing attribute, so an absent type reads as
                // not time-aggregation rather than failing.
                if (metaPropertyElement.getAttribute("type").equalsIgnoreCase("time-aggregation-function"))
                    isTimeAggregationFunction = true;


                // Find the parameter element in the full set of parameter elements
                for (int k = 0; k < parameterElements.getLength(); k++) {
                    Element parameterElement = (Element) parameterElements.item(k);
                    if (parameterID.equals(parameterElement.getAttribute("id"))) {
                        String id = parameterID;
                        String[] defaultValues = getDefaultValues(parameterElement);
                        // multiplePostfix keeps the child's own id even when id and defaults are
                        // replaced by the parent's. For example, child "p2" with multiple name
                        // "child_p1" yields id "p1" and postfix "p2".
                        String multiplePostfix = parameterID;
                        
                        // Need to consider the case where the parameter is a multiple of another parameter...
                        if (isMultiple (parameterElement) ){
                            // If no parameter has the parent id, the same element comes back and
                            // the child's own id and defaults stay.
                            parameterElement = getParentParameterID(parameterElement);
                            defaultValues = getDefaultValues(parameterElement);
                            id = parameterElement.getAttribute("id");
                        }

                        String labelledName = getParameterLocales(parameterElement);
                        ParameterType param = new ParameterType(id, defaultValues, labelledName, isTimeAggregationFunction, multiplePostfix);
                        params.add(param);
                    }
                }
            }
        }
        // Copying into a TreeSet orders the result by ParameterType's natural ordering. Elements
        // that are not Comparable would throw ClassCastException here.
        return new TreeSet(params);
    }


    /**
     * Get all the default values from the parameter.
     * Will be either default value or multiple default values
     * @param parameterElement
     * @return
     */
    public String[] getDefaultValues (Element parameterElement){
        // With no default-value elements the result is a one-element array holding "", never an
        // empty array.
        String[] defaultValues = {""};
        StringBuffer values = new StringBuffer();
        
        NodeList defaults = parameterElement.getElementsByTagName("default-value");
        if (defaults.getLength() > 0)
            defaultValues = new String[defaults.getLength()];
        
        for (int i = 0; i < defaults.getLength(); i++) {
            Element defaultElement = (Element)defaults.item(i);
            Node defValue = defaultElement.getFirstChild();
            // Only a text first child counts. An element first child or an empty default-value
            // gives "".
            if (defValue != null && defValue.getNodeType() == Node.TEXT_NODE)
                defaultValues[i] = defValue.getNodeValue().trim();
            else
                defaultValues[i] = "";
            // I don't think this is used
            values.append(defaultValues[i]);
        }

        return defaultValues;
    }
    
    
    /**
     * Check to see whether a parameter definition includes the
     * "multiple" tag telling us that there's a child parameter element
     * that the JS engine will supply 
     * @param parameterElement - the parent of the multiple tag
     * @return true if the parameter has a multiple tag
     */
    private boolean isMultiple(Element parameterElement){
        boolean isMultiple = false;
        // Matches a multiple element at any depth below the parameter, not only direct children.
        NodeList multiple = parameterElement.getElementsByTagName("multiple");
        if (multiple.getLength() > 0)
            isMultiple = true;

        return isMultiple;
    }


    /**
     * Given a parameter element, finds all the child multiple parameters and
     * returns the parent parameter (where you get the values)
     * @param parameterElement
     * @return
     */
    private Element getParentParameterID (Element parameterElement){
        // get child_xxx value from multiple tag, this is the name of the parent parameter
        // of the multiple javascript parameter
        NodeList multiple = parameterElement.getElementsByTagName("multiple");
        // Precondition: call only after isMultiple is true, and the first multiple element must
        // have a name attribute.
        Element multipleElement = (Element)multiple.item(0);
        Node name = multipleElement.getAttributes().getNamedItem("name");
        // The name must start with "child_". The prefix is cut by length without checking it, e.g.
        // "child_region" gives "region".
        String text = name.getNodeValue();

        // grab everything after the after child_ to get the parent of this parameter
        text = text.substring("child_".length());

        // find the parent paramter and replace it with the parameterElement
        for (int i = 0; i < parameterElements.getLength(); i++) {
            Element parentParamElement = (Element) parameterElements.item(i);
            if (parentParamElement.getAttribute("id").equals(text)) {
                parameterElement = parentParamElement;
                break;
            }
        }
        
        return parameterElement;
    }
    

    /**
     * To get the name of the parameter that needs to be put on the drilldown tool,
     * we need to go through the parameters and the locales xml to get the name of the parameter.
     *
     * We want to get the NAME of the parameter as it appears to the USER (and not how it
     * appears in the reportxml). Thus we get the <label> value of the parameter from the
     * parameterxml, and the get the translated value from the locales xml
     *
     * @param parameterElement
     */
    public String getParameterLocales(Element parameterElement){
        // Falls back to the parameter id when there is no label, no matching text element, or the
        // text is empty.
        String name = parameterElement.getAttribute("id");

        // <label ref="idtext"/> - need to get the ref value and then go to the textxml part to get the actual text
        Element labelElement = (Element)parameterElement.getElementsByTagName("label").item(0);
        if ( null != labelElement) {
            String textid = labelElement.getAttribute("ref");
            // No break, so the last matching text element wins.
            for (int i = 0; i < textElements.getLength(); i++) {
                Element textElement = (Element) textElements.item(i);
                if (textid.equals(textElement.getAttribute("id"))) {
                    Node node = textElement.getFirstChild();
                    if (node != null) {
                        if (node instanceof Text && !node.getNodeValue().equals("")) {
                            name = node.getNodeValue().trim();
                            // One trailing colon is dropped, e.g. "Region:" gives "Region".
                            if (name.endsWith(":")) {
                                name = name.substring(0, name.lastIndexOf(":"));
                            }
                        }
                    }
                }
            }
        }
        return name;
    }

    /**
     * Reads the file named by args[0], joining lines with "\n", and builds the parameter set. The
     * result is discarded.
     */
    public static void main (String[] args){
        java.io.File file = new java.io.File(args[0]);
        FileReader reader = null;
        StringBuffer xmlContent = new StringBuffer();
        String text = "";
        try {
            reader = new FileReader(file);
            BufferedReader bufferReader = new BufferedReader(reader);
            while ((text = bufferReader.readLine()) != null)
                xmlContent.append(text + "\n");
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        try {
            if (reader != null) {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        DrilldownParameters params = new DrilldownParameters(xmlContent.toString());
        params.getReportParameters();
    }
}
