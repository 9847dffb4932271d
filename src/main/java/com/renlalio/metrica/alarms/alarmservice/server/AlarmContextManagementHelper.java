package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : AlarmContextManagement
 *
 */
final public class AlarmContextManagementHelper
{
	static private boolean _initializing = false;
	static private TypeCode _type = null;

	/**
	 * Returns the TypeCode for interface AlarmContextManagement
	 * @return type of AlarmContextManagement
	 */
	public static TypeCode type()
	{
		// The outer null check skips locking once the TypeCode exists; the inner check keeps two
		// racing threads from both creating it.
		if (_type == null)
		{
			// Locks on the TypeCode Class object, which is loaded on first use and cached in
			// typeCodeClass.
			synchronized(typeCodeClass == null ?
					(typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
		  {
		    if (_type == null)
				{
					// Uses the ORB from _orb(), not any ORB the caller holds.
					_type = AlarmContextManagementHelper._orb().create_interface_tc(id(), "AlarmContextManagement");
				}
		  }
		}
		return _type;
	}

	/**
	 * Returns the id for interface AlarmContextManagement
	 * @return id of AlarmContextManagement
	 */
	public static String id()
	{
		// Repository id shared by type(), narrow() and both bind() overloads, and repeated in the
		// POA's __ids; these must stay identical.
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmContextManagement:1.0";
	}

	/**
	 * Read AlarmContextManagement from a marshalled stream
	 * @param istream the input stream
	 * @return the readed AlarmContextManagement value
	 */
	public static AlarmContextManagement read(InputStream istream)
	{
		// Reads using the stub class and narrows unchecked, so no remote _is_a call is made. A
		// null reference comes back as null.
		return narrow(istream.read_Object(stubClass == null ? (stubClass = classForName("com.renlalio.metrica.alarms.alarmservice.server._AlarmContextManagementStub")) : stubClass), true);
	}

	/**
	 * Write AlarmContextManagement into a marshalled stream
	 * @param ostream the output stream
	 * @param t the AlarmContextManagement value
	 */
	public static void write(OutputStream ostream, AlarmContextManagement t)
	{
		// Only ObjectImpl-based references can be marshalled. Null passes through to write_Object.
		if (t != null && !(t instanceof ObjectImpl))
		{
			throw new BAD_PARAM();
		}
		ostream.write_Object((org.omg.CORBA.Object)t);
	}

	/**
	 * Extract AlarmContextManagement from an Any
	 * @param a the Any
	 * @return the extracted AlarmContextManagement value
	 */
	public static AlarmContextManagement extract(Any a)
	{
		// Checked narrow: a reference of another interface throws BAD_PARAM.
		return narrow(a.extract_Object());
	}

	/**
	 * Insert AlarmContextManagement into an Any
	 * @param a the Any
	 * @param t the inserted AlarmContextManagement value
	 */
	public static void insert(Any a, AlarmContextManagement t)
	{
		a.insert_Object(t, type());
	}

	/**
	 * Narrow CORBA::Object to AlarmContextManagement
	 * @param obj the CORBA Object
	 * @return AlarmContextManagement Object
	 */
	public static AlarmContextManagement narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * Narrow CORBA::Object to AlarmContextManagement
	 * @param obj the CORBA Object
	 * @return AlarmContextManagement Object
	 */
	public static AlarmContextManagement unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * With is_a true the remote _is_a check is skipped. A local object that already implements the
	 * interface is returned as is.
	 */
	private static AlarmContextManagement narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if ( obj == null )
		{
			return null;
		}
		else if ( obj instanceof AlarmContextManagement )
		{
			return (AlarmContextManagement) obj;
		}
		else if (!is_a && !obj._is_a(id()))
		{
			throw new BAD_PARAM();
		}
		else
		{
			// The new stub shares obj's delegate, so both reach the same remote object.
			_AlarmContextManagementStub stub = new _AlarmContextManagementStub();
			// Casts to ObjectImpl; any other reference type throws ClassCastException here.
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return (AlarmContextManagement) stub;
		}
	}

	/**
	 * Bind factory to AlarmContextManagement object
	 * @param orb the ORB
	 * @return factory object
	 */
	public static AlarmContextManagement bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	/**
	 * Bind factory to AlarmContextManagement object
	 * @param orb the ORB
	 * @param name name to use to locate object
	 * @return factory object
	 */
	public static AlarmContextManagement bind(ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Bind factory to AlarmContextManagement object
	 * @param orb the ORB
	 * @param name name to use to locate object
	 * @param host server host
	 * @param bindOptions BindOptions
	 * @return factory object
	 */
	public static AlarmContextManagement bind(ORB orb, String name, String host, BindOptions bindOptions)
	{
		// bind exists only on com.inprise.vbroker.CORBA.ORB, so any other ORB is rejected with
		// BAD_PARAM.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}
		// Narrowed without a remote _is_a call, since the lookup already used this interface's id.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, bindOptions), true);
	}

	/**
	 * Bind factory to AlarmContextManagement object
	 * @param orb the ORB
	 * @param repositoryId repository id to use to locate object
	 * @param objectKey object key
	 * @return factory object
	 */
	public static AlarmContextManagement bind(ORB orb, String repositoryId, byte[] objectKey)
	{
		return bind(orb, repositoryId, objectKey, null, null);
	}

	/**
	 * Bind factory to AlarmContextManagement object
	 * @param orb the ORB
	 * @param repositoryId repository id to use to locate object
	 * @param objectKey object key
	 * @param host server host
	 * @param bindOptions BindOptions
	 * @return factory object
	 */
	public static AlarmContextManagement bind(ORB orb, String repositoryId, byte[] objectKey, String host, BindOptions bindOptions)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}
		// Unchecked narrow: the bound reference is not checked against this interface, whatever
		// repositoryId was passed.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(repositoryId, objectKey, host, bindOptions), true);
	}

	/**
	 * Read AlarmContextManagement from a marshalled stream
	 * @param istream the input stream
	 * @return the readed AlarmContextManagement value
	 */
	public Object read_Object(InputStream istream)
	{
		return read(istream);
	}

	/**
	 * Write AlarmContextManagement into a marshalled stream
	 * @param ostream the output stream
	 * @param value the AlarmContextManagement value
	 */
	public void write_Object(OutputStream ostream, Object value)
	{
		// Rejects any other type, including null, before write() is reached.
		if (!(value instanceof AlarmContextManagement))
		{
			throw new BAD_PARAM();
		}
		write(ostream, (AlarmContextManagement) value);
	}

	/**
	 * Get the _id value
	 * @return _id
	 */
	public String get_id()
	{
		return id();
	}

	/**
	 * Get the TypeCode
	 * @return type
	 */
	public TypeCode get_type()
	{
		return type();
	}

	private static ORB _orb()
	{
		// The no-argument ORB.init() returns the process-wide singleton ORB.
		return ORB.init();
	}

	/**
	 * Cached lazily without synchronization; two threads may both load a class, and both get the
	 * same Class object.
	 */
	static Class stubClass;
	static Class typeCodeClass;

	/**
	 * A missing class surfaces as NoClassDefFoundError, an unchecked Error, rather than a checked
	 * exception.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
