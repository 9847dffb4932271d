/*
 * Converts RepRtUserFavouriteHome remote references to and from CORBA streams, Any values and
 * typed Java references. Incoming references arrive through read, extract or bind and end in
 * narrow, which either returns the object as it is or builds a stub sharing its delegate; outgoing
 * ones leave through write or insert. The interface type code is created lazily on the first type
 * call and then reused, and the Class objects for the home interface and for TypeCode are loaded
 * by name once and cached in static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class RepRtUserFavouriteHomeHelper {
    // read/write methods
public static RepRtUserFavouriteHome read(
    org.omg.CORBA.portable.InputStream istream) {
        // Forced narrow: the stream read already names the home interface Class, so no remote
        // _is_a call follows.
        return narrow(istream.read_Object(
            (repRtUserFavouriteHomeClass != null ? repRtUserFavouriteHomeClass : (repRtUserFavouriteHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome")))), true);
}

public static void write(
    org.omg.CORBA.portable.OutputStream _out,
    RepRtUserFavouriteHome _obj) {
        // Throws ClassCastException if the home is not a CORBA object reference.
        _out.write_Object((org.omg.CORBA.Object)_obj);
}

    // type method
    public static org . omg . CORBA . TypeCode type () {
        if (_type == null) {
            // Double-checked creation: the inner null test inside the lock on the TypeCode Class
            // keeps a second waiting thread from replacing the cached type code.
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(
                        id(), "RepRtUserFavouriteHome");
                }
            }
        }
    return _type;
    }

    // id method
    public static String id () {
        // Repository id shared by type, the unforced narrow and the id-based bind.
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome:0000000000000000";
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
        // Rejects anything that is not a home with BAD_PARAM before the cast can fail.
        if (!((obj instanceof RepRtUserFavouriteHome))) {
            throw new BAD_PARAM();
        }
        write(os,(RepRtUserFavouriteHome)obj);
    }

    // static orb method
    private static ORB _orb () {
        // The singleton ORB from the no-argument init is used only to create the type code.
        return ORB.init();
    }

    // Extractor method
    public static RepRtUserFavouriteHome extract (Any any) {
        // Unforced narrow, so a generic reference is checked remotely with _is_a.
        return narrow(any.extract_Object());
    }

    // Inserter method
    public static void insert (Any any, RepRtUserFavouriteHome newObj) {
        any.insert_Object(
          (org.omg.CORBA.Object)newObj,
          type());
    }


    // bind method
    public static RepRtUserFavouriteHome bind (ORB orb) {
        return bind (orb, null, null, null);
    }


    // bind method
    public static RepRtUserFavouriteHome bind (ORB orb, String name) {
        return bind (orb, name, null, null);
    }


    // bind method
    public static RepRtUserFavouriteHome bind (
       ORB orb, String name,
       String host, BindOptions options) {
        // Bind exists only on the ORB subclass in com.inprise.vbroker.CORBA; any other ORB raises
        // BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        // Looks the home up by repository id and force-narrows the result, skipping _is_a.
        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
            id(), name, host, options), true /*force*/);
    }

    // bind method
    public static RepRtUserFavouriteHome bind (
       ORB orb, String name, byte[] key) {
        return bind (orb, name, key, null, null);
    }


    // bind method
    public static RepRtUserFavouriteHome bind (
       ORB orb, String name, byte[] key,
       String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // Looks the home up by object key, again force-narrowing without _is_a.
        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
            name, key, host, options), true /*force*/);
    }

    // Type variable
    private static TypeCode _type;
    private static boolean _initializing = false;

    // Narrow method
    public static RepRtUserFavouriteHome narrow (org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    // Unchecked_narrow method
    public static RepRtUserFavouriteHome unchecked_narrow (org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Returns null for null and the object itself when it already implements the home interface.
     */
    private static RepRtUserFavouriteHome narrow (org.omg.CORBA.Object obj, boolean force) {
        if (obj == null) {
            return null;
        } else if (obj instanceof RepRtUserFavouriteHome) {
            return (RepRtUserFavouriteHome) obj;
        }

        // When not forced, a remote _is_a check must confirm this id, otherwise BAD_PARAM is
        // thrown.
        if (!force && !obj._is_a(id())) {
            throw new BAD_PARAM();
        }

        // Fails with ClassCastException if the reference is not an ObjectImpl.
        org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
        // The new stub takes the original's delegate, so its calls reach the same remote home.
        _RepRtUserFavouriteHome_Stub stub = new _RepRtUserFavouriteHome_Stub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(objImpl._get_delegate());

        return stub;
    }
    static Class repRtUserFavouriteHomeClass;
    static Class typeCodeClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError, which callers need not declare or catch.
     */
    static Class loadClass ( String s ) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
