/*
 * Declares the five tree-label home operations on top of the inherited EJBHome operations. Each
 * can fail with RemoteException and with a finder or a create exception.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

public interface RepRtTreeLabelHomeOperations
    extends EJBHomeOperations
{

    // Methods

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByPrimaryKey(final long primaryKey_x)
        throws java.rmi.RemoteException , javax.ejb.FinderException;

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelId(final long treeLabelId)
        throws java.rmi.RemoteException , javax.ejb.FinderException;

    /**
     * The POA reads create's arguments in this same order: two longs, then the label, then the
     * children collection.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel create(final long treeLabelId_x,final long parentId_x,final String label_x,final java.util.Collection children_x)
        throws java.rmi.RemoteException , javax.ejb.CreateException;

    public java.util.Collection findAll()
        throws java.rmi.RemoteException , javax.ejb.FinderException;

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelLabel(final String label_x)
        throws java.rmi.RemoteException , javax.ejb.FinderException;
}
