package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * RpRlReportDescriptionBean
 *
 * Entity bean for a report description in the report library.
 */

public class RpRlReportDescriptionBean implements EntityBean {

	public static final String SOURCE_VERSION_INFO =
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportDescriptionBean.java reporting_r4.79.0.4:cset.000796:2:2 08/26/04 @(#)";
		
	/**
	 * Set by setEntityContext and cleared by unsetEntityContext; the relationship getters call
	 * getEJBObject on it, so they only work while it is set.
	 */
	EntityContext entityContext;
	RpRlReportDefinitionHome reportDefinitionHome;
	public Long id;
	public String reportId;
	public String reportLabel;
	public String description;
	public Timestamp lastmodifiedDatetime;
	public boolean isDeleted;

	/**
	 * create an RpRlReportDescription bean
	 *
	 * @return primary key (id)
	 */
	public Long ejbCreate(
		Long id,
		String reportId,
		String reportLabel,
		String description,
		Timestamp lastmodifiedDatetime)
		throws CreateException 
	{
		this.id = id;
		this.reportId = reportId;
		this.reportLabel = reportLabel;
		this.description = description;
		this.lastmodifiedDatetime = lastmodifiedDatetime;
		// A new description never starts marked for deletion, so it cannot be removed until
		// setDeleted(true) has been called.
		this.isDeleted = false;
		// primary key
		return null;
	}/*
	 * create an RpRlReportDescription with id 0
	 *
	 * @return primary key (id)
	 */
	public Long ejbCreate(
		String reportId,
		String reportLabel,
		String description,
		Timestamp lastmodifiedDatetime)
		throws CreateException 
	{
		// Every description created through this overload gets id 0, whatever already exists.
		return ejbCreate(new Long(0),reportId,reportLabel, description, lastmodifiedDatetime);
	}		
				
	public void ejbPostCreate(
		String reportId,
		String reportLabel,
		String description,
		Timestamp lastmodifiedDatetime)
		throws CreateException {
	}

	public void ejbPostCreate(
		Long id,
		String reportId,
		String reportLabel,
		String description,
		Timestamp lastmodifiedDatetime)
		throws CreateException {
	}

	/*
	* create an RpRlReportDescription with only the id set
	*
	* @return primary key (id)
	*/
	public Long ejbCreate(Long id) throws CreateException {
		// Only the id is set. The label, reportId and description stay null until their setters
		// are called, and the trimming getters and getState return null for them until then.
		return ejbCreate(id, null, null, null, null);
	}

	public void ejbPostCreate(Long id) throws CreateException {
		// Delegates to the five-argument post-create so that both id-based creates share one path.
		ejbPostCreate(id, null, null, null, null);
	}

	/**
	 * Removes all associated RpRlReportDefinition and RpRlReportStyleMap objects.
	 * The report must be marked for deletion first.
	 */
	public void ejbRemove() throws RemoveException {		
		// Removal is a two-step protocol: mark with setDeleted(true) first, then remove. Otherwise
		// a RemoveException naming the reportId is thrown and nothing is removed.
		if (isDeleted == false) {
			throw new RemoveException("Report " + reportId + " is not marked for deletion");	
		}//end if
		//remove all report definitions
		try {
			// Definitions go first, then style maps. The first RemoteException stops the loop, so
			// the remaining children of that kind and all style maps are not visited.
			Iterator prDefinitionIter = getRpRlReportDefinitions().iterator();
			while (prDefinitionIter.hasNext()) {
				((RpRlReportDefinition)prDefinitionIter.next()).remove();
			}//end while
		} catch(RemoteException e) {
			throw new EJBException("Failed to remove report definition (reportId=" + reportId + "): " + e);
		}//end try
		//remove all report style map
		try {
			Iterator prStyleMapIter = getRpRlReportStyleMaps().iterator();
			while (prStyleMapIter.hasNext()) {
				((RpRlReportStyleMap)prStyleMapIter.next()).remove();
			}//end while
		} catch (RemoteException e) {
			throw new EJBException("Failed to remove report style mapping (reportId=" + reportId + "): " + e);
		}//end try	
	}//end ejbRemove

	public void ejbActivate() {
	}
	
	public void ejbPassivate() {
	}
	
	public void ejbLoad() {
	}

	public void ejbStore() {
	}
	
	public void setEntityContext(EntityContext ctx) {
		entityContext = ctx;
	}
	
	public void unsetEntityContext() {
		entityContext = null;
	}
	
	// "accessor" methods
	
	public Long getId() {return id;}
	
	/**
	 * Values are returned trimmed, but the setters store them as given; a null field makes these
	 * getters return null.
	 */
	public String getReportId() {return reportId == null ? null : reportId.trim();}
	public void setReportId(String reportId) {this.reportId = reportId;}
	
	public String getReportLabel() {return reportLabel == null ? null : reportLabel.trim();}
	public void setReportLabel(String reportLabel) {this.reportLabel = reportLabel;}
	
	public String getDescription() {return description == null ? null : description.trim();}
	public void setDescription(String description) {this.description = description;}
	
	public Timestamp getLastmodifiedDatetime() {return lastmodifiedDatetime;}
	public void setLastmodifiedDatetime(Timestamp lastmodifiedDatetime) {this.lastmodifiedDatetime = lastmodifiedDatetime;}
	
	public Collection getRpRlReportDefinitions() {
		try {
			// The home is looked up on every call. Only its Class object is cached, in a static
			// field filled on first use.
			RpRlReportDefinitionHome home = (RpRlReportDefinitionHome) EJBHomeFactory.getFactory().lookup(
				"java:comp/env/ejb/RLS/ReportDefinition",
				rpRlReportDefinitionHomeClass == null
					? (rpRlReportDefinitionHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))
					: rpRlReportDefinitionHomeClass);
			// Finds children by this bean's own EJB object, so it needs an entity identity, not
			// just the id field.
			return home.findByRpRlReportDescription((RpRlReportDescription) entityContext.getEJBObject());
		} catch (NamingException e) {
			throw new EJBException("Caught NamingException from Context.lookup",
				e);
		} catch (FinderException e) {
			throw new EJBException("Caught FinderException from RpRlReportDefinitionHome.findByRpRlReportDescription",
				e);
		} catch (RemoteException e) {
			throw new EJBException("Caught RemoteException from RpRlReportDefinitionHome.findByRpRlReportDescription",
				e);
		}
	}
	
