package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDescriptionResult;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Edits layer XML documents. It removes report-def-ref elements by id, removes reports deleted in
 * the library, and places new reports by a dotted nesting string.
 */
class DocumentEditor implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/DocumentEditor.java reporting_r4.79.0.4:aset.002221:1:1 03/15/04 @(#)";
    private ReportLayerGenerator _reportLayerGenerator;
    private DocumentViewer _documentViewer;


    public DocumentEditor(ReportLayerGenerator reportReportLayerGenerator, DocumentViewer documentViewer)
    {
        _reportLayerGenerator = reportReportLayerGenerator;
        _documentViewer = documentViewer;
    }


    /**
     * Removes every report-def-ref whose id equals reportId. Only when at least one element was
     * removed is the document reserialized into the RepRtXml layer XML.
     */
    private void purgeAReport(CreatedDocument document, String reportId, UserDetails userLogin)
            throws ReportTreeServiceException
    {
        try
        {
            Document xmlDocument = document.getDocument();

            // Collect the matching report elements
            Iterator iter = getElementsByAttributeValue(xmlDocument,
                                                        "report-def-ref",
                                                        "id",
                                                        reportId).iterator();

            // Flag is needed here as the document _may_ not be modified (if
            // 'reportId' not found on the document). Only update if really need
            // to..
            boolean layerModified = false;

            // Delete nodes from the document
            Element element;
            // Removing while iterating works because the matches were copied into an ArrayList,
            // not held in a live NodeList.
            while(iter.hasNext())
            {
                element = (Element)iter.next();
                // Remove the node from the document
                element.getParentNode().removeChild(element);

                // Set the flag that's used to determine if changes need to be persisted or not
                layerModified = true;
            }

            // Only regenerate the layer xml if the layer was modified
            if(layerModified)
            {
                // An unmodified document is not reserialized, so its stored layer XML keeps its
                // existing text.
                String layerXml = _documentViewer.generateString(xmlDocument);
                document.getRepRtXml().setLayerXml(layerXml.toCharArray());
            }
        }
        catch(IOException exception)
        {
            Log.log(LogTypes.ERROR, exception, Cat.RTS_SYS_ERRX);
            throw new EJBException(exception);
        }
    }


    /**
     * Append the report element below the level or layer node matching the
     * ancestor path. This is called recursively for each level until the end
     * of the path is reached.
     */
    private boolean appendReport(Element document,
                                 NodeList mapDataNodes,
                                 Vector ancestorPath)
    {
        // The 'document' parameter is the element being appended. ancestorPath is consumed: the
        // matched head label is removed at each level, so the caller's vector is changed. Returns
        // false when no child level or layer carries the next label.
        boolean appended = false;

        // Iterate through the map data elements in the document.
        for(int i = 0;!appended && i < mapDataNodes.getLength(); ++i)
        {
            // Non-element children such as text and comments are skipped.
            Node node = mapDataNodes.item(i);
            // If it's of type element test if it's one we're interested in (if not move on)
            if(Node.ELEMENT_NODE == node.getNodeType())
            {
                Element element = (Element)node;
                String elementTagName = element.getTagName();

                // Whether this is a level
                boolean level = false;
                if("level".equals(elementTagName))
                {
                    level = true;
                }
                // Whether this is a layer
                boolean leaf = false;
                if(!level)
                {
                    if("layer".equals(elementTagName))
                    {
                        leaf = true;
                    }
                }

                // It's either a level or a leaf (skip if neither);
                // both are matched on their 'label' attribute
                if(level || leaf)
                {
                    String id = null;
                    if(level)
                    {
                        id = element.getAttribute("label");
                    }
                    if(leaf)
                    {
                        id = element.getAttribute("label");
                    }
                    // Check if id is ok
                    if(null != id && ((String)ancestorPath.elementAt(0)).equals(id))
                    {
                        // Id matches the leftmost component of the trimmed down nesting
                        // string so process this node
                        if(1 != ancestorPath.size())
                        {
                            // We should have a tree map data sub node
                            NodeList childNodes = element.getChildNodes();
                            // Changes the caller's vector in place. The recursion ends when one
                            // label remains.
                            ancestorPath.remove(0);
                            // Returning from inside the loop means only the first sibling with a
                            // matching label is descended into. If its subtree lacks the rest of
                            // the path, later siblings with the same label are not tried.
                            return appendReport(document, childNodes, ancestorPath);	// return!
                        }
                        else
                        {
                            // We've hit the end of the nesting string and we have a
                            // matching map data id so we need to append here!
                            element.appendChild(document);
                            // Becomes the last child of the matching level or layer. If the
                            // element already has a parent, DOM appendChild moves it rather than
                            // copying it.
                            appended = true;
                        }
                    }
                }
            }
        }

        return appended;
    }


    /**
     * A layer whose created document is null is left untouched and no error is raised.
     */
    public void purgeAReport(RepRtRepLayer reportingLayer, String reportId, UserDetails userLogin)
            throws ReportTreeServiceException
    {
        CreatedDocument document = null;
        document = _reportLayerGenerator.createInsecureDocument(reportingLayer);
        if(null == document.getDocument())
        {
            return;
        }

        purgeAReport(document, reportId, userLogin);
    }


    /**
     * Returns matching elements in document order in a detached list, so callers can remove them
     * from the tree while iterating. A null attributeValue never matches.
     */
    public List getElementsByAttributeValue(Document xmlDocument,
                                                   String tagName,
                                                   String attributeName,
                                                   String attributeValue)
    {
        List matchingElements = new ArrayList();

        // Get all the elements meeting the tagName criterion
        NodeList nodes = xmlDocument.getElementsByTagName(tagName);

        // Iterate over each element, looking for matching attribute values
        for(int i=0;i<nodes.getLength();i++)
        {
            // getElementsByTagName returns only elements, so this cast holds.
            Element element = (Element)nodes.item(i);
            // Get the attribute to compare
            String returnedValue = element.getAttribute(attributeName);
            if(null != returnedValue)
            {
                if(returnedValue.equals(attributeValue))
                {
                    matchingElements.add(element);
                }
            }
        }
        return matchingElements;
    }


    /**
     * getVersionId() must be non-null because it is converted with toString.
     */
    public Element createReport(Document xmlDocument, ReportDetailsView reportDetails)
    {
        // Create the report def ref element
        Element reportElement = xmlDocument.createElement("report-def-ref");
        // Set the attributes on the new element
        reportElement.setAttribute("id", reportDetails.getReportId());
        reportElement.setAttribute("label", reportDetails.getLabel());
        reportElement.setAttribute("version", reportDetails.getVersionId().toString());
        reportElement.setAttribute("representation", reportDetails.getRepresentation());
        reportElement.setAttribute("default-operation", reportDetails.getDefaultOperation());

        return reportElement;
    }


    /**
     * The location argument is stored in the 'user' attribute.
     */
    public Element createReportLink(Document xmlDocument, String label, String location, String id, String type)
    {
        // Create the new unreferenced report element
        Element reportElement = xmlDocument.createElement("report-def-ref-link");
        // Set all the attributes
        reportElement.setAttribute("label", label);
        reportElement.setAttribute("user", location);
        reportElement.setAttribute("id", id);
        reportElement.setAttribute("type", type);

        return reportElement;
    }


    /**
     * Removes every element whose id attribute belongs to a report that is
     * marked as deleted in the passed report descriptions.
     */
    public void applyLibraryDeletionsToDocument(Document xmlDocument,
                                                List reportDescriptions,
                                                String reportTagName,
                                                String reportIdAttributeName)
    {

        // Get all the elements meeting the tagName criterion
        NodeList nodes = xmlDocument.getElementsByTagName(reportTagName);

        // Iterate backwards as the node list is live and shrinks on removal
        for(int i=nodes.getLength()-1;i>=0;i--)
        {
            // Get the element matching the tag name
            Element element = (Element)nodes.item(i);

            // Get the 'id'/'report-id' attribute
            if(isIdDeletedInLibrary(element.getAttribute(reportIdAttributeName),
                                    reportDescriptions))
            {
                // Remove this report from the layer
                element.getParentNode().removeChild(element);
            }
        }
    }


    /**
     * True only if a description is both deleted and carries this id. A non-deleted entry with the
     * same id does not count. Each deleted result must have a non-null report id. This is a linear
     * scan, so applyLibraryDeletionsToDocument costs elements times descriptions.
     */
    public boolean isIdDeletedInLibrary(String reportId, List reportDescriptions)
    {
        Iterator iter = reportDescriptions.iterator();
        ReportDescriptionResult result = null;
        boolean isIdDeleted = false;

        while(!isIdDeleted && iter.hasNext())
        {
            // Check if report is deleted..
            result = (ReportDescriptionResult)iter.next();
            if(result.isDeleted())
            {
                // Check if report has this element id
                if(result.getReportId().equals(reportId))
                {
                    isIdDeleted = true;
                }
            }
        }
        return isIdDeleted;
    }


    /**
     * Method embeds the passed element <code>newReport</code> in the <code>document</code>
     * according to the <code>nestingString</code>
     */
    public boolean appendReport(Element newReport, Document document, String nestingString)
    {
        // Extract the current map data from the document
        Element mapData = document.getDocumentElement();

        // Convert the nestingString to a vector
        FullyQualifiedName nestingStringAsFullyQualifiedName = new FullyQualifiedName(nestingString);
        // If it's not in the correct format, report an error
        if(!nestingStringAsFullyQualifiedName.isValid())
        {
            // A null nesting string also fails isValid and ends here.
            Log.log(LogTypes.ERROR,Cat.NESTING_STRING_ERR2, new String[]{"Invalid Format",nestingString});
            throw new MetricaSystemException("Nesting String Invalid: " + nestingString);
        }
        // Split the name into its components
        Vector trimmedNestingString = nestingStringAsFullyQualifiedName.splitIntoComponents();

        boolean appended;

        // Example: "Sales.Weekly" yields [Sales, Weekly]. The report goes under the root's child
        // labelled Sales, then under that node's child labelled Weekly.
        int trimmedNestingStringSize = trimmedNestingString.size();

        // An empty nesting string means the report goes directly below the root
        if(0 == trimmedNestingStringSize)
        {
            mapData.appendChild(newReport);
            appended = true;
        }
        else
        {
            // Otherwise, iterate over the doc and recurse
            NodeList mapDataNodes = mapData.getChildNodes();

            // Append the report to the tree
            appended = appendReport(newReport, mapDataNodes, trimmedNestingString);
        }
        // When false, no matching path was found and the document is unchanged.
        return appended;
    }
}
