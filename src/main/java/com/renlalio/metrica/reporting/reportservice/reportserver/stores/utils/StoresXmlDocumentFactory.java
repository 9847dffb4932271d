package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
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
 * The XML forms in which the stores keep a report's column mapping and a parameter set, in the tags
 * of RepServStoresStatics:
 * <pre>
 * &lt;col-map&gt;&lt;col-pair&gt;&lt;col-name&gt;1&lt;/col-name&gt;&lt;log-name&gt;region&lt;/log-name&gt;&lt;/col-pair&gt;...&lt;/col-map&gt;
 * &lt;param-set&gt;
 *   &lt;param-set-element name="..." type="ReportParameter"&gt;&lt;val-list value="..."/&gt;...&lt;/param-set-element&gt;
 *   &lt;param-set-details name="..." label="..." type="4"&gt;&lt;param-set-details-obj object="..."/&gt;...&lt;/param-set-details&gt;
 * &lt;/param-set&gt;
 * </pre>
 * A parameter's type is its class in the package of Parameter, or the nearest one there that it extends (as the web
 * UI's column and scoping parameters do), made again with its (String, String[]) constructor. A column parameter also keeps its meta attribute, group aggregation function, sort place and
 * direction (column-meta-att-name, column-group-agg-func, sort-by, sort-asc), a scoping parameter its meta attribute
 * and comparison (scope-meta-att-name, comparison), each as an element of that text.
 */
public final class StoresXmlDocumentFactory {

    private StoresXmlDocumentFactory() {
    }

    public static Document generateColumnMapXmlDocument(Map columnMap) throws Exception {
        Document document = newDocument();
        Element root = (Element) document.appendChild(document.createElement(RepServStoresStatics.COLUMN_MAPPING_TAG));
        for (Iterator entries = columnMap.entrySet().iterator(); entries.hasNext();) {
            Map.Entry entry = (Map.Entry) entries.next();
            Element pair = (Element) root.appendChild(document.createElement(RepServStoresStatics.COLUMN_PAIR_TAG));
            add(pair, RepServStoresStatics.COLUMN_NAME_TAG, String.valueOf(entry.getKey()));
            add(pair, RepServStoresStatics.LOGICAL_NAME_TAG, String.valueOf(entry.getValue()));
        }
        return document;
    }

    public static Map generateColumnMapHashMap(Document document) {
        Map columnMap = new HashMap();
        NodeList pairs = document.getElementsByTagName(RepServStoresStatics.COLUMN_PAIR_TAG);
        for (int i = 0; i < pairs.getLength(); i++) {
            Element pair = (Element) pairs.item(i);
            columnMap.put(texts(pair, RepServStoresStatics.COLUMN_NAME_TAG)[0], texts(pair, RepServStoresStatics.LOGICAL_NAME_TAG)[0]);
        }
        return columnMap;
    }

    public static Document generateParameterSetXmlDocument(ParameterDetailsSet parameterSet) throws Exception {
        Document document = newDocument();
        Element root = (Element) document.appendChild(document.createElement(RepServStoresStatics.PARAMETER_SET_TAG));
        String[] names = parameterSet.getParameterNames();
        for (int i = 0; i < names.length; i++) {
            Parameter parameter = parameterSet.getParameter(names[i]);
            Element element = (Element) root.appendChild(document.createElement(RepServStoresStatics.PARAMETER_SET_ELEMENT_TAG));
            element.setAttribute(RepServStoresStatics.NAME_ATTR, names[i]);
            Class type = parameter.getClass();
            while (!type.getPackageName().equals(Parameter.class.getPackageName()))
                type = type.getSuperclass();
            element.setAttribute(RepServStoresStatics.TYPE_ATTR, type.getSimpleName());
            String[] values = parameter.getValue();
            for (int j = 0; values != null && j < values.length; j++)
                ((Element) element.appendChild(document.createElement(RepServStoresStatics.VALUE_LIST_TAG)))
                    .setAttribute(RepServStoresStatics.VALUE_ATTR, values[j]);
            if (parameter instanceof ColumnParameter) {
                ColumnParameter column = (ColumnParameter) parameter;
                add(element, RepServStoresStatics.COL_META_ATTRIBUTE_NAME_TAG, column.getMetaAttributeName());
                add(element, RepServStoresStatics.COL_GROUP_AGGREGATION_FUNCTION_TAG, column.getGroupAggregationFunction());
                add(element, RepServStoresStatics.SORT_BY_TAG, String.valueOf(column.getSortBy()));
                add(element, RepServStoresStatics.SORT_ASC_TAG, String.valueOf(column.isSortAscending()));
            } else if (parameter instanceof ScopingParameter) {
                add(element, RepServStoresStatics.SCOPE_META_ATTRIBUTE_NAME_TAG, ((ScopingParameter) parameter).getMetaAttributeName());
                add(element, RepServStoresStatics.COMPARISON_TAG, ((ScopingParameter) parameter).getComparison());
            }
        }
        for (Iterator detailNames = parameterSet.getParameterDetailsNames().iterator(); detailNames.hasNext();) {
            String name = (String) detailNames.next();
            ParameterDetails details = parameterSet.getParameterDetails(name);
            Element element = (Element) root.appendChild(document.createElement(RepServStoresStatics.PARAMETER_SET_DETAILS_TAG));
            element.setAttribute(RepServStoresStatics.NAME_ATTR, name);
            element.setAttribute(RepServStoresStatics.LABEL_ATTR, details.getLabel());
            element.setAttribute(RepServStoresStatics.TYPE_ATTR, String.valueOf(details.getType()));
            List objectNames = details.getObjectNames();
            for (int j = 0; objectNames != null && j < objectNames.size(); j++)
                ((Element) element.appendChild(document.createElement(RepServStoresStatics.PARAMETER_SET_DETAILS_OBJECT_TAG)))
                    .setAttribute(RepServStoresStatics.OBJECT_ATTR, String.valueOf(objectNames.get(j)));
        }
        return document;
    }

