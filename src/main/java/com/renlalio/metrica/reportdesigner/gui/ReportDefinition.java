package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.access.ExtendedSPInfo;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.io.StringReader;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Transformer;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A data structure that ties together a report parameter block with a
 * report presentation block.  Keeps the handles of these blocks in one
 * place for consistency and manages other report handles.
 */
public class ReportDefinition {

    // The NOT_FOR_RD error message
    public static final String MSG_NOT_FOR_RD =
        TranslatorHelper.getMessage("reportdesigner_msg_not_for_report_designer");

    /**
     * The Report Parameter control.
     */
    protected RDReportParameterControl reportParameterControl = null;

    /**
     * The Report
     */
    protected RDReportRepresentation reportRepresentation = null;

    /**
     * The fully qualified name of the report, which is be a combination
     * of the report type (operator, user), the appropriate string
     * id (i.e. username, Operator<operatorid>) and the report id.
     * For a demo report (i.e. from an XML file), it will just be the report id.
     */
    private String fullyQualifiedName;

    /**
     * Set of default GlobalStyles returned from the database, that
     * will be used on the RDRepresentation menu.
     */
    private HashMap styles = null;

    /**
     * Type of the report. Either New or Saved or Imported or Edited.
     */
    private Type reportType;

    /**
     * The unique ID for report preview.
     */
    private String previewId;

    /**
     * When a filter is needed to manipulate a ReportDefinition
     * object before an action, set a filter against that action.
     */
    private HashMap filters = new HashMap();
    /**
     * Key under which addMetaAttribute looks up its pre-filter in the filters map.
     */
    public static final String ADD_METAATTRIBUTE = "ADD_METAATTRIBUTE";


    /**
     * Constructor, that creates a new report definition.
     */
    public ReportDefinition(HashMap styles) throws Exception {
        this.reportType = Type.NEW;

        // The parameter control is built before the representation because the representation is
        // constructed on top of it. The create method only builds a new object while the field is
        // still null, which it always is in a constructor.
        reportParameterControl = createReportParameterControl(null);

        reportRepresentation = createReportRepresentation(null,
                                                         reportParameterControl,
                                                         styles,
                                                         this);

        AccessProxy accessProxy = AccessProxyFactory.getInstance();
        // The preview ID is the prefix, the user ID and the current time in milliseconds, so user
        // "7" at 1000 ms gives "rdpreview_7_1000".
        this.previewId = "rdpreview_" + accessProxy.getUserId() + "_" +
                         (new Date().getTime());
    }

    /**
     * Convenience constructor, passes in a Saved report type.
     *
     * @param  paramXml    The report parameter XML.
     * @param  presXml     The report representation XML.
     * @param  styles      The Hashmap of default styles, retrieved
     *                     from the DB via the dataservice.
     */
    public ReportDefinition(String paramXml, String presXml, HashMap styles) throws Exception {
        this(paramXml, presXml, styles, Type.SAVED);
    }

