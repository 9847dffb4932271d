/*
 * Builds the parameter groups for one report by fetching its parameter definition text from the
 * report library handler, parsing it into a DOM document and wrapping each group element as a
 * ReportParameterGroupImpl in the inherited groups list. A null version id picks the unversioned
 * getParameters call; otherwise getParametersForVersion is used. SAX and IO parse failures become
 * MetricaBusinessException with the parser's message.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.utils.xml.XMLUtil;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The concrete implementation of the Parameter Definition (PD) form to fetch the
 * parameters from underlying Report Library Service.
 *
 */
/* package */ class ReportDefinitionInterrogatorImpl extends ReportDefinitionInterrogatorBase implements Serializable
{

    /**
     * Public constructor which loads the parameters.
     *
     * @param details
     * @throws MetricaBusinessException if the xml parsing wrong.
     * @throws RemoteException
     */
    public ReportDefinitionInterrogatorImpl(ReportDetails details) throws MetricaBusinessException, RemoteException
    {
        super(details);
        try
        {
            ReportLibraryRequestHandler bean = ReportLibraryLocator.getReportLibraryRequestHandler();

            ReportDefinitionResult reportDefinitionResult = null;

            if (null == details.getVersionId())
            {
                reportDefinitionResult = bean.getParameters(details);
            }
            else
            {
                reportDefinitionResult = bean.getParametersForVersion(details);
            }
            String parameterInfo = reportDefinitionResult.getParameterInfo();

            try
            {
                parameterXML = XMLUtil.createDocument(parameterInfo);
            }
            catch (SAXException e)
            {
                throw new MetricaBusinessException(e.getMessage());
            }
            catch (IOException e)
            {
                throw new MetricaBusinessException(e.getMessage());
            }

            NodeList parameterGroups = XPathAPI.selectNodeList(parameterXML, "/*/parameter-group");
            for (int i = 0;i < parameterGroups.getLength();i++)
            {
                ReportParameterGroupImpl group = new ReportParameterGroupImpl((Element) parameterGroups.item(i));
                // Groups are appended in document order, so index 0 of getReportParameterGroup is
                // the first matched element.
                groups.add(group);
            }
        }
        catch(TransformerException te)
        {
            // An XPath failure is printed and not rethrown, so the object is still built, keeping
            // any groups already added.
            System.err.println(te.getMessageAndLocation());
        }
    }
}
