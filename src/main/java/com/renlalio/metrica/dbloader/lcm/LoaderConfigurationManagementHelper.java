/*
 * Converts between plain CORBA object references and the LoaderConfigurationManagement interface.
 * Any values and streams carry the reference as a generic object, and narrow() turns it back into
 * a typed reference, wrapping it in a stub when the reference is remote.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationManagementHelper {

    public static void insert(org.omg.CORBA.Any a,
            LoaderConfigurationManagement that) {
        // Stores the reference itself as an object in the Any; no struct encoding is involved.
        a.insert_Object(that);
    }

    public static LoaderConfigurationManagement extract(org.omg.CORBA.Any a) {
        // extract_Object returns an org.omg.CORBA.Object, so this calls the narrow overload that
        // returns null for a null reference.
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Builds a new interface type code on every call instead of caching one, and its
        // repository id matches id().
        return org.omg.CORBA.ORB.init().create_interface_tc("IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationManagement:1.0",
                "LoaderConfigurationManagement");
    }

    public static String id() {
        return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationManagement:1.0";
    }

    public static LoaderConfigurationManagement read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
            LoaderConfigurationManagement s) {
        _out.write_Object(s);
    }

    public static LoaderConfigurationManagement narrow(Object obj) {
        // A null argument matches neither instanceof test and so ends in BAD_PARAM, unlike the
        // org.omg.CORBA.Object overload, which returns null.
        if (obj instanceof LoaderConfigurationManagement) {
            return (LoaderConfigurationManagement) obj;
        } else if (obj instanceof org.omg.CORBA.Object) {
            return narrow((org.omg.CORBA.Object) obj);
        }
        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    }

    public static LoaderConfigurationManagement narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof LoaderConfigurationManagement) {
            return (LoaderConfigurationManagement) obj;
        } else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
        } else {
            // The new stub shares the original reference's delegate, so calls made through the
            // stub go to the same target object; this relies on the reference being an ObjectImpl.
            _LoaderConfigurationManagementStub stub =
                new _LoaderConfigurationManagementStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }

    /**
     * Same as narrow but with no _is_a check, so a reference of the wrong type fails only later,
     * when an operation is invoked.
     */
    public static LoaderConfigurationManagement unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof LoaderConfigurationManagement) {
            return (LoaderConfigurationManagement) obj;
        } else {
            _LoaderConfigurationManagementStub stub =
                new _LoaderConfigurationManagementStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }

}
