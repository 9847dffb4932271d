/*
 * Server-side CORBA skeleton for the home interface. The ORB calls _invoke with an operation name,
 * which is looked up in _methods. The request then goes either to this class's static _invoke,
 * which handles create, or to EJBHomePOA's static dispatcher, which handles the inherited home
 * operations. Subclasses supply the abstract operations. For create, the dispatcher reads no
 * arguments, calls the operation, and writes either the new object reference or the
 * CreateException into the reply.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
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

public abstract class UpdateTaskPropertiesTableHomePOA extends Servant
	implements UpdateTaskPropertiesTableHomeOperations, InvokeHandler
{
	// operation name -> {0 = own operation / 1 = inherited EJBHome operation, operation number}
	private static Dictionary _methods = new Hashtable();
	/**
	 * Overloaded remove is registered twice, under names suffixed with the parameter type, so each
	 * overload gets its own operation number (2 and 3) when handed to EJBHomePOA.
	 */
	static
	{
        _methods.put("create", new int[]{0, 0});
        _methods.put("_get_EJBMetaData", new int[]{1, 0});
        _methods.put("_get_homeHandle", new int[]{1, 1});
        _methods.put("remove__java_lang_Object", new int[]{1, 2});
        _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
	}
	
	/**
	 * The first id is this home interface and the second is the inherited EJBHome interface;
	 * _all_interfaces returns this same shared array whatever object id it is given.
	 */
	private static String[] _ids = {"RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ids;
	}
	
	public UpdateTaskPropertiesTableHome _this()
	{
		return UpdateTaskPropertiesTableHomeHelper.narrow(_this_object());
	}
	
	public UpdateTaskPropertiesTableHome _this(ORB orb)
	{
		return UpdateTaskPropertiesTableHomeHelper.narrow(_this_object(orb));
	}
	
	public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler)
	{
        // Example: "create" maps to {0, 0}, so it reaches the static _invoke below with opnum 0.
        // "_get_homeHandle" maps to {1, 1}, so it goes to EJBHomePOA with opnum 1. A name not in
        // the table raises BAD_OPERATION.
        int[] spec = (int[])_methods.get(opName);
        if (spec == null)
            throw new BAD_OPERATION();
        switch(spec[0])
        {
          case 0: return UpdateTaskPropertiesTableHomePOA._invoke(this, spec[1], _in, handler);
          case 1: return EJBHomePOA._invoke(this, spec[1], _in, handler);
        }
        // Reached only when a table entry's first element is neither 0 nor 1.
        throw new BAD_OPERATION();
	}
	
	public static OutputStream _invoke(UpdateTaskPropertiesTableHomeOperations _obj, 
							           int opnum,
							           InputStream _in,
							           ResponseHandler handler)
	{
		OutputStream _out = null;
		try
		{
			switch( opnum )
			{
				case 0:
				{
                    try
                    {
						com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable _result;
						_result = _obj.create(			);
						_out = handler.createReply();
						_out.write_Object((org.omg.CORBA.Object) _result);
					}
					catch(RemoteException ex)
					{
						// RemoteException is not a CORBA SystemException, so after this rethrow
						// the outer Throwable handler wraps it in UnknownException.
						throw ex;
					}
					catch(CreateException ex)
					{
						// A CreateException becomes an exception reply: the repository id string
						// is written first, then the exception itself as a value through the CORBA
						// 2.3 stream.
						_out = handler.createExceptionReply();
						_out.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ex);
					}
                }
				break;
				default:
				{
					throw new BAD_OPERATION();
				}
			}
		}
		catch (SystemException ex)
		{
			throw ex;
		}
		catch (Throwable ex)
		{
			// Any checked or runtime failure that is not already a SystemException reaches the
			// client as UnknownException; SystemExceptions such as BAD_OPERATION pass through
			// unchanged above.
			throw new UnknownException(ex);
		}
		return _out;
	}
	
	public abstract com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable create() throws RemoteException, CreateException;
	
	public abstract javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException;
	
	public abstract javax.ejb.HomeHandle getHomeHandle() throws RemoteException;
	
	public abstract void remove(java.lang.Object primaryKey) throws RemoteException, RemoveException;
	
	public abstract void remove(javax.ejb.Handle handle) throws RemoteException, RemoveException;
	
}
