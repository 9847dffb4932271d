/*
 * Receives CORBA requests for the alarm export target home and turns them into calls on
 * AlarmExportTargetsHomeOperations, sending results or EJB exceptions back as replies. The
 * instance _invoke looks up the operation name in _methods. Group 0 goes to the static _invoke
 * here, and group 1 goes to EJBHomePOA._invoke for the standard EJB home operations. The static
 * _invoke reads wide-string arguments in declaration order, calls the target, and writes the
 * result into a reply created by the handler. The class is abstract, so a subclass must supply the
 * operations themselves.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AlarmExportTargetsHomePOA
	extends		Servant
	implements	InvokeHandler,
				AlarmExportTargetsHomeOperations
{
	/**
	 * Narrows the servant's object reference through the helper, so callers get a typed home
	 * reference instead of a plain CORBA object.
	 */
	public AlarmExportTargetsHome _this()
	{
		return (AlarmExportTargetsHome) AlarmExportTargetsHomeHelper.narrow(_this_object());
	}

	public AlarmExportTargetsHome _this(ORB orb)
	{
		return (AlarmExportTargetsHome) AlarmExportTargetsHomeHelper.narrow(_this_object(orb));
	}

	/**
	 * Repository ids reported by _all_interfaces, most derived first: the alarm export target
	 * home, then the EJB home it extends.
	 */
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
	};

	/**
	 * Maps each wire operation name to {group, opnum}. Overloaded create calls are told apart by
	 * their argument-type suffix. For example, create__CORBA_WStringValue maps to {0, 2}, so the
	 * static _invoke runs case 2 and reads one string. Group 0 opnums must match the case labels
	 * below.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	    static
	    {
	        _methods.put("findByPrimaryKey", new int[]{ 0, 0 });
	        _methods.put("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[]{ 0, 1 });
	        _methods.put("create__CORBA_WStringValue", new int[]{ 0, 2 });
	        _methods.put("findAll", new int[]{ 0, 3 });
	        _methods.put("_get_EJBMetaData", new int[]{ 1, 0 });
	        _methods.put("_get_homeHandle", new int[]{ 1, 1 });
	        _methods.put("remove__java_lang_Object", new int[]{ 1, 2 });
	        _methods.put("remove__javax_ejb_Handle", new int[]{ 1, 3 });
	    }

	
	/**
	 * Returns the one static array whatever POA or object id is passed, so a change to it would be
	 * seen by every instance.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}



	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
	{
        // An operation name absent from _methods is rejected with BAD_OPERATION before any
        // argument is read.
        int[] method_info = (int[]) _methods.get(method);
        if (method_info == null)
            throw new BAD_OPERATION();
        switch (method_info[0])
        {
        case 0:
            return _invoke(this, method_info[1], input, handler);
        case 1:
            return EJBHomePOA._invoke(this, method_info[1], input, handler);
        default:
            throw new BAD_OPERATION();
        }
    }

	/**
	 * Being static, it dispatches to any AlarmExportTargetsHomeOperations passed as target, not
	 * only this servant.
	 */
	public static OutputStream _invoke(AlarmExportTargetsHomeOperations target, int opnum, InputStream input, ResponseHandler handler)
	{
		Object _arg_error = null;
		try
	    {
	        
	        switch (opnum)
	        {
	                
	    	case 0:	// com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome.findByPrimaryKey()
	    	{
	    		try {
	    		String primaryKey = null;
	    		// Arguments arrive as boxed wide strings and must be read in the order the client
	    		// wrote them.
	    		primaryKey = WStringValueHelper.read(input);
	    					    	    		
	    		AlarmExportTargets result = target.findByPrimaryKey(primaryKey);
	    		
	    		OutputStream output = handler.createReply();
	    				    					    		
	    		output.write_Object((org.omg.CORBA.Object) result);
	    		
	    		return output;
	    		
	    		} catch (RemoteException re) {
	    		// A RemoteException leaves this case and is caught by the outer Throwable handler,
	    		// which wraps it in UnknownException.
	    		throw re;
	    		} catch (FinderException e) {
	    			// A FinderException becomes an exception reply: first its repository id
	    			// string, then the exception itself written as a value.
	    			OutputStream output = handler.createExceptionReply();
	    			output.write_string("IDL:javax/ejb/FinderEx:1.0");
	    			((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(e);
	    			return output;
	    		}
	    	}
	    		                                                                        	    	
	    	case 1:	// com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome.create()
	    	{
	    		try {
	    		String target_type = null;
	    		// The three strings are read as type, location, remarks, matching the parameter
	    		// order of the three-argument create.
	    		target_type = WStringValueHelper.read(input);
	    		String target_location = null;
	    		target_location = WStringValueHelper.read(input);
	    		String remarks = null;
	    		remarks = WStringValueHelper.read(input);
	    					    	    		
	    		AlarmExportTargets result = target.create(target_type,    		 target_location,    		 remarks);
	    		
	    		OutputStream output = handler.createReply();
	    				    					    		
	    		output.write_Object((org.omg.CORBA.Object) result);
	    		
	    		return output;
	    		
	    		} catch (RemoteException re) {
	    		throw re;
	    		} catch (CreateException e) {
	    			OutputStream output = handler.createExceptionReply();
	    			output.write_string("IDL:javax/ejb/CreateEx:1.0");
	    			((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(e);
	    			return output;
	    		}
	    	}
	    		                                                                        	    	
	    	case 2:	// com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome.create()
	    	{
	    		try {
	    		String target_type = null;
	    		target_type = WStringValueHelper.read(input);
	    					    	    		
	    		AlarmExportTargets result = target.create(target_type);
	    		
	    		OutputStream output = handler.createReply();
	    				    					    		
	    		output.write_Object((org.omg.CORBA.Object) result);
	    		
	    		return output;
	    		
	    		} catch (RemoteException re) {
	    		throw re;
	    		} catch (CreateException e) {
	    			OutputStream output = handler.createExceptionReply();
	    			output.write_string("IDL:javax/ejb/CreateEx:1.0");
	    			((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(e);
	    			return output;
	    		}
	    	}
	    		                                                                        	    	
	    	case 3:	// com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome.findAll()
	    	{
	    		try {
	    					    	    		
	    		Collection result = target.findAll();
	    		
	    		OutputStream output = handler.createReply();
	    				    					    		
	    		((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((Serializable) result);
	    		
	    		return output;
	    		
	    		} catch (RemoteException re) {
	    		throw re;
	    		} catch (FinderException e) {
	    			OutputStream output = handler.createExceptionReply();
	    			output.write_string("IDL:javax/ejb/FinderEx:1.0");
	    			((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(e);
	    			return output;
	    		}
	    	}
	    		                                    	
	    	            
	            default:
	                throw new BAD_OPERATION();
	        }
	        
	    }
	        catch (SystemException ex)
	    {
	        // CORBA system exceptions, including BAD_OPERATION for an unknown opnum, pass through
	        // unchanged.
	        throw ex;
	    }
	    catch (Throwable ex)
	    {
	        // Any other failure, including unchecked exceptions from the target, is reported to
	        // the client as UnknownException.
	        throw new UnknownException(ex);
	    }
	}
}
