/*
 * Declares the remote EJB home of the stored-procedure entity. Clients create entities, with or
 * without a caller-supplied Long key, and find them by primary key or by combinations of name,
 * category, datasource type, flag and version. Every method throws RemoteException, as a remote
 * interface requires, plus CreateException or FinderException.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface SpregistryCfgStoredprocedureHome extends javax.ejb.EJBHome {
	
	public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/ejb/sprentitybean/SpregistryCfgStoredprocedureHome.java spr_a1.2.0.latest:cset.003034:10:10 11/14/01 @(#)";
	
	
	/**
	 * Wrapper and array arguments such as version and dbspuflag may be null here, while the
	 * finders below take the flag and the version as primitive short and int, which cannot be
	 * null.
	 */
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create(String name, Integer version, 
		java.lang.String category, java.lang.String datasourceType, byte[] sprcontent, java.lang.String dbReference, 
		char[] sqlDependency, Short dbspuflag, char [] comment) throws RemoteException, CreateException;
	
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create(java.lang.Long spruid, String name, Integer version, 
		java.lang.String category, java.lang.String datasourceType, byte[] sprcontent, java.lang.String dbReference, 
		char[] sqlDependency, Short dbspuflag, char [] comment) throws RemoteException, CreateException;
	
	/**
	 * The create overloads differ only in whether the Long key is supplied and whether field
	 * values are given at creation.
	 */
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create() throws RemoteException, CreateException;
	
	
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure create(java.lang.Long spruid) throws RemoteException, CreateException;

	/**
	 * The key type is Long, matching the spruid argument of the keyed create overloads.
	 */
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByPrimaryKey(java.lang.Long pk) throws RemoteException, FinderException;

	/**
	 * Finders returning Collection may match many rows; under EJB finder rules an empty match
	 * yields an empty collection rather than an exception.
	 */
	public java.util.Collection findAll() throws RemoteException, FinderException;

	public java.util.Collection findByName(java.lang.String name) throws RemoteException, FinderException;

	public java.util.Collection findByNameCatType(java.lang.String name, java.lang.String category, short dbspuflag) throws RemoteException, FinderException;

	public java.util.Collection findByNameCatTypeVer(java.lang.String name, 
		java.lang.String category, short dbspuflag, int sprversion) throws RemoteException, FinderException;

	public java.util.Collection findByCat(java.lang.String category)  throws RemoteException, FinderException;

	/**
	 * Single-object finders return one entity; under EJB finder rules no match raises
	 * ObjectNotFoundException, a FinderException subclass.
	 */
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByDBRefDatasourceType(java.lang.String dbReference, 
		java.lang.String datasourceType, short dbspuflag) throws RemoteException, FinderException;

	/**
	 * Takes only the name yet returns a single entity, unlike findByName, which returns a
	 * Collection for the same argument.
	 */
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByNameMaxVer(java.lang.String name) throws RemoteException, FinderException;

	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByNameCatDatasourceTypeMaxver(java.lang.String name, 
		java.lang.String category, java.lang.String datasourcetype, short dbspuflag) throws RemoteException, FinderException;

	/**
	 * Same four keys as findByNameCatDatasourceType plus a version, but returns one entity instead
	 * of a Collection.
	 */
	public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure findByNameCatDatasourceTypeVer(java.lang.String name, 
		java.lang.String category, java.lang.String datasourcetype, short dbspuflag, int sprversion) throws RemoteException, FinderException;


	public java.util.Collection findByNameCatDatasourceType(java.lang.String name, 
		java.lang.String category, java.lang.String datasourcetype, short dbspuflag) throws RemoteException, FinderException;

}

//eof
