/*
 * Serves remote calls on an alarm-viewer object over CORBA by turning each incoming request into a
 * call on an AlarmViewerAccessOperations implementation. A request reaches the instance _invoke
 * with an operation name. The static _methods table maps that name to a group and an index, and
 * the call goes either to the static _invoke switch here or to EJBObjectPOA for the EJB lifecycle
 * operations. Each switch case reads its arguments from the request stream in declaration order,
 * calls the target, and writes either a normal reply with the result or an exception reply holding
 * a repository id and the exception value. The class-valued static fields are resolved on first
 * use through classForName and then shared by all later requests.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant: the concrete subclass implements the AlarmViewerAccessOperations methods, and
 * this class supplies the request dispatch that the ORB drives through InvokeHandler.
 */
public abstract class AlarmViewerAccessPOA extends Servant
        implements InvokeHandler, AlarmViewerAccessOperations {

    /**
     * Repository ids this servant reports as supported, most specific first. _all_interfaces
     * returns this same array for every object id, so every object served by a subclass instance
     * presents one type to clients. Changing an entry changes which client-side type checks
     * succeed.
     */
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
            "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000",
            "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface:0000000000000000"
    };

    /**
     * Gets the object reference for this servant from its current ORB, which activates it
     * implicitly if the POA policy allows, and narrows it to the typed AlarmViewerAccess
     * interface.
     */
    public AlarmViewerAccess _this() {
        return AlarmViewerAccessHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but first ties the servant to the given ORB, for use before
     * the servant has been associated with any ORB.
     */
    public AlarmViewerAccess _this(ORB orb) {
        return AlarmViewerAccessHelper.narrow(super._this_object(orb));
    }

    /**
     * Filled once during class initialization and only read afterwards. It maps an operation name
     * as it appears on the wire to a two-element array {group, index}. Group 0 means the switch in
     * the static _invoke below, group 1 means EJBObjectPOA._invoke, and the index is the case
     * number within that group. Hashtable is synchronized, so concurrent lookups from request
     * threads need no extra locking.
     */
    private static Dictionary _methods = new Hashtable();

    static {
        // The two login overloads cannot share one wire name, so each key carries its parameter
        // types. This key takes four wide-string values and lands in case 0; the two-argument key
        // below lands in case 1. An index here must match its case label in the static _invoke,
        // because renumbering only one side sends requests to the wrong method.
        _methods.put("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[]{0, 0});
        _methods.put("login__CORBA_WStringValue__CORBA_WStringValue", new int[]{0, 1});
        _methods.put("logout", new int[]{0, 2});
        _methods.put("findProperty", new int[]{0, 3});
        _methods.put("getProperty", new int[]{0, 4});
        _methods.put("getProperties", new int[]{0, 5});
        _methods.put("getPreviousAlarmBlock", new int[]{0, 6});
        _methods.put("getInitialColumnNames", new int[]{0, 7});
        _methods.put("getAvailableColumnNames", new int[]{0, 8});
        _methods.put("acknowledgeAlarmNoComment", new int[]{0, 9});
        _methods.put("getMessagesWithPrefix", new int[]{0, 10});
        _methods.put("getNextAlarmBlock", new int[]{0, 11});
        _methods.put("getLatestAlarmDefinition", new int[]{0, 12});
        _methods.put("getUserFilter", new int[]{0, 13});
        _methods.put("getAvailableSeverities", new int[]{0, 14});
        _methods.put("getInitialSeverities", new int[]{0, 15});
        _methods.put("getDefaultAvailableNetworkClasses", new int[]{0, 16});
        _methods.put("validateUser", new int[]{0, 17});
        _methods.put("getAvailableNetworkClasses", new int[]{0, 18});
        _methods.put("clearAlarm", new int[]{0, 19});
        _methods.put("setUserFilter", new int[]{0, 20});
        _methods.put("acknowledgeAlarmWithComment", new int[]{0, 21});
        // Group 1 entries are the EJBObject operations inherited through the interface. Their
        // indexes are the ones EJBObjectPOA._invoke understands, not the cases of the switch in
        // this class.
        _methods.put("_get_handle", new int[]{1, 0});
        _methods.put("_get_EJBHome", new int[]{1, 1});
        _methods.put("_get_primaryKey", new int[]{1, 2});
        _methods.put("remove", new int[]{1, 3});
        _methods.put("isIdentical", new int[]{1, 4});
    }

    /**
     * Ignores both arguments: every object id served here reports the same list held in __ids.
     */
    public String[] _all_interfaces(POA poa, byte[] oid) {
        return __ids;
    }

    /**
     * Entry point the ORB calls for each request. Example: opName "logout" maps to {0, 2}, so the
     * request goes to case 2 of the static _invoke with this servant as target. "remove" maps to
     * {1, 3} and is handled by EJBObjectPOA with index 3.
     */
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
        // A name missing from the table gives null, including a misspelled name or an overload
        // name mangled differently. It is rejected with BAD_OPERATION before any argument is read.
        int[] map = (int[]) _methods.get(opName);
        if (map == null)
            throw new BAD_OPERATION();
        switch (map[0]) {
            case 0:
                return _invoke(this, map[1], in, handler);
            case 1:
                // Passing this servant lets EJBObjectPOA call the EJB operations on the same
                // object that handles the alarm operations.
                return EJBObjectPOA._invoke(this, map[1], in, handler);
        }
        // Reached only if a table entry has a group other than 0 or 1.
        throw new BAD_OPERATION();
    }

    /**
     * Unmarshals arguments, invokes the target and marshals the result for group 0. The method
     * index picks the case. Each case must read arguments in exactly the order and types the
     * client wrote them, because the stream has no field names and one mismatch misaligns every
     * later read. Declared exceptions of the target become exception replies, and CORBA system
     * exceptions pass through unchanged. Anything else thrown ends as an UnknownException wrapping
     * it, including a RemoteException rethrown by a case. The method is static and takes any
     * AlarmViewerAccessOperations, so it can dispatch to a target other than this servant.
     */
    public static OutputStream _invoke(AlarmViewerAccessOperations target, int method, InputStream in,
                                       ResponseHandler handler) {
        Object retval = null;
        // The outer try sorts every failure: a SystemException keeps its CORBA meaning for the
        // client, and all other throwables are wrapped so the ORB can still send a reply.
        try {
            switch (method) {
                // Four-argument login. Java evaluates the read calls left to right, so the first
                // value on the wire becomes the first parameter, and so on. Reordering the
                // parameters of login would silently swap values.
                case 0: {
                    try {
                        ApplicationSession _rv = target.login(
                                WStringValueHelper.read(in),
                                WStringValueHelper.read(in),
                                WStringValueHelper.read(in),
                                WStringValueHelper.read(in)
                        );
                        // The session is written as an object reference rather than by value, so
                        // the cast requires the returned session to also be a CORBA object, and
                        // the client receives a reference to it.
                        OutputStream _o1 = handler.createReply();
                        _o1.write_Object((org.omg.CORBA.Object) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        // RemoteException is not a CORBA SystemException, so this rethrow reaches
                        // the outer catch for Throwable and leaves as an UnknownException.
                        throw ex;
                    } catch (MetricaLoginException ex) {
                        // A login failure becomes a user exception reply. The repository id string
                        // goes first so the client can pick the exception class, then the
                        // exception itself is written as a value type.
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Two-argument login: same flow and same exception mapping as case 0, but only two
                // wide strings are read.
                case 1: {
                    try {
                        ApplicationSession _rv = target.login(
                                WStringValueHelper.read(in),
                                WStringValueHelper.read(in)
                        );
                        OutputStream _o1 = handler.createReply();
                        _o1.write_Object((org.omg.CORBA.Object) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaLoginException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Logout reads one session reference and writes an empty normal reply. No declared
                // exception is caught here, so any failure from logout goes through the outer
                // catches.
                case 2: {
                    // read_Object is given the session class so the stub created for the reference
                    // has that type, and PortableRemoteObject.narrow then checks and casts it. The
                    // ternary fills applicationSessionClass on first use and reuses it afterwards.
                    ApplicationSession _arg1 = (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                            (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                    : applicationSessionClass),
                            (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                    : applicationSessionClass);
                    target.logout(_arg1);
                    return handler.createReply();
                }
                // findProperty and getProperty both read two wide strings and return one Property
                // written as a value. Property must be serializable for the cast in the reply to
                // succeed, and neither case maps any exception to an exception reply.
                case 3: {
                    Property _rv = target.findProperty(
                            WStringValueHelper.read(in),
                            WStringValueHelper.read(in)
                    );
                    OutputStream _o1 = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                    return _o1;
                }
                case 4: {
                    Property _rv = target.getProperty(
                            WStringValueHelper.read(in),
                            WStringValueHelper.read(in)
                    );
                    OutputStream _o1 = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                    return _o1;
                }
                // Returns a Set of properties written by value. A MetricaBusinessException becomes
                // an exception reply; other failures go through the outer catches.
                case 5: {
                    try {
                        Set _rv = target.getProperties(WStringValueHelper.read(in));
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads a session reference, then an AlarmFilter value, then an Alarm value, and
                // returns a Vector written by value. The filter and alarm classes are resolved
                // lazily like the session class. Access, session and business exceptions each
                // become an exception reply with their own repository id.
                case 6: {
                    try {
                        Vector _rv = target.getPreviousAlarmBlock(
                                (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                (AlarmFilter) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((alarmFltrClass == null) ? alarmFltrClass = classForName("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter") : alarmFltrClass),
                                (Alarm) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((alarmClass == null) ? alarmClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.Alarm") : alarmClass)
                        );
                        // The whole Vector is sent as one value, so every element must itself be
                        // marshallable as a value for the reply to be written.
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads only a session reference and returns a String array written as a value.
                // Access and session exceptions become exception replies. Cases 8, 14 and 15
                // follow the same shape.
                case 7: {
                    try {
                        String _rv[] = target.getInitialColumnNames((ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass));
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(_rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Same argument and exception handling as case 7, calling getAvailableColumnNames
                // instead.
                case 8: {
                    try {
                        String _rv[] = target.getAvailableColumnNames((ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass));
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(_rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads a session reference, an int and a wide string, in that order, and the
                // reply carries no result. Only MetricaBusinessException is mapped to an exception
                // reply here.
                case 9: {
                    try {
                        ApplicationSession _arg1 = (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass);
                        // read_long reads a CORBA long, which is 32 bits and fits a Java int
                        // exactly. Reading it with any other primitive read would shift every
                        // following value.
                        int _arg2 = in.read_long();
                        String _arg3 = WStringValueHelper.read(in);
                        // The int and string reach the target exactly as sent, because no range or
                        // null check happens in this dispatch code.
                        target.acknowledgeAlarmNoComment(_arg1, _arg2, _arg3);
                        return handler.createReply();
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads one wide string and returns a Map written by value, so the Map the target
                // returns must be serializable. No exception is mapped to an exception reply in
                // this case.
                case 10: {
                    String _arg1 = WStringValueHelper.read(in);
                    Map _rv = target.getMessagesWithPrefix(_arg1);
                    OutputStream _o1 = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                    return _o1;
                }
                // Same arguments, result type and exception mapping as case 6, calling
                // getNextAlarmBlock instead.
                case 11: {
                    try {
                        Vector _rv = target.getNextAlarmBlock(
                                (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                (AlarmFilter) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((alarmFltrClass == null) ? alarmFltrClass = classForName("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter") : alarmFltrClass),
                                (Alarm) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((alarmClass == null) ? alarmClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.Alarm") : alarmClass)
                        );
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads a session reference and then an int, and replies with one wide-string
                // value. The catch clauses are listed in a different order from other cases, but
                // each of the three exceptions still gets its own repository id.
                case 12: {
                    try {
                        // The int is read inside the argument list after the session reference,
                        // and Java's left-to-right evaluation keeps that order on the wire.
                        String _rv = target.getLatestAlarmDefinition((ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                in.read_long()
                        );
                        OutputStream _o1 = handler.createReply();
                        // The result goes out as a wide-string value type, the same encoding used
                        // for string arguments in this switch, so the client must read it with the
                        // matching helper.
                        WStringValueHelper.write(_o1, _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads a session reference and two wide strings and returns a Properties object
                // written by value. Access, session and business exceptions become exception
                // replies.
                case 13: {
                    try {
                        Properties _rv = target.getUserFilter(
                                (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                WStringValueHelper.read(in),
                                WStringValueHelper.read(in)
                        );
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Same shape as case 7: one session reference in, a String array out, with access
                // and session exceptions mapped.
                case 14: {
                    try {
                        String _rv[] = target.getAvailableSeverities((ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass));
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(_rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Same shape as case 7, calling getInitialSeverities.
                case 15: {
                    try {
                        String _rv[] = target.getInitialSeverities((ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass));
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(_rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // One session reference in and a Vector written by value out; only session and
                // access exceptions are mapped.
                case 16: {
                    try {
                        Vector _rv = target.getDefaultAvailableNetworkClasses(
                                (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass));
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads a session reference and a wide string. It sends an empty reply when
                // validateUser returns normally, so the only outcome the client sees is whether an
                // access or session exception reply comes back instead.
                case 17: {
                    try {
                        ApplicationSession _arg1 = (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass);
                        String _arg2 = WStringValueHelper.read(in);
                        target.validateUser(_arg1, _arg2);
                        return handler.createReply();
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Same shape as case 16, calling getAvailableNetworkClasses, with access and
                // session exceptions mapped.
                case 18: {
                    try {
                        Vector _rv = target.getAvailableNetworkClasses(
                                (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass),
                                        (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                                : applicationSessionClass));
                        OutputStream _o1 = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value((Serializable) _rv);
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads a session reference and then an Alarm value and sends an empty reply on
                // success. Session, access and business exceptions are mapped.
                case 19: {
                    try {
                        ApplicationSession _arg1 = (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass);
                        // The Alarm is rebuilt from the stream as a value, so the server works on
                        // its own copy, and changes the target makes to it are not seen by the
                        // client.
                        Alarm _arg2 = (Alarm) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((alarmClass == null) ? alarmClass = classForName("com.renlalio.metrica.alarms.alarmservice.server.Alarm") : alarmClass);
                        target.clearAlarm(_arg1, _arg2);
                        return handler.createReply();
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Reads a session reference, two wide strings and a Properties value, in that
                // order, then sends an empty reply. Access, session and business exceptions become
                // exception replies.
                case 20: {
                    try {
                        ApplicationSession _arg1 = (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass);
                        String _arg2 = WStringValueHelper.read(in);
                        String _arg3 = WStringValueHelper.read(in);
                        // java.util.Properties is resolved by name through the same lazy cache as
                        // the application types. A failure to load it would surface as a
                        // NoClassDefFoundError wrapped in UnknownException.
                        Properties _arg4 = (Properties) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((propertiesClass == null) ? propertiesClass = classForName("java.util.Properties") : propertiesClass);
                        target.setUserFilter(_arg1, _arg2, _arg3, _arg4);
                        return handler.createReply();
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaAccessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaSessionException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // Like case 9 but with a second wide string: session reference, int, wide string,
                // wide string. Only MetricaBusinessException is mapped.
                case 21: {
                    try {
                        ApplicationSession _arg1 = (ApplicationSession) PortableRemoteObject.narrow(in.read_Object(
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass),
                                (applicationSessionClass == null) ? applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")
                                        : applicationSessionClass);
                        int _arg2 = in.read_long();
                        String _arg3 = WStringValueHelper.read(in);
                        String _arg4 = WStringValueHelper.read(in);
                        target.acknowledgeAlarmWithComment(_arg1, _arg2, _arg3, _arg4);
                        // The reply has no body; the client only learns that the call finished
                        // without a mapped exception.
                        OutputStream _o1 = handler.createReply();
                        return _o1;
                    } catch (RemoteException ex) {
                        throw ex;
                    } catch (MetricaBusinessException ex) {
                        OutputStream _o1 = handler.createExceptionReply();
                        _o1.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _o1).write_value(ex);
                        return _o1;
                    }
                }
                // An index with no case, which happens only if _methods and the switch disagree,
                // is rejected here inside the try, so the BAD_OPERATION passes through the
                // SystemException catch unchanged.
                default:
                    throw new BAD_OPERATION();
            }
        } catch (SystemException ex) {
            // BAD_OPERATION and other CORBA system exceptions, whether thrown by the ORB streams
            // or by the target, are rethrown as they are, so the client sees the standard
            // exception.
            throw ex;
        } catch (Throwable ex) {
            // Everything not handled above ends here: checked exceptions not mapped by a case, a
            // RemoteException rethrown by a case, runtime exceptions, and errors such as
            // NoClassDefFoundError from classForName.
            throw new UnknownException(ex);
        }
    }

    // Lazily resolved classes used when unmarshalling arguments
    static Class applicationSessionClass;

    /**
     * Cached class of Alarm. It stays null until a case that reads an Alarm value runs for the
     * first time.
     */
    static Class alarmClass;

    /**
     * Cached class of AlarmFilter, filled by case 6 or 11 on first use.
     */
    static Class alarmFltrClass;

    /**
     * Cached class of java.util.Properties, filled by case 20 on first use.
     */
    static Class propertiesClass;

    /**
     * Loads a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. That is an unchecked error, so the ternary expressions in the switch
     * can call this without their own try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Only the message of the original exception is kept; the ClassNotFoundException
            // itself is not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
