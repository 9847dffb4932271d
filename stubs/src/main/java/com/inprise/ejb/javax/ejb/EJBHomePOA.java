// Stand-in for Borland's com.inprise.ejb.javax.ejb.EJBHomePOA: skeleton of the EJBHome operations (indices 0-3) that generated home skeletons hand on to, marshalled with javax.rmi.CORBA.Util on the GlassFish ORB.
package com.inprise.ejb.javax.ejb;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class EJBHomePOA extends Servant implements InvokeHandler, EJBHomeOperations {
    static final String REMOVE_EXCEPTION_ID = "IDL:javax/ejb/RemoveEx:1.0";

    private static final String[] __ids = {"RMI:javax.ejb.EJBHome:0000000000000000"};

    private static final Dictionary<String, Integer> _methods = new Hashtable<>();

    static {
        _methods.put("_get_EJBMetaData", 0);
        _methods.put("_get_homeHandle", 1);
        _methods.put("remove__java_lang_Object", 2);
        _methods.put("remove__javax_ejb_Handle", 3);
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

    /** 0 _get_EJBMetaData, 1 _get_homeHandle, 2 remove(Object), 3 remove(Handle). */
    public static OutputStream _invoke(EJBHomeOperations target, int index, InputStream in, ResponseHandler handler) {
        try {
            OutputStream out;
            switch (index) {
                case 0:
                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) target.getEJBMetaData());
                    return out;
                case 1:
                    out = handler.createReply();
                    Util.writeAbstractObject(out, target.getHomeHandle());
                    return out;
                case 2:
                case 3:
                    try {
                        if (index == 2)
                            target.remove(Util.readAny(in));
                        else
                            target.remove((Handle) ((org.omg.CORBA_2_3.portable.InputStream) in).read_abstract_interface(Handle.class));
                        return handler.createReply();
                    } catch (RemoveException e) {
                        out = handler.createExceptionReply();
                        out.write_string(REMOVE_EXCEPTION_ID);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                        return out;
                    }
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
