/*
 * Turns lookups on the tech pack label home into label references, a permission-filtered map, or a
 * uniqueness check. Every call goes through the home passed to the constructor. The single lookups
 * log a RemoteException and rethrow it as EJBException, and log a FinderException and rethrow it
 * as ReportTreeServiceException; the map builder wraps both in EJBException. getTechPackTypeIdMap
 * loads all labels, keeps those the SecurityEngine lets the user READ, and pairs each with its
 * allowed actions. assertLabelNotUsed treats a failed label lookup as proof that the label is
 * free.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

class RepRtTechPackLabelFinder
{
	public final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTechPackLabelFinder.java reporting_r4.79.0.4:cset.000794:4:4 08/25/04 @(#)";


	private RepRtTechPackLabelHome _techPackLabelHome;

	public RepRtTechPackLabelFinder( RepRtTechPackLabelHome home )
	{
		_techPackLabelHome = home;
	}

	/**
	 * The int id widens to the long parameter of findByTechPackId. A failed find yields an
	 * exception naming the id, e.g. "Failed to find TechPack Type of ID: 7".
	 */
	public RepRtTechPackLabel getTechPackLabelRef(int techPackId) throws ReportTreeServiceException
	{
		RepRtTechPackLabel repRtTechPackLabel = null ;

		try
		{
			repRtTechPackLabel = _techPackLabelHome.findByTechPackId(techPackId);
		}
		catch (RemoteException re)
		{
			Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
			throw new EJBException(re);
		}
		catch (FinderException fe)
		{
			Log.log(LogTypes.ERROR, fe, "rep_rts_appErr");
			throw new ReportTreeServiceException( "Failed to find TechPack Type of ID: " + techPackId, fe);
		}
		return repRtTechPackLabel ;
	}

	/**
	 * The ReportTreeServiceException thrown here on a failed find is the signal assertLabelNotUsed
	 * catches to mean the label is unused.
	 */
	public RepRtTechPackLabel getTechPackLabelRef(String label) throws ReportTreeServiceException
	{
		RepRtTechPackLabel repRtTechPackLabel = null;

		try
		{
			repRtTechPackLabel = _techPackLabelHome.findByTechPackLabelLabel(label);
		}
		catch (RemoteException re)
		{
			Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
			throw new EJBException(re);
		}
		catch (FinderException fe)
		{
			Log.log(LogTypes.ERROR, fe, "rep_rts_appErr");
			throw new ReportTreeServiceException("Failed to find TechPackLabel of label: " + label, fe);
		}
		return repRtTechPackLabel;
	}

	/**
	 * Keys are Integer label ids and values are TechPackTypeDescriptor objects. An empty findAll
	 * gives an empty map, and when two labels share an id only the later one stays in the map.
	 */
	public Map getTechPackTypeIdMap(SecurityEngine securityEngine, UserDetails userDetails) throws ReportTreeServiceException
	{
		Collection	techPackLabels ;
		Map 		techPackTypes = new HashMap() ;
		try
		{
			Timing timingFindAll = new Timing( PerformanceLogger.LOGGER, "techPackLabelHome.findAll();");
			techPackLabels = _techPackLabelHome.findAll();
			timingFindAll.finished();
			for (Iterator i = techPackLabels.iterator() ; i.hasNext() ;)
			{
				RepRtTechPackLabel repRtTechPackLabel = (RepRtTechPackLabel)i.next();
				int techPackTypeId = repRtTechPackLabel.getRepRtTechPackLabelId();


				//authorize user
				Timing timingCheckOnTPT = new Timing( PerformanceLogger.LOGGER, "checkCompositeOnTechPackType. RepRtTechPackLabelFinder::getTechPackTypeIdMap" );
				// Types the user may not READ are skipped with no entry, and getAllowedActions is
				// called only for permitted ones. The Timing is finished on both branches.
				if ( securityEngine.checkCompositeOnTechPackType( RTSAction.READ, techPackTypeId, userDetails ) )
				{
					timingCheckOnTPT.finished();

					Timing timingActions = new Timing( PerformanceLogger.LOGGER, "securityEngine.getAllowedActions. RepRtTechPackLabelFinder::getTechPackTypeIdMap" );
					// The id reaches the security engine as a decimal string, e.g. 42 becomes
					// "42".
					List allowedActions = securityEngine.getAllowedActions(RTSEntity.TECH_PACK_TYPE, Long.toString(techPackTypeId), userDetails);
					timingActions.finished();

					TechPackTypeDescriptor techPackDesc  = new TechPackTypeDescriptor(techPackTypeId, 
                    																					 repRtTechPackLabel.getDisplayLabel(),
                    																					 allowedActions);
					techPackTypes.put( new Integer( techPackTypeId ), techPackDesc ) ;
				}
				else
					timingCheckOnTPT.finished();
			}
		}
		catch(RemoteException re)
		{
			Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
			throw new EJBException(re);
		}
		catch (FinderException fe)
		{
			Log.log(LogTypes.ERROR, fe, "rep_rts_sysErr");
			throw new EJBException(fe);
		}
		return techPackTypes;
	}

	/*
	 * Throws a RST Exception if label exists
	 */
	public void assertLabelNotUsed(String label)throws ReportTreeServiceException
	{
		try
		{
			// The returned reference is discarded; only whether the lookup throws matters.
			getTechPackLabelRef(label);
		}
		catch (ReportTreeServiceException repRtExcep)
		{
			// Not found means the label is free.
			return;
		}
		// Reached only when the lookup found the label. Any other failure of the lookup propagates.
		throw new ReportTreeServiceException("Label already exists.  Choose another");
	}  



}
