package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *  Generator for the root document who's states are constrained by security.
 */
class RootLayerGenerator {
  public static final String SOURCE_VERSION_INFO ="@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RootLayerGenerator.java reporting_r4.79.0.4:cset.000787:3:3 08/25/04 @(#)";

  private RepRtTreeLabelFinder _treeLabelFinder;
  private RepRtTechPackLabelFinder _techPackLabelFinder;
  private SecurityEngine _securityEngine;
  private LayerGenerator _layerGenerator;
  private LayerCopyEngine _layerCopyEngine;

  /**********************************************************************************************
  *  Constructor.
  **********************************************************************************************/
  public RootLayerGenerator(RepRtTreeLabelFinder treeLabelFinder,
                            RepRtTechPackLabelFinder techPackLabelFinder,
                            SecurityEngine securityEngine,
                            LayerGenerator layerGenerator,
                            LayerCopyEngine layerCopyEngine)
  {
    // Only the collaborators passed in are kept; no per-document state is held between calls.
    _treeLabelFinder = treeLabelFinder;
    _techPackLabelFinder = techPackLabelFinder;
    _securityEngine = securityEngine;
    _layerGenerator = layerGenerator;
    _layerCopyEngine = layerCopyEngine;
  }

  /**********************************************************************************************
  *  An internal method to add a techpack to the ReportTreeLayer Document.
  **********************************************************************************************/
  private void addTechPack( Document document, Element parentNode, int techPackTypeId,
                            OrderedDocumentMap orderedDocumentMap, UserDetails userDetails )
      throws ReportTreeServiceException
  {
    // Adds one techpack layer under the tree layer, then its security block, then its report
    // layers. A remote failure reading the label is logged and rethrown as an unchecked
    // EJBException, not as ReportTreeServiceException.
    RepRtTechPackLabel techPackLabelRef = _techPackLabelFinder.getTechPackLabelRef(techPackTypeId);
    String value = null;
    try {
      value = techPackLabelRef.getDisplayLabel();
    } catch (RemoteException e) {
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    }

    // The layer id is the techpack type id as a decimal string, e.g. 12 becomes "12". The same
    // string keys both the techpack capability and the ordered document lookup.
    String layerId = Integer.toString(techPackTypeId);
    Element childNode = document.createElement("layer");
    _layerGenerator.addLayerAttributes(childNode, value, "techpack", layerId, "no");
    parentNode.appendChild(childNode);

    // applySecurity inserts its element as the first child of the techpack node, so the security
    // block precedes the report layers added below.
    _securityEngine.applySecurity(document, childNode, RTSEntity.TECH_PACK_TYPE, layerId, userDetails);

    //find all the ordered report descriptions associated with the tech-packs and generate the necessary documents.
    List orderedDocumentList = orderedDocumentMap.getOrderedDocumentList(layerId);
    this.addDocuments(document, childNode, orderedDocumentList);
  }

  /**********************************************************************************************
  *  An internal method to add a list of documents to the ReportTreeLayer Document.
  **********************************************************************************************/
  private void addDocuments(Document document, Element parentElement, List orderedLayerList) {
    // Sorts a copy, so the caller's list keeps its order. Every element must be a mutually
    // Comparable OrderedDocument, or the sort or the cast below throws ClassCastException.
    Object[] sortedLayers = orderedLayerList.toArray();
    Arrays.sort( sortedLayers );

    for (int i = 0; i < sortedLayers.length; i++) {
      Document runtimeDocument = null;
      OrderedDocument orderedDocument = (OrderedDocument)sortedLayers[i];
      runtimeDocument = orderedDocument.getDocument();
      // Every report layer is written with id "0" and the flag "yes". Tree and techpack layers use
      // their type id and "no".
      String layerId = "0";

      // Add node to ReportTreeLayer.
      Element childElement = document.createElement("layer");
      _layerGenerator.addLayerAttributes(childElement, orderedDocument.getLabelName(), "report", layerId, "yes");
      parentElement.appendChild(childElement);

      // Only the children of the runtime document's root element are copied, so that content sits
      // directly under the new report layer. A root with no children adds nothing.
      if ( runtimeDocument.getDocumentElement().hasChildNodes() )
        _layerCopyEngine.addNodes(document, childElement, runtimeDocument.getDocumentElement().getChildNodes() );
    }
  }

  /**********************************************************************************************
  *  Builds a ReportTreeLayer document for the given tree type.
  *  @param treeTypeId id of tree-label to create layers for.
  *  @param orderedDocumentMap a map, based on layer type, which contains all the report information.
  *  @param userDetails details of the user who is generating the report.
  *  @return a Document representing the tree document.
  **********************************************************************************************/
  public Document generateReportTreeDocument(long treeTypeId, OrderedDocumentMap orderedDocumentMap, UserDetails userDetails)
      throws ReportTreeServiceException
  {
    // Builds the same empty-labelled root layer, of type "root" with id "0", that the shared
    // overload creates when given a null document.
    Document document = new DocumentImpl();
    Element rootNode = null;

    // create the xml header and root source.
    rootNode = document.createElement("layer");
    _layerGenerator.addLayerAttributes(rootNode, "", "root", "0", "no");
    document.appendChild(rootNode);

    // referenced the shared code.
    return generateReportTreeDocument(document, treeTypeId, orderedDocumentMap, userDetails);
  }

