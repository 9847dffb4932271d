/*
 * Server-side skeleton for GarbageManager: _invoke maps each incoming operation name to a (group,
 * index) pair from a static table. Group 0 covers collectGarbage, which is handled here and sent
 * back as an empty reply. Group 1 covers the standard EJBObject operations, which are passed to
 * EJBObjectPOA. Concrete subclasses implement collectGarbage and the EJBObject methods.
 */
package com.renlalio.metrica.cs.systemservice.server;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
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

public abstract class GarbageManagerPOA extends Servant implements InvokeHandler, GarbageManagerOperations {
  /**
   * Repository ids reported by _all_interfaces, most-derived first.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.cs.systemservice.server.GarbageManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  
  private static Dictionary _methods = new Hashtable<Object, Object>();
  
  static {
    // {0, 0}: the only operation handled by the local static _invoke.
    _methods.put("collectGarbage", new int[2]);
    _methods.put("_get_handle", new int[] { 1, 0 });
    _methods.put("_get_EJBHome", new int[] { 1, 1 });
    _methods.put("_get_primaryKey", new int[] { 1, 2 });
    _methods.put("remove", new int[] { 1, 3 });
    _methods.put("isIdentical", new int[] { 1, 4 });
  }
  
  public String[] _all_interfaces(POA paramPOA, byte[] paramArrayOfbyte) {
    return __ids;
  }
  
  /**
   * collectGarbage takes no arguments and returns nothing, so the input stream is not read and the
   * reply has no body. Its RemoteException is not a SystemException, so it reaches the Throwable
   * branch and becomes UnknownException.
   */
  public static OutputStream _invoke(GarbageManagerOperations paramGarbageManagerOperations, int paramInt, InputStream paramInputStream, ResponseHandler paramResponseHandler) {
    OutputStream outputStream = null;
    try {
      switch (paramInt) {
        case 0:
          paramGarbageManagerOperations.collectGarbage();
          outputStream = paramResponseHandler.createReply();
          return outputStream;
      } 
      // Any group-0 index other than 0 gives BAD_OPERATION.
      throw new BAD_OPERATION();
    } catch (SystemException systemException) {
      throw systemException;
    } catch (Throwable throwable) {
      throw new UnknownException(throwable);
    } 
  }
  
  public OutputStream _invoke(String paramString, InputStream paramInputStream, ResponseHandler paramResponseHandler) {
    // Example: "isIdentical" maps to {1, 4} and goes to EJBObjectPOA with index 4. An unknown
    // name, or a group other than 0 or 1, gives BAD_OPERATION.
    int[] arrayOfInt = (int[])_methods.get(paramString);
    if (arrayOfInt == null)
      throw new BAD_OPERATION(); 
    switch (arrayOfInt[0]) {
      case 0:
        return _invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
      case 1:
        return EJBObjectPOA._invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
    } 
    throw new BAD_OPERATION();
  }
  
  public GarbageManager _this() {
    // Narrows this servant's object reference with the checked narrow against GarbageManager's id.
    return GarbageManagerHelper.narrow(super._this_object());
  }
  
  public GarbageManager _this(ORB paramORB) {
    return GarbageManagerHelper.narrow(super._this_object(paramORB));
  }
  
  public abstract void collectGarbage() throws RemoteException;
  
  public abstract EJBHome getEJBHome() throws RemoteException;
  
  public abstract Handle getHandle() throws RemoteException;
  
  public abstract Object getPrimaryKey() throws RemoteException;
  
  public abstract boolean isIdentical(EJBObject paramEJBObject) throws RemoteException;
  
  public abstract void remove() throws RemoteException, RemoveException;
}
