/*
 * Turns generic CORBA object references into SchedulerRegistration references, and moves them
 * through streams and Anys. The checked narrow confirms the type with _is_a against id() before
 * wrapping the reference's delegate in a new _SchedulerRegistration_Stub. bind asks a vbroker ORB
 * to find a server object and narrows the result without that check. The TypeCode is built once
 * from id() and cached. read, write, insert and extract are built on narrow and that TypeCode, and
 * the Holder relies on read, write and type.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SchedulerRegistrationHelper {
    // Narrow method
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }
    /**
     * A null input gives null, and an object that already implements the interface is returned as
     * is. With is_a true, the remote _is_a call is skipped, so a reference of another type is
     * accepted here.
     */
    private static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) return null;
        if (obj instanceof com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration) return (com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration) obj;
        
        if (!is_a && !obj._is_a(id())) throw new BAD_PARAM();
        
        // The cast expects an ObjectImpl, and a ClassCastException follows otherwise. The new stub
        // shares the delegate, so it talks to the same object as obj.
        org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
        com.renlalio.metrica.cs.schedulingservice.client._SchedulerRegistration_Stub stub = new com.renlalio.metrica.cs.schedulingservice.client._SchedulerRegistration_Stub();
        stub._set_delegate(objimpl._get_delegate());
        return stub;
    }
    // Bind methods
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration bind(ORB orb) {
        return bind(orb, null, null, null);
    }
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration bind(ORB orb, String poa) {
        return bind(orb, poa, null, null);
    }
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration bind(ORB orb, String poa, String host, BindOptions opts) {
        // Only a vbroker ORB offers bind, so any other ORB gets BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
        // Locates the object by repository id; the shorter overloads pass null for the POA name,
        // host and options.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), poa, host, opts), true);
    }
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration bind(ORB orb, String poa, byte[] key_data) {
        return bind(orb, poa, key_data, null, null);
    }
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration bind(ORB orb, String poa, byte[] key_data, String host, BindOptions opts) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
        // This form locates the object by POA name and object key instead of repository id, and
        // narrows the result unchecked.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poa, key_data, host, opts), true);
    }
    
    // Read method used to extract from Anys.
    public Object read_Object(InputStream input) {
        return read(input);
    }
    
    // Write method used to insert into Anys.
    public void write_Object(OutputStream output, Object value) {
        // A value of any other type gives BAD_PARAM rather than a ClassCastException.
        if (!(value instanceof com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration)) throw new BAD_PARAM();
        write(output, (com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration)value);
    }
    
    // Get the _Object id for this class.
    public String get_id() {
        return id();
    }
    // Return the IDL type for this class.
    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }
    
    private static org.omg.CORBA.ORB _orb() {
        // ORB.init() with no arguments returns the singleton ORB, which is enough to create
        // TypeCodes.
        return org.omg.CORBA.ORB.init();
    }
    
    // Read method used to extract from Anys and by stream Holders.
    static Class schedulerRegistrationClass;
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration read(InputStream input) {
        // Passing the interface class lets the stream build a suitable reference; the result is
        // still narrowed unchecked.
        return narrow(input.read_Object(schedulerRegistrationClass == null ? schedulerRegistrationClass = classForName("com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration") : schedulerRegistrationClass), true);
    }
    
    // Write method for out parameters
    public static void write(OutputStream output, com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration value) {
        // The cast requires a CORBA object such as a stub or a _this() result; any other
        // implementation of the interface throws ClassCastException.
        output.write_Object((org.omg.CORBA.Object) value);
    }
    
    // Insert method for Anys.
    public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration value) {
        any.insert_Object((org.omg.CORBA.Object) value, type());
    }
    
    // Extract method for Anys.
    public static com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration extract(org.omg.CORBA.Any any) {
        // Uses the checked narrow, so a reference whose _is_a fails for id() gives BAD_PARAM.
        return narrow(any.extract_Object());
    }
    
    // TypeCode for this class, created when needed
    private static org.omg.CORBA.TypeCode _type;
    /**
     * The first call creates an interface TypeCode named "SchedulerRegistration" with id(). The
     * lock and the second null check stop concurrent first callers from each creating one, and
     * later calls skip the lock.
     */
    public static org.omg.CORBA.TypeCode type() {
        Class cls;
        if (_type == null) {
            cls = typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass;
            synchronized (cls) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "SchedulerRegistration");
                }
            }
        }
        return _type;
    }
    
    // _Object type id for this class.
    public static String id() {
        // Must equal the id listed by SchedulerRegistrationPOA, since narrow, bind and type all
        // depend on it.
        return "RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration:0000000000000000";
    }
    
    private static boolean _initializing;
    static Class typeCodeClass;
    /**
     * A missing class becomes NoClassDefFoundError rather than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
