/*
 * Gives clients typed access to StoredRegistrationSet remote objects over CORBA. The bind
 * overloads ask a vbroker ORB for a reference and pass it to narrow, which either returns an
 * object already of the interface type or wraps the reference's delegate in a new
 * _StoredRegistrationSet_Stub. read, write, insert and extract move references through CDR streams
 * and Any values. type() builds the interface TypeCode once and caches it for insert and for
 * StoredRegistrationSetHolder, and the instance methods forward to the static ones.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StoredRegistrationSetHelper
{
	/**
	 * Volatile so the unlocked first check in type() never sees the reference before the TypeCode
	 * it points to is fully built by another thread.
	 */
	private static volatile TypeCode _type;
	private static boolean _initializing;
	/**
	 * Filled on first use by read without a lock, so two threads may both load it, which is
	 * harmless.
	 */
	static Class storedRegistrationSetClass;
	static Class typeCodeClass;

	/**
	 * The default singleton ORB, used only to build the TypeCode; it is not the ORB callers pass
	 * to bind.
	 */
	private static ORB _orb()
	{
		return ORB.init();
	}

	public static StoredRegistrationSet bind(ORB orb)
	{
      return bind(orb,null,null,null);
    }

	public static StoredRegistrationSet bind(ORB orb, String name)
	{
      return bind(orb,name,null,null);
    }

	/**
	 * Only the vbroker ORB subclass offers bind, so any other ORB gets BAD_PARAM. Binding asks by
	 * the id() repository id, optionally limited to a name and host, so narrow is called with true
	 * and skips a second _is_a round trip.
	 */
	public static StoredRegistrationSet bind(ORB orb, String name, String host, BindOptions options)
	{
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
       throw new BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,options),true);
	}

	public static StoredRegistrationSet bind(ORB orb, String name, byte[] key)
	{
      return bind(orb,name,key,null,null);
    }

	public static StoredRegistrationSet bind(ORB orb, String name, byte[] key, String host, BindOptions options)
	{
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
       throw new BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name,key,host,options),true);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can sit inside the
	 * field-caching expressions without a try block.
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

	/**
	 * Goes through the checked narrow, so an Any holding a reference of another type fails with
	 * BAD_PARAM.
	 */
	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet extract(Any a)
	{
		return com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHelper.narrow(a.extract_Object());
	}

	public String get_id() { return id(); }

	public TypeCode get_type() { return type(); }

	public static String id() { return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet:0000000000000000"; }

	public static void insert(Any a, com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet that)
	{
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	/**
	 * Null gives null, and an object already implementing the interface is returned as is.
	 * Otherwise, unless is_a is true, the remote object is asked via _is_a whether it supports
	 * id(), and BAD_PARAM is thrown if not. The new stub shares the original reference's delegate,
	 * so both reach the same remote object; obj must be an ObjectImpl or the cast fails.
	 */
	private static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)
			return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet) obj;
		if( !is_a && !obj._is_a(id()) )
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
		com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb._StoredRegistrationSet_Stub stub = new com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb._StoredRegistrationSet_Stub();
		stub._set_delegate(objImpl._get_delegate());
		return stub;
	}

	/**
	 * The interface class tells the stream which type to produce, so the result takes the
	 * unchecked narrow.
	 */
	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet read(InputStream istream)
	{
		return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet) com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHelper.narrow(istream.read_Object((storedRegistrationSetClass != null) ? storedRegistrationSetClass : (storedRegistrationSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))),
			true);
	}

	public Object read_Object(InputStream istream)
	{
		return read(istream);
	}

	/**
	 * Double-checked locking on the TypeCode Class object, which StoredRegistrationSetHomeHelper
	 * also locks, so the two helpers build their TypeCodes one at a time; the inner recheck stops
	 * a thread that waited on the lock from building a second one.
	 */
	public static TypeCode type()
	{
		if (_type == null)
		{
			synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "StoredRegistrationSet");
				}
			}
		}
		return _type;
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,true);
	}

	public static void write(OutputStream ostream, com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet that)
	{
		ostream.write_Object((org.omg.CORBA.Object) that);
	}

	/**
	 * A null obj fails the instanceof test too, so null gets BAD_PARAM here while the static write
	 * hands it straight to the stream.
	 */
	public void write_Object(OutputStream ostream, Object obj)
	{
		if (!(obj instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet))
			throw new org.omg.CORBA.BAD_PARAM();
		write(ostream, (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet) obj);
	}
}
