/*
 * Does for SchedulerStateHome what SchedulerStateHelper does for SchedulerState. It binds to a
 * home object through a VisiBroker ORB, narrows generic CORBA references to a typed home stub, and
 * marshals home references over CDR streams and Any values. It also builds one shared interface
 * TypeCode on first use. The bind overloads and read narrow without a remote type check, while
 * narrow and extract ask the remote object first.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

public final class SchedulerStateHomeHelper
{
	/**
	 * Built once by type() and then reused by insert and by the holder's _type.
	 */
	static private org.omg.CORBA.TypeCode _type;
	static private boolean _init_tc;
	static Class _sch_state_home_class;
	static Class _type_code_class;
	static private ORB getOrb()
	{
		// ORB.init() with no arguments returns the singleton ORB, so repeated calls share one
		// instance.
		return ORB.init();
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	bind(org.omg.CORBA.ORB orb)
	{
		// The shorter bind overloads pass null for the missing name, host and options and end in a
		// full overload.
		return bind(orb, null, null, null);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	bind(org.omg.CORBA.ORB orb, String name, String host, BindOptions bindOptions)
	{
		// Only a VisiBroker ORB offers bind, so any other ORB gets BAD_PARAM.
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Narrowed unchecked, because the lookup already used this home's repository ID.
		return narrow(
			((com.inprise.vbroker.CORBA.ORB)orb).bind(
				id(), name, host, bindOptions), true);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	bind(org.omg.CORBA.ORB orb, String name, byte[] obj_key)
	{
		return bind(orb, name, obj_key, null, null);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	bind(org.omg.CORBA.ORB orb, String name, byte[] obj_key, String host, BindOptions bindOptions)
	{
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(
			((com.inprise.vbroker.CORBA.ORB)orb).bind(
				name, obj_key, host, bindOptions), true);
	}

	static Class _Class_class(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			// Turns a missing class into the unchecked NoClassDefFoundError so callers need no
			// throws clause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	extract(org.omg.CORBA.Any any)
	{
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
		// The same repository ID serves bind lookups, _is_a checks and the TypeCode.
		return "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome:0000000000000000";
	}

	public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome schedulerstatehome)
	{
		any.insert_Object((org.omg.CORBA.Object) schedulerstatehome, type());
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	private static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	narrow(org.omg.CORBA.Object obj, boolean flag)
	{
		// Null yields null, and a reference that already implements SchedulerStateHome is returned
		// as is without a stub.
		if(obj == null)
			return null;
		if(obj instanceof com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome)
			return (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome)obj;
		// With flag false, the remote object is asked through _is_a whether it supports this
		// home's ID; a mismatch raises BAD_PARAM.
		if(!flag && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		// The stub takes over the original reference's delegate, so calls on it go to the same
		// remote home.
		_SchedulerStateHome_Stub schedulerstatehome_stub = new _SchedulerStateHome_Stub();
		((org.omg.CORBA.portable.ObjectImpl) (schedulerstatehome_stub))._set_delegate
			(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return schedulerstatehome_stub;
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	read(org.omg.CORBA.portable.InputStream inputstream)
	{
		// Reads with SchedulerStateHome as the expected class and narrows without a remote check.
		return narrow(inputstream.read_Object(_sch_state_home_class != null ? _sch_state_home_class : (_sch_state_home_class = _Class_class("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome"))), true);
	}

	public Object read_Object(org.omg.CORBA.portable.InputStream inputstream)
	{
		return read(inputstream);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			// Double-checked locking on the TypeCode class object, so two threads that both see
			// null still create the TypeCode only once.
			Class class2 = _type_code_class != null ? _type_code_class : (_type_code_class = _Class_class("org.omg.CORBA.TypeCode"));
			synchronized(class2)
			{
				if(_type == null)
					_type = getOrb().create_interface_tc(
						id(), "SchedulerStateHome");
			}
		}
		return _type;
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome
	unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	public static void write(
	        org.omg.CORBA.portable.OutputStream outputstream, 
		com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome schedulerstatehome)
	{
		outputstream.write_Object((org.omg.CORBA.Object) schedulerstatehome);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream outputstream, Object obj)
	{
		// Non-home objects are refused with BAD_PARAM before the cast.
		if(!(obj instanceof com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		} else
		{
			write(outputstream, (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome)obj);
			return;
		}
	}
}
