/*
 * Lists the create and find operations of the stored-procedure entity home, extending the broker's
 * EJBHomeOperations rather than javax.ejb.EJBHome. Its signatures match those of the Home
 * interface in parameter types and order; some parameter names differ, which Java ignores when
 * matching methods. Collection finders may return many entities, while the others return a single
 * entity reference.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

public interface SpregistryCfgStoredprocedureHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
    /**
     * The seventh argument is named description here and dbReference in the Home interface; both
     * are String in the same position.
     */
    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create(java.lang.String name, java.lang.Integer version, java.lang.String category, java.lang.String datasourcetype, byte[] sprcontent, java.lang.String description, char[] sqlDependency, java.lang.Short dbspuflag, char[] comments) throws java.rmi.RemoteException,javax.ejb.CreateException;

    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create(java.lang.Long spruid, java.lang.String name, java.lang.Integer version, java.lang.String category, java.lang.String datasourcetype, byte[] sprcontent, java.lang.String description, char[] sqlDependency, java.lang.Short dbspuflag, char[] comments) throws java.rmi.RemoteException,javax.ejb.CreateException;

    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create()
        throws java.rmi.RemoteException,javax.ejb.CreateException;

    /**
     * Only the Long key is given, and it is the same key type that findByPrimaryKey takes.
     */
    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create(java.lang.Long spruid)
        throws java.rmi.RemoteException,javax.ejb.CreateException;

    public java.util.Collection findAll()
        throws java.rmi.RemoteException,javax.ejb.FinderException;

    /**
     * The flag is a primitive short in every finder, so a caller holding the Short used by create
     * must unbox it, and a null Short would throw NullPointerException.
     */
    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByDBRefDatasourceType(java.lang.String dbReference,java.lang.String datasourceType,short dbspuflag) throws java.rmi.RemoteException,javax.ejb.FinderException;

    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByPrimaryKey(java.lang.Long pk)
        throws java.rmi.RemoteException,javax.ejb.FinderException;

    /**
     * Returns a Collection, possibly empty, while findByNameMaxVer with the same argument returns
     * one entity.
     */
    public java.util.Collection findByName(java.lang.String storedprocname) throws java.rmi.RemoteException,javax.ejb.FinderException;

    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByNameMaxVer(java.lang.String storedprocname) throws java.rmi.RemoteException,javax.ejb.FinderException;

    public java.util.Collection findByNameCatType(java.lang.String storedprocname,java.lang.String storedproccategory,short dbspuflag)
            throws java.rmi.RemoteException,javax.ejb.FinderException;

    /**
     * Version is a primitive int here, against the Integer taken by create.
     */
    public java.util.Collection findByNameCatTypeVer(java.lang.String storedprocname,java.lang.String storedproccategory,short dbspuflag,int sprversion)
            throws java.rmi.RemoteException,javax.ejb.FinderException;

    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByNameCatDatasourceTypeMaxver(java.lang.String storedprocname,java.lang.String storedproccategory,java.lang.String datasourcetype,short dbspuflag)
            throws java.rmi.RemoteException,javax.ejb.FinderException;

    /**
     * Only the category is matched, and the results come back as a Collection.
     */
    public java.util.Collection findByCat(java.lang.String storedproccategory) throws java.rmi.RemoteException,javax.ejb.FinderException;

    public java.util.Collection findByNameCatDatasourceType(java.lang.String storedprocname,java.lang.String storedproccategory,java.lang.String datasourcetype,short dbspuflag)
            throws java.rmi.RemoteException,javax.ejb.FinderException;

    /**
     * Same four keys as findByNameCatDatasourceType plus a version, but the result is one entity
     * rather than a Collection.
     */
    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByNameCatDatasourceTypeVer(java.lang.String storedprocname,java.lang.String storedproccategory,java.lang.String datasourcetype,short dbspuflag,int sprversion)
            throws java.rmi.RemoteException,javax.ejb.FinderException;

}
