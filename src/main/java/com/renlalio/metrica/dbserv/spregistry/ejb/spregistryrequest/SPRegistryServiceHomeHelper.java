/*
 * Converts between generic CORBA object references and SPRegistryServiceHome, mirroring
 * SPRegistryServiceHelper for the home interface. bind obtains a remote home through the Inprise
 * ORB, and extract and read decode references from an Any or an input stream. All of them finish
 * in the private narrow, which keeps a local home as is or wraps the remote delegate in a new
 * _SPRegistryServiceHome_Stub. id() and the lazily built, statically cached TypeCode name the type
 * to the ORB, and SPRegistryServiceHomeHolder uses read, write and type.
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

public final class SPRegistryServiceHomeHelper {

    ///////////////////////////////////////////////////////////////////////
    // Helper functions.
    ///////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////
    // get the default ORB
    ///////////////////////////////////////////////////////////////////////

    private static ORB _orb() {
        // The no-argument ORB.init() yields the singleton ORB, used here only by type() to create
        // the interface TypeCode.
        return ORB.init();
    }

    ///////////////////////////////////////////////////////////////////////
    // bind an object reference
    ///////////////////////////////////////////////////////////////////////

    public static SPRegistryServiceHome bind(ORB orb) {
        // Binds with no name, host or options.
        return bind(orb, null, null, null);
    }

    public static SPRegistryServiceHome bind(ORB orb, String name)  {
        return bind(orb, name, null, null);
    }

    public static SPRegistryServiceHome bind(ORB orb, String name,
                                             String host, BindOptions options) {
        // Only the Inprise ORB class has bind, so any other ORB gets BAD_PARAM instead of a
        // ClassCastException from the cast.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // The reference was located by this type's repository id, so narrow runs with the _is_a
        // check turned off.
        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
                id(), name, host, options), true);
    }

    public static SPRegistryServiceHome bind(ORB orb, String name,
                                             byte[] objectKey) {
        return bind(orb, name, objectKey, null, null);
    }

    public static SPRegistryServiceHome bind(ORB orb, String name,
                                             byte[] objectKey,
                                             String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // Here the ORB binds by name and object key rather than by id(), and narrow again skips
        // the _is_a check.
        return narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(
                name, objectKey, host, options), true);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an Error, so class loading can sit
     * inside the cache expressions without try blocks.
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

    public static SPRegistryServiceHome extract(Any any) {
        // Checked narrow: a null object in the Any gives null, and one that fails _is_a throws
        // BAD_PARAM.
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
        // This exact string is what _is_a tests in narrow and what type() places in the TypeCode.
        return "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest."
                + "SPRegistryServiceHome:0000000000000000";
    }

    ///////////////////////////////////////////////////////////////////////
    // insert an object reference into an Any
    ///////////////////////////////////////////////////////////////////////

    public static void insert(Any any, SPRegistryServiceHome that) {
        // Because of the cast, a local home that is not an org.omg.CORBA.Object fails with
        // ClassCastException.
        any.insert_Object((org.omg.CORBA.Object)that, type());
    }


    public static SPRegistryServiceHome narrow(
        org.omg.CORBA.Object that) {
        return narrow(that, false);
    }

    private static SPRegistryServiceHome narrow(
        org.omg.CORBA.Object that, boolean identifierOnly) {
        // A null reference yields null, and a local home is returned without a stub. Otherwise,
        // when identifierOnly is false, _is_a must accept id() or BAD_PARAM is thrown. A reference
        // that passes, or any reference when identifierOnly is true, gets a stub.
        if (that == null) {
        return null;
        } else if (that instanceof SPRegistryServiceHome) {
        return (SPRegistryServiceHome)that;
        } else if (!identifierOnly && !that._is_a(id())) {
        throw new BAD_PARAM();
        }
        // The cast expects an ObjectImpl; any other org.omg.CORBA.Object throws ClassCastException
        // here.
        ObjectImpl impl = (ObjectImpl)that;
        // The stub takes over the same delegate, so it addresses the same remote home as the
        // original reference.
        _SPRegistryServiceHome_Stub stub = new _SPRegistryServiceHome_Stub();
        ((ObjectImpl)stub)._set_delegate(impl._get_delegate());
        return stub;
    }

    ///////////////////////////////////////////////////////////////////////
    // read an object reference from an InputStream
    ///////////////////////////////////////////////////////////////////////

    static Class spRegistryServiceHomeClass;

    /**
     * spRegistryServiceHomeClass is cached on the first read without locking, so a race only
     * repeats Class.forName. The home interface class goes to read_Object, and the result is
     * narrowed unchecked.
     */
    public static SPRegistryServiceHome read(InputStream input) {
        return narrow(input.read_Object(
            (spRegistryServiceHomeClass != null)
                    ? spRegistryServiceHomeClass
                    : (spRegistryServiceHomeClass =
                            classForName("com.renlalio.metrica.dbserv."
                               + "spregistry.ejb.spregistryrequest.SPRegistryServiceHome"))), true);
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
     * Double-checked under a lock on the TypeCode Class object, the same monitor
     * SPRegistryServiceHelper takes, so the TypeCode is created at most once. Later calls return
     * the cached value without locking.
     */
    public static TypeCode type() {
        if (_type == null) {
            synchronized ((typeCodeClass != null)
                    ? typeCodeClass
                    : (typeCodeClass =
                            classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc( id(), "SPRegistryServiceHome");
                }
            }
        }
        return _type;
    }

    ///////////////////////////////////////////////////////////////////////
    // unchecked narrow from an CORBA Object
    ///////////////////////////////////////////////////////////////////////

    public static SPRegistryServiceHome unchecked_narrow(
        org.omg.CORBA.Object that) {
        // Skips the _is_a check; a null reference still gives null.
        return narrow(that, true);
    }

    ///////////////////////////////////////////////////////////////////////
    // write an object reference to an OutputStream
    ///////////////////////////////////////////////////////////////////////

    public static void write(OutputStream output, SPRegistryServiceHome that) {
        output.write_Object((org.omg.CORBA.Object)that);
    }

    public void write_Object(
        OutputStream output,
        java.lang.Object that) {
        // null fails instanceof, so a null home throws BAD_PARAM here, unlike the static write.
        if (!(that instanceof SPRegistryServiceHome)) {
           throw new BAD_PARAM();
        } else {
            write(output, (SPRegistryServiceHome)that);
        }
    }

}