    /**
     * Create a new ReportDefinition, referencing a block of report
     * parameter xml and report presentation xml.
     *
     * @param  paramXml    The report parameter XML.
     * @param  presXml     The report representation XML.
     * @param  styles      The Hashmap of default styles, retrieved
     *                     from the DB via the dataservice.
     * @param  type        The type of report definition (NEW, SAVED, IMPORTED).
     */
    public ReportDefinition(String paramXml, String presXml, HashMap styles, Type type)
        throws Exception
    {
        reportType = type;

        // Update the version if necessary be sure we are looking at the latest version.
        String newParamXml = fixParameterXml(paramXml);
        // Each half is upgraded independently before parsing. A fragment that is null, cannot be
        // parsed, or whose root tag does not carry version "2.2" is passed to the access proxy for
        // upgrading.
        String newPresXml  = fixRepresentationXml(presXml);

        // Create a new report parameter control using the passed in report parameter XML.
        reportParameterControl = createReportParameterControl(newParamXml);

        // Create the new RDReportRepresentation, which will be based on the
        // newly constructed RDReportParameterControl
        reportRepresentation = createReportRepresentation(newPresXml,
                                                         reportParameterControl,
                                                         styles,
                                                         this);

        // Validate the report. i.e. for demo purposes only, skip if not an RD report.
        if (   (   reportParameterControl.isForReportDesigner()
                && reportRepresentation.isForReportDesigner() )) {
            // Styles and the preview ID are assigned only after both halves pass the report
            // designer check.
            this.styles = styles;

            AccessProxy accessProxy = AccessProxyFactory.getInstance();
            this.previewId = "rdpreview_" + accessProxy.getUserId() + "_" +
                             (new Date().getTime());
        } else {
            // If either half is not in report designer format, construction fails.
            // getReportDefinition turns this exception into an error dialog and returns null.
            throw new NotForReportDesignerException(MSG_NOT_FOR_RD);
        }
    }

    /**
     * Designate that a filter will be used for the given action.
     *
     * @param  filterId    The ID of the action.
     * @param  filter      The filter.
     */
    public void setFilter(String filterId, Filter filter) {
        // There is one filter per action ID, and setting another filter for the same ID replaces
        // the earlier one.
        filters.put(filterId, filter);
    }

    /**
     * Return the filter for the given action, or null.
     *
     * @param  filterId    The ID of the action.
     * @return             The filter, or null.
     */
    public Filter getFilter(String filterId) {
        return (Filter)filters.get(filterId);
    }

    /**
     * Adds a metaattribute to the report definition. Not allowed if the
     * report already contains a stored procedure.
     *
     * @throws Exception - If the report already contains a stored procedure.
     */
    public String addMetaAttribute(ExtendedMetaattribute jiAtt) throws Exception {
        // A stored procedure and meta attributes cannot be combined. This check runs before the
        // null test, so a null attribute still throws if a stored procedure is present.
        if (reportParameterControl.getStoredProcedure() != null){
            throw new Exception("Report already contains a stored procedure");
        }
        String paramId = null;

        // A null attribute changes nothing and returns null.
        if (null != jiAtt) {
            // Is there a pre-filter?
            Filter addMetaAttributeFilter = getFilter(ADD_METAATTRIBUTE);
            if (null != addMetaAttributeFilter) {
                // Pre-filter. Execute it with this ReportDefinition and the
                // metaattribute as arguments.
                Object[] addMetaAttributeFilterArgs = new Object[2];
                // The filter receives exactly two arguments in this order: the definition, then
                // the attribute.
                addMetaAttributeFilterArgs[0] = this;
                addMetaAttributeFilterArgs[1] = jiAtt;

                // If preAction returns false, nothing is added and null is returned. postAction
                // runs only after an add has happened.
                if (addMetaAttributeFilter.preAction(addMetaAttributeFilterArgs)) {
                    // Pre-filter returned true. Perform the meta attribute add.
                    paramId = reportParameterControl.addMetaAttribute(jiAtt);

                    // Perform any post-actions.
                    Object[] postArgs = null;
                    // postAction is called with null, not with the argument array given to
                    // preAction.
                    addMetaAttributeFilter.postAction(postArgs);
                }
                // else Prefilter returned false. Do not perform the meta attribute add.
            } else {
                // No prefilter. Perform the add.
                paramId = reportParameterControl.addMetaAttribute(jiAtt);
            }
        }

        return paramId;
    }

    /**
     * Adds a stored procedure to the report definition. Note that
     * only one stored procedure per report is allowed, and none
     * when the report already contains KPIs.
     *
     * @throws Exception - If trying to add a 2nd stored procedure or the report contains KPIs.
     */
    public String addStoredProcedure(ExtendedSPInfo spInfo) throws Exception {
        // The stored procedure check runs before the KPI check. Either one throws before anything
        // is changed, so a report ends up with at most one stored procedure and never a mix with
        // KPIs.
        if (reportParameterControl.getStoredProcedure() != null){
            throw new Exception("Report already contains a stored procedure");
        }
        if (reportParameterControl.getAllMetaAttributes().length > 0) {
            throw new Exception("Report already contains KPIs");
        }
        String returnId = reportParameterControl.addStoredProcedure(spInfo);

        return returnId;
    }


