package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The XML forms in which the stores keep a report's column mapping and a parameter set:
 * <pre>
 * &lt;columnMap&gt;&lt;column key="1" name="region"/&gt;...&lt;/columnMap&gt;
 * &lt;parameterSet&gt;
 *   &lt;parameter name="..." class="a Parameter class with a (String, String[]) constructor"&gt;&lt;value&gt;...&lt;/value&gt;...&lt;/parameter&gt;
 *   &lt;details name="..." label="..." type="a ParameterDetails type"&gt;&lt;object&gt;...&lt;/object&gt;...&lt;/details&gt;
 * &lt;/parameterSet&gt;
 * </pre>
 */
public final class StoresXmlDocumentFactory {

    private StoresXmlDocumentFactory() {
    }

    public static Document generateColumnMapXmlDocument(Map columnMap) throws Exception {
        Document document = newDocument();
        Element root = (Element) document.appendChild(document.createElement("columnMap"));
        for (Iterator entries = columnMap.entrySet().iterator(); entries.hasNext();) {
            Map.Entry entry = (Map.Entry) entries.next();
            Element column = (Element) root.appendChild(document.createElement("column"));
            column.setAttribute("key", String.valueOf(entry.getKey()));
            column.setAttribute("name", String.valueOf(entry.getValue()));
        }
        return document;
    }

    public static Map generateColumnMapHashMap(Document document) {
        Map columnMap = new HashMap();
        NodeList columns = document.getElementsByTagName("column");
        for (int i = 0; i < columns.getLength(); i++) {
            Element column = (Element) columns.item(i);
            columnMap.put(column.getAttribute("key"), column.getAttribute("name"));
        }
        return columnMap;
    }

    public static Document generateParameterSetXmlDocument(ParameterDetailsSet parameterSet) throws Exception {
        Document document = newDocument();
        Element root = (Element) document.appendChild(document.createElement("parameterSet"));
        String[] names = parameterSet.getParameterNames();
        for (int i = 0; i < names.length; i++) {
            Parameter parameter = parameterSet.getParameter(names[i]);
            Element element = (Element) root.appendChild(document.createElement("parameter"));
            element.setAttribute("name", names[i]);
            element.setAttribute("class", parameter.getClass().getName());
            String[] values = parameter.getValue();
            for (int j = 0; values != null && j < values.length; j++)
                element.appendChild(document.createElement("value")).appendChild(document.createTextNode(values[j]));
        }
        for (Iterator detailNames = parameterSet.getParameterDetailsNames().iterator(); detailNames.hasNext();) {
            String name = (String) detailNames.next();
            ParameterDetails details = parameterSet.getParameterDetails(name);
            Element element = (Element) root.appendChild(document.createElement("details"));
            element.setAttribute("name", name);
            element.setAttribute("label", details.getLabel());
            element.setAttribute("type", String.valueOf(details.getType()));
            List objectNames = details.getObjectNames();
            for (int j = 0; objectNames != null && j < objectNames.size(); j++)
                element.appendChild(document.createElement("object")).appendChild(document.createTextNode(String.valueOf(objectNames.get(j))));
        }
        return document;
    }

    public static ParameterDetailsSet generateParameterSetMap(Document document) throws Exception {
        ReportParameterDetailsSet parameterSet = new ReportParameterDetailsSet();
        NodeList parameters = document.getElementsByTagName("parameter");
        for (int i = 0; i < parameters.getLength(); i++) {
            Element element = (Element) parameters.item(i);
            String[] values = texts(element, "value");
            Parameter parameter = (Parameter) Class.forName(element.getAttribute("class"))
                .getConstructor(new Class[] {String.class, String[].class})
                .newInstance(new Object[] {element.getAttribute("name"), values});
            parameterSet.addParameter(parameter);
        }
        NodeList details = document.getElementsByTagName("details");
        for (int i = 0; i < details.getLength(); i++) {
            Element element = (Element) details.item(i);
            String[] objects = texts(element, "object");
            List objectNames = new ArrayList();
            for (int j = 0; j < objects.length; j++)
                objectNames.add(objects[j]);
            parameterSet.addParameterDetails(element.getAttribute("name"), new ReportParameterDetails(element.getAttribute("name"),
                element.getAttribute("label"), Integer.parseInt(element.getAttribute("type")), objectNames));
        }
        return parameterSet;
    }

    public static String convertXmlDocumentToXmlString(Document document) throws Exception {
        StringWriter text = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(text));
        return text.toString();
    }

    public static Document convertXmlStringToXmlDocument(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    private static Document newDocument() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    private static String[] texts(Element element, String tag) {
        NodeList nodes = element.getElementsByTagName(tag);
        String[] texts = new String[nodes.getLength()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = nodes.item(i).getTextContent();
        return texts;
    }
}
