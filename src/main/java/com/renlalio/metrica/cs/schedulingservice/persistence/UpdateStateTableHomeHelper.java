/*
 * Converts between generic CORBA object references and the UpdateStateTableHome interface: it
 * binds by name or key through the com.inprise.vbroker ORB, narrows references into stubs, moves
 * values through Any and portable streams, and builds the interface TypeCode. bind, extract, read
 * and the public narrow variants all end in the private narrow, which returns a local
 * UpdateStateTableHome as it is or wraps the reference's delegate in a new
 * _UpdateStateTableHome_Stub. The static _type and homeClass caches are filled on first use and
 * shared by every caller.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public final class UpdateStateTableHomeHelper 
{
    /**
     * Filled once by type() and returned on every later call.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    /**
     * Class of UpdateStateTableHome, loaded on the first read() and reused afterwards.
     */
    static Class homeClass;
    /**
     * Serves as the lock object in type(); it is loaded the first time type() has to create the
     * TypeCode.
     */
    static Class typeCodeClass;

    
    /**
     * Only type() uses this, to obtain an ORB that can create the TypeCode.
     */
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static UpdateStateTableHome bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null); 
    }   

    public static UpdateStateTableHome bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    } 

    /**
     * Any ORB that is not the vendor ORB gets BAD_PARAM. The bind already asks for this
     * interface's repository ID, so the narrow is unchecked and makes no extra _is_a call.
     */
    public static UpdateStateTableHome bind(org.omg.CORBA.ORB orb,  java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        final org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);
        final boolean unchecked = true;
        return narrow(object, unchecked);
    }

    public static UpdateStateTableHome bind(org.omg.CORBA.ORB orb,  java.lang.String name, byte[] key) {
        return bind(orb, name, key, null, null);
    } 

    /**
     * Binds by name and object key instead of repository ID, and then narrows unchecked like the
     * ID-based overload.
     */
    public static UpdateStateTableHome bind(org.omg.CORBA.ORB orb,  java.lang.String name, byte[] key, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) 
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        final org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options);
        final boolean unchecked = true;
        return narrow(object, unchecked);
    }
              
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that the lazy class
     * caches can call this without a throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public static UpdateStateTableHome extract(final org.omg.CORBA.Any any) {  
        // Uses the checked narrow, so a reference of another type raises BAD_PARAM.
        return UpdateStateTableHomeHelper.narrow(any.extract_Object());     
    }

    public String get_id()  {
        return UpdateStateTableHomeHelper.id();
    }

    public org.omg.CORBA.TypeCode get_type() { 
        return UpdateStateTableHomeHelper.type();     
    }

    /**
     * bind, the checked narrow and the TypeCode all use this ID, and it is also the first entry
     * the servant reports in its interface list.
     */
    public static String id() {
        return "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome:0000000000000000";
    }
 
    public static void insert(final org.omg.CORBA.Any any, final UpdateStateTableHome home) {
        // The cast throws ClassCastException if home is not an org.omg.CORBA.Object.
        any.insert_Object((org.omg.CORBA.Object)home, type());    
    }
 
    public static UpdateStateTableHome narrow(final org.omg.CORBA.Object object) {   
        final boolean unchecked = false;
        return narrow(object, unchecked);     
    }
 
    /**
     * A null reference gives null. When unchecked is false, a reference whose remote _is_a(id())
     * answers false gets BAD_PARAM. Otherwise the new stub shares the reference's delegate, so its
     * calls reach the same remote object.
     */
    private static UpdateStateTableHome narrow(final org.omg.CORBA.Object object, final boolean unchecked) {    
        if (object == null) {
            return null;
        }
        if (object instanceof UpdateStateTableHome) {
            return (UpdateStateTableHome)object;
        } 
        if (!unchecked && !object._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // This cast assumes that every reference that is not a local implementation is an
        // ObjectImpl.
        final org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl)object;  
        final _UpdateStateTableHome_Stub stub = new _UpdateStateTableHome_Stub(); 
        stub._set_delegate(objectImpl._get_delegate());
        return stub;    
    }
  
    /**
     * Passes the interface class to read_Object so the stream can type the reference, then narrows
     * unchecked without a remote type check.
     */
    public static UpdateStateTableHome read(final org.omg.CORBA.portable.InputStream input) {    
        Class aclass = null;    
        if (homeClass == null) {
            aclass = homeClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome");
        } else {
            aclass = homeClass;
        }
        final org.omg.CORBA.Object anObject = input.read_Object(aclass);
        final boolean unchecked = true;
        return narrow(anObject, unchecked);
    }
 
    public java.lang.Object read_Object(final org.omg.CORBA.portable.InputStream input) {   
        return read(input);
    }
  
    /**
     * Creates the TypeCode at most once, even when threads race, by checking _type again inside
     * the lock.
     */
    public static org.omg.CORBA.TypeCode type() {    
        if (_type == null) { 
            // double-checked creation, locked on the TypeCode class
            synchronized (typeCodeClass != null ? typeCodeClass
                    : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "UpdateStateTableHome");
                }
            }
        }
        return _type;
    }
  
    /**
     * Skips the _is_a round trip; the caller must already know the reference has this type.
     */
    public static UpdateStateTableHome unchecked_narrow(final org.omg.CORBA.Object object) { 
        final boolean unchecked = true;
        return narrow(object, unchecked);     
    }
  
    public static void write(final org.omg.CORBA.portable.OutputStream output, final UpdateStateTableHome home) {  
        output.write_Object((org.omg.CORBA.Object)home);    
    }

    public void write_Object(final org.omg.CORBA.portable.OutputStream output, final java.lang.Object object) {
        // null fails this instanceof check too, so it also gets BAD_PARAM.
        if (!(object instanceof UpdateStateTableHome)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(output, (UpdateStateTableHome)object);
    }
}
