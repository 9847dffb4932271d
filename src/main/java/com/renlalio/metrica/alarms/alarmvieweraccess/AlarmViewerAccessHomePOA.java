/*
 * Server-side skeleton that turns incoming requests on the home into calls on an
 * AlarmViewerAccessHomeOperations implementation. The instance _invoke looks the operation name up
 * in _methods and gets an interface index and a method index. Index 0 goes to the static _invoke
 * here, which runs create and marshals its result. Index 1 goes to EJBHomePOA for the inherited
 * home operations. Subclasses supply the operation bodies.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;

import org.omg.PortableServer.Servant;

public abstract class AlarmViewerAccessHomePOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, AlarmViewerAccessHomeOperations {
    //	Constructors
    public AlarmViewerAccessHomePOA() {
        super();
    }

    /**
     * These are the repository ids the servant reports through _all_interfaces, most derived
     * first. The first one equals AlarmViewerAccessHomeHelper.id().
     */
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
    };

    public com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome _this() {
        return AlarmViewerAccessHomeHelper.narrow(
                super._this_object());
    }

    public com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome _this(org.omg.CORBA.ORB orb) {
        return AlarmViewerAccessHomeHelper.narrow(
                super._this_object(orb));
    }

    public String[] _all_interfaces(
            org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    // operation name -> {interface index, method index}
    private static Dictionary _methods = new Hashtable();

    static {
        // Each entry maps an operation name to {interface index, method index}. For example,
        // remove__javax_ejb_Handle gives {1, 3}, so _invoke calls EJBHomePOA._invoke with method
        // 3. A new operation needs an entry here and a case in the matching dispatcher.
        _methods.put("create", new int[]{0, 0});
        _methods.put("_get_EJBMetaData", new int[]{1, 0});
        _methods.put("_get_homeHandle", new int[]{1, 1});
        _methods.put("remove__java_lang_Object", new int[]{1, 2});
        _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
    }


    public org.omg.CORBA.portable.OutputStream _invoke(
            String method,
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler rh) {
        int[] mat =
                (int[]) _methods.get(method);
        // An operation name missing from _methods gets BAD_OPERATION.
        if (mat == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (mat[0]) {
            case 0:
                return _invoke(
                        this, mat[1], in, rh);
            case 1:
                return EJBHomePOA._invoke(
                        this, mat[1], in, rh);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(
            AlarmViewerAccessHomeOperations obj, int meth,
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler rh) {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
            switch (meth) {
                // create
                case 0: {
                    try {
                        com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess result =
                                obj.create();
                        out = rh.createReply();
                        out.write_Object((org.omg.CORBA.Object) result);
                        break;
                    } catch (RemoteException p0) {
                        // RemoteException is not a CORBA SystemException, so when rethrown it
                        // reaches the outer Throwable handler and leaves as UnknownException.
                        throw p0;
                    } catch (CreateException p1) {
                        // A CreateException becomes a user exception reply: its repository id
                        // string, then the exception written as a value type.
                        out = rh.createExceptionReply();
                        out.write_string("IDL:javax/ejb/CreateEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(p1);
                    }
                }
                break;

                default:
                    throw new org.omg.CORBA.BAD_OPERATION();
            }
            return out;
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions pass through unchanged, and any other throwable is wrapped
            // in UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }
}
