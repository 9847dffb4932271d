/*
 * Stands in for the Report Tree Service session bean. Each operation runs argument checks through
 * the private checkValidity overloads and then returns a fixed value, without reading or storing
 * any tree. Mutating calls return true, lookups return empty arrays, maps or strings, zero or
 * fixed XML fragments, and makeLatestVersion returns false. The wider overloads delegate to the
 * narrower ones, so every check chain ends with the UserDetails check. Primitive ids such as
 * treeTypeId or version are accepted without any check.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Dummy Report Tree Service session bean that validates its arguments and
 * returns fixed values.
 * 
 */

public class ReportTreeServiceRequestHandlerDummy implements SessionBean {

    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceRequestHandlerDummy.java reporting_r4.79.0.4:aset.002297:1:1 03/15/04 @(#)";

    /**
     * Kept exactly as the container hands it over in setSessionContext.
     */
    private SessionContext _sessionContext;

    public ReportTreeServiceRequestHandlerDummy() {
    }

    /**
     * The four lifecycle callbacks are empty: apart from the session context there is no field to
     * set up, release or save across passivation.
     */
    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sessionContext) {
        _sessionContext = sessionContext;
    }

    /**
     * Returns a fixed, empty root report-layer element with blank label and id, whatever the user.
     */
    public String getReportTree(UserDetails UserDetails) {
        checkValidity(UserDetails);
        return "<report-layer label=\"\" storable=\"no\" type=\"root\" sub-type-id=\"0\" id=\"\"> </report-layer>";
    }

    /**
     * Always an empty array, never null, so a caller looping over versions simply sees none.
     */
    public int[] getVersionList(String layerId, UserDetails userDetails) {

        checkValidity(layerId, userDetails);

        int[] versions = {};

        return versions;
    }

    public String getReportingLayer(String layerId, UserDetails userDetails) {

        checkValidity(layerId, userDetails);

        // The &lt; and &gt; entities keep the placeholder label well-formed inside the XML
        // attribute.
        return "<report-layer label=\"&lt;Local Component of publicLayerId&gt;\" storable=\"yes\" type=\"report\" sub-type-id=\"0\" id=\"\"> </report-layer>";
    }

    public boolean addReportingLayer(
            ReportingLayerDetails reportingLayerDetails,
            String parentLayerId,
            UserDetails userDetails) {

        // Resolves to the three-argument overload, which checks the details' public layer id and
        // name as well as the parent layer id passed separately.
        checkValidity(reportingLayerDetails, parentLayerId, userDetails);

        return true;
    }

    public boolean updateReportingLayer(
            ReportingLayerDetails reportingLayerDetails,
            String parentLayerId,
            UserDetails userDetails) {

        checkValidity(reportingLayerDetails, parentLayerId, userDetails);

        return true;
    }

    public boolean renameReportingLayer(String layerId,String newLabel,
    UserDetails userDetails) {

    	// Resolves to the (String, String, UserDetails) overload, so the new label is checked in
    	// the reportId position.
    	checkValidity(layerId, newLabel, userDetails);

        return true;
    }

    public boolean deleteReportingLayer(String layerId, UserDetails userDetails) {

        checkValidity(layerId, userDetails);

        return true;
    }

    public boolean restoreReportingLayer(String layerId, UserDetails userDetails) {

        checkValidity(layerId, userDetails);

        return true;
    }

    public boolean purgeAllReportingLayers(UserDetails userDetails) {

        checkValidity(userDetails);

        return true;
    }

    public boolean setReportAt(
            String layerId,
            ReportDetails reportDetails,
            ReportInsertionDetails reportInsertionDetails,
            UserDetails userDetails) {

        // The insertion check throws MetricaSystemException on an invalid value, so the user check
        // after it is then never reached.
        checkValidity(layerId, reportDetails, reportInsertionDetails, userDetails);

        return true;
    }

    public boolean purgeReport(String layerId, String reportId, UserDetails userDetails) {

        checkValidity(layerId, reportId, userDetails);

        return true;
    }

