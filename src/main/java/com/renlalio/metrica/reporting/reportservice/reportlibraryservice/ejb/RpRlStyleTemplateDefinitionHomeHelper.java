/*
 * Converts RpRlStyleTemplateDefinitionHome references between Java and CORBA forms. The bind
 * overloads look the home up through a vendor ORB, read and extract pull references from a stream
 * or an Any, and write and insert push them back out. Each incoming reference goes through the
 * private narrow, which either returns an object that already implements the home interface or
 * gives its delegate to a new _RpRlStyleTemplateDefinitionHome_Stub. A single interface TypeCode
 * is created lazily and reused by insert, get_type and the holder.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class RpRlStyleTemplateDefinitionHomeHelper {
	/**
	 * Read without the lock in type, so it is volatile to make the published TypeCode visible to
	 * other threads.
	 */
	private static volatile TypeCode _type;
	private static boolean _initializing;

	/**
	 * Cached home interface class for read; set on first use through loadClass and reused after
	 * that.
	 */
	static Class rpRlStyleTemplateDefinitionHomeClass;
	static Class typeCodeClass;

	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinitionHome bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinitionHome bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinitionHome bind(ORB orb, String name, String hostname, BindOptions options) {
		// Any ORB that is not the vendor subclass gets BAD_PARAM; binding by repository id already
		// selects the home type, so the result is narrowed unchecked.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		} else {
			return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, hostname, options), true);
		}
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinitionHome bind(ORB orb, String name, byte[] key) {
		return bind(orb, name, key, null, null);
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinitionHome bind(ORB orb, String name, byte[] key, String hostname, BindOptions options) {
		// Binds by name and object key rather than by id, and still skips the remote type check
		// when narrowing.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		} else {
			return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, key, hostname, options), true);
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Rethrown as an Error, so a missing class surfaces as NoClassDefFoundError at the
			// first read or type call.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public static RpRlStyleTemplateDefinitionHome extract(Any a) {
		// Uses the checked narrow, so a reference that is not already a home instance costs a
		// remote _is_a call and may throw BAD_PARAM.
		return narrow(a.extract_Object());
		
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	public static String id() {
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome:0000000000000000";
	}

	public static void insert(Any a, RpRlStyleTemplateDefinitionHome that) {
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

	public static RpRlStyleTemplateDefinitionHome narrow(org.omg.CORBA.Object that) {
		return narrow(that, false);
	}

	/**
	 * For example, a plain ObjectImpl for a remote home passes _is_a (unless unchecked), and its
	 * delegate is copied into a new stub so calls go to the same remote object.
	 */
	private static RpRlStyleTemplateDefinitionHome narrow(org.omg.CORBA.Object that, boolean unchecked) {
		if (that == null)
			return null;

		if (that instanceof RpRlStyleTemplateDefinitionHome)
			return (RpRlStyleTemplateDefinitionHome) that;

		if (!unchecked && !that._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		org.omg.CORBA.portable.ObjectImpl _that = (org.omg.CORBA.portable.ObjectImpl) that;
		_RpRlStyleTemplateDefinitionHome_Stub result = new _RpRlStyleTemplateDefinitionHome_Stub();
		result._set_delegate(_that._get_delegate());
		return result;
	}

	public static RpRlStyleTemplateDefinitionHome read(org.omg.CORBA.portable.InputStream is) {
		return narrow(is.read_Object(rpRlStyleTemplateDefinitionHomeClass != null ? rpRlStyleTemplateDefinitionHomeClass
		      : (rpRlStyleTemplateDefinitionHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))),
		      true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
		return read(is);
	}

	public static TypeCode type() {
		// The lock is the TypeCode class object; the second null test inside it stops a second
		// thread from replacing a TypeCode that the first has just built.
		if (_type == null) {
			synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "RpRlStyleTemplateDefinitionHome");
			}
		}

		return _type;
	}

	public static RpRlStyleTemplateDefinitionHome unchecked_narrow(org.omg.CORBA.Object that) {
		return narrow(that, true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, RpRlStyleTemplateDefinitionHome value) {
		os.write_Object((org.omg.CORBA.Object) value);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object value) {
		// Rejects null as well as wrong types, unlike the static write, which casts and writes
		// whatever it is given.
		if (!(value instanceof RpRlStyleTemplateDefinitionHome))
			throw new org.omg.CORBA.BAD_PARAM();

		write(os, (RpRlStyleTemplateDefinitionHome) value);
	}
}
