/*
 * Server-side skeleton that turns incoming CORBA requests for the favourite home into calls on a
 * subclass's implementation. The instance _invoke looks the operation name up in _methods. The
 * first number of each entry picks between this class's own dispatcher and EJBHomePOA's, and the
 * second number selects the case. The static _invoke reads the arguments off the input stream in
 * declared order and calls the operation. It then writes either a normal reply holding the result
 * or an exception reply holding a repository id and the exception as a value.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RepRtUserFavouriteHomePOA
	extends Servant
	implements InvokeHandler, RepRtUserFavouriteHomeOperations
{

	// Type strings for this class and its superclases
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Narrows the object reference for this servant to the home interface, so callers get typed
	 * access to it.
	 */
	public RepRtUserFavouriteHome _this()
	{
		return RepRtUserFavouriteHomeHelper.narrow(_this_object());
	}

	public RepRtUserFavouriteHome _this(org.omg.CORBA.ORB orb)
	{
		return RepRtUserFavouriteHomeHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns the same array for every POA and object id, with the most derived interface first.
	 */
	public String[] _all_interfaces ( POA poa, byte[] objectId )
	{
		return __ids;
	}

	/**
	 * Maps each operation name received on the wire to {dispatcher, case}: 0 means the static
	 * _invoke below and 1 means EJBHomePOA._invoke. For example, "create" maps to {0,1}, so it
	 * reaches case 1 of this class's switch. A new operation needs both an entry here and a
	 * matching case.
	 */
	private static Dictionary _methods = new Hashtable ();
	static
	{
		_methods.put ("findByPrimaryKey", new int[] {0,0});
		_methods.put ("create", new int[] {0,1});
		_methods.put ("findAll", new int[] {0,2});
		_methods.put ("findByUserFavouriteNameAndUserId", new int[] {0,3});
		_methods.put ("_get_EJBMetaData", new int[] {1,0});
		_methods.put ("_get_homeHandle", new int[] {1,1});
		_methods.put ("remove__java_lang_Object", new int[] {1,2});
		_methods.put ("remove__javax_ejb_Handle", new int[] {1,3});
	}

	/**
	 * Static so it can run against any RepRtUserFavouriteHomeOperations, not only this servant; it
	 * returns the stream the ORB sends back.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke (
		RepRtUserFavouriteHomeOperations obj,
		int __method_id,
		org.omg.CORBA.portable.InputStream in,
		ResponseHandler __handler
	)
	{
		org.omg.CORBA.portable.OutputStream __result = null;
		try
		{
		switch (__method_id)
		{
        case 0: // findByPrimaryKey
          {
          try
          {
            // Arguments must be read in the same order and with the same types the client wrote
            // them; an int travels as a 32-bit CORBA long.
            int id = in.read_long ();
            RepRtUserFavourite __result2 = obj.findByPrimaryKey(id);
			__result = __handler.createReply();
			__result.write_Object ((org.omg.CORBA.Object)__result2);
          }
          catch (java.rmi.RemoteException re)
          {
            // This rethrow is not a SystemException, so the outer catch wraps it in
            // UnknownException.
            throw re;
          }
          catch (javax.ejb.FinderException ex)
          {
            // A FinderException becomes a user-exception reply: the repository id string first,
            // then the exception marshalled as a value, which the client reads in that order.
            __result = __handler.createExceptionReply();
            __result.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)__result).write_value(ex);
          }
             
			break;
          }
        case 1: // create
          {
          try
          {
            // Strings are read as boxed wide-string values rather than plain strings, in the order
            // name, user id, remark.
            java.lang.String userFavouriteName = WStringValueHelper.read(in);
            java.lang.String userId = WStringValueHelper.read(in);
            java.lang.String remark = WStringValueHelper.read(in);
            int type = in.read_long ();
            RepRtUserFavourite __result2 = obj.create(userFavouriteName, userId, remark, type);
			__result = __handler.createReply();
			__result.write_Object ((org.omg.CORBA.Object)__result2);
          }
          catch (java.rmi.RemoteException re)
          {
            throw re;
          }
          catch (javax.ejb.CreateException ex)
          {
            __result = __handler.createExceptionReply();
            __result.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)__result).write_value(ex);
          }
             
			break;
          }
        case 2: // findAll
          {
          try
          {
            // The collection is sent as a serializable value rather than an object reference. If
            // the returned Collection does not implement Serializable, the cast fails and the
            // outer catch turns it into UnknownException.
            Collection __result2 = obj.findAll();
            __result = __handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)__result).write_value (
              (java.io.Serializable)__result2);
          }
          catch (java.rmi.RemoteException re)
          {
            throw re;
          }
          catch (javax.ejb.FinderException ex)
          {
            __result = __handler.createExceptionReply();
            __result.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)__result).write_value(ex);
          }
             
			break;
          }
        case 3: // findByUserFavouriteNameAndUserId
          {
          try
          {
            java.lang.String userFavouriteName = WStringValueHelper.read(in);
            java.lang.String userId = WStringValueHelper.read(in);
            RepRtUserFavourite __result2 = obj.findByUserFavouriteNameAndUserId(userFavouriteName, userId);
			__result = __handler.createReply();
			__result.write_Object ((org.omg.CORBA.Object)__result2);
          }
          catch (java.rmi.RemoteException re)
          {
            throw re;
          }
          catch (javax.ejb.FinderException ex)
          {
            __result = __handler.createExceptionReply();
            __result.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)__result).write_value(ex);
          }
             
			break;
          }
			default:
			// Reached only if _methods holds a case number this switch lacks.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		}
		catch (SystemException se)
		{
			// CORBA system exceptions, including BAD_OPERATION from the default case, pass through
			// unchanged.
			throw se;
		}
		catch (Throwable t)
		{
			// Anything else, such as a RemoteException or a runtime error from the implementation,
			// reaches the client as UnknownException.
			throw new UnknownException(t);
		}
		return __result;
	}

    /**
     * Implemented by the subclass; the static _invoke reaches them through its obj parameter.
     */
    public abstract RepRtUserFavourite findByPrimaryKey(int id)
        throws java.rmi.RemoteException, javax.ejb.FinderException ;

    public abstract RepRtUserFavourite create(java.lang.String userFavouriteName, java.lang.String userId, java.lang.String remark, int type)
        throws java.rmi.RemoteException, javax.ejb.CreateException ;

    public abstract Collection findAll()
        throws java.rmi.RemoteException, javax.ejb.FinderException ;

    public abstract RepRtUserFavourite findByUserFavouriteNameAndUserId(java.lang.String userFavouriteName, java.lang.String userId)
        throws java.rmi.RemoteException, javax.ejb.FinderException ;

    /**
     * These inherited EJBHome operations are the ones _methods registers under group 1.
     */
    public abstract EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException ;

    public abstract void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException ;

    public abstract HomeHandle getHomeHandle()
        throws java.rmi.RemoteException ;

    public abstract void remove(Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException ;

	/**
	 * Entry point the ORB calls for each request; an unknown operation name raises BAD_OPERATION
	 * before any argument is read.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (
		String __method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler __handler
	)
	{
		int[] __method_info = (int[])_methods.get (__method);
		if ( __method_info == null )
		{
			throw new org.omg.CORBA.BAD_OPERATION ();
		}
		switch ( __method_info[0] )
		{
			case 0:
				return _invoke (this, __method_info[1], in, __handler);
			case 1:
				// Group 1 is handled by EJBHomePOA's static dispatcher, with this servant as the
				// object it calls.
				return EJBHomePOA._invoke (this, __method_info[1], in, __handler);
			default:
				throw new org.omg.CORBA.BAD_OPERATION ();
		}
	}
}
