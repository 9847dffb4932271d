/*
 * Declares the remote operations of a report style map: property access for its identifying fields
 * and linked descriptions, a snapshot of its whole state, and a lookup of a template definition,
 * each able to fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface RpRlReportStyleMapOperations
    extends EJBObjectOperations
{

    String getComponentId()
        throws java.rmi.RemoteException;

    /**
     * The id is read-only here; no setter for it is declared.
     */
    Long getId()
        throws java.rmi.RemoteException;

    /**
     * The only operation that also declares FinderException, so callers must handle a failed
     * lookup here, unlike the plain getters.
     */
    RpRlStyleTemplateDefinitionValue getMaxVersionTemplateDefinition()
        throws java.rmi.RemoteException, javax.ejb.FinderException;

    RpRlReportDescription getRpRlReportDescription()
        throws java.rmi.RemoteException;

    RpRlStyleTemplateDescription getRpRlStyleTemplateDescription()
        throws java.rmi.RemoteException;

    RpRlReportStyleMapValue getState()
        throws java.rmi.RemoteException;

    String getStyleReference()
        throws java.rmi.RemoteException;

    void setComponentId(String componentId)
        throws java.rmi.RemoteException;

    void setRpRlReportDescription(RpRlReportDescription rpRlReportDescription)
        throws java.rmi.RemoteException;

    void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException;

    void setStyleReference(String styleReference)
        throws java.rmi.RemoteException;
}
