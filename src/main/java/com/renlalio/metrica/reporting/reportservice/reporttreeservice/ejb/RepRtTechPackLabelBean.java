/*
 * Entity bean state for one tech pack label: a long guId, an int label id, a display label string
 * and a collection. Creation copies the arguments into public fields, and the accessors read and
 * write those fields directly. guId has no setter, so only ejbCreate sets it. The load, store,
 * activate, passivate and remove callbacks do nothing. The only lifecycle state kept is the
 * EntityContext, stored by setEntityContext and cleared by unsetEntityContext.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class RepRtTechPackLabelBean implements EntityBean
{
	public static final String					SOURCE_VERSION_INFO	= 
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTechPackLabelBean.java reporting_r4.79.0.4:aset.002248:1:1 03/15/04 @(#)";
	
	
	EntityContext 	entityContext ;
	
	
	public long		guId ;
	public int 		repRtTechPackLabelId ;
	public String	displayLabel ;
	public Collection reprtreplayers ;

	
	/**
	 * Returns 0 whatever the arguments are. The collection reference is stored as given, with no
	 * copy made here.
	 */
	public long ejbCreate( long guId, int repRtTechPackLabelId, String displayLabel, Collection reprtreplayers )
		throws CreateException
	{
		this.guId = guId ;
		this.repRtTechPackLabelId = repRtTechPackLabelId ;
		this.displayLabel = displayLabel ;
		this.reprtreplayers = reprtreplayers ;
		
		return 0 ;
	}
	
	/**
	 * Delegates with id 0 and a null label and collection, so a bean made this way has no display
	 * label until setDisplayLabel runs.
	 */
	public long ejbCreate( long guId )
		throws CreateException
	{
		return ejbCreate( guId, 0, null, null ) ;
	}
	
	
	
	public void ejbPostCreate( long guId, int repRtTechPackLabelId, String displayLabel, Collection reprtreplayers )
		throws CreateException
	{
		// Do nothing
	}
	
	/**
	 * Passes the same defaults as the one-argument ejbCreate, keeping each create and post-create
	 * pair matched.
	 */
	public void ejbPostCreate( long guId )
		throws CreateException
	{
		ejbPostCreate( guId, 0, null, null ) ;
	}
	
	public void ejbRemove()
		throws RemoveException
	{
		// Do nothing
	}

	
	public void ejbActivate()
	{
		// Do nothing
	}

	public void ejbPassivate()
	{
		// Do nothing
	}
	
	public void ejbLoad()
	{
		// Do nothing
	}
	
	public void ejbStore()
	{
		// Do nothing
	}


	public void setEntityContext( EntityContext entityContext )
	{
		this.entityContext = entityContext ;
	}

	public void unsetEntityContext()
	{
		this.entityContext = null ;
	}




	public long getGuId()
	{
		return guId ;
	}

	public int getRepRtTechPackLabelId()
	{
		return repRtTechPackLabelId ;
	}

	public void setRepRtTechPackLabelId( int repRtTechPackLabelId )
	{
		this.repRtTechPackLabelId = repRtTechPackLabelId ;
	}

	public String getDisplayLabel()
	{
		return displayLabel ;
	}

	public void setDisplayLabel( String displayLabel )
	{
		this.displayLabel = displayLabel ;
	}


























	public Collection getReprtreplayers()
	{
		return reprtreplayers ;
	}

	public void setReprtreplayers( Collection reprtreplayers )
	{
		this.reprtreplayers = reprtreplayers ;
	}






}
