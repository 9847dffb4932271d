/*
 * Turns a layer XML string into a DOM document that carries a DOCTYPE, optionally validates it
 * against that DTD, and offers helpers that edit a layer element in place. Every parse starts with
 * a non-validating Xerces pass. A result without a DOCTYPE is rebuilt by LayerCopyEngine under a
 * default rtslayer.dtd declaration. When validation is asked for, the rebuilt tree is turned back
 * into text by DocumentViewer and reparsed through a validating JAXP builder. The secure variant
 * hands the unvalidated result to SecurityEngine, which changes that same DOM before it is
 * returned.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.io.IOException;
import java.io.StringReader;

import javax.ejb.EJBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *  Generates a Layer Document based on the string representation of the
 *  document in XML.
 */

class LayerGenerator
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/LayerGenerator.java reporting_r4.79.0.4:aset.002228:1:1 03/15/04 @(#)";

    /**
     * Collaborators are stored as given, with no null checks. DocumentViewer serialises a DOM to
     * text. LayerCopyEngine fills the default-DTD skeleton. SecurityEngine is used only by
     * createSecureDocument.
     */
    private DocumentViewer _docViewer;
    private SecurityEngine _securityEngine;
    private LayerCopyEngine _layerCopyEngine;

    public LayerGenerator(
        DocumentViewer docViewer,
        SecurityEngine securityEngine,
        LayerCopyEngine layerCopyEngine )
    {
        _docViewer = docViewer;
        _securityEngine = securityEngine;
        _layerCopyEngine = layerCopyEngine;
    }


    /**
     * The cheap non-validating parse runs first, so malformed XML fails before any copy or
     * validation work. Its DOCTYPE then chooses the path: present means the caller's own
     * declaration is kept, absent means the default one is added.
     */
    public Document createInsecureDocument( String layerXML, boolean validate )
        throws ReportTreeServiceException
    {
        Document dom = null;

        // verify XML and make DOM structure. Add default DTD, will insert later
        // on
        try
        {
            dom = createDocumentUsingDOMParser( layerXML );

            if ( validate )
            {
                String xmlToParse = null;

                if ( null != dom.getDoctype() )
                {
                    // The input already declares a DTD, so the original text is reparsed unchanged
                    // and validated against that declaration.
                    xmlToParse = layerXML;
                }
                else
                {
                    // For example, "<layer a='1'><x/></layer>" becomes a DOM whose root keeps
                    // a='1' and the x child under DOCTYPE layer SYSTEM "rtslayer.dtd", and its
                    // text form is what the validating parse checks.
                    xmlToParse = stringifyAddDefaultDTD( dom );
                }

                // more expensive parse to check against DTD.
                dom = createDocumentUsingBuilder( xmlToParse );
            }
            else
            {
                // Without validation, a document that declares its own DTD is returned exactly as
                // the first parse produced it.
                if ( null != dom.getDoctype() )
                {
                    // don't validate, but don't bother adding DTD either
                }
                else
                {
                    // DOM without DTD, need to copy and add default DTD.
                    // If user has specified own DTD, will already be in layerXML.

                    dom = copyAddDefaultDTD( dom );
                }
            }
        }
        catch (ReportTreeServiceException rtsExc)
        {
            // A parse failure or a wrong root element reaches the caller unchanged; an I/O failure
            // arrives as an unchecked EJBException instead.
            throw rtsExc;
        }

        return dom;
    }

    public Document createInsecureDocument( String layerXML )
        throws ReportTreeServiceException
    {
        return createInsecureDocument( layerXML, false );
    }

    /**
     * Parses without validation, so a default DTD is added when the text has none. SecurityEngine
     * then modifies that same Document, and the same Document is returned.
     */
    public Document createSecureDocument(
        String xml,
        RTSEntity rtsEntity,
        String convertDoneByUserID,
        UserDetails securityXferDetails )
        throws ReportTreeServiceException
    {
        Document insecureDoc = createInsecureDocument( xml );

        _securityEngine.applySecurity(
            insecureDoc, rtsEntity, convertDoneByUserID,
            securityXferDetails );

        return insecureDoc;
    }

    public void addLayerAttributes(
        Element layerElement,
        String labelName,
        String treeLabelName,
        String layerName,
        /*
         * the layer_name (dataspace suffix) is put into sub-type-id
         * attribute!!! (see ParameterStoreManager)
         */
        String txnStorable )
    {

      // The four attribute names here must match those in removeLayerAttributes; renaming one
      // without the other leaves stale attributes behind on removal.
      layerElement.setAttribute( "label", labelName );
      layerElement.setAttribute( "type", treeLabelName );
      layerElement.setAttribute( "sub-type-id", layerName );
      layerElement.setAttribute( "storable", txnStorable );
    }

    public void removeLayerAttributes( Element layerElement )
    {
      layerElement.removeAttribute( "label" );
      layerElement.removeAttribute( "type" );
      layerElement.removeAttribute( "sub-type-id" );
      layerElement.removeAttribute( "storable" );
    }

    public void removeSecurityElements( Element layerElement )
    {
        String securityTag = "security";

        // getElementsByTagName returns a live list of the element's descendants only, so a
        // "security" tag on layerElement itself is not removed.
        NodeList lst = layerElement.getElementsByTagName( securityTag );

        // The loop walks backwards because the live list shrinks as nodes are removed; walking
        // forwards would shift indexes and skip every other match.
        for ( int i = lst.getLength() - 1; i >= 0; i-- )
        {
            Node securityElement = lst.item( i );

            Node parent = securityElement.getParentNode();
            parent.removeChild( securityElement );
        }
    }

    // --

    private Document copyAddDefaultDTD( Document layerDoc )
        throws ReportTreeServiceException
    {
        // The default DTD only describes a "layer" root, so any other root, such as "tree", is
        // rejected with ReportTreeServiceException before copying.
        String tagName = layerDoc.getDocumentElement().getTagName();

        if ( ! "layer".equals( tagName ) )
        {
            throw new ReportTreeServiceException( "XML: Tag Name of Root Element was " +
                "Expected To Be: " + "layer" +
                ". Actually was: " + tagName );
        }

        // A fresh skeleton is parsed, not an edit of the input, because a DOCTYPE cannot be added
        // to an existing DOM; attributes and children are then copied across into it.
        Document copiedDocument =
            createDocumentUsingDOMParser( "<!DOCTYPE layer SYSTEM \"rtslayer.dtd\"> <layer/>" );

        _layerCopyEngine.copyAttributes(
            layerDoc.getDocumentElement(), copiedDocument.getDocumentElement() );

        // A root with no children, such as "<layer/>", keeps only the copied attributes.
        if ( layerDoc.getDocumentElement().hasChildNodes() )
        {
          _layerCopyEngine.addNodes(
              copiedDocument, copiedDocument.getDocumentElement(),
              layerDoc.getDocumentElement().getChildNodes() );
        }

        return copiedDocument;
    }

    private String stringifyAddDefaultDTD( Document layerDoc )
        throws ReportTreeServiceException
    {
        Document copiedDoc = copyAddDefaultDTD( layerDoc );

        // DocumentViewer turns the rebuilt tree back into text so that the validating builder can
        // reparse it with the new DOCTYPE.
        return _docViewer.generateString( copiedDoc );
    }

    // used internal only
    private Document createDocumentUsingDOMParser( String parseXML )
        throws ReportTreeServiceException
    {
        Document dom = null;

        try
        {
            DOMParser domParser = new DOMParser();
            // These Xerces features stop external entities and the external DTD from being loaded,
            // so a DOCTYPE naming rtslayer.dtd is recorded but no file is read during this pass.
            domParser.setFeature(
                "http://xml.org/sax/features/external-general-entities", false );
            domParser.setFeature(
                "http://xml.org/sax/features/external-parameter-entities", false );
            domParser.setFeature(
                "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );

            InputSource xmlInputSource = new InputSource( new StringReader( parseXML ) );

            domParser.parse( xmlInputSource );

            dom = domParser.getDocument();
        }
        catch (org.xml.sax.SAXException domExc)
        {
            Log.log( LogTypes.ERROR, domExc, "rep_rts_appErr" );
            // The full XML text goes into the message, so a failure shows exactly what was parsed.
            throw new ReportTreeServiceException( "Warning/Error Parsing XML: " + parseXML, domExc );
        }
        catch (IOException ioExc)
        {
            Log.log( LogTypes.ERROR, ioExc, "rep_rts_sysErr" );
            throw new EJBException(ioExc);
        }

        return dom;
    }

    private Document createDocumentUsingBuilder( String parseXML )
        throws ReportTreeServiceException
    {
        Document dom = null;

        try
        {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Validation checks the document against its declared DTD. External general and
            // parameter entities stay disabled, but loading of the DTD itself is not switched off
            // here.
            dbFactory.setValidating( true );
            dbFactory.setFeature(
                "http://xml.org/sax/features/external-general-entities", false );
            dbFactory.setFeature(
                "http://xml.org/sax/features/external-parameter-entities", false );

            InputSource xmlInputSource = new InputSource( new StringReader(parseXML) );

            DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
            // Without this handler, validity errors would only be reported and parsing would go
            // on. The handler turns every warning or error into a SAXException, which the catch
            // below makes a ReportTreeServiceException.
            docBuilder.setErrorHandler( new LayerErrorHandler() );
            dom = docBuilder.parse( xmlInputSource );
        }
        catch (org.xml.sax.SAXException domExc)
        {
            Log.log( LogTypes.ERROR, domExc, "rep_rts_appErr" );
            throw new ReportTreeServiceException( "Warning/Error Parsing XML: " + parseXML, domExc );
        }
        catch (IOException ioExc)
        {
            Log.log( LogTypes.ERROR, ioExc, "rep_rts_sysErr" );
            throw new EJBException(ioExc);
        }
        catch (ParserConfigurationException dpce)
        {
            Log.log( LogTypes.ERROR, dpce, "rep_rts_sysErr" );
            throw new EJBException(dpce);
        }

        return dom;
    }

    // used internally.
    private static class LayerErrorHandler implements org.xml.sax.ErrorHandler
    {
        // are handled in SAX parse exception thrown when parsing DOM
        public void warning( org.xml.sax.SAXParseException exception )
        throws org.xml.sax.SAXException
        {
            // Even a warning stops the parse, so only a document that is fully clean against the
            // DTD passes validation.
            Log.log( LogTypes.ERROR, exception, "rep_rts_sysErr" );
            throw new SAXException( "SAXParseException warning parsing XML",
                exception );
        }

        public void error( org.xml.sax.SAXParseException exception )
        throws org.xml.sax.SAXException
        {
            Log.log( LogTypes.ERROR, exception, "rep_rts_sysErr" );
            throw new org.xml.sax.SAXException( "SAXParseException " +
                "error parsing XML", exception );
        }

        public void fatalError( org.xml.sax.SAXParseException exception )
        throws org.xml.sax.SAXException
        {
            Log.log( LogTypes.ERROR, exception, "rep_rts_sysErr" );
            throw new org.xml.sax.SAXException( "SAXParseException " +
                "fatal-error parsing XML", exception );
        }
    }

}
