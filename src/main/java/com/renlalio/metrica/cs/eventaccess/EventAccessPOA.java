/*
 * Serves remote calls for the event-access object over CORBA. The ORB hands each request's
 * operation name and argument stream to _invoke, which looks the name up in the static methodTable
 * to get a pair of group and case numbers. Group 0 runs the static _invoke here: it reads
 * arguments in a fixed order, calls the matching abstract method on the target, and writes either
 * a normal reply or an exception reply carrying a repository ID and the exception as a value.
 * Group 1 goes to EJBObjectPOA._invoke for the bean operations. A concrete subclass supplies every
 * operation, and Class objects needed for unmarshalling are looked up once and cached in static
 * fields.
 */
package com.renlalio.metrica.cs.eventaccess;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Set;

import org.omg.PortableServer.Servant;

/**
 * Servant base class that the ORB dispatches to through InvokeHandler. A subclass must implement
 * both the type-specific and the type-independent abstract methods, because the dispatchers call
 * them on this servant, either directly or through casts to the other remote interfaces.
 */
public abstract class EventAccessPOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, EventAccessOperations {
    /**
     * Narrows this servant's object reference to the typed EventAccess interface, so callers get a
     * reference on which the event-access operations can be called instead of a plain CORBA
     * object.
     */
    public EventAccess _this() {
        return EventAccessHelper.narrow(super._this_object());
    }
    
    /**
     * Same as the no-argument form, but gets the reference through the given ORB.
     */
    public EventAccess _this(org.omg.CORBA.ORB orb) {
        return EventAccessHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both the POA and the object ID, so every object served by this class reports the
     * same four repository IDs.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return repositoryIds;
    }
    
    /**
     * One RMI-style repository ID for each remote interface the servant answers for, with the
     * event-access interface first and then the EJB object, access-module and property-manager
     * interfaces.
     */
    private static String[] repositoryIds = {
        "RMI:com.renlalio.metrica.cs.eventaccess.EventAccess:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
        "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000"
    };

