package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;
import javax.xml.transform.TransformerException;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * <p/>
 * The core Report Tree Service Session EJB
 */
public class ReportTreeServiceRequestHandlerBean implements SessionBean {

    public static final String SOURCE_VERSION_INFO =
            "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceRequestHandlerBean.java reporting_r4.79.0.4:cset.001768:20:20 05/25/07 @(#)";

    /**
     * Set by the container through setSessionContext before any business method runs; the write
     * methods call setRollbackOnly on it after an application failure, and it is the only route by
     * which they can undo work already done in the current transaction.
     */
    private SessionContext _sessionContext;

    private static  final long SERIAL_COUNTER = 0L;
    /**
     * Name written into the debug messages of the four lifecycle callbacks below.
     */
    private static final String BEAN_NAME = "ReportServerRequestHandler Bean";

    // Whether the XML of a newly added reporting layer is validated when parsed
    private static final boolean SHOULD_VALIDATE_XML = true;

    // JNDI lookup names
    // Reference to the RepRtTreeLabel entity bean
    private static final String REP_RT_TREE_LABEL_EJB_REF =
            "java:comp/env/ejb/RepRtTreeLabel";

    // Reference to the RepRtTechPackLabel entity bean
    private static final String REP_RT_TECH_PACK_LABEL_EJB_REF =
            "java:comp/env/ejb/RepRtTechPackLabel";

    // Reference to the RepRtRepLayer entity bean
    private static final String REP_RT_REP_LAYER_EJB_REF =
            "java:comp/env/ejb/RepRtRepLayer";

    // Reference to the RepRtRepLayerIdCounter entity bean
    private static final String REP_RT_REP_LAYER_ID_COUNTER_EJB_REF =
            "java:comp/env/ejb/RepRtRepLayerIdCounter";

    // Reference to the RepRtXml entity
    private static final String REP_RT_XML_EJB_REF =
            "java:comp/env/ejb/RepRtXml";

    // Reference to the RTS DataSource
    private static final String RTS_DATASOURCE_REF =
            "java:comp/env/jdbc/RTS/DataSource";

    // References to the entity homes
    private RepRtTreeLabelHome _treeLabelHome;

    /**
     * The homes are set once in ejbCreate and are not transient, so they survive passivation;
     * ejbActivate relies on them still being present when it rebuilds the helpers. This home is
     * shared by the layer finder and by the layer editor, which creates new layer rows through it.
     */
    private RepRtRepLayerHome _reportingLayerHome;

    /**
     * Handed only to the layer editor, together with the layer home, when the helpers are built.
     */
    private RepRtRepLayerIdCounterHome _reportingLayerIdCounterHome;

    /**
     * Used directly by addTechPackType to create tech pack label rows, and by the tech pack label
     * finder for lookups.
     */
    private RepRtTechPackLabelHome _techPackLabelHome;

    /**
     * Used directly to create new layer XML rows in addReportingLayer and updateReportingLayer,
     * and wrapped by the XML finder for reads.
     */
    private RepRtXmlHome _xmlHome;

    // Helper components, re-created on activation
    private transient RepRtXmlFinder _xmlFinder;

    /**
     * Deletes XML rows; purgeAllReportingLayers and both label-removal helpers call it before the
     * layers those rows belong to are purged.
     */
    private transient RepRtXmlRemover _xmlRemover;

    /**
     * Deletes layer rows; it is built from the XML finder and the security engine, so
     * initialiseHelpers must create both of those first.
     */
    private transient RepRtRepLayerRemover _layerRemover;

    /**
     * Looks layers up by semi-private id, by tree label, by tech pack label or as a user's
     * favourites layer, and checks that a public layer id is unused; nearly every read and write
     * path starts here.
     */
    private transient RepRtRepLayerFinder _layerFinder;

    /**
     * Edits layer documents: applies library deletions, creates and appends report elements and
     * report links, and purges a report from a layer's stored XML.
     */
    private transient DocumentEditor _docEditor;

    /**
     * Creates and updates layer entities and reads or sets their deleted flag;
     * deleteReportingLayer and restoreReportingLayer flip that flag instead of removing any rows.
     */
    private transient ReportingLayerEditor _layerEditor;

    /**
     * Parses layer XML into secure or insecure documents and adds or strips layer attributes and
     * security elements; add and update strip both before storing, and the readers add the
     * attributes back.
     */
    private transient LayerGenerator _layerGenerator;

    /**
     * Builds the report tree document from an ordered document map; the overload that also takes a
     * document is fed the previous result, which is how several tree types end up in one document.
     */
    private transient RootLayerGenerator _rootLayerGenerator;

    /**
     * Builds results-layer documents, either for one report over a number of generations or for a
     * set of reports between two dates.
     */
    private transient ResultsLayerGenerator _resultsLayerGenerator;

    /**
     * Produces CreatedDocument wrappers that pair a layer's parsed XML with the XML row it came
     * from, secured for a user or not; the sorter and the document editor are built on it.
     */
    private transient ReportLayerGenerator _reportLayerGenerator;

    /**
     * One shared instance is passed to the layer, root and results generators.
     */
    private transient LayerCopyEngine _layerCopyEngine;

    /**
     * Resolves tech pack labels by numeric id or by label id string, and checks that a display
     * label is free before one is set.
     */
    private transient RepRtTechPackLabelFinder _techPackLabelFinder;

    /**
     * Same role for tree labels; id 0 is the tree read by getReportTree(UserDetails), and the
     * display label of id 2 starts every user favourites layer id built below.
     */
    private transient RepRtTreeLabelFinder _treeLabelFinder;


    /**
     * Turns a collection of already readable layers into the ordered document map consumed by the
     * root layer generator.
     */
    private transient DocumentSorter _docSorter;

    /**
     * Serialises DOM documents to strings; every method that returns or stores XML goes through
     * it.
     */
    private transient DocumentViewer _docViewer;

    /**
     * Holds all permission logic: the assert methods are called for their effect and their result
     * is never read, while checkCompositeOnReportLayerParent returns a boolean that
     * purgeAllReportingLayers uses to skip layers; it also creates, relabels and destroys instance
     * capabilities.
     */
    private transient SecurityEngine _security;

    /**
     * Bundles the tree label, tech pack label and layer finders so each LayerIDTranslator and
     * ReportingLayerDetailsView can map a public layer id to its labels, its semi-private id and
     * its layer.
     */
    private transient LayerIDTranslator.TranslatorFinders _translatorFinders;

    /**
     * Rewrites each user-favourite link found in a report tree document; only
     * getReportTree(UserDetails, Object) uses it.
     */
    private transient UserFavouriteLinkResolver _userFavouritesResolver;

    // Home interface classes used with PortableRemoteObject.narrow(), loaded on first use
    static Class _treeLabelHomeClass;

    /**
     * Being static, each of these is filled by loadClass the first time initialiseHomeReferences
     * runs in the JVM and reused by every later bean instance.
     */
    static Class _reportingLayerHomeClass;

    static Class _reportingLayerIdCounterHomeClass;

    static Class _techPackLabelHomeClass;

    static Class _xmlHomeClass;


    /**
     * The container instantiates the bean through this no-argument constructor; all real setup
     * happens in setSessionContext and ejbCreate.
     */
    public ReportTreeServiceRequestHandlerBean() {
    }

    // EJB Lifecycle fns

    public void ejbCreate() throws CreateException {
        // Home references must be resolved before the helpers are built, because initialiseHelpers
        // passes those homes into the finders and the layer editor; a NamingException from any
        // lookup is logged and rethrown as EJBException, so bean creation fails.
        Log.log(LogTypes.DEBUG, "rep_rts_createDeb", new String[]{BEAN_NAME});

        try {
            initialiseHomeReferences();
            initialiseHelpers();
        }
        catch (NamingException ne) {
            Log.log(LogTypes.ERROR, ne, "rep_rts_sysErr");
            throw new EJBException(ne);
        }
    }

    public void ejbRemove() {
        Log.log(LogTypes.DEBUG, "rep_rts_removeDeb", new String[]{BEAN_NAME});

        // Bean removal - nothing to do
    }

    public void ejbActivate() {
        Log.log(LogTypes.DEBUG, "rep_rts_activateDeb", new String[]{BEAN_NAME});

        // Bean activation
        // Home lookups have already been performed within ejbCreate
        // Need to re-initialise the transient helpers though

        initialiseHelpers();
    }

    public void ejbPassivate() {
        Log.log(LogTypes.DEBUG, "rep_rts_passivateDeb", new String[]{BEAN_NAME});
        // Bean passivation - nothing to do
    }

    /**
     * Stores the container's context; without it the business methods could not mark the current
     * transaction rollback-only.
     */
    public void setSessionContext(SessionContext sessionContext) {
        _sessionContext = sessionContext;
    }

    /**
     * Obtain a filtered view of the complete report tree
     *
     * @param user the current user
     * @return an xml String representing the filtered report tree
     */
    public String getReportTree(UserDetails user) throws ReportTreeServiceException {
        // Unlike the two-argument overload, this reads only tree type 0 and does not resolve user
        // favourite links; getSystemFTM builds its tree model from this result.
        Log.log(LogTypes.AUDIT, "Entering: getReportTree(UserDetails)");
        String reportTree = "";

        ReportLibrarySmartRef ra = null;

        try {
            checkValidity(user);

            // Obtain the root layer (tree type id 0)
            RepRtTreeLabel treeLabel = null;
            // Tree type 0 is the root tree; its label is the key used to fetch the layers
            // belonging to it.
            treeLabel = _treeLabelFinder.getTreeLabelRef(0L);
            // Get all reporting layers for root
            Collection layers =
                    _layerFinder.getReportingLayersWithTreeLabel(treeLabel);

            // Filter out unreadable layers
            layers = _security.filterByAction(layers, RTSAction.READ, user);

            // Create a filtered, ordered map of documents
            OrderedDocumentMap documentMap = null;
            boolean filterExaminableLayers = true;
            // The sorter receives layers that have already passed the READ filter, plus a flag set
            // to true and the user; the map it returns is what the root generator lays out.
            documentMap =
                    _docSorter.createDocumentMap(layers, filterExaminableLayers, user);

            Document reportTreeDoc = null;
            // The tree type id 0 passed here must match the label used above to fetch the layers,
            // or the document would describe a different tree.
            reportTreeDoc = _rootLayerGenerator.generateReportTreeDocument(0, documentMap, user);

            // Apply deletions to the report tree
            ArrayList deletedReports = new ArrayList();
            String repDefRefName = "report-def-ref";
            String repDefRefAttName = "id";
            // Report references in the tree are matched by the element name report-def-ref and its
            // id attribute; the results-layer methods make the same editor call with
            // generated-report-ref and task elements keyed on report-def-id.
            _docEditor.applyLibraryDeletionsToDocument(reportTreeDoc,
                    deletedReports,
                    repDefRefName,
                    repDefRefAttName);

            reportTree = _docViewer.generateString(reportTreeDoc);
        }
        catch (ReportTreeServiceException rtse) {
            // Application exceptions pass through unchanged after logging, so callers see the
            // original message, while business exceptions from the library side are wrapped with a
            // fixed message.
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }
        catch (MetricaBusinessException me) {
            Log.log(LogTypes.ERROR, me, "rep_rts_appErr");
            throw new ReportTreeServiceException("Failure filtering constructed Report Tree.  " +
                    "Application-level Exception received from Report Library Service.", me);
        } finally {
            if (null != ra) {
                ra.remove();
            }
            ra = null;
        }

        Log.log(LogTypes.AUDIT, "Exiting: getReportTree(UserDetails)");

        return reportTree;
    }

