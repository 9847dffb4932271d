/*
 * Static CORBA helper for RepRtTreeLabel references. It binds through a VisiBroker ORB and narrows
 * plain object references to _RepRtTreeLabel_Stub instances. It also reads and writes references
 * on CORBA streams and moves them in and out of Any values. It lazily builds one shared interface
 * TypeCode from the fixed repository id, which the Any insert and the holder's type query use.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class RepRtTreeLabelHelper
{

    /**
     * ORB.init() with no arguments gives the process-wide ORB; here it is used only to build the
     * TypeCode.
     */
    private static ORB _orb()
    {
	return ORB.init();
    }

    public static RepRtTreeLabel bind(ORB orb)
    {
	return bind(orb, null, null, null);
    }

    public static RepRtTreeLabel bind(ORB orb, String name)
    {
	return bind(orb, name, null, null);
    }

    public static RepRtTreeLabel bind(ORB orb, String name, String host, BindOptions opts)
    {
	// Only the VisiBroker ORB provides bind, so any other ORB is rejected with BAD_PARAM.
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new BAD_PARAM();
	// Narrows unchecked, skipping the remote _is_a call, because the bind already asked for this
	// interface id.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, opts), true);
    }

    public static RepRtTreeLabel bind(ORB orb, String repository_id, byte[] objectKey)
    {
	return bind(orb, repository_id, objectKey, null, null);
    }

    public static RepRtTreeLabel bind(ORB orb, String repository_id, byte[] objectKey, String host, BindOptions opts)
    {
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new BAD_PARAM();
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(repository_id, objectKey, host, opts), true);
    }

    static Class loadClass(String cn)
    {
	try
	{
	    return Class.forName(cn);
	}
	catch (ClassNotFoundException e)
	{
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public static RepRtTreeLabel extract(org.omg.CORBA.Any any)
    {
	// Uses the checked narrow, so an Any that holds some other interface fails with BAD_PARAM.
	return narrow(any.extract_Object());
    }

    public String get_id()
    {
	return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
	return type();
    }

    public static String id()
    {
	// Fixed repository id used for _is_a checks during narrowing and for the interface TypeCode.
	return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel:0000000000000000";
    }

    public static void insert(org.omg.CORBA.Any any, RepRtTreeLabel myObject)
    {
	any.insert_Object((org.omg.CORBA.Object)myObject, type());
    }

    public static RepRtTreeLabel narrow(org.omg.CORBA.Object obj)
    {
	return narrow(obj, false);
    }

    /**
     * Null maps to null, and an object that already implements the interface is returned
     * unchanged. In checked mode _is_a asks the remote object about its type, a remote call. In
     * unchecked mode that call is skipped. Either way a new stub is created that shares the
     * original delegate, so its calls reach the same remote object.
     */
    private static RepRtTreeLabel narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
	if (obj == null)
	return null;
	if (obj instanceof RepRtTreeLabel)
	return (RepRtTreeLabel)obj;
	if (!unchecked && !obj._is_a(id()))
	throw new BAD_PARAM();
	org.omg.CORBA.portable.ObjectImpl       o1 = (org.omg.CORBA.portable.ObjectImpl)obj;
	     com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabel_Stub o2 =
		     new com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabel_Stub();
	o2._set_delegate(o1._get_delegate());
	return o2;
    }

    public static RepRtTreeLabel read(org.omg.CORBA.portable.InputStream input)
    {
	// Reads with the interface class as a hint and narrows unchecked, trusting the type written in
	// the stream.
	return narrow(input.read_Object(repRtTreeLabelClass != null ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream input)
    {
	return read(input);
    }
    private static TypeCode _type;
    private static boolean _initializing;

    public static TypeCode type()
    {
	// Checks, locks, then checks again, so only the first caller creates the TypeCode and later
	// callers skip the lock. The lock is the shared Class object for TypeCode.
	if (_type == null)
	{
	    synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
		{
		if (_type == null)
		{
		    _type = _orb().create_interface_tc(id(), "RepRtTreeLabel");
		}
	    }
	}
	return _type;
    }

    public static RepRtTreeLabel unchecked_narrow(org.omg.CORBA.Object obj)
    {
	return narrow(obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, RepRtTreeLabel value)
    {
	output.write_Object((org.omg.CORBA.Object)value);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream output, java.lang.Object value)
    {
	// instanceof is false for null, so write_Object rejects null with BAD_PARAM. The static write
	// has no such check and passes the value straight to the stream.
	if (!(value instanceof RepRtTreeLabel))
	    throw new BAD_PARAM();
	write(output, (RepRtTreeLabel)value);
    }
    static Class repRtTreeLabelClass;
    static Class typeCodeClass;
}
