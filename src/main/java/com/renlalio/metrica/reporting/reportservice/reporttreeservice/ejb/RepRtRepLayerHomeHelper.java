/*
 * Converts between CORBA object references and the RepRtRepLayerHome interface, so clients can get
 * a typed home for creating and finding layers. References come from the broker's bind calls,
 * CORBA streams or an Any, and each one passes through the private narrow. That method returns a
 * home it already has or wraps the reference's delegate in a _RepRtRepLayerHome_Stub. The
 * repository id from id() is shared by bind, the checked narrow and the lazily built type code.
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

public final class RepRtRepLayerHomeHelper {
    /**
     * Built once by type() and reused by insert and RepRtRepLayerHomeHolder._type.
     */
    private static TypeCode _type;
    private static boolean _initializing;
    /**
     * Cached Class objects, set on first use so that read and type call classForName only once
     * each.
     */
    static Class repRtRepLayerHomeClass;
    static Class typeCodeClass;

    private static ORB _orb() {
        return ORB.init();
    }

    public static RepRtRepLayerHome bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static RepRtRepLayerHome bind(ORB orb, String objectName)
    {
        return bind(orb, objectName, null, null);
    }

    public static RepRtRepLayerHome bind(ORB orb, String objectName, String hostName, BindOptions options)
    {
        // Only the broker's own ORB subclass offers the bind lookup by id, name and host; any
        // other ORB gives BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), objectName, hostName, options);

        // The reference was found by this home's repository id and is wrapped unchecked, with no
        // _is_a call.
        return narrow(object, true);
    }

    public static RepRtRepLayerHome bind(ORB orb, String poaName, byte[] objectId)
    {
        return bind(orb, poaName, objectId, null, null);
    }

    public static RepRtRepLayerHome bind(ORB orb, String poaName, byte[] objectId, String hostName, BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        // This lookup goes by POA name and raw object id; the result is also narrowed unchecked.
        org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, objectId, hostName, options);

        return narrow(object, true);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, which needs no catch in the inline
     * expressions that call it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static RepRtRepLayerHome extract(Any any)
    {
        // Uses the checked narrow, so an Any that holds some other interface gives BAD_PARAM.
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
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome:0000000000000000";
    }

    public static void insert(Any any, RepRtRepLayerHome home)
    {
        any.insert_Object((org.omg.CORBA.Object)home, type());
    }

    public static RepRtRepLayerHome narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    /**
     * The order matters: null passes through as null and a reference that is already a home is
     * returned unchanged, and only then is a stub built.
     */
    private static RepRtRepLayerHome narrow(org.omg.CORBA.Object object, boolean unchecked)
    {
        if (object == null)
            return null;
        if ((object instanceof RepRtRepLayerHome)) {
            return (RepRtRepLayerHome)object;
        }
        if (!unchecked) {
            // In checked mode, a reference whose _is_a denies id() is rejected with BAD_PARAM.
            if (!object._is_a(id())) {
                throw new BAD_PARAM();
            }

        }

        // A reference that is not an ObjectImpl fails this cast; the stub takes over the same
        // delegate, so it talks to the same remote home.
        ObjectImpl impl = (ObjectImpl)object;
        _RepRtRepLayerHome_Stub stub = new _RepRtRepLayerHome_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static RepRtRepLayerHome read(InputStream stream)
    {
        // The RepRtRepLayerHome class is resolved once and cached; the reference read is wrapped
        // without a type check.
        return narrow(stream.read_Object(repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))), true);
    }

    public Object read_Object(InputStream stream)
    {
        return read(stream);
    }

    public static TypeCode type()
    {
        // Lock on the TypeCode class with a second null test, so concurrent first callers create
        // the type code once.
        if (_type == null) {
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "RepRtRepLayerHome");
                }
            }
        }
        return _type;
    }

    public static RepRtRepLayerHome unchecked_narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, true);
    }

    public static void write(OutputStream stream, RepRtRepLayerHome home)
    {
        stream.write_Object((org.omg.CORBA.Object)home);
    }

    public void write_Object(OutputStream stream, Object object)
    {
        // Rejects null as well as wrong types, since instanceof is false for null.
        if (!(object instanceof RepRtRepLayerHome)) {
            throw new BAD_PARAM();
        }

        write(stream, (RepRtRepLayerHome)object);
    }
}
