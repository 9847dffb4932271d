/*
 * Marshals AlarmExportInformation as a struct of four sequences, handing each array to its list
 * helper in one fixed order shared by read and write. insert wraps the value in a holder; extract
 * uses a holder with the com.inprise.vbroker Any and otherwise reads from the Any's stream. type
 * builds the struct TypeCode from the four member TypeCodes once and caches it.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmExportInformationHelper
{
	private static ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Fields are read in the same order write emits them; reordering either side misaligns every
	 * later field on the wire.
	 */
	public static AlarmExportInformation read(InputStream _is)
	{
		AlarmExportInformation v = new AlarmExportInformation();
		v.localAlarmExportRuleList = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[])(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleListHelper.read(_is));
		v.localAlarmExportTargetList = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[])(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.read(_is));
		v.localAlarmExportTargetGroupList = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[])(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHelper.read(_is));
		v.localAlarmExportAlarmTypes = (java.lang.String[])(com.renlalio.metrica.alarms.alarmservice.server.AlarmTypesListHelper.read(_is));
		return v;
	}

	/**
	 * A null v throws NullPointerException at the first field access.
	 */
	public static void write(OutputStream _os, AlarmExportInformation v)
	{
		com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleListHelper.write(_os, v.localAlarmExportRuleList);
		com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.write(_os, v.localAlarmExportTargetList);
		com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHelper.write(_os, v.localAlarmExportTargetGroupList);
		com.renlalio.metrica.alarms.alarmservice.server.AlarmTypesListHelper.write(_os, v.localAlarmExportAlarmTypes);
	}

	public static void insert(Any any, AlarmExportInformation v)
	{
		// Wrapping in a holder lets the Any marshal the value later through the holder's _write
		// and _type.
		any.insert_Streamable(new AlarmExportInformationHolder(v));

	}

	public static AlarmExportInformation extract(Any any)
	{
		AlarmExportInformation o;

		if (any instanceof com.inprise.vbroker.CORBA.Any)
		{
			AlarmExportInformationHolder h = new AlarmExportInformationHolder();
			((  com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
			o = h.value;
		}
		else
		{
			// Generic path: decode the struct directly from the Any's stream without checking its
			// TypeCode.
			o = read(any.create_input_stream());
		} 
		return o;
	}
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static TypeCode _type = null;
	private static boolean _initializing;
	static Class typeCodeClass;

	public static TypeCode type()
	{
		Class localClass;
		if (_type == null)
		{
			if (typeCodeClass == null)
			{
				localClass = loadClass("org.omg.CORBA.TypeCode");
				typeCodeClass = localClass;
			}
			else
			{
				localClass = typeCodeClass;
			}
			// Locks on the TypeCode class object, the same lock the other helpers here use, so
			// concurrent first calls build one TypeCode.
			synchronized (localClass)
			{
				if (_type == null)
				{
					// Re-entry on the same thread while members are being built, possible because
					// the monitor is reentrant, gets a recursive TypeCode naming this id instead
					// of looping.
					if (_initializing)
					{
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;
					// Member names and order must match the field order used by read and write.
					StructMember[] _members_ = new StructMember[4];
					org.omg.CORBA.TypeCode _tcOf_;
					_tcOf_ = 
					com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleListHelper.type();
					_members_ [0] = new org.omg.CORBA.StructMember(
					"localAlarmExportRuleList", _tcOf_, null);
					_tcOf_ = 
					com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.type();
					_members_ [1] = new org.omg.CORBA.StructMember(
					"localAlarmExportTargetList", _tcOf_, null);
					_tcOf_ = 
					com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHelper.type();
					_members_ [2] = new org.omg.CORBA.StructMember(
					"localAlarmExportTargetGroupList", _tcOf_, null);
					_tcOf_ = 
					com.renlalio.metrica.alarms.alarmservice.server.AlarmTypesListHelper.type();
					_members_ [3] = new org.omg.CORBA.StructMember(
					"localAlarmExportAlarmTypes", _tcOf_, null);
					_type = _orb().create_struct_tc(id(),
					"AlarmExportInformation", _members_);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportInformation:1.0";
	}
	/**
	 * Wraps a missing class as NoClassDefFoundError so type needs no checked exception handling.
	 */
	static Class loadClass(String paramString)
	{
		try
		{
			return Class.forName(paramString);
		}
		catch (ClassNotFoundException localClassNotFoundException)
		{
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}

}
