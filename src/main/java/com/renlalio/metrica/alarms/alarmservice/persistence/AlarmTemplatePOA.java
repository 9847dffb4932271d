/*
 * Server-side skeleton for an alarm template object. An incoming request name is looked up in a
 * static table that maps it to an owner (0 for the template's own attributes, 1 for the standard
 * EJBObject operations) and an index. Owner-0 requests go to the static _invoke, which unmarshals
 * any setter argument from the input stream, calls the matching AlarmTemplateOperations method,
 * and writes getter results into a reply created from the handler. Owner-1 requests go to the
 * shared EJBObjectPOA dispatcher. Unknown names raise BAD_OPERATION, and non-CORBA failures are
 * wrapped as UnknownException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public abstract class AlarmTemplatePOA extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateOperations
{
    /**
     * Repository ids returned for every POA and object id, with this interface listed before
     * EJBObject.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Narrows the servant's activated object reference to the AlarmTemplate type.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate _this() {
        return com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHelper.narrow(super._this_object());
    }

    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate _this(org.omg.CORBA.ORB orb) {
        return com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) {
        return __ids;
    }

    // Operation name -> {0 = this interface / 1 = EJBObject, method index}
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // Attribute accessors use the CORBA _get_/_set_ name prefixes, and the second number must
        // equal the case label in the static _invoke.
        _methods.put("_get_xml_document",new int[] {0, 0});
        _methods.put("_set_xml_document",new int[] {0, 1});
        _methods.put("_get_context_id",new int[] {0, 2});
        _methods.put("_get_template_id",new int[] {0, 3});
        _methods.put("_get_time_stamp",new int[] {0, 4});
        _methods.put("_set_time_stamp",new int[] {0, 5});
        _methods.put("_get_version_id",new int[] {0, 6});
        // Owner-1 entries are handed to EJBObjectPOA._invoke, so their indexes refer to that
        // dispatcher rather than to the switch below.
        _methods.put("_get_handle",new int[] {1, 0});
        _methods.put("_get_EJBHome",new int[] {1, 1});
        _methods.put("_get_primaryKey",new int[] {1, 2});
        _methods.put("remove",new int[] {1, 3});
        _methods.put("isIdentical",new int[] {1, 4});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,org.omg.CORBA.portable.InputStream input,org.omg.CORBA.portable.ResponseHandler handler) {
        // For example, "_get_context_id" yields {0, 2}, which routes to case 2 and writes the int
        // as a CORBA long.
        int methodType[] = (int[]) _methods.get(method);
        if (methodType == null) {
           throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (methodType[0]) {
            case 0:
               return _invoke(this,methodType[1],input,handler);
            case 1:
               return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this,methodType[1],input,handler);
            default:
               throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Takes the operations object as a parameter, so any AlarmTemplateOperations implementation
     * can be dispatched, not only this servant.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateOperations _torb,int methodIndex,org.omg.CORBA.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        try {
            switch (methodIndex) {
                case 0: {
                    char __result[] = null;
                    __result = _torb.getXml_document();
                    // The reply is created only after the servant call returns, so an exception
                    // from the getter ends in the catch blocks before any reply exists.
                    _out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(__result);
                    return _out;
                }
                case 1: {
                    char[] partial_value;
                    // Setter arguments are read as value types with their expected class, which is
                    // resolved once and then cached in the static field.
                    partial_value = (char[]) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(charArrayClass == null ? (charArrayClass = classForName("[C")) : charArrayClass);
                    _torb.setXml_document(partial_value);
                    // Setters return a reply with no body.
                    _out = handler.createReply();
                    return _out;
                }
                case 2: {
                    int __result = 0;
                    __result = _torb.getContext_id();
                    _out = handler.createReply();
                    // A CORBA long is 32 bits, the same width as a Java int.
                    _out.write_long(__result);
                    return _out;
                }
                case 3: {
                    String __result = null;
                    __result = _torb.getTemplate_id();
                    _out = handler.createReply();
                    // Strings are written as boxed wide-string values, which can represent a null
                    // result.
                    org.omg.CORBA.WStringValueHelper.write(_out,__result);
                    return _out;
                }
                case 4: {
                    java.sql.Timestamp __result = null;
                    __result = _torb.getTime_stamp();
                    _out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(__result);
                    return _out;
                }
                case 5: {
                    java.sql.Timestamp partial_value;
                    partial_value = (java.sql.Timestamp) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(timestampClass == null ? (timestampClass = classForName("java.sql.Timestamp")) : timestampClass);
                    _torb.setTime_stamp(partial_value);
                    _out = handler.createReply();
                    return _out;
                }
                case 6: {
                    String __result = null;
                    __result = _torb.getVersion_id();
                    _out = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_out,__result);
                    return _out;
                }
                default:
                    // A table entry whose index has no case here also ends in BAD_OPERATION.
                    throw new org.omg.CORBA.BAD_OPERATION();
            }
        }
        catch (org.omg.CORBA.SystemException x) { throw x; }
        catch (Throwable x) { throw new org.omg.CORBA.portable.UnknownException(x); }
    }

    /**
     * Class objects cached on first use by the setter cases.
     */
    static Class charArrayClass;

    static Class timestampClass;

    /**
     * Reports a missing class as NoClassDefFoundError. Inside _invoke, the Throwable handler
     * catches that Error and rethrows it as UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

}
