/*
 * Builds an OrderedDocumentMap from a collection of RepRtRepLayer records. For each layer it asks
 * the ReportLayerGenerator for a document: createSecureDocument with the user's details when
 * isForReports is true, otherwise createInsecureDocument. Layers whose document is null are
 * dropped. Each remaining document is wrapped in an OrderedDocument with its display order and
 * layer name, and stored under its tech pack label id. Timing objects report the loop's duration
 * to PerformanceLogger.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;

import org.w3c.dom.Document;

class DocumentSorter
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/DocumentSorter.java reporting_r4.79.0.4:cset.000794:5:5 08/25/04 @(#)";
    private ReportLayerGenerator _reportReportLayerGenerator;

    
    /**
     * The generator is shared with no other state. Every document this class builds comes from it.
     */
    public DocumentSorter(ReportLayerGenerator reportReportLayerGenerator)
    {
        _reportReportLayerGenerator = reportReportLayerGenerator;
    }
    
    
    /**
     * This method creates a map of tech pack label id -> <code>OrderedDocument</code>. The
     * orderedDocument contains the document order and the actual <code>Document</code>.
     * @param reportingLayers A collection of reportingLayers to use to "build" the map
     * @return A Map containing tech pack label ids to orderedDocuments.
     */
    public OrderedDocumentMap createDocumentMap(Collection reportingLayers, boolean isForReports, UserDetails userLogin)
            throws ReportTreeServiceException
    {
        CreatedDocument document = null;
        Document xmlDocument = null;
        OrderedDocument docEntry = null;
        try
        {
            int displayOrder = -1;
            RepRtTechPackLabel techPackLabel = null;
            String layerName = null;
            OrderedDocumentMap orderedDocMap = null;
            Iterator iter = reportingLayers.iterator();
            RepRtRepLayer reportingLayer = null;
            orderedDocMap = new OrderedDocumentMap();

      
            // Started before the loop and finished after it, so the measurement covers document
            // creation for every layer in the collection.
            Timing timer = new Timing(PerformanceLogger.LOGGER, "Iterator over reportingLayers. DocumentSorter" );  
            
            while(iter.hasNext())
            {
                reportingLayer = (RepRtRepLayer)iter.next();
                techPackLabel = reportingLayer.getReprttechpacklabel();

                // Only the createSecureDocument call receives userLogin. The
                // createInsecureDocument branch takes just the layer and gets its own separate
                // timer.
                if(isForReports)
                {
                    document = _reportReportLayerGenerator.createSecureDocument(reportingLayer, userLogin);
                }
                else
                {
                    Timing timer2 = new Timing(PerformanceLogger.LOGGER, "reportReportLayerGenerator.createInsecureDocument. DocumentSorter" );  
                    document = _reportReportLayerGenerator.createInsecureDocument(reportingLayer);
                    timer2.finished();
                }
                
                xmlDocument = document.getDocument();
                // A null document means the layer adds no entry to the map. No error is raised and
                // the loop moves on.
                if(null == xmlDocument)
                {
                    continue;
                }

                reportingLayer.getRepRtRepLayerLayerId();

                Integer displayOrderAsInteger = reportingLayer.getDisplayOrder();
                // Set max value if no order specified
                displayOrder = Integer.MAX_VALUE;
                if(null != displayOrderAsInteger)
                {
                    // This value was specified specifically so use it
                    displayOrder = displayOrderAsInteger.intValue();
                }
                layerName = reportingLayer.getLayerName();
                docEntry = new OrderedDocument(xmlDocument, displayOrder, layerName);
                // Use the tech pack label id as the map key
                orderedDocMap.addOrderedDocument(Integer.toString(techPackLabel.getRepRtTechPackLabelId()), docEntry);
            }

            timer.finished();
            
            return orderedDocMap;
        }
        catch(IOException exception)
        {
            // An IOException from the generator is logged and wrapped in an unchecked
            // EJBException. ReportTreeServiceException is not caught and propagates to the caller
            // unchanged.
            Log.log(LogTypes.ERROR,exception, Cat.RTS_SYS_ERRX);
            throw new EJBException(exception);
         }
    }
}