	public Collection getRpRlReportStyleMaps() {
		try {
			RpRlReportStyleMapHome home = (RpRlReportStyleMapHome) EJBHomeFactory.getFactory().lookup(
				"java:comp/env/ejb/RLS/ReportStyleMap",
				rpRlReportStyleMapHomeClass == null
					? (rpRlReportStyleMapHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))
					: rpRlReportStyleMapHomeClass);
			// Any lookup or finder failure is rethrown unchecked as an EJBException that keeps the
			// cause.
			return home.findByRpRlReportDescription((RpRlReportDescription) entityContext.getEJBObject());
		} catch (NamingException e) {
			throw new EJBException("Caught NamingException from Context.lookup",
				e);
		} catch (FinderException e) {
			throw new EJBException("Caught FinderException from RpRlReportDefinitionHome.findByRpRlReportDescription",
				e);
		} catch (RemoteException e) {
			throw new EJBException("Caught RemoteException from RpRlReportDefinitionHome.findByRpRlReportDescription",
				e);
		}
		}//end getRpRlReportStyleMaps

	public RpRlReportDescriptionValue getState() {
		// Goes through the trimming getters, so the value object carries trimmed strings; id and
		// timestamp pass through unchanged.
		return new RpRlReportDescriptionValueBase(id, getReportId(), getReportLabel(), getDescription(),
		isDeleted, lastmodifiedDatetime);
	}//end getState

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}//end setDeleted	

	public boolean isDeleted() {
		return this.isDeleted;
	}//end isDeleted		

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			// A missing class becomes an Error, not a checked exception, so the callers' catch
			// blocks do not see it.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	// cached Class objects of the home interfaces used for lookups

	static Class rpRlReportDefinitionHomeClass;

	static Class rpRlReportStyleMapHomeClass;
}