    /**
     * Entry point the ORB calls for each request. The table entry is {group, case}. For example,
     * "getLocaleString" maps to {0, 7} and runs case 7 of the static _invoke below, while "remove"
     * maps to {1, 3} and is handed to EJBObjectPOA._invoke with index 3.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        int[] indexes = (int[]) methodTable.get(opName);
        // A name that is not a key in methodTable is rejected as BAD_OPERATION before any argument
        // is read from the stream.
        if (indexes == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // Passing this as the target lets the static dispatchers reach the subclass's overrides.
        switch (indexes[0]) {
            case 0: return _invoke(this, indexes[1], _input, handler);
            case 1: return EJBObjectPOA._invoke(this, indexes[1], _input, handler);
            // Reached only if a table entry carries a group number other than 0 or 1.
            default: throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static, so it works on any EventAccessOperations target and not just this servant. Each case
     * reads the arguments in exactly the order the client wrote them, and most are wide strings,
     * so swapping two reads would pass values to the wrong parameters without any error. The reply
     * stream is created only after the target call returns, so a thrown exception never leaves a
     * partly written normal reply behind.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(EventAccessOperations target, int index, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            switch (index) {
                case 0: {
                    // Four wide strings in the order username, password, host, locale. The
                    // four-argument login is chosen by the long key that lists four WStringValue
                    // parameters.
                    String username = org.omg.CORBA.WStringValueHelper.read(_input);
                    String password = org.omg.CORBA.WStringValueHelper.read(_input);
                    String host = org.omg.CORBA.WStringValueHelper.read(_input);
                    String locale = org.omg.CORBA.WStringValueHelper.read(_input);
                    try {
                        // The cast assumes the target also implements AccessModuleInterface. If it
                        // does not, the ClassCastException reaches the outer Throwable handler and
                        // the client sees UnknownException.
                        ApplicationSession _result = ((AccessModuleInterface) target).login(username, password, host, locale);
                        _output = handler.createReply();
                        // The cast requires the returned session to be a CORBA object. It is sent
                        // as an object reference, and later cases read such a reference back with
                        // read_Object.
                        _output.write_Object((org.omg.CORBA.Object) _result);
                    } catch (java.rmi.RemoteException e) {
                        // Rethrown only to keep it out of the login-exception branch. The outer
                        // catch still wraps it as UnknownException, because RemoteException is not
                        // a CORBA SystemException.
                        throw e;
                    } catch (com.renlalio.metrica.security.service.MetricaLoginException e) {
                        // A login failure becomes a user-exception reply. The repository ID string
                        // goes first so the client can tell which exception type follows, and then
                        // the exception itself is marshalled as a value.
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 1: {
                    // Two-argument login. Its key lists two WStringValue parameters, which keeps
                    // it apart from the four-argument overload in case 0.
                    String username = org.omg.CORBA.WStringValueHelper.read(_input);
                    String password = org.omg.CORBA.WStringValueHelper.read(_input);
                    try {
                        ApplicationSession _result = ((AccessModuleInterface) target).login(username, password);
                        _output = handler.createReply();
                        _output.write_Object((org.omg.CORBA.Object) _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.service.MetricaLoginException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 2: {
                    // The session arrives as an object reference and is narrowed to
                    // ApplicationSession. Its Class is loaded on first use and stored in
                    // applicationSessionClass, so later requests skip Class.forName. The lookup
                    // expression appears twice because both read_Object and narrow need the class.
                    com.renlalio.metrica.security.service.ApplicationSession appSession = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    ((AccessModuleInterface) target).logout(appSession);
                    // logout declares no user exception, so there is no exception-reply path, and
                    // its reply has no body.
                    _output = handler.createReply();
                    break;
                }
                
                case 3: {
                    String category = org.omg.CORBA.WStringValueHelper.read(_input);
                    String type = org.omg.CORBA.WStringValueHelper.read(_input);
                    // Properties are written with write_value rather than as object references
                    // like sessions. A result that is not Serializable fails the cast, and the
                    // client then gets UnknownException.
                    Property _result = ((PropertyManagerAccessInterface) target).findProperty(category, type);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    break;
                }
                
                case 4: {
                    String category = org.omg.CORBA.WStringValueHelper.read(_input);
                    String type = org.omg.CORBA.WStringValueHelper.read(_input);
                    // Reads the same two strings as case 3 but calls getProperty instead of
                    // findProperty. Neither method declares a user exception.
                    Property _result = ((PropertyManagerAccessInterface) target).getProperty(category, type);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    break;
                }
                
                case 5: {
                    String id = org.omg.CORBA.WStringValueHelper.read(_input);
                    try {
                        // MetricaBusinessException is the only user exception among the property
                        // operations. It goes back with its own repository ID instead of the
                        // access-exception ID that cases 6 to 16 use.
                        Set _result = ((PropertyManagerAccessInterface) target).getProperties(id);
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.cs.util.MetricaBusinessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 6: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    try {
                        // The column-name array is written with write_value and needs no
                        // Serializable cast, because Java arrays are already serializable.
                        String[] _result = target.getAvailableColumnNames(metadata);
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 7: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    // The session is read before the code string, matching the parameter order of
                    // getLocaleString. The result is written as a wide string value through
                    // WStringValueHelper, not through write_value.
                    String code = org.omg.CORBA.WStringValueHelper.read(_input);
                    try {
                        String _result = target.getLocaleString(metadata, code);
                        _output = handler.createReply();
                        org.omg.CORBA.WStringValueHelper.write(_output, _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 8: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    try {
                        // This Vector result, like those of cases 9, 13, 14 and 16, is cast to
                        // Serializable and marshalled as a value.
                        java.util.Vector _result = target.getAvailableEventNames(metadata);
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 9: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    try {
                        // Same shape as case 8: one session in, a Vector out, and MetricaAccessEx
                        // on refusal.
                        java.util.Vector _result = target.getAvailableChannels(metadata);
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 10: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    // getBaseEvent declares only RemoteException, so, as in case 15, there is no
                    // exception-reply branch and any failure ends as UnknownException.
                    Event _result = target.getBaseEvent(metadata);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    break;
                }
                
                case 11: {
                    com.renlalio.metrica.security.service.ApplicationSession appSession = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    try {
                        // validateUser returns nothing. Success sends an empty reply and a refused
                        // user gets the MetricaAccessEx reply, so the client learns the outcome
                        // only from whether an exception arrives.
                        target.validateUser(appSession);
                        _output = handler.createReply();
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 12: {
                    // Takes no arguments, so nothing is read from the input stream before the
                    // call.
                    target.optimizeEventAccess();
                    _output = handler.createReply();
                    break;
                }
                
                case 13: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    // The filter and the base event follow the session in the stream and are read
                    // as values, each with its own cached Class. The read order of session,
                    // filter, event must match the client's write order.
                    EventAccessFilter eventAccessFilter = (EventAccessFilter) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(eventAccessFilterClass != null ? eventAccessFilterClass : (eventAccessFilterClass = loadClass("com.renlalio.metrica.cs.eventaccess.EventAccessFilter")));
                    Event baseEvent = (Event) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(eventClass != null ? eventClass : (eventClass = loadClass("com.renlalio.metrica.cs.eventaccess.Event")));
                    try {
                        // Argument handling is identical to case 16; only the target method
                        // differs.
                        java.util.Vector _result = target.getPreviousEventBlock(metadata, eventAccessFilter, baseEvent);
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 14: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    try {
                        // Same handling as cases 8 and 9, for the event-type list.
                        java.util.Vector _result = target.getAvailableEventTypes(metadata);
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                case 15: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    // Like case 10, no user exception is declared, so only the normal reply is
                    // built.
                    Event _result = target.getMostRecentEvent(metadata);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    break;
                }
                
                case 16: {
                    com.renlalio.metrica.security.service.ApplicationSession metadata = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
                    EventAccessFilter eventAccessFilter = (EventAccessFilter) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(eventAccessFilterClass != null ? eventAccessFilterClass : (eventAccessFilterClass = loadClass("com.renlalio.metrica.cs.eventaccess.EventAccessFilter")));
                    Event baseEvent = (Event) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(eventClass != null ? eventClass : (eventClass = loadClass("com.renlalio.metrica.cs.eventaccess.Event")));
                    try {
                        java.util.Vector _result = target.getNextEventBlock(metadata, eventAccessFilter, baseEvent);
                        _output = handler.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
                    } catch (java.rmi.RemoteException e) {
                        throw e;
                    } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
                        _output = handler.createExceptionReply();
                        _output.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(e);
                    }
                    break;
                }
                
                // Reached when a table entry names a case above 16, or when another caller passes
                // an index that is not listed.
                default: throw new org.omg.CORBA.BAD_OPERATION();
            }
            // Either a normal reply or a user-exception reply; the ORB sends whichever one was
            // built.
            return _output;
        } catch (org.omg.CORBA.SystemException e) {
            // CORBA system exceptions such as BAD_OPERATION pass through unchanged, so the client
            // sees their real type.
            throw e;
        } catch (java.lang.Throwable e) {
            // Every other throwable is wrapped as UnknownException. This includes rethrown
            // RemoteExceptions, failed casts and the NoClassDefFoundError from loadClass.
            throw new org.omg.CORBA.portable.UnknownException(e);
        }
    }

    // Type-specific operations
    public abstract com.renlalio.metrica.security.service.ApplicationSession login(String username, String password) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException;
    /**
     * Each abstract method here is called from exactly one case of the static _invoke. Changing a
     * signature means changing the reads and writes in that case to match.
     */
    public abstract com.renlalio.metrica.security.service.ApplicationSession login(String username, String password, String host, String locale) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException;
    public abstract void logout(com.renlalio.metrica.security.service.ApplicationSession appSession) throws java.rmi.RemoteException;
    /**
     * The dispatcher passes its first string as mid and its second as name, in that order.
     */
    public abstract com.renlalio.metrica.cs.propertyservice.common.Property findProperty(String mid, String name) throws java.rmi.RemoteException;
    public abstract com.renlalio.metrica.cs.propertyservice.common.Property getProperty(String category, String type) throws java.rmi.RemoteException;
    /**
     * Its business exception is the only one the dispatcher reports under the MetricaBusinessEx
     * repository ID.
     */
    public abstract java.util.Set getProperties(String mid) throws com.renlalio.metrica.cs.util.MetricaBusinessException, java.rmi.RemoteException;
    public abstract String[] getAvailableColumnNames(com.renlalio.metrica.security.service.ApplicationSession metadata) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
    public abstract String getLocaleString(com.renlalio.metrica.security.service.ApplicationSession metadata, String column) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
    public abstract java.util.Vector getAvailableEventNames(com.renlalio.metrica.security.service.ApplicationSession metadata) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
    public abstract java.util.Vector getAvailableChannels(com.renlalio.metrica.security.service.ApplicationSession metadata) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
    /**
     * Declares no user exception, which is why case 10 builds only a normal reply.
     */
    public abstract Event getBaseEvent(com.renlalio.metrica.security.service.ApplicationSession metadata) throws java.rmi.RemoteException;
    public abstract void validateUser(com.renlalio.metrica.security.service.ApplicationSession metadata) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
    /**
     * No parameters and no result, so case 12 reads nothing and replies with an empty body.
     */
    public abstract void optimizeEventAccess() throws java.rmi.RemoteException;
    public abstract java.util.Vector getPreviousEventBlock(com.renlalio.metrica.security.service.ApplicationSession metadata, EventAccessFilter eventAccessFilter, Event baseEvent) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
    public abstract java.util.Vector getAvailableEventTypes(com.renlalio.metrica.security.service.ApplicationSession metadata) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;
    public abstract Event getMostRecentEvent(com.renlalio.metrica.security.service.ApplicationSession metadata) throws java.rmi.RemoteException;
    /**
     * Shares its parameter list with getPreviousEventBlock; both are unmarshalled the same way.
     */
    public abstract java.util.Vector getNextEventBlock(com.renlalio.metrica.security.service.ApplicationSession metadata, EventAccessFilter eventAccessFilter, Event baseEvent) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException;

