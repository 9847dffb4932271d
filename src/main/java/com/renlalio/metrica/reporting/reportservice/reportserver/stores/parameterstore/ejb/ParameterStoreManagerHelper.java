/*
 * Converts between generic CORBA object references and the ParameterStoreManager interface. bind
 * asks the ORB extension class for a remote object. narrow either returns a reference that already
 * implements the interface or wraps it in a _ParameterStoreManager_Stub that shares its delegate.
 * read, write, insert and extract move references through CORBA streams and Any values, and type
 * lazily builds the interface TypeCode once and caches it for all callers.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

/**
* Helper class, narrows CORBA objects to the remote interface.
*/


public final class ParameterStoreManagerHelper {
    
    /**
     * Used only as the lock object in type(), loaded on first use.
     */
    static Class typeCodeClass;
    static Class parameterStoreManagerClass;
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }
    /**
     * Volatile so that a TypeCode published inside the lock in type() can be seen by threads that
     * check it without the lock.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    public static ParameterStoreManager bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }
    public static ParameterStoreManager bind(org.omg.CORBA.ORB orb, String serviceName) {
        return bind(orb, serviceName, null, null);
    }
    /**
     * A null or standard ORB fails the instanceof test and gets BAD_PARAM. The bound object is
     * narrowed without an _is_a check because it was bound by this interface's id.
     */
    public static ParameterStoreManager bind(org.omg.CORBA.ORB orb, String serviceName, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), serviceName, host, options), true);
        }
        else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    public static ParameterStoreManager bind(org.omg.CORBA.ORB orb, String poaName, byte[] iorStringID) {
        return bind(orb, poaName, iorStringID, null, null);
    }
    /**
     * Same as the service-name bind, but it locates the object by POA name and object id bytes.
     */
    public static ParameterStoreManager bind(org.omg.CORBA.ORB orb, String poaName, byte[] iorStringID, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, iorStringID, host, options), true);
        }
        else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    /**
     * Turns a checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
     * static callers declare no exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    /**
     * Uses the checking narrow, so an Any holding an object of another type causes BAD_PARAM.
     */
    public static ParameterStoreManager extract(org.omg.CORBA.Any value) {
        return narrow(value.extract_Object());
    }
    public static String id() {
        return  "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager:0000000000000000"; 
    }
    public static void insert(org.omg.CORBA.Any a, ParameterStoreManager that) {
        a.insert_Object((org.omg.CORBA.Object)that, type());
    }
    public static ParameterStoreManager narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    /**
     * A null reference yields null, and a local implementation is returned as is. Otherwise,
     * unless isA is true, _is_a is asked to confirm the type (which may mean a remote call) and
     * BAD_PARAM is thrown on a mismatch. The reference must be an ObjectImpl, and its delegate is
     * reused so the stub talks to the same remote object.
     */
    private static ParameterStoreManager narrow(org.omg.CORBA.Object obj, boolean isA) {
        if(obj == null) return null;
        if(obj instanceof ParameterStoreManager) return(ParameterStoreManager)obj;
        if(!isA && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl oi = (org.omg.CORBA.portable.ObjectImpl)obj;
        _ParameterStoreManager_Stub s = new _ParameterStoreManager_Stub();
        s._set_delegate(oi._get_delegate());
        return s;
    }
    public static ParameterStoreManager read(org.omg.CORBA.portable.InputStream input) {
        // The interface Class is cached in a static field after the first load and is passed to
        // read_Object. The result is then narrowed without a type check.
        return (ParameterStoreManager)narrow(input.read_Object((parameterStoreManagerClass!=null ? parameterStoreManagerClass : (parameterStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager"))) ),true);
    }
    public Object read_Object(org.omg.CORBA.portable.InputStream input) {
        return read(input);
    }
    public static org.omg.CORBA.TypeCode type() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // building a TypeCode.
        if(_type == null)synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
            if(_type == null) {
                // Uses the ORB returned by the no-argument ORB.init, not an ORB that a caller
                // passed in.
                _type = _orb().create_interface_tc(id(),"ParameterStoreManager");
            }
        }
        return _type;
    }
    public static ParameterStoreManager unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }
    public static void write(org.omg.CORBA.portable.OutputStream output, ParameterStoreManager value) {
        output.write_Object((org.omg.CORBA.Object)value);
    }
    /**
     * Values of any other type are rejected with BAD_PARAM rather than a ClassCastException.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream output, Object value) {
        if(value instanceof ParameterStoreManager) {
            write(output,(ParameterStoreManager)value);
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