    /**
     * Sets the unique name within the logged on user's collection.
     *
     * @param name  the fully qualified report name
     */
    public void setFullyQualifiedName( String name ) {
        fullyQualifiedName = name;
    }

    /**
     * Sets the unique ID within the logged on user's collection.
     *
     * @param id  the ID
     */
    public void setReportID( String id ) {
        // Both halves receive the same ID. getReportID reads it back from the parameter control
        // only.
        reportParameterControl.setId(id);
        reportRepresentation.setId(id);
    }

    /**
     * Sets the report locale.
     */
    public void setLocale(Locale locale)
    {
        // The locale becomes the current one and is added to each half's locale list only if it is
        // missing, so calling this repeatedly never creates duplicate entries.
        reportParameterControl.setLocale(locale);
        if (!reportParameterControl.hasLocale(locale))
        {
            reportParameterControl.addLocale(locale);
        }

        reportRepresentation.setLocale(locale);
        if (!reportRepresentation.hasLocale(locale))
        {
            reportRepresentation.addLocale(locale);
        }
    }

    /**
     * Change the report's status to saved or unsaved.
     */
    public void setType(Type type) {
        this.reportType = type;
    }

    /**
     * Get the report's status.
     */
    public boolean isSaved() {
        // Type values are compared by reference. This holds because Type has a private
        // constructor, so only its four constants can exist.
        return reportType == Type.SAVED;
    }

    /**
     * Get the report's status.
     */
    public boolean isNew() {
        return reportType == Type.NEW;
    }

    /**
     * Get the report's status.
     */
    public boolean isEdited() {
        return reportType == Type.EDITED;
    }

    /**
     * Check if the passed ReportDefinition has been saved and if not, allow
     * the user to save it.
     *
     */
    public void checkForSave() {
        // Any type other than NEW, including SAVED, IMPORTED and EDITED, takes the "Unsaved
        // Changes" wording and the in-place save path.
        boolean isNew = isNew();
        String title  = "";
        int rc = JOptionPane.NO_OPTION;
        String msg = "";

        if (isNew) {
            title = "Unsaved New Definition";
            msg = "Do you wish to save '" + getFriendlyName() + "'?";
        } else {
            title = "Unsaved Changes";
            msg = "Do you wish to save changes to '" + getFriendlyName() + "'?";
        }

        rc = JOptionPane.showConfirmDialog(MainFrame.getInstance(),
                                           msg,
                                           title,
                                           JOptionPane.YES_NO_OPTION,
                                           JOptionPane.QUESTION_MESSAGE);

        if (JOptionPane.YES_OPTION == rc) {
            if (isNew) {
                // A new report goes through the save dialog. Any other report is saved in place
                // using the details stored on its tree node.
                SaveReportDialog.showDialog(this);
            } else {
                DefaultMutableTreeNode reportNode = MainFrame.getInstance().getLayerTree()
                    .getTreeNode(getFullyQualifiedName());
                // If no tree node matches the fully qualified name, the method returns without
                // saving and the type stays unchanged.
                if (null == reportNode) {
                    return;
                }

                ReportDefinitionDetails details =
                    (ReportDefinitionDetails)reportNode.getUserObject();

                try {
                    ReportDefinitionManager.setReportDefinition(details,
                                                                this,
                                                                true);  // yes, save it!

                    // The report is marked saved only after setReportDefinition returns. A failure
                    // is logged, reported to the user and leaves the type as it was.
                    setType(Type.SAVED);

                } catch (Exception e) {
                    Log.log(Log.ERROR, e,
                            "Problem saving report [" + this.getFullyQualifiedName() + "]");
                    ExceptionDialog.showDialog(MainFrame.getInstance(), e,
                            TranslatorHelper.getMessage("reportdesigner_msg_save_report_error") + "\n<" + getFullyQualifiedName() + ">");
                }
            }
        }
    }