    public boolean purgeReport(String layerId, UserDetails userDetails) {

        checkValidity(layerId, userDetails);

        return true;
    }

    public boolean makeLatestVersion(
            String layerId, int version,
            UserDetails userDetails) {

        // Only the layer id and user are checked; the version is taken as given and the result is
        // always false.
        checkValidity(layerId, userDetails);
        return false;
    }


    // //////////////// TREE TYPE MAPPING METHODS ////////////////

    public Map getTreeTypeIdMap(UserDetails userDetails) {

        checkValidity(userDetails);

        // Returns a new empty HashMap on each call, so a caller that fills it changes no shared
        // state.
        return new HashMap();
    }

    public boolean setTreeTypeLabel(
            long treeTypeId,
            String labelId,
            UserDetails userDetails) {

        // treeTypeId is a primitive long, so only the label and user can be null-checked.
        checkValidity(labelId, userDetails);

        return true;
    }

    public boolean setTreeTypeLabelUsingLabelId(
            String orginalLabelId,
            String newLabelId,
            UserDetails userDetails) {

        // Both label ids go through the (String, String, UserDetails) overload.
        checkValidity(orginalLabelId, newLabelId, userDetails) ;

        return true;
    }

    public boolean addTreeType(
            long treeTypeId,
            String labelId,
            UserDetails userDetails) {

        checkValidity(labelId, userDetails);

        return true;
    }

    public boolean removeTreeType(long treeTypeId, UserDetails userDetails) {

        checkValidity(userDetails);

        return true;
    }

    public boolean removeTreeTypeUsingLabelId(String labelTypeId, UserDetails userDetails) {

        checkValidity(labelTypeId, userDetails);

        return true;
    }

    // ///////////////// TECHPACK TYPE MAPPING METHODS //////////////

    public Map getTechPackTypeIdMap(UserDetails userDetails) {

        checkValidity(userDetails);

        // Like getTreeTypeIdMap, returns a fresh empty map per call.
        return new HashMap();

    }

    public boolean setTechPackTypeLabel(
            int techPackTypeId,
            String labelId,
            UserDetails userDetails) {

        checkValidity(labelId, userDetails);

        return true;
    }

    public boolean setTechPackTypeLabelUsingLabelId(
            String orginalLabelId,
            String newLabelId,
            UserDetails userDetails) {

        checkValidity(orginalLabelId, newLabelId, userDetails);

        return true;
    }

    public boolean addTechPackType(
            int techPackTypeId,
            String labelId,
            UserDetails userDetails) {

        checkValidity(labelId, userDetails);

        return true;
    }

    public boolean removeTechPackType(int techPackTypeId, UserDetails userDetails) {

        checkValidity(userDetails);

        return true;
    }

    public boolean removeTechPackTypeUsingLabelId(
            String labelTechPackTypeId,
            UserDetails userDetails) {

        checkValidity(labelTechPackTypeId, userDetails);

        return true;
    }

    // ///////////////// ID LABEL TRANSLATION METHODS

    public String translatePublicLayerId(String localLabelId, UserDetails userDetails) {

        checkValidity(localLabelId, userDetails);

        // Returns an empty string for any label id that passes the check.
        return "";
    }

    public long translateTreeTypeLabelId(String localTreeTypeId, UserDetails userDetails) {

        checkValidity(localTreeTypeId, userDetails);

        return 0;
    }

    public int translateTechPackTypeLabelId(
            String localTechPackTypeId,
            UserDetails userDetails) {

        checkValidity(localTechPackTypeId, userDetails);

        return 0;
    }

    // //////////////////// GET RESULTSET METHOD

    public String getReportResults(String reportId, int version, UserDetails userDetails)
            throws ReportTreeServiceException {

        // Checks the report id and user only; the version is not validated, just echoed into the
        // result.
        checkValidity(reportId, userDetails);

        StringBuffer stringBuffer = new StringBuffer();

        // The version is appended into the label text; for example, version 3 ends the label with
        // Version: 3 just before the closing quote.
        stringBuffer.append("<report-layer label=\"Results for Report: reportId, Version: ")
                    .append(version)
                    .append("\" storable=\"no\" type=\"results\" sub-type-id=\"0\" id=\"\"> </report-layer>");

        return stringBuffer.toString();

    }

