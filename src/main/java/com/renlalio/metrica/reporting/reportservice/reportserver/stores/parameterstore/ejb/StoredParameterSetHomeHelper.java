/*
 * Marshals and narrows references to the StoredParameterSetHome remote interface, following the
 * same pattern as StoredParameterSetHelper. Typed references come from read, extract, the bind
 * overloads or unchecked_narrow. All of them pass through the private narrow, which returns either
 * the object itself or a _StoredParameterSetHome_Stub sharing its delegate. One TypeCode for the
 * interface is created on the first call to type() and then reused.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class StoredParameterSetHomeHelper {
	/**
	 * Filled lazily by read; concurrent first calls store the same Class.
	 */
	static Class storedParameterSetHomeClass;
	static Class typeCodeClass;
	private static volatile TypeCode _type;
	private static boolean _initializing;

	public static void insert(Any any, StoredParameterSetHome storedparametersethome) {
		any.insert_Object((org.omg.CORBA.Object) storedparametersethome, type());
	}

	private static ORB _orb()
	{
		return ORB.init();
	}
	public static String id() {
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome:0000000000000000";
	}

	public static StoredParameterSetHome narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	private static StoredParameterSetHome narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// Returns null for null input without touching the ORB.
		if(obj == null)
			return null;
		if(obj instanceof StoredParameterSetHome)
			return (StoredParameterSetHome)obj;
		// With is_a false, as from narrow or extract, the remote _is_a answer decides and a
		// negative answer throws BAD_PARAM; unchecked_narrow, read and bind pass true and skip
		// this check.
		if(!is_a && !obj._is_a(id()))
			throw new BAD_PARAM();
		_StoredParameterSetHome_Stub stub = new _StoredParameterSetHome_Stub();
		((ObjectImpl)(ObjectImpl)stub)._set_delegate(((ObjectImpl)(ObjectImpl)obj)._get_delegate());
		return ((StoredParameterSetHome) (stub));
	}

	public static StoredParameterSetHome read(InputStream i) {
		return narrow(i.read_Object(storedParameterSetHomeClass != null ? storedParameterSetHomeClass : (storedParameterSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"))), true);
	}

	public void write_Object(OutputStream ostream, Object value) {
		// Null also fails the instanceof test, so it raises BAD_PARAM instead of writing a null
		// reference.
		if(!(value instanceof StoredParameterSetHome))
		{
			throw new BAD_PARAM();
		} else
		{
			write(ostream, (StoredParameterSetHome)value);
			return;
		}
	}

	public static StoredParameterSetHome bind(ORB orb) {
		// The null name, host and options are handed to the ORB bind unchanged.
		return bind(orb, ((String) (null)), ((String) (null)), ((BindOptions) (null)));
	}

	public Object read_Object(InputStream _dis) {
		return read(_dis);
	}

	public static StoredParameterSetHome extract(Any any) {
		return narrow(any.extract_Object());
	}

	public static StoredParameterSetHome bind(ORB orb, String name) {
		return bind(orb, name, ((String) (null)), ((BindOptions) (null)));
	}

	public static StoredParameterSetHome bind(ORB orb, String name, String host, BindOptions options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);
		return narrow(obj, true);
	}

	public static StoredParameterSetHome bind(ORB orb, String name, byte addr[]) {
		return bind(orb, name, addr, ((String) (null)), ((BindOptions) (null)));
	}

	public static StoredParameterSetHome bind(ORB orb, String name, byte addr[], String host, BindOptions options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// This overload passes name and addr to the ORB bind instead of the repository id, and the
		// result is narrowed unchecked.
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, options);
		return narrow(obj, true);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException ex) {
			// The checked exception becomes an Error, so callers of loadClass need no throws
			// clause, and a missing class surfaces at its first use.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public String get_id() {
		return id();
	}

	public static TypeCode type() {
		// After the first build, calls return here without taking the lock; the inner check keeps
		// a second thread from replacing the TypeCode.
		if(_type == null)
			synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))))
			{
				if(_type == null)
					_type = _orb().create_interface_tc(id(), "StoredParameterSetHome");
			}
		return _type;
	}

	public TypeCode get_type() {
		return type();
	}

	public static StoredParameterSetHome unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	public static void write(OutputStream o, StoredParameterSetHome s) {
		// The cast to CORBA Object requires the home reference to be a CORBA object.
		o.write_Object((org.omg.CORBA.Object) s);
	}

}
