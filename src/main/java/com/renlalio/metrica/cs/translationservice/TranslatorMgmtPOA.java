/*
 * CORBA skeleton for the locale-management remote object. The ORB calls _invoke with an operation
 * name, and the static _methods table maps it to a group and an index. Group 0 goes to this
 * class's static _invoke and group 1 to EJBObjectPOA._invoke. The static _invoke reads arguments
 * from the request in declared order, calls the matching abstract operation, and writes a normal
 * reply or a TranslationException reply through the ResponseHandler. Subclasses implement the
 * eight abstract methods; localeClass caches the Class used to read Locale values.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class TranslatorMgmtPOA extends Servant
    implements InvokeHandler, TranslatorMgmtOperations {

    /**
     * Registers or finds this servant with the ORB and narrows the object reference to
     * TranslatorMgmt.
     */
    public TranslatorMgmt _this() {
        return TranslatorMgmtHelper.narrow(super._this_object());
    }

    public TranslatorMgmt _this(org.omg.CORBA.ORB orb) {
        return TranslatorMgmtHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository IDs for the remote interface and then EJBObject; the POA gets this same shared
     * array whatever object id it asks about.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.cs.translationservice.TranslatorMgmt:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) {
        return __ids;
    }

    // operation name -> { 0 = own operations, 1 = EJBObject operations; method index }
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        // Indexes 0 to 2 must match the case labels in the static _invoke below; changing one side
        // alone routes a request to the wrong operation or to BAD_OPERATION.
        _methods.put("getAvailableLocales", new int[] { 0, 0 });
        _methods.put("addLocale", new int[] { 0, 1 });
        _methods.put("removeLocale", new int[] { 0, 2 });
        // Group 1 indexes are decoded by EJBObjectPOA._invoke and follow its numbering.
        _methods.put("_get_handle", new int[] { 1, 0 });
        _methods.put("_get_EJBHome", new int[] { 1, 1 });
        _methods.put("_get_primaryKey", new int[] { 1, 2 });
        _methods.put("remove", new int[] { 1, 3 });
        _methods.put("isIdentical", new int[] { 1, 4 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
        org.omg.CORBA.portable.InputStream input,
        org.omg.CORBA.portable.ResponseHandler handler) {
            // For example, "addLocale" gives {0, 1}, so the static _invoke runs case 1; an unknown
            // name gives null and BAD_OPERATION.
            int[] methodInfo = (int[]) _methods.get(method);
            if (methodInfo == null) 
                throw new org.omg.CORBA.BAD_OPERATION();
            switch (methodInfo[0]) {
            case 0:
                return _invoke(this, methodInfo[1], input, handler);
            case 1:
                return EJBObjectPOA._invoke(this, methodInfo[1], input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
    }

    /**
     * Static and parameterised by target, so any TranslatorMgmtOperations implementation can be
     * dispatched through it.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(TranslatorMgmtOperations target, int methodID,
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            switch (methodID) {
            case 0: { // op_getAvailableLocales
                    try {
                        // The returned Map is written as a serialized value type, which needs the
                        // CORBA 2.3 output stream cast.
                        Map _res_getAvailableLocales = target.getAvailableLocales();
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable)_res_getAvailableLocales);
                    } catch (java.rmi.RemoteException _ex) {
                        // RemoteException is not a CORBA SystemException, so the outer catch wraps
                        // it in UnknownException.
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.translationservice.TranslationException _ex) {
                        // User-exception reply: the repository ID string comes first, then the
                        // TranslationException as a value.
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable) _ex);
                    }
                }
                break;

            case 1: { // op_addLocale
                    java.util.Locale _arg0_addLocale = null;
                    // Arguments must be read in the order the client wrote them, the Locale value
                    // first and then the string. The Locale Class is loaded on first use and
                    // cached in localeClass.
                    _arg0_addLocale = (java.util.Locale) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value((((localeClass != null) ? localeClass : (localeClass = loadClass("java.util.Locale")))));
                    // The string is read as a boxed wide-string value type, which can carry null.
                    java.lang.String _arg1_addLocale = org.omg.CORBA.WStringValueHelper.read(_input);
                    try {
                        target.addLocale(_arg0_addLocale, _arg1_addLocale);
                        // A void operation still needs an empty normal reply, or the method would
                        // return null.
                        _output = handler.createReply();
                    } catch (java.rmi.RemoteException _ex) {
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.translationservice.TranslationException _ex) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable) _ex);
                    }
                }
                break;

            case 2: { // op_removeLocale
                    java.util.Locale _arg0_removeLocale = null;
                    // Decodes the Locale the same way as addLocale; this operation has no second
                    // argument to read.
                    _arg0_removeLocale = (java.util.Locale) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value((((localeClass != null) ? localeClass : (localeClass = loadClass("java.util.Locale")))));
                    try {
                        target.removeLocale(_arg0_removeLocale);
                        _output = handler.createReply();
                    } catch (java.rmi.RemoteException _ex) {
                        throw _ex;
                    } catch (com.renlalio.metrica.cs.translationservice.TranslationException _ex) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable) _ex);
                    }
                }
                break;

            default:
                throw new BAD_OPERATION();
            }
        } catch (SystemException _ex) {
            // CORBA system exceptions such as BAD_OPERATION pass through unchanged. Every other
            // throwable, including RemoteException, is wrapped in UnknownException.
            throw _ex;
        } catch (Throwable _ex) {
           throw new org.omg.CORBA.portable.UnknownException(_ex);
        }
        return _output;
    }

    public abstract Map getAvailableLocales() throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public abstract void addLocale(java.util.Locale theLocale, java.lang.String theLanguage) throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public abstract void removeLocale(java.util.Locale locale) throws java.rmi.RemoteException, com.renlalio.metrica.cs.translationservice.TranslationException;

    public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;

    public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

    public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;

    public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;

    public abstract boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException;

    /**
     * Cache of java.util.Locale's Class, filled by the first addLocale or removeLocale request.
     */
    static Class localeClass;

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so the dispatch
     * code needs no extra throws clause.
     */
    static Class loadClass(String cname)
    {
        try {
            return Class.forName(cname);
        } catch( ClassNotFoundException e) {
            throw(new NoClassDefFoundError(e.getMessage()));
        }
    }
}
