package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

/**
 *  Utility class used to provide fundamental reporting layer processing.
 */
class ReportingLayerEditor
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportingLayerEditor.java reporting_r4.79.0.4:cset.000823:2:2 09/10/04 @(#)"; 

    // Stores a reference to the XML finder for use when calling
    // various finder methods (only used by
    // <code>setDeletionFlag</code>).
    private RepRtXmlFinder _xmlFinder;

    // Stores a reference to the reporting-layer home (for creating a
    // reporting layer).
    private RepRtRepLayerHome _reportingLayerHome;

    // Stores a reference to the reporting-layer ID counter home (for
    // creating unique IDs).
    private RepRtRepLayerIdCounterHome _reportingLayerIdCounterHome;

    // Stores a reference to the Tree Label finder.
    private RepRtTreeLabelFinder _treeLabelFinder;
    private RepRtTechPackLabelFinder _techPackLabelFinder;

    public ReportingLayerEditor
    (RepRtRepLayerHome reportingLayerHome, 
     RepRtRepLayerIdCounterHome reportingLayerIdCounterHome, 
     RepRtXmlFinder xmlFinder, RepRtTreeLabelFinder treeLabelFinder, RepRtTechPackLabelFinder techPackLabelFinder)
    {
        // Stores a reference to the XML finder for use when calling
        // various finder methods (only used by
        // <code>setDeletionFlag</code>).
        _xmlFinder = xmlFinder;

        // Stores a reference to the reporting-layer home (for creating
        // a reporting layer).
        _reportingLayerHome = reportingLayerHome;
        
	    // Stores a reference to the reporting-layer ID counter home
	    // (for creating unique IDs).
        _reportingLayerIdCounterHome = reportingLayerIdCounterHome;

        // Stores a reference to Tree Label finder.
        _treeLabelFinder = treeLabelFinder;
        _techPackLabelFinder = techPackLabelFinder;
    }

    /**
       Does a "shallow" setting of the deletion flag; this
	   method only impacts the XML that is associated directly with 
       the reporting layer argument.
       
	   @param reportingLayer  reportingLayer to operate on
	   @param deletionFlag    true indicates setting in-deleted state, false means that
                              it is being un-deleted.
       @throws ReportTreeServiceException declared by the collection-based variant
	*/
    public void setDeletionFlag
    (RepRtRepLayer reportingLayer, boolean deletionFlag)
				throws ReportTreeServiceException
    {
        // Pass on responsibility to a method which uses a Collection as
        // an argument (rather than a target reporting layer).
        //
        // Note: parentsOnly = true; i.e. "shallow" operation (Note
        // call to getXmlInstances()).
        setDeletionFlag(_xmlFinder.getXmlInstances
			    (reportingLayer, true), deletionFlag);
    }
    
    // This method is the one that actually does the work. The purpose
    // of this method is to centralise the code used in setting
    // deletion flags and to reduce code duplication.
    public void setDeletionFlag(Collection xmlCollection, 
                                boolean deletionFlag)
    throws ReportTreeServiceException
    {   
	// The loop stops at the first RemoteException. Items already visited keep their new flag, so a
	// failure can leave the collection partly updated. An empty collection makes no calls at all.
	try
	{
	    // Cycle through the collection of XML instances and set
	    // their deletion flags appropriately.
	    //
	    // Note that an individual element's delete-flag is only
	    // ever updated if it is not going to be set to the same
	    // value (i.e. repeated calls shouldn't result in many
	    // writes to the database).
	    for (Iterator iterator = xmlCollection.iterator();
		 iterator.hasNext();)
	    {
		RepRtXml xml = (RepRtXml) 
		    iterator.next();
		
		if (deletionFlag != xml.getDeleted().booleanValue())
		{
		    xml.setDeleted(new Boolean(deletionFlag));
		}
	    }
	}
	catch ( RemoteException exception )
	{
	    Log.log(LogTypes.ERROR, exception, "rep_rts_sysErr");
	    // EJBException is unchecked, so RemoteException never has to appear in this method's
	    // throws clause.
	    throw new EJBException(exception);
	} 
    }

    /**
       Provides a "common-access point" for creating reporting
       layers.
	   
       @param reportingLayerDetails An instance of
       <code>ReportingLayerDetailsView</code> which defines the
       attributes/properties of the newly-created reporting-layer.
       @param retUserDetails User details concerning the owner of the newly-created
       reporting layer.  Used to set userid values for private
       reporting layers.
       @return RepRtRepLayer the created reporting layer.
       @throws ReportTreeServiceException If a CreateException is caught (e.g. the
       layer label or the SemiprivateLayerID already exist, or required arguments
       were null). A RemoteException is rethrown as an EJBException.
    */
    public RepRtRepLayer createReportingLayer 
    (ReportingLayerDetailsView reportingLayerDetails,
     UserDetails retUserDetails)
    throws ReportTreeServiceException
    {
		// This is assigned inside the try. Every catch below throws, so the value returned is
		// never null.
		RepRtRepLayer reportingLayer = null;
		try
		{
        // The user-id to use for this reporting layer.
        String userId = null;
       
        // For a non-zero tree-type id the layer is owned by the
        // requesting user; otherwise no user id is set.
        if (0L != reportingLayerDetails.getTreeTypeId())
        {
	    
        // Get the user-id to use for this reporting layer.
            userId = retUserDetails.getUserId();
			}

			//Generate Unique layer id   	   	      			
			RepRtRepLayerIdCounter rrlc = _reportingLayerIdCounterHome.create(0L);
			// The new layer id is the counter's getGu_id value as decimal text; e.g. 1057 becomes
			// "1057". A counter is created on every call, even if the layer create below then
			// fails.
			String newLayerId = Long.toString(rrlc.getGu_id());
        
			// Create the new reporting layer.
			reportingLayer = _reportingLayerHome.create
	    	(0L, newLayerId, userId
			,reportingLayerDetails.getReportingLayerName()
			,new Integer (reportingLayerDetails.getDisplayOrder())
			,reportingLayerDetails.getTechPackRef()
			,reportingLayerDetails.getTreeTypeRef());
		}
		catch (RemoteException exception)
		{
	//catch exception and log the error
	    Log.log(LogTypes.ERROR, exception, "rep_rts_sysErr");
	    // Only CreateException becomes a ReportTreeServiceException. Remote failures from either
	    // the counter home or the layer home surface as EJBException.
	    throw new EJBException(exception);
    	}
		catch (CreateException exception )
		{
			//catch exception and log the error
			Log.log(LogTypes.ERROR, exception, "rep_rts_appErr");
			// The message names the semi-private layer id from the details view, although that id
			// is not among the values passed to create.
			throw new ReportTreeServiceException("Could not create new Reporting Layer: " 
				+ reportingLayerDetails.getSemiPrivateLayerId() + ". "
				+ "Check that the semiPrivateLayerID is unique.  Check that the arguments to your call "
				+ "were non-null (where necessary).  Check that the label for the layer was "
				+ "unique", exception);
		}

		return reportingLayer;
	}

    /**
    Provides management-methods with a "common point" for updates
	in common with createReportingLayer().
	
     * @param reportingLayer the reporting layer being updated.
     * @param reportingLayerDetails the new reporting layer info.
     * @param retUserDetails the user details of the updater.
     */
    public void updateReportingLayer ( RepRtRepLayer reportingLayer, 
        ReportingLayerDetailsView reportingLayerDetails, UserDetails retUserDetails)
    throws ReportTreeServiceException 
    {

	// The setters run one at a time, so a RemoteException part way through leaves the earlier
	// properties already changed on the entity.
	try
	{
        // The user-id to use for this reporting layer.
        String userId = null;
       
        // For a non-zero tree-type id the layer is owned by the
        // requesting user; otherwise no user id is set.
        if (0L != reportingLayerDetails.getTreeTypeId())
        {            
            // The id comes from the updating user, so an update with a non-zero tree type id makes
            // that user the layer's owner.
            userId = retUserDetails.getUserId();
        }
		
        // Copy the properties from the details view to the entity.
        reportingLayer.setReprttreelabel(reportingLayerDetails.getTreeTypeRef());
		reportingLayer.setReprttechpacklabel(reportingLayerDetails.getTechPackRef());
        // With a zero tree type id this writes null, clearing any user id the layer had before.
        reportingLayer.setUserId(userId);
        reportingLayer.setLayerName(reportingLayerDetails.getReportingLayerName());
        reportingLayer.setDisplayOrder(new
			Integer (reportingLayerDetails.getDisplayOrder()));
			
		} catch (RemoteException exception)
		{
		    Log.log(LogTypes.ERROR, exception, "rep_rts_sysErr");
		    throw new EJBException(exception);
		}
	
	}
	
    /** Determines whether this report layer is "deleted" or not.
     * 
     * A layer counts as deleted when the XML finder returns no XML
     * instances for it.
     * 
     * @param reportingLayer report layer to test.
     * @return boolean true if no XML instances were found.
     */
	public boolean isLayerDeleted(RepRtRepLayer reportingLayer) {
	    
	    boolean deleted = false;
	    
	   	// Get the layer's xml instances (lazily).
	   	Collection xmlInstances = _xmlFinder.getLazilyXmlInstances(reportingLayer, false);
	   	
		// Only emptiness is tested; the deleted flags of the returned instances are not read here.
		// Note the false argument, unlike the true passed in setDeletionFlag.
		if (xmlInstances.isEmpty()) {
		    deleted = true;
		}
	    
	    return deleted;
	}
    
}