    public static ParameterDetailsSet generateParameterSetMap(Document document) throws Exception {
        ReportParameterDetailsSet parameterSet = new ReportParameterDetailsSet();
        NodeList parameters = document.getElementsByTagName(RepServStoresStatics.PARAMETER_SET_ELEMENT_TAG);
        for (int i = 0; i < parameters.getLength(); i++) {
            Element element = (Element) parameters.item(i);
            String[] values = attributes(element, RepServStoresStatics.VALUE_LIST_TAG, RepServStoresStatics.VALUE_ATTR);
            Parameter parameter = (Parameter) Class.forName(Parameter.class.getPackage().getName() + "." + element.getAttribute(RepServStoresStatics.TYPE_ATTR))
                .getConstructor(new Class[] {String.class, String[].class})
                .newInstance(new Object[] {element.getAttribute(RepServStoresStatics.NAME_ATTR), values});
            if (parameter instanceof ColumnParameter) {
                ColumnParameter column = (ColumnParameter) parameter;
                column.setMetaAttributeName(text(element, RepServStoresStatics.COL_META_ATTRIBUTE_NAME_TAG));
                column.setGroupAggregationFunction(text(element, RepServStoresStatics.COL_GROUP_AGGREGATION_FUNCTION_TAG));
                String sortBy = text(element, RepServStoresStatics.SORT_BY_TAG);
                if (sortBy != null)
                    column.setSortBy(Integer.parseInt(sortBy));
                column.setSortAscending(!"false".equals(text(element, RepServStoresStatics.SORT_ASC_TAG)));
            } else if (parameter instanceof ScopingParameter) {
                ((ScopingParameter) parameter).setMetaAttributeName(text(element, RepServStoresStatics.SCOPE_META_ATTRIBUTE_NAME_TAG));
                String comparison = text(element, RepServStoresStatics.COMPARISON_TAG);
                if (comparison != null)
                    ((ScopingParameter) parameter).setComparison(comparison);
            }
            parameterSet.addParameter(parameter);
        }
        NodeList details = document.getElementsByTagName(RepServStoresStatics.PARAMETER_SET_DETAILS_TAG);
        for (int i = 0; i < details.getLength(); i++) {
            Element element = (Element) details.item(i);
            String[] objects = attributes(element, RepServStoresStatics.PARAMETER_SET_DETAILS_OBJECT_TAG, RepServStoresStatics.OBJECT_ATTR);
            List objectNames = new ArrayList();
            for (int j = 0; j < objects.length; j++)
                objectNames.add(objects[j]);
            String name = element.getAttribute(RepServStoresStatics.NAME_ATTR);
            parameterSet.addParameterDetails(name, new ReportParameterDetails(name, element.getAttribute(RepServStoresStatics.LABEL_ATTR),
                Integer.parseInt(element.getAttribute(RepServStoresStatics.TYPE_ATTR)), objectNames));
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

    private static String[] attributes(Element element, String tag, String attribute) {
        NodeList nodes = element.getElementsByTagName(tag);
        String[] values = new String[nodes.getLength()];
        for (int i = 0; i < values.length; i++)
            values[i] = ((Element) nodes.item(i)).getAttribute(attribute);
        return values;
    }

    private static void add(Element element, String tag, String text) {
        if (text != null)
            element.appendChild(element.getOwnerDocument().createElement(tag)).appendChild(element.getOwnerDocument().createTextNode(text));
    }

    /** The text of the element's child of that tag, or null. */
    private static String text(Element element, String tag) {
        String[] texts = texts(element, tag);
        return texts.length == 0 ? null : texts[0];
    }

    private static String[] texts(Element element, String tag) {
        NodeList nodes = element.getElementsByTagName(tag);
        String[] texts = new String[nodes.getLength()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = nodes.item(i).getTextContent();
        return texts;
    }
}
