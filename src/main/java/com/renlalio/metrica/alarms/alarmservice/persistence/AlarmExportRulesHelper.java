/*
 * Static CORBA helper for AlarmExportRules references. It converts generic object references to
 * the interface, binds through the vendor ORB, marshals to and from streams and Any values, and
 * supplies the TypeCode and repository id. Read, extract and bind all end in narrow, and read and
 * bind skip the remote type check. The TypeCode is built once, lazily, and shared by insert and
 * get_type.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final  class AlarmExportRulesHelper {
	private static TypeCode _type;
	private static boolean _initializing;
	public AlarmExportRulesHelper() {
	}

	public static AlarmExportRules narrow(org.omg.CORBA.Object obj) {
		return narrow(obj,false);
	}

	public static AlarmExportRules unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj,true);
	}

	private static AlarmExportRules narrow(org.omg.CORBA.Object obj, boolean unchk) {
		AlarmExportRules result = null;

		// An object that already implements the interface is returned as it is, and null gives
		// null. Otherwise a new stub is made that shares the original delegate, so both refer to
		// the same remote object.
		if (obj instanceof AlarmExportRules) {
			result = (AlarmExportRules) obj;
		} else if (obj == null) {
			return result;
		} else if ( !unchk && !obj._is_a(id()) ) {   
			throw new org.omg.CORBA.BAD_PARAM();
		} else {
			org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
 			result = new _AlarmExportRules_Stub();
			((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(delegate._get_delegate());
		}
		return result;
	}

	public static AlarmExportRules bind(org.omg.CORBA.ORB orb)  {
		return bind(orb,null,null,null);
	}
	public static AlarmExportRules bind(org.omg.CORBA.ORB orb, String name)  {
		return bind(orb,name,null,null);
	}
	public static AlarmExportRules bind(org.omg.CORBA.ORB orb, String name, String host, BindOptions options)  {
		// Only the vendor ORB has bind, so any other ORB is rejected with BAD_PARAM; the object is
		// found by this interface's repository id and narrowed unchecked.
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(),name,host,options);
		return narrow(obj,true);
	}

	public static AlarmExportRules bind(org.omg.CORBA.ORB orb, String name, byte[] host_name)  {
		return bind(orb,name,host_name,null,null);
	}

	public static AlarmExportRules bind(org.omg.CORBA.ORB orb, String name, byte[] host_name, String host, BindOptions options)  {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
		// This overload binds by the name and host_name bytes instead of by the repository id.
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(name,host_name,host,options);
		return narrow(obj,true);
	}


	public Object read_Object(org.omg.CORBA.portable.InputStream _in) {
		return read(_in);
	}
	public void write_Object(org.omg.CORBA.portable.OutputStream _out, Object obj) {
		// Rejects anything that is not an AlarmExportRules with BAD_PARAM before writing.
		if(!(obj instanceof AlarmExportRules)) 
			throw new org.omg.CORBA.BAD_PARAM();
		write(_out,(AlarmExportRules) obj);
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	private static ORB _orb() {
		return ORB.init();
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules read(org.omg.CORBA.portable.InputStream _in) {
		// The interface class is loaded on first use and cached in alarmExportRulesClass; the
		// stream reads the reference, which is then narrowed without a remote check.
		return narrow(_in.read_Object(alarmExportRulesClass == null ? (alarmExportRulesClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules")) : alarmExportRulesClass),true);
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules obj) {
		_out.write_Object((org.omg.CORBA.Object) obj);
	}
	public static void insert(org.omg.CORBA.Any _a, AlarmExportRules obj) {
		_a.insert_Object((org.omg.CORBA.Object) obj, type());
	}
	public static AlarmExportRules extract(org.omg.CORBA.Any _a) {
		return narrow(_a.extract_Object());
	}
	public static TypeCode type() {
		// Double-checked lazy build: the TypeCode class serves as the lock, and the second null
		// check stops two threads that both saw null from building it twice.
		if(_type == null) {
			Class lock = (typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass);
			synchronized(lock) {
				if(_type == null)
					_type = _orb().create_interface_tc(id(),"AlarmExportRules");
			}
		}
		return _type;
	}

	public static String id() {
		return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules:0000000000000000";
	}

	private static Class loadClass(String className)
{
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
}
	static Class alarmExportRulesClass;
static Class typeCodeClass;

}