    /**
     * Sets the report's printed label, if any, in the logged on user's locale.
     *
     * @param label  the report's printed label
     */
    public void setLabel( String label ) {
        reportParameterControl.setLabel(label);
    }

    /**
     * Returns the unique name within the logged on user's collection.
     *
     * @return the fully qualified report name
     */
    public String getFullyQualifiedName() {
        return fullyQualifiedName;
    }

    /**
     * Returns a friendly name of the report, suitable for labelling on
     * the GUI.
     *
     * @return the friendly name of the report
     */
    public String getFriendlyName() {
        // The friendly name is simply the report ID.
        return getReportID();
    }

    /**
     * Return the meta attribute with a given ID.
     *
     * @return the ExtendedMetaattribute or null.
     */
    public ExtendedMetaattribute getMetaAttribute(String id) {
        return reportParameterControl.getMetaAttribute(id);
    }

    /**
     * Returns the definition's parameter XML.
     *
     * @return the parameter XML
     */
    public String getParameterXml() {
        return reportParameterControl.getXML();
    }

    /**
     * Returns the definition's report parameter.
     *
     * @return the report parameter
     */
    public RDReportParameterControl getReportParameter() {
        return reportParameterControl;
    }

    /**
     * Returns the definition's report representation pane.
     *
     * @return the report representation
     */
    public RDReportRepresentation getReportRepresentation() {
        return reportRepresentation;
    }

    /**
     * Returns the definition ID.
     */
    public String getReportID() {
        return reportParameterControl.getId();
    }

    /**
     * Updates the 'created by' values for the ReportParameterControl
     * and ReportRepresentation objects.
     */
    public void stampReport() {
        StringBuffer createdBy = new StringBuffer();

        // The created-by value is "<code version>_<user name>_<Date.toString()>". The same string
        // is stamped on both halves so they agree.
        createdBy.append(UtilFactory.getCodeVersion());

        AccessProxy accessProxy = AccessProxyFactory.getInstance();
        String createdByUser = accessProxy.getUserName();
        createdBy.append('_').append(createdByUser);

        createdBy.append('_').append(new Date(System.currentTimeMillis()).toString());

        String createdByString = createdBy.toString();

        reportParameterControl.setCreatedBy(createdByString);
        reportRepresentation.setCreatedBy(createdByString);
    }

    /**
     * Retrieves the unique preview ID for certain report previews. This will
     * allow multiple previews to run concurrently without interrupting any
     * in progress.
     *
     * @return A unique string of the form '(prefix) + (user ID) + _ + (timestamp)
     *         where timestamp is in ms. The prefix is 'rdpreview_.'
     */
    public String getPreviewID() {
        return previewId;
    }

    /**
     * Returns the locale currently set.
     */
    public java.util.Locale getLocale()
    {
        return this.reportParameterControl.getLocale();
    }

    public Type getType()
    {
        return this.reportType;
    }

