/*
 * Dispatches incoming CORBA requests for the home to a servant. _invoke looks the operation name
 * up in _methods, whose int pair gives a group and an index. Group 0 goes to the static _invoke
 * below, which unmarshals the arguments, calls the AlarmExportRulesHomeOperations method and
 * writes the reply. Group 1 goes to the EJBHome skeleton. Subclasses supply the operations
 * themselves.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * POA skeleton for interface AlarmExportRulesHome
 */
public abstract class AlarmExportRulesHomePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHomeOperations
{
    // ------------------------------------------------------------------------
    // Private static data members
    // ------------------------------------------------------------------------
    static private String[] __ids = {
        "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Shared by all instances and filled once in the static block. For example, findAll maps to
     * {0,2}, so _invoke routes it to case 2 of the local switch.
     */
    static private java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        _methods.put("findByPrimaryKey", new int[] {0,0});
        // The two create overloads are told apart by names that append their wire parameter types,
        // here one wide string value.
        _methods.put("create__CORBA_WStringValue", new int[] {0,1});
        _methods.put("findAll", new int[] {0,2});
        _methods.put("create__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] {0,3});
        // Names starting with _get_ are attribute reads inherited from EJBHome; they are
        // dispatched with the indexes the EJBHome skeleton expects.
        _methods.put("_get_EJBMetaData", new int[] {1,0});
        _methods.put("_get_homeHandle", new int[] {1,1});
        _methods.put("remove__java_lang_Object", new int[] {1,2});
        _methods.put("remove__javax_ejb_Handle", new int[] {1,3});
    }

    // ------------------------------------------------------------------------
    // POA methods
    // ------------------------------------------------------------------------
    public AlarmExportRulesHome _this() {
        // Activates or looks up this servant through the POA and narrows the reference with a
        // checked narrow.
        return AlarmExportRulesHomeHelper.narrow(super._this_object());
    }

    public AlarmExportRulesHome _this(org.omg.CORBA.ORB orb) {
        return AlarmExportRulesHomeHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores poa and objectId; every object served here reports this interface first, then
     * EJBHome.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler) {
        // An unknown name yields null and BAD_OPERATION. A group other than 0 or 1 cannot come
        // from the static table but is also rejected.
        int i[] = (int[])_methods.get(method);
        if (i == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch(i[0]) {
        case 0:
            return _invoke(this, i[1], _is, handler);
        case 1:
            return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, i[1], _is, handler);
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static so another skeleton can reuse it with any servant that implements the operations. A
     * checked application exception becomes an exception reply: a repository id string followed by
     * the exception written as a value. Everything else leaves through the outer catches.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(AlarmExportRulesHomeOperations servant, int method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler) {
        try {
            switch(method) {
                case 0: {
                    try {
                        // Arguments are read in the client's write order; a WStringValue can carry
                        // a null string.
                        String ruleId = org.omg.CORBA.WStringValueHelper.read(_is);
                        AlarmExportRules ret = servant.findByPrimaryKey(ruleId);
                        org.omg.CORBA.portable.OutputStream _os = handler.createReply();
                        // The entity is returned as an object reference, so the client gets a
                        // remote proxy, not a copy.
                        _os.write_Object((org.omg.CORBA.Object)ret);
                        return _os;
                    }
                    catch (java.rmi.RemoteException _ex) {
                        // This rethrown exception is not a SystemException, so the outer Throwable
                        // catch turns it into UnknownException.
                        throw _ex;
                    }
                    catch (javax.ejb.FinderException _ex) {
                        org.omg.CORBA.portable.OutputStream _os = handler.createExceptionReply();
                        _os.write_string("IDL:javax/ejb/FinderEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(_ex);
                        return _os;
                    }
                }
                case 1: {
                    try {
                        String ruleId = org.omg.CORBA.WStringValueHelper.read(_is);
                        AlarmExportRules ret = servant.create(ruleId);
                        org.omg.CORBA.portable.OutputStream _os = handler.createReply();
                        _os.write_Object((org.omg.CORBA.Object)ret);
                        return _os;
                    }
                    catch (java.rmi.RemoteException _ex) {
                        throw _ex;
                    }
                    catch (javax.ejb.CreateException _ex) {
                        org.omg.CORBA.portable.OutputStream _os = handler.createExceptionReply();
                        _os.write_string("IDL:javax/ejb/CreateEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(_ex);
                        return _os;
                    }
                }
                case 2: {
                    try {
                        java.util.Collection ret = servant.findAll();
                        org.omg.CORBA.portable.OutputStream _os = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)ret);
                        return _os;
                    }
                    catch (java.rmi.RemoteException _ex) {
                        throw _ex;
                    }
                    catch (javax.ejb.FinderException _ex) {
                        org.omg.CORBA.portable.OutputStream _os = handler.createExceptionReply();
                        _os.write_string("IDL:javax/ejb/FinderEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(_ex);
                        return _os;
                    }
                }
                case 3: {
                    try {
                        String ruleId = org.omg.CORBA.WStringValueHelper.read(_is);
                        // The boolean sits between the wide strings in the same order as the
                        // create parameters; reading in any other order would misalign every later
                        // field.
                        boolean isActive = _is.read_boolean();
                        String alarmExportFormat = org.omg.CORBA.WStringValueHelper.read(_is);
                        String alarmTypes = org.omg.CORBA.WStringValueHelper.read(_is);
                        String targetGroupId = org.omg.CORBA.WStringValueHelper.read(_is);
                        String targetId = org.omg.CORBA.WStringValueHelper.read(_is);
                        AlarmExportRules ret = servant.create(ruleId, isActive, alarmExportFormat, alarmTypes, targetGroupId, targetId);
                        org.omg.CORBA.portable.OutputStream _os = handler.createReply();
                        _os.write_Object((org.omg.CORBA.Object)ret);
                        return _os;
                    }
                    catch (java.rmi.RemoteException _ex) {
                        throw _ex;
                    }
                    catch (javax.ejb.CreateException _ex) {
                        org.omg.CORBA.portable.OutputStream _os = handler.createExceptionReply();
                        _os.write_string("IDL:javax/ejb/CreateEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(_ex);
                        return _os;
                    }
                }
                default:
                    throw new org.omg.CORBA.BAD_OPERATION();
            }
        }
        catch (org.omg.CORBA.SystemException _ex) {
            // CORBA system exceptions, including BAD_OPERATION from the default case, pass to the
            // ORB unchanged.
            throw _ex;
        }
        catch (java.lang.Throwable _ex) {
            // Any other failure, such as a runtime exception from the servant, is wrapped so the
            // ORB can report it to the client.
            throw new org.omg.CORBA.portable.UnknownException(_ex);
        }
    }
}
