/*
 * Acts as the server skeleton for the preview KPI access object: it maps each incoming CORBA
 * operation name to a pair of interface group and method index, then dispatches the request. Group
 * 0 covers the two group-data operations, which the static _invoke here decodes and encodes. Group
 * 1 goes to AbstractAccessModulePOA._invoke and group 2 to EJBObjectPOA._invoke, with this servant
 * passed as the implementation. The operations are abstract and a subclass supplies them.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModulePOA;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.WStringValueHelper;

/**
 * Both the table-driven _invoke(String, ...) and the operations it calls go through this servant,
 * so a subclass only needs to implement the abstract methods.
 */
public abstract class PreviewKpiComponentAccessPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler,
             PreviewKpiComponentAccessOperations
{
  // repository ids of the supported interfaces
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess:0000000000000000",
    "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000"};

  // method dispatch hashtable
  private static java.util.Dictionary methodTable = new java.util.Hashtable();

  static {
    // Each entry is a new int[2] whose elements start at zero, so only non-zero parts are
    // assigned; every assignment after a put changes the array just stored.
    int[] iA;

    // Stays at its zero defaults, giving {0,0}: group 0, case 0.
    methodTable.put("getGroupDataValues", (iA = new int[2]));
    methodTable.put("getGroupDataValuesCount", (iA = new int[2]));
    // The iA from the line above is the count entry, so it becomes {0,1}.
    iA[1] = 1;
    // Overloaded login operations arrive under names that carry their argument types; the
    // four-string form becomes {1,0}.
    methodTable.put("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (iA = new int[2]));
    iA[0] = 1;
    // The two-string login becomes {1,1}, so each overload reaches its own index in the shared
    // dispatcher.
    methodTable.put("login__CORBA_WStringValue__CORBA_WStringValue", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 1;
    methodTable.put("logout", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 2;
    // Names starting with _get_ are attribute reads; this one maps to getAliasManagerDTO at {1,3}.
    methodTable.put("_get_aliasManagerDTO", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 3;
    methodTable.put("_get_properties", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 4;
    methodTable.put("setApplicationSession", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 5;
    methodTable.put("setDebugMode", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 6;
    methodTable.put("getMessage", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 7;
    methodTable.put("getMessages", (iA = new int[2]));
    iA[0] = 1;
    iA[1] = 8;
    // Group 2 starts here, and its indices count from 0 again, giving {2,0}.
    methodTable.put("_get_handle", (iA = new int[2]));
    iA[0] = 2;
    methodTable.put("_get_EJBHome", (iA = new int[2]));
    iA[0] = 2;
    iA[1] = 1;
    methodTable.put("_get_primaryKey", (iA = new int[2]));
    iA[0] = 2;
    iA[1] = 2;
    methodTable.put("remove", (iA = new int[2]));
    iA[0] = 2;
    iA[1] = 3;
    // Last entry, {2,4}; any name not added here is rejected with BAD_OPERATION.
    methodTable.put("isIdentical", (iA = new int[2]));
    iA[0] = 2;
    iA[1] = 4;
  }

  /**
   * _all_interfaces
   * @param poa POA
   * @param oid byte[]
   * @return String[]
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid)
  {
    // Returns the same static array for any poa and oid; the most derived interface comes first.
    return __ids;
  }

  /**
   * _invoke
   * @param _self PreviewKpiComponentAccessOperations
   * @param method_index int
   * @param _input InputStream
   * @param handler ResponseHandler
   * @return OutputStream
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(
    PreviewKpiComponentAccessOperations _self,
    int method_index,
    org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Every case either sets out and breaks or throws, so null is never returned.
    org.omg.CORBA.portable.OutputStream out = null;
    try
      {
      // These case numbers must match the second element of the group-0 entries in methodTable.
      switch (method_index) {
      case 0:
        {
          try
            {
            // Arguments are read in declaration order, which must be the order the caller wrote
            // them.
            String itemCode = WStringValueHelper.read(_input);
            String entityAliasName = WStringValueHelper.read(_input);
            ScopingItem groupDataValues[] = _self.getGroupDataValues(itemCode, entityAliasName);
            out = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(groupDataValues);
            // Leaves the switch, not just the try, so control goes to the return.
            break;
            }
          catch (RemoteException e)
            {
            // Rethrown here, then caught by the outer Throwable handler and wrapped as
            // UnknownException.
            throw e;
            }
          catch (MetricaBusinessException e)
            {
            // A business exception goes back as a user-exception reply: the repository id string
            // first, then the exception value.
            out = handler.createExceptionReply();
            out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
            break;
            }
          }
      case 1:
        {
          try
            {
            String inputXml = WStringValueHelper.read(_input);
            String entityAliasName = WStringValueHelper.read(_input);
            int result = _self.getGroupDataValuesCount(inputXml, entityAliasName);
            out = handler.createReply();
            // write_long writes a 32-bit CORBA long, which matches Java int.
            out.write_long(result);
            break;
            }
          catch (RemoteException e)
            {
            throw e;
            }
          catch (MetricaBusinessException e)
            {
            out = handler.createExceptionReply();
            out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
            break;
            }
          }
      // Only indices 0 and 1 are handled here.
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  catch (org.omg.CORBA.SystemException ex)
    {
    // CORBA system exceptions, including BAD_OPERATION, reach the ORB unchanged.
    throw ex;
    }
  catch (java.lang.Throwable ex)
    {
    // Any other throwable is wrapped so the ORB can report it to the caller.
    throw new org.omg.CORBA.portable.UnknownException(ex);
    }

    return out;
  }

  /**
   * _invoke
   * @param method String
   * @param _input InputStream
   * @param handler ResponseHandler
   * @return OutputStream
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
    org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Example: "getGroupDataValuesCount" gives {0,1}, so case 0 calls the static _invoke with
    // index 1, which reaches its case 1.
    int[] methodId = (int[])methodTable.get(method);
    // An operation name missing from the table has no entry and is rejected here.
    if (methodId == null) throw new org.omg.CORBA.BAD_OPERATION();
    switch (methodId[0]) {
    case 0: // com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessOperations
        return _invoke(this, methodId[1], _input, handler);
    case 1: // com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations
        // Passing this works because this class declares those operations as abstract methods.
        return AbstractAccessModulePOA._invoke(this, methodId[1], _input, handler);
    case 2: // javax.ejb.EJBObject
        return EJBObjectPOA._invoke(this, methodId[1], _input, handler);
    default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * getAliasManagerDTO
   * @throws RemoteException
   * @return AliasManagerDTO
   */
  public abstract AliasManagerDTO getAliasManagerDTO()
  throws RemoteException;

  /**
   * getEJBHome
   * @throws RemoteException
   * @return EJBHome
   */
  public abstract EJBHome getEJBHome()
  throws RemoteException;

  /**
   * getGroupDataValues
   * @param itemCode String
   * @param entityAliasName String
   * @throws RemoteException
   * @throws MetricaBusinessException
   * @return ScopingItem[]
   */
  public abstract ScopingItem[] getGroupDataValues(String itemCode, String entityAliasName)
  throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

  /**
   * getGroupDataValuesCount
   * @param inputXml String
   * @param entityAliasName String
   * @throws RemoteException
   * @throws MetricaBusinessException
   * @return int
   */
  public abstract int getGroupDataValuesCount(String inputXml, String entityAliasName)
  throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

  /**
   * getHandle
   * @throws RemoteException
   * @return Handle
   */
  public abstract Handle getHandle()
  throws RemoteException;

  /**
   * getMessage
   * @param key String
   * @param args String[]
   * @param locale Locale
   * @throws RemoteException
   * @return String
   */
  public abstract String getMessage(String key, String[] args, java.util.Locale locale)
  throws RemoteException;

  /**
   * getMessages
   * @param key String
   * @param locale Locale
   * @throws RemoteException
   * @return Map
   */
  public abstract java.util.Map getMessages(String key, java.util.Locale locale)
  throws RemoteException;

  /**
   * getPrimaryKey
   * @throws RemoteException
   * @return Object
   */
  public abstract java.lang.Object getPrimaryKey()
  throws RemoteException;

  /**
   * getProperties
   * @throws RemoteException
   * @return Properties
   */
  public abstract java.util.Properties getProperties()
  throws RemoteException;

  /**
   * isIdentical
   * @param object EJBObject
   * @throws RemoteException
   * @return boolean
   */
  public abstract boolean isIdentical(javax.ejb.EJBObject object)
  throws RemoteException;

  /**
   * login
   * @param userName String
   * @param password String
   * @throws RemoteException
   * @throws MetricaLoginException
   * @return ApplicationSession
   */
  public abstract ApplicationSession login(String userName, String password)
  throws RemoteException, MetricaLoginException;

  /**
   * login
   * @param userName String
   * @param password String
   * @param third String
   * @param fourth String
   * @throws RemoteException
   * @throws MetricaLoginException
   * @return ApplicationSession
   */
  public abstract ApplicationSession login(String userName, String password, String third, String fourth)
  throws RemoteException, MetricaLoginException;

  /**
   * logout
   * @param session ApplicationSession
   * @throws RemoteException
   */
  public abstract void logout(ApplicationSession session)
  throws RemoteException;

  /**
   * remove
   * @throws RemoteException
   * @throws RemoveException
   */
  public abstract void remove()
  throws RemoteException, RemoveException;

  /**
   * setApplicationSession
   * @param session ApplicationSession
   * @throws RemoteException
   */
  public abstract void setApplicationSession(ApplicationSession session)
  throws RemoteException;

  /**
   * setDebugMode
   * @param debugMode boolean
   * @throws RemoteException
   */
  public abstract void setDebugMode(boolean debugMode)
  throws RemoteException;

  /**
   * _this
   * @return PreviewKpiComponentAccess
   */
  public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess _this() {
    // Gets the object reference for this servant and narrows it to the typed interface through the
    // helper.
    return com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHelper.narrow(_this_object());
  }

  /**
   * _this
   * @param orb ORB
   * @return PreviewKpiComponentAccess
   */
  public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess _this(org.omg.CORBA.ORB orb) {
    return com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHelper.narrow(_this_object(orb));
  }

} // class PreviewKpiComponentAccessPOA
