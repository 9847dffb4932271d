/*
 * Server-side skeleton for EventAccessHome. The ORB calls _invoke with an operation name, which
 * _methods resolves to the owning interface and the method index there. The create operation runs
 * in the static _invoke, which calls the implementation and writes the reply; EJBHome operations
 * go to EJBHomePOA._invoke. Subclasses supply create and the four EJBHome methods.
 */
package com.renlalio.metrica.cs.eventaccess;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

public abstract class EventAccessHomePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, EventAccessHomeOperations
{
  // operation name -> { interface index, method index within that interface }
  private static Dictionary _methods = new Hashtable ();
  static
  {
          // Example: "remove__javax_ejb_Handle" maps to {1, 3}, so it goes to the EJBHome
          // dispatcher as method 3. The overloaded remove names carry their parameter type to stay
          // distinct.
          _methods.put ("create", new int[] {0, 0});
          _methods.put ("_get_EJBMetaData", new int[] {1, 0});
          _methods.put ("_get_homeHandle", new int[] {1, 1});
          _methods.put ("remove__java_lang_Object", new int[] {1, 2});
          _methods.put ("remove__javax_ejb_Handle", new int[] {1, 3});
  }
  /**
   * Reported ids, this interface first; _all_interfaces returns this same array whatever POA or
   * object id it receives.
   */
  private static String[] ids = {"RMI:com.renlalio.metrica.cs.eventaccess.EventAccessHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }
  /**
   * Index 0, create, is the only case here; any other index raises BAD_OPERATION.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke (EventAccessHomeOperations $impl, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
        org.omg.CORBA.portable.OutputStream out = null;
    try {
    switch(method)
    {
      case 0:
      {
        try {
          EventAccess $result = null;
          $result = $impl.create ();
          out = rh.createReply();
          ((org.omg.CORBA.portable.OutputStream)out).write_Object((org.omg.CORBA.Object)($result)); 
        } 
		
		catch (java.rmi.RemoteException email) {
			// A RemoteException rethrown here is caught by the outer Throwable handler and leaves
			// as UnknownException.
			throw email;
		}
		
		catch (javax.ejb.CreateException email) {
			// CreateException becomes an exception reply: a fixed id string followed by the
			// exception written as a value type.
			out = rh.createExceptionReply(); 
			((org.omg.CORBA.portable.OutputStream) out).write_string("IDL:javax/ejb/CreateEx:1.0"); 
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(email); 
		} 
		return out; 
      }

      default:
              throw new org.omg.CORBA.BAD_OPERATION ();
    }
    } catch (org.omg.CORBA.SystemException e) {
      // System exceptions, including BAD_OPERATION, pass through unchanged; everything else is
      // wrapped.
      throw e;
    } catch (Throwable e) {
      throw new org.omg.CORBA.portable.UnknownException (e);
    }
  }
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
        // Unknown operation names raise BAD_OPERATION before any dispatch.
        int[] __method = (int[])_methods.get (method);
    if (__method == null) {
              throw new org.omg.CORBA.BAD_OPERATION ();
      }
    switch (__method[0]) {
       case 0: // com.renlalio.metrica.cs.eventaccess.EventAccessHome
         return _invoke (this, __method[1], in, rh);

      case 1: // javax.ejb.EJBHome
         return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke (this, __method[1], in, rh);
    }
        throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public abstract EventAccess create () throws java.rmi.RemoteException, javax.ejb.CreateException;
  /**
   * Both _this forms use the checked narrow from EventAccessHomeHelper.
   */
  public EventAccessHome _this ()
  {
    return EventAccessHomeHelper.narrow (super._this_object ());
  }
  public EventAccessHome _this (org.omg.CORBA.ORB orb)
  {
    return EventAccessHomeHelper.narrow (super._this_object (orb));
  }

/**
 * These EJBHome methods are left abstract; EventAccessHomePOAInvokeHandler implements them.
 */
public abstract void remove(java.lang.Object p) throws RemoteException, javax.ejb.RemoveException;
public abstract void remove(javax.ejb.Handle p) throws RemoteException, javax.ejb.RemoveException;
public abstract javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException;
public abstract javax.ejb.HomeHandle getHomeHandle() throws RemoteException;
} // class EventAccessHomePOA
