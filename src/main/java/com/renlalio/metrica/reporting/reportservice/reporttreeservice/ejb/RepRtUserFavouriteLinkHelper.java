/*
 * Converts generic CORBA object references to the RepRtUserFavouriteLink remote interface and
 * moves them through Any values and CORBA streams. bind, read and extract all end in narrow, which
 * wraps the reference's delegate in a new _RepRtUserFavouriteLink_Stub, while write and insert
 * send the reference out as a plain CORBA object. The id() string drives the bind lookup, the
 * _is_a check and the TypeCode cached in _type.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public final class RepRtUserFavouriteLinkHelper
{
	/**
	 * Built on the first call to type() and then reused by insert, get_type and the Holder's
	 * _type.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing;
	static Class repRtUserFavouriteLinkClass;
	static Class typeCodeClass;
	
	private static ORB _orb()
	{
		return ORB.init();
	}
	
	public static RepRtUserFavouriteLink bind(ORB orb)
	{
		return bind(orb,null,null,null);
	}
	
	public static RepRtUserFavouriteLink bind(ORB orb,String host)
	{
		return bind(orb,host,null,null);
	}
	
	public static RepRtUserFavouriteLink bind(ORB orb,String serverName,String poa,BindOptions options)
	{
		// Only the broker-specific ORB subclass offers bind, so any other ORB is refused with
		// BAD_PARAM.
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),serverName,poa,options),true);
	}
	
	public static RepRtUserFavouriteLink bind(ORB orb,String key,byte[] oid)
	{
		return bind(orb,key,oid,null,null);
	}
	
	public static RepRtUserFavouriteLink bind(ORB orb,String key,byte[] oid,String serverName,BindOptions options)
	{
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(key,oid,serverName,options),true);
	}
	
	/**
	 * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so read and type()
	 * need no checked-exception handling.
	 */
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
	
	public static RepRtUserFavouriteLink extract(org.omg.CORBA.Any a)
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
		return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink:0000000000000000";
	}
	
	public static void insert(org.omg.CORBA.Any a,RepRtUserFavouriteLink s)
	{
		a.insert_Object((org.omg.CORBA.Object)s,type());
	}
	
	public static RepRtUserFavouriteLink narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}
	
	/**
	 * Null gives null, and an object that already implements the interface is returned unchanged.
	 * Otherwise, unless unchecked, the remote object is asked _is_a(id()). A new stub sharing
	 * obj's delegate is then returned, so calls on it reach the same remote object.
	 */
	private static RepRtUserFavouriteLink narrow(org.omg.CORBA.Object obj,boolean unchecked)
	{
		if(obj == null)
			return null;
		else
		if(obj instanceof RepRtUserFavouriteLink)
			return (RepRtUserFavouriteLink)obj;
		else
		if(!unchecked && !obj._is_a(id()))
			throw new BAD_PARAM();
		else
		{
			ObjectImpl impl = (ObjectImpl)obj;
			_RepRtUserFavouriteLink_Stub stub = new _RepRtUserFavouriteLink_Stub();
			((ObjectImpl)stub)._set_delegate(impl._get_delegate());
			return stub;
		}
	}
	
	public static RepRtUserFavouriteLink read(org.omg.CORBA.portable.InputStream is)
	{
		return narrow(is.read_Object(repRtUserFavouriteLinkClass != null ? repRtUserFavouriteLinkClass : (repRtUserFavouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))), true);
	}
	
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is)
	{
		return read(is);
	}
	
	/**
	 * The outer null test skips locking once the TypeCode exists; the inner one keeps two threads
	 * that both saw null from each building one.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
			{
				if(_type == null)
					_type = _orb().create_interface_tc(id(), "RepRtUserFavouriteLink");
			}

		return _type;
	}
	
	public static RepRtUserFavouriteLink unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,true);
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream os,RepRtUserFavouriteLink s)
	{
		os.write_Object((org.omg.CORBA.Object)s);
	}
	
	/**
	 * A null value also fails instanceof and gets BAD_PARAM, while the static write accepts any
	 * reference without checking.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream os,java.lang.Object value)
	{
		if(!(value instanceof RepRtUserFavouriteLink))
		{
			throw new BAD_PARAM();
		} else
		{
			write(os,(RepRtUserFavouriteLink)value);
			return;
		}
	}

}
