package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * returns RepRtTreeLabel entity object references;
 *
 * @see RepRtTreeLabel
 */
class RepRtTreeLabelFinder
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTreeLabelFinder.java reporting_r4.79.0.4:aset.002253:1:1 03/15/04 @(#)";
  private RepRtTreeLabelHome _treeLabelHome;

  // ~ Constructors -----------------------------------------------------------

  public RepRtTreeLabelFinder(RepRtTreeLabelHome home) {
    _treeLabelHome = home;
  }

  /**
   * A remote failure is logged and becomes an unchecked EJBException. A failed find becomes
   * ReportTreeServiceException.
   */
  public RepRtTreeLabel getTreeLabelRef(long id) throws ReportTreeServiceException{
    RepRtTreeLabel myRef = null;
    try {
      myRef = _treeLabelHome.findByTreeLabelId(id);
    }catch(RemoteException e){
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    }catch (javax.ejb.FinderException fe){
      Log.log(LogTypes.ERROR, fe, "rep_rts_appErr");
      throw new ReportTreeServiceException("Failed to find TreeType of ID: " + id, fe);
    }

    return myRef;
  }

  public RepRtTreeLabel getTreeLabelRef(String label)
                                 throws ReportTreeServiceException{
    RepRtTreeLabel myRef = null;
    try{
      myRef = _treeLabelHome.findByTreeLabelLabel(label);
    }catch(RemoteException e){
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    }catch (javax.ejb.FinderException fe){
      Log.log(LogTypes.ERROR, fe, "rep_rts_appErr");
      throw new ReportTreeServiceException("Failed to find TreeLabel of label: " + label, fe);
    }

    return myRef;
  }

  /**
   * returns a Map of: Long(Tree Type IDs) -> TreeTypeDescriptor, for the tree types the user may read
   */
  public Map getTreeTypeIdMap(SecurityEngine engine, UserDetails user)
  throws ReportTreeServiceException
  {
    // Keyed by Long tree type id. If two labels share a tree type, the later one from findAll
    // replaces the earlier entry.
    Map map = new HashMap();
    try
    {
      // gets all tree types (whether they are being used or not)
      Collection allTreeTypes = _treeLabelHome.findAll();
      Iterator it = allTreeTypes.iterator();
      RepRtTreeLabel treeLabel;
      while ( it.hasNext() )
      {
        treeLabel = (RepRtTreeLabel)it.next();
        // Tree types the user may not read are left out of the map silently, not reported.
        long treeTypeId = treeLabel.getRepRtTreeLabelTreeTypeId();
        // check read rights on the composite
        // passing TreeTypeId
        if (engine.checkCompositeOnTreeType(RTSAction.READ, treeTypeId, user))
        {
          // get privileges
          List principles = engine.getAllowedActions(RTSEntity.TREE_TYPE, Long.toString(treeTypeId), user);
          TreeTypeDescriptor descriptor = new TreeTypeDescriptor(treeTypeId,treeLabel.getDisplayLabel(), principles);            
          map.put(new Long(treeTypeId), descriptor );
        }

      }
    }
    catch(RemoteException re)
    {
      Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
      throw new EJBException(re);
    }
    catch(javax.ejb.FinderException fe)
    {
      // Unlike the single lookups, a FinderException from findAll ends as EJBException, not
      // ReportTreeServiceException.
      Log.log(LogTypes.ERROR, fe, "rep_rts_sysErr");
      throw new EJBException(fe);
    }
    return map;
  }
  
  
  /**
   *  Call this method to assert that the label has not been used. If it has, then a exception is thrown 
   * @param label
   * @throws ReportTreeServiceException
   */
  public void assertLabelNotUsed(String label)
                  throws ReportTreeServiceException
  {
    try
    {
      this.getTreeLabelRef(label); // will throw an exception if not exists.
    }
    catch(ReportTreeServiceException rts)
    {
      // label not found
      // Any ReportTreeServiceException from the lookup counts as "not found", whatever its cause.
      return;
    }
    // Reached only when the lookup found the label. Any other failure of the lookup propagates.
    throw new ReportTreeServiceException("Label already exists.  Choose another");
  }

} // End of RepRtTreeLabelFinder
