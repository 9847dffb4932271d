package com.renlalio.metrica.dbloader.lcm;

/**
 * Helper class for  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}  .
 *
 *
 */
public final class RelationsManagementHelper
{
    /**
     * insert() method.
     *
     * @param any an instance of an  Any
     * @param s an instance of   RelationsManagement
     */
    public static void insert(org.omg.CORBA.Any any,
                              RelationsManagement s)
    {
        // The interface travels as an object reference, not by value.
        any.insert_Object(s);
    } // insert


    /**
     * extract() method.
     *
     * @param any an instance of any
     *
     * @return the instance of  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}
     */
    public static com.renlalio.metrica.dbloader.lcm.RelationsManagement extract(org.omg.CORBA.Any any)
    {
        // Goes through the checked narrow, so a reference of another interface raises BAD_PARAM. A
        // null reference yields null.
        return narrow(any.extract_Object());
    } // extract


    /**
     * type() method.
     *
     * @return  the TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The interface type code is rebuilt on every call rather than cached.
        return org.omg.CORBA.ORB.init().create_interface_tc(id(),
                "RelationsManagement");
    } // type


    /**
     * id() method.
     *
     * @return the ID of  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}
     */
    public static String id()
    {
        // narrow passes this same ID to _is_a, and the POA reports it as well; all copies must
        // stay identical.
        return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/RelationsManagemen"
               + "t:1.0";
    }


    /**
     * read() method.
     *
     * @param in an instance of  input stream
     *
     * @return the instance of  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}
     */
    public static com.renlalio.metrica.dbloader.lcm.RelationsManagement read(org.omg.CORBA.portable
                                                                        .InputStream
                                                                        in)
    {
        // read_Object returns an org.omg.CORBA.Object, so the overload that maps null to null is
        // chosen.
        return narrow(in.read_Object());
    } // read


    /**
     * write() method.
     *
     * @param _out an instance of an  output stream
     * @param s on instance of   RelationsManagement
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             RelationsManagement s)
    {
        _out.write_Object(s);
    } // write


    /**
     * narrow()method.
     *
     * @param obj an instance of  Object
     *
     * @return the instance of  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}
     */
    public static RelationsManagement narrow(java.lang.Object obj)
    {
        // This overload throws BAD_PARAM for null, since instanceof is false for null. The
        // CORBA.Object overload below returns null instead.
        if (obj instanceof RelationsManagement)
        {
            return (RelationsManagement) obj;
        }
        else if (obj instanceof org.omg.CORBA.Object)
        {
            return narrow((org.omg.CORBA.Object) obj);
        }

        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    } // narrow


    /**
     * narrow()method.
     *
     * @param obj an instance of  CORBA Object
     *
     * @return the instance of  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}
     */
    public static RelationsManagement narrow(org.omg.CORBA.Object obj)
    {
        // A nil reference narrows to null rather than raising an error.
        if (obj == null)
        {
            return null;
        }

        try
        {
            // Succeeds when the object already implements the interface, such as a local stub.
            // Otherwise the remote type check below runs.
            return (RelationsManagement) obj;
        }
        catch (ClassCastException c)
        {
            // _is_a may contact the remote object. On success, a new stub shares the original
            // delegate, so calls use the same binding.
            if (obj._is_a(
                        "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/RelationsM"
                        + "anagement:1.0"))
            {
                _RelationsManagementStub stub = new _RelationsManagementStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)
                                    obj)._get_delegate());
                return stub;
            }
        }

        // Reached when _is_a reports a different type.
        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    } // narrow

    /**
     * unchecked_narrow()method.
     *
     * @param obj an instance of  CORBA Object
     *
     * @return the instance of  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement}
     */
    public static RelationsManagement unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }

        try
        {
            return (RelationsManagement) obj;
        }
        catch (ClassCastException c)
        {
            // No _is_a check is made here, so a reference of the wrong type is only detected when
            // an operation is invoked on it.
            _RelationsManagementStub stub = new _RelationsManagementStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)
                                obj)._get_delegate());
            return stub;
        }
    } // unchecked_narrow
} // class RelationsManagementHelper
