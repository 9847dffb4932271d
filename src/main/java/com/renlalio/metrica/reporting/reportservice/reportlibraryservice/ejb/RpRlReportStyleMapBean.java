/*
 * Holds one mapping row that ties a component id and style reference within a report description
 * to a style template description, with its fields kept by the container. The create methods only
 * copy arguments into the public persistent fields and return null, and the lifecycle callbacks
 * are empty. The getters trim the two strings, and getState packs the row into a value object.
 * getMaxVersionTemplateDefinition follows the style template description to its highest-version
 * definition through a home looked up by its environment name.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * RpRlReportStyleMapBean
 * Container Managed EJB Container Managed Persistence
 *
 */
public class RpRlReportStyleMapBean 
	implements EntityBean
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportStyleMapBean.java reporting_r4.79.0.4:aset.002019:1:1 03/15/04 @(#)";

	
	/**
	 * Environment-relative name of the template definition home, also used in the lookup failure
	 * message.
	 */
	private static final String STYLE_TEMPLATE_DEFINITION_NAME = "java:comp/env/ejb/RpRlStyleTemplateDefinition";

	/*CMP Fields	*/
	public Long id;
	public String componentId;
	public String styleReference;
	public RpRlReportDescription rpRlReportDescription;
	public RpRlStyleTemplateDescription rpRlStyleTemplateDescription;
	

	/**
	 * Set by the container through setEntityContext and cleared in unsetEntityContext; nothing
	 * else in this class reads it.
	 */
	EntityContext entityContext;
	public Long ejbCreate(Long id,
			String componentId,
			String styleReference,
			RpRlReportDescription rpRlReportDescription,
			RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
		throws CreateException
	{	
			
		// CMP fields
		this.id = id;
		this.componentId = componentId;
		this.styleReference = styleReference;
		this.rpRlReportDescription = rpRlReportDescription;
		this.rpRlStyleTemplateDescription = rpRlStyleTemplateDescription;
		
		// Under container-managed persistence ejbCreate returns null, and the container builds the
		// key from the id field set above.
		return null;
	}
	public void ejbPostCreate(String componentId,
			String styleReference,
			RpRlReportDescription rpRlReportDescription,
			RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
		throws CreateException
	{

		
	}
	public Long ejbCreate(String componentId,
			String styleReference,
			RpRlReportDescription rpRlReportDescription,
			RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
		throws CreateException
	{
		// A row created without an id gets Long 0 as its id here.
		return ejbCreate(new Long(0), componentId,
		styleReference,
		rpRlReportDescription,
		rpRlStyleTemplateDescription);
	}
	public void ejbPostCreate(Long id,
			String componentId,
			String styleReference,
			RpRlReportDescription rpRlReportDescription,
			RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
		throws CreateException
	{

		
	}
	public Long ejbCreate(Long id)
		throws CreateException
	{
		// The other four fields start as null, so the component id and style reference need
		// setting before the trimming getters or getState read them.
		return ejbCreate(id, null, null, null, null);
		
	}
	public void ejbPostCreate(Long id)
		throws CreateException
	{
		// Delegates to the five-argument post-create, which does nothing.
		ejbPostCreate(id, null, null, null, null);
	}
	public void ejbRemove()
		throws RemoveException
	{
	}
	public void ejbActivate()
	{
	}
	public void ejbPassivate()
	{
	}
	public void ejbLoad()
	{
	}
	public void ejbStore()
	{
	}
	public void setEntityContext(EntityContext entityContext)
	{
		this.entityContext = entityContext;
	}
	public void unsetEntityContext()
	{
		this.entityContext = null;
	}

	/**
	 * Class for the template definition home, loaded on the first lookup and reused after that.
	 */
	static Class styleTemplateDefinitionHomeClass;
	
	private RpRlStyleTemplateDefinitionHome getStyleTemplateDefinitionHome() {
		try {
			// The class argument is loaded once and cached in the static field, and a
			// NamingException is rethrown as an unchecked EJBException.
			Object home = EJBHomeFactory.getFactory().
	        	lookup(STYLE_TEMPLATE_DEFINITION_NAME,
	        			styleTemplateDefinitionHomeClass == null ? styleTemplateDefinitionHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome")
				        		:styleTemplateDefinitionHomeClass);
			return (RpRlStyleTemplateDefinitionHome)home;
		}
        catch (NamingException e) {
            throw new EJBException("Lookup Failed for " + STYLE_TEMPLATE_DEFINITION_NAME+ e.getMessage());
        }
	}



	public Long getId(){
	 return id;
	}	
	public String getComponentId(){
	 // Returns the stored value with surrounding whitespace removed, so a field holding ' A1 ' is
	 // returned as 'A1' while the field keeps its spaces.
	 return componentId.trim();
	}	
	public void setComponentId(String componentId){
	 this.componentId = componentId;
	}	
	public String getStyleReference(){
	 return styleReference.trim();
	}	
	public void setStyleReference(String styleReference){
	 this.styleReference = styleReference;
	}	
	public RpRlReportDescription getRpRlReportDescription(){
	 return rpRlReportDescription;
	}	
	public void setRpRlReportDescription(RpRlReportDescription rpRlReportDescription){
	 this.rpRlReportDescription = rpRlReportDescription;
	}
	public RpRlStyleTemplateDescription getRpRlStyleTemplateDescription(){
	 return rpRlStyleTemplateDescription;
	}	
	public void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription rpRlStyleTemplateDescription){
	 this.rpRlStyleTemplateDescription = rpRlStyleTemplateDescription;
	}
	public RpRlReportStyleMapValue getState() {
		try {
			// The report id and style template id come from calls on the related descriptions, and
			// a RemoteException is wrapped in EJBException so callers need not declare it.
			return new RpRlReportStyleMapValueBase(id, 
					getComponentId(), 
					getStyleReference(),
					this.rpRlReportDescription.getReportId(),
					this.rpRlStyleTemplateDescription.getStyleTemplateId());
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
	}
	
	public  RpRlStyleTemplateDefinitionValue getMaxVersionTemplateDefinition() throws FinderException {
		try {
			// Asks the definition home for the highest-version definition of this map's template
			// description and returns its state, while a FinderException passes through unchanged.
			return getStyleTemplateDefinitionHome()
					.findMaxVersionByDescription(rpRlStyleTemplateDescription)
					.getState();
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
	}


  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so the lazy-loading expressions
   * need no checked handling.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
