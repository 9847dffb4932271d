package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.Date;
import java.util.Map;

/** The primary interface into the Report Tree Service. */
public interface ReportTreeServiceRequestHandlerOperations
  extends com.inprise.ejb.javax.ejb.EJBObjectOperations {
    /**
     * Every operation takes the caller's UserDetails. Transport errors arrive as RemoteException
     * and service errors as ReportTreeServiceException.
     */
    int[] getVersionList(String userId, UserDetails details)
    		throws java.rmi.RemoteException, ReportTreeServiceException;
    
    /**
     * The returned Map crosses the remote boundary, so its keys and values must be serializable.
     */
    Map getTreeTypeIdMap(UserDetails details)
        	throws java.rmi.RemoteException, ReportTreeServiceException;

    /**
     * The tech pack type counterpart of getTreeTypeIdMap, with the same serialization rule for the
     * Map.
     */
    Map getTechPackTypeIdMap(UserDetails details)
  			throws java.rmi.RemoteException, ReportTreeServiceException;
    
    /**
     * Takes an array of job ids plus a date range; the Dates and the array are serialized per
     * call, so changes made by the server are not seen by the caller.
     */
    String getGeneratedReportResults(
    				final String[] jobIds,
                    final Date startDate,
                    final Date endDate,
                    final UserDetails details)
        throws java.rmi.RemoteException, ReportTreeServiceException;
    
    /**
     * Unlike getGeneratedReportResults, this takes a single job id and an int time dimension in
     * place of a date range.
     */
    String getReportResults(
        String jobId,
        final int timeDimension,
        final UserDetails details)
        	throws java.rmi.RemoteException, ReportTreeServiceException;
    
  	/**
  	 * Get the complete report tree which a specific user is allowed to "see".
     * @param reportTreeUserDetails The application user's details, intended to identify 
     * the specific user instance.
  	 */
    String getReportTree(
        UserDetails reportTreeUserDetails)
            throws java.rmi.RemoteException, ReportTreeServiceException;
    /**
     * Returns a report tree according to the filter specification described
     * within parameter options. The server factory is expected to store this 
     * information in a way that is accessible to the appropriate instance 
     * of the ReportTreeService to use it when generating the report tree
     * @param reportTreeUserDetails The application user's details, intended to 
     * identify the specific user instance.
     * @param options a data object describing the filter to be used in order to
     * get the subset of the report tree required to return
     * @return a subset of the report tree according to the filter specification
     * as described in options. Null can only be returned if there is a failure 
     * in generating that tree subset
     * @throws java.rmi.RemoteException
     * @throws ReportTreeServiceException
     */
	  String getReportTree (final UserDetails reportTreeUserDetails, 
    	                      final Object options) 
	    	throws java.rmi.RemoteException, ReportTreeServiceException ;
    
  	/**
     * Obtain a filterable tree model with the system report details (group tree)
     */
    RTSFilterableTreeModel
      getSystemFTM(final UserDetails reportTreeUserDetails)
        throws java.rmi.RemoteException,
        ReportTreeServiceException;
    
  	/**
  	 * Translate a public layer id into a  given user's {@link RepRtRepLayer layer}.
  	 * <p>
     * The public layer id consists of a user-independent stage (tree type) and another, 
     * user-specific stage (reporting layer). The tree type stage is translated 
     * to a layer id (i.e., a user independent, but semiprivate, representation).
     * <p>
     * Then, according to the user's version list the top element in the version 
     * list is used to translate the reporting layer stage to a layer element id.
     */
    String translatePublicLayerId(
        String publicId,
        UserDetails details)
            throws java.rmi.RemoteException, ReportTreeServiceException;

    /**
     * Translate a given TechPack type named label to an associated  id.
     */
    int
      translateTechPackTypeLabelId(String label, UserDetails details)
      	throws java.rmi.RemoteException, ReportTreeServiceException;
    
    /**
     * Translate a given tree type named label to an associated  id.
     */
    long 
      translateTreeTypeLabelId(String label, UserDetails details)
        throws java.rmi.RemoteException, ReportTreeServiceException;
    
    /************************* User Favourites Methods********************************/
    
    /**
     * Create a user favourite from parameter reportTreePath.
     * @param reportTreePath an input View containing a report tree path. The
     * identity of that tree path is immaterial.
     * @param treeId the identity of the tree
     * @param userDetails the application user details, which are intended to 
     * identify the application user instance
     * @param favouriteName name of the new user favourite
     * @param position new position of the user favourite within the
     * favourite list
     */
    void
    createUserFavourite(
        ReportTreePath reportTreePath,
        String treeId,
        UserDetails userDetails,
        String favouriteName,
        int position)
            throws java.rmi.RemoteException, ReportTreeServiceException;

    /**
     * Remove a user favourite
     * @param favouriteId the identity of the user favourite to be removed
     * @param userDetails the application user details, which are intended to 
     * identify the application user instance
     */
    void
    removeUserFavourite(
        String favouriteId,
        UserDetails userDetails)
            throws java.rmi.RemoteException, ReportTreeServiceException;
    
    /************************* Developer and Administration Methods ******************/
    
    boolean makeLatestVersion(String reportId, int version,
    		UserDetails details) throws java.rmi.RemoteException;

    /**
     * Mark that a specific report is removed.
     * @param reportId
     * @param userDetails
     * @return
     * @throws java.rmi.RemoteException
     */   
    boolean purgeReport(String reportId,  UserDetails userDetails)
        throws java.rmi.RemoteException;

    /**
     * Purges all but the latest version of the given report ID that exist on the provided
     * layer ID. 
     * 
     * @param reportId
     * @param layerId
     * @param details
     * @return
     * @throws java.rmi.RemoteException
     */
    boolean purgeReport(String reportId, String layerId, UserDetails details) 
        throws java.rmi.RemoteException;
    
    /**
     * This and the administration methods below report failure through their boolean result rather
     * than ReportTreeServiceException; only RemoteException is thrown.
     */
    boolean destroyTree(UserDetails details)
        throws java.rmi.RemoteException;

  /**
   * Tree type ids are long, matching translateTreeTypeLabelId, while tech pack type ids are int.
   */
  boolean addTreeType(long id,String label,UserDetails userDetails)
      throws java.rmi.RemoteException;

  boolean removeTreeType(long id,UserDetails userDetails)
      throws java.rmi.RemoteException;

  boolean setTreeTypeLabel(long id,String label,UserDetails userDetails)
      throws java.rmi.RemoteException;

  /**
   * The UsingLabelId variants name the type by its current label instead of its numeric id.
   */
  boolean removeTreeTypeUsingLabelId(String oldLabel,UserDetails userDetails)
      throws java.rmi.RemoteException;

  boolean setTreeTypeLabelUsingLabelId(String oldLabel,String newLabel,UserDetails userDetails)
      throws java.rmi.RemoteException;

  /**
   * Tech pack type ids are int, matching translateTechPackTypeLabelId.
   */
  boolean addTechPackType(int id,String label,UserDetails userDetails)
      throws java.rmi.RemoteException;

  boolean removeTechPackType(int id,UserDetails userDetails)
      throws java.rmi.RemoteException;

  boolean setTechPackTypeLabel(int id,String label,UserDetails userDetails)
      throws java.rmi.RemoteException;

  boolean removeTechPackTypeUsingLabelId(String oldLabel,UserDetails userDetails)
      throws java.rmi.RemoteException;

  boolean setTechPackTypeLabelUsingLabelId(String oldLabel,String newLabel,UserDetails userDetails)
      throws java.rmi.RemoteException;

  /**
   * ReportingLayerDetails offers isValid, which callers can check before sending.
   */
  boolean addReportingLayer(ReportingLayerDetails layerDetails, String reminder,
          UserDetails details) throws java.rmi.RemoteException;

  /**
   * Same as the overload above, with an explicit makeReminderPrivate flag.
   */
  boolean addReportingLayer(ReportingLayerDetails layerDetails, String reminder,
          UserDetails details, boolean makeReminderPrivate)
          throws java.rmi.RemoteException;
  
  boolean updateReportingLayer(ReportingLayerDetails layerDetails, String reminder,
          UserDetails details) throws java.rmi.RemoteException;

  /**
   * Layers are addressed by the public layer id string, the same form that translatePublicLayerId
   * accepts.
   */
  boolean deleteReportingLayer(String publicLayerId, UserDetails details)
          throws java.rmi.RemoteException;

  boolean renameReportingLayer(String publicLayerId, String reminder,
          UserDetails details) throws java.rmi.RemoteException;

  boolean restoreReportingLayer(String publicLayerId, UserDetails details)
          throws java.rmi.RemoteException;

  /**
   * The only reporting layer operation that can throw ReportTreeServiceException; the others
   * return a boolean.
   */
  String getReportingLayer(String publicLayerId, UserDetails details)
          throws java.rmi.RemoteException, ReportTreeServiceException;
  
  boolean purgeAllReportingLayers(UserDetails userDetails)
          throws java.rmi.RemoteException;

  /**
   * Places a report on the layer named by publicLayerId, as described by the insertion details.
   */
  boolean setReportAt(String publicLayerId, 
                  ReportDetails reportDetails,
                  ReportInsertionDetails reportInsertionDetails,
                  UserDetails userDetails)
          throws java.rmi.RemoteException;

} // interface ReportTreeServiceRequestHandlerOperations
