package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

import javax.ejb.EJBObject;

/**
* The main Request Handler for the Report Tree Server.
*/

public interface ReportTreeServiceRequestHandler extends EJBObject {

    /**
     * Every method declares RemoteException, as an EJB remote interface requires. Arguments and
     * results are passed by value, so they must be serializable or remote types.
     */
    static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceRequestHandler.java reporting_r4.79.0.4:cset.001767:6:6 05/25/07 @(#)";

    /**
     * @return Returns the Report Tree as XML
     */
    public String getReportTree(UserDetails userDetails)
            throws RemoteException, ReportTreeServiceException;

    /**
     * @return Returns an Array of the Version numbers available for the selected
     *         ReportLayer.
     */
    public int[] getVersionList(String layerId, UserDetails userDetails)
            throws RemoteException, ReportTreeServiceException;

    /**
     * @return Returns the XML for the selected Report Layer.
     */
    public String getReportingLayer(String layerId, UserDetails userDetails)
            throws RemoteException, ReportTreeServiceException;

    /**
     * This method adds the Report defined by the publicLayerId to the Report Tree
     * of the user currently logged in.
     * 
     * @param reportingLayerDetails
     *            Contains the Reporting Layer the Report and Report Definition
     *            Details.
     */
    public boolean addReportingLayer(
            ReportingLayerDetails reportingLayerDetails,
            String publicLayerId,
            UserDetails userDetails)
            throws RemoteException;

    /**
     * Same as the three-argument form, with an extra async flag. Like the other mutators here, it
     * declares only RemoteException and reports its outcome through the boolean result.
     */
    public boolean addReportingLayer(
			ReportingLayerDetails reportingLayerDetails,
			String publicLayerId,
			UserDetails userDetails,
			boolean async)
		throws RemoteException;
    /**
     * This method replaces the reference to the specified Reporting Layer with a
     * reference to publicLayerId.
     * 
     * @param reportingLayerDetails
     *            Contains the publicLayerId to be replaced and new
     *            publicLayerId.
     */
    public boolean updateReportingLayer(
            ReportingLayerDetails reportingLayerDetails,
            String publicLayerId,
            UserDetails userDetails)
            throws RemoteException;

    /**
     * Sets the <b>Label</b> value of the ReportLayer identified by layerId.
     */
	public boolean renameReportingLayer(
            String layerId, String newLabel, UserDetails userDetails)
            throws RemoteException;

    /**
     * A deleted layer can still be brought back with restoreReportingLayer until
     * purgeAllReportingLayers removes it.
     */
    public boolean deleteReportingLayer(String layerId, UserDetails userDetails)
            throws RemoteException;

    public boolean restoreReportingLayer(String layerId, UserDetails userDetails)
            throws RemoteException;

    /**
     * To purge all the deleted Report Layers in the Report Tree
     */

    public boolean purgeAllReportingLayers(UserDetails userDetails)
            throws RemoteException;

    /**
     * Creates a Report within a Report Layer.
     * 
     * @return true, if creation sucessful
     */
    public boolean setReportAt(
            String layerId,
            ReportDetails reportDetails,
            ReportInsertionDetails reportInsertionDetails,
            UserDetails userDetails)
            throws RemoteException;

    /**
     * Purges the Report identified by <i>reportId</i> from the <b>Report
     * Layer</b> identified by <i>layerId</i>
     * 
     * @return true, if Report purged
     */
    public boolean purgeReport(String layerId, String reportId,
            UserDetails userDetails) throws RemoteException;

    /**
     * Tries to delete the report from the location described by the layerId.
     */
    public boolean purgeReport(String layerId, UserDetails userDetails)
            throws RemoteException;

    /**
     * version is an int, the same type as the elements returned by getVersionList.
     */
    public boolean makeLatestVersion(
            String layerId, int version,
            UserDetails userDetails)
            throws RemoteException;

    // //////////////// TREE TYPE MAPPING METHODS ////////////////
    /**
     * Returns a Map of TreeType ID's used as Keys to Labels as mapped values
     * 
     * @return java.util.Map
     */
    public Map getTreeTypeIdMap(UserDetails userDetails) throws RemoteException,
            ReportTreeServiceException;

    /**
     * Tree type IDs are long, matching the return type of translateTreeTypeLabelId. Keep them long
     * here and in addTreeType and removeTreeType.
     */
    public boolean setTreeTypeLabel(long treeTypeId, String labelId,
            UserDetails userDetails) throws RemoteException;

    /**
     * Finds the mapping by its existing label ID instead of its numeric tree type ID.
     */
    public boolean setTreeTypeLabelUsingLabelId(String origionalLabelId,
            String newLabelId, UserDetails userDetails) throws RemoteException;

    public boolean addTreeType(long treeTypeId, String labelId,
            UserDetails userDetails) throws RemoteException;

    /**
     * Removes a mapping by numeric ID. removeTreeTypeUsingLabelId removes one by label ID instead.
     */
    public boolean removeTreeType(long treeTypeId, UserDetails userDetails)
            throws RemoteException;

    public boolean removeTreeTypeUsingLabelId(String labelId,
            UserDetails userDetails) throws RemoteException;

    // ///////////////// TECHPACK TYPE MAPPING METHODS //////////////

    /**
     * Returns a Map of TechPackType ID's used as Keys to Labels as mapped values
     * 
     * @return java.util.Map
     */

    public Map getTechPackTypeIdMap(UserDetails userDetails)
            throws RemoteException, ReportTreeServiceException;

    /**
     * Tech pack type IDs are int, not long, matching translateTechPackTypeLabelId. Keep them int
     * across all tech pack methods.
     */
    public boolean setTechPackTypeLabel(int techPackTypeId, String labelId,
            UserDetails userDetails) throws RemoteException;

    /**
     * Finds the mapping by its existing label ID instead of its numeric tech pack type ID.
     */
    public boolean setTechPackTypeLabelUsingLabelId(String orginalLabelId,
            String newLabelId, UserDetails userDetails) throws RemoteException;

    public boolean addTechPackType(int techPackTypeId, String labelId,
            UserDetails userDetails) throws RemoteException;

    public boolean removeTechPackType(int techPackTypeId, UserDetails userDetails)
            throws RemoteException;

    public boolean removeTechPackTypeUsingLabelId(String labelId,
            UserDetails userDetails) throws RemoteException;

    // ///////////////// ID LABEL TRANSLATION METHODS

    /**
     * Translates the local specific part of the label into the public part.
     * 
     * @return the publicId
     */
    public String translatePublicLayerId(String localLabelId,
            UserDetails userDetails) throws RemoteException,
            ReportTreeServiceException;

    /**
     * Translates the public part of a Tree Type label into the local specific
     * part.
     * 
     * @return the local Tree type ID
     */
    public long translateTreeTypeLabelId(String labelTypeId,
            UserDetails userDetails) throws RemoteException,
            ReportTreeServiceException;

    /**
     * Translates the public part of a Tec Pack Type label into the local specific
     * part.
     * 
     * @return the localTechPackTypeId
     */
    public int translateTechPackTypeLabelId(String labelTypeId,
            UserDetails userDetails) throws RemoteException,
            ReportTreeServiceException;

    /**
     * Returns the results of a version of a Report.
     * 
     * @return raw XML Result Set
     */

    public String getReportResults(String reportId, int version,
            UserDetails userDetails) throws RemoteException,
            ReportTreeServiceException;

    /**
     * Unlike the query methods, this declares no ReportTreeServiceException. The outcome comes
     * back only as the boolean.
     */
    public boolean destroyTree(UserDetails userDetails) throws RemoteException;
    
    
    /**
     * @return the report Tree as XML String
     */
    public String getReportTree(UserDetails userDetails, Object userContext)
    throws ReportTreeServiceException, RemoteException;
    
    
    /**
     * Creates a report favorite.
     */
    public void createUserFavourite(ReportTreePath reportTreePath,
                                    String favouriteName,
                                    UserDetails userDetails,
                                    String description,
                                    int favouriteType)
        throws ReportTreeServiceException, RemoteException;

    
    /**
     * Removes a report favorite.
     */
    public void removeUserFavourite(String favouriteName,
                                    UserDetails userDetails)
        throws ReportTreeServiceException, RemoteException;
    
    /**
     * The returned model crosses the remote interface, so it must be serializable.
     */
    public RTSFilterableTreeModel getSystemFTM(UserDetails userDetails)
        throws RemoteException, ReportTreeServiceException;
	/**
     * Returns the generated results for the given Reports between startTime
     * and endTime.
     * 
     * @return Generated Structured Chart Model format defined by Reporting forms
     */

    public String getGeneratedReportResults(String[] reportIds,Date startTime,Date endTime,
            UserDetails userDetails) throws RemoteException,
            ReportTreeServiceException;

}
