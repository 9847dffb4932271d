/*
 * Server-side skeleton base for the home. An incoming operation name is looked up in _methods to
 * get a pair of interface level and operation index. Level 0 is handled here, and its only
 * operation is create. Level 1 is passed to EJBHomePOA._invoke for the inherited EJB home
 * operations. Subclasses supply the operation bodies, and _invoke turns their results and
 * exceptions into CORBA replies.
 */
package com.renlalio.metrica.cs.logaccess;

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

public abstract class LoggingAccessHomePOA extends Servant
  implements InvokeHandler, LoggingAccessHomeOperations
{
  /**
   * Returned by _all_interfaces, most derived first; the first entry equals
   * LoggingAccessHomeHelper.id().
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.cs.logaccess.LoggingAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  /**
   * Maps each operation name to {level, index}; it is filled once by the static initializer.
   */
  private static Dictionary _methods = new Hashtable();

  public String[] _all_interfaces(POA paramPOA, byte[] paramArrayOfByte)
  {
    return __ids;
  }

  /**
   * Handles level 0 only: index 0 is create, and any other index raises BAD_OPERATION.
   */
  public static OutputStream _invoke(LoggingAccessHomeOperations paramLoggingAccessHomeOperations, int paramInt, InputStream paramInputStream, ResponseHandler paramResponseHandler)
  {
    OutputStream localOutputStream = null;
    try
    {
      switch (paramInt)
      {
      case 0:
        try
        {
          LoggingAccess localLoggingAccess = paramLoggingAccessHomeOperations.create();
          // The reply is created only after create returns, so a failing create never leaves a
          // half-written normal reply.
          localOutputStream = paramResponseHandler.createReply();
          localOutputStream.write_Object((org.omg.CORBA.Object)localLoggingAccess);
        }
        catch (RemoteException localRemoteException22)
        {
          // Rethrown here, it reaches the outer Throwable catch and leaves as an UnknownException.
          throw localRemoteException22;
        }
        catch (CreateException localCreateException)
        {
          // A CreateException becomes a user exception reply: an id string and then the exception
          // written as a value. The cast requires a CORBA 2.3 stream.
          localOutputStream = paramResponseHandler.createExceptionReply();
          localOutputStream.write_string("IDL:javax/ejb/CreateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(localCreateException);
        }
        return localOutputStream;
      default:
        throw new BAD_OPERATION();
      }
    }
    catch (SystemException localSystemException)
    {
      // System exceptions, including BAD_OPERATION from the default branch, pass through unchanged
      // before the generic catch could wrap them.
      throw localSystemException;
    }
    catch (Throwable localThrowable)
    {
      throw new UnknownException(localThrowable);
    }
  }

  public OutputStream _invoke(String paramString, InputStream paramInputStream, ResponseHandler paramResponseHandler)
  {
    // A name missing from the table gives null and then BAD_OPERATION.
    int[] arrayOfInt = (int[])_methods.get(paramString);
    if (arrayOfInt == null)
      throw new BAD_OPERATION();
    // First entry selects the interface level, second the operation index within it
    switch (arrayOfInt[0])
    {
    // Example: "_get_homeHandle" maps to {1, 1}, so it goes to EJBHomePOA._invoke with index 1.
    case 0:
      return _invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
    case 1:
      return EJBHomePOA._invoke(this, arrayOfInt[1], paramInputStream, paramResponseHandler);
    }
    throw new BAD_OPERATION();
  }

  public LoggingAccessHome _this()
  {
    // Uses a checked narrow on the reference the POA gives for this servant.
    return LoggingAccessHomeHelper.narrow(super._this_object());
  }

  public LoggingAccessHome _this(ORB paramORB)
  {
    return LoggingAccessHomeHelper.narrow(super._this_object(paramORB));
  }

  public abstract LoggingAccess create()
    throws RemoteException, CreateException;

  public abstract EJBMetaData getEJBMetaData()
    throws RemoteException;

  public abstract HomeHandle getHomeHandle()
    throws RemoteException;

  public abstract void remove(Object paramObject)
    throws RemoteException, RemoveException;

  public abstract void remove(Handle paramHandle)
    throws RemoteException, RemoveException;

  static
  {
    // A new int[2] is {0, 0}: level 0, index 0, which is create.
    _methods.put("create", new int[2]);
    _methods.put("_get_EJBMetaData", new int[] { 1, 0 });
    _methods.put("_get_homeHandle", new int[] { 1, 1 });
    _methods.put("remove__java_lang_Object", new int[] { 1, 2 });
    _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
  }
}
