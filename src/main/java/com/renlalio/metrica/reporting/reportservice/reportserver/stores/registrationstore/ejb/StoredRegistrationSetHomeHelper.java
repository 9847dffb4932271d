/*
 * Gives clients typed access to the StoredRegistrationSetHome remote interface over CORBA. bind
 * obtains a reference from a vbroker ORB, narrow checks it and wraps its delegate in a
 * _StoredRegistrationSetHome_Stub, and read, write, insert and extract carry home references
 * through streams and Any values. type() lazily builds and caches the interface TypeCode that
 * insert and StoredRegistrationSetHomeHolder use. StoredRegistrationSetHomePOA._this also goes
 * through narrow to turn its servant's reference into the interface type.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StoredRegistrationSetHomeHelper
{
	/**
	 * Volatile because type() reads it without a lock; other threads then see either null or a
	 * fully built TypeCode.
	 */
	private static volatile TypeCode _type;
	private static boolean _initializing;
	/**
	 * Filled on first use by read without synchronization; a race only means the class is loaded
	 * twice.
	 */
	static Class storedRegistrationSetHomeClass;
	static Class typeCodeClass;

	private static ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Passes null name, host and options, so the ORB may pick any object bound under this home's
	 * repository id.
	 */
	public static StoredRegistrationSetHome bind(ORB orb)
	{
      return bind(orb,null,null,null);
    }

	public static StoredRegistrationSetHome bind(ORB orb, String name)
	{
      return bind(orb,name,null,null);
    }

	public static StoredRegistrationSetHome bind(ORB orb, String name, String host, BindOptions options)
	{
    // bind exists only on the vbroker ORB subclass, so any other ORB is refused with BAD_PARAM
    // before the cast.
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
       throw new BAD_PARAM();
    // The ORB was asked for exactly id(), so narrow skips its remote _is_a check.
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,options),true);
	}

	public static StoredRegistrationSetHome bind(ORB orb, String name, byte[] key)
	{
      return bind(orb,name,key,null,null);
    }

	public static StoredRegistrationSetHome bind(ORB orb, String name, byte[] key, String host, BindOptions options)
	{
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
       throw new BAD_PARAM();
    // Targets the object by name and object key instead of repository id; the result is still
    // wrapped without a type check.
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name,key,host,options),true);
	}

	/**
	 * Rethrows a missing class as NoClassDefFoundError so the field-caching ternaries need no
	 * checked exception handling.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome extract(Any a)
	{
		return com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeHelper.narrow(a.extract_Object());
	}

	public String get_id() { return id(); }

	public TypeCode get_type() { return type(); }

	/**
	 * Must match the first entry of StoredRegistrationSetHomePOA.__ids; narrow's _is_a check and
	 * the TypeCode both rely on this string.
	 */
	public static String id() { return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome:0000000000000000"; }

	public static void insert(Any a, com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome that)
	{
		// that must be a CORBA object, or the cast throws ClassCastException before the Any is
		// touched.
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	/**
	 * Three outcomes: null passes through, an object already of the home type is returned
	 * unchanged, and anything else gets a fresh stub sharing its delegate. With is_a false the
	 * remote object is first asked whether it supports id(), and a negative answer throws
	 * BAD_PARAM.
	 */
	private static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome)
			return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome) obj;
		if( !is_a && !obj._is_a(id()) )
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
		com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb._StoredRegistrationSetHome_Stub stub = new com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb._StoredRegistrationSetHome_Stub();
		stub._set_delegate(objImpl._get_delegate());
		return stub;
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome read(InputStream istream)
	{
		// The stream creates the reference for the home interface class, and the unchecked narrow
		// then only wraps it.
		return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome) com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeHelper.narrow(istream.read_Object((storedRegistrationSetHomeClass != null) ? storedRegistrationSetHomeClass : (storedRegistrationSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome"))),
			true);
	}

	public Object read_Object(InputStream istream)
	{
		return read(istream);
	}

	/**
	 * Only the first call to finish the locked block creates the TypeCode; later calls return the
	 * cached one without locking.
	 */
	public static TypeCode type()
	{
		if (_type == null)
		{
			synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "StoredRegistrationSetHome");
				}
			}
		}
		return _type;
	}

	/**
	 * Never makes the remote _is_a call, so a reference to another type is wrapped without
	 * complaint.
	 */
	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,true);
	}

	public static void write(OutputStream ostream, com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome that)
	{
		ostream.write_Object((org.omg.CORBA.Object) that);
	}

	public void write_Object(OutputStream ostream, Object obj)
	{
		// Rejects null as well as wrong types, since instanceof is false for null.
		if (!(obj instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome))
			throw new org.omg.CORBA.BAD_PARAM();
		write(ostream, (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome) obj);
	}
}