  /**********************************************************************************************
  *  Builds a ReportTreeLayer document for the given tree type.
  *  @param document the document to attach the new data to.
  *  @param treeTypeId id of tree-label to create layers for.
  *  @param orderedDocumentMap a map, based on layer type, which contains all the report information.
  *  @param userDetails details of the user who is generating the report.
  *  @return a Document representing the tree document.
  **********************************************************************************************/
  public Document generateReportTreeDocument(Document document, long treeTypeId, OrderedDocumentMap orderedDocumentMap, UserDetails userDetails)
      throws ReportTreeServiceException
  {
    // Appends one tree layer under the document element of the given document, or of a new one
    // when null, and fills it with techpack layers. Each call on the same document adds another
    // tree layer beside the earlier ones.
    Element rootNode = null;
    Element childNode = null;
    String value = null;

    try {
      //create the secured labels.
      String layerType = "tree";
      RepRtTreeLabel treeLabelRef = _treeLabelFinder.getTreeLabelRef(treeTypeId);

      // Create the document if none was given.
      if (null == document) {
        document = new DocumentImpl();
        rootNode = document.createElement("layer");
        _layerGenerator.addLayerAttributes(rootNode, "", "root", "0", "no");
        document.appendChild(rootNode);
      }
      else {
        // A supplied document must already have a document element, because the tree layer is
        // appended to it.
        rootNode = document.getDocumentElement();
      }

      // Add tree layer.
      childNode = document.createElement("layer");
      value = treeLabelRef.getDisplayLabel();
      _layerGenerator.addLayerAttributes(childNode, value, layerType, Long.toString(treeTypeId), "no");
      rootNode.appendChild(childNode);

      Timing securityEngine_applySecurity = new Timing(PerformanceLogger.LOGGER,"securityEngine.applySecurity");
      _securityEngine.applySecurity(document, childNode, RTSEntity.TREE_TYPE, Long.toString(treeTypeId), userDetails);
      securityEngine_applySecurity.finished();
      Timing techPackLabelFinder_getTechPackTypeIdMap = new Timing(PerformanceLogger.LOGGER,"techPackLabelFinder.getTechPackTypeIdMap");
      // Fetched with the security engine and the user. The keys are Integer techpack type ids, as
      // the cast in the second loop requires.
      Map techPackTypeIdMap = _techPackLabelFinder.getTechPackTypeIdMap(_securityEngine, userDetails);
      techPackLabelFinder_getTechPackTypeIdMap.finished();
      Set techPackTypeIdSet = techPackTypeIdMap.keySet();
      // loop on all techpacks and attach documents, do not attach one that we've
      // already attached.
      Timing iterate_over_techpacks = new Timing(PerformanceLogger.LOGGER,"iterate over techpacks ");
      // First pass covers techpacks that have report documents, in the map's key order. Keys are
      // string layer ids, and a non-numeric key makes parseInt throw NumberFormatException. These
      // techpacks are added whether or not they are in the type id map.
      for ( Iterator techPackI = orderedDocumentMap.getKeySet().iterator(); techPackI.hasNext(); ) {
        String layerId = (String)techPackI.next();
        int techPackTypeId = Integer.parseInt(layerId);
        Timing addTechPack_1 = new Timing(PerformanceLogger.LOGGER,"addTechPack");
        this.addTechPack(document, childNode, techPackTypeId, orderedDocumentMap, userDetails);
        addTechPack_1.finished();
        // The key must be boxed to Integer to match the map's keys. Removing from a key set also
        // removes the entry from the map it views, so the second pass sees only techpacks without
        // documents.
        techPackTypeIdSet.remove(new Integer(techPackTypeId));
      }
      iterate_over_techpacks.finished();
      // attach the remaining techpacks, which have no documents.
      Timing iterate_over_empty_techpacks = new Timing(PerformanceLogger.LOGGER,"iterate over empty techpacks");
      // Second pass covers the remaining techpacks. They still go through addTechPack, so each
      // gets a layer and a security block, and the document map is still asked for its list.
      for ( Iterator techPackI = techPackTypeIdSet.iterator(); techPackI.hasNext(); ) {
        Object next = techPackI.next();
        Integer techPackTypeId = (Integer)next;
        Timing addTechPack_2 = new Timing(PerformanceLogger.LOGGER,"addTechPack");
        this.addTechPack(document, childNode, techPackTypeId.intValue(), orderedDocumentMap, userDetails);
        addTechPack_2.finished();
      }
      iterate_over_empty_techpacks.finished();
    } catch (RemoteException e) {
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    }

    return document;
  }
}