    /**
     * Verifies if a report is a report designer report.   Checks if report parameter
     * and report representation are in report designer format
     */
    public boolean validateReport() {
        String id;
        RDMetaParameter param;
        ExtendedMetaattribute metaattr;
        // if multiple properties we'll need to search
        // if dates => need one property type of "TIME"
        // if 0 or 1 property then the attribute either needs
        // to be the same name as the property.
        boolean dates = false;
        boolean mismatch = false;
        // Only IDs that have both a meta parameter and a meta attribute are examined.
        List ids = reportParameterControl.getAllMetaParameterIds();
        for (int i = 0; i < ids.size(); i++) {
            id = (String) ids.get(i);
            param = reportParameterControl.getMetaParameter(id);
            metaattr = reportParameterControl.getMetaAttribute(id);
            if (param==null || null==metaattr){
                continue;
            }
            if (reportParameterControl.hasStartDate(param)) {
                dates=true;
            }
            //now read off the attribute list and determine if the attribute exists
            //or is a timestamp if date.
            if (!(reportParameterControl.isTimeAttribute(id))) {
                // A non-time attribute that is not NC data marks the report as mismatched.
                if (!metaattr.isNCData())
                    mismatch = true;
            }
        }

        // The result is true when there is no mismatch, or when any parameter has a start date. A
        // start date therefore overrides a mismatch.
        if ( (!mismatch) || (dates))
                return true;
        else
                return false;

    }

    /**
     * Indicates whether this report can be subject to the historic overlays
     * feature.
     */
    public boolean supportsHistoricOverlays()
    {
        return this.reportParameterControl.supportsHistoricOverlays();
    }

    /**
     * Gets the attention of the historic overlays attribute, if present, and
     * returns whether it has been selected or not.
     */
    public boolean isHistoricOverlaysSelected()
    {
        return this.reportParameterControl.isHistoricOverlaysSelected();
    }

    /**
     * Gets a list of the parameter IDs of the current ReportDefinition.
     *
     * @return  A String array of parameter IDs.
     */
    public String[] getParameterIds()
    {
        List params = reportParameterControl.getAllParameterIds();
        // The typed array makes toArray return String[], so the cast succeeds.
        return (String[]) params.toArray(new String[params.size()]);
    }

    /**
     * Exception class given when an invalid report for the Report Designer is
     * encountered during parameter or report instantiation. (i.e. a report
     * from the demo).
     */
    public static class NotForReportDesignerException extends Exception {
        public NotForReportDesignerException(String msg) {
            super(msg);
        }
    }

    /**
     * Returns the definition's representation XML.
     *
     * @return the representation XML
     */
    public String getRepresentationXml() {
        return reportRepresentation.getXML();
    }

    public void createHistoricOverlaysIndicator()
    {
        reportParameterControl.setHistoricOverlays(true);
    }

    public void removeHistoricOverlaysIndicator()
    {
        reportParameterControl.setHistoricOverlays(false);
    }

    public boolean areHistoricOverlaysRequested()
    {
        return this.reportParameterControl.isHistoricOverlaysSelected();
    }

    /**
     * Finds and returns an option list ID that doesn't clash with any of
     * the IDs currently used.
     */
    private String getOptionListId(String prefix) {
        // Generate a unique text element id.
        return UtilFactory.getTextId(new HashSet(reportParameterControl.getAllOptionListIds()),
                                     prefix);
    }

    /*
     * Finds the highest value in a series of ids, where the ids are assumed
     * to be of the form id_1, id_2, [.., id_n].
     *
     * @param  ids     List containing a series of ids.
     * @param  prefix  prefix of the ids in the series.
     *
     * @return the highest value found.
     */
    private int getHighestExtension(Collection ids, String prefix) {
        // Example: prefix "param" and IDs "param_1", "param_3", "opta_9" give 3. The result is 0
        // when nothing matches.
        int highest = 0;
        String id;
        Iterator idIter = ids.iterator();
        while (idIter.hasNext()) {
            id = (String)idIter.next();
            if (id.startsWith(prefix)) {
                if (UtilFactory.isExtendedUniqueId(id)) {
                    try {
                        // Get the largest number.
                        int number = Integer.parseInt(id.substring(id.lastIndexOf("_") + 1));
                        if (number > highest) {
                            highest = number;
                        }
                    } catch (NumberFormatException ne) {}
                }
            }
        }
        return highest;
    }

