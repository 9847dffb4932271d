/*
 * Abstract CORBA servant skeleton for a stored generated report set. An incoming request name is
 * looked up in the static `_methods` table, which yields a pair of group and index. Group 0 is
 * handled by the static `_invoke`, which unmarshals arguments, calls the matching accessor and
 * marshals the result. Group 1 is passed to `EJBObjectPOA._invoke` for the standard EJB object
 * operations. Subclasses supply the abstract accessors that the dispatch finally calls.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class StoredGeneratedReportSetPOA extends Servant implements InvokeHandler, StoredGeneratedReportSetOperations
{

    /**
     * Returns the same repository ids regardless of the POA or object id given.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
	return __ids;
    }
	
    /**
     * `opIndex` is the second element of a `_methods` entry. For example, "_set_userId" maps to
     * {0, 3}, so case 3 reads a wide string from `_in`, calls `setUserId` and returns an empty
     * reply.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(StoredGeneratedReportSetOperations target, 
					                      int opIndex, 
					                      org.omg.CORBA.portable.InputStream _in,
					                      org.omg.CORBA.portable.ResponseHandler _rh) {
	org.omg.CORBA.portable.OutputStream out = null;
	try {
	    // Case numbers must stay in step with the second element of the group-0 entries in the
	    // static table.
	    switch (opIndex) {				
	    //_get_dateEntered
	    case 0: {
                long tmp_result = target.getDateEntered();
                out = _rh.createReply();
		// A Java `long` is marshalled as CORBA long long (64-bit), while the `int` parameter store
		// id uses CORBA long (32-bit).
		out.write_longlong(tmp_result);
                return out;
            }
	    //_set_dateEntered
	    case 1: {
                long arg = _in.read_longlong();
                target.setDateEntered(arg);
                // Setters send a reply with no body; the caller only learns that the call
                // completed.
                return _rh.createReply();
            }
	    //_get_userId
	    case 2: {
                String tmp_result = target.getUserId();
                out = _rh.createReply();
		// Strings travel as boxed wide-string values, and the setter cases read them back with the
		// same helper, so both sides must use this encoding.
		WStringValueHelper.write(out, tmp_result);
                return out;
            }
	    //_set_userId
	    case 3: {
                String arg = WStringValueHelper.read(_in);
                target.setUserId(arg);
                return _rh.createReply();
            }
	    //_get_labelDataXml
	    case 4: {
                String tmp_result = target.getLabelDataXml();
                out = _rh.createReply();
		WStringValueHelper.write(out, tmp_result);
                return out;
            }
	    //_set_labelDataXml
	    case 5: {
                String arg = WStringValueHelper.read(_in);
                target.setLabelDataXml(arg);
                return _rh.createReply();
            }
	    //_get_parameterStoreId
	    case 6: {
                int tmp_result = target.getParameterStoreId();
                out = _rh.createReply();
		out.write_long(tmp_result);
                return out;
            }
	    //_set_parameterStoreId
	    case 7: {
                int arg = _in.read_long();
                target.setParameterStoreId(arg);
                return _rh.createReply();
            }
	    //_get_id
	    case 8: {
                long tmp_result = target.getId();
                out = _rh.createReply();
		out.write_longlong(tmp_result);
                return out;
            }
	    default:
		// An index with no case is rejected, just as an unknown name is rejected in the instance
		// `_invoke`.
		throw new BAD_OPERATION();
	    }
	} 
	catch (SystemException ex) {
	    // CORBA system exceptions, including the `BAD_OPERATION` above, reach the caller
	    // unchanged.
	    throw ex;
	}
	catch (Throwable thr) {
	    // Any other throwable, such as a `RemoteException` from an accessor, is wrapped in
	    // `UnknownException`.
	    throw new UnknownException (thr);
	}
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, InputStream _in, ResponseHandler _rh) {
	// A name missing from the table gives `null` and is rejected with `BAD_OPERATION`.
	int[] opCode = (int[]) _methods.get(method);
	if (opCode == null)
	    throw new BAD_OPERATION();
	// The first element picks the dispatcher; for example, "remove" maps to {1, 3} and is handled
	// by the EJB object skeleton with index 3.
	switch (opCode[0]) {
	case 0: 
	    return _invoke(this, opCode[1], _in, _rh);
	case 1:
	    return EJBObjectPOA._invoke(this, opCode[1], _in, _rh);
	default:
	    throw new BAD_OPERATION();
	}
    }


    /**
     * Narrows the object reference for this servant to the typed remote interface.
     */
    public com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet _this() {
        return 
            com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHelper.narrow(super._this_object());
    }

    public com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet _this(org.omg.CORBA.ORB orb) {
        return 
            com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHelper.narrow(super._this_object(orb));
    }



    /**
     * These abstract declarations repeat the operations interface plus the EJB object methods that
     * group-1 dispatch calls on this servant.
     */
    public abstract long getDateEntered() throws RemoteException;
    public abstract String getLabelDataXml() throws RemoteException;
    public abstract int getParameterStoreId() throws RemoteException;
    public abstract String getUserId() throws RemoteException;
    public abstract void setDateEntered(long arg1) throws RemoteException;
    public abstract void setLabelDataXml(String arg1) throws RemoteException;
    public abstract void setParameterStoreId(int arg1) throws RemoteException;
    public abstract void setUserId(String arg1) throws RemoteException;
    public abstract long getId() throws RemoteException;
    public abstract boolean isIdentical(EJBObject obj) throws RemoteException;
    public abstract EJBHome getEJBHome() throws RemoteException;
    public abstract Handle getHandle() throws RemoteException;
    public abstract Object getPrimaryKey() throws RemoteException;
    public abstract void remove() throws RemoteException, RemoveException;

    //
    // Fields:
    //

    /** Our index into the method hash. */
    private static Dictionary _methods = new java.util.Hashtable();

    /** Ids of all interfaces this object implements. */
    private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet:0000000000000000", 
            "RMI:javax.ejb.EJBObject:0000000000000000" };
    
    //
    // Static Constructor:
    //

    static {
	// Keys are the operation names as sent on the wire; attributes use `_get_` and `_set_`
	// prefixes. The id has only `_get_`, so it cannot be set remotely. Adding an operation needs
	// an entry here and a matching case in the static `_invoke`.
	_methods.put("_get_dateEntered", new int[] {0, 0});
	_methods.put("_set_dateEntered", new int[] {0, 1});
	_methods.put("_get_userId", new int[] {0, 2});
	_methods.put("_set_userId", new int[] {0, 3});
	_methods.put("_get_labelDataXml", new int[] {0, 4});
	_methods.put("_set_labelDataXml", new int[] {0, 5});
	_methods.put("_get_parameterStoreId", new int[] {0, 6});
	_methods.put("_set_parameterStoreId", new int[] {0, 7});
	_methods.put("_get_id", new int[] {0, 8});
	// Group-1 indices are interpreted by `EJBObjectPOA._invoke`, not by the switch in this class.
	_methods.put("_get_handle", new int[] {1, 0});
	_methods.put("_get_EJBHome", new int[] {1, 1});
	_methods.put("_get_primaryKey", new int[] {1, 2});
	_methods.put("remove", new int[] {1, 3});
	_methods.put("isIdentical", new int[] {1, 4});	
    }
}
