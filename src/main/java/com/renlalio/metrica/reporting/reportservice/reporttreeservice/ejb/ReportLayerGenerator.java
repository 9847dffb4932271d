package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.w3c.dom.Document;

/**
 * Builds DOM documents for a report layer from the layer's latest stored XML, either with security
 * applied for a user or without it.
 */
class ReportLayerGenerator
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportLayerGenerator.java reporting_r4.79.0.4:cset.000822:5:5 09/10/04 @(#)";
  private RepRtXmlFinder _xmlFinder;
  private LayerGenerator _layerGenerator;


  public ReportLayerGenerator(RepRtXmlFinder xmlFinder,
                              LayerGenerator layerGenerator)
  {
    _xmlFinder= xmlFinder;
    _layerGenerator= layerGenerator;
  } // end method ReportLayerGenerator 


  /**
   * Returns an UNSECURED DOM document built from the XML-serialized DOM folder 
   * structure for the given folder.
   *
   * @param layer is the folder whose XML dictates the DOM document.
   * @return a DOM document created from the XML.
   */
  public CreatedDocument createInsecureDocument(RepRtRepLayer layer)
    throws ReportTreeServiceException
  {
    return createDocument(layer, false, null);
  } // end method createInsecureDocument


  /**
   * Returns a secured DOM document built from the XML-serialized DOM folder
   * structure for the given folder.
   *
   * @param layer is the folder whose XML dictates the DOM document.
   * @param userDetails is the user logged in.
   * @return a DOM document created from the XML.
   */
  public CreatedDocument createSecureDocument(RepRtRepLayer layer,
                                              UserDetails userDetails)
    throws ReportTreeServiceException
  {
    // The user details reach the layer generator together with the layer id, so security is
    // evaluated for this layer and user.
    return createDocument(layer, true, userDetails);
  } // end method createSecureDocument


  /**
   * Returns a DOM document built from the XML-serialized DOM folder structure
   * for the given folder.
   *
   * @param layer is the folder whose XML dictates the DOM document.
   * @param isSecurityEnforced is true for secured, false for unsecured.
   * @param userDetails may be null if isSecurityEnforced is false.
   * @return a DOM document created from the XML.
   */
  private CreatedDocument createDocument(RepRtRepLayer layer,
                                         boolean       isSecurityEnforced,
                                         UserDetails   userDetails)
    throws ReportTreeServiceException
  {
    String layerId= null;
    Document result= null;


    try
    {
      // The layer id is read first because the deleted-state message and the secure generator both
      // need it. A remote failure is logged and rethrown as an unchecked EJBException.
      layerId= layer.getRepRtRepLayerLayerId();
    } // end try...catch
    catch (RemoteException ex)
    {
      Log.log(LogTypes.ERROR, ex, "rep_rts_sysErr");
      throw new EJBException(ex);
    } // end catch

    Timing xmlFinderTiming = new Timing(PerformanceLogger.LOGGER, 
        "xmlFinder.getLatestRepRtXml ReportLayerGenerator::createDocument");
    RepRtXml repRtXml =_xmlFinder.getLatestRepRtXml(layer);
    xmlFinderTiming.finished();

    // When the layer has no stored XML, the result holds a null document and a null RepRtXml
    // rather than throwing, so callers must check for null.
    if (null == repRtXml)
    {
      return new CreatedDocument(null, null);
    } // end if

    // This check runs before the XML is read, so a layer in an inconsistent deleted state fails
    // with MetricaSystemException instead of producing a document.
    assertRepRtXmlNotDeleted(repRtXml, layerId);
    result = null;
    String repRtXmlString = null;

    try
    {
      repRtXmlString = new String(repRtXml.getLayerXml());
    } // end try...catch
    catch (RemoteException ex)
    {
      Log.log(LogTypes.ERROR, ex, "rep_rts_sysErr");
      throw new EJBException(ex);
    } // end catch

    result = null;

    if (isSecurityEnforced)
    {
        Timing createSecureDocTiming = new Timing(PerformanceLogger.LOGGER, 
            "layerGenerator.createSecureDocument ReportLayerGenerator::createDocument");
        // The secure path tags the request as a REPORT_LAYER entity with this layer's id.
        result = _layerGenerator.createSecureDocument(repRtXmlString, RTSEntity.REPORT_LAYER, layerId, userDetails);
        createSecureDocTiming.finished();                
    } // end if
    else // isSecurityEnforced is false
    {
        Timing createInsecureDocTiming = new Timing(PerformanceLogger.LOGGER, 
            "layerGenerator.createSecureDocument ReportLayerGenerator::createDocument");
        result = _layerGenerator.createInsecureDocument(repRtXmlString);
        createInsecureDocTiming.finished();                
    } // end else

    // The document is returned together with the RepRtXml it was built from.
    return new CreatedDocument(result, repRtXml);
  } // end method createDocument

  /**
   * Ensure that the given RepRtXml instance associated with the given layer is
   * not marked deleted.  A deleted instance here means the Xmls of the layer are
   * in an inconsistent state (some instances marked deleted and some not).
   *
   * @throws MetricaSystemException if the RepRtXml instance is marked deleted.
   */
  private void assertRepRtXmlNotDeleted(RepRtXml repRtXml, String layerId)
  {
    try
    {
      // MetricaSystemException is not a RemoteException, so the catch below does not log it and it
      // propagates to the caller as is.
      if (repRtXml.getDeleted())
      {
        throw new MetricaSystemException("Layer: " + layerId + " is in inconsistent state" +
            " where some Associated XML instances are marked deleted and others are not." +
            " Correct This By Either Restoring OR Deleting The Enclosing Layer");
      } //end if
    } // end try...catch
    catch (RemoteException ex)
    {
      Log.log(LogTypes.ERROR, ex, "rep_rts_sysErr");
      throw new EJBException(ex);
    } // end catch
  } // end method assertRepRtXmlNotDeleted
 
} // end class ReportLayerGenerator
