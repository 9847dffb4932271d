/*
 * Converts BlockManagement references to and from CORBA streams, Any values and type codes, all
 * keyed on one repository ID. Both read and extract pass the raw object through narrow. narrow
 * returns an object that already implements BlockManagement as it is, and otherwise wraps the
 * remote reference's delegate in a _BlockManagementStub.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class BlockManagementHelper
{
	public static void insert (final org.omg.CORBA.Any any, final com.renlalio.metrica.dbloader.lcm.BlockManagement s)
	{
		any.insert_Object(s);
	}

	public static com.renlalio.metrica.dbloader.lcm.BlockManagement extract (final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		// Each call initialises the singleton ORB and builds a new interface type code; the ID
		// here must match id() and the _is_a check in narrow.
		return  org.omg.CORBA.ORB.init().create_interface_tc("IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockManagement:1.0","BlockManagement") ;
	}

	public static String id ()
	{
		return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockManagement:1.0";
	}

	public static com.renlalio.metrica.dbloader.lcm.BlockManagement read (final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, final com.renlalio.metrica.dbloader.lcm.BlockManagement s)
	{
		_out.write_Object( s );
	}

	/**
	 * A BlockManagement is cast directly, another CORBA object goes through the checked narrow,
	 * and anything else, null included, raises BAD_PARAM.
	 */
	public static com.renlalio.metrica.dbloader.lcm.BlockManagement narrow(final Object obj) {
		if (obj instanceof com.renlalio.metrica.dbloader.lcm.BlockManagement) {
			return (com.renlalio.metrica.dbloader.lcm.BlockManagement)obj;
		} else if (obj instanceof org.omg.CORBA.Object) {
			return narrow((org.omg.CORBA.Object)obj);
		}

		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static com.renlalio.metrica.dbloader.lcm.BlockManagement narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;

		try {
			return (com.renlalio.metrica.dbloader.lcm.BlockManagement)obj;
		} catch (ClassCastException c) {
			// Asks the object, possibly over the network, whether it supports this repository ID;
			// a false answer falls through to BAD_PARAM.
			if (obj._is_a("IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockManagement:1.0"))
			{
				final com.renlalio.metrica.dbloader.lcm._BlockManagementStub stub;
				stub = new com.renlalio.metrica.dbloader.lcm._BlockManagementStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
				return stub;

			}
		}
		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static com.renlalio.metrica.dbloader.lcm.BlockManagement unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;

		try {
			return (com.renlalio.metrica.dbloader.lcm.BlockManagement)obj;
		} catch (ClassCastException c) {
				// Skips the _is_a round trip and wraps the reference's delegate without checking
				// its type.
				final com.renlalio.metrica.dbloader.lcm._BlockManagementStub stub;
				stub = new com.renlalio.metrica.dbloader.lcm._BlockManagementStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
				return stub;
		}
	}

}
