/*
 * Converts between CORBA object references and the NotificationChannelFactory interface. narrow is
 * the central step: it passes nulls and local implementations straight through. Otherwise it
 * builds a _NotificationChannelFactoryStub sharing the reference's delegate, after an _is_a check
 * unless an unchecked narrow was asked for. read, extract and every bind overload send their
 * object through narrow, and bind works only with a com.inprise.vbroker ORB. type() lazily builds
 * an interface TypeCode under id() and caches it in _type.
 */
package com.renlalio.metrica.cs.nfservice;

import org.omg.CORBA.ORB;

public final class NotificationChannelFactoryHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static NotificationChannelFactory read (org.omg.CORBA.portable.InputStream istream) {
        // The stream is asked for the stub class, and the result is narrowed without a remote
        // _is_a call.
        return narrow(istream.read_Object(stubClass()), true);
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, NotificationChannelFactory value) {
        // Null is passed to write_Object as is. A non-null value that is not an ObjectImpl cannot
        // be marshalled and gets BAD_PARAM.
        if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static void insert (org.omg.CORBA.Any any, NotificationChannelFactory value) {
        any.insert_Object(value, type());
    }

    public static NotificationChannelFactory extract (org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    /**
     * Instance forms of read and write that delegate to the static ones; write_Object rejects
     * values of any other type with BAD_PARAM.
     */
    public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value) {
        if (!(value instanceof NotificationChannelFactory))
            throw new org.omg.CORBA.BAD_PARAM();
        write(ostream, (NotificationChannelFactory)value);
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized(typeCodeClass()) {
                if (_type == null) {
                    _type = ORB.init().create_interface_tc(id(), "NotificationChannelFactory");
                }
            }
        }

        return _type;
    }

    public static String id() {
        return "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/NotificationChannelFactory:1.0";
    }

    /**
     * Checked narrow: a reference that is not already local may cost a remote _is_a call.
     */
    public static NotificationChannelFactory narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static NotificationChannelFactory unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * The order of checks matters. An object already implementing the interface returns as is,
     * with no remote call. Only after that does is_a decide: when it is false, obj._is_a(id())
     * asks the remote object, and a negative answer gives BAD_PARAM.
     */
    private static NotificationChannelFactory narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        else if (obj instanceof NotificationChannelFactory)
            return (NotificationChannelFactory)obj;
        else if (is_a || obj._is_a(id()))
            {
                // The cast expects an ObjectImpl, and a reference of another kind raises
                // ClassCastException here. The new stub shares the delegate, so calls on it reach
                // the same remote object.
                org.omg.CORBA.portable.ObjectImpl self = (org.omg.CORBA.portable.ObjectImpl)obj;
                _NotificationChannelFactoryStub stub = new _NotificationChannelFactoryStub();
                stub._set_delegate(self._get_delegate());
                return stub;
            } else
                throw new org.omg.CORBA.BAD_PARAM();
    }

    public static NotificationChannelFactory bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static NotificationChannelFactory bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    public static NotificationChannelFactory bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        // Binds by repository id. Only the com.inprise.vbroker ORB supports bind; any other ORB
        // gets BAD_PARAM, and the result is narrowed without a remote check.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static NotificationChannelFactory bind(org.omg.CORBA.ORB orb, String name, byte[] key) {
        return bind(orb, name, key, null, null);
    }

    public static NotificationChannelFactory bind(org.omg.CORBA.ORB orb, String name, byte[] key, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        // Binds by name and object key rather than repository id, and the result is still narrowed
        // without a remote type check.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    static Class stubClass = null;

    static Class stubClass() {
        // The stub class is loaded once and cached; if it is missing, loadClass raises
        // NoClassDefFoundError.
        return (stubClass != null) ? stubClass : (stubClass = loadClass("com.renlalio.metrica.cs.nfservice._NotificationChannelFactoryStub"));
    }

    static Class typeCodeClass = null;
    static Class typeCodeClass() {
        return (typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
    }

}
