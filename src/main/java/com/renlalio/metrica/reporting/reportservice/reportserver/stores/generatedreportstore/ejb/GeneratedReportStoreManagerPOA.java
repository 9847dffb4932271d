/*
 * Receives remote calls for the generated-report store over CORBA and turns each one into a call
 * on a GeneratedReportStoreManagerOperations implementation. The instance _invoke looks the
 * operation name up in _methods, which the static block fills. Store operations go by index to the
 * static _invoke, and EJB object operations go to EJBObjectPOA._invoke. The static _invoke reads
 * the arguments from the request stream in order and calls the subclass. It then writes either a
 * normal reply or a ReportServerStoreException reply, and concrete subclasses supply every method
 * declared abstract here.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses must implement every abstract method below; the servant reports both repository IDs
 * in __ids, so a caller can narrow it to the store interface or to EJBObject.
 */
public abstract class GeneratedReportStoreManagerPOA extends Servant
  implements InvokeHandler, GeneratedReportStoreManagerOperations
{
  /**
   * Repository IDs returned by _all_interfaces, most-derived first: the store interface, then
   * javax.ejb.EJBObject.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  // operation name -> { interface (0 = this one, 1 = EJBObject), method index }
  private static Dictionary _methods = new Hashtable();
  /**
   * Cached Class objects used for value-type reads; each stays null until the first request that
   * needs it, when classForName fills it, and later requests reuse it.
   */
  static Class coreGeneratedReportInstanceClass;
  static Class userDetailsClass;
  static Class generatedReportSetInstanceClass;

  /**
   * Ignores the POA and object ID and returns the shared static array itself, so a change made by
   * a caller would show up in every later call.
   */
  public String[] _all_interfaces(POA paramPOA, byte[] paramArrayOfByte)
  {
    return __ids;
  }

  /**
   * Dispatches one store operation by index 0 to 7, matching slot 1 of the _methods entries. Each
   * case reads the arguments in the order the caller wrote them, calls this_object and builds the
   * reply. A checked ReportServerStoreException becomes an exception reply, while other failures
   * propagate to the handlers at the end.
   */
  public static OutputStream _invoke(final GeneratedReportStoreManagerOperations this_object, int paramInt, InputStream paramInputStream, ResponseHandler paramResponseHandler)
  {
    // Holds the object results of cases 1 and 5 until they are written back as value types.
    Object localObject;
    OutputStream localOutputStream = null;
    try
    {
      switch (paramInt)
      {
      case 0:
        try
        {
          // Arguments come off the stream in parameter order: the report instance first, then the
          // user details, each read as a value type of its cached class. Reading them in another
          // order would misread every request from an existing caller.
          long l = this_object.storeCoreGeneratedReport((CoreGeneratedReportInstance)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(coreGeneratedReportInstanceClass != null ? coreGeneratedReportInstanceClass : (coreGeneratedReportInstanceClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance"))), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
          localOutputStream = paramResponseHandler.createReply();
          // The returned long goes back as a CORBA longlong, which is 64 bits, so the value is not
          // narrowed.
          localOutputStream.write_longlong(l);
        } catch (RemoteException localRemoteException1) {
          // RemoteException is rethrown but is not a CORBA SystemException, so the outer Throwable
          // handler wraps it in UnknownException.
          throw localRemoteException1; } catch (ReportServerStoreException localReportServerStoreException1) {
          // An exception reply starts with the exception's repository ID string and then carries
          // the exception object as a value type; the caller reads the ID first to decide which
          // exception to rebuild.
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str0 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str0); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException1);
        }
        return localOutputStream;
      case 1:
        try
        {
          // The parameter-store ID is an int, so it is read with read_long (32 bits), unlike the
          // long report IDs in cases 4 and 5, which use read_longlong.
          localObject = this_object.queryByParameterStoreId(paramInputStream.read_long(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
          // The Collection result is cast to Serializable before write_value; a collection that is
          // not Serializable throws ClassCastException, which the outer handler turns into
          // UnknownException.
          localOutputStream = paramResponseHandler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value((Serializable)localObject);
        } catch (RemoteException localRemoteException2) {
          throw localRemoteException2; } catch (ReportServerStoreException localReportServerStoreException2) {
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str1 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str1); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException2);
        }
        return localOutputStream;
      case 2:
        try
        {
          // Same argument layout and reply as case 0, but the call goes to
          // coreGeneratedReportStorageControl.
          long l = this_object.coreGeneratedReportStorageControl((CoreGeneratedReportInstance)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(coreGeneratedReportInstanceClass != null ? coreGeneratedReportInstanceClass : (coreGeneratedReportInstanceClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance"))), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
          localOutputStream = paramResponseHandler.createReply();
          localOutputStream.write_longlong(l);
        } catch (RemoteException localRemoteException3) {
          throw localRemoteException3; } catch (ReportServerStoreException localReportServerStoreException3) {
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str2 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str2); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException3);
        }
        return localOutputStream;
      case 3:
        try
        {
          // The first argument is read as a GeneratedReportSetInstance rather than a core
          // instance; the reply is a 64-bit long as in case 0.
          long l = this_object.storeAncillaryGeneratedReportSet((GeneratedReportSetInstance)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(generatedReportSetInstanceClass != null ? generatedReportSetInstanceClass : (generatedReportSetInstanceClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance"))), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
          localOutputStream = paramResponseHandler.createReply();
          localOutputStream.write_longlong(l);
        } catch (RemoteException localRemoteException4) {
          throw localRemoteException4; } catch (ReportServerStoreException localReportServerStoreException4) {
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str3 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str3); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException4);
        }
        return localOutputStream;
      case 4:
        try
        {
          this_object.deleteStoredGeneratedReportDetails(paramInputStream.read_longlong(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
          // Void operations still need createReply so the caller gets an empty normal reply that
          // marks completion.
          localOutputStream = paramResponseHandler.createReply();
        } catch (RemoteException localRemoteException5) {
          throw localRemoteException5; } catch (ReportServerStoreException localReportServerStoreException5) {
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str4 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str4); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException5);
        }
        return localOutputStream;
      case 5:
        try
        {
          // The report ID is read as a 64-bit longlong, and the GeneratedReportInstance result is
          // written as a value type in the same way as case 1.
          localObject = this_object.queryById(paramInputStream.read_longlong(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
          localOutputStream = paramResponseHandler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value((Serializable)localObject);
        } catch (RemoteException localRemoteException6) {
          throw localRemoteException6; } catch (ReportServerStoreException localReportServerStoreException6) {
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str5 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str5); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException6);
        }
        return localOutputStream;
      case 6:
        try
        {
          // Same int-then-UserDetails layout as case 1, with an empty reply like case 4.
          this_object.removeAllGeneratedReportsByParameterStoreId(paramInputStream.read_long(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)paramInputStream).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
          localOutputStream = paramResponseHandler.createReply();
        } catch (RemoteException localRemoteException7) {
          throw localRemoteException7; } catch (ReportServerStoreException localReportServerStoreException7) {
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str6 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str6); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException7);
        }
        return localOutputStream;
      case 7:
        try
        {
          // Takes no arguments, so nothing is read from the stream before the call.
          this_object.purgeGeneratedReportDetails();
          localOutputStream = paramResponseHandler.createReply();
        } catch (RemoteException localRemoteException8) {
          throw localRemoteException8; } catch (ReportServerStoreException localReportServerStoreException8) {
          localOutputStream = paramResponseHandler.createExceptionReply();
          String str7 = "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0";
          localOutputStream.write_string(str7); ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localReportServerStoreException8);
        }
        return localOutputStream;
      }
      // Reached for any index outside 0 to 7; BAD_OPERATION is a SystemException, so the handler
      // below rethrows it unchanged.
      throw new BAD_OPERATION();
    }
    catch (SystemException localSystemException)
    {
      // CORBA system exceptions pass through untouched so the ORB reports them with their own
      // type.
      throw localSystemException;
    }
    catch (Throwable localThrowable)
    {
      // Anything else goes back as UnknownException wrapping the cause, including RemoteException,
      // runtime exceptions and a NoClassDefFoundError from classForName.
      throw new UnknownException(localThrowable);
    }
  }

  /**
   * Entry point the ORB calls with the operation name. For example, "queryById" maps to {0, 5} and
   * goes to the static _invoke with index 5, while "remove" maps to {1, 3} and goes to
   * EJBObjectPOA._invoke with index 3.
   */
  public OutputStream _invoke(String paramString, InputStream paramInputStream, ResponseHandler paramResponseHandler)
  {
    int[] arrayOfInt = (int[])_methods.get(paramString);
    // Names missing from the table are rejected before any argument is read from the stream.
    if (arrayOfInt == null)
      throw new BAD_OPERATION();
    switch (arrayOfInt[0])
    {
    case 0:
      return _invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
    case 1:
      // Passes this servant as the target for the EJBObject operations declared abstract below.
      return EJBObjectPOA._invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
    }
    // Reached only if an entry's first slot is neither 0 nor 1, which the static block never
    // stores.
    throw new BAD_OPERATION();
  }

  public GeneratedReportStoreManager _this()
  {
    // Gets this servant's object reference from the Servant base class and narrows it to the store
    // interface through the helper.
    return GeneratedReportStoreManagerHelper.narrow(super._this_object());
  }

  public GeneratedReportStoreManager _this(ORB paramORB)
  {
    // Same as _this(), but the reference is obtained against the given ORB.
    return GeneratedReportStoreManagerHelper.narrow(super._this_object(paramORB));
  }

  /**
   * Business operations called by the static _invoke; any ReportServerStoreException they throw
   * reaches the caller as an exception reply rather than as a system failure.
   */
  public abstract long storeCoreGeneratedReport(CoreGeneratedReportInstance paramCoreGeneratedReportInstance, UserDetails paramUserDetails)
    throws RemoteException, ReportServerStoreException;

  /**
   * The returned Collection must be Serializable to reach the caller, because case 1 casts it
   * before writing.
   */
  public abstract Collection queryByParameterStoreId(int paramInt, UserDetails paramUserDetails)
    throws RemoteException, ReportServerStoreException;

  public abstract long coreGeneratedReportStorageControl(CoreGeneratedReportInstance paramCoreGeneratedReportInstance, UserDetails paramUserDetails)
    throws RemoteException, ReportServerStoreException;

  public abstract long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance paramGeneratedReportSetInstance, UserDetails paramUserDetails)
    throws RemoteException, ReportServerStoreException;

  /**
   * Takes a 64-bit report ID, which case 4 reads with read_longlong.
   */
  public abstract void deleteStoredGeneratedReportDetails(long paramLong, UserDetails paramUserDetails)
    throws RemoteException, ReportServerStoreException;

  public abstract GeneratedReportInstance queryById(long paramLong, UserDetails paramUserDetails)
    throws RemoteException, ReportServerStoreException;

  /**
   * Takes the same 32-bit parameter-store ID that queryByParameterStoreId uses.
   */
  public abstract void removeAllGeneratedReportsByParameterStoreId(int paramInt, UserDetails paramUserDetails)
    throws RemoteException, ReportServerStoreException;

  /**
   * Reached through case 7 with no arguments.
   */
  public abstract void purgeGeneratedReportDetails()
    throws RemoteException, ReportServerStoreException;

  /**
   * EJBObject operations, reached through EJBObjectPOA._invoke under the names stored in the
   * static block's interface-1 entries.
   */
  public abstract EJBHome getEJBHome()
    throws RemoteException;

  public abstract Handle getHandle()
    throws RemoteException;

  public abstract Object getPrimaryKey()
    throws RemoteException;

  public abstract void remove()
    throws RemoteException, RemoveException;

  public abstract boolean isIdentical(EJBObject paramEJBObject)
    throws RemoteException;

  /**
   * Loads a class by name with Class.forName; a missing class becomes NoClassDefFoundError, an
   * unchecked error that the static _invoke wraps in UnknownException.
   */
  static Class classForName(String paramString)
  {
    try {
      return Class.forName(paramString); } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Fills _methods once when the class loads, before any request can be dispatched. Slot 0 of each
   * entry picks the dispatcher and slot 1 picks the case index: store operations use indices 0 to
   * 7, and EJBObject operations use 0 to 4.
   */
  static
  {
    Dictionary localDictionary = _methods;
    // Slot 1 is left at Java's default 0, which is the index of storeCoreGeneratedReport in the
    // static _invoke.
    int[] storeCoreEntry = new int[2]; storeCoreEntry[0] = 0;
    localDictionary.put("storeCoreGeneratedReport", storeCoreEntry);

    int[] queryByParameterStoreIdEntry = new int[2]; queryByParameterStoreIdEntry[0] = 0; queryByParameterStoreIdEntry[1] = 1;
    localDictionary.put("queryByParameterStoreId", queryByParameterStoreIdEntry);

    int[] storageControlEntry = new int[2]; storageControlEntry[0] = 0; storageControlEntry[1] = 2;
    localDictionary.put("coreGeneratedReportStorageControl", storageControlEntry);

    int[] storeAncillaryEntry = new int[2]; storeAncillaryEntry[0] = 0; storeAncillaryEntry[1] = 3;
    localDictionary.put("storeAncillaryGeneratedReportSet", storeAncillaryEntry);

    int[] deleteEntry = new int[2]; deleteEntry[0] = 0; deleteEntry[1] = 4;
    localDictionary.put("deleteStoredGeneratedReportDetails", deleteEntry);

    int[] queryByIdEntry = new int[2]; queryByIdEntry[0] = 0; queryByIdEntry[1] = 5;
    localDictionary.put("queryById", queryByIdEntry);

    int[] removeAllEntry = new int[2]; removeAllEntry[0] = 0; removeAllEntry[1] = 6;
    localDictionary.put("removeAllGeneratedReportsByParameterStoreId", removeAllEntry);

    int[] purgeEntry = new int[2]; purgeEntry[0] = 0; purgeEntry[1] = 7;
    localDictionary.put("purgeGeneratedReportDetails", purgeEntry);

    // Attribute reads use operation names with the _get_ prefix; these indices go to
    // EJBObjectPOA._invoke, not to the switch above.
    int[] getHandleEntry = new int[2]; getHandleEntry[0] = 1; getHandleEntry[1] = 0;
    localDictionary.put("_get_handle", getHandleEntry);

    int[] getEJBHomeEntry = new int[2]; getEJBHomeEntry[0] = 1; getEJBHomeEntry[1] = 1;
    // Writes to the same table as localDictionary, reached through the field directly.
    _methods.put("_get_EJBHome", getEJBHomeEntry);

    int[] getPrimaryKeyEntry = new int[2]; getPrimaryKeyEntry[0] = 1; getPrimaryKeyEntry[1] = 2;
    _methods.put("_get_primaryKey", getPrimaryKeyEntry);

    int[] removeEntry = new int[2]; removeEntry[0] = 1; removeEntry[1] = 3;
    _methods.put("remove", removeEntry);

    int[] isIdenticalEntry = new int[2]; isIdenticalEntry[0] = 1; isIdenticalEntry[1] = 4;
    _methods.put("isIdentical", isIdenticalEntry);
  }
}
