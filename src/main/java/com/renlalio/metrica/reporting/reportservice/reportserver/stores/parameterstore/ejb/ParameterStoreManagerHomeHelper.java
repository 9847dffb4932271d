/*
 * Does for ParameterStoreManagerHome references what the other helper does for the bean interface.
 * bind obtains remote homes through the ORB extension class. narrow returns local implementations
 * directly or wraps a reference in a _ParameterStoreManagerHome_Stub sharing its delegate. Stream
 * and Any conversions go through read, write, insert and extract, and type builds and caches the
 * home TypeCode on first request.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

/**
* Helper class, narrows CORBA objects to the remote home interface.
*/


public final class ParameterStoreManagerHomeHelper {
    
    /**
     * Lock object for type(), loaded the first time the TypeCode is needed.
     */
    static Class typeCodeClass;
    static Class parameterStoreManagerHomeClass;
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }
    /**
     * Volatile so that a TypeCode assigned under the lock becomes visible to unlocked readers in
     * type().
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    public static ParameterStoreManagerHome bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }
    public static ParameterStoreManagerHome bind(org.omg.CORBA.ORB orb, String serviceName) {
        return bind(orb, serviceName, null, null);
    }
    /**
     * Throws BAD_PARAM when the ORB is null or is not the extension class. The result skips the
     * _is_a check because binding already used this id.
     */
    public static ParameterStoreManagerHome bind(org.omg.CORBA.ORB orb, String serviceName, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), serviceName, host, options), true);
        }
        else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    public static ParameterStoreManagerHome bind(org.omg.CORBA.ORB orb, String poaName, byte[] iorStringID) {
        return bind(orb, poaName, iorStringID, null, null);
    }
    /**
     * Locates the home by POA name and object id bytes, then narrows it without a type check.
     */
    public static ParameterStoreManagerHome bind(org.omg.CORBA.ORB orb, String poaName, byte[] iorStringID, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, iorStringID, host, options), true);
        }
        else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so callers need no checked exception
     * handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    /**
     * Checking narrow: an Any carrying a non-home object makes this throw BAD_PARAM.
     */
    public static ParameterStoreManagerHome extract(org.omg.CORBA.Any value) {
        return narrow(value.extract_Object());
    }
    public static String id() {
        return  "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome:0000000000000000"; 
    }
    public static void insert(org.omg.CORBA.Any a, ParameterStoreManagerHome that) {
        a.insert_Object((org.omg.CORBA.Object)that, type());
    }
    public static ParameterStoreManagerHome narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    /**
     * Null maps to null, and local home implementations return unchanged. When isA is false, _is_a
     * must confirm the id or BAD_PARAM is thrown. A reference that is not an ObjectImpl fails the
     * cast. The new stub takes over the existing delegate, so calls reach the same remote home.
     */
    private static ParameterStoreManagerHome narrow(org.omg.CORBA.Object obj, boolean isA) {
        if(obj == null) return null;
        if(obj instanceof ParameterStoreManagerHome) return(ParameterStoreManagerHome)obj;
        if(!isA && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl oi = (org.omg.CORBA.portable.ObjectImpl)obj;
        _ParameterStoreManagerHome_Stub s = new _ParameterStoreManagerHome_Stub();
        s._set_delegate(oi._get_delegate());
        return s;
    }
    public static ParameterStoreManagerHome read(org.omg.CORBA.portable.InputStream input) {
        // Loads the home interface Class once into a static field for read_Object, then narrows
        // the result unchecked.
        return (ParameterStoreManagerHome)narrow(input.read_Object((parameterStoreManagerHomeClass!=null ? parameterStoreManagerHomeClass : (parameterStoreManagerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome"))) ),true);
    }
    public Object read_Object(org.omg.CORBA.portable.InputStream input) {
        return read(input);
    }
    public static org.omg.CORBA.TypeCode type() {
        // The null test is repeated inside the lock so concurrent first calls create only one
        // TypeCode.
        if(_type == null)synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
            if(_type == null) {
                // The TypeCode comes from the ORB returned by the no-argument ORB.init.
                _type = _orb().create_interface_tc(id(),"ParameterStoreManagerHome");
            }
        }
        return _type;
    }
    public static ParameterStoreManagerHome unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }
    public static void write(org.omg.CORBA.portable.OutputStream output, ParameterStoreManagerHome value) {
        output.write_Object((org.omg.CORBA.Object)value);
    }
    /**
     * Rejects anything that is not a ParameterStoreManagerHome with BAD_PARAM before the cast.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream output, Object value) {
        if(value instanceof ParameterStoreManagerHome) {
            write(output,(ParameterStoreManagerHome)value);
        }
        else throw new org.omg.CORBA.BAD_PARAM();
    }
    public String get_id() {
        return id();
    }
    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }
}
