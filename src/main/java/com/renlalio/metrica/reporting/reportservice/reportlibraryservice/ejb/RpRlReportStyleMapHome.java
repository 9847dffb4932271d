/*
 * Remote home for the report style map entity, with three create forms and six finders whose
 * results are remote RpRlReportStyleMap references. Each create maps to the matching ejbCreate of
 * the bean, which only stores its arguments.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public interface RpRlReportStyleMapHome extends javax.ejb.EJBHome {

    String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportStyleMapHome.java reporting_r4.79.0.4:aset.002020:1:1 03/15/04 @(#)";
	RpRlReportStyleMap create (Long id,String componentId,String styleReference,RpRlReportDescription rpRlReportDescription,RpRlStyleTemplateDescription rpRlStyleTemplateDescription)throws java.rmi.RemoteException,javax.ejb.CreateException;
	/**
	 * Creates a row without an explicit id, and the bean then stores Long 0 as the id.
	 */
	RpRlReportStyleMap create (String componentId,String styleReference,RpRlReportDescription rpRlReportDescription,RpRlStyleTemplateDescription rpRlStyleTemplateDescription)throws java.rmi.RemoteException,javax.ejb.CreateException;
	/**
	 * Only the id is set, and the bean leaves the other four fields null.
	 */
	RpRlReportStyleMap create (Long id)throws java.rmi.RemoteException,javax.ejb.CreateException;
	RpRlReportStyleMap findByPrimaryKey(Long id)throws java.rmi.RemoteException,javax.ejb.FinderException;
	/**
	 * Returns a single row for the combination of report, component and style reference, unlike
	 * the collection finders below.
	 */
	RpRlReportStyleMap findByUniqueIndex(RpRlReportDescription rpRlReportDescription,String componentId,String styleReference)throws java.rmi.RemoteException,javax.ejb.FinderException;
	java.util.Collection findAll()throws java.rmi.RemoteException,javax.ejb.FinderException;
	java.util.Collection findByRpRlReportDescription(RpRlReportDescription rpRlReportDescription)throws java.rmi.RemoteException,javax.ejb.FinderException;
	java.util.Collection findByRpRlStyleTemplateDescription(RpRlStyleTemplateDescription rpRlStyleTemplateDescription)throws java.rmi.RemoteException,javax.ejb.FinderException;
	/**
	 * Narrows the report description lookup to one component id and can still return several rows.
	 */
	java.util.Collection findByReportDescriptionAndComponentId(RpRlReportDescription rpRlReportDescription,String componentId)throws java.rmi.RemoteException,javax.ejb.FinderException;
}
