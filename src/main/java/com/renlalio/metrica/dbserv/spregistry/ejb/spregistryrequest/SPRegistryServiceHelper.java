/*
 * Converts between generic CORBA object references and SPRegistryService. bind asks the Inprise
 * ORB for a remote object, while extract, read and the public narrow take references that arrive
 * in an Any or an input stream. Every path ends in the private narrow, which returns a local
 * SPRegistryService unchanged and otherwise wraps the reference's delegate in a new
 * _SPRegistryService_Stub. The repository id from id() and a statically cached TypeCode describe
 * the type to the ORB, and SPRegistryServiceHolder relies on read, write and type.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class SPRegistryServiceHelper {

    ///////////////////////////////////////////////////////////////////////
    // Helper functions.
    ///////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////
    // get the default ORB
    ///////////////////////////////////////////////////////////////////////

    private static ORB _orb() {
        // ORB.init() with no arguments returns the process-wide singleton ORB, which type() uses
        // only as a TypeCode factory.
        return ORB.init();
    }

    ///////////////////////////////////////////////////////////////////////
    // bind an object reference
    ///////////////////////////////////////////////////////////////////////

    public static SPRegistryService bind(ORB orb) {
        // Delegates with a null name, host and options.
        return bind(orb, null, null, null);
    }

    public static SPRegistryService bind(ORB orb, String name)  {
        return bind(orb, name, null, null);
    }

    public static SPRegistryService bind(ORB orb, String name,
                                         String host, BindOptions options) {
        // bind exists only on the Inprise ORB class, so any other ORB is rejected with BAD_PARAM
        // before the cast.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // The ORB looked the object up by this type's repository id, so narrow skips the _is_a
        // check.
        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
                id(), name, host, options), true);
    }

    public static SPRegistryService bind(ORB orb, String name,
                                         byte[] objectKey) {
        return bind(orb, name, objectKey, null, null);
    }

    public static SPRegistryService bind(ORB orb, String name,
                                         byte[] objectKey,
                                         String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // Binds by name and object key rather than by id(), and still narrows with the _is_a check
        // skipped.
        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
                name, objectKey, host, options), true);
    }

    /**
     * Rethrowing ClassNotFoundException as the unchecked NoClassDefFoundError lets the static
     * class caches call this inside expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // extract the value from an any
    ///////////////////////////////////////////////////////////////////////

    public static SPRegistryService extract(Any any) {
        // Uses the checked narrow: a null object in the Any gives null, and an object that fails
        // _is_a throws BAD_PARAM.
        return narrow(any.extract_Object());
    }

    ///////////////////////////////////////////////////////////////////////
    // get an object reference repository id
    ///////////////////////////////////////////////////////////////////////

    public String get_id() {
        return id();
    }

    ///////////////////////////////////////////////////////////////////////
    // get an typecode object reference
    ///////////////////////////////////////////////////////////////////////

    public TypeCode get_type() {
        return type();
    }


    ///////////////////////////////////////////////////////////////////////
    // get an object reference repository id
    ///////////////////////////////////////////////////////////////////////

    public static String id() {
        // This exact string is what _is_a tests in narrow and what type() puts into the TypeCode.
        return "RMI:com.renlalio.metrica.dbserv.spregistry.ejb."
                + "spregistryrequest.SPRegistryService:0000000000000000";
    }

    ///////////////////////////////////////////////////////////////////////
    // insert an object reference into an Any
    ///////////////////////////////////////////////////////////////////////

    public static void insert(Any any, SPRegistryService that) {
        // Because of the cast, a local SPRegistryService that is not also an org.omg.CORBA.Object
        // throws ClassCastException.
        any.insert_Object((org.omg.CORBA.Object)that, type());
    }


    public static SPRegistryService narrow(
        org.omg.CORBA.Object that) {
        return narrow(that, false);
    }

    private static SPRegistryService narrow(
        org.omg.CORBA.Object that, boolean identifierOnly) {
        // Order matters: null passes through as null, and a local SPRegistryService is returned
        // without a stub. Any other reference is checked with _is_a only when identifierOnly is
        // false, and is then wrapped. For example, unchecked_narrow on a reference of another type
        // still returns a stub.
        if (that == null) {
        return null;
        } else if (that instanceof SPRegistryService) {
        return (SPRegistryService)that;
        } else if (!identifierOnly && !that._is_a(id())) {
        throw new BAD_PARAM();
        }
        ObjectImpl impl = (ObjectImpl)that;
        // The new stub reuses the original delegate, so both references address the same remote
        // object.
        _SPRegistryService_Stub stub = new _SPRegistryService_Stub();
        ((ObjectImpl)stub)._set_delegate(impl._get_delegate());
        return stub;
    }

    ///////////////////////////////////////////////////////////////////////
    // read an object reference from an InputStream
    ///////////////////////////////////////////////////////////////////////

    static Class spRegistryServiceClass;

    /**
     * spRegistryServiceClass is filled on the first read without locking, so threads that race
     * only repeat Class.forName. read_Object receives the interface class, and its result is
     * narrowed with the _is_a check skipped.
     */
    public static SPRegistryService read(InputStream input) {
        return narrow(input.read_Object(
            (spRegistryServiceClass != null)
                    ? spRegistryServiceClass
                    : (spRegistryServiceClass =
                            classForName("com.renlalio.metrica.dbserv."
                               + "spregistry.ejb.spregistryrequest.SPRegistryService"))), true);
    }

    public java.lang.Object read_Object(
        InputStream input) {
        return read(input);
    }

    private static TypeCode _type;
    private static boolean _initializing;

    ///////////////////////////////////////////////////////////////////////
    // get an typecode object reference
    ///////////////////////////////////////////////////////////////////////

    static Class typeCodeClass;

    /**
     * _type is checked before and after taking the lock, so the TypeCode is created at most once
     * and later calls skip the lock. The monitor is the TypeCode Class object, which
     * SPRegistryServiceHomeHelper also locks.
     */
    public static TypeCode type() {
        if (_type == null) {
            synchronized ((typeCodeClass != null)
                    ? typeCodeClass
                    : (typeCodeClass =
                            classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc( id(), "SPRegistryService");
                }
            }
        }
        return _type;
    }

    ///////////////////////////////////////////////////////////////////////
    // unchecked narrow from an CORBA Object
    ///////////////////////////////////////////////////////////////////////

    public static SPRegistryService unchecked_narrow(
        org.omg.CORBA.Object that) {
        return narrow(that, true);
    }

    ///////////////////////////////////////////////////////////////////////
    // write an object reference to an OutputStream
    ///////////////////////////////////////////////////////////////////////

    public static void write(OutputStream output, SPRegistryService that) {
        output.write_Object((org.omg.CORBA.Object)that);
    }

    public void write_Object(
        OutputStream output,
        java.lang.Object that) {
        // instanceof is false for null, so a null value throws BAD_PARAM here, while the static
        // write passes it on to the stream.
        if (!(that instanceof SPRegistryService)) {
           throw new BAD_PARAM();
        } else {
            write(output, (SPRegistryService)that);
        }
}

}