    public boolean destroyTree(UserDetails userDetails) {

        checkValidity(userDetails);

        return true;
    }

    // ///////////////////// PRIVATE VALIDITY METHODS

    private void checkValidity(ReportDetails reportDetails) {
        // The null check on the details comes before getReportId is called on them.
        ReportingUtil.checkForNull(reportDetails);
        ReportingUtil.checkForNull(reportDetails.getReportId());
    }

    private void checkValidity(ReportingLayerDetails reportingLayerDetails) {
        // Checks the details object, then its public layer id, then its layer name.
        ReportingUtil.checkForNull(reportingLayerDetails);
        ReportingUtil.checkForNull(reportingLayerDetails.getPublicLayerId());
        ReportingUtil.checkForNull(reportingLayerDetails.getReportingLayerName());
    }

    private void checkValidity(ReportInsertionDetails reportInsertionDetails) {

        // Validity is decided by the details' own isValid. There is no null check before it, so a
        // null argument fails here with a NullPointerException.
        if (!reportInsertionDetails.isValid()) {
            // Logs the error key rep_rts_insertionErr, with Invalid and the details text as
            // parameters, before throwing. The rejection is therefore recorded even if the caller
            // discards the exception.
            Log.log(LogTypes.ERROR, "rep_rts_insertionErr", new String[] { "Invalid",
                    reportInsertionDetails.toString() });
            throw new MetricaSystemException("Report Insertion Details Invalid: "
                    + reportInsertionDetails);
        }
    }

    private void checkValidity(UserDetails userDetails) {
        // The base check that every other overload ends with.
        ReportingUtil.checkForNull(userDetails);
    }

    /**
     * Used for any single String id plus user, including the label ids in the type-mapping
     * methods.
     */
    private void checkValidity(String layerId, UserDetails userDetails) {
        ReportingUtil.checkForNull(layerId);
        checkValidity(userDetails);
    }

    private void checkValidity(
            ReportingLayerDetails reportingLayerDetails,
            String publicLayerId,
            UserDetails userDetails) {

        // Here publicLayerId is the layer id passed separately, checked after the details' own
        // public layer id.
        checkValidity(reportingLayerDetails);
        ReportingUtil.checkForNull(publicLayerId);
        checkValidity(userDetails);
    }

    private void checkValidity(
            ReportingLayerDetails reportingLayerDetails,
            UserDetails userDetails) {

        checkValidity(reportingLayerDetails);

        checkValidity(userDetails);
    }

    private void checkValidity(
			String layerId,
            ReportDetails reportDetails,
			UserDetails userDetails) {

        // Checks the layer id, then the report details with their report id, then the user.
        ReportingUtil.checkForNull(layerId);
        checkValidity(reportDetails);

        checkValidity(userDetails);
    }

    private void checkValidity(
            String layerId,
            String reportId,
			UserDetails userDetails) {

        // Both strings are null-checked whatever they hold at the call site, such as a new label
        // or two label ids.
        ReportingUtil.checkForNull(layerId);
        ReportingUtil.checkForNull(reportId);

        checkValidity(userDetails);
    }

    private void checkValidity(
            String layerId,
			ReportDetails reportDetails,
            ReportInsertionDetails reportInsertionDetails,
			UserDetails userDetails) {

        // The full check for setReportAt, chaining the report-details and insertion-details
        // overloads.
        ReportingUtil.checkForNull(layerId);
        checkValidity(reportDetails);
        checkValidity(reportInsertionDetails);

        checkValidity(userDetails);
    }

    private void checkValidity(ReportDetails reportRuntimeDetails, UserDetails userDetails) {

        // Checks the report details and user only, with no layer id.
        checkValidity(reportRuntimeDetails);

        checkValidity(userDetails);
    }

}