    // Type-independent operations
    public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
    /**
     * These EJB-object operations are reached through the group-1 entries of methodTable, via
     * EJBObjectPOA._invoke with this servant as target.
     */
    public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
    public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
    public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
    public abstract boolean isIdentical(javax.ejb.EJBObject __remoteObj__) throws java.rmi.RemoteException;

    // Static utility methods
    static Class loadClass(String name) {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy lookups
        // inside expressions need no try block. Inside _invoke that error is then wrapped as
        // UnknownException.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Static fields
    private static Dictionary methodTable = new java.util.Hashtable();
    static {
        // Each key is the operation name as it arrives in the request, mapped to {group, case}.
        // The two login keys carry parameter-type suffixes because both overloads share one name,
        // while the other keys are plain names. A case number must equal the case label it should
        // reach, e.g. getNextEventBlock maps to 16. A mismatch would unmarshal the wrong
        // arguments.
        methodTable.put("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[]{ 0, 0 });
        methodTable.put("login__CORBA_WStringValue__CORBA_WStringValue", new int[]{ 0, 1 });
        methodTable.put("logout", new int[]{ 0, 2 });
        methodTable.put("findProperty", new int[]{ 0, 3 });
        methodTable.put("getProperty", new int[]{ 0, 4 });
        methodTable.put("getProperties", new int[]{ 0, 5 });
        methodTable.put("getAvailableColumnNames", new int[]{ 0, 6 });
        methodTable.put("getLocaleString", new int[]{ 0, 7 });
        methodTable.put("getAvailableEventNames", new int[]{ 0, 8 });
        methodTable.put("getAvailableChannels", new int[]{ 0, 9 });
        methodTable.put("getBaseEvent", new int[]{ 0, 10 });
        methodTable.put("validateUser", new int[]{ 0, 11 });
        methodTable.put("optimizeEventAccess", new int[]{ 0, 12 });
        methodTable.put("getPreviousEventBlock", new int[]{ 0, 13 });
        methodTable.put("getAvailableEventTypes", new int[]{ 0, 14 });
        methodTable.put("getMostRecentEvent", new int[]{ 0, 15 });
        methodTable.put("getNextEventBlock", new int[]{ 0, 16 });
        // Group-1 indexes 0 to 4 are interpreted by EJBObjectPOA._invoke. The _get_ prefix follows
        // the IDL convention for attribute reads of handle, home and primary key.
        methodTable.put("_get_handle", new int[]{ 1, 0 });
        methodTable.put("_get_EJBHome", new int[]{ 1, 1 });
        methodTable.put("_get_primaryKey", new int[]{ 1, 2 });
        methodTable.put("remove", new int[]{ 1, 3 });
        methodTable.put("isIdentical", new int[]{ 1, 4 });
    }
    /**
     * Class caches filled lazily by the dispatch cases; each stays null until the first request
     * that needs that class.
     */
    static Class applicationSessionClass;
    static Class eventAccessFilterClass;
    static Class eventClass;
}