    /*
     * Returns a base id which should be reset based on an id that was changed by the user.
     * The base id will be of param/opta/enumId/optaId (no extension). The id that was
     * changed will be of the form param/opta/enumId/optaId_highestExtension.
     *
     * @param   changedId   id with extension changed by the user.
     *
     * @return  baseId      id of the form param/opta/id to be reset in the options list
     *                      generated by the user's change.
     */
    private String findBaseIdToReset(String changedId) {
        String baseId = null;
        List allParamIds = reportParameterControl.getAllParameterIds();

        // This is the largest numeric extension among parameter IDs that start with changedId.
        int largestExt = getHighestExtension(allParamIds, changedId);

        // Each extension from 0 to the largest is tried in turn, and a later match overwrites an
        // earlier one. baseId therefore ends as the matching ID with the highest extension, or
        // null if only the unextended ID matched or nothing matched.
        for (int i = 0; i <= largestExt; i++) {
            Iterator paramIdsIter = allParamIds.iterator();
            String nextId;

            // Do we have the one with this extension?
            while (paramIdsIter.hasNext()) {
                nextId = (String)paramIdsIter.next();
                if (!nextId.startsWith(changedId)) {
                    continue;
                }
                if (UtilFactory.isExtendedUniqueId(nextId)) {
                    try {
                        if (Integer.parseInt(nextId.substring(nextId.lastIndexOf("_") + 1)) != i) {
                            continue;
                        }
                        baseId = nextId;
                    } catch (NumberFormatException ne) {
                        continue;
                    }
                } else if (!nextId.equals(changedId)) {
                    continue;
                }
                // The first matching ID for this extension ends the inner scan. An unextended
                // exact match also ends it but leaves baseId unchanged.
                break;
            }
        }

        return baseId;
    }

    /**
     * Creates the RDReportParameterControl if none is present yet and returns it.
     */
    protected RDReportParameterControl createReportParameterControl(String parameterXML)
        throws Exception {

        // The control is created only if none exists yet. Otherwise the existing one is returned
        // unchanged, so a second call never replaces it.
        if(getReportParameter() == null) {
            reportParameterControl = new RDReportParameterControl(parameterXML);
        }
        return reportParameterControl;
    }

    /**
     * Creates the RDReportRepresentation if none is present yet and returns it.
     */
    protected RDReportRepresentation createReportRepresentation(String representationXML,
                                                                RDReportParameterControl rpc,
                                                                HashMap styles,
                                                                ReportDefinition rd)
        throws Exception {

        // The same rule applies as for the parameter control: an existing representation is kept,
        // and the arguments are then ignored.
        if(getReportRepresentation() == null) {
            reportRepresentation = new RDReportRepresentation(representationXML,
                                                             rpc,
                                                             styles,
                                                             rd);
        }
        return reportRepresentation;
    }

//
// XML transformation methods
//

    /**
     * Parameter XSLT file.
     */
    public static final String PARAMETER_XSLT_FILE ="com/renlalio/metrica/reportdesigner/gui/reportdefinition/parameter.xslt";

    /**
     * Parameter XSLT transformer.
     */
    public static Transformer parameterTransformer;

    /**
     * Representation XSLT file.
     */
    public static final String REPRESENTATION_XSLT_FILE ="com/renlalio/metrica/reportdesigner/gui/reportdefinition/representation.xslt";

    /**
     * Representation XSLT transformer.
     */
    public static Transformer representationTransformer;

    /**
     * Applies a transformation to the report parameter XML if necessary so that
     * it represents the most recent version of the Report Designer format.
     *
     * @return the parameter XML
     */
    private String fixParameterXml(String xmlStr) {
        // If it's right, don't fix it (helps performance).
        if (hasCorrectVersion(xmlStr, "report-parameter", "2.2")) {
           Log.log(Log.DEBUG, "Correct version detected, no transform performed.");
           // The fragment is returned as is, without calling the access proxy.
           return xmlStr;
        } else {
           // Fix it.
           AccessProxy ap = AccessProxyFactory.getInstance();
           // The upgrade is delegated to the access proxy. Its result replaces the fragment that
           // is parsed next.
           return ap.upgradeReport(xmlStr, "report-parameter");
        }
    }

