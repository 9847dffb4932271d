/*
 * Converts between CORBA object references and SchedulerState for a VisiBroker ORB. bind looks a
 * server object up, narrow wraps a generic reference in a typed stub, read and write move
 * references over CDR streams, and insert and extract do the same through an Any. The interface
 * TypeCode is built on first use and cached in a static field shared by all callers.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

public final class SchedulerStateHelper
{
	static private org.omg.CORBA.TypeCode _type;
	static private boolean _init_tc;
	/**
	 * Class objects are cached on first use so Class.forName runs once per class name.
	 */
	static Class _sch_state_class;
	static Class _type_code_class;
	static private ORB getOrb()
	{
		// ORB.init() with no arguments returns the singleton ORB, so each call yields the same
		// instance.
		return ORB.init();
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	bind(org.omg.CORBA.ORB orb)
	{
		// The shorter bind overloads fill the missing name, host and options with null and end in
		// one of the two full overloads.
		return bind(orb, null, null, null);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	bind(org.omg.CORBA.ORB orb, String name, String host, BindOptions bindOptions)
	{
		// bind is a VisiBroker extension, so any other ORB is rejected with BAD_PARAM.
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Narrowed unchecked: the lookup already went by this type's repository ID, so no extra
		// remote _is_a call is made.
		return narrow(
			((com.inprise.vbroker.CORBA.ORB)orb).bind(
				id(), name, host, bindOptions), true);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	bind(org.omg.CORBA.ORB orb, String name, byte[] obj_key)
	{
		return bind(orb, name, obj_key, null, null);
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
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
			// A missing class becomes NoClassDefFoundError, an unchecked error, so callers need no
			// throws clause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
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
		return "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState:0000000000000000";
	}

	public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState schedulerstate)
	{
		any.insert_Object((org.omg.CORBA.Object) schedulerstate, type());
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	private static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	narrow(org.omg.CORBA.Object obj, boolean flag)
	{
		// Null passes through as null, and a reference that already implements SchedulerState is
		// returned without a stub.
		if(obj == null)
			return null;
		if(obj instanceof com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState)
			return (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState)obj;
		// Only the checked path (flag false) asks the remote object through _is_a whether it
		// supports id(); a mismatch raises BAD_PARAM.
		if(!flag && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		// The new stub shares the original reference's delegate, so both reach the same remote
		// object.
		_SchedulerState_Stub schedulerstate_stub = new _SchedulerState_Stub();
		((org.omg.CORBA.portable.ObjectImpl) (schedulerstate_stub))._set_delegate
			(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return schedulerstate_stub;
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	read(org.omg.CORBA.portable.InputStream inputstream)
	{
		// Reads with SchedulerState as the expected class and narrows unchecked.
		return narrow(inputstream.read_Object(_sch_state_class != null ? _sch_state_class : (_sch_state_class = _Class_class("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"))), true);
	}

	public Object read_Object(org.omg.CORBA.portable.InputStream inputstream)
	{
		return read(inputstream);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			// Double-checked locking on the TypeCode class object: the inner null test stops two
			// threads that both saw null from creating the TypeCode twice.
			Class class2 = _type_code_class != null ? _type_code_class : (_type_code_class = _Class_class("org.omg.CORBA.TypeCode"));
			synchronized(class2)
			{
				if(_type == null)
					_type = getOrb().create_interface_tc(
						id(), "SchedulerState");
			}
		}
		return _type;
	}

	public static com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	public static void write(
	        org.omg.CORBA.portable.OutputStream outputstream, 
		com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState schedulerstate)
	{
		outputstream.write_Object((org.omg.CORBA.Object) schedulerstate);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream outputstream, Object obj)
	{
		// Anything that is not a SchedulerState is refused with BAD_PARAM before the cast.
		if(!(obj instanceof com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		} else
		{
			write(outputstream, (com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState)obj);
			return;
		}
	}
}
