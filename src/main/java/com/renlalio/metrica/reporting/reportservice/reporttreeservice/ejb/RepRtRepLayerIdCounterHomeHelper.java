/*
 * Converts between generic CORBA object references and the RepRtRepLayerIdCounterHome interface.
 * It covers binding by name or by POA object id, narrowing, putting a reference into or out of an
 * Any, and reading or writing it on a stream. Every path that yields a home reference goes through
 * the private narrow(object, unchecked): bind, extract, read and unchecked_narrow. type() builds
 * the interface TypeCode once and caches it for insert and the holder class. Two static Class
 * fields are filled on first use through classForName.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class RepRtRepLayerIdCounterHomeHelper {
    /**
     * Cached TypeCode. It stays null until the first type() call and is tested both outside and
     * inside the lock.
     */
    private static TypeCode _type;
    private static boolean _initializing;
    /**
     * Filled on the first read() call, so classForName runs only when the field is still null.
     */
    static Class repRtRepLayerIdCounterHomeClass;
    /**
     * Filled on the first type() call and then used as the lock object for building the TypeCode.
     */
    static Class typeCodeClass;

    /**
     * The no-argument ORB.init() gives the process-wide singleton ORB, which is used here only to
     * create the TypeCode.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    public static RepRtRepLayerIdCounterHome bind(ORB orb) {
        return bind(orb, (String)null, (String)null, (BindOptions)null);
    }

    public static RepRtRepLayerIdCounterHome bind(ORB orb, String name) {
        return bind(orb, name, (String)null, (BindOptions)null);
    }

    /**
     * Only the broker subclass of ORB has the bind call, so any other ORB is rejected with
     * BAD_PARAM. The result is narrowed unchecked, which skips the remote _is_a round trip.
     */
    public static RepRtRepLayerIdCounterHome bind(ORB orb, String name, String host, BindOptions options) {
        if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        } else {
            return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(id(), name, host, options), true);
        }
    }

    public static RepRtRepLayerIdCounterHome bind(ORB orb, String poaName, byte[] objectId) {
        return bind(orb, poaName, objectId, (String)null, (BindOptions)null);
    }

    /**
     * Same as the name-based bind, but locates the object by POA name and object id.
     */
    public static RepRtRepLayerIdCounterHome bind(ORB orb, String poaName, byte[] objectId, String host, BindOptions options) {
        if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        } else {
            return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(poaName, objectId, host, options), true);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy field
     * initializers can call it inline without a throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static RepRtRepLayerIdCounterHome extract(Any any) {
        return narrow(any.extract_Object());
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    /**
     * Repository id used in three places: the _is_a check in checked narrowing, the name-based
     * bind, and the TypeCode.
     */
    public static String id() {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome:0000000000000000";
    }

    public static void insert(Any any, RepRtRepLayerIdCounterHome home) {
        any.insert_Object((org.omg.CORBA.Object)home, type());
    }

    public static RepRtRepLayerIdCounterHome narrow(org.omg.CORBA.Object object) {
        return narrow(object, false);
    }

    /**
     * A null reference stays null, and a reference that already implements the interface is cast
     * directly. In checked mode the object is asked _is_a(id()), and a false answer throws
     * BAD_PARAM. Otherwise a new stub is made that shares the reference's delegate. For example, a
     * plain reference extracted from an Any whose id matches comes back wrapped in a fresh stub.
     */
    private static RepRtRepLayerIdCounterHome narrow(org.omg.CORBA.Object object, boolean unchecked) {
        if (object == null) {
            return null;
        } else if (object instanceof RepRtRepLayerIdCounterHome) {
            return (RepRtRepLayerIdCounterHome)object;
        } else if (!unchecked && !object._is_a(id())) {
            throw new BAD_PARAM();
        } else {
            // Assumes every reference reaching this point is an ObjectImpl; any other kind fails
            // with ClassCastException.
            ObjectImpl impl = (ObjectImpl)object;
            // The stub shares the original delegate, so both objects talk to the same remote
            // object.
            _RepRtRepLayerIdCounterHome_Stub stub = new _RepRtRepLayerIdCounterHome_Stub();
            ((ObjectImpl)stub)._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    public static RepRtRepLayerIdCounterHome read(InputStream stream) {
        // The stream read is told the expected interface class and then narrowed unchecked, with
        // no remote type check.
        return narrow(stream.read_Object(repRtRepLayerIdCounterHomeClass != null ? repRtRepLayerIdCounterHomeClass : (repRtRepLayerIdCounterHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome"))), true);
    }

    public Object read_Object(InputStream stream) {
        return read(stream);
    }

    /**
     * Double-checked initialization, so the TypeCode is created once even when several threads
     * call this method at the same time.
     */
    public static TypeCode type() {
        if (_type == null) {
            Class lock = typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"));
            synchronized(lock) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "RepRtRepLayerIdCounterHome");
                }
            }
        }

        return _type;
    }

    public static RepRtRepLayerIdCounterHome unchecked_narrow(org.omg.CORBA.Object object) {
        return narrow(object, true);
    }

    public static void write(OutputStream stream, RepRtRepLayerIdCounterHome home) {
        stream.write_Object((org.omg.CORBA.Object)home);
    }

    public void write_Object(OutputStream stream, Object value) {
        // A null value also fails this instanceof test, so null is rejected with BAD_PARAM before
        // any write.
        if (!(value instanceof RepRtRepLayerIdCounterHome)) {
            throw new BAD_PARAM();
        } else {
            write(stream, (RepRtRepLayerIdCounterHome)value);
        }
    }
}
