/*
 * Dispatches incoming CORBA requests for a remote style-template description object to the methods
 * that subclasses implement. A static table maps each operation name to a pair of group and index.
 * Group 0 goes to the static _invoke here, which unmarshals any argument from the request stream,
 * calls the matching getter or setter, and marshals the result into a reply from the response
 * handler. Group 1 is passed, with this servant, to the EJBObject servant's static dispatcher for
 * the handle, home, primary key, remove and isIdentical. The two static Class fields are filled on
 * first use and shared by all requests.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

public abstract class RpRlStyleTemplateDescriptionPOA extends Servant implements InvokeHandler, RpRlStyleTemplateDescriptionOperations {
    /**
     * Repository ids reported for this servant: this interface first, then EJBObject, so the
     * object is seen as both types.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
    };
    /**
     * Keyed by the operation name as it arrives on the wire; each value is {group, index}, read by
     * the instance _invoke below.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        // Group 0 indices 0 to 17 must match the case labels of the static _invoke:
        // "_set_description" maps to {0, 3}, which reaches case 3, reads a string and calls
        // setDescription.
        _methods.put("_get_styleTemplateId", new int[] {0, 0});
        _methods.put("_set_styleTemplateId", new int[] {0, 1});
        _methods.put("_get_description", new int[] {0, 2});
        _methods.put("_set_description", new int[] {0, 3});
        _methods.put("_get_deleted", new int[] {0, 4});
        _methods.put("_set_deleted", new int[] {0, 5});
        _methods.put("_get_defaultTemplate", new int[] {0, 6});
        _methods.put("_set_defaultTemplate", new int[] {0, 7});
        // State and id are read-only, so there is no "_set_state" or "_set_id" entry, and such a
        // request ends in BAD_OPERATION.
        _methods.put("_get_state", new int[] {0, 8});
        _methods.put("_get_styleTemplateLabel", new int[] {0, 9});
        _methods.put("_set_styleTemplateLabel", new int[] {0, 10});
        _methods.put("_get_rpRlReportStyleMaps", new int[] {0, 11});
        _methods.put("_set_rpRlReportStyleMaps", new int[] {0, 12});
        _methods.put("_get_lastmodifiedDatetime", new int[] {0, 13});
        _methods.put("_set_lastmodifiedDatetime", new int[] {0, 14});
        _methods.put("_get_rpRlStyleTemplateDefinitions", new int[] {0, 15});
        _methods.put("_set_rpRlStyleTemplateDefinitions", new int[] {0, 16});
        _methods.put("_get_id", new int[] {0, 17});
        // Group 1 indices are interpreted by the EJBObject servant dispatcher, not by the switch
        // in this class.
        _methods.put("_get_handle", new int[] {1, 0});
        _methods.put("_get_EJBHome", new int[] {1, 1});
        _methods.put("_get_primaryKey", new int[] {1, 2});
        _methods.put("remove", new int[] {1, 3});
        _methods.put("isIdentical", new int[] {1, 4});
    }

    /**
     * poa and objectId are ignored, so every object served by this servant reports the same two
     * ids.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * The name is looked up before any input is read, so an unknown operation fails with
     * BAD_OPERATION and leaves the stream untouched.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
        int[] methodInfo = (int[]) _methods.get(method);
        if (methodInfo == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch(methodInfo[0]) {
        case 0: {
            // Passing this as the operations object makes every case call the subclass
            // implementation.
            return _invoke(this, methodInfo[1], _input, handler);
        }
        case 1: {
            return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, methodInfo[1], _input, handler);
        }
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static, so it can dispatch to any operations implementation. Each case either reads one
     * argument, calls the setter and returns an empty reply, or calls the getter first and creates
     * the reply only after it returns. Any failure in the call therefore happens before a reply
     * exists.
     */
    public static OutputStream _invoke(RpRlStyleTemplateDescriptionOperations _this, int method, InputStream _input, ResponseHandler handler) {
        Object helper;
        try {
            switch(method) {
            case 0: {
                java.lang.String retValue = _this.getStyleTemplateId();
                OutputStream __out = handler.createReply();
                // Strings travel as boxed wide-string values, read back in the setter cases with
                // the same helper.
                org.omg.CORBA.WStringValueHelper.write(__out, retValue);
                return __out;
            }
            case 1: {
                java.lang.String value = org.omg.CORBA.WStringValueHelper.read(_input);
                _this.setStyleTemplateId(value);
                return handler.createReply();
            }
            case 2: {
                java.lang.String retValue = _this.getDescription();
                OutputStream __out = handler.createReply();
                org.omg.CORBA.WStringValueHelper.write(__out, retValue);
                return __out;
            }
            case 3: {
                java.lang.String value = org.omg.CORBA.WStringValueHelper.read(_input);
                _this.setDescription(value);
                return handler.createReply();
            }
            case 4: {
                boolean retValue = _this.isDeleted();
                OutputStream __out = handler.createReply();
                // Booleans are primitives and are written directly, with no value-type wrapping.
                __out.write_boolean(retValue);
                return __out;
            }
            case 5: {
                boolean value = _input.read_boolean();
                _this.setDeleted(value);
                return handler.createReply();
            }
            case 6: {
                boolean retValue = _this.isDefaultTemplate();
                OutputStream __out = handler.createReply();
                __out.write_boolean(retValue);
                return __out;
            }
            case 7: {
                boolean value = _input.read_boolean();
                _this.setDefaultTemplate(value);
                return handler.createReply();
            }
            case 8: {
                // The state object goes out as a value type. The cast to the CORBA_2_3 stream is
                // needed because only that stream type has write_value.
                com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionValue retValue = _this.getState();
                OutputStream __out = handler.createReply();
                ((org.omg.CORBA_2_3.portable.OutputStream)__out).write_value(retValue);
                return __out;
            }
            case 9: {
                java.lang.String retValue = _this.getStyleTemplateLabel();
                OutputStream __out = handler.createReply();
                org.omg.CORBA.WStringValueHelper.write(__out, retValue);
                return __out;
            }
            case 10: {
                java.lang.String value = org.omg.CORBA.WStringValueHelper.read(_input);
                _this.setStyleTemplateLabel(value);
                return handler.createReply();
            }
            case 11: {
                // The collection is cast to Serializable for write_value. A non-serializable
                // collection throws ClassCastException, which the Throwable handler below wraps.
                java.util.Collection retValue = _this.getRpRlReportStyleMaps();
                OutputStream __out = handler.createReply();
                ((org.omg.CORBA_2_3.portable.OutputStream)__out).write_value((java.io.Serializable)retValue);
                return __out;
            }
            case 12: {
                // read_value takes the expected class. Cases 12 and 16 share collectionClass,
                // which is resolved by name on the first such request and reused afterwards.
                java.util.Collection value = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((collectionClass != null ? collectionClass : (collectionClass = RpRlStyleTemplateDescriptionPOA.class$("java.util.Collection"))));
                _this.setRpRlReportStyleMaps(value);
                return handler.createReply();
            }
            case 13: {
                java.sql.Timestamp retValue = _this.getLastmodifiedDatetime();
                OutputStream __out = handler.createReply();
                ((org.omg.CORBA_2_3.portable.OutputStream)__out).write_value(retValue);
                return __out;
            }
            case 14: {
                // Same lazy lookup as for collections, cached in timestampClass.
                java.sql.Timestamp value = (java.sql.Timestamp) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((timestampClass != null ? timestampClass : (timestampClass = RpRlStyleTemplateDescriptionPOA.class$("java.sql.Timestamp"))));
                _this.setLastmodifiedDatetime(value);
                return handler.createReply();
            }
            case 15: {
                java.util.Collection retValue = _this.getRpRlStyleTemplateDefinitions();
                OutputStream __out = handler.createReply();
                ((org.omg.CORBA_2_3.portable.OutputStream)__out).write_value((java.io.Serializable)retValue);
                return __out;
            }
            case 16: {
                java.util.Collection value = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((collectionClass != null ? collectionClass : (collectionClass = RpRlStyleTemplateDescriptionPOA.class$("java.util.Collection"))));
                _this.setRpRlStyleTemplateDefinitions(value);
                return handler.createReply();
            }
            case 17: {
                // The id is a boxed Long, so it goes out through write_value like the other
                // objects rather than as a primitive long.
                java.lang.Long retValue = _this.getId();
                OutputStream __out = handler.createReply();
                ((org.omg.CORBA_2_3.portable.OutputStream)__out).write_value(retValue);
                return __out;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch(SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION from the default case, are
            // rethrown unchanged so the client sees their real type.
            throw ex;
        } catch(Throwable th) {
            // Every other throwable, such as a RemoteException from an accessor or a runtime
            // error, is wrapped in UnknownException, which the ORB reports to the client as an
            // UNKNOWN system exception.
            throw new org.omg.CORBA.portable.UnknownException(th);
        }
    }

    public RpRlStyleTemplateDescription _this() {
        // _this_object yields the object reference for this servant, and the helper narrows it to
        // the typed interface.
        return RpRlStyleTemplateDescriptionHelper.narrow(_this_object());
    }

    /**
     * Same as above, but the reference is obtained through the given ORB.
     */
    public RpRlStyleTemplateDescription _this(ORB orb) {
        return RpRlStyleTemplateDescriptionHelper.narrow(_this_object(orb));
    }

    // Lazily resolved class objects passed to read_value
    static Class collectionClass;
    /**
     * Stays null until the first request that reads a Timestamp argument.
     */
    static Class timestampClass;

    /**
     * Turns the checked ClassNotFoundException into an Error, so the static dispatch needs no
     * throws clause. Inside _invoke that Error is caught as a Throwable and sent back as
     * UnknownException.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The abstract accessors below are what the case labels call; case 2 calls getDescription and
     * case 3 calls setDescription.
     */
    public abstract String getDescription() throws RemoteException;

    /**
     * Listed under group 1 as "_get_EJBHome", so its dispatch goes through the EJBObject servant
     * dispatcher.
     */
    public abstract EJBHome getEJBHome() throws RemoteException;

    public abstract Handle getHandle() throws RemoteException;

    public abstract Long getId() throws RemoteException;

    public abstract Timestamp getLastmodifiedDatetime() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    /**
     * Case 11 needs the returned collection to be Serializable to marshal it.
     */
    public abstract Collection getRpRlReportStyleMaps() throws RemoteException;

    public abstract Collection getRpRlStyleTemplateDefinitions() throws RemoteException;

    public abstract RpRlStyleTemplateDescriptionValue getState() throws RemoteException;

    public abstract String getStyleTemplateId() throws RemoteException;

    public abstract String getStyleTemplateLabel() throws RemoteException;

    /**
     * The "_get_defaultTemplate" entry reaches this is-style getter through case 6.
     */
    public abstract boolean isDefaultTemplate() throws RemoteException;

    /**
     * "_get_deleted" maps here through case 4, even though the method uses the is prefix.
     */
    public abstract boolean isDeleted() throws RemoteException;

    /**
     * Table entry "isIdentical" is group 1, so this servant is passed to the EJBObject dispatcher
     * for this call.
     */
    public abstract boolean isIdentical(EJBObject other) throws RemoteException;

    /**
     * "remove" is in group 1 as well; a RemoveException is not a SystemException, so if it reaches
     * the handler above it comes back as UnknownException.
     */
    public abstract void remove() throws RemoteException, RemoveException;

    public abstract void setDefaultTemplate(boolean defaultTemplate) throws RemoteException;

    public abstract void setDeleted(boolean deleted) throws RemoteException;

    public abstract void setDescription(String description) throws RemoteException;

    /**
     * Case 14 supplies a Timestamp read as a value type using the cached timestampClass.
     */
    public abstract void setLastmodifiedDatetime(Timestamp lastmodifiedDatetime) throws RemoteException;

    public abstract void setRpRlReportStyleMaps(Collection rpRlReportStyleMaps) throws RemoteException;

    /**
     * Case 16 passes in a collection read with the shared collectionClass.
     */
    public abstract void setRpRlStyleTemplateDefinitions(Collection rpRlStyleTemplateDefinitions) throws RemoteException;

    public abstract void setStyleTemplateId(String styleTemplateId) throws RemoteException;

    /**
     * Case 10 reads the label as a boxed wide string before calling this setter.
     */
    public abstract void setStyleTemplateLabel(String styleTemplateLabel) throws RemoteException;

}
