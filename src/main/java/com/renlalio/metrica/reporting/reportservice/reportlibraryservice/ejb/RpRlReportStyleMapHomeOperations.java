/*
 * Lists the home operations on top of the vendor EJBHomeOperations interface instead of EJBHome.
 * Its nine signatures match those of RpRlReportStyleMapHome one for one, in a different order. The
 * create forms behave as in the bean: the form without an id stores Long 0 as the id, and the form
 * with only an id leaves the other four fields null.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public interface RpRlReportStyleMapHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
	RpRlReportStyleMap create(Long id) throws java.rmi.RemoteException, javax.ejb.CreateException;
	RpRlReportStyleMap create(Long id, java.lang.String componentId, java.lang.String styleReference, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription) throws java.rmi.RemoteException, javax.ejb.CreateException;
	/**
	 * Creates a row without an explicit id, and the bean then stores Long 0 as the id.
	 */
	RpRlReportStyleMap create(java.lang.String componentId, java.lang.String styleReference, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription) throws java.rmi.RemoteException, javax.ejb.CreateException;
	java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;
	RpRlReportStyleMap findByPrimaryKey(Long id) throws java.rmi.RemoteException, javax.ejb.FinderException;
	/**
	 * Filters the report description lookup to one component id and can return several rows.
	 */
	java.util.Collection findByReportDescriptionAndComponentId(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, java.lang.String componentId) throws java.rmi.RemoteException, javax.ejb.FinderException;
	java.util.Collection findByRpRlReportDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.FinderException;
	java.util.Collection findByRpRlStyleTemplateDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription) throws java.rmi.RemoteException, javax.ejb.FinderException;
	/**
	 * The only finder besides findByPrimaryKey that returns one row, keyed by report, component
	 * and style reference together.
	 */
	com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap findByUniqueIndex(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, java.lang.String componentId, java.lang.String styleReference) throws java.rmi.RemoteException, javax.ejb.FinderException;

}
