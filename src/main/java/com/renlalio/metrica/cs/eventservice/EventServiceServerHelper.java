/*
 * Turns generic CORBA object references into typed EventServiceServer references, and moves them
 * through CDR streams and Any values. narrow returns null for null and returns a reference that is
 * already typed as it is. Otherwise it checks the repository id with _is_a, unless called
 * unchecked, and then wraps the same delegate in a new stub. bind and read narrow unchecked, while
 * extract and the public narrow check. The interface TypeCode is built on first use and cached.
 */
package com.renlalio.metrica.cs.eventservice;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class EventServiceServerHelper {
    /**
     * Cache filled once by type().
     */
    private static TypeCode _type;
    private static boolean _initializing = false;
	/**
	 * Filled on the first read call and reused after that.
	 */
	static Class eventServiceServerStubClass;
        /**
         * Its class object serves as the lock while _type is created.
         */
        static Class typeCodeClass;

    public static EventServiceServer narrow(org.omg.CORBA.Object from_obj) {
        return narrow(from_obj, false);
    }

    public static EventServiceServer unchecked_narrow(org.omg.CORBA.Object from_obj) {
        return narrow(from_obj, true);
    }

    /**
     * A checked narrow may make a remote _is_a call; a mismatch raises BAD_PARAM.
     */
    private static EventServiceServer narrow(org.omg.CORBA.Object from_obj, boolean unchecked) {
        ObjectImpl to_stub;

        if (from_obj == null) {
            return null;
        } else if (from_obj instanceof EventServiceServer) {
            return (EventServiceServer) from_obj;
        } else if (!unchecked  && !from_obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // Reached only after the checks above; a reference that is not an ObjectImpl throws
        // ClassCastException here.
        to_stub = (ObjectImpl) from_obj;
        _EventServiceServerStub stub = new _EventServiceServerStub();
        stub._set_delegate(to_stub._get_delegate());
        return stub;
    }

    public static EventServiceServer bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static EventServiceServer bind(ORB orb, String obj_name) {
        return bind(orb, obj_name, null, null);
    }

    public static EventServiceServer bind(ORB orb, String obj_name, String host,
        BindOptions bind_options) {

        // Binding is an extension of the ORB subclass from the imported library, so any other ORB
        // is rejected with BAD_PARAM.
        if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        // The shorter overloads pass null for name, host and options. The reference is located by
        // repository id, so it is narrowed unchecked.
        return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(id(), obj_name, host,
                                            bind_options), true);
    }

    public static EventServiceServer bind(ORB orb, String obj_name, byte[] object_key) {
        return bind(orb, obj_name, object_key, null, null);
    }

    public static EventServiceServer bind(ORB orb, String obj_name, byte[] object_key,
        String host, BindOptions bind_options) {

        if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        // Locates the object by its object key rather than by repository id.
        return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(obj_name, object_key,
            host, bind_options), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream is) {
        return EventServiceServerHelper.read(is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, Object val) {
        // null also fails this instanceof test, although the static write accepts null.
        if (!(val instanceof EventServiceServer)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        EventServiceServerHelper.write(os, (EventServiceServer) val);
    }

    public String get_id() {
        return EventServiceServerHelper.id();
    }

    public TypeCode get_type() {
        return EventServiceServerHelper.type();
    }

    private static ORB _orb() {
        return ORB.init();
    }

    public static EventServiceServer read(org.omg.CORBA.portable.InputStream istream) {
        // istream.read_Object is given the stub class so that it builds the stub itself; the
        // result is then narrowed unchecked.
        return EventServiceServerHelper.narrow(istream.read_Object(
		    (eventServiceServerStubClass == null ?
		     (eventServiceServerStubClass = loadClass("com.renlalio.metrica.cs.eventservice._EventServiceServerStub")) :
		     eventServiceServerStubClass)), true);
	}

    public static void write(org.omg.CORBA.portable.OutputStream ostream, EventServiceServer value) {
        // null is allowed and is written as a nil reference.
        if (value != null && ! (value instanceof org.omg.CORBA.portable.ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        ostream.write_Object(value);
    }

    public static void insert(Any any, EventServiceServer val) {
        any.insert_Object(val, EventServiceServerHelper.type());
    }

    public static EventServiceServer extract(Any any) {
        // Checked narrow, so this can make a remote _is_a call.
        return EventServiceServerHelper.narrow(any.extract_Object());
    }

    public static TypeCode type() {

        Class clazz;

        // Double-checked: the outer test skips the lock once the cache is filled, and the inner
        // test stops a second build by another thread.
        if (_type == null) {
            if (typeCodeClass == null) {
                typeCodeClass = loadClass("org.omg.CORBA.TypeCode");
                clazz = typeCodeClass;
            } else {
                clazz = typeCodeClass;
            }
            synchronized (clazz) {
                if (_type == null) {
                    // Uses the singleton ORB that ORB.init() returns, not the application's ORB.
                    _type = _orb().create_interface_tc(id(), "EventServiceServer");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:eventservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/eventservice/EventServiceServer:1.0";
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // An Error, so callers such as read and type need no catch clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
