/*
 * Converts RepRtUserFavourite remote references to and from CORBA streams, Any values and typed
 * Java references. Incoming references arrive through read, extract or bind and all end in narrow,
 * which returns the object itself or wraps its delegate in a new stub. Outgoing references leave
 * through write or insert. The interface type code and the Class objects used for stream reads and
 * locking are each built once, on first use, and cached in static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class RepRtUserFavouriteHelper {
    // read/write methods
public static RepRtUserFavourite read(
    org.omg.CORBA.portable.InputStream istream) {
        // Narrows with force set, so no remote _is_a call is made; the interface Class is loaded
        // on the first read and kept in repRtUserFavouriteClass.
        return narrow(istream.read_Object(
            (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")))), true);
}

public static void write(
    org.omg.CORBA.portable.OutputStream _out,
    RepRtUserFavourite _obj) {
        // A value that is not a CORBA object reference fails here with ClassCastException.
        _out.write_Object((org.omg.CORBA.Object)_obj);
}

    // type method
    public static org . omg . CORBA . TypeCode type () {
        if (_type == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // building another type code; the lock is the TypeCode Class object.
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(
                        id(), "RepRtUserFavourite");
                }
            }
        }
    return _type;
    }

    // id method
    public static String id () {
        // The repository id that type, the checked narrow and the id-based bind all use for this
        // interface.
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite:0000000000000000";
    }

    // get_id method
    public String get_id () {
        return id();
    }

    // get_type method
    public TypeCode get_type () {
        return type();
    }

    // read_Object method
    public Object read_Object(
      org.omg.CORBA.portable.InputStream is) {
        return read(is);
    }

    // write_Object method
    public void write_Object(
      org.omg.CORBA.portable.OutputStream os,
      Object obj) {
        // The type is checked first so a wrong argument raises BAD_PARAM rather than
        // ClassCastException.
        if (!((obj instanceof RepRtUserFavourite))) {
            throw new BAD_PARAM();
        }
        write(os,(RepRtUserFavourite)obj);
    }

    // static orb method
    private static ORB _orb () {
        // The no-argument init returns the shared singleton ORB, which is enough for creating type
        // codes.
        return ORB.init();
    }

    // Extractor method
    public static RepRtUserFavourite extract (Any any) {
        // Not forced, so a reference that is not already a RepRtUserFavourite is asked remotely
        // with _is_a.
        return narrow(any.extract_Object());
    }

    // Inserter method
    public static void insert (Any any, RepRtUserFavourite newObj) {
        any.insert_Object(
          (org.omg.CORBA.Object)newObj,
          type());
    }


    // bind method
    public static RepRtUserFavourite bind (ORB orb) {
        return bind (orb, null, null, null);
    }


    // bind method
    public static RepRtUserFavourite bind (ORB orb, String name) {
        return bind (orb, name, null, null);
    }


    // bind method
    public static RepRtUserFavourite bind (
       ORB orb, String name,
       String host, BindOptions options) {
        // Only the ORB subclass in com.inprise.vbroker.CORBA offers bind, so any other ORB is
        // rejected with BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
            id(), name, host, options), true /*force*/);
    }

    // bind method
    public static RepRtUserFavourite bind (
       ORB orb, String name, byte[] key) {
        return bind (orb, name, key, null, null);
    }


    // bind method
    public static RepRtUserFavourite bind (
       ORB orb, String name, byte[] key,
       String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // Binds by object key instead of repository id, then force-narrows without an _is_a check.
        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
            name, key, host, options), true /*force*/);
    }

    // Type variable
    private static TypeCode _type;
    private static boolean _initializing = false;

    // Narrow method
    public static RepRtUserFavourite narrow (org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    // Unchecked_narrow method
    public static RepRtUserFavourite unchecked_narrow (org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Null in gives null out, and an object that already implements the interface is returned
     * unchanged.
     */
    private static RepRtUserFavourite narrow (org.omg.CORBA.Object obj, boolean force) {
        if (obj == null) {
            return null;
        } else if (obj instanceof RepRtUserFavourite) {
            return (RepRtUserFavourite) obj;
        }

        // Only the unforced path asks the remote object whether it supports this id; a mismatch
        // raises BAD_PARAM.
        if (!force && !obj._is_a(id())) {
            throw new BAD_PARAM();
        }

        // A reference that is not an ObjectImpl fails here with ClassCastException.
        org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
        // The stub takes over the original's delegate, so calls on it reach the same remote
        // object.
        _RepRtUserFavourite_Stub stub = new _RepRtUserFavourite_Stub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(objImpl._get_delegate());

        return stub;
    }
    static Class repRtUserFavouriteClass;
    static Class typeCodeClass;

    /**
     * A missing class becomes NoClassDefFoundError, so callers need not handle a checked
     * exception.
     */
    static Class loadClass ( String s ) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
