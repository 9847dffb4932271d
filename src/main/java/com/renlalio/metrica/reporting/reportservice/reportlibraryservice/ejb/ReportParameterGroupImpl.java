/*
 * Builds a parameter group from its XML element: its id attribute, its label, and one parameter
 * object for each child parameter element.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class ReportParameterGroupImpl
    extends ReportParameterGroupBase
    implements Serializable
{


    /**
     * @param root the parameter group element
     */
    public ReportParameterGroupImpl(Element root) {

        super(root);
        try{
            // hidden and facing are inherited fields, set from the id attribute and from the value
            // ReportingXMLUtils resolves for label/@ref.
            this.hidden = (XPathAPI.selectSingleNode(parameterGroup,"@id")).getNodeValue();
            this.facing = ReportingXMLUtils.getLocaleValue(this.parameterGroup,"label/@ref");
            NodeList parametersList = XPathAPI.selectNodeList(parameterGroup,"parameter");
            for(int i=0; i<parametersList.getLength(); ++i) {
                // creates a report parameter for each parameter element

                ReportDefinitionParameterImpl parameter = new ReportDefinitionParameterImpl((Element)parametersList.item(i));
                parameters.add(parameter);
            }
        }
        catch(TransformerException ex){
            // An XPath failure is only printed. The object is still built and keeps whatever
            // parameters were added before the failure.
            System.err.println(ex.getMessageAndLocation());

        }
    }
}
