/*
 * Server-side CORBA skeleton for the home interface. The ORB passes each request to _invoke by
 * operation name, and _invoke looks that name up in a static table. It routes create to this
 * class's static _invoke and the inherited home operations to EJBHomePOA._invoke. Subclasses
 * implement the five abstract operations. For create, the static _invoke reads no arguments, calls
 * target.create(), and writes the result, or a CreateException reply, to a stream from the
 * ResponseHandler.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class TranslatorMgmtHomePOA extends Servant
    implements InvokeHandler, TranslatorMgmtHomeOperations {

    /**
     * Activates or locates this servant through the ORB and narrows the reference to the typed
     * home interface.
     */
    public TranslatorMgmtHome _this() {
        return TranslatorMgmtHomeHelper.narrow(super._this_object());
    }

    public TranslatorMgmtHome _this(org.omg.CORBA.ORB orb) {
        return TranslatorMgmtHomeHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository IDs handed to the POA, the home interface first and then EJBHome; every instance
     * shares this one array.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.cs.translationservice.TranslatorMgmtHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) {
        return __ids;
    }

    // operation name -> { 0 = own operations, 1 = EJBHome operations; method index }
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        // The second element is a case label in the target dispatcher's switch, so it must match a
        // case there; here index 0 selects op_create.
        _methods.put("create", new int[] { 0, 0 });
        // Group 1 indexes are decoded by EJBHomePOA._invoke, not by this class, so they follow
        // that dispatcher's numbering.
        _methods.put("_get_EJBMetaData", new int[] { 1, 0 });
        _methods.put("_get_homeHandle", new int[] { 1, 1 });
        _methods.put("remove__java_lang_Object", new int[] { 1, 2 });
        _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
        org.omg.CORBA.portable.InputStream input,
        org.omg.CORBA.portable.ResponseHandler handler) {
            // A name missing from the table, for example "findAll", gives null and is rejected
            // with BAD_OPERATION before any argument is read.
            int[] methodInfo = (int[]) _methods.get(method);
            if (methodInfo == null) 
                throw new org.omg.CORBA.BAD_OPERATION();
            switch (methodInfo[0]) {
            case 0:
                return _invoke(this, methodInfo[1], input, handler);
            case 1:
                return EJBHomePOA._invoke(this, methodInfo[1], input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
    }

    /**
     * It is static and takes the target as a parameter, so it can serve any
     * TranslatorMgmtHomeOperations implementation, not only this servant.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(TranslatorMgmtHomeOperations target, int methodID,
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            switch (methodID) {
            case 0: { // op_create
                    try {
                        TranslatorMgmt _res_create = target.create();
                        _output = handler.createReply();
                        _output.write_Object((org.omg.CORBA.Object) _res_create);
                    } catch (java.rmi.RemoteException _ex) {
                        // A RemoteException is not a CORBA SystemException, so the outer catch
                        // wraps it in UnknownException rather than passing it through.
                        throw _ex;
                    } catch (javax.ejb.CreateException _ex) {
                        // A CreateException becomes a user-exception reply: the repository ID
                        // string first, then the exception written as a serialized value through
                        // the CORBA 2.3 stream.
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:javax/ejb/CreateEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable) _ex);
                    }
                }
                break;

            default:
                throw new BAD_OPERATION();
            }
        } catch (SystemException _ex) {
            // System exceptions, including BAD_OPERATION from the default case, leave unchanged;
            // every other throwable is wrapped in UnknownException.
            throw _ex;
        } catch (Throwable _ex) {
           throw new org.omg.CORBA.portable.UnknownException(_ex);
        }
        return _output;
    }

    public abstract TranslatorMgmt create() throws java.rmi.RemoteException, javax.ejb.CreateException;

    public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

    public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

    public abstract void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;

    public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
