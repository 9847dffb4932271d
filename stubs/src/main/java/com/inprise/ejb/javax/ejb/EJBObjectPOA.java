// Stand-in for Borland's com.inprise.ejb.javax.ejb.EJBObjectPOA: skeleton of the EJBObject operations (indices 0-4) that generated bean skeletons hand on to, marshalled with javax.rmi.CORBA.Util on the GlassFish ORB.
package com.inprise.ejb.javax.ejb;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class EJBObjectPOA extends Servant implements InvokeHandler, EJBObjectOperations {
    private static final String[] __ids = {"RMI:javax.ejb.EJBObject:0000000000000000"};

    private static final Dictionary<String, Integer> _methods = new Hashtable<>();

    static {
        _methods.put("_get_handle", 0);
        _methods.put("_get_EJBHome", 1);
        _methods.put("_get_primaryKey", 2);
        _methods.put("remove", 3);
        _methods.put("isIdentical", 4);
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return __ids;
    }

    public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler) {
        Integer index = _methods.get(operation);
        if (index == null)
            throw new BAD_OPERATION(operation);
        return _invoke(this, index, in, handler);
    }

    /** 0 _get_handle, 1 _get_EJBHome, 2 _get_primaryKey, 3 remove, 4 isIdentical. */
    public static OutputStream _invoke(EJBObjectOperations target, int index, InputStream in, ResponseHandler handler) {
        try {
            OutputStream out;
            switch (index) {
                case 0:
                    out = handler.createReply();
                    Util.writeAbstractObject(out, target.getHandle());
                    return out;
                case 1:
                    out = handler.createReply();
                    Util.writeRemoteObject(out, target.getEJBHome());
                    return out;
                case 2:
                    out = handler.createReply();
                    Util.writeAny(out, target.getPrimaryKey());
                    return out;
                case 3:
                    try {
                        target.remove();
                        return handler.createReply();
                    } catch (RemoveException e) {
                        out = handler.createExceptionReply();
                        out.write_string(EJBHomePOA.REMOVE_EXCEPTION_ID);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                        return out;
                    }
                case 4:
                    EJBObject other = (EJBObject) PortableRemoteObject.narrow(in.read_Object(EJBObject.class), EJBObject.class);
                    boolean same = target.isIdentical(other);
                    out = handler.createReply();
                    out.write_boolean(same);
                    return out;
                default:
                    throw new BAD_OPERATION();
            }
        } catch (SystemException e) {
            throw e;
        } catch (RemoteException | RuntimeException e) {
            throw new UnknownException(e);
        }
    }
}