    /**
     * A filtered view of the Report Tree but with user Favourites resolved
     *
     * @param user the current user
     * @param o    unused
     * @return an xml String representing the filtered report tree
     * @throws com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
     *          In case of application-level errors resolving user favourites or transforming the underlying XML
     */
    public String getReportTree(UserDetails user, Object o) throws ReportTreeServiceException {
        // Builds the merged tree of every tree type the user may see, resolves each user-favourite
        // link in it, and serialises the result; each phase is timed separately to the performance
        // logger.
        Document reportTreeDoc = null;
        Log.log(LogTypes.AUDIT, "Entering: getReportTree(UserDetails, Object)");

        try {
            String reportTree = "";
            Timing timingUnit = new Timing(PerformanceLogger.LOGGER, "getReportTreeDocument");
            // getReportTreeDocument throws rather than returning null when no document was built,
            // so reportTreeDoc is non-null past this call.
            reportTreeDoc = getReportTreeDocument(user, o);
            timingUnit.finished();

            // Pass the reportTreeDoc and get the set of favourite links
            String query = "//report-def-ref-link[@type='user-favourite']";
            // Selects every report-def-ref-link whose type attribute is user-favourite anywhere
            // below the root element; an empty selection leaves the document as it was.
            NodeList favouriteLinkList =
                    XPathAPI.selectNodeList(reportTreeDoc.getDocumentElement(), query);

            int favouriteLinkListLength = favouriteLinkList.getLength();

            int siblingIndex = 0;
            Node favouriteLink = null;

            timingUnit = new Timing(PerformanceLogger.LOGGER, "loop::resolveUserFavouriteLink");

            for (int i = 0; i < favouriteLinkListLength; i++) {
                favouriteLink = favouriteLinkList.item(i);

                // Each link is passed together with its owning document; the list length was read
                // once before the loop, so exactly the links selected above are visited.
                _userFavouritesResolver.
                        resolveUserFavouriteLink(reportTreeDoc, favouriteLink);
            }

            timingUnit.finished();

            timingUnit = new Timing(PerformanceLogger.LOGGER, "docViewer.generateString");
            reportTree = _docViewer.generateString(reportTreeDoc);
            timingUnit.finished();

            Log.log(LogTypes.AUDIT, "Exiting: getReportTree(UserDetails, Object)");

            return reportTree;
        }
        catch (TransformerException te) {
            Log.log(LogTypes.ERROR, te, "rep_rts_sysErr");
            throw new ReportTreeServiceException("Failure filtering constructed Report Tree.  " +
                    "Application-level Exception received whilst transforming the xml.", te);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }
        catch (MetricaBusinessException me) {
            Log.log(LogTypes.ERROR, me, "rep_rts_appErr");
            throw new ReportTreeServiceException("Failure filtering constructed Report Tree.  " +
                    "Application-level Exception received from Report Library Service.", me);
        }
    }

    /**
     * Obtain a list of the versions of the specified Reporting Layer
     *
     * @param publicLayerId the string id of the Reporting Layer
     * @param user          the current user
     * @return an array of integers representing the versions of the Reporting Layer
     */
    public int[] getVersionList(String publicLayerId, UserDetails user)
            throws ReportTreeServiceException {

        // The public id is translated to the semi-private id used by the security engine and the
        // entities, and READ on the layer is asserted before the layer itself is fetched.
        Log.log(LogTypes.AUDIT, "Entering: getVersionList(String, UserDetails)");

        int[] intArray = null;

        try {
            checkValidity(publicLayerId, user);

            // Find the Reporting Layer
            // Don't filter out deleted XMLs in this request
            LayerIDTranslator translator = new LayerIDTranslator(publicLayerId, _translatorFinders);
            String layerId = translator.getSemiPrivateLayerId();
            _security.assertCompositeOnReportLayer(RTSAction.READ, layerId, user);
            RepRtRepLayer reportingLayer = translator.getLayer();

            // Get the XMLs
            boolean filterForUndeleted = false;
            Collection xmls = _xmlFinder.getXmlInstances(reportingLayer, filterForUndeleted);

            // Create a Vector then convert to a plain int array
            Vector intList = new Vector();
            Iterator i = xmls.iterator();
            RepRtXml nextXml = null;

            while (i.hasNext()) {
                nextXml = (RepRtXml) i.next();
                intList.add(new Integer(nextXml.getVersionNumber()));
            }

            // Version numbers are collected in finder order and copied into a primitive array; for
            // rows with versions 3, 1 and 2 the sorted result is [1, 2, 3], and a layer without
            // XML rows yields an empty array.
            intArray = new int[intList.size()];

            for (int i1 = 0; i1 < intList.size(); i1++) {
                intArray[i1] = ((Integer) intList.elementAt(i1)).intValue();
            }

            // Sort the int array
            Arrays.sort(intArray);
        }
        catch (RemoteException re) {
            // A RemoteException from the entity calls is a system failure; rethrowing it as
            // EJBException makes the container roll back the transaction and discard this bean
            // instance.
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }

        Log.log(LogTypes.AUDIT, "Exiting: getVersionList(String, UserDetails)");

        return intArray;
    }

    /**
     * Obtain the reporting layer as a String
     *
     * @param publicLayerId the string id of the Reporting Layer
     * @param user          the current user
     * @return a String representing the Reporting Layer secured for the user
     */
    public String getReportingLayer(String publicLayerId, UserDetails user)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: getReportingLayer(String, UserDetails)");

        String reportingLayerXml = null;
        Document secureDoc = null;

