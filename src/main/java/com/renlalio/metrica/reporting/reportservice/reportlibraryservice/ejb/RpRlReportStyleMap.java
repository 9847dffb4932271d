/*
 * Declares the remote view of a style-map entity. It has get and set pairs for a component id and
 * a style reference, plus references to one RpRlReportDescription and one
 * RpRlStyleTemplateDescription. getState returns the whole entity as a value object. Every method
 * can throw RemoteException, because each call may cross the network.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public interface RpRlReportStyleMap extends javax.ejb.EJBObject {
        public static final String SOURCE_VERSION_INFO =
            "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/"
            + "reportservice/reportlibraryservice/ejb/"
            + "RpRlReportStyleMap.java reporting_r4.79.0.4:aset.002018:1:1 "
            + "03/15/04 @(#)";
    public java.lang.Long getId()
        throws java.rmi.RemoteException;
    public java.lang.String getComponentId()
        throws java.rmi.RemoteException;
    public void setComponentId(java.lang.String componentId)
        throws java.rmi.RemoteException;
    public java.lang.String getStyleReference()
        throws java.rmi.RemoteException;
    public void setStyleReference(java.lang.String styleReference)
        throws java.rmi.RemoteException;
    public RpRlReportDescription getRpRlReportDescription()
        throws java.rmi.RemoteException;
    public void setRpRlReportDescription(RpRlReportDescription rpRlReportDescription)
        throws java.rmi.RemoteException;
    public RpRlStyleTemplateDescription getRpRlStyleTemplateDescription()
        throws java.rmi.RemoteException;
    public void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException;
    public RpRlReportStyleMapValue getState()
        throws java.rmi.RemoteException;
    /**
     * This method alone may also throw FinderException, so callers must handle a failed lookup of
     * the template definition as well as remote failures.
     */
    public RpRlStyleTemplateDefinitionValue getMaxVersionTemplateDefinition()
        throws javax.ejb.FinderException, java.rmi.RemoteException;
}
