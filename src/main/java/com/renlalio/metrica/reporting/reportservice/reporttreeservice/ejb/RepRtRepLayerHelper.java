/*
 * Converts between CORBA object references and the RepRtRepLayer remote interface. It finds a
 * reference through the broker's bind calls, reads and writes it on CORBA streams, and moves it in
 * and out of an Any. Every path that yields a RepRtRepLayer ends in the private narrow, which
 * returns a reference that already implements the interface or wraps it in a _RepRtRepLayer_Stub.
 * The repository id from id() ties together the lookup in bind, the type check in narrow and the
 * type code built by type().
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

public final class RepRtRepLayerHelper {
    /**
     * Created lazily by type() and then shared by every caller, including insert and the holder's
     * _type.
     */
    private static TypeCode _type;
    private static boolean _initializing;
    /**
     * Class objects filled on first use through classForName; read and type reuse them afterwards.
     */
    static Class repRtRepLayerClass;
    static Class typeCodeClass;

    private static ORB _orb() {
        return ORB.init();
    }

    public static RepRtRepLayer bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static RepRtRepLayer bind(ORB orb, String objectName)
    {
        return bind(orb, objectName, null, null);
    }

    public static RepRtRepLayer bind(ORB orb, String objectName, String hostName, BindOptions options)
    {
        // bind with a name or host is a call on the broker's own ORB subclass, so any other ORB is
        // rejected with BAD_PARAM before the cast.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), objectName, hostName, options);

        // Passing true narrows unchecked, so no _is_a round trip is made on the looked-up
        // reference.
        return narrow(object, true);
    }

    public static RepRtRepLayer bind(ORB orb, String poaName, byte[] objectId)
    {
        return bind(orb, poaName, objectId, null, null);
    }

    public static RepRtRepLayer bind(ORB orb, String poaName, byte[] objectId, String hostName, BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        // This overload locates the object by POA name and object id rather than by this
        // interface's repository id.
        org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, objectId, hostName, options);

        return narrow(object, true);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
     * be called inside the inline caching expressions in read and type.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static RepRtRepLayer extract(Any any)
    {
        // extract_Object yields a plain reference, so it goes through the checked narrow and can
        // throw BAD_PARAM on a type mismatch.
        return narrow(any.extract_Object());
    }

    public String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    public static String id()
    {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer:0000000000000000";
    }

    public static void insert(Any any, RepRtRepLayer layer)
    {
        any.insert_Object((org.omg.CORBA.Object)layer, type());
    }

    public static RepRtRepLayer narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    /**
     * A null reference gives null, and a reference that already implements RepRtRepLayer is
     * returned as it is; otherwise a new stub is built around the reference's delegate.
     */
    private static RepRtRepLayer narrow(org.omg.CORBA.Object object, boolean unchecked)
    {
        if (object == null)
            return null;
        if ((object instanceof RepRtRepLayer)) {
            return (RepRtRepLayer)object;
        }
        if (!unchecked) {
            // Only the checked path asks the object whether it supports id(); a false answer ends
            // in BAD_PARAM.
            if (!object._is_a(id())) {
                throw new BAD_PARAM();
            }

        }

        // The cast fails with ClassCastException for a reference that is not an ObjectImpl; the
        // new stub shares the original delegate, so its calls go through the same binding.
        ObjectImpl impl = (ObjectImpl)object;
        _RepRtRepLayer_Stub stub = new _RepRtRepLayer_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static RepRtRepLayer read(InputStream stream)
    {
        // The interface class is looked up once and cached in repRtRepLayerClass, and the result
        // is narrowed unchecked.
        return narrow(stream.read_Object(repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))), true);
    }

    public Object read_Object(InputStream stream)
    {
        return read(stream);
    }

    public static TypeCode type()
    {
        // The second null check inside the lock keeps a thread that waited on the TypeCode class
        // monitor from building the type code again.
        if (_type == null) {
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "RepRtRepLayer");
                }
            }
        }
        return _type;
    }

    public static RepRtRepLayer unchecked_narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, true);
    }

    public static void write(OutputStream stream, RepRtRepLayer layer)
    {
        stream.write_Object((org.omg.CORBA.Object)layer);
    }

    public void write_Object(OutputStream stream, Object object)
    {
        // A null argument also fails this test and gives BAD_PARAM.
        if (!(object instanceof RepRtRepLayer)) {
            throw new BAD_PARAM();
        }

        write(stream, (RepRtRepLayer)object);
    }
}
