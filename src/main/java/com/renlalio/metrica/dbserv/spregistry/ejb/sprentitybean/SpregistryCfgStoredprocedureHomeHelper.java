/*
 * Handles references to the entity home interface in CORBA form. It stores them in Any values,
 * reads and writes them on portable streams, binds to them through a broker-specific ORB and
 * narrows untyped references. Each typed result passes through the private narrow, which keeps a
 * local implementation as is or builds a new home stub on the reference's delegate. The TypeCode
 * and the home Class are created lazily and cached in static fields.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import org.omg.CORBA.ORB;

public final class SpregistryCfgStoredprocedureHomeHelper
{
    /**
     * Null until the first type() call; after that it is shared by insert, the Holder's _type and
     * get_type.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * ORB.init() with no arguments gives the singleton ORB, used here only as a TypeCode factory.
     */
    private static ORB _orb() { return ORB.init(); }
    private static boolean _initializing = false;
    /**
     * Home interface Class, resolved on the first read and reused afterwards.
     */
    static java.lang.Class spregistryCfgStoredprocedureHomeClass;
    static java.lang.Class typeCodeClass;

    public static void insert(org.omg.CORBA.Any a,
                              com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome that)
    {
        a.insert_Object((org.omg.CORBA.Object) that, type());
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome extract(org.omg.CORBA.Any a)
    {
        // Checked narrow: a non-null reference that fails _is_a throws BAD_PARAM.
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Locks on the TypeCode Class object, loading it first if needed, so concurrent first
            // calls are serialized.
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHomeHelper.classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    // The TypeCode pairs the repository id from id() with the simple interface
                    // name.
                    _type = _orb().create_interface_tc(id(), "SpregistryCfgStoredprocedureHome");
                }
            }
        }
        return _type;
    }

    public static java.lang.String id() {
        return "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome:0000000000000000";
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome read(org.omg.CORBA.portable.InputStream istream)
    {
        java.lang.Class _clazz$ = spregistryCfgStoredprocedureHomeClass;
        if (_clazz$ == null) {
            _clazz$ = spregistryCfgStoredprocedureHomeClass =
            com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHomeHelper.classForName("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome");
        }
        // Passing the Class lets the stream produce a reference of that type, so the narrow after
        // it skips the _is_a check.
        return (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome) narrow(istream.read_Object (_clazz$), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome that)
    {
        ostream.write_Object((org.omg.CORBA.Object) that);
    }

    static java.lang.Class classForName(String clsName) {
        try {
            return java.lang.Class.forName(clsName);
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing class becomes NoClassDefFoundError, which carries only the original
            // message and needs no throws clause.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome bind(org.omg.CORBA.ORB orb) { return bind(orb, null, null, null); }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome bind(org.omg.CORBA.ORB orb, java.lang.String name) { return bind(orb, name, null, null); }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Any ORB that is not the broker's own subclass is refused with BAD_PARAM before any
        // lookup is tried.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            com.inprise.vbroker.CORBA.ORB _orb = (com.inprise.vbroker.CORBA.ORB)orb;
            // Lookup by repository id with optional name, host and options; for example bind(orb,
            // "x") arrives here as bind(orb, "x", null, null).
            return narrow(_orb.bind(id(), name, host, options), true);
        } else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome bind(org.omg.CORBA.ORB orb, java.lang.String name, byte addr[]) { return bind(orb, name, addr, null, null); }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome bind(org.omg.CORBA.ORB orb, java.lang.String name, byte addr[], java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            com.inprise.vbroker.CORBA.ORB _orb = (com.inprise.vbroker.CORBA.ORB)orb;
            // Address-based lookup: the name and the address bytes go to the ORB with no
            // repository id, and the result is narrowed unchecked.
            return narrow(_orb.bind(name, addr, host, options), true);
        } else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome narrow(org.omg.CORBA.Object obj)
    {
        // May make a remote _is_a call when obj is not a local implementation of the home.
        return narrow(obj, false);
    }

    public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // For callers that already know the type; a reference of another type is wrapped without
        // complaint.
        return narrow(obj, true);
    }

    // is_a == true skips the remote _is_a type check
    private static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome)
            return (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome)obj;
        else if (is_a || obj._is_a(id())) {
            // The stub takes over obj's delegate, so both refer to the same remote home.
            com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredprocedureHome_Stub s =
                new com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean._SpregistryCfgStoredprocedureHome_Stub();
            ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome)s;
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public java.lang.String get_id() { return id(); }

    /**
     * The instance methods forward to the static ones, so a Helper instance gives the same id,
     * TypeCode and stream behaviour.
     */
    public org.omg.CORBA.TypeCode get_type() { return type(); }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
    {
        // Null and objects of any other type both fail this test and throw BAD_PARAM.
        if (obj instanceof com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome)
            write(ostream, (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome)obj);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }
}
//eof
