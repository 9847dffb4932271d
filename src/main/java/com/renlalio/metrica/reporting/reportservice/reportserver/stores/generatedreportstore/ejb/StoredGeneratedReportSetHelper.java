/*
 * CORBA helper that converts between generic CORBA objects, Anys and streams and the
 * StoredGeneratedReportSet interface. The bind methods ask the ORB to find an object, either by
 * this interface's repository id or by name and key. They then narrow the result without a type
 * check. narrow wraps a foreign reference in a _StoredGeneratedReportSet_Stub that shares its
 * delegate. The interface type code is built once, on first use, under double-checked locking.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class StoredGeneratedReportSetHelper
{
	/**
	 * Declared volatile so that another thread reading it outside the lock sees either null or the
	 * fully built TypeCode.
	 */
	private static volatile TypeCode _type;
	private static boolean _initializing;
	static Class storedGeneratedReportSetClass;
	static Class typeCodeClass;
	
	/**
	 * The no-argument ORB.init() returns the singleton ORB, which is used here only to build the
	 * type code.
	 */
	private static ORB _orb()
	{
		return ORB.init();
	}
	
	/**
	 * Shorthand for bind with no filter, directory or options.
	 */
	public static StoredGeneratedReportSet bind(ORB orb)
	{
		return StoredGeneratedReportSetHelper.bind(orb,(String)null,(String)null,(BindOptions)null);
	}
	
	public static StoredGeneratedReportSet bind(ORB orb, String filter)
	{
		return StoredGeneratedReportSetHelper.bind(orb,filter,(String)null,(BindOptions)null);
	}
	
	public static StoredGeneratedReportSet bind(ORB orb, String filter, String dir, BindOptions options)
	{
		// Only the ORB subclass imported here provides bind, so any other ORB is rejected with
		// BAD_PARAM.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// The lookup was made by this interface's repository id, so narrowing is unchecked and
		// skips the _is_a call.
		return StoredGeneratedReportSetHelper.narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(StoredGeneratedReportSetHelper.id(),filter,dir,options),true);
	}
	
	public static StoredGeneratedReportSet bind(ORB orb, String obj, byte[] key)
	{
		return StoredGeneratedReportSetHelper.bind(orb,obj,key,(String)null,(BindOptions)null);
	}
	
	/**
	 * Binds by object name and key instead of by repository id; the result is still narrowed
	 * without a type check.
	 */
	public static StoredGeneratedReportSet bind(ORB orb, String obj, byte[] key, String dir, BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return StoredGeneratedReportSetHelper.narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(obj,key,dir,options),true);
	}
	
	static Class classForName(String className)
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
	
	public static StoredGeneratedReportSet extract(Any any)
	{
		// Uses the checked narrow, so a reference of another type fails with BAD_PARAM.
		return StoredGeneratedReportSetHelper.narrow(any.extract_Object());
	}
	
	public String get_id()
	{
		return StoredGeneratedReportSetHelper.id();
	}
	
	public org.omg.CORBA.TypeCode get_type()
	{
		return StoredGeneratedReportSetHelper.type();
	}
	
	public static String id()
	{
		// The repository id is used by the _is_a check, by bind, and as the type code's id, so the
		// client and the server must agree on it exactly.
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet:0000000000000000";
	}
	
	public static void insert(Any any, StoredGeneratedReportSet reportSet)
	{
		any.insert_Object((org.omg.CORBA.Object)reportSet,StoredGeneratedReportSetHelper.type());
	}
	
	public static StoredGeneratedReportSet narrow(org.omg.CORBA.Object object)
	{
		return StoredGeneratedReportSetHelper.narrow(object,false);
	}
	
	/**
	 * Trace: null returns null; an object that already implements the interface is returned as it
	 * is; otherwise a checked call runs _is_a and throws BAD_PARAM on a mismatch. Then a new stub
	 * takes over the reference's delegate, so its calls use the same remote binding.
	 */
	private static StoredGeneratedReportSet narrow(org.omg.CORBA.Object object, boolean unchecked)
	{
		if (object == null)
			return null;
		
		if (object instanceof StoredGeneratedReportSet)
			return (StoredGeneratedReportSet)object;
		
		if (!unchecked && !object._is_a(StoredGeneratedReportSetHelper.id()))
			throw new BAD_PARAM();
		
		ObjectImpl obj = (ObjectImpl)object;
		_StoredGeneratedReportSet_Stub newStub = new _StoredGeneratedReportSet_Stub();
		((ObjectImpl)newStub)._set_delegate(obj._get_delegate());
		return newStub;
	}
	
	public static StoredGeneratedReportSet read(InputStream input)
	{
		// Reads the reference with the interface class as its expected type, then narrows it
		// without a type check.
		return StoredGeneratedReportSetHelper.narrow(input.read_Object((StoredGeneratedReportSetHelper.storedGeneratedReportSetClass != null) ? StoredGeneratedReportSetHelper.storedGeneratedReportSetClass : (StoredGeneratedReportSetHelper.storedGeneratedReportSetClass = StoredGeneratedReportSetHelper.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))),true);
	}
	
	public java.lang.Object read_Object(InputStream input)
	{
		return StoredGeneratedReportSetHelper.read(input);
	}
	
	public static TypeCode type()
	{
		// The second null test inside the lock stops two racing threads from both building the
		// type code; the lock is the TypeCode class object.
		if (StoredGeneratedReportSetHelper._type == null)
			synchronized((StoredGeneratedReportSetHelper.typeCodeClass != null) ? StoredGeneratedReportSetHelper.typeCodeClass : (StoredGeneratedReportSetHelper.typeCodeClass = StoredGeneratedReportSetHelper.classForName("org.omg.CORBA.TypeCode")))
			{
				if (StoredGeneratedReportSetHelper._type == null)
					StoredGeneratedReportSetHelper._type = StoredGeneratedReportSetHelper._orb().create_interface_tc(StoredGeneratedReportSetHelper.id(),"StoredGeneratedReportSet");
			}
		return StoredGeneratedReportSetHelper._type;
	}
	
	public static StoredGeneratedReportSet unchecked_narrow(org.omg.CORBA.Object object)
	{
		return StoredGeneratedReportSetHelper.narrow(object,true);
	}
	
	public static void write(OutputStream out, StoredGeneratedReportSet reportSet)
	{
		// A reportSet that is not also a CORBA object fails the cast with ClassCastException.
		out.write_Object((org.omg.CORBA.Object)reportSet);
	}
	
	public void write_Object(OutputStream out, java.lang.Object object)
	{
		// A null value or an object of another type is rejected with BAD_PARAM before anything is
		// written.
		if (!(object instanceof StoredGeneratedReportSet))
			throw new BAD_PARAM();
		StoredGeneratedReportSetHelper.write(out,(StoredGeneratedReportSet)object);
	}
}
