package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

/**
 * Operations a home servant must provide. KPIEditorServiceHomePOA implements it, and its static
 * _invoke calls create through this type.
 */
public interface KPIEditorServiceHomeOperations
    extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{

    /**
     * Creates a <code>KPIEditorService</code> object.
     *
     * @return A <code>KPIEditorService</code> object.
     * <p>
     * @throws java.rmi.RemoteException if a remoting-related exception occurs.
     * <p>
     * @throws javax.ejb.CreateException if the object could not be created.
     */
    com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService create()
        throws java.rmi.RemoteException, javax.ejb.CreateException;
}
