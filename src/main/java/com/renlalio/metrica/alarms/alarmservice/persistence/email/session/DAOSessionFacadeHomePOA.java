/*
 * Serves remote calls for the facade's home object. _invoke looks the operation name up in a
 * static table that maps it to a group and an index. It then runs the home's own create through
 * the static _invoke, or hands EJBHome operations to EJBHomePOA. The static _invoke calls create
 * on the operations object and writes the returned reference as a CORBA object. It turns
 * CreateException into a user-exception reply and wraps other non-system failures in
 * UnknownException. Subclasses must supply create and the EJBHome methods.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;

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

public abstract class DAOSessionFacadeHomePOA extends Servant implements InvokeHandler, DAOSessionFacadeHomeOperations {
	/**
	 * Repository ids returned for every object id, with the home interface listed before
	 * javax.ejb.EJBHome.
	 */
	private static String[] ids = { 
		"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000" 
	};
		
	/**
	 * Maps each wire operation name to {group, index}; for group 1 the index is the method code
	 * passed to EJBHomePOA._invoke.
	 */
	private static Dictionary methods = new Hashtable();
	
	static{
		// com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome
		methods.put("create", new int[] {0, 0});
		
		// javax.ejb.EJBHome
		methods.put("_get_EJBMetaData",    new int[] {1, 0});
		methods.put("_get_homeHandle",     new int[] {1, 1});
		methods.put("remove__java_lang_Object",  new int[] {1, 2});
		methods.put("remove__javax_ejb_Handle",   new int[] {1, 3});
	}

	public DAOSessionFacadeHome _this() {
		return DAOSessionFacadeHomeHelper.narrow(super._this_object());
	}

	public DAOSessionFacadeHome _this(ORB orb) {
		return DAOSessionFacadeHomeHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return ids;
	}

	public OutputStream _invoke(String command, InputStream in, ResponseHandler handler){
		int[] entry = (int[])methods.get(command);
		
		// An operation name missing from the table is rejected with BAD_OPERATION before any
		// argument is read.
		if (entry == null) {
			throw new BAD_OPERATION();
		}

		switch (entry[0]) {
			case 0: // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome
				return _invoke(this, entry[1], in, handler);
			case 1: // javax.ejb.EJBHome
				return EJBHomePOA._invoke(this, entry[1], in, handler);
			default: throw new BAD_OPERATION();
		}
	}
	
 public static OutputStream _invoke(DAOSessionFacadeHomeOperations obj, int method_code, InputStream in, ResponseHandler handler) {
		OutputStream out      = null;
		Object _result        = null;
		
		try {    		
			switch(method_code) {
				case 0:{  // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome.create
					try {
						DAOSessionFacade _result1 = obj.create();
						out = handler.createReply();
						out.write_Object((org.omg.CORBA.Object) _result1);
					} catch(RemoteException _x0) {
						// Rethrown here, it is caught by the outer Throwable handler below and
						// reaches the client as UnknownException rather than as a user exception.
						throw _x0;
					} catch(javax.ejb.CreateException _x1) {
						// CreateException is sent as a user exception: a repository id string
						// first, then the exception itself as a value.
						out = handler.createExceptionReply();
						out.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(_x1);
					}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome.create

				default:
					throw new BAD_OPERATION();
			}// End of switch
		} catch (SystemException ex) {
        throw ex;
    } catch (Throwable ex) {
        throw new UnknownException(ex);
    }    
    
    return out;
	}
}
