/*
 * Converts KpiExplorerCanceller to and from CORBA as an ordinary object reference, unlike the
 * abstract-interface helpers. insert, extract, read and write use the plain Object calls, and
 * type() builds an interface TypeCode. bind, read and extract all finish in the private narrow,
 * which returns a local implementation as is and otherwise wraps the reference in a
 * _KpiExplorerCanceller_Stub sharing its delegate. The TypeCode and two Class objects are looked
 * up lazily and cached in static fields.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class KpiExplorerCancellerHelper
{

public KpiExplorerCancellerHelper()
{
}

private static ORB _orb()
{
    return ORB.init();
}

public static KpiExplorerCanceller bind(ORB orb) {
    return bind(orb, null, null, null);
}

public static KpiExplorerCanceller bind(ORB orb, String s) {
    return bind(orb, s, null, null);
}

/**
 * bind exists only on the com.inprise.vbroker ORB, so any other ORB gives BAD_PARAM. The reference
 * found by repository id is narrowed without _is_a, and nil comes back as null.
 */
public static KpiExplorerCanceller bind(ORB orb, String s, String s1, BindOptions ropt) {
    if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
        throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(id(), s, s1, ropt);
    return narrow(obj, true);
}

public static KpiExplorerCanceller bind(ORB orb, String s, byte[] objectKey) {
    return bind(orb, s, objectKey, null, null);
}

public static KpiExplorerCanceller bind(ORB orb, String s, byte[] objectKey, String s1, BindOptions ropt) {
    if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
        throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(s, objectKey, s1, ropt);
    return narrow(obj, true);
}

static Class classForName(String className)
{
    try
    {
        return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
        throw new NoClassDefFoundError(ex.getMessage());
    }
}

/**
 * extract_Object takes the reference out of the Any, and narrow then confirms its type with _is_a.
 */
public static KpiExplorerCanceller extract(org.omg.CORBA.Any a)
{
    return narrow(a.extract_Object());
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
    String _x = "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller:0000000000000000";
    return _x;
}

/**
 * that is cast to org.omg.CORBA.Object, so an implementation that is not a CORBA object raises
 * ClassCastException here.
 */
public static void insert(Any a, KpiExplorerCanceller that)
{
   a.insert_Object((org.omg.CORBA.Object) that, type());
}

public static KpiExplorerCanceller narrow(org.omg.CORBA.Object obj)
{
    return narrow(obj, false);
}

// is_a set skips the repository id check
private static KpiExplorerCanceller narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null)
        return null;
    if (obj instanceof KpiExplorerCanceller)
        return (KpiExplorerCanceller)obj;
       // With is_a clear, the object is asked whether it supports id(); a refusal gives BAD_PARAM
       // and no stub is created.
       if (!is_a && !obj._is_a(id()))
        throw new BAD_PARAM();
       ObjectImpl o = (ObjectImpl)obj;
   com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server._KpiExplorerCanceller_Stub s = new com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server._KpiExplorerCanceller_Stub();
   ((ObjectImpl) (Object) s)._set_delegate(o._get_delegate());
   return s;
}

public static KpiExplorerCanceller read(org.omg.CORBA.portable.InputStream istream)
{
    // read_Object is given the KpiExplorerCanceller Class, which is looked up on first use and
    // cached in kpiExplorerCancellerClass. The result is narrowed without _is_a, and a nil
    // reference yields null.
    return (narrow(istream.read_Object(kpiExplorerCancellerClass != null ? kpiExplorerCancellerClass : (kpiExplorerCancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))), true));
}

public Object read_Object(org.omg.CORBA.portable.InputStream istream)
{
    return read(istream);
}

public static TypeCode type()
{
    // Built lazily under a lock on the cached TypeCode Class. create_interface_tc makes a plain
    // object-reference TypeCode rather than an abstract one.
    if (_type == null)
        synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
        {
            if (_type == null)
                _type = _orb().create_interface_tc(id(), "KpiExplorerCanceller");
        }
    return _type;
}

public static KpiExplorerCanceller unchecked_narrow(org.omg.CORBA.Object obj)
{
    return narrow(obj, true);
}

public static void write(org.omg.CORBA.portable.OutputStream ostream, KpiExplorerCanceller value)
{
    ostream.write_Object((org.omg.CORBA.Object) value);
}

public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value)
{
    // Anything not implementing KpiExplorerCanceller, null included, raises BAD_PARAM before the
    // stream is touched.
    if (!(value instanceof KpiExplorerCanceller))
    {
        throw new BAD_PARAM();
    } else
    {
        KpiExplorerCanceller theKpiExplorerCanceller = (KpiExplorerCanceller)value;
        write(ostream, theKpiExplorerCanceller);
        return;
    }
}

private static boolean _initializing;
/**
 * Cached Class objects for read and type(), null until first needed.
 */
static Class kpiExplorerCancellerClass;
static Class typeCodeClass;
private static TypeCode _type;
}
