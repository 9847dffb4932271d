/*
 * Converts between generic CORBA object references and the typed AlarmExportTargetGroupsHome
 * interface. narrow checks a reference and wraps its delegate in a
 * _AlarmExportTargetGroupsHome_Stub. bind asks the vendor ORB to locate a server object and
 * narrows the result without the type check. read, write, insert and extract move references
 * through streams and Any values. type() lazily builds one shared interface TypeCode from the
 * repository id that id() returns.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmExportTargetGroupsHomeHelper {
	
	public static AlarmExportTargetGroupsHome narrow(org.omg.CORBA.Object o){
		return narrow(o, false);
	}
		
	public static AlarmExportTargetGroupsHome unchecked_narrow(org.omg.CORBA.Object o){
		return narrow(o, true);
	}
		
	/**
	 * Returns null for null, and the same object if it already implements the interface; otherwise
	 * it returns a new stub that shares the delegate. With unchecked false, a remote _is_a call
	 * against id() must succeed first, or BAD_PARAM is thrown; with unchecked true that round trip
	 * is skipped.
	 */
	private static AlarmExportTargetGroupsHome narrow(org.omg.CORBA.Object o, boolean unchecked){
		if (o == null)
			return null;
		else if (o instanceof AlarmExportTargetGroupsHome)
			return (AlarmExportTargetGroupsHome) o;
		else if (!unchecked && !o._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else {
			// The cast assumes o is an ObjectImpl; any other Object implementation raises
			// ClassCastException here.
			org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl) o;
			_AlarmExportTargetGroupsHome_Stub stub = new _AlarmExportTargetGroupsHome_Stub();
			stub._set_delegate(obj._get_delegate());
			return stub;
		}
	}
		
	public static AlarmExportTargetGroupsHome bind(org.omg.CORBA.ORB orb){
		return bind(orb, null, null, null);
	}
		
	public static AlarmExportTargetGroupsHome bind(org.omg.CORBA.ORB orb, String poaName){
		return bind(orb, poaName, null, null);
	}
		
	public static AlarmExportTargetGroupsHome bind(org.omg.CORBA.ORB orb, String poaName, String serverName, com.inprise.vbroker.CORBA.BindOptions opts){
		// Binding needs the vendor ORB subclass, so a plain ORB gets BAD_PARAM rather than a
		// ClassCastException.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), poaName, serverName, opts), true);
	}
		
	public static AlarmExportTargetGroupsHome bind(org.omg.CORBA.ORB orb, String objName, byte[] objId){
		return bind(orb, objName, objId, null, null);
	}
		
	public static AlarmExportTargetGroupsHome bind(org.omg.CORBA.ORB orb, String objName, byte[] objId, String serverName, com.inprise.vbroker.CORBA.BindOptions opts){
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(objName, objId, serverName, opts), true);
	}
		
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in){
		return (java.lang.Object) read(in);
	}
		
	public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object o){
		if (!(o instanceof AlarmExportTargetGroupsHome))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			write(out, (AlarmExportTargetGroupsHome) o);
	}
		
	public java.lang.String get_id(){
		return id();
	}
		
	public org.omg.CORBA.TypeCode get_type(){
		return type();
	}
		
	private static org.omg.CORBA.ORB _orb(){
		return org.omg.CORBA.ORB.init();
	}
		
	public static AlarmExportTargetGroupsHome read(org.omg.CORBA.portable.InputStream r){
		// homeClass is loaded on first use and cached in the static field. It is passed to
		// read_Object so the stream can build a typed reference, and the result is narrowed
		// unchecked.
		return narrow(r.read_Object((homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome")) : homeClass)), true);
	}
		
	public static void write(org.omg.CORBA.portable.OutputStream w, AlarmExportTargetGroupsHome v){
		w.write_Object((org.omg.CORBA.Object) v);
	}
		
	public static void insert(org.omg.CORBA.Any a, AlarmExportTargetGroupsHome t){
		a.insert_Object((org.omg.CORBA.Object) t, type());
	}
		
	public static AlarmExportTargetGroupsHome extract(org.omg.CORBA.Any a){
		return narrow(a.extract_Object());
	}
		
	public static org.omg.CORBA.TypeCode type(){
		if (_type == null) {
			// The outer test skips the lock once _type is set, and the inner test stops two
			// threads that both saw null from each building a TypeCode. The lock object is the
			// TypeCode Class.
			synchronized ((typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass) ) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "AlarmExportTargetGroupsHome");
			}
		}
		return _type;
	}
		
	public static java.lang.String id(){
		return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome:0000000000000000";
	}
		
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing;
	
	static Class homeClass;
	static Class typeCodeClass;
	
	/**
	 * Turns a missing class into NoClassDefFoundError so that callers need no checked-exception
	 * handling.
	 */
	static Class loadClass(String className){
		Class cls;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException cls_e) {
			throw new NoClassDefFoundError(cls_e.getMessage());
		}
		return cls;
	}
		
}
