/*
 * Server-side skeleton for the home. The ORB calls _invoke with an operation name, which a static
 * table maps to a (group, index) pair. Group 0 is handled here: index 0 calls create and writes
 * either the resulting reference or a CreateException reply. Group 1 goes to EJBHomePOA for the
 * standard EJBHome operations. Subclasses supply create, metadata, handle and remove.
 */
package com.renlalio.metrica.cs.systemservice.server;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public abstract class GarbageManagerHomePOA extends Servant implements InvokeHandler, GarbageManagerHomeOperations {
  /**
   * Repository ids returned by _all_interfaces, most-derived first, whatever POA or object id is
   * passed.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.cs.systemservice.server.GarbageManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  
  private static Dictionary _methods = new Hashtable<Object, Object>();
  
  static {
    // new int[2] is {0, 0}, meaning group 0, index 0: the create case in the static _invoke.
    _methods.put("create", new int[2]);
    _methods.put("_get_EJBMetaData", new int[] { 1, 0 });
    _methods.put("_get_homeHandle", new int[] { 1, 1 });
    // The two remove overloads are told apart by names that carry the parameter type.
    _methods.put("remove__java_lang_Object", new int[] { 1, 2 });
    _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
  }
  
  public String[] _all_interfaces(POA paramPOA, byte[] paramArrayOfbyte) {
    return __ids;
  }
  
  /**
   * CORBA system exceptions pass through unchanged, and every other failure not turned into a
   * reply is wrapped in UnknownException.
   */
  public static OutputStream _invoke(GarbageManagerHomeOperations paramGarbageManagerHomeOperations, int paramInt, InputStream paramInputStream, ResponseHandler paramResponseHandler) {
    OutputStream outputStream = null;
    try {
      switch (paramInt) {
        case 0:
          try {
            GarbageManager garbageManager = paramGarbageManagerHomeOperations.create();
            outputStream = paramResponseHandler.createReply();
            outputStream.write_Object((org.omg.CORBA.Object)garbageManager);
          } catch (RemoteException remoteException) {
            throw remoteException;
          } catch (CreateException createException) {
            // CreateException becomes an exception reply: the id string first, then the exception
            // as a value type, which needs the CORBA 2.3 stream.
            outputStream = paramResponseHandler.createExceptionReply();
            outputStream.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(createException);
          } 
          return outputStream;
      } 
      // Any group-0 index other than 0 ends in BAD_OPERATION.
      throw new BAD_OPERATION();
    } catch (SystemException systemException) {
      throw systemException;
    } catch (Throwable throwable) {
      throw new UnknownException(throwable);
    } 
  }
  
  public OutputStream _invoke(String paramString, InputStream paramInputStream, ResponseHandler paramResponseHandler) {
    // Example: "_get_homeHandle" maps to {1, 1} and goes to EJBHomePOA with index 1. A name
    // missing from the table, or a group other than 0 or 1, gives BAD_OPERATION.
    int[] arrayOfInt = (int[])_methods.get(paramString);
    if (arrayOfInt == null)
      throw new BAD_OPERATION(); 
    switch (arrayOfInt[0]) {
      case 0:
        return _invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
      case 1:
        return EJBHomePOA._invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
    } 
    throw new BAD_OPERATION();
  }
  
  public GarbageManagerHome _this() {
    // Narrows this servant's object reference with the checked narrow, so the is-a test runs
    // against GarbageManagerHome's id.
    return GarbageManagerHomeHelper.narrow(super._this_object());
  }
  
  public GarbageManagerHome _this(ORB paramORB) {
    return GarbageManagerHomeHelper.narrow(super._this_object(paramORB));
  }
  
  public abstract GarbageManager create() throws RemoteException, CreateException;
  
  public abstract EJBMetaData getEJBMetaData() throws RemoteException;
  
  public abstract HomeHandle getHomeHandle() throws RemoteException;
  
  public abstract void remove(Object paramObject) throws RemoteException, RemoveException;
  
  public abstract void remove(Handle paramHandle) throws RemoteException, RemoveException;
}
