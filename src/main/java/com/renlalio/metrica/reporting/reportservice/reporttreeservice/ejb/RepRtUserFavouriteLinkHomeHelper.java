/*
 * Converts generic CORBA object references to the RepRtUserFavouriteLinkHome interface and moves
 * them through Any values and CORBA streams. bind, read and extract all end in narrow, which wraps
 * the reference's delegate in a new _RepRtUserFavouriteLinkHome_Stub, while write and insert send
 * the reference out as a plain CORBA object. The id() string drives the bind lookup, the _is_a
 * check and the TypeCode cached in _type.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public final class RepRtUserFavouriteLinkHomeHelper
{
	/**
	 * Built on the first call to type() and then reused by insert, get_type and the Holder's
	 * _type.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing;
	static Class repRtUserFavouriteLinkHomeClass;
	static Class typeCodeClass;
	
	/**
	 * type() builds its TypeCode with the default ORB from ORB.init(), not with the ORB a caller
	 * passes to bind.
	 */
	private static ORB _orb()
	{
		return ORB.init();
	}
	
	public static RepRtUserFavouriteLinkHome bind(ORB orb)
	{
		return bind(orb,null,null,null);
	}
	
	public static RepRtUserFavouriteLinkHome bind(ORB orb,String host)
	{
		// host is passed as the server name of the four-argument bind.
		return bind(orb,host,null,null);
	}
	
	public static RepRtUserFavouriteLinkHome bind(ORB orb,String serverName,String poa,BindOptions options)
	{
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// Narrows without _is_a, so the reference found by id is wrapped in a stub with no extra
		// remote call.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),serverName,poa,options),true);
	}
	
	public static RepRtUserFavouriteLinkHome bind(ORB orb,String key,byte[] oid)
	{
		return bind(orb,key,oid,null,null);
	}
	
	public static RepRtUserFavouriteLinkHome bind(ORB orb,String key,byte[] oid,String serverName,BindOptions options)
	{
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(key,oid,serverName,options),true);
	}
	
	static Class loadClass(String clzz)
	{
		
		try
		{
			return Class.forName(clzz);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	public static RepRtUserFavouriteLinkHome extract(org.omg.CORBA.Any a)
	{
		return narrow(a.extract_Object());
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
		return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome:0000000000000000";
	}
	
	public static void insert(org.omg.CORBA.Any a,RepRtUserFavouriteLinkHome s)
	{
		a.insert_Object((org.omg.CORBA.Object)s,type());
	}
	
	public static RepRtUserFavouriteLinkHome narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}
	
	/**
	 * Null gives null, and an object that already implements the home interface is returned as is.
	 * Otherwise a checked narrow asks the remote side _is_a(id()) and throws BAD_PARAM on false.
	 * The stub returned shares obj's delegate and so reaches the same remote home.
	 */
	private static RepRtUserFavouriteLinkHome narrow(org.omg.CORBA.Object obj,boolean unchecked)
	{
		if(obj == null)
			return null;
		else
		if(obj instanceof RepRtUserFavouriteLinkHome)
			return (RepRtUserFavouriteLinkHome)obj;
		else
		if(!unchecked && !obj._is_a(id()))
			throw new BAD_PARAM();
		else
		{
			ObjectImpl impl = (ObjectImpl)obj;
			_RepRtUserFavouriteLinkHome_Stub stub = new _RepRtUserFavouriteLinkHome_Stub();
			((ObjectImpl)stub)._set_delegate(impl._get_delegate());
			return stub;
		}
	}
	
	public static RepRtUserFavouriteLinkHome read(org.omg.CORBA.portable.InputStream is)
	{
		// The home interface class is loaded on the first read and cached, then the reference read
		// is narrowed without an _is_a check.
		return narrow(is.read_Object(repRtUserFavouriteLinkHomeClass != null ? repRtUserFavouriteLinkHomeClass : (repRtUserFavouriteLinkHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome"))), true);
	}
	
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is)
	{
		return read(is);
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
		// The double null test lets threads skip the lock after the first build while still
		// building only one TypeCode.
		if(_type == null)
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
			{
				if(_type == null)
					_type = _orb().create_interface_tc(id(), "RepRtUserFavouriteLinkHome");
			}

		return _type;
	}
	
	public static RepRtUserFavouriteLinkHome unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,true);
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream os,RepRtUserFavouriteLinkHome s)
	{
		os.write_Object((org.omg.CORBA.Object)s);
	}
	
	public void write_Object(org.omg.CORBA.portable.OutputStream os,java.lang.Object value)
	{
		if(!(value instanceof RepRtUserFavouriteLinkHome))
		{
			throw new BAD_PARAM();
		} else
		{
			write(os,(RepRtUserFavouriteLinkHome)value);
			return;
		}
	}

}
