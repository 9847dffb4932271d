/*
 * Turns generic CORBA references into AlarmConfigurationManagement references and marshals them as
 * object references. narrow checks the remote type with _is_a before it wraps the reference's
 * delegate in a stub, while unchecked_narrow wraps it without that check. read, extract and the
 * POA's _this all route through narrow.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class AlarmConfigurationManagementHelper
{
	public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement that)
	{
		a.insert_Object (that);
	} // insert

	public static com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object ());
	} // extract

	/**
	 * Unlike the struct helpers, this builds a new interface TypeCode on every call instead of
	 * caching one.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		return org.omg.CORBA.ORB.init ().create_interface_tc (
			"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/AlarmConfigurationManagement:1.0",
			"AlarmConfigurationManagement");
	} // type

	public static String id ()
	{
		return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/AlarmConfigurationManagement:1.0";
	} // id

	public static com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object ());
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement value)
	{
		ostream.write_Object (value);
	} // write

	/**
	 * Anything that is neither this interface nor a CORBA object, null included, ends in
	 * BAD_PARAM; only the CORBA.Object overload maps null to null.
	 */
	public static com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement narrow (java.lang.Object obj)
	{
		if (obj instanceof com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement)
			return (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement)obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object)obj);

		throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
	} // narrow

	public static com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// A local implementation comes back through a direct cast; a failed cast falls through to
		// the type check.
		try
		{
			return (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement)obj;
		}
		catch (java.lang.ClassCastException e) {} // ignore

		// Asks the object whether it supports this repository id; the new stub shares the original
		// reference's delegate, so its calls reach the same target.
		if (obj._is_a ("IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/AlarmConfigurationManagement:1.0"))
		{
			_AlarmConfigurationManagementStub stub = new _AlarmConfigurationManagementStub ();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
			return stub;

		} // end if

		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	} // narrow

	public static com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		try
		{
			return (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement)obj;
		}
		catch (java.lang.ClassCastException e) {} // ignore

		// No _is_a check is made here; the reference must be an ObjectImpl, or the cast throws
		// ClassCastException.
		_AlarmConfigurationManagementStub stub = new _AlarmConfigurationManagementStub ();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
		return stub;

		} // unchecked_narrow

} // AlarmConfigurationManagementHelper
