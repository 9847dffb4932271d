/*
 * Converts between generic CORBA object references and the RepRtTechPackLabel interface. bind asks
 * a com.inprise.vbroker ORB for an object. narrow either returns an object that already implements
 * the interface or wraps its delegate in a new _RepRtTechPackLabel_Stub. read and write move
 * references over CORBA streams, and insert and extract move them through Any. type builds the
 * interface TypeCode once and caches it, and the Class objects needed for reading and locking are
 * loaded on first use and kept in static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class RepRtTechPackLabelHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static RepRtTechPackLabel bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static RepRtTechPackLabel bind(ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Any other ORB class gets BAD_PARAM. The object is looked up by repository id plus the
	 * optional name, host and options, then narrowed without the remote _is_a check.
	 */
	public static RepRtTechPackLabel bind(ORB orb, String name, String host, BindOptions opts)
	{
		if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(id(), name, host, opts), true);
	}

	public static RepRtTechPackLabel bind(ORB orb, String name, byte[] forceBindAddress)
	{
		return bind(orb, name, forceBindAddress, null, null);
	}

	public static RepRtTechPackLabel bind(ORB orb, String name, byte[] forceBindAddress, String host, BindOptions opts)
	{
		if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(name, forceBindAddress, host, opts), true);
	}

	static private boolean _initializing = false;

	static Class repRtTechPackLabelClass = null;
	static Class typeCodeClass = null;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so read and
	 * type need no catch clause.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public static RepRtTechPackLabel extract(Any any)
	{
		return narrow(any.extract_Object());
	}

	public String get_id()
	{
		return id();
	}

	public TypeCode get_type()
	{
		return type();
	}

	public static String id()
	{
		return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel:0000000000000000";
	}

	public static void insert(Any any, RepRtTechPackLabel that)
	{
		any.insert_Object((org.omg.CORBA.Object)that, type());
	}

	public static RepRtTechPackLabel narrow(org.omg.CORBA.Object that)
	{
		return narrow(that, false);
	}

	/**
	 * A null reference gives null, and an object already of the interface is cast with no stub.
	 * Otherwise, when isObjectOptional is false, a remote _is_a call must confirm the repository
	 * id or BAD_PARAM is thrown. The new stub then shares the original delegate, so both reach the
	 * same remote object.
	 */
	private static RepRtTechPackLabel narrow(org.omg.CORBA.Object that, boolean isObjectOptional)
	{
		if (that == null)
			return null;
		else if (that instanceof RepRtTechPackLabel)
			return (RepRtTechPackLabel)that;
		else
		{
			if (!isObjectOptional)
				if (!that._is_a(id()))
					throw new BAD_PARAM();

			ObjectImpl impl = (ObjectImpl)that;

			_RepRtTechPackLabel_Stub result = new _RepRtTechPackLabel_Stub();
			result._set_delegate(impl._get_delegate());
			return result;
		}
	}

	public static RepRtTechPackLabel read(InputStream is)
	{
		// The expected class is loaded once and cached in repRtTechPackLabelClass, and the result
		// is narrowed without the _is_a check.
		return narrow(is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.repRtTechPackLabelClass != null ? com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.repRtTechPackLabelClass : (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.repRtTechPackLabelClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), true);
	}

	public Object read_Object(InputStream is)
	{
		return read(is);
	}

	public static TypeCode type()
	{
		// The outer test skips locking once the TypeCode exists. The inner test, made under the
		// lock on the TypeCode class, stops two threads that both saw null from each creating one.
		if (_type == null)
		{
			synchronized (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.typeCodeClass != null ? com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.typeCodeClass : (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.typeCodeClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHelper.loadClass("org.omg.CORBA.TypeCode")))
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(RepRtTechPackLabelHelper.id(), "RepRtTechPackLabel");
				}
			}
		}
		return _type;
	}

	public static RepRtTechPackLabel unchecked_narrow(org.omg.CORBA.Object that)
	{
		return narrow(that, true);
	}

	public static void write(OutputStream os, RepRtTechPackLabel that)
	{
		os.write_Object((org.omg.CORBA.Object)that);
	}

	/**
	 * Any value that is not a RepRtTechPackLabel is refused with BAD_PARAM before the cast.
	 */
	public void write_Object(OutputStream os, Object val)
	{
		if (!(val instanceof RepRtTechPackLabel))
			throw new BAD_PARAM();
		write(os, (RepRtTechPackLabel)val);
	}
}
