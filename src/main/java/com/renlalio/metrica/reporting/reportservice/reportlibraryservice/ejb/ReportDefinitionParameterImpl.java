package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Abstracts access to the default mechanisms to navigate the parameters of a report held in the Report Library.  The
 * details will vary from those applied to the parameters of other reporting elements, but there is sufficient commonality
 * to justify wrapping them within a common API.
 */
/* package */ class ReportDefinitionParameterImpl
        extends ReportDefinitionParameterBase
        implements Serializable
{
    private boolean mandatory = false;

    public ReportDefinitionParameterImpl(Element element)
    {
        super(element);

        // get the meta properties for this select, and then extract the information from them
        // TODO need to handle visible name correctly
        try
        {
            // A parameter element without @id makes selectSingleNode return null, and this line
            // then throws NullPointerException.
            hidden = XPathAPI.selectSingleNode(parameter, "@id").getNodeValue();
            facing = ReportingXMLUtils.getLocaleValue(parameter, "label/@ref");

            // look for meta parameters that say this is a mandatory parameter for the report
            if (null != XPathAPI.selectSingleNode(parameter,
                    "/*//meta-parameter/meta-property[@parameterid = '" + hidden + "']"))
            {
                // The path starts at the document root, so a meta-property anywhere in the
                // document that names this id marks the parameter mandatory. The checks below can
                // only clear the flag, never set it.
                mandatory = true;
            }

            // if a tree is defined and required isn't set to yes, the parameter is not mandatory
            if (null != XPathAPI.selectSingleNode(parameter, "tree"))
            {
                // Order matters: these checks run after the meta-property check. A tree without
                // required='yes' clears the flag even when a meta-property set it.
                if (null == XPathAPI.selectSingleNode(parameter, "tree[@required = 'yes']"))
                {
                    mandatory = false;
                }
            }

            // mandatory parameters can only exist if the input validation is set to an actual
            // value and not to none
            if (null != XPathAPI.selectSingleNode(parameter, "textbox"))
            {
                // A textbox with validate='none', or with no validate attribute at all, clears the
                // flag. XPath != is false when the attribute is absent.
                if (null == XPathAPI.selectSingleNode(parameter, "textbox[@validate != 'none']"))
                {
                    mandatory = false;
                }
            }

            Element defaultValueElement =
                    (Element)XPathAPI.selectSingleNode(parameter, "default-value");
            Text defaultValueTextElement =
                    (Text)XPathAPI.selectSingleNode(parameter, "default-value/text()");
            // Only the first text child counts, so an empty default-value element sets no default.
            // The default gets a null facing label.
            if (null != defaultValueTextElement)
            {
                defaultValue = new ReportDefinitionParameterValueImpl(defaultValueTextElement.getNodeValue(), null);
            }

            // options that are defined in the outer element referenced by the parameter are optional
            Node optionIdList = XPathAPI.selectSingleNode(parameter, "*/@options");
            // When the child element has no options attribute, no choices are added and
            // getChoiceCount stays zero.
            if (null != optionIdList)
            {
                // get the id and locale reference for the options specified in the
                // outer select/multiple element (provides the default option list)
                NodeList options = XPathAPI.selectNodeList(parameter,
                        "/*//option-list[@id = '" + optionIdList.getNodeValue() + "']/option");

                // try looking for a local multiple parameter option list; override the option list details with this
                Node localOverrideOptions = XPathAPI.selectSingleNode(parameter, "multiple/@name");
                NodeList optionLabels;
                if (null != localOverrideOptions)
                {
                    // The multiple name must start with "child_", and the rest names the parameter
                    // whose option list supplies the labels. For example, "child_region" refers to
                    // "region". A name shorter than six characters throws
                    // StringIndexOutOfBoundsException.
                    String childParameterName = localOverrideOptions.getNodeValue().substring("child_".length());
                    Node referentialDefinition = XPathAPI.selectSingleNode(parameter,
                            "//parameter[@id = '" + childParameterName + "']/*/@options");
                    optionIdList = (null != referentialDefinition) ? referentialDefinition : optionIdList;

                    // get the text labels for the options
                    optionLabels = XPathAPI.selectNodeList(parameter,
                            "//option-list[@id = '" + optionIdList.getNodeValue() + "']/option");
                }
                else
                {
                    // Without an override, the same option list supplies both the keys and the
                    // labels.
                    optionLabels = options;
                }

                // go through each of the options extracted and get the text that labels the option
                // map it as a value against the key specified from the ID given it
                for (int k = 0; k < options.getLength(); k++)
                {
                    // Keys come from options and labels come from optionLabels, matched by
                    // position. The label list must therefore have at least as many entries as
                    // options, in the same order.
                    ReportDefinitionParameterValueImpl parameterValue;
                    Node optionKey = XPathAPI.selectSingleNode(options.item(k), "@id");
                    String valueReference = ReportingXMLUtils.getLocaleValue((Element)optionLabels.item(k), "@ref");
                    parameterValue = new ReportDefinitionParameterValueImpl(optionKey.getNodeValue(), valueReference);
                    choices.add(parameterValue);
                }
            }
        }
        catch (TransformerException te)
        {
            // XPath errors are printed, not rethrown. The parameter keeps whatever fields and
            // choices were set before the failure.
            System.err.println(te.getMessageAndLocation());
        }
    }

    // comments inherited
    public boolean isMandatory()
    {
        return mandatory;
    } // public methods
}