    /**
     * Applies a transformation to the report representation XML if necessary so that
     * it represents the most recent version of the Report Designer format.
     *
     * @return the representation XML
     */
    private String fixRepresentationXml(String xmlStr) {
        // If it's right, don't fix it (helps performance).
        if (hasCorrectVersion(xmlStr, "report-representation", "2.2")) {
           Log.log(Log.DEBUG, "Correct version detected, no transform performed.");
           return xmlStr;
        } else {
           // Fix it.
           AccessProxy ap = AccessProxyFactory.getInstance();
           return ap.upgradeReport(xmlStr, "report-representation");
        }
    }

    /**
     * Takes a the xml and a tag name and the required version of the tag.
     * Returns true if the xml fragment matches the version.
     */
    private boolean hasCorrectVersion(String xmlFragment,
                                      String tagName,
                                      String requiredVersion) {
         // Sanity check, if null then return false so that we will trigger
         // the check of the version on the server, which will flag any bad
         // crap.
         if (xmlFragment == null) {
            // Null is treated as an outdated fragment, so it goes through the upgrade path.
            return false;
         }

         try {
             // Initialize the SAX parser.
             VersionChecker vc = new VersionChecker(tagName);
             SAXParserFactory spf = SAXParserFactory.newInstance();
             // Do not resolve external entities or DTDs.
             spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
             // External entities and external DTDs are turned off, so parsing the fragment never
             // loads outside resources. Only the version attribute is needed.
             spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
             spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
             SAXParser sp = spf.newSAXParser();
             sp.parse(new InputSource(new StringReader(xmlFragment)), vc);

             // So now we need to verify if this version is OK.
             String version = vc.getVersion();
             // This is an exact string comparison, so "2.20" does not match "2.2". A missing tag
             // or attribute yields null and also returns false.
             return (requiredVersion.equals(version));
         } catch (Exception e) {
             // Parse errors are logged and fall through to false, which triggers the upgrade path.
             Log.log(Log.ERROR, e, e.getMessage());
         }

         // Failure, return false and let the AccessProxy handle the upgrade.
         // This will really only happen if someone fiddles with the file or
         // it gets stored/saved improperly.

         return false;
    }

    /**
     * Inner version checker class.
     */
    private static class VersionChecker extends DefaultHandler {
        private String version;
        private String elementToCheck;

        public VersionChecker(String elem) {
            if (elem == null) {
                 throw new IllegalArgumentException("Cannot specify null " +
                                                "elementToCheck");
            }

            elementToCheck = elem;
        }

        public void startElement(String uri, String localName,
                  String qName, Attributes attributes)
        {
            // The match is on the qualified name, so a namespace prefix must match too. A later
            // element with the same name overwrites the version found earlier.
            if (qName.equals(elementToCheck)) {
               version = getVersion(attributes);
            }
        }

        private String getVersion(Attributes attributes) {
                if (null == attributes) {
                    return null;
                }

                for (int i = 0; i < attributes.getLength(); i++) {
                    // The first attribute whose qualified name is "version" wins. If there is
                    // none, the result is null.
                    if (attributes.getQName(i).equals("version")) {
                        return attributes.getValue(i);
                    }
                }

                return null;
        }

        public String getVersion() {
                return version;
        }

    }
    /**
     * Enumeration of report definition types.
     */
    public static class Type {
        private int typeValue;
        private Type(int val) {
            typeValue = val;
        }
        /**
         * These four constants are the only Type instances. Code elsewhere relies on that to
         * compare them with ==.
         */
        public static Type NEW = new Type(0);
        public static Type SAVED = new Type(1);
        public static Type IMPORTED = new Type(2);
        public static Type EDITED  = new Type(3);
    }

}  // end class
