/*
 * Receives CORBA requests for one alarm export target and maps them onto
 * AlarmExportTargetsOperations. The instance _invoke finds the operation name in _methods. Group 0
 * goes to the static _invoke here, and group 1 goes to EJBObjectPOA._invoke for the standard EJB
 * object operations. Attribute reads write the value into the reply as a boxed wide string, and
 * writes read one such string and send an empty reply.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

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

public abstract class AlarmExportTargetsPOA
	extends		Servant
	implements	InvokeHandler,
				AlarmExportTargetsOperations
{
	public AlarmExportTargets _this()
	{
		return (AlarmExportTargets) AlarmExportTargetsHelper.narrow(_this_object());
	}

	public AlarmExportTargets _this(ORB orb)
	{
		return (AlarmExportTargets) AlarmExportTargetsHelper.narrow(_this_object(orb));
	}

	/**
	 * Repository ids returned by _all_interfaces, most derived first.
	 */
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
	};

	/**
	 * Attribute operations use the _get_ and _set_ prefixes. target_id has only a _get_ entry, so
	 * a request to set it finds no entry and is rejected with BAD_OPERATION.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	    static
	    {
	        _methods.put("_get_target_type", new int[]{ 0, 0 });
	        _methods.put("_set_target_type", new int[]{ 0, 1 });
	        _methods.put("_get_target_location", new int[]{ 0, 2 });
	        _methods.put("_set_target_location", new int[]{ 0, 3 });
	        _methods.put("_get_target_id", new int[]{ 0, 4 });
	        _methods.put("_get_handle", new int[]{ 1, 0 });
	        _methods.put("_get_EJBHome", new int[]{ 1, 1 });
	        _methods.put("_get_primaryKey", new int[]{ 1, 2 });
	        _methods.put("remove", new int[]{ 1, 3 });
	        _methods.put("isIdentical", new int[]{ 1, 4 });
	    }

	
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}



	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
	{
        int[] method_info = (int[]) _methods.get(method);
        if (method_info == null)
            throw new BAD_OPERATION();
        switch (method_info[0])
        {
        case 0:
            return _invoke(this, method_info[1], input, handler);
        case 1:
            return EJBObjectPOA._invoke(this, method_info[1], input, handler);
        default:
            throw new BAD_OPERATION();
        }
    }

	/**
	 * Getters read no arguments and setters read exactly one. Every case returns, so none falls
	 * through.
	 */
	public static OutputStream _invoke(AlarmExportTargetsOperations target, int opnum, InputStream input, ResponseHandler handler)
	{
		Object _arg_error = null;
		try
	    {
	        
	        switch (opnum)
	        {
	                
	    	case 0:	// attribute
	    	{
	    		String result = target.getTarget_type();
	    		OutputStream output = handler.createReply();
	    		WStringValueHelper.write(output, result);
	    		return output;
	    	}
	    	                                    	
	    	case 1:	// attribute
	    	{
	    		String newValue = null;
	    		// The new value is read before the target is called. If the setter throws, no
	    		// reply is created here and the exception is handled below.
	    		newValue = WStringValueHelper.read(input);

				target.setTarget_type(newValue);
	    		OutputStream output = handler.createReply();
	    		return output;
	    	}
	    		                                                                        	
	    	case 2:	// attribute
	    	{
	    		String result = target.getTarget_location();
	    		OutputStream output = handler.createReply();
	    		WStringValueHelper.write(output, result);
	    		return output;
	    	}
	    	                                    	
	    	case 3:	// attribute
	    	{
	    		String newValue = null;
	    		newValue = WStringValueHelper.read(input);

				target.setTarget_location(newValue);
	    		OutputStream output = handler.createReply();
	    		return output;
	    	}
	    		                                                                        	
	    	case 4:	// attribute
	    	{
	    		String result = target.getTarget_id();
	    		OutputStream output = handler.createReply();
	    		WStringValueHelper.write(output, result);
	    		return output;
	    	}
	    	                                    	
	            
	            default:
	                throw new BAD_OPERATION();
	        }
	        
	    }
	        catch (SystemException ex)
	    {
	        // System exceptions, including BAD_OPERATION for an unknown opnum, reach the ORB
	        // unchanged.
	        throw ex;
	    }
	    catch (Throwable ex)
	    {
	        // Any other exception, including a RemoteException from an accessor, goes to the
	        // client as UnknownException, since no case here writes an exception reply.
	        throw new UnknownException(ex);
	    }
	}
}
