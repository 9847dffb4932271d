/*
 * Server-side skeleton that receives CORBA requests for the alarm export rule remote interface and
 * routes each one to a Java call. The instance _invoke looks up the wire operation name in
 * _methods and gets a pair: group 0 goes to the static _invoke here, which reads arguments, calls
 * the AlarmExportRulesOperations method supplied by a subclass and writes the reply, and group 1
 * goes to EJBObjectPOA._invoke for the inherited EJBObject operations. Strings travel as
 * wide-string value boxes and booleans as CORBA booleans. A SystemException passes through as is,
 * and any other Throwable becomes an UnknownException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AlarmExportRulesPOA
        extends Servant
        implements InvokeHandler, AlarmExportRulesOperations {
    /**
     * Repository IDs this servant supports, with its own interface first and EJBObject second;
     * _all_interfaces returns this same array whatever POA or object id it is asked about.
     */
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Narrows the reference of the object this servant incarnates. The no-argument form relies on
     * the ORB the servant is already tied to, and the other form names the ORB to use.
     */
    public AlarmExportRules _this() {
        return AlarmExportRulesHelper.narrow(super._this_object());
    }

    public AlarmExportRules _this(ORB orb) {
        return AlarmExportRulesHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Maps each wire operation name to {group, case}. Attributes arrive as _get_/_set_ names, and
     * rule_id has only a getter, so "_set_rule_id" is not found and fails. For example,
     * "_set_is_active" gives {0, 5}, and case 5 of the static _invoke reads one boolean and calls
     * setIs_active. The raw Hashtable is filled once in the static block and only read afterwards.
     */
    private static Dictionary _methods = new Hashtable();

    static {
        _methods.put("_get_alarm_export_format", new int[] {0, 0});
        _methods.put("_set_alarm_export_format", new int[] {0, 1});
        _methods.put("_get_alarm_types", new int[] {0, 2});
        _methods.put("_set_alarm_types", new int[] {0, 3});
        _methods.put("_get_is_active", new int[] {0, 4});
        _methods.put("_set_is_active", new int[] {0, 5});
        _methods.put("_get_rule_id", new int[] {0, 6});
        _methods.put("_get_target_group_id", new int[] {0, 7});
        _methods.put("_set_target_group_id", new int[] {0, 8});
        _methods.put("_get_target_id", new int[] {0, 9});
        _methods.put("_set_target_id", new int[] {0, 10});
        _methods.put("_get_handle", new int[] {1, 0});
        _methods.put("_get_EJBHome", new int[] {1, 1});
        _methods.put("_get_primaryKey", new int[] {1, 2});
        _methods.put("remove", new int[] {1, 3});
        _methods.put("isIdentical", new int[] {1, 4});
    }

    public OutputStream _invoke(String method, InputStream _is,
                                ResponseHandler handler) {
        int[] method_info = (int[]) _methods.get(method);
        // An unknown name fails with BAD_OPERATION before anything is read from the request
        // stream.
        if (method_info == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // translate the _get_/_set_ to a type and operation
        switch (method_info[0]) {
        case 0:
            return _invoke(this, method_info[1], _is, handler);
        case 1:
            // Group-1 case numbers 0 to 4 follow EJBObjectPOA's own numbering, not this class's
            // switch, so they must stay aligned with that dispatcher.
            return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this,
                    method_info[1], _is, handler);

        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static so that any AlarmExportRulesOperations implementation can be served, not just this
     * servant. The method number must be one of the group-0 values from _methods, 0 to 10. Each
     * case either assigns _out or throws, so a normal return always carries a reply stream.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(
            AlarmExportRulesOperations obj,
            int method,
            InputStream _is,
            ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;

        switch (method) {
        case 0: {
            try {
                // Getters call the operation before createReply, so if the operation fails no
                // reply has been started and only the exception travels back.
                java.lang.String _result = obj.getAlarm_export_format();
                _out = handler.createReply();
                WStringValueHelper.write(_out, _result);
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 1: {
            try {
                // Setters read their argument from the request before calling the operation, and
                // their reply has an empty body.
                String _arg0 = WStringValueHelper.read(_is);
                obj.setAlarm_export_format(_arg0);
                _out = handler.createReply();
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 2: {
            try {
                java.lang.String _result = obj.getAlarm_types();
                _out = handler.createReply();
                WStringValueHelper.write(_out, _result);
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 3: {
            try {
                String _arg0 = WStringValueHelper.read(_is);
                obj.setAlarm_types(_arg0);
                _out = handler.createReply();
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 4: {
            try {
                boolean _result = obj.getIs_active();
                _out = handler.createReply();
                // A boolean attribute is written as a CORBA boolean, not as a boxed value.
                _out.write_boolean(_result);
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 5: {
            try {
                boolean _arg0 = _is.read_boolean();
                obj.setIs_active(_arg0);
                _out = handler.createReply();
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 6: {
            try {
                java.lang.String _result = obj.getRule_id();
                _out = handler.createReply();
                WStringValueHelper.write(_out, _result);
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 7: {
            try {
                java.lang.String _result = obj.getTarget_group_id();
                _out = handler.createReply();
                WStringValueHelper.write(_out, _result);
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 8: {
            try {
                String _arg0 = WStringValueHelper.read(_is);
                obj.setTarget_group_id(_arg0);
                _out = handler.createReply();
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 9: {
            try {
                java.lang.String _result = obj.getTarget_id();
                _out = handler.createReply();
                WStringValueHelper.write(_out, _result);
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }
        case 10: {
            try {
                String _arg0 = WStringValueHelper.read(_is);
                obj.setTarget_id(_arg0);
                _out = handler.createReply();
            } catch (org.omg.CORBA.SystemException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new org.omg.CORBA.portable.UnknownException(ex);
            }
            break;
        }

        default:
            // Reached only when _methods holds a group-0 number that has no case here.
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return _out;
    }
}
