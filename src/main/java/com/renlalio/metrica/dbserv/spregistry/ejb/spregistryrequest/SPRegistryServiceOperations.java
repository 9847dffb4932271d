/*
 * Declares the business operations that the registry's remote object offers on top of
 * EJBObjectOperations. Every method declares RemoteException and MetricaBusinessException. Entries
 * are addressed by an int key, by name, owner and schema (optionally with a version), or in bulk
 * through a Collection of keys. Several operations come as overloads that differ in whether
 * parameters travel as a String or a HashMap, or whether a version is given.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;

public interface SPRegistryServiceOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
    /**
     * Parameter order differs from the next overload: here parHashMapStr comes before procBody.
     * Since both are Strings, swapping them still compiles.
     */
    public void registerStoredProcedure(java.lang.String name,java.lang.String schemaName,java.lang.String type,boolean active,java.lang.String view,java.lang.String parHashMapStr, java.lang.String procBody)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Here procBody comes before the parameters, which are passed as a HashMap instead of a
     * String.
     */
    public void registerStoredProcedure(java.lang.String name,java.lang.String schemaName,java.lang.String type,boolean active,java.lang.String view,java.lang.String procBody, java.util.HashMap parHashMap)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Removes by a single int key; the overload taking a Collection of keys handles bulk removal.
     */
    public void deleteStoredProcedure(int keyToStoredProcedure)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    public java.lang.String getStoredProcedure(int keyToStoredProcedure)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    public SPInfo getStoredProcedureInfo(int keyToStoredProcedure)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Returns a raw Collection with no declared element type, so callers must cast each element.
     */
    public java.util.Collection getAllStoredProcedureInfo()
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException; 

    /**
     * Takes an owner filter, while the LW pair below comes both with and without one.
     */
    public java.util.Collection getAllStoredProcedureInfoLastVersion(java.lang.String owner)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException; 
    
    public java.util.Collection getAllStoredProcedureInfoLastVersionLW()
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException; 

    public java.util.Collection getAllStoredProcedureInfoLastVersionLW(java.lang.String owner)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException; 

    /**
     * Both the keys passed in and the Collection returned are untyped; only the single-key
     * overload promises an SPInfo.
     */
    public java.util.Collection getStoredProcedureInfo(java.util.Collection keys)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * The only method here that also declares SprExistingEntryException. The HashMap overload
     * below does not, so its callers are not forced to handle it.
     */
    public void updateStoredProcedure(int keyToStoredProcedure,java.lang.String name,java.lang.String newSP)
                throws java.rmi.RemoteException, SprExistingEntryException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    public void updateStoredProcedure(int keyToStoredProcedure,java.lang.String name, java.util.HashMap parHashMap)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Template conversion keyed by keyToStoredCommand. In this overload the template, names and
     * parameters all arrive as Strings.
     */
    public void convertTemplate(int keyToStoredCommand, java.lang.String spTemplate,
                                java.lang.String parFullName,
                                java.lang.String parSpType,
                                java.lang.String parExistClause,
                                java.lang.String parHashMapStr)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Replaces the String template and full name with separate owner and object names, and takes
     * two HashMaps for incoming parameters and project defaults.
     */
    public void convertTemplate(int keyToStoredCommand,
                                java.lang.String parOwnerName,
                                java.lang.String parObjectName,
                                java.lang.String parSpType,
                                java.util.HashMap parIncomingParams,
                                java.util.HashMap parProjectDefaults)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    
    /**
     * Same key, owner and object names as the HashMap convertTemplate, but with no type and no
     * incoming parameters, only project defaults.
     */
    public void convertTemplatetoDatabaseProcedure(int keyToStoredCommand,
                                java.lang.String parOwnerName,
                                java.lang.String parObjectName,
                                java.util.HashMap parProjectDefaults)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Takes a HashMap and returns a String.
     */
    public java.lang.String hashMapToXML(java.util.HashMap hmap)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    
    /**
     * Looks up one entry by name, owner and schema; the overload after it adds an explicit
     * version.
     */
    public SPInfo getStoredProcedureInfo(java.lang.String name,java.lang.String owner,java.lang.String schema)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    public SPInfo getStoredProcedureInfo(java.lang.String name,java.lang.String owner,java.lang.String schema,int version)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Adds an active flag and a catalog to the name, owner and schema lookup; the next overload
     * also takes a version.
     */
    public SPInfo getSPInfo(java.lang.String name, java.lang.String owner, java.lang.String schema, boolean active, java.lang.String catalog )
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    
    public SPInfo getSPInfo(java.lang.String name, java.lang.String owner, java.lang.String schema, int version, boolean active, java.lang.String catalog )
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;    
    
    /**
     * Like getSPInfo without a name, so it returns a Collection for the owner, schema, version,
     * active flag and catalog; the following overload drops the version.
     */
    public java.util.Collection getSPInfoCollection(java.lang.String owner, java.lang.String schema, int version, boolean active, java.lang.String catalog )
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;      

    public java.util.Collection getSPInfoCollection(java.lang.String owner, java.lang.String schema, boolean active, java.lang.String catalog )
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;  
    /**
     * Keyed by name, owner, schema, active flag and view, with no version parameter, unlike the
     * single-key delete.
     */
    public void deleteAllStoredProcedureVersions(java.lang.String name,java.lang.String owner,java.lang.String schema,
                                                 boolean active,java.lang.String view)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    public void deleteStoredProcedure(java.util.Collection keys)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Takes one String key and returns a single SPInfo.
     */
    public SPInfo getStoredProcedureInfoForLatestVersion(java.lang.String keyName)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

    /**
     * Takes only a name and returns a Collection, unlike the name, owner and schema overload,
     * which returns one SPInfo.
     */
    public java.util.Collection getStoredProcedureInfo(java.lang.String name)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;


    /**
     * The Function pair and the Procedure pair below share the same lookup shape, each with and
     * without a version.
     */
    public SPInfo getSPInfoFunctionType(java.lang.String name, java.lang.String owner, java.lang.String schema)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    
    public SPInfo getSPInfoFunctionType(java.lang.String name, java.lang.String owner, java.lang.String schema, int version)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    
    public SPInfo getSPInfoProcedureType(java.lang.String name, java.lang.String owner, java.lang.String schema)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    
    public SPInfo getSPInfoProcedureType(java.lang.String name, java.lang.String owner, java.lang.String schema, int version)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;    
    
    /**
     * Uses the same name, owner and schema lookup but returns a TriggerInfo; the next overload
     * adds a version.
     */
    public TriggerInfo getTriggerInfo(java.lang.String name, java.lang.String owner, java.lang.String schema)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    
    public TriggerInfo getTriggerInfo(java.lang.String name, java.lang.String owner, java.lang.String schema, int version)
                throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;


}
