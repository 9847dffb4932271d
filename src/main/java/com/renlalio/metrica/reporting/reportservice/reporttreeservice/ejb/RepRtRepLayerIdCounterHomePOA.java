/*
 * Server-side skeleton for the home interface. The string _invoke looks up the operation name in
 * _methods, which maps each name to a pair of interface and index. Interface 0 goes to the static
 * _invoke here, and interface 1 goes to EJBHomePOA._invoke for the inherited home operations. The
 * static _invoke reads a long argument, calls the operation, and writes either the returned
 * reference or an exception reply for the checked EJB exceptions. Concrete subclasses supply the
 * six abstract operations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

public abstract class RepRtRepLayerIdCounterHomePOA extends Servant implements InvokeHandler, RepRtRepLayerIdCounterHomeOperations {
    /**
     * Interfaces reported to the POA: this home first, then the base home.
     */
    private static String[] __ids = new String[]{"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Filled once by the static block at class load and only read afterwards.
     */
    private static Dictionary _methods = new Hashtable();

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Index 0 is findByPrimaryKey and index 1 is create, matching the first two entries of the
     * static table. A RemoteException is rethrown but is not a SystemException, so the outer
     * Throwable catch wraps it in UnknownException. CORBA system exceptions pass through
     * unchanged.
     */
    public static OutputStream _invoke(RepRtRepLayerIdCounterHomeOperations operations, int methodIndex, InputStream input, ResponseHandler handler) {
        Object unused = null;

        try {
            RepRtRepLayerIdCounter counter;
            OutputStream output;
            switch(methodIndex) {
            case 0:
                try {
                    // The argument is read as a 64-bit longlong, which matches the long parameter.
                    counter = operations.findByPrimaryKey(input.read_longlong());
                    output = handler.createReply();
                    output.write_Object((org.omg.CORBA.Object)counter);
                } catch (RemoteException e) {
                    throw e;
                } catch (FinderException e) {
                    // The exception id string is written before the exception value, and the
                    // client reads them in that order.
                    output = handler.createExceptionReply();
                    output.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(e);
                }

                return output;
            case 1:
                try {
                    counter = operations.create(input.read_longlong());
                    output = handler.createReply();
                    output.write_Object((org.omg.CORBA.Object)counter);
                } catch (RemoteException e) {
                    throw e;
                } catch (CreateException e) {
                    output = handler.createExceptionReply();
                    output.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(e);
                }

                return output;
            default:
                // Reached only if the table holds an index for interface 0 other than 0 or 1.
                throw new BAD_OPERATION();
            }
        } catch (SystemException e) {
            throw e;
        } catch (Throwable e) {
            throw new UnknownException(e);
        }
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // entry: [0] = 0 for this interface, 1 for EJBHome; [1] = method index
        int[] entry = (int[])_methods.get(method);
        // Operation names missing from the table are answered with BAD_OPERATION.
        if (entry == null) {
            throw new BAD_OPERATION();
        } else {
            switch(entry[0]) {
            case 0:
                return _invoke(this, entry[1], input, handler);
            case 1:
                return EJBHomePOA._invoke(this, entry[1], input, handler);
            default:
                throw new BAD_OPERATION();
            }
        }
    }

    public RepRtRepLayerIdCounterHome _this() {
        // Narrows the reference the servant base gives for this servant, using a checked narrow.
        return RepRtRepLayerIdCounterHomeHelper.narrow(_this_object());
    }

    public RepRtRepLayerIdCounterHome _this(ORB orb) {
        return RepRtRepLayerIdCounterHomeHelper.narrow(_this_object(orb));
    }

    public abstract RepRtRepLayerIdCounter create(long guId) throws RemoteException, CreateException;

    public abstract RepRtRepLayerIdCounter findByPrimaryKey(long guId) throws RemoteException, FinderException;

    public abstract EJBMetaData getEJBMetaData() throws RemoteException;

    public abstract HomeHandle getHomeHandle() throws RemoteException;

    public abstract void remove(Handle handle) throws RemoteException, RemoveException;

    public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

    static {
        // The second number of each pair must match a case in the matching static _invoke. For
        // example, create maps to {0, 1}, which is case 1 here. The remove names carry the
        // parameter type so the two overloads stay apart.
        _methods.put("findByPrimaryKey", new int[]{0, 0});
        _methods.put("create", new int[]{0, 1});
        _methods.put("_get_EJBMetaData", new int[]{1, 0});
        _methods.put("_get_homeHandle", new int[]{1, 1});
        _methods.put("remove__java_lang_Object", new int[]{1, 2});
        _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
    }
}
