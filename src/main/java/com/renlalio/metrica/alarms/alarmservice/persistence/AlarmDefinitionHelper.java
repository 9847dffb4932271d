/*
 * CORBA helper that turns generic object references into AlarmDefinition references and moves them
 * through streams and Any values. Every conversion ends in the private narrow: bind and read
 * narrow without checking, while the public narrow and extract first check the remote type with
 * _is_a against id(). The TypeCode is built lazily by type() and cached in _type. The two static
 * Class fields are filled on first use through classForName.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public final class AlarmDefinitionHelper {
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    
    public static AlarmDefinition narrow(final org.omg.CORBA.Object obj) {
        return (narrow(obj,false));
    }
    
    public static AlarmDefinition unchecked_narrow(final org.omg.CORBA.Object obj) {
        return (narrow(obj,true));
    }
    
    /**
     * Checks run in this order: null returns null; an object that already implements
     * AlarmDefinition is returned as it is; in checked mode, a reference whose _is_a(id()) is
     * false raises BAD_PARAM; anything else is wrapped in a new _AlarmDefinition_Stub that shares
     * the original reference's delegate.
     */
    private static AlarmDefinition narrow(final org.omg.CORBA.Object obj, boolean unchecked) {
        if (obj == null)
            return (null);
        else if (obj instanceof AlarmDefinition)
            return ((AlarmDefinition)obj);
        else if (!unchecked && !obj._is_a(id()))
            throw new BAD_PARAM();
        else {
            final ObjectImpl mco = (ObjectImpl) obj;
            final _AlarmDefinition_Stub stub = new _AlarmDefinition_Stub();
            stub._set_delegate(mco._get_delegate());
            return (stub);
        }
    }
    
    public static AlarmDefinition bind(final ORB orb)
    {
        return (bind(orb, null, null, null));
    }
    
    public static AlarmDefinition bind(final ORB orb, final String name)
    {
        return (bind(orb, name, null, null));
    }
    
    public static AlarmDefinition bind(final ORB orb_, final String name, final String host, final BindOptions options)
    {
        // bind is called on the com.inprise.vbroker.CORBA.ORB subclass, so any other ORB is
        // rejected with BAD_PARAM before the cast.
        if (!(orb_ instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        final com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)orb_;
        // The result is narrowed unchecked, with no _is_a round trip, because id() was already
        // passed to bind.
        return (narrow(orb.bind(id(), name, host, options),true));
    }
    
    public static AlarmDefinition bind(final ORB orb, final String name, final byte [] key)
    {
        return (bind(orb, name, key, null, null));
    }
    
    public static AlarmDefinition bind(final ORB orb_, final String name, final byte [] key, final String host, final BindOptions options)
    {
        if (!(orb_ instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        final com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)orb_;
        // This form finds the object by name and key instead of by id(), and it also narrows
        // without a type check.
        return (narrow(orb.bind(name, key, host, options),true));
    }
    
    public Object read_Object(org.omg.CORBA.portable.InputStream is) {
        return (read(is));
    }
    
    public void write_Object(org.omg.CORBA.portable.OutputStream os, Object val) {
        // Rejects a value that is not an AlarmDefinition with BAD_PARAM before the cast can fail.
        if (!(val instanceof AlarmDefinition))
            throw new BAD_PARAM();
        write(os, (AlarmDefinition)val);
    }
    
    public String get_id() {
        return (id());
    }
    
    public org.omg.CORBA.TypeCode get_type() {
        return (type());
    }
    
    private static ORB _orb() {
        // ORB.init() with no arguments returns the singleton ORB, which is used here only to
        // create the TypeCode.
        return (ORB.init());
    }
    
    public static AlarmDefinition read(final org.omg.CORBA.portable.InputStream is) {
        // Reads the reference using the AlarmDefinition interface Class, which is loaded once and
        // cached in alarmDefinitionClass, and then narrows it unchecked.
        return (narrow(is.read_Object((alarmDefinitionClass == null ? (alarmDefinitionClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass)),true));
    }
    
    public static void write(final org.omg.CORBA.portable.OutputStream os, final AlarmDefinition val) {
        // The cast throws ClassCastException if val does not also implement org.omg.CORBA.Object.
        os.write_Object((org.omg.CORBA.Object)val);
    }
    
    public static void insert(final org.omg.CORBA.Any any, final AlarmDefinition val) {
        any.insert_Object((org.omg.CORBA.Object)val, type());
    }
    
    public static AlarmDefinition extract(final org.omg.CORBA.Any any) {
        // Unlike read, this uses the checked narrow, so a reference of the wrong type raises
        // BAD_PARAM.
        return (narrow(any.extract_Object()));
    }
    
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Locks on the org.omg.CORBA.TypeCode Class object, the same monitor that
            // AlarmDefinitionHomeHelper.type uses. The second null check stops two threads that
            // both passed the first check from each building a TypeCode.
            synchronized ((typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "AlarmDefinition");
            }
        }
        return (_type);
    }
    
    public static String id() {
        return ("RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition:0000000000000000");
    }
    
    static Class alarmDefinitionClass;
    static Class typeCodeClass;
    
    static Class classForName(final String pClassName) {
        try {
            return (Class.forName(pClassName));
        }
        catch (final ClassNotFoundException e) {
            // Turns a missing class into NoClassDefFoundError, an unchecked Error, so read and
            // type need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
