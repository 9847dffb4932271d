/*
 * Converts references to the stored-procedure entity interface between their CORBA forms. It packs
 * them into Any values, marshals them on portable streams, binds to them through the ORB and turns
 * plain object references into typed ones. Every typed result passes through the private narrow,
 * which returns a local implementation unchanged or wraps the reference's delegate in a new stub.
 * The interface TypeCode and the interface Class are built on first use and cached in static
 * fields shared by all callers.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import org.omg.CORBA.ORB;

public final class SpregistryCfgStoredprocedureHelper
{
    /**
     * Cached TypeCode; it stays null until type() first runs, after which every call returns the
     * same object.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    private static ORB _orb() { return ORB.init(); }
    private static boolean _initializing = false;
    /**
     * Class of the entity interface, loaded on the first read() and reused for every later read.
     */
    static java.lang.Class spregistryCfgStoredprocedureClass;
    /**
     * Class of org.omg.CORBA.TypeCode, used only as the monitor that type() locks on.
     */
    static java.lang.Class typeCodeClass;

    public static void insert(org.omg.CORBA.Any a,
                              com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure that)
    {
        // The reference is stored with the interface TypeCode from type(), so the Any carries this
        // interface's repository id.
        a.insert_Object((org.omg.CORBA.Object) that, type());
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure extract(org.omg.CORBA.Any a)
    {
        // Uses the checked narrow, so a reference whose object does not report this id throws
        // BAD_PARAM; a null reference yields null.
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHelper.classForName("org.omg.CORBA.TypeCode"))) {
                // Checked again under the lock so that two threads that both saw null build the
                // TypeCode only once.
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "SpregistryCfgStoredprocedure");
                }
            }
        }
        return _type;
    }

    public static java.lang.String id() {
        return "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure:0000000000000000";
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure read(org.omg.CORBA.portable.InputStream istream)
    {
        java.lang.Class _clazz$ = spregistryCfgStoredprocedureClass;
        if (_clazz$ == null) {
            _clazz$ = spregistryCfgStoredprocedureClass =
            com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHelper.classForName("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure");
        }
        // The stream is asked for an object of the interface Class, so the unchecked narrow
        // follows and no remote _is_a round trip is made.
        return (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure) narrow(istream.read_Object (_clazz$), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure that)
    {
        ostream.write_Object((org.omg.CORBA.Object) that);
    }

    static java.lang.Class classForName(String clsName) {
        try {
            return java.lang.Class.forName(clsName);
        } catch (java.lang.ClassNotFoundException ex) {
            // ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error, so type()
            // and read() need no throws clause; only the message is carried over.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure bind(org.omg.CORBA.ORB orb) { return bind(orb, null, null, null); }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure bind(org.omg.CORBA.ORB orb, java.lang.String name) { return bind(orb, name, null, null); }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        // bind exists only on the broker-specific ORB subclass, so any other ORB gets BAD_PARAM.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            com.inprise.vbroker.CORBA.ORB _orb = (com.inprise.vbroker.CORBA.ORB)orb;
            // Looks the object up by this interface's repository id plus the optional name and
            // host, then narrows without an _is_a check.
            return narrow(_orb.bind(id(), name, host, options), true);
        } else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure bind(org.omg.CORBA.ORB orb, java.lang.String name, byte addr[]) { return bind(orb, name, addr, null, null); }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure bind(org.omg.CORBA.ORB orb, java.lang.String name, byte addr[], java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            com.inprise.vbroker.CORBA.ORB _orb = (com.inprise.vbroker.CORBA.ORB)orb;
            // This lookup is keyed by name and address bytes rather than by the repository id, and
            // the result is still narrowed without an _is_a check.
            return narrow(_orb.bind(name, addr, host, options), true);
        } else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure narrow(org.omg.CORBA.Object obj)
    {
        // Checked form: unless obj already implements the interface, it asks the object through
        // _is_a whether it supports id(), which is a remote call.
        return narrow(obj, false);
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // Skips _is_a; meant for callers that already know the reference is of this type, since a
        // wrong type is not detected here.
        return narrow(obj, true);
    }

    // is_a == true skips the remote _is_a type check
    private static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        // A local object that already implements the interface is returned as is, with no stub.
        if (obj instanceof com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure)
            return (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure)obj;
        else if (is_a || obj._is_a(id())) {
            // The new stub shares obj's delegate, so its calls go through the same ORB delegate
            // and reach the same object as obj.
            com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredprocedure_Stub s =
                new com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredprocedure_Stub();
            ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure)s;
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public java.lang.String get_id() { return id(); }

    public org.omg.CORBA.TypeCode get_type() { return type(); }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
    {
        // A null obj fails instanceof and so throws BAD_PARAM here, whereas static write passes
        // null straight to write_Object.
        if (obj instanceof com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure)
            write(ostream, (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure)obj);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }
}
//eof
