/*
 * Remote EJB interface for registering, converting, reading and deleting stored procedure entries.
 * Clients obtain it through SPRegistryServiceHome.create, and every call is remote, so each method
 * declares RemoteException besides MetricaBusinessException. Most operations are overloaded by how
 * the entry is named (an int id, or database name, owner and cprocNo), by whether a revision or
 * version number is fixed, and by whether details travel as a String or a raw HashMap. Results are
 * SPInfo, TriggerInfo, String or raw Collections whose element types are not declared.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface SPRegistryService extends EJBObject
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  final static String SOURCE_VERSION_INFO =
    "@(#) spr/proj/java/SPRegistry/src/com/renlalio/metrica/dbserv/" +
    "spregistry/ejb/spregistryrequest/" +
    "SPRegistryService.java spr_r4.79.0.2:cset.041130:9:9 12/14/05 @(#)";

  /**
   * This overload and the HashMap one below differ only in their last two parameter types, so a
   * call that passes two null literals there is ambiguous and does not compile.
   */
  public void convertTemplate(int spid, String databaseName,
                              String owner, String newName,
                              String cprocNo, String dummy)
    throws RemoteException,
           MetricaBusinessException;

  /**
   * The attribute map is a raw HashMap, so the compiler checks no key or value types, and its
   * contents must be serializable to cross the remote call.
   */
  public void convertTemplatetoDatabaseProcedure(int spid,
                                                 String databaseName,
                                                 String owner,
                                                 HashMap attrList)
    throws RemoteException,
           MetricaBusinessException;

  public void convertTemplate(int spid, String databaseName,
                              String owner, String newName,
                              HashMap soptions, HashMap foptions)
    throws RemoteException,
           MetricaBusinessException;

  public void registerStoredProcedure(String databaseName, String owner,
                                      String cprocNo, boolean cUser,
                                      String oName, String uid,
                                      String body )
    throws RemoteException,
           MetricaBusinessException;

  /**
   * The parameters match the String-body form except the last, so a null literal there is
   * ambiguous and needs a cast to pick an overload.
   */
  public void registerStoredProcedure(String databaseName, String owner,
                                      String cprocNo, boolean cUser,
                                      String oName, String uid,
                                      HashMap attrList )
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Only this update overload declares SprExistingEntryException; the HashMap form below does not.
   */
  public void updateStoredProcedure(int spid, String uid, String body)
    throws RemoteException,
           MetricaBusinessException,
           SprExistingEntryException;

  public void updateStoredProcedure(int spid, String uid, HashMap options)
    throws RemoteException,
           MetricaBusinessException;

  public SPInfo getStoredProcedureInfo(int spid)
    throws MetricaBusinessException,
           RemoteException;

  /**
   * Unlike the three-name form below, this lookup also fixes a revision number.
   */
  public SPInfo getStoredProcedureInfo(String databaseName,
                                       String owner, String cprocNo,
                                       int revisionNo)
    throws RemoteException,
           MetricaBusinessException;

  public SPInfo getStoredProcedureInfo(
      String databaseName, String owner, String cprocNo)
    throws RemoteException,
           MetricaBusinessException;

  public SPInfo getSPInfoFunctionType(
      String databaseName, String owner, String cprocNo)
    throws RemoteException,
           MetricaBusinessException;

  public SPInfo getSPInfoProcedureType(
    String databaseName, String owner, String cprocNo)
    throws RemoteException,
           MetricaBusinessException;

  // To get procedure trigger info
  public TriggerInfo getTriggerInfo(
      String databaseName, String owner, String cprocNo)
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Adds an int specificVersion to the three-name lookup of the same name above.
   */
  public SPInfo getSPInfoFunctionType(
      String databaseName, String owner,
      String cprocNo, int specificVersion)
    throws RemoteException,
           MetricaBusinessException;

  public SPInfo getSPInfoProcedureType(
      String databaseName, String owner,
      String cprocNo, int specificVersion)
    throws RemoteException,
           MetricaBusinessException;

  // To get procedure trigger info
  public TriggerInfo getTriggerInfo(
      String databaseName, String owner,
      String cprocNo, int specificVersion)
    throws RemoteException,
           MetricaBusinessException;

  public SPInfo getSPInfo(
      String databaseName, String owner, String cprocNo, 
      boolean cUser, String oName)
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Adds revisionNo to the cUser and oName lookup above.
   */
  public SPInfo getSPInfo(
      String databaseName, String owner,
      String cprocNo, int revisionNo,
      boolean cUser,  String oName)
    throws RemoteException,
           MetricaBusinessException;

  /**
   * This shares its name with the SPInfo lookups, but a lone String argument selects this overload
   * and returns a Collection instead.
   */
  public Collection getStoredProcedureInfo(String cprocNo)
    throws RemoteException,
           MetricaBusinessException;

  public SPInfo getStoredProcedureInfoForLatestVersion(String cprocNo)
    throws RemoteException,
           MetricaBusinessException;

  public Collection getSPInfoCollection(String databaseName, String owner,
                                        boolean cUser, String oName)
    throws RemoteException,
           MetricaBusinessException;

  public Collection getSPInfoCollection(String databaseName, String owner,
                                        int revisionNo, boolean cUser,
                                        String oName )
    throws RemoteException,
           MetricaBusinessException;

  /**
   * A Collection argument picks this overload; the element type of lspids is not declared.
   */
  public Collection getStoredProcedureInfo(Collection lspids)
    throws RemoteException,
           MetricaBusinessException;

  public Collection getAllStoredProcedureInfo()
    throws RemoteException,
           MetricaBusinessException;

  public String getStoredProcedure(int procid)
    throws RemoteException,
           MetricaBusinessException;

  public void deleteStoredProcedure(int procid)
    throws RemoteException, MetricaBusinessException;

  /**
   * Collection counterpart of the int delete above; the element type of lspids is not declared.
   */
  public void deleteStoredProcedure(Collection lspids)
    throws RemoteException, MetricaBusinessException;

  public void deleteAllStoredProcedureVersions(String dbName,
                                               String cprocNo,
                                               String owner,
                                               boolean cUser,
                                               String oName)
    throws RemoteException, MetricaBusinessException;

  /**
   * Because this is declared on the remote interface, turning a map into XML costs a server round
   * trip and needs serializable map contents.
   */
  public String hashMapToXML(HashMap attrList)
    throws RemoteException, MetricaBusinessException;

  public Collection getAllStoredProcedureInfoLastVersion(String uid)
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Light weight
   */
  public Collection getAllStoredProcedureInfoLastVersionLW()
    throws RemoteException,
           MetricaBusinessException;

  /**
   * Overload of the light weight listing above that takes a project string.
   */
  public Collection getAllStoredProcedureInfoLastVersionLW(String project)
    throws RemoteException,
           MetricaBusinessException;

}