        try {
            checkValidity(publicLayerId, user);
            // Retrieve layer XML and do necessary capability/endorsement binding
            // Obtain the RepRtRepLayerLayerId string to pass to the LayerGenerator

            LayerIDTranslator translator = new LayerIDTranslator(publicLayerId, _translatorFinders);
            // The semi-private id is what the security check and the generator use; the public id
            // is kept only for the error message below.
            String repRtRepLayerId = translator.getSemiPrivateLayerId();

            _security.assertCompositeOnReportLayer(RTSAction.READ, repRtRepLayerId, user);

            // Obtain the layer
            RepRtRepLayer a2eReportingLayer = translator.getLayer();

            boolean filterForUndeleted = false;
            // With the flag false, rows flagged deleted are also in the collection handed to
            // getLatestRepRtXml; a null pick means the layer has no XML row to show and becomes an
            // application exception.
            Collection xmls = _xmlFinder.getXmlInstances(a2eReportingLayer,
                    filterForUndeleted);

            RepRtXml e2aReportingLayer =
                    _xmlFinder.getLatestRepRtXml(xmls);

            if (null == e2aReportingLayer) {
                Log.log(LogTypes.ERROR, "rep_rts_missingDocErr", new String[]{publicLayerId});
                throw new ReportTreeServiceException("The Specified Reporting Layer (" + publicLayerId +
                        ")  Has No Associated Undeleted XML.");
            }

            // The stored XML is held as a char array; it becomes a String so the generator can
            // parse it.
            reportingLayerXml = new String(e2aReportingLayer.getLayerXml());

            // The document is secured for this user against the report-layer entity and its
            // semi-private id; layer attributes were stripped when the XML was stored, so they are
            // added back on the root from the layer's name.
            secureDoc = _layerGenerator.createSecureDocument(reportingLayerXml,
                    RTSEntity.REPORT_LAYER,
                    repRtRepLayerId,
                    user);

            Element root = secureDoc.getDocumentElement();

            _layerGenerator.addLayerAttributes(root,
                    a2eReportingLayer.getLayerName(),
                    "report",
                    "0",
                    "yes");

            reportingLayerXml = _docViewer.generateString(secureDoc);
        }
        catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }

        Log.log(LogTypes.AUDIT, "Exiting: getReportingLayer(String, UserDetails)");

        return reportingLayerXml;
    }

    /**
     * Add a reporting layer.
     *
     * @param reportingLayerDetails identifying the new reporting layer
     * @param layerXml              containing the reporting layer in String form
     * @param user                  the current user
     * @return true in cases of success
     */
    public boolean addReportingLayer(ReportingLayerDetails reportingLayerDetails, String layerXml,
                                     UserDetails user) {
        // Delegates with userFavourites false, so the new layer's capabilities get a null full
        // name; the flag is true only when createUserFavourite adds a favourites layer.
        Log.log(LogTypes.AUDIT, "Entering: addReportingLayer(ReportingLayerDetails, String, UserDetails)");
        boolean operationSucceeded = addReportingLayer(reportingLayerDetails, layerXml, user, false);
        Log.log(LogTypes.AUDIT, "Exiting: addReportingLayer(ReportingLayerDetails, String, UserDetails)");
        return operationSucceeded;

    }


    public boolean addReportingLayer(ReportingLayerDetails reportingLayerDetails, String layerXml,
                                     UserDetails user, boolean userFavourites) {
        // Any application or create failure yields false and marks the transaction rollback-only,
        // so a layer row created before a failing XML row is undone along with it.
        Log.log(LogTypes.AUDIT, "Entering: addReportingLayer(ReportingLayerDetails, String, UserDetails, boolean)");
        boolean operationSucceeded = true;

        try {
            checkValidity(reportingLayerDetails, layerXml, user);
            // Access control: write access on the tech pack type and
            // read access on the tree type are required

            ReportingLayerDetailsView reportingLayerDetailsView = new ReportingLayerDetailsView(reportingLayerDetails, _translatorFinders);
            // Both ids are derived from the details through the translator finders before either
            // permission is asserted, so nothing is parsed or created for a user lacking them.
            int techPackId = reportingLayerDetailsView.getTechPackId();

            long treeTypeId = reportingLayerDetailsView.getTreeTypeId();

            _security.assertCompositeOnTechPackType(RTSAction.READ_WRITE,
                    techPackId,
                    user);

            _security.assertCompositeOnTreeType(RTSAction.READ, treeTypeId, user);

            // Now make the Document insecure - strip security elements and all
            // layer attributes
            Document insecureDocument = null;
            // Only this method parses with validation switched on through SHOULD_VALIDATE_XML;
            // updateReportingLayer uses the single-argument parse.
            insecureDocument = _layerGenerator.createInsecureDocument(layerXml, SHOULD_VALIDATE_XML);

            Element documentElement = insecureDocument.getDocumentElement();
            _layerGenerator.removeLayerAttributes(documentElement);

            _layerGenerator.removeSecurityElements(documentElement);

            // The re-serialised, stripped XML replaces the caller's string, so the stored copy
            // carries neither the layer attributes nor the security elements that
            // getReportingLayer adds back for a reader.
            layerXml = _docViewer.generateString(insecureDocument);

            // Create the reporting layer
            RepRtRepLayer newReportingLayer = _layerEditor.createReportingLayer(
                    reportingLayerDetailsView, user);

            // The generated semi-private id of the new entity keys its capabilities, and the
            // public layer id from the view is passed alongside it.
            String layerId = newReportingLayer.getRepRtRepLayerLayerId();
            String fullname = null;
            // For a favourites layer the user id becomes the capability full name; otherwise null
            // is passed.
            if (userFavourites) {
                fullname = user.getUserId();
            }

            // Add the capabilities on the layer
            _security.createInstanceCapabilities(RTSEntity.REPORT_LAYER,
                    layerId,
                    reportingLayerDetailsView.getPublicLayerId(),
                    fullname);

            // Add the xml
            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
            // The first XML row of a new layer: version 0, stamped with the current time, both
            // boolean flags false and linked to the new layer; later updates either overwrite this
            // row or add one with the next version number.
            _xmlHome.create(0,
                    0,
                    timestamp,
                    layerXml.toCharArray(),
                    new Boolean(false),
                    new Boolean(false),
                    newReportingLayer);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }
        catch (CreateException ce) {
            // A CreateException from either entity creation is handled like an application
            // failure: logged at audit level and turned into a false result with rollback.
            Log.log(LogTypes.AUDIT, ce, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: addReportingLayer(ReportingLayerDetails, String, UserDetails, boolean)");

        return operationSucceeded;
    }

    /**
     * Update a reporting layer.
     *
     * @param reportingLayerDetails identifying the new reporting layer
     * @param layerXml              containing the reporting layer in String form
     * @param user                  the current user
     * @return true in cases of success
     */
    public boolean updateReportingLayer(ReportingLayerDetails reportingLayerDetails, String layerXml,
                                        UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: updateReportingLayer(ReportingLayerDetails, String, UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(reportingLayerDetails, layerXml, user);
            // Do access control stuff here
            // We need to be allowed to modify the reporting layer
            // Create the view for the modification operation
            ReportingLayerDetailsView reportingLayerDetailsView =
                    new ReportingLayerDetailsView(reportingLayerDetails, _translatorFinders);
            // Write access is asserted on the existing layer, identified by the semi-private id
            // taken from the details, before the new XML is parsed.
            String repRtRepLayerId = reportingLayerDetailsView.getSemiPrivateLayerId();

            _security.assertCompositeOnReportLayer(RTSAction.READ_WRITE,
                    repRtRepLayerId,
                    user);

            // Now make the XML insecure
            Document insecureDocument = null;
            // Parsed through the single-argument overload, without the validation flag used by
            // addReportingLayer, then stripped the same way so the stored copy carries no layer
            // attributes or security elements.
            insecureDocument = _layerGenerator.createInsecureDocument(layerXml);
            Element documentElement = insecureDocument.getDocumentElement();

            _layerGenerator.removeLayerAttributes(documentElement);

            _layerGenerator.removeSecurityElements(documentElement);

            layerXml = _docViewer.generateString(insecureDocument);

            // Update the layer
            RepRtRepLayer reportingLayer = _layerFinder.getAReportingLayer(repRtRepLayerId);

            // A missing layer, or below one flagged deleted, stops the update with an application
            // exception, which the catch blocks turn into false with rollback.
            if (null == reportingLayer) {
                throw new ReportTreeServiceException("Cannot perform updateReportingLayer on a " +
                        "non-existent ReportingLayer: " +
                        reportingLayerDetailsView.getPublicLayerId());
            }

            if (_layerEditor.isLayerDeleted(reportingLayer)) {
                throw new ReportTreeServiceException("Cannot perform updateReportingLayer on a " +
                        "deleted ReportingLayer: " +
                        reportingLayerDetailsView.getPublicLayerId());
            }

            // Entity fields are updated from the details first; the XML step below then chooses
            // between overwriting and versioning.
            _layerEditor.updateReportingLayer(reportingLayer,
                    reportingLayerDetailsView,
                    user);

            // Update the associated layer XML
            // A new version is created if the layer has no XML yet or its
            // tree type supports versioning; otherwise the latest XML is over-written
            int newVersion = _xmlFinder.nextRepRtXmlVersionNumber(reportingLayer);
            RepRtXml xmlInstance = _xmlFinder.getLatestRepRtXml(reportingLayer);

            boolean createNewVersion = (null == xmlInstance);

            if (!createNewVersion
                    && !isVersioningTreeType(reportingLayer.getReprttreelabel().getRepRtTreeLabelTreeTypeId())) {
                // Checked only on the overwrite path; the versioning path adds a row without
                // looking at the latest row's deleted flag.
                if (xmlInstance.getDeleted()) {
                    throw new MetricaSystemException("Layer: " + reportingLayerDetailsView.getPublicLayerId() +
                            " is in inconsistent state where some " +
                            "Associated XML instances are marked deleted and others are not. " +
                            "Correct This By Either Restoring OR Deleting The Layer");
                }
                // The timestamp is refreshed along with the text so the overwritten row records
                // when it was last written.
                xmlInstance.setTimestampDate(new Timestamp(System.currentTimeMillis()));
                xmlInstance.setLayerXml(layerXml.toCharArray());
            } else {
                // Create new XML instance
                _xmlHome.create(0,
                        newVersion,
                        new Timestamp(System.currentTimeMillis()),
                        layerXml.toCharArray(),
                        new Boolean(false),
                        new Boolean(false),
                        reportingLayer);
            }

        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }
        catch (CreateException ce) {
            Log.log(LogTypes.AUDIT, ce, "rep_rts_appErr");
            operationSucceeded = false;
        }
        catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: updateReportingLayer(ReportingLayerDetails, String, UserDetails)");

        return operationSucceeded;
    }

    /**
     * Renames a reporting layer.
     *
     * @param oldId String containing the old layer id
     * @param newId String containing the new layer id
     * @param user  the current user
     * @return true in cases of success
     */
    public boolean renameReportingLayer(String oldId, String newId, UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: renameReportingLayer(String, String, UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(oldId, newId, user);

            // Both ids are translated up front, and the new id is checked for use before the old
            // layer is loaded, so a clash fails before anything is changed.
            LayerIDTranslator translatorOldId = new LayerIDTranslator(oldId, _translatorFinders);
            LayerIDTranslator translatorNewId = new LayerIDTranslator(newId, _translatorFinders);
            // Throws an exception if the new name is in use
            _layerFinder.assertPublicLayerIDNotUsed(translatorNewId);
            RepRtRepLayer reportingLayer = translatorOldId.getLayer();
            // A layer flagged deleted cannot be renamed; it would have to be restored first.
            if (_layerEditor.isLayerDeleted(reportingLayer)) {
                throw new ReportTreeServiceException("Cannot rename a reporting layer which is marked as deleted");
            }

            // Do access control stuff here
            // Need capabilities on the tree and techpack types of both the
            // old and new id's
            long oldTreeType = translatorOldId.getTreeTypeId();
            int oldTechPack = translatorOldId.getTechPackId();
            long newTreeType = translatorNewId.getTreeTypeId();
            int newTechPack = translatorNewId.getTechPackId();
            String layerName = translatorNewId.getReportingLayerName();

            // Read on both tree types and write on both tech packs are required; the second check
            // of each pair runs only when the value changes, e.g. moving from tech pack 3 to 5
            // asserts write on both, while staying on 3 asserts it once.
            _security.assertCompositeOnTreeType(RTSAction.READ, oldTreeType, user);
            if (oldTreeType != newTreeType) {
                _security.assertCompositeOnTreeType(RTSAction.READ, newTreeType, user);
            }

            _security.assertCompositeOnTechPackType(RTSAction.READ_WRITE, oldTechPack, user);
            if (oldTechPack != newTechPack) {
                _security.assertCompositeOnTechPackType(RTSAction.READ_WRITE, newTechPack, user);
            }

            // layerId is the old semi-private id and the new public id becomes the label;
            // capabilities are relabelled before the layer is re-pointed to the new id's tree
            // label, tech pack label and layer name, so a relabelling failure leaves the layer
            // untouched and the rollback undoes the rest.
            String layerId = translatorOldId.getSemiPrivateLayerId();
            _security.reLabelInstanceCapabilities(RTSEntity.REPORT_LAYER,
                            layerId,
                            newId);

            // Now we should be able to rename the layer parts
            reportingLayer.setFullyQualifiedName(translatorNewId.getTreeTypeRef(),
                    translatorNewId.getTechPackRef(),
                    layerName);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: renameReportingLayer(String, String, UserDetails)");

        return operationSucceeded;
    }

    /**
     * Delete a reporting layer (that is mark it as deleted)
     *
     * @param publicLayerId the string id denoting the layer
     * @param user          the current user
     * @return true if successful
     */
    public boolean deleteReportingLayer(String publicLayerId, UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: deleteReportingLayer(String, UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(publicLayerId, user);
            // Write access on the parent layer is required

            LayerIDTranslator translator = new LayerIDTranslator(publicLayerId, _translatorFinders);
            String repRtRepLayerId = translator.getSemiPrivateLayerId();
            _security.assertCompositeOnParentLayer(RTSAction.READ_WRITE,
                    repRtRepLayerId,
                    user);
            // Deletion is soft: only the layer's deleted flag changes and its XML rows stay, which
            // is what lets restoreReportingLayer clear the flag again.
            RepRtRepLayer repRtRepLayer = translator.getLayer();
            // Now mark the layer for deletion
            _layerEditor.setDeletionFlag(repRtRepLayer, true);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: deleteReportingLayer(String, UserDetails)");
        return operationSucceeded;
    }

    /**
     * Restore a reporting layer (ie. unmark is as deleted)
     *
     * @param publicLayerId the string id denoting the layer
     * @param user          the current user
     * @return true if successful
     */
    public boolean restoreReportingLayer(String publicLayerId, UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: restoreReportingLayer(String, UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(publicLayerId, user);
            LayerIDTranslator translator = new LayerIDTranslator(publicLayerId, _translatorFinders);
            String repRtRepLayerId = translator.getSemiPrivateLayerId();
            _security.assertCompositeOnParentLayer(RTSAction.READ_WRITE,
                    repRtRepLayerId,
                    user);
            // Mirrors deleteReportingLayer with the flag set back to false; the layer's current
            // flag is not inspected first.
            RepRtRepLayer repRtRepLayer = translator.getLayer();
            // Now unmark the layer for deletion
            _layerEditor.setDeletionFlag(repRtRepLayer, false);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: restoreReportingLayer(String, UserDetails)");

        return operationSucceeded;
    }

    /**
     * Utility fn to purge all reporting layers the user may modify,
     * together with their XML.
     *
     * @param user the current user
     * @return true if all  successful
     */
    public boolean purgeAllReportingLayers(UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: purgeAllReportingLayers(UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(user);
            // Get all layers
            Collection layers = _layerFinder.getReportingLayers();

            // Every layer returned by the finder is considered; which ones are purged is decided
            // per layer below, so the call succeeds even if the user may purge none of them.
            Iterator i = layers.iterator();
            RepRtRepLayer nextLayer = null;
            String repRtRepLayerId = null;
            Collection xmls = null;
            boolean filterForUndeleted = true;

            while (i.hasNext()) {
                nextLayer = (RepRtRepLayer) i.next();
                repRtRepLayerId = nextLayer.getRepRtRepLayerLayerId();
                // checkCompositeOnReportLayerParent returns a boolean instead of asserting, so a
                // layer the user cannot write through its parent is skipped and the purge
                // continues with the rest; each purged layer loses its XML rows first, because
                // those rows were created against the layer entity.
                if (!_security.checkCompositeOnReportLayerParent(RTSAction.READ_WRITE,
                        repRtRepLayerId,
                        user)) {
                    continue;
                }
                // Get associated xmls
                xmls = _xmlFinder.getXmlInstances(nextLayer,
                        filterForUndeleted);
                // Remove the xmls
                _xmlRemover.purgeXmlInstances(xmls,
                        false);
                // Remove the layer
                _layerRemover.purgeLayerInstance(nextLayer);
            }
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }
        catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: purgeAllReportingLayers(UserDetails)");

        return operationSucceeded;
    }

    /**
     * Add or change the report at a specified path in the Reporting Layer
     *
     * @param layerId    the id of the Reporting Layer
     * @param reportDets the report details
     * @param insertDets the insertion details
     * @param user       the current user
     * @return true if successful
     */
    public boolean setReportAt(String layerId,
                               ReportDetails reportDets,
                               ReportInsertionDetails insertDets,
                               UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: setReportAt(String, ReportDetails, ReportInsertionDetails, UserDetails)");

        Timing t = null;
        boolean operationSucceeded = true;
        try {
            // Besides null checks, the insertion details are validated here; an invalid set is
            // raised by checkValidity as a system exception.
            checkValidity(layerId, reportDets, insertDets, user);
            // We need to be allowed to modify the reporting layer

            LayerIDTranslator translator = new LayerIDTranslator(layerId, _translatorFinders);
            String repRtRepLayerId = translator.getSemiPrivateLayerId();
            _security.assertCompositeOnReportLayer(RTSAction.READ_WRITE,
                    repRtRepLayerId,
                    user);
            // Report and insertion details are combined into one view so setReport can read both
            // the element data and the target location from it.
            setReport(repRtRepLayerId,
                    new ReportDetailsView(reportDets, insertDets),
                    user);

        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: setReportAt(String, ReportDetails, ReportInsertionDetails, UserDetails)");
        return operationSucceeded;
    }


    /**
     * Deletes a specified report from all layers (ie. un-publishes it from the tree).
     *
     * @param reportId the report id
     * @param user     the current user
     * @return true if the operation was successful for all layers
     */
    public boolean purgeReport(String reportId, UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: purgeReport(String, UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(reportId, user);
            // We need to be allowed to modify every reporting layer

            // Get all layers
            Collection layers = _layerFinder.getReportingLayers();

            Iterator i = layers.iterator();
            RepRtRepLayer nextReportingLayer = null;
            String layerId = null;

            // For each layer, we need to un-publish the report
            while (i.hasNext()) {
                nextReportingLayer = (RepRtRepLayer) i.next();
                layerId = nextReportingLayer.getRepRtRepLayerLayerId();
                // Write permission is asserted layer by layer inside the loop, so one layer the
                // user cannot write stops the whole purge, and the rollback then undoes the purges
                // already applied to earlier layers.
                _security.assertCompositeOnReportLayer(RTSAction.READ_WRITE,
                        layerId,
                        user);


                try {
                    _docEditor.purgeAReport(nextReportingLayer,
                            reportId,
                            user);
                }
                catch (ReportTreeServiceException rtse) {
                    // Re-throw as a system exception naming the layer
                    Log.log(LogTypes.ERROR, rtse, "rep_rts_sysErr");
                    // The layer entity is translated back to its public id so the system exception
                    // names the layer that failed.
                    String publicLayerId = new LayerIDTranslator(nextReportingLayer, _translatorFinders).getPublicLayerId();
                    throw new MetricaSystemException("Failed while purging report: " + reportId +
                            " from layer: " + publicLayerId, rtse);
                }
            }


        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }
        catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: purgeReport(String, UserDetails)");

        return operationSucceeded;
    }


    /**
     * Deletes a specified report from a specified layer  (ie. un-publishes it from the tree).
     *
     * @param layerId  the layer id
     * @param reportId the report id
     * @param user     the current user
     * @return true if successful
     */
    public boolean purgeReport(String layerId,
                               String reportId,
                               UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: purgeReport(String, String, UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(layerId, reportId, user);

            LayerIDTranslator translator = new LayerIDTranslator(layerId, _translatorFinders);
            String repRtRepLayerId = translator.getSemiPrivateLayerId();
            _security.assertCompositeOnReportLayer(RTSAction.READ_WRITE,
                    repRtRepLayerId,
                    user);
            // Only the named layer is touched, and unlike the overload that walks every layer, a
            // layer flagged deleted is refused.
            RepRtRepLayer repRtRepLayer = translator.getLayer();

            // If the layer is marked as deleted, throw a non-fatal exception
            if (_layerEditor.isLayerDeleted(repRtRepLayer)) {
                throw new ReportTreeServiceException("Attempting to purge a report from a layer that is deleted: " +
                        layerId);
            }


            _docEditor.purgeAReport(repRtRepLayer, reportId, user);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: purgeReport(String, String, UserDetails)");

        return operationSucceeded;
    }

    /**
     * Unsupported operation: always fails and marks the transaction for rollback.
     *
     * @param layerId       the string id of the reporting layer
     * @param versionNumber the version number
     * @param user          the current user
     * @return false
     */
    public boolean makeLatestVersion(String layerId, int versionNumber, UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: makeLatestVersion(String, int, UserDetails)");

        // operationSucceeded starts true, but the try block ends in a ReportTreeServiceException
        // on every path that reaches its end, so whenever the method returns normally it returns
        // false after marking rollback; the arguments are still validated and the id translated
        // first.
        boolean exceptionalResult = false;
        boolean operationSucceeded = !exceptionalResult;
        Log.log(LogTypes.ERROR, "rep_rts_unsupportedErr",
                new String[]{"makeLatestVersion unsupported"});
        try {
            checkValidity(layerId, user);

            LayerIDTranslator translator = new LayerIDTranslator(layerId, _translatorFinders);
            String repRtRepLayerId = translator.getSemiPrivateLayerId();

            throw new ReportTreeServiceException(
                    "The request operation (makeLatestVersion) is unsupported in this release of the Report Tree Service ");
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: makeLatestVersion(String, int, UserDetails)");

        return operationSucceeded;
    }


    // Tree type label id methods

    public Map getTreeTypeIdMap(UserDetails user)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: getTreeTypeIdMap(UserDetails)");

        // The map comes straight from the label finder with the security engine passed in; its
        // keys are Long tree type ids, which getReportTreeDocument relies on when it sorts and
        // unboxes them.
        Map filteredTreeType = _treeLabelFinder.getTreeTypeIdMap(_security, user);

        Log.log(LogTypes.AUDIT, "Exiting: getTreeTypeIdMap(UserDetails)");

        return filteredTreeType;
    }

    public boolean setTreeTypeLabel(long treeTypeLabelId,
                                    String labelDisplay,
                                    UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: setTreeTypeLabel(long, String, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(labelDisplay, user);
            _security.assertCompositeOnTreeType(RTSAction.READ_WRITE,
                    treeTypeLabelId,
                    user);

            // The new display label must be unused; this runs after the permission check and
            // before the label row is changed.
            _treeLabelFinder.assertLabelNotUsed(labelDisplay);

            RepRtTreeLabel treeLabel =
                    _treeLabelFinder.getTreeLabelRef(treeTypeLabelId);
            treeLabel.setDisplayLabel(labelDisplay);
            // Now re-label the associated capabilities and endorsements
            _security.reLabelInstanceCapabilities(RTSEntity.TREE_TYPE,
                    Long.toString(treeTypeLabelId),
                    labelDisplay);

            // Re-label any layers associated with the tree label
            Collection layers = _layerFinder.getReportingLayersWithTreeLabel(treeLabel);
            // Public layer ids begin with a tree label's display label, as the favourites id built
            // in removeUserFavourite shows, so after the label changes both the tree type's
            // capabilities and those of each layer under it are relabelled.
            _security.reLabelReportingLayerCapabilities(layers);
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: setTreeTypeLabel(long, String, UserDetails)");

        return operationSucceeded;
    }

    public boolean setTreeTypeLabelUsingLabelId(String labelId,
                                                String newLabel,
                                                UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: setTreeTypeLabelUsingLabelId(String, String, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(labelId, newLabel, user);

            // Same steps as setTreeTypeLabel, but the label row is found first by its label id
            // string, and the numeric tree type id read from it drives the permission check and
            // the capability relabelling.
            RepRtTreeLabel treeLabel =
                    _treeLabelFinder.getTreeLabelRef(labelId);

            long treeTypeId = treeLabel.getRepRtTreeLabelTreeTypeId();

            _security.assertCompositeOnTreeType(RTSAction.READ_WRITE,
                    treeTypeId,
                    user);

            _treeLabelFinder.assertLabelNotUsed(newLabel);

            treeLabel.setDisplayLabel(newLabel);

            // Now re-label the associated capabilities and endorsements
            _security.reLabelInstanceCapabilities(RTSEntity.TREE_TYPE,
                    Long.toString(treeTypeId),
                    newLabel);

            // Re-label any layers associated with the tree label
            Collection layers = _layerFinder.getReportingLayersWithTreeLabel(treeLabel);
            _security.reLabelReportingLayerCapabilities(layers);
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: setTreeTypeLabelUsingLabelId(String, String, UserDetails)");

        return operationSucceeded;
    }

    public boolean addTreeType(long treeTypeLabelId,
                               String labelDisplay,
                               UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: addTreeType(long, String, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(labelDisplay, user);
            // CREATE is asserted against an id whose row does not exist yet.
            _security.assertCompositeOnTreeType(RTSAction.CREATE,
                    treeTypeLabelId,
                    user);

            // The label row is created with an empty collection as its last argument and then
            // given instance capabilities keyed by the id as decimal text, e.g. 7 becomes "7".
            _treeLabelHome.create(0,
                    treeTypeLabelId,
                    labelDisplay,
                    Collections.EMPTY_LIST);

            _security.createInstanceCapabilities(RTSEntity.TREE_TYPE,
                    Long.toString(treeTypeLabelId),
                    labelDisplay);
        } catch (CreateException ce) {
            Log.log(LogTypes.AUDIT, ce, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: addTreeType(long, String, UserDetails)");

        return operationSucceeded;
    }

    public boolean removeTreeType(long treeTypeLabelId, UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: removeTreeType(long, UserDetails)");
        boolean operationSucceeded = true;

        // Don't permit purging the tree type with id zero
        if (0L == treeTypeLabelId) {
            // Tree type 0 is the one read by getReportTree(UserDetails); this guard returns false
            // before any validation, without marking rollback or logging the exit.
            return false;
        }

        try {
            checkValidity(user);
            _security.assertCompositeOnTreeType(RTSAction.DESTROY,
                    treeTypeLabelId,
                    user);

            // Order matters: the layers under the label and their XML go first, then the label row
            // they point to, then the label's capabilities; the helper looks the label up again by
            // id.
            RepRtTreeLabel treeLabel =
                    _treeLabelFinder.getTreeLabelRef(treeTypeLabelId);
            // Remove all reporting layers associated with the tree type
            // Note, we need to remove even the deleted ones
            removeReportingLayersWithTreeTypeId(treeTypeLabelId);
            treeLabel.remove();

            // Remove the capabilities on the tree type
            _security.destroyInstanceCapabilities(RTSEntity.TREE_TYPE,
                    Long.toString(treeTypeLabelId));
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoveException re) {
            Log.log(LogTypes.AUDIT, re, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: removeTreeType(long, UserDetails)");

        return operationSucceeded;
    }

    public boolean removeTreeTypeUsingLabelId(String labelId, UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: removeTreeTypeUsingLabelId(String, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(user);
            RepRtTreeLabel treeLabel =
                    _treeLabelFinder.getTreeLabelRef(labelId);

            long treeTypeLabelId = treeLabel.getRepRtTreeLabelTreeTypeId();

            // Don't permit purging the tree type with id zero
            if (0L == treeTypeLabelId) {
                // Here the guard can only run after the lookup, because the numeric id comes from
                // the row; returning inside the try skips the rollback block, and nothing has been
                // changed at that point.
                return false;
            }

            _security.assertCompositeOnTreeType(RTSAction.DESTROY,
                    treeTypeLabelId,
                    user);

            // Remove all reporting layers associated with the tree type
            // Note, we need to remove even the deleted ones
            removeReportingLayersWithTreeTypeId(treeTypeLabelId);
            treeLabel.remove();

            // Remove the capabilities on the tree type
            _security.destroyInstanceCapabilities(RTSEntity.TREE_TYPE,
                    Long.toString(treeTypeLabelId));
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoveException re) {
            Log.log(LogTypes.AUDIT, re, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: removeTreeTypeUsingLabelId(String, UserDetails)");

        return operationSucceeded;
    }

    // Tech Pack type ID methods

    public Map getTechPackTypeIdMap(UserDetails user)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: getTechPackTypeIdMap(UserDetails)");

        // Mirrors getTreeTypeIdMap for tech pack labels.
        Map filteredTreeType = _techPackLabelFinder.getTechPackTypeIdMap(_security, user);

        Log.log(LogTypes.AUDIT, "Exiting: getTechPackTypeIdMap(UserDetails)");

        return filteredTreeType;
    }

    public boolean setTechPackTypeLabel(int techPackLabelId,
                                        String labelDisplay,
                                        UserDetails user) {
        Log.log(LogTypes.AUDIT, "Entering: setTechPackTypeLabel(int, String, UserDetails)");

        boolean operationSucceeded = true;

        try {
            checkValidity(labelDisplay, user);
            _security.assertCompositeOnTechPackType(RTSAction.READ_WRITE,
                    techPackLabelId,
                    user);

            // Unique-label check, label change, then relabelling of the tech pack's capabilities
            // and of every layer linked to the tech pack label, in the same order as
            // setTreeTypeLabel.
            _techPackLabelFinder.assertLabelNotUsed(labelDisplay);

            RepRtTechPackLabel techPackLabel =
                    _techPackLabelFinder.getTechPackLabelRef(techPackLabelId);
            techPackLabel.setDisplayLabel(labelDisplay);
            // Now re-label the associated capabilities and endorsements
            _security.reLabelInstanceCapabilities(RTSEntity.TECH_PACK_TYPE,
                    Integer.toString(techPackLabelId),
                    labelDisplay);

            // Re-label any layers associated with the tech pack label
            Collection layers = _layerFinder.getReportingLayersWithTechPackLabel(techPackLabel);
            _security.reLabelReportingLayerCapabilities(layers);
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: setTechPackTypeLabel(int, String, UserDetails)");
        return operationSucceeded;
    }

    public boolean setTechPackTypeLabelUsingLabelId(String labelId,
                                                    String newLabel,
                                                    UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: setTechPackTypeLabelUsingLabelId(String, String, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(labelId, newLabel, user);

            RepRtTechPackLabel techPackLabel =
                    _techPackLabelFinder.getTechPackLabelRef(labelId);

            // The numeric id is read from the row found by label id and then used exactly as
            // setTechPackTypeLabel uses its argument.
            int techPackLabelId = techPackLabel.getRepRtTechPackLabelId();

            _security.assertCompositeOnTechPackType(RTSAction.READ_WRITE,
                    techPackLabelId,
                    user);

            _techPackLabelFinder.assertLabelNotUsed(newLabel);

            techPackLabel.setDisplayLabel(newLabel);
            // Now re-label the associated capabilities and endorsements
            _security.reLabelInstanceCapabilities(RTSEntity.TECH_PACK_TYPE,
                    Integer.toString(techPackLabelId),
                    newLabel);

            // Re-label any layers associated with the tech pack label
            Collection layers = _layerFinder.getReportingLayersWithTechPackLabel(techPackLabel);
            _security.reLabelReportingLayerCapabilities(layers);
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: setTechPackTypeLabelUsingLabelId(String, String, UserDetails)");
        return operationSucceeded;
    }

    public boolean addTechPackType(int techPackLabelId,
                                   String labelDisplay,
                                   UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: addTechPackType(int, String, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(labelDisplay, user);
            _security.assertCompositeOnTechPackType(RTSAction.CREATE,
                    techPackLabelId,
                    user);

            // Same sequence as addTreeType with an int id: the row with an empty collection, then
            // capabilities keyed by the id as text; the catch order differs but each exception is
            // handled the same way.
            _techPackLabelHome.create(0,
                    techPackLabelId,
                    labelDisplay,
                    Collections.EMPTY_LIST);

            _security.createInstanceCapabilities(RTSEntity.TECH_PACK_TYPE,
                    Integer.toString(techPackLabelId),
                    labelDisplay);
        } catch (CreateException ce) {
            Log.log(LogTypes.AUDIT, ce, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: addTechPackType(int, String, UserDetails)");
        return operationSucceeded;
    }

    public boolean removeTechPackType(int techPackLabelId, UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: removeTechPackType(int, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(user);
            _security.assertCompositeOnTechPackType(RTSAction.DESTROY,
                    techPackLabelId,
                    user);
            // Removal order as for tree types: the layers' XML, the layers, the label row, then
            // the capabilities keyed by the id as text.
            RepRtTechPackLabel techPack =
                    _techPackLabelFinder.getTechPackLabelRef(techPackLabelId);
            // Remove all reporting layers associated with the tech pack type
            // Note, we need to remove even the deleted ones
            removeReportingLayersWithTechPackId(techPackLabelId);
            techPack.remove();

            // Remove the capabilities on the tech pack type
            _security.destroyInstanceCapabilities(RTSEntity.TECH_PACK_TYPE,
                    Integer.toString(techPackLabelId));
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoveException re) {
            Log.log(LogTypes.AUDIT, re, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: removeTechPackType(int, UserDetails)");
        return operationSucceeded;
    }

    public boolean removeTechPackTypeUsingLabelId(String labelId, UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: removeTechPackTypeUsingLabelId(String, UserDetails)");
        boolean operationSucceeded = true;

        try {
            checkValidity(labelId, user);
            RepRtTechPackLabel techPack =
                    _techPackLabelFinder.getTechPackLabelRef(labelId);

            // The numeric id is resolved from the label id string before following the same steps
            // as removeTechPackType; the label id itself is also null-checked here.
            int techPackLabelId = techPack.getRepRtTechPackLabelId();

            _security.assertCompositeOnTechPackType(RTSAction.DESTROY,
                    techPackLabelId,
                    user);

            // Remove all reporting layers associated with the tech pack type
            // Note, we need to remove even the deleted ones
            removeReportingLayersWithTechPackId(techPackLabelId);

            techPack.remove();

            // Remove the capabilities on the tech pack type
            _security.destroyInstanceCapabilities(RTSEntity.TECH_PACK_TYPE,
                    Integer.toString(techPackLabelId));
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoveException re) {
            Log.log(LogTypes.AUDIT, re, "rep_rts_appErr");
            operationSucceeded = false;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: removeTechPackTypeUsingLabelId(String, UserDetails)");
        return operationSucceeded;
    }


    public String translatePublicLayerId(String publicLayerId, UserDetails user)
            throws ReportTreeServiceException {
        Log.log(LogTypes.AUDIT, "Entering: translatePublicLayerId(String, UserDetails)");

        String semiPrivateId = null;

        try {
            checkValidity(publicLayerId, user);
            LayerIDTranslator translator = new LayerIDTranslator(publicLayerId, _translatorFinders);
            // Only maps the public id to the semi-private id; unlike the layer readers, no
            // permission on the layer is asserted.
            semiPrivateId = translator.getSemiPrivateLayerId();
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }

        Log.log(LogTypes.AUDIT, "Exiting: translatePublicLayerId(String, UserDetails)");

        return semiPrivateId;
    }

    public long translateTreeTypeLabelId(String labelId, UserDetails user)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: translateTreeTypeLabelId(String, UserDetails)");

        // Not security protected; simply translates the label id

        long treeTypeLabelId = 0;

        try {
            checkValidity(labelId, user);

            RepRtTreeLabel treeLabel =
                    _treeLabelFinder.getTreeLabelRef(labelId);

            // The initial 0 is replaced by the value stored on the row whenever the method returns
            // normally.
            treeTypeLabelId = treeLabel.getRepRtTreeLabelTreeTypeId();
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        Log.log(LogTypes.AUDIT, "Exiting: translateTreeTypeLabelId(String, UserDetails)");

        return treeTypeLabelId;
    }

    public int translateTechPackTypeLabelId(String labelId, UserDetails user)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: translateTechPackTypeLabelId(String, UserDetails)");

        // Not security protected; simply translates the label id

        int techPackLabelId = 0;

        try {
            checkValidity(labelId, user);

            RepRtTechPackLabel techPackLabel =
                    _techPackLabelFinder.getTechPackLabelRef(labelId);

            // Same as translateTreeTypeLabelId, returning the int id stored on the tech pack label
            // row.
            techPackLabelId = techPackLabel.getRepRtTechPackLabelId();
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }

        Log.log(LogTypes.AUDIT, "Exiting: translateTechPackTypeLabelId(String, UserDetails)");
        return techPackLabelId;
    }

    /**
     * Get the results layer for a specified report
     * The Results layer can be thought of as a Reporting Layer
     * but generated dynamically
     *
     * @param reportId        the report id
     * @param noOfGenerations number of generations
     * @param user            the current user
     * @return the xml String representing a Results Layer filtered for this user
     * @throws com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
     *          In case of application-level errors generating or filtering the results layer
     */
    public String getReportResults(String reportId, int noOfGenerations, UserDetails user)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: getReportResults(String, int, UserDetails)");
        Document resultsLayer = null;
        String resultLayerDoc = "";

        ReportLibrarySmartRef ra = null;

        try {
            checkValidity(reportId, user);

            // noOfGenerations is passed straight to the results generator; no bound is applied to
            // it here.
            resultsLayer = _resultsLayerGenerator.generateResultsLayerDocument(reportId,
                    noOfGenerations,
                    user);

            _docViewer.generateString(resultsLayer);

            Log.log(LogTypes.AUDIT, "Entering: getReportResults(String, int, UserDetails)");

            // Apply generated report and task deletions to the results layer
            ArrayList deletedRefs = new ArrayList();
            // Two passes with the same list: first over generated-report-ref elements, then over
            // task elements, both keyed by report-def-id rather than the id attribute used for
            // report tree references.
            _docEditor.applyLibraryDeletionsToDocument(resultsLayer,
                    deletedRefs,
                    "generated-report-ref",
                    "report-def-id");
            _docEditor.applyLibraryDeletionsToDocument(resultsLayer,
                    deletedRefs,
                    "task",
                    "report-def-id");

            resultLayerDoc = _docViewer.generateString(resultsLayer);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }
        catch (MetricaBusinessException me) {
            Log.log(LogTypes.ERROR, me, "rep_rts_appErr");
            throw new ReportTreeServiceException("Failure filtering constructed Results Layer.  " +
                    "Application-level Exception received from Report Library Service.", me);
        } finally {
            if (null != ra) {
                ra.remove();
            }
            ra = null;
        }
        Log.log(LogTypes.AUDIT, "Exiting: getReportResults(String, int, UserDetails)");
        return resultLayerDoc;
    }

    /**
     * <p> This method returns the root layer documment only with all the generation time
     * details in it.
     *
     * </p>
     *
     * @param reports - String Array of report Ids.
     * @param date    -Start date for the results to be collected in.
     * @param date1   -End date for the results to be collected in.
     * @param user    -current logged user
     * @return XML document (as string) containing status details for selected reports.
     * @throws ReportTreeServiceException
     */

    public String getGeneratedReportResults(String[] reports, Date date, Date date1, UserDetails user)
            throws ReportTreeServiceException {
        Log.log(LogTypes.AUDIT, "Entering: getGeneratedReportResults(String [] reportIds,Date startDate,Date endDate,UserDetails user)");
        Document resultsLayer = null;
        ReportLibrarySmartRef ra = null;
        String returnStatusDoc = "";

        try {
            checkValidity(user);

            // The report ids and both dates are handed to the generator as given; only the user
            // passes through checkValidity here.
            resultsLayer = _resultsLayerGenerator.getResultsForGeneratedLayerDocument(reports, date, date1, user);

            // Apply generated report and task deletions to the results layer
            ArrayList deletedRefs = new ArrayList();

            // Same two deletion passes, in the same order, as in getReportResults.
            _docEditor.applyLibraryDeletionsToDocument(resultsLayer,
                    deletedRefs,
                    "generated-report-ref",
                    "report-def-id");

            _docEditor.applyLibraryDeletionsToDocument(resultsLayer,
                    deletedRefs,
                    "task",
                    "report-def-id");

            returnStatusDoc = _docViewer.generateString(resultsLayer);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }
        catch (MetricaBusinessException me) {
            Log.log(LogTypes.ERROR, me, "rep_rts_appErr");
            throw new ReportTreeServiceException("Failure filtering constructed Results Layer.  " +
                    "Application-level Exception received from Report Library Service.", me);
        } finally {
            if (null != ra) {
                ra.remove();
            }
            ra = null;
        }
        Log.log(LogTypes.AUDIT, "Exiting: getGeneratedReportResults(String [] reportIds,Date startDate,Date endDate,UserDetails user)");
        return returnStatusDoc;
    }


    // Deletes the whole tree and its non-basic security data - use sparingly
    public boolean destroyTree(UserDetails user) {

        Log.log(LogTypes.AUDIT, "Entering: destroyTree(UserDetails)");
        boolean operationSucceeded = true;
        Connection dbConnection = null;
        Statement dropStatement = null;

        try {
            checkValidity(user);

            // DESTROY on the root layer is the only permission checked before every report-tree
            // table is emptied.
            _security.assertCompositeOnRootLayer(RTSAction.DESTROY,
                    user);

            // Delete the rows directly in the database rather than
            // removing the entities one by one

            dbConnection = getConnection();
            // The connection comes from the RTS datasource through getConnection, and this method
            // owns it until the finally block closes it.
            dropStatement = dbConnection.createStatement();

            // Rows are deleted children first: XML rows reference layers, and layers reference
            // tree and tech pack labels, so each table is emptied before the ones it points to.
            dropStatement.executeUpdate("delete from REP_RT_XML;");
            dropStatement.executeUpdate("delete from REP_RT_REP_LAYER;");
            dropStatement.executeUpdate("delete from REP_RT_TECH_PACK_LABEL;");
            dropStatement.executeUpdate("delete from REP_RT_TREE_LABEL;");

            // Security data follows: every endorsement, and the capabilities whose basic flag is
            // 'f', so basic capabilities remain.
            dropStatement.executeUpdate("delete from SEC_ENDORSEMENT;");
            dropStatement.executeUpdate("delete from SEC_CAPABILITY where capability_isbasiccapability='f';");
        } catch (SQLException sqle) {
            // An SQLException is a system failure; rethrowing it as EJBException makes the
            // container roll the transaction back.
            Log.log(LogTypes.ERROR, sqle, "rep_rts_sysErr");
            throw new EJBException(sqle);
        } catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.AUDIT, rtse, "rep_rts_appErr");
            operationSucceeded = false;
        } finally {
            // The statement is closed before the connection; a failure closing the statement is
            // only logged, while a failure closing the connection is rethrown as EJBException.
            if (null != dropStatement) {
                try {
                    dropStatement.close();
                } catch (SQLException sqle) {
                    Log.log(LogTypes.ERROR, sqle, "rep_rts_sysErr");
                }
            }
            if (null != dbConnection) {
                try {
                    dbConnection.close();
                } catch (SQLException sqle) {
                    // Log and throw exception
                    Log.log(LogTypes.ERROR, sqle, "rep_rts_sysErr");
                    throw new EJBException(sqle);
                }
            }
        }

        // Mark the transaction for rollback on failure
        if (!operationSucceeded) {
            _sessionContext.setRollbackOnly();
        }

        Log.log(LogTypes.AUDIT, "Exiting: destroyTree(UserDetails)");
        return operationSucceeded;
    }

    public RTSFilterableTreeModel getSystemFTM(UserDetails user)
            throws ReportTreeServiceException {
        RTSFilterableTreeModel systemFTM = null;
        Log.log(LogTypes.AUDIT, "Entering: getSystemFTM(UserDetails)");
        try {
            // Parses the string from getReportTree(UserDetails), so the model reflects tree type 0
            // only and has no favourite links resolved; IO and SAX failures from that parse are
            // wrapped as application exceptions.
            systemFTM = new RTSFilterableTreeModel(getReportTree(user));
        }
        catch (ReportTreeServiceException rtse) {
            throw rtse;
        } catch (IOException ie) {
            throw new ReportTreeServiceException("Exception thrown creating RTSFilterableTreeModel.", ie);
        } catch (SAXException se) {
            throw new ReportTreeServiceException("Exception thrown creating RTSFilterableTreeModel.", se);
        }

        Log.log(LogTypes.AUDIT, "Exiting: getSystemFTM(UserDetails)");

        return systemFTM;
    }

    // User Favourite methods

    public void removeUserFavourite(String label, UserDetails user)
            throws ReportTreeServiceException {
        Log.log(LogTypes.AUDIT, "Entering: removeUserFavourite(String, UserDetails)");

        try {
            String userId = user.getUserId();
            Timing t = null;
            // The favourite is found by its label and the caller's user id; a FinderException from
            // the lookup is treated as a system failure below.
            RepRtUserFavourite favourite =
                    RepRtUserFavouriteUtils.findRepRtUserFavourite(label,
                            userId,
                            true);

            // We have a favourite
            // Need to obtain the corresponding reportDefRef in order to clear
            // down the links
            ReportTreePathFactory factory = ReportTreePathFactory.getDefaultReportTreePathFactory();

            // The path of the favourite's report link is needed later: its node at index 2
            // supplies the middle part of the favourites layer id.
            ReportTreePath localRep =
                    factory.getUserFavouriteRepDefRefLink(favourite);

            Collection repDefLinks = favourite.getRepRtUserFavouriteLinks();

            // Exactly one link is expected per favourite; any other count is logged as a warning,
            // yet every link found is still removed.
            int linkCount = repDefLinks.size();
            if (1 != linkCount) {
                Log.log(LogTypes.WARNING, "rep_rts_unexpectedUfLinksWar", new String[]
                        {String.valueOf(1), String.valueOf(linkCount)});
            }

            Iterator i = repDefLinks.iterator();

            while (i.hasNext()) {
                ((RepRtUserFavouriteLink) i.next()).remove();
            }
            // The links are removed before the favourite they belong to.
            favourite.remove();

            // The favourites layer is looked up from the path node 2 label and the user id, the
            // same pair used to build its public id below.
            RepRtRepLayer favouritesLayer =
                    _layerFinder.getUserFavorites(_treeLabelFinder,
                            _techPackLabelFinder,
                            localRep.getReportTreeNode(2).getLabelString(),
                            userId);
            t = null;

            RepRtTreeLabel rootLabel =
                    _treeLabelFinder.getTreeLabelRef(2L);

            // Favourites layer ids join three parts with dots: tree label 2's display label, the
            // label of path node 2 and the user id; for labels Personal and Sales and user u42 the
            // id is Personal.Sales.u42.
            String publicLayerId = rootLabel.getDisplayLabel() + "."
                    + localRep.getReportTreeNode(2).getLabelString() + "."
                    + userId;

            ReportingLayerDetails layerDetails =
                    new ReportingLayerDetails(publicLayerId, 1);

            // The current layer is loaded as a document secured for the user, and its root is
            // given the same attributes that createUserFavourite sets before appending links.
            Document layerDoc =
                    _reportLayerGenerator.createSecureDocument(favouritesLayer,
                            user).getDocument();

            Element document = layerDoc.getDocumentElement();

            _layerGenerator.addLayerAttributes(document,
                    userId,
                    "report",
                    "0",
                    "yes");

            _docViewer.generateString(layerDoc);

            // Remove the reference to the favourite that you want to remove.
            StringBuffer xPathExpr =
                    new StringBuffer("//report-def-ref-link[@type='user-favourite'");

            xPathExpr.append(" and @label=");
            // The label is turned into an XPath literal so a label containing quotes cannot break
            // the predicate; e.g. it's becomes "it's".
            xPathExpr.append(toXPathLiteral(label));
            xPathExpr.append("]");

            NodeList reportFavouriteList =
                    XPathAPI.selectNodeList(layerDoc.getDocumentElement(),
                            xPathExpr.toString());

            int reportFavouriteListLength = reportFavouriteList.getLength();
            Node favouriteLink = null;
            int reportRefCount = 0;

            // All matching links are removed; only one is expected, so each match after the first
            // logs a warning before it too is removed.
            while (reportRefCount < reportFavouriteListLength) {
                favouriteLink = reportFavouriteList.item(reportRefCount);

                if (0 < reportRefCount) {
                    Log.log(LogTypes.WARNING, "rep_rts_unexpectedDocNodeWar", new String[]
                            {favouriteLink.toString()});
                }

                favouriteLink.getParentNode().removeChild(favouriteLink);
                reportRefCount++;
            }

            // Now re-write the layer
            String updatedLayerXml = _docViewer.generateString(layerDoc);

            // The edited document goes back through updateReportingLayer, which strips attributes
            // and security elements again and adds a new XML version for tree types 0 and 1; a
            // false result has already marked rollback there and is turned into an exception here.
            boolean operationSucceeded =
                    updateReportingLayer(layerDetails,
                            updatedLayerXml,
                            user);
            if (!operationSucceeded) {
                // Throw an App Ex
                throw new ReportTreeServiceException("Failure whilst removing user favourite.  " +
                        "Application-level The Reporting Layer update failed.");
            }
        }
        catch (FinderException fe) {
            Log.log(LogTypes.ERROR, fe, "rep_rts_sysErr");
            throw new EJBException(fe);
        }
        catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }
        catch (RemoveException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }
        catch (TransformerException te) {
            // XPath failures and application exceptions mark rollback explicitly before being
            // rethrown, because an application exception does not roll back on its own and the
            // favourite and link removals above would otherwise commit; finder, remote and remove
            // failures become EJBException instead.
            Log.log(LogTypes.ERROR, te, "rep_rts_appErr");
            _sessionContext.setRollbackOnly();
            throw new ReportTreeServiceException("Failure whilst removing user favourite.  " +
                    "Application-level Exception received whilst using and removing Report Tree entities .", te);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            _sessionContext.setRollbackOnly();
            throw rtse;
        }

        Log.log(LogTypes.AUDIT, "Exiting: removeUserFavourite(String, UserDetails)");
    }

    public void createUserFavourite(ReportTreePath reportTreePath, String label, UserDetails user,
                                    String description, int resultViewType)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: createUserFavourite(ReportTreePath, String, UserDetails, String, int)");
        // Passes false for the root-level read requirement, so on this path the favourite's
        // location is not checked against the user's merged report tree.
        createUserFavourite(reportTreePath, label, user, description, resultViewType, false);
        Log.log(LogTypes.AUDIT, "Exiting: createUserFavourite(ReportTreePath, String, UserDetails, String, int)");

    }


    // Helper functions

    private void initialiseHomeReferences() throws NamingException {
        // Each lookup caches its home interface class in the matching static field on first use
        // through the conditional expression and narrows the looked-up object to that class; a
        // failed lookup propagates NamingException to ejbCreate.
        Log.log(LogTypes.AUDIT, "Entering: initialiseHomeReferences()");

        // Look up the entity homes and narrow them as required by RMI-IIOP
        this._treeLabelHome = (RepRtTreeLabelHome) PortableRemoteObject
                .narrow(EJBHomeFactory.getFactory().lookup(REP_RT_TREE_LABEL_EJB_REF,
                        _treeLabelHomeClass ==
                                null ? (_treeLabelHomeClass =
                                loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome"))
                                : _treeLabelHomeClass),
                        _treeLabelHomeClass);

        // Obtain the Reporting Layer home
        this._reportingLayerHome = (RepRtRepLayerHome) PortableRemoteObject
                .narrow(EJBHomeFactory.getFactory().lookup(REP_RT_REP_LAYER_EJB_REF,
                        _reportingLayerHomeClass ==
                                null ? (_reportingLayerHomeClass =
                                loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))
                                : _reportingLayerHomeClass),
                        _reportingLayerHomeClass);

        // Obtain the Reporting Layer id counter home
        this._reportingLayerIdCounterHome = (RepRtRepLayerIdCounterHome) PortableRemoteObject
                .narrow(EJBHomeFactory.getFactory().lookup(REP_RT_REP_LAYER_ID_COUNTER_EJB_REF,
                        _reportingLayerIdCounterHomeClass ==
                                null ? (_reportingLayerIdCounterHomeClass =
                                loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome"))
                                : _reportingLayerIdCounterHomeClass),
                        _reportingLayerIdCounterHomeClass);

        // Obtain the Tech Pack label home
        this._techPackLabelHome = (RepRtTechPackLabelHome) PortableRemoteObject
                .narrow(EJBHomeFactory.getFactory().lookup(REP_RT_TECH_PACK_LABEL_EJB_REF,
                        _techPackLabelHomeClass ==
                                null ? (_techPackLabelHomeClass =
                                loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome"))
                                : _techPackLabelHomeClass),
                        _techPackLabelHomeClass);

        // Obtain the XML home
        this._xmlHome = (RepRtXmlHome) PortableRemoteObject
                .narrow(EJBHomeFactory.getFactory().lookup(REP_RT_XML_EJB_REF,
                        _xmlHomeClass ==
                                null ? (_xmlHomeClass =
                                loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))
                                : _xmlHomeClass),
                        _xmlHomeClass);

        Log.log(LogTypes.AUDIT, "Exiting: initialiseHomeReferences()");
    }

    private void initialiseHelpers() {
        // Construction order matters: the label and layer finders come first because the
        // translator finders and security engine take them, the security engine precedes the layer
        // remover and layer generator, the viewer and copy engine precede the generators, and the
        // report layer generator precedes the sorter and document editor; the home fields are
        // read, so initialiseHomeReferences must have run first.
        Log.log(LogTypes.AUDIT, "Entering: initialiseHelpers()");

        // Create the RepRtTreeLabelFinder
        this._treeLabelFinder = new RepRtTreeLabelFinder(this._treeLabelHome);

        // Create the RepRtTechPackLabelFinder
        this._techPackLabelFinder = new RepRtTechPackLabelFinder(this._techPackLabelHome);

        // Create the RepRtRepLayerFinder
        this._layerFinder = new RepRtRepLayerFinder(this._reportingLayerHome);

        // Create the Translator Finders
        this._translatorFinders = new LayerIDTranslator.TranslatorFinders(
                this._treeLabelFinder,
                this._techPackLabelFinder,
                this._layerFinder);

        // Create the RepRtXmlFinder
        this._xmlFinder = new RepRtXmlFinder(this._xmlHome);

        // Create the Security Engine
        this._security = new SecurityEngine(this._treeLabelFinder,
                this._techPackLabelFinder,
                this._layerFinder);

        // Create the RepRtXmlRemover
        this._xmlRemover =
                new RepRtXmlRemover();

        // Create the RepRtRepLayerRemover
        this._layerRemover =
                new RepRtRepLayerRemover(this._xmlFinder,
                        this._security);

        // Create the document viewer
        this._docViewer = new DocumentViewer();

        // Create a _layerCopyEngine
        this._layerCopyEngine = new LayerCopyEngine();

        // Now create the layer generator
        // Note its dependency on the security engine and docViewer
        this._layerGenerator = new LayerGenerator(_docViewer,
                _security,
                _layerCopyEngine);

        // Now create the report layer generator
        // Note its dependency on the XML finder and layer generator
        this._reportLayerGenerator = new ReportLayerGenerator(_xmlFinder,
                _layerGenerator);

        // Now create the root layer generator
        // Note its dependency on the label finders, the security engine
        // and the layer generator
        this._rootLayerGenerator = new RootLayerGenerator(_treeLabelFinder,
                _techPackLabelFinder,
                _security,
                _layerGenerator, _layerCopyEngine);

        // Now create the results layer generator
        this._resultsLayerGenerator = new ResultsLayerGenerator(_layerGenerator,_layerCopyEngine );

        // The sorter and the document editor both depend on the report layer generator built
        // above.
        this._docSorter =
                new DocumentSorter(_reportLayerGenerator);

        this._docEditor =
                new DocumentEditor(_reportLayerGenerator,
                        _docViewer);

        // The layer editor needs both homes directly, to create layers and draw layer ids, plus
        // the XML and label finders.
        this._layerEditor =
                new ReportingLayerEditor(_reportingLayerHome,
                _reportingLayerIdCounterHome,
                _xmlFinder, _treeLabelFinder,_techPackLabelFinder);

        this._userFavouritesResolver =
                new UserFavouriteLinkResolver();

        Log.log(LogTypes.AUDIT, "Exiting: initialiseHelpers()");
    }

    private void removeReportingLayersWithTreeTypeId(long treeLabelId)
            throws ReportTreeServiceException {

        // Collects the XML collections of all layers under the label, purges them with
        // purgeAllVersions true, then purges the layers; the callers remove the label row
        // afterwards.
        Log.log(LogTypes.AUDIT, "Entering: removeReportingLayersWithTreeTypeId(long)");

        boolean filterForUndeleted = true;
        boolean purgeAllVersions = true;

        RepRtTreeLabel treeLabel =
                _treeLabelFinder.getTreeLabelRef(treeLabelId);

        // Now remove all reporting layers associated with the tree type
        Collection layers =
                _layerFinder.getReportingLayersWithTreeLabel(treeLabel);

        Collection xmls = null;
        xmls =
                _xmlFinder.getXmlCollectionsFromALayerCollection(layers,
                        filterForUndeleted);
        _xmlRemover.purgeXmlCollections(xmls,
                purgeAllVersions);
        _layerRemover.purgeLayerInstances(layers);

        Log.log(LogTypes.AUDIT, "Exiting: removeReportingLayersWithTreeTypeId(long)");
    }

    private void removeReportingLayersWithTechPackId(int techPackId) throws ReportTreeServiceException {
        // Same steps as the tree-type helper, keyed on a tech pack label.
        Log.log(LogTypes.AUDIT, "Entering: removeReportingLayersWithTechPackId(int)");

        boolean filterForUndeleted = true;
        boolean purgeAllVersions = true;

        RepRtTechPackLabel techPackLabel =
                _techPackLabelFinder.getTechPackLabelRef(techPackId);

        // Now remove all reporting layers associated with the tech pack type
        Collection layers =
                _layerFinder.getReportingLayersWithTechPackLabel(techPackLabel);

        Collection xmls = null;
        xmls =
                _xmlFinder.getXmlCollectionsFromALayerCollection(layers,
                        filterForUndeleted);
        _xmlRemover.purgeXmlCollections(xmls,
                purgeAllVersions);
        _layerRemover.purgeLayerInstances(layers);

        Log.log(LogTypes.AUDIT, "Exiting: removeReportingLayersWithTechPackId(int)");
    }

    private void setReport(String repRtRepLayerId,
                           ReportDetailsView reportDets,
                           UserDetails user)
            throws ReportTreeServiceException {

        // Edits the stored XML of an existing layer in place: the document is built without
        // security filtering, the report element is appended at the requested location, and the
        // serialised result is written back to the XML row the document came from, so no new
        // version is created.
        Log.log(LogTypes.AUDIT, "Entering: setReport(String, ReportDetailsView, UserDetails)");

        // Add the report to the layer XML
        // Delegate the modifications to the documentEditor
        try {
            RepRtRepLayer reportingLayer =
                    _layerFinder.getAReportingLayer(repRtRepLayerId);

            // No security filtering of the layer document here
            CreatedDocument sd =
                    _reportLayerGenerator.createInsecureDocument(reportingLayer);

            Document doc = sd.getDocument();

            // A null document means the layer has no usable XML row, so no edit is attempted.
            if (null == doc) {
                Log.log(LogTypes.ERROR,
                        "rep_rts_missingDocErr",
                        new String[]{repRtRepLayerId});
                throw new ReportTreeServiceException("The Specified Reporting Layer (" +
                        repRtRepLayerId + ")  " +
                        "Has No Associated Undeleted XML.");
            }
            // Create an element representing the submitted report def
            Element element =
                    _docEditor.createReport(doc, reportDets);

            // Append the element at the specified location within the document

            String location = reportDets.getLocation();
            boolean replacedObject = true;
            // appendReport returns false when the location does not exist in the document; that
            // becomes an application exception naming the location, so setReportAt returns false
            // with rollback.
            replacedObject =
                    _docEditor.appendReport(element, doc, location);

            if (!replacedObject) {
                Log.log(LogTypes.ERROR,
                        "rep_rts_insertionErr",
                        new String[]{"Location Nonexistent: ",
                                location});
                throw new ReportTreeServiceException("You are attempting to insert a report " +
                        "at a location that does not exist " +
                        "in the target document.  Location:  " +
                        location);
            }

            String xmlString = _docViewer.generateString(doc);

            // Only the XML text is replaced; the row's timestamp is left as it was, unlike the
            // overwrite path in updateReportingLayer.
            sd.getRepRtXml().setLayerXml(xmlString.toCharArray());


        } catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }
        Log.log(LogTypes.AUDIT, "Exiting: setReport(String, ReportDetailsView, UserDetails)");
    }


    private Connection getConnection() {
        // Each call creates a new InitialContext and returns a fresh connection from the
        // datasource; the caller owns it and must close it, as destroyTree does in its finally
        // block, and lookup or connection failures become EJBException.
        Log.log(LogTypes.AUDIT, "Entering: getConnection()");
        try {
            // Obtain a datasource reference
            InitialContext ic = new InitialContext();
            DataSource ds = (DataSource) ic.lookup(RTS_DATASOURCE_REF);

            Log.log(LogTypes.AUDIT, "Exiting: getConnection()");

            return ds.getConnection();

        } catch (SQLException sqle) {
            Log.log(LogTypes.ERROR, sqle, "rep_rts_sysErr");
            throw new EJBException(sqle);
        } catch (NamingException ne) {
            Log.log(LogTypes.ERROR, ne, "rep_rts_sysErr");
            throw new EJBException(ne);
        }
    }

    // Builds an XPath string literal for the value, using concat() when it holds both quote kinds
    private static String toXPathLiteral(String value) {
        // String.valueOf turns a null label into the text null. Three cases: no single quote, e.g.
        // abc gives 'abc'; a single quote but no double quote, e.g. it's gives "it's"; both kinds,
        // e.g. a'b"c splits into a and b"c and gives concat('a', "'", 'b"c').
        String text = String.valueOf(value);
        if (text.indexOf('\'') < 0) {
            return "'" + text + "'";
        }
        if (text.indexOf('"') < 0) {
            return "\"" + text + "\"";
        }
        StringBuffer literal = new StringBuffer("concat(");
        // The limit -1 keeps trailing empty pieces, so a"b' yields pieces a"b and an empty string
        // and gives concat('a"b', "'", ''); without it the empty last piece, and with it the final
        // quote, would be dropped.
        String[] parts = text.split("'", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                literal.append(", \"'\", ");
            }
            literal.append('\'').append(parts[i]).append('\'');
        }
        literal.append(')');
        return literal.toString();
    }


    // CheckValidity for basic parameters

    private void checkValidity(ReportDetails reportDets) {
        // The details object is null-checked before its report id is read from it.
        ReportingUtil.checkForNull(reportDets);
        ReportingUtil.checkForNull(reportDets.getReportId());
    }

    private void checkValidity(ReportingLayerDetails reportingLayerDets) {
        // Both the public layer id and the layer name must be present, as well as the details
        // object.
        ReportingUtil.checkForNull(reportingLayerDets);
        ReportingUtil.checkForNull(reportingLayerDets.getPublicLayerId());
        ReportingUtil.checkForNull(reportingLayerDets.getReportingLayerName());
    }

    private void checkValidity(ReportInsertionDetails insertDets) {

        // Invalid insertion details are logged with their text form and raised as a system
        // exception carrying them.
        if (!insertDets.isValid()) {
            Log.log(LogTypes.ERROR, "rep_rts_insertionErr", new String[]
                    {"Invalid", insertDets.toString()});
            throw new MetricaSystemException("Report Insertion Details Invalid: " +
                    insertDets);
        }
    }

    /**
     * The combined overloads below call these single-value checks one argument at a time, in
     * parameter order, ending with the user.
     */
    private void checkValidity(UserDetails user) {
        ReportingUtil.checkForNull(user);
    }

    private void checkValidity(String string, UserDetails user) {
        ReportingUtil.checkForNull(string);
        checkValidity(user);
    }

    private void checkValidity(ReportingLayerDetails layerDets,
                               String layerXml,
                               UserDetails user) {
        checkValidity(layerDets);
        ReportingUtil.checkForNull(layerXml);
        checkValidity(user);
    }

    private void checkValidity(String id, ReportDetails reportDets, UserDetails user) {
        ReportingUtil.checkForNull(id);
        checkValidity(reportDets);
        checkValidity(user);
    }

    private void checkValidity(String first, String second, UserDetails user) {
        ReportingUtil.checkForNull(first);
        ReportingUtil.checkForNull(second);
        checkValidity(user);
    }

    private void checkValidity(String id,
                               ReportDetails reportDets,
                               ReportInsertionDetails insertDets,
                               UserDetails user) {
        ReportingUtil.checkForNull(id);
        checkValidity(reportDets);
        checkValidity(insertDets);
        checkValidity(user);
    }

    private void checkValidity(ReportDetails reportDets, UserDetails user) {
        checkValidity(reportDets);
        checkValidity(user);
    }

    // Various private helpers

    private boolean isVersioningTreeType(long treeType) {
        // Tree types 0 and 1 support versioning
        if (0L == treeType
                || 1L == treeType) {
            // updateReportingLayer adds a new XML row for these ids instead of overwriting the
            // latest one; e.g. 1 gives true, 2 gives false.
            return true;
        } else {
            return false;
        }
    }

    private org.w3c.dom.Document getReportTreeDocument(UserDetails user, Object object)
            throws ReportTreeServiceException {

        Document documents = null;
        // Merges the report trees of all tree types visible to the user into one document; the
        // object argument does not affect the result.
        Log.log(LogTypes.AUDIT, "Entering: getReportTreeDocument(UserDetails, Object)");

        ReportLibrarySmartRef ra = null;

        try {
            checkValidity(user);

            long defaultTreeType = 0L;
            Log.log(LogTypes.INFO, "Retrieving Tree Type Ids");
            Timing timingUnit = new Timing(PerformanceLogger.LOGGER,
                    "treeLabelFinder.getTreeTypeIdMap. " +
                            "ReportTreeRequestHandler::getReportTreeDocument");
            Map treeTypes = _treeLabelFinder.getTreeTypeIdMap(_security, user);

            timingUnit.finished();
            // Keys are sorted ascending through a TreeSet, so the merge order is fixed, e.g. ids
            // {2, 0, 1} are processed as 0, 1, 2.
            TreeSet ts = new TreeSet(treeTypes.keySet());
            Iterator i = ts.iterator();

            timingUnit = new
                    Timing(PerformanceLogger.LOGGER, "Iterating through Tree Type Ids. " +
                    "ReportTreeRequestHandler::getReportTreeDocument");
            // Merge the trees of all tree types into one document
            while (i.hasNext()) {
                Log.log(LogTypes.INFO, "Iterating through Tree Type Ids");
                long currentKey;
                // The keys must be Long: the cast and auto-unboxing fail for any other key type.
                currentKey = (Long) i.next();
                defaultTreeType = currentKey;

                RepRtTreeLabel treeLabel = null;
                treeLabel = _treeLabelFinder.getTreeLabelRef(defaultTreeType);

                Collection layers = null;
                layers = _layerFinder.getReportingLayersWithTreeLabel(treeLabel);
                // Filter out unreadable layers
                Timing timingUnit3 = new Timing(PerformanceLogger.LOGGER,
                        "security.filterByAction. " +
                                "ReportTreeRequestHandler::getReportTreeDocument");
                layers = _security.filterByAction(layers, RTSAction.READ, user);
                timingUnit3.finished();

                boolean filterExaminableLayers = true;
                OrderedDocumentMap documentMap = null;
                Timing timingUnit4 = new Timing(PerformanceLogger.LOGGER,
                        "docSorter.createDocumentMap. " +
                                "ReportTreeRequestHandler::getReportTreeDocument");
                documentMap =
                        _docSorter.createDocumentMap(layers,
                                filterExaminableLayers, user);
                timingUnit4.finished();
                // generate the report tree document for the appropriate tree
                Timing timingUnit5 = new Timing(PerformanceLogger.LOGGER,
                        "rootLayerGenerator.generateReportTreeDocument. " +
                                "ReportTreeRequestHandler::getReportTreeDocument");
                // The document returned by each generator call is fed into the next, starting from
                // null, so each tree type is added to the same accumulated document.
                documents = _rootLayerGenerator.generateReportTreeDocument(documents,
                        defaultTreeType,
                        documentMap, user);
                timingUnit5.finished();
            }

            timingUnit.finished();
            Log.log(LogTypes.INFO, "Report tree document constructed");

            // Null after the loop means either no tree type was visible or the generator produced
            // nothing; it is reported as an application exception, which
            // getReportTree(UserDetails, Object) and createUserFavourite pass on.
            if (null == documents) {
                Log.log(LogTypes.WARNING,
                        "rep_rts_nullReportTreeDocWar",
                        new String[]{user.getUserId()});

                throw new ReportTreeServiceException("Empty (null) report tree " +
                        "document available for user " + user.getUserId() +
                        ". This is most probably due to a lack of suitable capabilities.");
            }

            // Now apply the separate list of deleted reports to the document
            Log.log(LogTypes.INFO, "Retrieving report list from Report Library Service");
            ArrayList deletedReports =  new ArrayList();
            Log.log(LogTypes.INFO, "Report list retrieved, applying deletions");
            Timing timingUnit6 = new Timing(PerformanceLogger.LOGGER,
                    "docEditor.applyLibraryDeletionsToDocument " +
                            "ReportTreeRequestHandler::getReportTreeDocument");
            // Report tree deletions use the report-def-ref element and its id attribute, as in
            // getReportTree(UserDetails).
            _docEditor.applyLibraryDeletionsToDocument(documents,
                    deletedReports,
                    "report-def-ref",
                    "id");
            timingUnit6.finished();
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }
        catch (MetricaBusinessException me) {
            Log.log(LogTypes.ERROR, me, "rep_rts_appErr");
            throw new ReportTreeServiceException("Failure filtering constructed Report Tree.  " +
                    "Application-level Exception received from Report Library Service.", me);
        } finally {
            if (null != ra) {
                ra.remove();
            }
            ra = null;
        }

        Log.log(LogTypes.AUDIT, "Exiting: getReportTreeDocument(UserDetails, Object)");
        return documents;
    }

    private org.w3c.dom.Document getReportTreeDocument(UserDetails user, Object object, long treeTypeId)
            throws ReportTreeServiceException {

        // Builds the tree for a single tree type with the same steps as one pass of the merging
        // overload's loop, starting from a null document.
        Log.log(LogTypes.AUDIT, "Entering: getReportTreeDocument(UserDetails, Object, long)");

        Document documents = null;

        ReportLibrarySmartRef ra = null;

        try {
            checkValidity(user);

            RepRtTreeLabel treeLabel = null;
            treeLabel = _treeLabelFinder.getTreeLabelRef(treeTypeId);

            Collection layers = null;
            layers = _layerFinder.getReportingLayersWithTreeLabel(treeLabel);
            // Filter out unreadable layers
            layers = _security.filterByAction(layers, RTSAction.READ, user);

            boolean filterExaminableLayers = true;
            OrderedDocumentMap documentMap = null;
            documentMap =
                    _docSorter.createDocumentMap(layers,
                            filterExaminableLayers, user);
            // generate the report tree document for the appropriate tree
            documents = _rootLayerGenerator.generateReportTreeDocument(documents,
                    treeTypeId,
                    documentMap, user);

            ArrayList deletedReports = new ArrayList();

            // Apply deletions to the report tree
            _docEditor.applyLibraryDeletionsToDocument(documents,
                    deletedReports,
                    "report-def-ref",
                    "id");
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            throw rtse;
        }
        catch (MetricaBusinessException me) {
            Log.log(LogTypes.ERROR, me, "rep_rts_appErr");
            throw new ReportTreeServiceException("Failure filtering constructed Report Tree.  " +
                    "Application-level Exception received from Report Library Service.", me);
        } finally {
            if (null != ra) {
                ra.remove();
            }
            ra = null;
        }

        Log.log(LogTypes.AUDIT, "Exiting: getReportTreeDocument(UserDetails, Object, long)");

        return documents;
    }


    private void createUserFavourite(ReportTreePath reportTreePath, String label, UserDetails user,
                                     String description, int resultViewType,
                                     boolean requireRootLevelReadPermissions)
            throws ReportTreeServiceException {

        Log.log(LogTypes.AUDIT, "Entering: createUserFavourite(ReportTreePath, String, UserDetails, String, int, boolean)");

        try {
            String userId = user.getUserId();
            Timing t = null;

            // Step 1. If the path specifies a non-existent or inaccessible report
            // then we can reject it here by simply checking the XPath location expression
            // against the user's filtered tree
            if (requireRootLevelReadPermissions) {

                // The user's merged tree is fetched in full only to test whether the path's
                // location expression selects a node; no match marks rollback and rejects the
                // favourite before anything is created.
                Document reportLibrary = getReportTreeDocument(user, null);
                Node result = XPathAPI.selectSingleNode(reportLibrary.getDocumentElement(),
                        reportTreePath.getAbsoluteLocationPathString());

                if (null == result) {
                    _sessionContext.setRollbackOnly();
                    throw new ReportTreeServiceException("Failure whilst creating user favourite.  " +
                            "Application-level Report Definition Reference " +
                            "is not visible " +
                            reportTreePath.getAbsoluteLocationPathString());
                }
            }

            // Step 2. Create the favourite and its report ref link within the tree

            // Create the links
            RepRtTreeNodeList treeNodeList =
                    RepRtTreeNodeListUtils.createReportDefRefLink(reportTreePath, false);

            // Tree node links, the favourite and its link are created before the layer is touched;
            // if the layer step fails, the rollback marked in the catch blocks, or the container's
            // rollback on EJBException, undoes them.
            RepRtUserFavourite favourite =
                    RepRtUserFavouriteUtils.createRepRtUserFavourite(label,
                            userId,
                            description,
                            resultViewType);

            RepRtUserFavouriteLinkHome link =
                    RepRtUserFavouriteLinkUtils.getRepRtUserFavouriteLinkHome();
            link.create(favourite, treeNodeList);

            // Step 3. Create the layer (or update it) by adding a new reportRef link entry
            // Get the user favourite folder layer
            RepRtRepLayer reportingLayer =
                    _layerFinder.getUserFavorites(_treeLabelFinder,
                            _techPackLabelFinder,
                            reportTreePath.getReportTreeNode(2).getLabelString(),
                            userId);
            t = null;

            RepRtTreeLabel rootLabel =
                    _treeLabelFinder.getTreeLabelRef(2L);

            // Same id scheme as in removeUserFavourite: tree label 2's display label, the path
            // node 2 label and the user id, dot-separated.
            String publicLayerId = rootLabel.getDisplayLabel() + "."
                    + reportTreePath.getReportTreeNode(2).getLabelString() + "."
                    + userId;


            ReportingLayerDetails layerDetails =
                    new ReportingLayerDetails(publicLayerId, 1);

            // Create an empty doc if there is no favourites layer yet,
            // else a secure document from the layer
            Document layerDoc = null;

            // Without a favourites layer the document starts empty with a root element named
            // layer; otherwise the user's secured view of the existing layer is edited.
            if (null == reportingLayer) {
                layerDoc = new DocumentImpl();
                Element result = layerDoc.createElement("layer");
                layerDoc.appendChild(result);
            } else {
                layerDoc =
                        _reportLayerGenerator.createSecureDocument(reportingLayer,
                                user).getDocument();
            }

            Element document = layerDoc.getDocumentElement();

            _layerGenerator.addLayerAttributes(document,
                    userId,
                    "report",
                    "0",
                    "yes");

            // The link is built from the label, user id, description and the type user-favourite,
            // the type that getReportTree(UserDetails, Object) and removeUserFavourite select on.
            Node reportDefRefLink =
                    _docEditor.createReportLink(layerDoc,
                            label,
                            userId,
                            description,
                            "user-favourite");

            // The link is appended directly under the root element.
            document.appendChild(reportDefRefLink);

            String updatedXml = _docViewer.generateString(layerDoc);

            // A new layer is added with userFavourites true, giving its capabilities the user id
            // as full name; an existing one is updated, which for tree types 0 and 1 adds a new
            // XML version.
            if (null == reportingLayer) {
                boolean operationSucceeded =
                        addReportingLayer(layerDetails, updatedXml, user, true);

                if (!operationSucceeded) {
                    // Throw an App Ex
                    throw new ReportTreeServiceException("Failure whilst creating user favourite.  " +
                            "Application-level Adding a Reporting Layer failed.");
                }
            }
            else {
                boolean operationSucceeded =
                        updateReportingLayer(layerDetails, updatedXml, user);
                if (!operationSucceeded) {
                    // Throw an App Ex
                    throw new ReportTreeServiceException("Failure whilst creating user favourite.  " +
                            "Application-level Updating a Reporting Layer failed.");
                }
            }

        }
        catch (TransformerException te) {
            Log.log(LogTypes.ERROR, te, "rep_rts_sysErr");
            _sessionContext.setRollbackOnly();
            throw new ReportTreeServiceException("Failure whilst creating user favourite.  " +
                    "Application-level Exception received whilst creating and checking XML.", te);
        }
        catch (RemoteException re) {
            Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
            throw new EJBException(re);
        }
        catch (CreateException ce) {
            // A CreateException here is treated as a system failure, unlike addReportingLayer
            // where it yields false.
            Log.log(LogTypes.ERROR, ce, "rep_rts_sysErr");
            throw new EJBException(ce);
        }
        catch (ReportTreeServiceException rtse) {
            Log.log(LogTypes.ERROR, rtse, "rep_rts_appErr");
            _sessionContext.setRollbackOnly();
            throw rtse;
        }
        catch (MetricaBusinessException me) {
            Log.log(LogTypes.ERROR, me, "rep_rts_appErr");
            _sessionContext.setRollbackOnly();
            throw new ReportTreeServiceException("Failure whilst creating user favourite.  " +
                    "Application-level Exception received whilst creating and using Report Tree entities .", me);
        }

        Log.log(LogTypes.AUDIT, "Exiting: createUserFavourite(ReportTreePath, String, UserDetails, String, int, boolean)");

    }

    /**
     * Resolves a home interface class by name for the narrow calls; a missing class becomes
     * NoClassDefFoundError, an Error that the NamingException handler in ejbCreate does not catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
