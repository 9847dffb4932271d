/*
 * Converts between generic CORBA object references and the RepRtTechPackLabelHome interface. It
 * follows the same steps as RepRtTechPackLabelHelper, but uses the home's repository id and
 * _RepRtTechPackLabelHome_Stub. bind obtains the home from a com.inprise.vbroker ORB, and narrow
 * casts the reference or wraps its delegate in a stub. read, write, insert and extract carry
 * references over streams and Any values. The TypeCode and the Class objects used for reading and
 * locking are created on first use and cached in static fields.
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

public final class RepRtTechPackLabelHomeHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static RepRtTechPackLabelHome bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static RepRtTechPackLabelHome bind(ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	public static RepRtTechPackLabelHome bind(ORB orb, String name, String host, BindOptions opts)
	{
		if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// Only a com.inprise.vbroker ORB is accepted; any other gets BAD_PARAM. The bound object
		// is narrowed with isObjectOptional true, so no remote _is_a check is made.
		return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(id(), name, host, opts), true);
	}

	public static RepRtTechPackLabelHome bind(ORB orb, String name, byte[] forceBindAddress)
	{
		return bind(orb, name, forceBindAddress, null, null);
	}

	public static RepRtTechPackLabelHome bind(ORB orb, String name, byte[] forceBindAddress, String host, BindOptions opts)
	{
		if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// This overload binds by name and address bytes, not by the repository id that the other
		// bind form sends.
		return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(name, forceBindAddress, host, opts), true);
	}

	static private boolean _initializing = false;

	static Class repRtTechPackLabelHomeClass = null;
	static Class typeCodeClass = null;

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

	public static RepRtTechPackLabelHome extract(Any any)
	{
		// Uses the checked narrow, so an Any holding an object that fails the _is_a test triggers
		// BAD_PARAM.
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
		return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome:0000000000000000";
	}

	public static void insert(Any any, RepRtTechPackLabelHome that)
	{
		any.insert_Object((org.omg.CORBA.Object)that, type());
	}

	public static RepRtTechPackLabelHome narrow(org.omg.CORBA.Object that)
	{
		return narrow(that, false);
	}

	/**
	 * There are three cases. Null returns null, and an object that already implements
	 * RepRtTechPackLabelHome is returned cast. Anything else is wrapped in a new stub sharing its
	 * delegate, after a remote _is_a test on the repository id unless isObjectOptional is set.
	 */
	private static RepRtTechPackLabelHome narrow(org.omg.CORBA.Object that, boolean isObjectOptional)
	{
		if (that == null)
			return null;
		else if (that instanceof RepRtTechPackLabelHome)
			return (RepRtTechPackLabelHome)that;
		else
		{
			if (!isObjectOptional)
				if (!that._is_a(id()))
					throw new BAD_PARAM();

			ObjectImpl impl = (ObjectImpl)that;

			_RepRtTechPackLabelHome_Stub result = new _RepRtTechPackLabelHome_Stub();
			result._set_delegate(impl._get_delegate());
			return result;
		}
	}

	public static RepRtTechPackLabelHome read(InputStream is)
	{
		// The RepRtTechPackLabelHome class is loaded on the first read and reused afterwards from
		// repRtTechPackLabelHomeClass.
		return narrow(is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.repRtTechPackLabelHomeClass != null ? com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.repRtTechPackLabelHomeClass : (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.repRtTechPackLabelHomeClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome"))), true);
	}

	public Object read_Object(InputStream is)
	{
		return read(is);
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// Double-checked creation: the outer test avoids the lock once the TypeCode exists,
			// and the inner test under the lock keeps racing threads from each building one.
			synchronized (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.typeCodeClass != null ? com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.typeCodeClass : (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.typeCodeClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeHelper.loadClass("org.omg.CORBA.TypeCode")))
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(RepRtTechPackLabelHomeHelper.id(), "RepRtTechPackLabelHome");
				}
			}
		}
		return _type;
	}

	public static RepRtTechPackLabelHome unchecked_narrow(org.omg.CORBA.Object that)
	{
		return narrow(that, true);
	}

	public static void write(OutputStream os, RepRtTechPackLabelHome that)
	{
		os.write_Object((org.omg.CORBA.Object)that);
	}

	public void write_Object(OutputStream os, Object val)
	{
		// Values of any other type are refused with BAD_PARAM before the cast.
		if (!(val instanceof RepRtTechPackLabelHome))
			throw new BAD_PARAM();
		write(os, (RepRtTechPackLabelHome)val);
	}
}
